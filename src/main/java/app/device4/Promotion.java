/*
 * Holds one promotion's display text, code and request data as Gson reads them from JSON, and
 * moves it across Android components as a Parcelable. The promoRequest map has no typed Parcel
 * form, so writeToParcel flattens it into a count followed by key and value pairs, and the Parcel
 * constructor rebuilds it from that count. Both methods must keep the same field order, with the
 * map written between promoCode and isPromoSelected. Only the selection flag can change after
 * loading.
 */
package app.device4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import util.MapUtils;

public class Promotion  implements Parcelable{

    @SerializedName("promoName")
    @Expose
    private String promoName;
    @SerializedName("promoDescription")
    @Expose
    private String promoDescription;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    /**
     * Values are plain Objects as Gson produced them from JSON, so each one must be a type
     * Parcel.writeValue can handle when it is parcelled.
     */
    @SerializedName("promoRequest")
    @Expose
    private HashMap<String, Object> promoRequest;
    @SerializedName("isPromoSelected")
    @Expose
    private String isPromoSelected;
    @SerializedName("knowMoreLbl")
    @Expose
    private String knowMoreLbl;
    @SerializedName("knowMoreLink")
    @Expose
    private String knowMoreLink;
    @SerializedName("promoNameTextColor")
    @Expose
    private String promoNameTextColor;
    
    public Promotion() {}

    /**
     * Returns the selection flag as the String it was given, not as a boolean.
     */
    public String getPromoSelected() {
    	return isPromoSelected;
    }
    
    public String getKnowMoreLbl() {
    	return knowMoreLbl;
    }
    
    public String getKnowMoreLink() {
    	return knowMoreLink;
    }
    
    public String getPromoDescription() {
    	return promoDescription;
    }
    
    public String getPromoName() {
    	return promoName;
    }
    
    public String getPromoNameTextColor() {
    	return promoNameTextColor;
    }
    
    public HashMap<String, Object> getPromoRequest() {
    	return promoRequest;
    }
    
    public void setPromoSelected(String promoSelected) {
    	isPromoSelected=promoSelected;
    }
    
    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(promoName);
		dest.writeString(promoDescription);
		dest.writeString(promoCode);
		// When MapUtils.isEmpty is true only the count 0 is written, and no pairs follow, so the
		// reader loops zero times.
		if (MapUtils.isEmpty(promoRequest)) {
			dest.writeInt(0);
		} else {
			// The count must come before the pairs because the reader relies on it to know how
			// many pairs to consume; for {"a": 1} the layout is 1, "a", 1.
			dest.writeInt(promoRequest.size());
			for (HashMap.Entry<String, Object> currentkey : promoRequest
					.entrySet()) {
				dest.writeString(currentkey.getKey());
				// writeValue tags the value with its type so readValue can restore it; an
				// unsupported type makes Parcel throw a RuntimeException.
				dest.writeValue(currentkey.getValue());
			}
		}
		dest.writeString(isPromoSelected);
		dest.writeString(knowMoreLbl);
		dest.writeString(knowMoreLink);
		dest.writeString(promoNameTextColor);
	}
	
	public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
		@Override
		public Promotion createFromParcel(Parcel in) {
			return new Promotion(in);
		}

		@Override
		public Promotion[] newArray(int size) {
			return new Promotion[size];
		}
	};

	protected Promotion(Parcel in) {
		promoName = in.readString();
		promoDescription = in.readString();
		promoCode = in.readString();
		// Reads the count written above, so a map written with count 0 comes back as an empty
		// HashMap and never as null.
		int promoRequestSize = in.readInt();
		promoRequest = new HashMap<String, Object>(promoRequestSize);
		for (int i = 0; i < promoRequestSize; i++) {
			// Each key is read before its value, matching the write order.
			promoRequest
					.put(in.readString(), in.readValue(Object.class
							.getClassLoader()));
		}
    	isPromoSelected=in.readString();
    	knowMoreLbl=in.readString();
    	knowMoreLink=in.readString();
		promoNameTextColor=in.readString();
	}
}
