package app.manageuser.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserDetailsScreenFragment;

import app.event.ScreenSwitcherEvent;

import app.line2.LineUserDetails;

/**
 * Screen model for one user's details view. It holds label strings, the user's id and a
 * LineUserDetails, and it is parceled between screens.
 */
public class ManageUserDetailsModel extends ScreenBaseModel {

	private String titleLbl;
	private String phoneNumberLbl;
	private String userId;
	private String firstNameLbl;
	private String lastNameLbl;
	private String emailLbl;
	private String roleLbl;
	private LineUserDetails user;
	private String cancelLbl;


	public ManageUserDetailsModel() {
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(ManagerUserDetailsScreenFragment.newInstance(this), this, false);
	}

	/**
	 * @return the cancelLbl
	 */
	public String getCancelLbl() {
		return cancelLbl;
	}

	/**
	 * @return the roleLbl
	 */
	public String getRoleLbl() {
		return roleLbl;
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
	 * @return the titleLbl
	 */
	public String getTitleLbl() {
		return titleLbl;
	}

	/**
	 * @return the user
	 */
	public LineUserDetails getUser() {
		return user;
	}

	/**
	 * @param cancelLbl
	 *            the cancelLbl to set
	 */
	public void setCancelLbl(String cancelLbl) {
		this.cancelLbl = cancelLbl;
	}

	/**
	 * @param roleLbl
	 *            the roleLbl to set
	 */
	public void setRoleLbl(String roleLbl) {
		this.roleLbl = roleLbl;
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
	 * @param titleLbl
	 *            the titleLbl to set
	 */
	public void setTitleLbl(String titleLbl) {
		this.titleLbl = titleLbl;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId2(String userId) {
		this.userId = userId;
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
		// Super's fields are written first and read first by super(in). The nine fields below
		// follow in a fixed order, and the Parcel constructor repeats that order.
		super.writeToParcel(dest, flags);
		dest.writeString(titleLbl);
		dest.writeString(phoneNumberLbl);
		dest.writeString(userId);
		dest.writeString(firstNameLbl);
		dest.writeString(lastNameLbl);
		dest.writeString(emailLbl);
		dest.writeString(roleLbl);
		// writeParcelable stores the class name before the data. A null user therefore round-trips
		// as null, and a subclass is restored as that subclass.
		dest.writeParcelable(user, flags);
		dest.writeString(cancelLbl);
	}

	public ManageUserDetailsModel(String id) {
		super(id);
	}

	protected ManageUserDetailsModel(Parcel in) {
		super(in);
		// Read order mirrors writeToParcel exactly. A new field has to be added at the same
		// position in both methods, or every later field shifts.
		titleLbl = in.readString();
		phoneNumberLbl = in.readString();
		userId = in.readString();
		firstNameLbl = in.readString();
		lastNameLbl = in.readString();
		emailLbl = in.readString();
		roleLbl = in.readString();
		// The LineUserDetails class loader resolves the class name that writeParcelable stored.
		// The framework's default loader may not find app classes.
		user = in.readParcelable(LineUserDetails.class.getClassLoader());
		cancelLbl =in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ManageUserDetailsModel> CREATOR = new Parcelable.Creator<ManageUserDetailsModel>() {
		@Override
		public ManageUserDetailsModel createFromParcel(Parcel in) {
			return new ManageUserDetailsModel(in);
		}

		@Override
		public ManageUserDetailsModel[] newArray(int size) {
			return new ManageUserDetailsModel[size];
		}
	};
}
