/*
 * Carries one selectable plan entry read from JSON by Gson, matching each field to the key in its
 * @SerializedName, and lets it cross Android component boundaries as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel
 * stores values by position and not by name. CREATOR rebuilds instances by calling that
 * constructor. The nested PromoDetail travels inside the same Parcel. Only selected can change
 * after loading, through setSelected.
 */
package app.device4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanOption implements Parcelable{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("secondaryDescription")
    @Expose
    private String secondaryDescription;
    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;
    @SerializedName("disable")
    @Expose
    private boolean disable;
    /**
     * Held as the String the JSON gives, not a boolean, so callers compare text; setSelected is
     * the only way this object changes after it is parsed.
     */
    @SerializedName("selected")
    @Expose
    private String selected;
    @SerializedName("pricePlanDescription")
    @Expose
    private String pricePlanDescription;
    @SerializedName("promoDetail")
    @Expose
    private PromoDetail promoDetail;
    @SerializedName("oldContractPrice")
    @Expose
    private String oldContractPrice;

    /**
     * Lets Gson build the object through a constructor before it fills the fields by reflection.
     */
    public PlanOption() {}

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    

    /**
     * 
     * @return
     *     The secondaryDescription
     */
    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    

    /**
     * 
     * @return
     *     The paymentCode
     */
    public String getPaymentCode() {
        return paymentCode;
    }


    /**
     * 
     * @return
     *     The disable
     */
    public boolean isDisable() {
        return disable;
    }

    

    /**
     * 
     * @return
     *     The selected
     */
    public String getSelected() {
        return selected;
    }
    
    public void setSelected(String selected){
    	this.selected = selected;
    }

    /**
     * 
     * @return
     *     The pricePlanDescription
     */
    public String getPricePlanDescription() {
        return pricePlanDescription;
    }
  
    /**
     *
     * @return
     *     The oldContractPrice
     */
    public String getOldContractPrice() {
        return oldContractPrice;
    }

    /**
     * 
     * @return
     *     The promoDetail
     */
    public PromoDetail getPromoDetail() {
        return promoDetail;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order of writes here is the Parcel layout; the constructor below reads it back in the
	 * same sequence, so a field added in one place needs the same slot in the other.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(secondaryDescription);
		dest.writeString(paymentCode);
		// Parcel has no plain boolean slot here, so true is stored as byte 1 and false as 0; the
		// constructor treats any non-zero byte as true.
		dest.writeByte((byte) (disable ? 1 : 0));
		dest.writeString(selected);
		dest.writeString(pricePlanDescription);
        // Writes the nested PromoDetail by delegating to its own writeToParcel, with the class
        // name first so readParcelable can find its CREATOR.
        dest.writeParcelable(promoDetail, flags);
        dest.writeString(oldContractPrice);
	}

	public static final Parcelable.Creator<PlanOption> CREATOR = new Parcelable.Creator<PlanOption>() {
		@Override
		public PlanOption createFromParcel(Parcel in) {
			return new PlanOption(in);
		}

		@Override
		public PlanOption[] newArray(int size) {
			return new PlanOption[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; reading out of order would give
	 * each field its neighbour's value.
	 */
	protected PlanOption(Parcel in) {
		name = in.readString();
		description = in.readString();
		secondaryDescription = in.readString();
		paymentCode = in.readString();
		disable = in.readByte() != 0;
		selected = in.readString();
		pricePlanDescription = in.readString();
        // Passes PromoDetail's class loader so the Parcel can load that class and its CREATOR
        // while rebuilding the nested object.
        promoDetail = in.readParcelable(PromoDetail.class.getClassLoader());
        oldContractPrice = in.readString();
	}
}
