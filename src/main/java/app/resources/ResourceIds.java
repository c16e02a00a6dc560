/*
 * Integer resource identifier constants for the background, title, icon and label.
 */
package app.resources;

public final class ResourceIds {
  public static final int resIdBackground = 0x7f060026;
  public static final int resIdTitle = 0x7f060036;
  public static final int resIdIcon = 0x7f060039;
  public static final int resIdLabel = 0x7f060089;
}
