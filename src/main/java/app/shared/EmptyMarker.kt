/*
 * Declares EmptyMarker, a class with no members or behavior.
 */
package app.shared

class EmptyMarker
