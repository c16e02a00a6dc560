/*
 * Declares an empty marker interface with no methods.
 */
package app.engage;

public interface EngageMarker {
}
