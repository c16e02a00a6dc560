/*
 * Holds the header, subtitle, description, no-results label and list of user details for a
 * manage-user landing screen, and can be sent between Android components as a Parcel.
 * buildScreenSwitcherEvent hands this same model to the landing fragment factory and wraps both in
 * a screen-switch event. writeToParcel and the Parcel constructor must move the fields in one
 * shared order after the base class's part, and CREATOR is how Android rebuilds the object.
 */
package app.manageuser.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManageUserLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.line2.LineUserDetails;

public class ManageUserLandingModel extends ScreenBaseModel {

	/**
	 * Written by setHeader9 and read back by getHeader8.
	 */
	private String header;
	/**
	 * The setter stores the caller's list itself, so later changes to that list show through
	 * getUsers.
	 */
	private List<LineUserDetails> users;
	private String subtitle;
	private String description;
	private String noResultsLbl;

	public ManageUserLandingModel() {
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// The fragment receives this model instance, so it sees the values set before the event
		// was built.
		return new ScreenSwitcherEvent(ManageUserLandingScreenFragment.newInstance(this), this, false);
	}

	/**
	 * @return the header
	 */
	public String getHeader8() {
		return header;
	}

	/**
	 * @return the users
	 */
	public List<LineUserDetails> getUsers() {
		return users;
	}

	/**
	 * @return the noResultsLbl
	 */
	public String getNoResultsLbl() {
		return noResultsLbl;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the subtitle
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * @param header
	 *            the header to set
	 */
	public void setHeader9(String header) {
		this.header = header;
	}

	/**
	 * @param users
	 *            the users to set
	 */
	public void setUsers(List<LineUserDetails> users) {
		this.users = users;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param noResultsLbl
	 *            the noResultsLbl to set
	 */
	public void setNoResultsLbl(String noResultsLbl) {
		this.noResultsLbl = noResultsLbl;
	}

	/**
	 * @param subtitle
	 *            the subtitle to set
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base part goes first because the Parcel constructor calls super(in) before reading
		// anything else.
		super.writeToParcel(dest, flags);

		dest.writeString(header);
		// A typed list writes no class names, so it must be read back with
		// LineUserDetails.CREATOR; a null list is read back as null.
		dest.writeTypedList(users);
		dest.writeString(subtitle);
		dest.writeString(description);
		dest.writeString(noResultsLbl);
	}

	public ManageUserLandingModel(String id) {
		super(id);
    }

    /**
     * Reads must follow the write order exactly (header, users, subtitle, description,
     * noResultsLbl); swapping two string reads would silently swap their values.
     */
    protected ManageUserLandingModel(Parcel in) {
        super(in);
		header = in.readString();
        users = in.createTypedArrayList(LineUserDetails.CREATOR);
		subtitle = in.readString();
        description = in.readString();
        noResultsLbl = in.readString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

    public static final Parcelable.Creator<ManageUserLandingModel> CREATOR = new Parcelable.Creator<ManageUserLandingModel>() {
        @Override
        public ManageUserLandingModel createFromParcel(Parcel in) {
            return new ManageUserLandingModel(in);
        }

        @Override
        public ManageUserLandingModel[] newArray(int size) {
            return new ManageUserLandingModel[size];
        }
    };
}
