package screen;

import com.fenlato.data.common.ScreenBaseModel;

/**
 * The simultaneous-ring numbers screen: its title and search label.
 */
public class IconListScreen extends ScreenBaseModel {

    private String searchTxtLabel;

    public IconListScreen(String screenTitle) {
        super(screenTitle);
    }

    public void setSearchTxtLabel(String searchTxtLabel) {
        this.searchTxtLabel = searchTxtLabel;
    }
}
