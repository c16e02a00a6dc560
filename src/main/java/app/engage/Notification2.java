/*
 * Contract for notifications: clear, id, message type, source and update.
 */
package app.engage;

public interface Notification2 {
    void clear();

    String getId();

    MessageType getType();

    void setSource(String source);

    boolean update(String s, boolean flag);
}
