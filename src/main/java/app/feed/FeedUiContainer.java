package app.feed;

/**
 * The "UIContainer" object of the home screen response; nothing reads its fields yet.
 */
public class FeedUiContainer {
}
