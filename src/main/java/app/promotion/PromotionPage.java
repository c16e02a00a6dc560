/*
 * Parcelable page of promotions that pairs a page link with a list of PromotionDetail cards; Gson
 * fills it from JSON, and it sits inside PromotionsResponse.
 */
package app.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionPage implements Parcelable {

	@Expose
	@SerializedName("pageLink")
	private String pageLink;

	@Expose
	@SerializedName("promotionList")
	private List<PromotionDetail> promotionList;

	public PromotionPage() {

	}

	public String getPageLink() {
		return pageLink;
	}

	public List<PromotionDetail> getPromotionList() {
		return promotionList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageLink);
		// Writes the list's count and then each card through PromotionDetail.writeToParcel without
		// class names. createTypedArrayList below mirrors this using PromotionDetail.CREATOR, and
		// a null list round-trips as null.
		dest.writeTypedList(promotionList);
	}

	protected PromotionPage(Parcel in) {
		pageLink = in.readString();
		promotionList = in.createTypedArrayList(PromotionDetail.CREATOR);
	}

	public static final Creator<PromotionPage> CREATOR = new Creator<PromotionPage>() {
		@Override
		public PromotionPage createFromParcel(Parcel in) {
			return new PromotionPage(in);
		}

		@Override
		public PromotionPage[] newArray(int size) {
			return new PromotionPage[size];
		}
	};
}
