// Stand-in for a string helper in the obfuscated package zv: parseDouble reads a decimal number (and throws
// NumberFormatException for anything else, as Double.parseDouble does).
package zv;

public final class StringUtils {

    private StringUtils() {
    }

    public static double parseDouble(String value) {
        return Double.parseDouble(value.trim());
    }
}
