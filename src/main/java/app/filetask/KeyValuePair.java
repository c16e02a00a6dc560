/*
 * Pairs a key string with a value string, both assigned only in the constructor.
 */
package app.filetask;

public final class KeyValuePair {
    private String key;
    private String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
