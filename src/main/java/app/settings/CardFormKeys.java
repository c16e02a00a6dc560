/*
 * Two public static string keys naming card number and expiry date entries.
 */
package app.settings;

public class CardFormKeys {

    public static String cardNumberKey = "CARD_NUMBER";
    public static String expDateKey = "EXP_DATE";
}
