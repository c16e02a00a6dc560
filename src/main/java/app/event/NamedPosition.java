/*
 * Pairs a fixed name with a mutable position; the position stays 0 until setPosition is called,
 * and the name cannot change after construction.
 */
package app.event;

public final class NamedPosition {
    private int position;
    private String name;

    public NamedPosition(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
