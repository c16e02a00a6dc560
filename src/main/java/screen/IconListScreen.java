/*
 * Screen model listing the lines that can join simultaneous ringing. It is filled through
 * setSearchTxtLabel and the live list from getLines, and parcelled after the ScreenBaseModel
 * fields. buildScreenSwitcherEvent turns it into the FragSimultRingLines screen, which receives
 * this same instance.
 */
package screen;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingLines;

import java.util.ArrayList;
import java.util.List;

import app.event.ScreenSwitcherEvent;

/**
 * The lines that can be added to simultaneous ringing, with the label of their search field.
 */
public class IconListScreen extends ScreenBaseModel {

    private String searchTxtLabel;
    private final List<IconItem> lines = new ArrayList<>();

    public IconListScreen(String screenTitle) {
        super(screenTitle);
    }

    public void setSearchTxtLabel(String searchTxtLabel) {
        this.searchTxtLabel = searchTxtLabel;
    }

    public List<IconItem> getLines() {
        return lines;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragSimultRingLines.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first and the Parcel constructor calls super(in) first, so both
        // sides consume the base fields before the label and the list.
        super.writeToParcel(dest, flags);
        dest.writeString(searchTxtLabel);
        dest.writeTypedList(lines);
    }

    protected IconListScreen(Parcel in) {
        super(in);
        searchTxtLabel = in.readString();
        // readTypedList fills the final list that already exists, in place, so lines is never
        // null.
        in.readTypedList(lines, IconItem.CREATOR);
    }

    public static final Creator<IconListScreen> CREATOR = new Creator<IconListScreen>() {
        @Override
        public IconListScreen createFromParcel(Parcel source) {
            return new IconListScreen(source);
        }

        @Override
        public IconListScreen[] newArray(int size) {
            return new IconListScreen[size];
        }
    };
}
