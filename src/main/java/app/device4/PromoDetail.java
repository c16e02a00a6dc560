/*
 * Groups the promotions offered for a plan, as Gson reads them from JSON, and makes them
 * Parcelable so they can travel inside PlanOption. writeToParcel and the Parcel constructor handle
 * the string first and then the typed list, in that fixed order.
 */
package app.device4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoDetail implements Parcelable{

    @SerializedName("selectablePromotions")
    @Expose
    private String selectablePromotions;
    @SerializedName("promotionsList")
    @Expose
    private List<Promotion> promotionsList;
    
    public PromoDetail() {}

    /**
     * 
     * @return
     *     The promotionsList
     */
    public List<Promotion> getPromotionsList() {
        return promotionsList;
    }

    /**
     * Returned as the raw JSON string with no parsing.
     */
    public String getSelectablePromotions() {
        return selectablePromotions;
    }
    

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(selectablePromotions);
		// writeTypedList writes the size and then each Promotion through its own writeToParcel; a
		// null list is written as the marker -1.
		dest.writeTypedList(promotionsList);
	}

	public static final Parcelable.Creator<PromoDetail> CREATOR = new Parcelable.Creator<PromoDetail>() {
		@Override
		public PromoDetail createFromParcel(Parcel in) {
			return new PromoDetail(in);
		}

		@Override
		public PromoDetail[] newArray(int size) {
			return new PromoDetail[size];
		}
	};

	protected PromoDetail(Parcel in) {
		selectablePromotions = in.readString();
		// createTypedArrayList reads that size and rebuilds each entry with Promotion.CREATOR; the
		// -1 marker comes back as null, so a null list stays null.
		promotionsList = in.createTypedArrayList(Promotion.CREATOR);
	}
}
