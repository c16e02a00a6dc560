/*
 * Holds a key string and a value string, both set only by the constructor.
 */
package app.filetask;

public final class KeyValueHolder {
  private String key;

  private String value;

  public KeyValueHolder(final String key, final String value) {
    this.key = key;
    this.value = value;
  }
}
