package screen;

import com.fenlato.data.common.ScreenBaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The simultaneous-ring route screen: the group, search texts and the lines in list order.
 */
public class RouteScreen extends ScreenBaseModel {

    private String routeUrl;
    private String groupId;
    private String searchTxtLabel;
    private String noResultFoundMsg;
    private final List<RouteItem> items = new ArrayList<>();

    public RouteScreen(String screenTitle) {
        super(screenTitle);
    }

    public RouteScreen(String screenTitle, String routeUrl) {
        super(screenTitle);
        this.routeUrl = routeUrl;
    }

    public void addItem(RouteItem item) {
        items.add(item);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSearchTxtLabel(String searchTxtLabel) {
        this.searchTxtLabel = searchTxtLabel;
    }

    public void setNoResultFoundMsg(String noResultFoundMsg) {
        this.noResultFoundMsg = noResultFoundMsg;
    }
}
