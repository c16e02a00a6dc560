/*
 * Placeholder is a public singleton with no members or behaviour of its own.
 */
package app.util3

public object Placeholder
