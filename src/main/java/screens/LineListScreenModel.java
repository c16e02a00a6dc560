package screens;

/**
 * The busy lamp line list as its converter builds it.
 */
public class LineListScreenModel extends models.LineListScreenModel {

    public LineListScreenModel() {
        super();
    }

    public LineListScreenModel(String screenTitle) {
        super(screenTitle);
    }
}
