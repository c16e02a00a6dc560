package screens;

/**
 * The lines a busy lamp can monitor, as their converter builds them.
 */
public class AvailableLinesScreenModel extends models.AvailableLinesScreenModel {

    public AvailableLinesScreenModel() {
        super();
    }

    public AvailableLinesScreenModel(String screenTitle) {
        super(screenTitle);
    }
}
