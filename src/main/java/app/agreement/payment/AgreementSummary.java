/*
 * Group of AgreementItem entries with a title, a subtitle, and one-time and monthly total strings.
 * Gson builds it from JSON, and Parcelable lets it travel together with its nested items.
 */
package app.agreement.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {@link AgreementInfo Agreement} Summary
 */
public class AgreementSummary implements Parcelable {

	@SerializedName("subTitle")
	@Expose
	private String subTitle;
	@SerializedName("items")
	@Expose
	private List<AgreementItem> items;
	@SerializedName("oneTimeTotal")
	@Expose
	private String oneTimeTotal;
	@SerializedName("monthlyTotal")
	@Expose
	private String monthlyTotal;
	@SerializedName("title")
	@Expose
	private String title;

	public List<AgreementItem> getItems() {
		return items;
	}

	public String getTitle() {
		return title;
	}

	public static final Creator<AgreementSummary> CREATOR = new Creator<AgreementSummary>() {
		@Override
		public AgreementSummary createFromParcel(final Parcel in) {
			return new AgreementSummary(in);
		}

		@Override
		public AgreementSummary[] newArray(final int size) {
			return new AgreementSummary[size];
		}
	};

	public AgreementSummary() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Parcel order differs from the field declaration order: title, items, one-time total,
	 * monthly total, subtitle. writeTypedList writes each item through
	 * AgreementItem.writeToParcel, and a null list is written as a marker that reads back as null.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.title);
		dest.writeTypedList(items);
		dest.writeString(this.oneTimeTotal);
		dest.writeString(this.monthlyTotal);
		dest.writeString(this.subTitle);
	}

	/**
	 * Mirrors writeToParcel step by step; createTypedArrayList uses AgreementItem.CREATOR to
	 * rebuild each item.
	 */
	protected AgreementSummary(final Parcel in) {
		this.title = in.readString();
		this.items = in.createTypedArrayList(AgreementItem.CREATOR);
		this.oneTimeTotal = in.readString();
		this.monthlyTotal = in.readString();
		this.subTitle = in.readString();
	}
}
