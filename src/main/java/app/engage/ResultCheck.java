/*
 * Predicate deciding whether a given NotificationAction meets some condition.
 */
package app.engage;

public interface ResultCheck {
    boolean matches(NotificationAction action);
}
