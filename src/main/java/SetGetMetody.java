/**
 * Holds two static String values, kodovani_domaci and kodovani_zahranicni, shared program-wide
 * through static accessors; each stays null until set, and the last set value wins.
 */
public class SetGetMetody {
	
	static String kodovani_domaci;	
	static String kodovani_zahranicni;
	
	public static String getKodovani_domaci() {
		return kodovani_domaci;
	}
	
	public static void setKodovani_domaci(String kodovaniDomaci) {
		kodovani_domaci = kodovaniDomaci;
	}
	
	public static String getKodovani_zahranicni() {
		return kodovani_zahranicni;
	}
	
	public static void setKodovani_zahranicni(String kodovaniZahranicni) {
		kodovani_zahranicni = kodovaniZahranicni;
	}

}
