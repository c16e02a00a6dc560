/*
 * Carries the texts, promo bill list, two actions and an enabled flag for one settings-menu
 * screen, filled through setters. buildScreenSwitcherEvent creates FragmentPayBillSettingMenu from
 * this model and wraps the fragment and the same model in a ScreenSwitcherEvent. writeToParcel and
 * the protected Parcel constructor flatten and restore the base-class state first and then every
 * field in one fixed order, and CREATOR ties the read side into the framework.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PromoItem;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillSettingMenu;

import java.util.List;

public class PayBillSettingMenuModel extends ScreenBaseModel {

	private String statusDesc;
	/**
	 * Stays null until setBills runs; writeTypedList writes a null list as a marker that
	 * createTypedArrayList turns back into null, so callers of getBills must handle null.
	 */
	private List<PromoItem> bills = null;
	private String title;
	private String subtitle;
	private String description;
	private String pageLink;
	private String accountNo;
	private String footer;
	private String header;
	private String note;
	private String hint;
	private String infoText;
	private Action primaryAction;
	private Action secondaryAction;
	private String extraInfo;
	private String reference;
	private String remark;
	private boolean enabled;

	public PayBillSettingMenuModel(String viewHandler, String viewId) {
		super(viewHandler, viewId);
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list show through getBills
	 * until the model is parceled.
	 */
	public void setBills(List<PromoItem> bills) {
		this.bills = bills;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stores into the header field, which getHeader4 returns and writeToParcel writes between
	 * footer and note.
	 */
	public void setHeader4(String header) {
		this.header = header;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		FragmentPayBillSettingMenu screen = FragmentPayBillSettingMenu
				.newInstance(this);
		return new ScreenSwitcherEvent(screen, this, false);
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public List<PromoItem> getBills() {
		return bills;
	}

	public String getHeader4() {
		return header;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getPageLink() {
		return pageLink;
	}

	public String getTitle() {
		return title;
	}

	public String getNote() {
		return note;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public String getInfoText() {
		return infoText;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setPageLink(String pageLink) {
		this.pageLink = pageLink;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getHint() {
		return hint;
	}

	public String getFooter() {
		return footer;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class state goes first because the Parcel constructor calls super(in) before its
		// own reads, and the sequence of the lines that follow is the wire format, matched one for
		// one by the reads below.
		super.writeToParcel(dest, flags);
		dest.writeString(this.statusDesc);
		// As a typed list, each element must be a PromoItem Parcelable, and the read side rebuilds
		// them with PromoItem.CREATOR.
		dest.writeTypedList(bills);
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		dest.writeString(this.description);
		dest.writeString(this.pageLink);
		dest.writeString(this.accountNo);
		dest.writeString(this.footer);
		dest.writeString(this.header);
		dest.writeString(this.note);
		dest.writeString(this.hint);
		dest.writeString(this.infoText);
		dest.writeParcelable(this.primaryAction, flags);
		dest.writeParcelable(this.secondaryAction, flags);
		dest.writeString(this.extraInfo);
		dest.writeString(this.reference);
		dest.writeString(this.remark);
		// enabled travels as a single byte, with true written as 1 and false as 0.
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Leaves every field at its Java default: strings, actions and bills null, enabled false.
	 */
	public PayBillSettingMenuModel() {

	}

	protected PayBillSettingMenuModel(Parcel in) {
		super(in);
		this.statusDesc = in.readString();
		// Builds a fresh ArrayList from PromoItem.CREATOR rather than reusing an earlier list, and
		// a list written as null is read back as null.
		this.bills = in.createTypedArrayList(PromoItem.CREATOR);
		this.title = in.readString();
		this.subtitle = in.readString();
		this.description = in.readString();
		this.pageLink = in.readString();
		this.accountNo = in.readString();
		this.footer = in.readString();
		this.header = in.readString();
		this.note = in.readString();
		this.hint = in.readString();
		this.infoText = in.readString();
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
		this.extraInfo = in.readString();
		this.reference = in.readString();
		this.remark = in.readString();
		// Any non-zero byte reads as true, so the 1 written for true gives true and 0 gives false.
		this.enabled = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The framework looks up this static field by the name CREATOR when unparceling;
	 * createFromParcel delegates to the protected Parcel constructor and newArray returns an array
	 * of nulls.
	 */
	public static final Parcelable.Creator<PayBillSettingMenuModel> CREATOR = new Parcelable.Creator<PayBillSettingMenuModel>() {
		@Override
		public PayBillSettingMenuModel createFromParcel(Parcel source) {
			return new PayBillSettingMenuModel(source);
		}

		@Override
		public PayBillSettingMenuModel[] newArray(int size) {
			return new PayBillSettingMenuModel[size];
		}
	};
}
