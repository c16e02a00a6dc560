/*
 * Carries a title, a subtitle and an ordered list of VelraTraLine entries. Callers append lines
 * through addLine. The list is parcelled after the base fields and the two strings, so the model
 * can be handed on as a parcel.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraList;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen model that lists auto receptionist lines and opens FragmentVelraTraList.
 */
public class VelraTraList extends ScreenBaseModel {
    private String title;
    private String subtitle;
    /**
     * Starts empty so that addLine works on a new instance; getLines returns this same list, not a
     * copy.
     */
    private List<VelraTraLine> lines = new ArrayList<>();

    public VelraTraList(String screenID) {
        super(screenID);
    }

    public VelraTraList() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentVelraTraList.newInstance(this), this, false);
    }

    public void addLine(VelraTraLine velraTraLine) {
        lines.add(velraTraLine);
    }

    public String getTitle() {
        return title;
    }

    public List<VelraTraLine> getLines() {
        return this.lines;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // Each line is written by VelraTraLine's own writeToParcel. The Parcel constructor
        // rebuilds the list with VelraTraLine.CREATOR in the same position, after the title and
        // subtitle.
        dest.writeTypedList(this.lines);
    }

    protected VelraTraList(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.lines = in.createTypedArrayList(VelraTraLine.CREATOR);
    }

    public static final Parcelable.Creator<VelraTraList> CREATOR = new Parcelable.Creator<VelraTraList>() {
        @Override
        public VelraTraList createFromParcel(Parcel source) {
            return new VelraTraList(source);
        }

        @Override
        public VelraTraList[] newArray(int size) {
            return new VelraTraList[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }
}
