/*
 * Integer identifiers for the primary and secondary text string resources.
 */
package app.resources;

public final class StringResourceIds {
  public static final int resIdTextPrimary = 0x7f1200a6;
  public static final int resIdTextSecondary = 0x7f1203aa;
}
