package app.manageuser.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserEditDetailsScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.line2.LineUserDetails;

/**
 * Screen model for editing a user. Besides the labels, it carries the user, the user's id and a
 * list of role strings.
 */
public class ManageUserEditDetailsModel extends ScreenBaseModel {

	private String userId;
	private String phoneNumberLbl;
	private String statusLbl;
	private String firstNameLbl;
	private String lastNameLbl;
	private String emailLbl;
	private String cancelLbl;
	private String titleLbl;
	private LineUserDetails user;
	private List<String> roles;

	public ManageUserEditDetailsModel() {
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(ManagerUserEditDetailsScreenFragment.newInstance(this), this, false);
	}

	/**
	 * @return the titleLbl
	 */
	public String getTitleLbl() {
		return titleLbl;
	}

	/**
	 * @return the cancelLbl
	 */
	public String getCancelLbl() {
		return cancelLbl;
	}

	/**
	 * @return the emailLbl
	 */
	public String getEmailLbl() {
		return emailLbl;
	}

	/**
	 * @return the firstNameLbl
	 */
	public String getFirstNameLbl() {
		return firstNameLbl;
	}

	/**
	 * @return the lastNameLbl
	 */
	public String getLastNameLbl() {
		return lastNameLbl;
	}

	/**
	 * @return the phoneNumberLbl
	 */
	public String getPhoneNumberLbl() {
		return phoneNumberLbl;
	}

	/**
	 * @return the roles
	 */
	public List<String> getRoles() {
		return roles;
	}

	/**
	 * @return the userId
	 */
	public String getUserId3() {
		return userId;
	}

	/**
	 * @return the user
	 */
	public LineUserDetails getUser() {
		return user;
	}

	/**
	 * @param titleLbl
	 *            the titleLbl to set
	 */
	public void setTitleLbl(String titleLbl) {
		this.titleLbl = titleLbl;
	}

	/**
	 * @param cancelLbl
	 *            the cancelLbl to set
	 */
	public void setCancelLbl(String cancelLbl) {
		this.cancelLbl = cancelLbl;
	}

	/**
	 * @param emailLbl
	 *            the emailLbl to set
	 */
	public void setEmailLbl(String emailLbl) {
		this.emailLbl = emailLbl;
	}

	/**
	 * @param firstNameLbl
	 *            the firstNameLbl to set
	 */
	public void setFirstNameLbl(String firstNameLbl) {
		this.firstNameLbl = firstNameLbl;
	}

	/**
	 * @param lastNameLbl
	 *            the lastNameLbl to set
	 */
	public void setLastNameLbl(String lastNameLbl) {
		this.lastNameLbl = lastNameLbl;
	}

	/**
	 * @param phoneNumberLbl
	 *            the phoneNumberLbl to set
	 */
	public void setPhoneNumberLbl(String phoneNumberLbl) {
		this.phoneNumberLbl = phoneNumberLbl;
	}

	/**
	 * @param roles
	 *            the roles to set
	 */
	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId3(String userId) {
		this.userId = userId;
	}

	/**
	 * @param statusLbl
	 *            the statusLbl to set
	 */
	public void setStatusLbl(String statusLbl) {
		this.statusLbl = statusLbl;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(LineUserDetails user) {
		this.user = user;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first, then ten fields in the order the Parcel constructor reads them.
		// Here userId comes first, unlike in the details model, so the two layouts are not
		// interchangeable.
		super.writeToParcel(dest, flags);
		dest.writeString(userId);
		dest.writeString(phoneNumberLbl);
		dest.writeString(statusLbl);
		dest.writeString(firstNameLbl);
		dest.writeString(lastNameLbl);
		dest.writeString(emailLbl);
		dest.writeString(cancelLbl);
		dest.writeString(titleLbl);
		// A null user is written as a null marker and read back as null.
		dest.writeParcelable(user,flags);
		// writeStringList writes -1 for a null list, so createStringArrayList returns null rather
		// than an empty list. An empty list stays empty.
		dest.writeStringList(roles);
	}


	public ManageUserEditDetailsModel(String id) {
		super(id);
	}

	protected ManageUserEditDetailsModel(Parcel in) {
		// Each read must line up with its matching write. If one is out of place, every later
		// field is read into the wrong member.
		super(in);
		userId = in.readString();
		phoneNumberLbl = in.readString();
		statusLbl = in.readString();
		firstNameLbl = in.readString();
		lastNameLbl = in.readString();
		emailLbl = in.readString();
		cancelLbl = in.readString();
		titleLbl = in.readString();
		// This loader lets the stored class name resolve to the app's LineUserDetails class.
		user = in.readParcelable(LineUserDetails.class.getClassLoader());
		roles = in.createStringArrayList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ManageUserEditDetailsModel> CREATOR = new Parcelable.Creator<ManageUserEditDetailsModel>() {
		@Override
		public ManageUserEditDetailsModel createFromParcel(Parcel in) {
			return new ManageUserEditDetailsModel(in);
		}

		@Override
		public ManageUserEditDetailsModel[] newArray(int size) {
			return new ManageUserEditDetailsModel[size];
		}
	};
}
