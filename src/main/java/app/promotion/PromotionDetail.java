/*
 * Parcelable promotion card: title, subtitle, image link, label and flag strings, a
 * GuidedPromoDetails object for the learn-more view, and a free-form requestInfo map, all filled
 * by Gson from JSON. writeToParcel flattens the map into a count followed by key/value pairs, and
 * the Parcel constructor reads everything back in the same sequence.
 */
package app.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import util.MapUtils;

public class PromotionDetail implements Parcelable {

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("subTitle")
	private String subTitle;

	@Expose
	@SerializedName("imageLink")
	private String imageLink;

	@Expose
	@SerializedName("showShop")
	private String showShop;

	@Expose
	@SerializedName("label")
	private String label;

	@Expose
	@SerializedName("learnMoreLbl")
	private String learnMoreLbl;

	@Expose
	@SerializedName("learnMoreDetails")
	private GuidedPromoDetails learnMoreDetails;

	/**
	 * Starts as an empty HashMap, which stays in place when the JSON has no requestInfo key.
	 */
	@Expose
	@SerializedName("requestInfo")
	private Map<String, Object> requestInfo = new HashMap<>();

	public PromotionDetail() {

	}

	public String getImageLink() {
		return imageLink;
	}

	public String getLabel() {
		return label;
	}

	public String getLearnMoreLbl() {
		return learnMoreLbl;
	}

	public GuidedPromoDetails getLearnMoreDetails() {
		return learnMoreDetails;
	}

	public Map<String, Object> getRequestInfo() {
		return requestInfo;
	}

	public String getTitle() {
		return title;
	}

	public String getShowShop() {
		return showShop;
	}

	public String getSubTitle() {
		return subTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(subTitle);
		dest.writeString(imageLink);
		dest.writeString(showShop);
		dest.writeString(label);
		// When MapUtils.isEmpty reports the map as empty, only a zero count is written, and the
		// reader then builds an empty HashMap.
		if (MapUtils.isEmpty(requestInfo)) {
			dest.writeInt(0);
		} else {
			// For a two-entry map the layout is int 2, then key1, value1, key2, value2. writeValue
			// tags each value with its type so that mixed value types round-trip, and it throws
			// for a type that Parcel cannot write.
			dest.writeInt(requestInfo.size());
			Iterator<Entry<String, Object>> iterator = requestInfo.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, Object> entry = iterator.next();
				dest.writeString(entry.getKey());
				dest.writeValue(entry.getValue());
			}
		}
		dest.writeString(learnMoreLbl);
		dest.writeParcelable(learnMoreDetails, flags);
	}

	protected PromotionDetail(Parcel in) {
		title = in.readString();
		subTitle = in.readString();
		imageLink = in.readString();
		showShop = in.readString();
		label = in.readString();
		// The count must be read before the entries and before learnMoreLbl, because it controls
		// how many pairs the loop consumes.
		int size = in.readInt();
		requestInfo = new HashMap<>(size);
		for (int i = 0; i < size; i++) {
			// readValue needs a class loader for Parcelable or Serializable values.
			requestInfo.put(in.readString(), in.readValue(PromotionDetail.class.getClassLoader()));
		}
		learnMoreLbl = in.readString();
		learnMoreDetails = in.readParcelable(GuidedPromoDetails.class.getClassLoader());
	}

	public static final Creator<PromotionDetail> CREATOR = new Creator<PromotionDetail>() {
		@Override
		public PromotionDetail createFromParcel(Parcel in) {
			return new PromotionDetail(in);
		}

		@Override
		public PromotionDetail[] newArray(int size) {
			return new PromotionDetail[size];
		}
	};
}
