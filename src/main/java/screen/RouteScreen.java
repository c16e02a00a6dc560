/*
 * Screen model for the simultaneous-ring setup step. The group, labels and rows are filled through
 * the setters and addItem, and buildScreenSwitcherEvent hands this instance to FragSimultRingInit.
 * The Parcel methods carry the base fields plus its own.
 */
package screen;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingInit;

import java.util.ArrayList;
import java.util.List;

import app.event.ScreenSwitcherEvent;

/**
 * The simultaneous-ring setup screen: the user's group, the lines that ring together, the search
 * label and the message shown when a search finds no line.
 */
public class RouteScreen extends ScreenBaseModel {

    /**
     * Only the two-argument constructor sets routeUrl. With the one-argument constructor it stays
     * null, and writeString handles that null.
     */
    private String routeUrl;
    private String groupId;
    private String searchTxtLabel;
    private String noResultFoundMsg;
    private final List<RouteItem> lines = new ArrayList<>();

    public RouteScreen(String screenTitle) {
        super(screenTitle);
    }

    public RouteScreen(String screenTitle, String routeUrl) {
        super(screenTitle);
        this.routeUrl = routeUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSearchTxtLabel(String searchTxtLabel) {
        this.searchTxtLabel = searchTxtLabel;
    }

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

    public void setNoResultFoundMsg(String noResultFoundMsg) {
        this.noResultFoundMsg = noResultFoundMsg;
    }

    /**
     * addItem and getLines share one final list, so rows added here are what the screen and the
     * parcel see. getLines returns that list itself, not a copy.
     */
    public void addItem(RouteItem item) {
        lines.add(item);
    }

    public List<RouteItem> getLines() {
        return lines;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragSimultRingInit.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then four strings and the list. The Parcel constructor
        // reads them back in this exact order, so a new field needs the same slot in both.
        super.writeToParcel(dest, flags);
        dest.writeString(routeUrl);
        dest.writeString(groupId);
        dest.writeString(searchTxtLabel);
        dest.writeString(noResultFoundMsg);
        dest.writeTypedList(lines);
    }

    protected RouteScreen(Parcel in) {
        super(in);
        routeUrl = in.readString();
        groupId = in.readString();
        searchTxtLabel = in.readString();
        noResultFoundMsg = in.readString();
        in.readTypedList(lines, RouteItem.CREATOR);
    }

    public static final Creator<RouteScreen> CREATOR = new Creator<RouteScreen>() {
        @Override
        public RouteScreen createFromParcel(Parcel source) {
            return new RouteScreen(source);
        }

        @Override
        public RouteScreen[] newArray(int size) {
            return new RouteScreen[size];
        }
    };
}
