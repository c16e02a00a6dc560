/*
 * Collects the saved payment methods, section tabs, page link, error message, icon id, account
 * number, footer text and a push-notification popup for a pay-bill settings screen.
 * buildScreenSwitcherEvent creates PayBillSettingsFragment from this model and wraps both in a
 * ScreenSwitcherEvent. writeToParcel and the protected Parcel constructor store and restore the
 * base-class state, then the two lists, the strings and the popup in one shared order.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.menu_setting.push_notification.PushNotificationSettingPopup;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.mvb_redesign.ui.paybill.PayBillSettingsFragment;

import java.util.List;

public class PayBillSettingsModel extends ScreenBaseModel {
	/**
	 * Both lists keep the reference given to their setter and may be null, and writeTypedList
	 * preserves a null list as null on the read side.
	 */
	private List<SavedPaymentMethod> menuItems;
	private List<DeepDiveTab> sections;
	private String pageLink;
	private String errorMsg;
	private String iconId;
	private String accountNo;
	private String footerText ;
	private PushNotificationSettingPopup popup;

	public PayBillSettingsModel(String viewId) {
		super(viewId);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		PayBillSettingsFragment settingsFragment = PayBillSettingsFragment
				.newInstance(this);

		return new ScreenSwitcherEvent(settingsFragment, this, false);
	}

	public List<DeepDiveTab> getSections() {
		return sections;
	}

	public String getFooterText() {
		return footerText;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getPageLink() {
		return pageLink;
	}

	public PushNotificationSettingPopup getPopup() {
		return popup;
	}

	public List<SavedPaymentMethod> getMenuItems() {
		return menuItems;
	}

	public void setSections(List<DeepDiveTab> sections) {
		this.sections = sections;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public void setPopup(PushNotificationSettingPopup popup) {
		this.popup = popup;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setPageLink(String pageLink) {
		this.pageLink = pageLink;
	}

	public void setMenuItems(List<SavedPaymentMethod> menuItems) {
		this.menuItems = menuItems;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// After the base state come the two typed lists, then the five strings, then popup, and
		// the Parcel constructor reads in exactly this order, so a new field must take the same
		// position on both sides.
		dest.writeTypedList(menuItems);
		dest.writeTypedList(sections);
		dest.writeString(this.pageLink);
		dest.writeString(this.errorMsg);
		dest.writeString(this.iconId);
		dest.writeString(this.accountNo);
		dest.writeString(this.footerText);
		dest.writeParcelable(this.popup, flags);

	}

	/**
	 * All fields stay null until setters run.
	 */
	public PayBillSettingsModel() {
	}

	protected PayBillSettingsModel(Parcel in) {
		super(in);
		this.menuItems = in.createTypedArrayList(SavedPaymentMethod.CREATOR);
		this.sections = in.createTypedArrayList(DeepDiveTab.CREATOR);
		this.pageLink = in.readString();
		this.errorMsg = in.readString();
		this.iconId = in.readString();
		this.accountNo = in.readString();
		this.footerText = in.readString();
		// Resolved with the PushNotificationSettingPopup class loader, and a popup that was null
		// when written comes back null.
		this.popup = in.readParcelable(PushNotificationSettingPopup.class.getClassLoader());

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * createFromParcel routes to the protected Parcel constructor, and newArray only allocates an
	 * array of nulls.
	 */
	public static final Parcelable.Creator<PayBillSettingsModel> CREATOR = new Parcelable.Creator<PayBillSettingsModel>() {
		@Override
		public PayBillSettingsModel createFromParcel(Parcel source) {
			return new PayBillSettingsModel(source);
		}

		@Override
		public PayBillSettingsModel[] newArray(int size) {
			return new PayBillSettingsModel[size];
		}
	};
}
