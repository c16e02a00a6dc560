/*
 * Holds the data for an available-lines screen (line name, phone number, line list, status and
 * type), carries it through an Android Parcel, and opens the available-lines fragment with itself
 * as argument. writeToParcel and the Parcel constructor must handle fields in the same order after
 * the base class, or values land in the wrong fields.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraAvailableLinesFragment;

import java.util.List;

import app.galderia.LineMember;
import app.event.ScreenSwitcherEvent;

public class AvailableLinesModel  extends ScreenBaseModel {
    private String lineName;
    private String phoneNumber;
    private List<LineMember> lines;
    private String lineStatus;
    private String lineType;

    public AvailableLinesModel(final String screenTitle) {
        super(screenTitle);
    }

    /**
     * Leaves every field null.
     */
    public AvailableLinesModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same instance serves as both the fragment's argument and the event's model.
        return new ScreenSwitcherEvent(
                FragmentVelraTraAvailableLinesFragment.newInstance(AvailableLinesModel.this), AvailableLinesModel.this, false);
    }


    public List<LineMember> getLines() {
        return lines;
    }

    public String getLineType() {
        return lineType;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public void setLines(List<LineMember> lines) {
        this.lines = lines;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(lineName);
        parcel.writeString(phoneNumber);
        // Lines are written with writeTypedList and read back through LineMember.CREATOR.
        parcel.writeTypedList(lines);
        parcel.writeString(lineStatus);
        parcel.writeString(lineType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AvailableLinesModel(final Parcel parcel) {
        super(parcel);
        lineName = parcel.readString();
        phoneNumber = parcel.readString();
        // createTypedArrayList returns null when a null list was written.
        lines = parcel.createTypedArrayList(LineMember.CREATOR);
        lineStatus = parcel.readString();
        lineType = parcel.readString();
    }

    public static final Parcelable.Creator<AvailableLinesModel> CREATOR = new Parcelable.Creator<AvailableLinesModel>() {
        @Override
        public AvailableLinesModel createFromParcel(final Parcel parcel) {
            // Android rebuilds instances through the protected Parcel constructor.
            return new AvailableLinesModel(parcel);
        }

        @Override
        public AvailableLinesModel[] newArray(final int size) {
            return new AvailableLinesModel[size];
        }
    };
}
