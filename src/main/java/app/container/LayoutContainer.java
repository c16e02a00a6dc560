package app.container;

/**
 * The "UIContainer" object of the app.screen responses that read it into this type; Gson fills
 * it, and none of its fields are read yet.
 */
public class LayoutContainer {
}
