/*
 * Holds the line-search screen's heading, subheading, search text, result label, exact-match flag,
 * phone number and LineMember results, and passes itself to FragmentLineSearchScreen.newInstance
 * inside a ScreenSwitcherEvent. Its parcel format starts with ScreenBaseModel's own data, written
 * by super.writeToParcel and read back by super(in), followed by the seven fields here in a fixed
 * order.
 */
package app.forwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.galderia.LineMember;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentLineSearchScreen;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class LineSearchModel extends ScreenBaseModel {
    private String heading;
    private String subheading;
    private String searchText;
    private String resultLabel;
    private boolean exactMatch;
    private String phoneNumber;
    private List<LineMember> results;

    public LineSearchModel() {
    }

    public LineSearchModel(String name) {
        super(name);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentLineSearchScreen.newInstance(this), this, false);
    }

    public List<LineMember> getResults() {
        return results;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getHeading() {
        return heading;
    }

    public void setResults(List<LineMember> results) {
        this.results = results;
    }

    public void setExactMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setResultLabel(String resultLabel) {
        this.resultLabel = resultLabel;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first and super(in) reads first; swapping either step, or
        // reordering the lines after it in only one of the two methods, shifts every field that
        // follows.
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchText);
        dest.writeString(this.resultLabel);
        // exactMatch travels as a single byte, 1 for true, and is read back as true for any
        // non-zero byte.
        dest.writeByte(this.exactMatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.phoneNumber);
        dest.writeTypedList(this.results);
        dest.writeString(this.heading);
        dest.writeString(this.subheading);
    }

    protected LineSearchModel(Parcel in) {
        super(in);
        this.searchText = in.readString();
        this.resultLabel = in.readString();
        this.exactMatch = in.readByte() != 0;
        this.phoneNumber = in.readString();
        // A null results list comes back null, and an empty one comes back as an empty ArrayList.
        this.results = in.createTypedArrayList(LineMember.CREATOR);
        this.heading = in.readString();
        this.subheading = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to reach the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LineSearchModel> CREATOR = new Parcelable.Creator<LineSearchModel>() {
        @Override
        public LineSearchModel createFromParcel(Parcel source) {
            return new LineSearchModel(source);
        }

        @Override
        public LineSearchModel[] newArray(int size) {
            return new LineSearchModel[size];
        }
    };
}
