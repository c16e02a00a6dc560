/*
 * Immutable wrapper for one int value assigned in the constructor.
 */
package app.event;

public final class ValueHolder {
    private final int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
