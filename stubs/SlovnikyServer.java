// Zastupce (stand-in) serveru se slovniky, ktery tu neni k dispozici.
// HTTP proxy jen na 127.0.0.1: GET http://HOST/CESTA vrati soubor stubs/www/HOST/CESTA, jinak 404.
// Spusteni z korene projektu: java stubs/SlovnikyServer.java PORT
// Program se na nej nasmeruje: java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT -jar target/vety.jar
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class SlovnikyServer {

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		Path koren = Paths.get("stubs", "www");
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", vymena -> {
			URI adresa = vymena.getRequestURI();
			Path soubor = koren.resolve(adresa.getHost() + adresa.getPath());
			if (vymena.getRequestMethod().equals("GET") && Files.isRegularFile(soubor)) {
				byte[] obsah = Files.readAllBytes(soubor);
				vymena.sendResponseHeaders(200, obsah.length);
				OutputStream vystup = vymena.getResponseBody();
				vystup.write(obsah);
				vystup.close();
			} else {
				vymena.sendResponseHeaders(404, -1);
			}
			vymena.close();
		});
		server.start();
		System.out.println("SlovnikyServer: 127.0.0.1:" + port);
	}
}
