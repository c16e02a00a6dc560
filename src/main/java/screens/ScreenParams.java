package screens;

/**
 * The devices of a busy lamp line, as their converter builds them.
 */
public class ScreenParams extends screen.ScreenParams {

    public ScreenParams() {
        super();
    }

    public ScreenParams(String screenTitle) {
        super(screenTitle);
    }
}
