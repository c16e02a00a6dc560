package eventbus;

/**
 * A child screen of a screen spec (navigation.ScreenSpec): a screen shown inside another.
 */
public interface ScreenChild {
}
