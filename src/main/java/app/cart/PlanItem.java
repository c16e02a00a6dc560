/*
 * Extends a cart line with plan and protection data: edit label and link, promo label and colour,
 * description label, title, price, a disclaimer map and a free-form requestInfo map. Gson fills
 * these from JSON as it does for CartItem. writeToParcel first delegates to CartItem and then adds
 * this class's fields, so the Parcel constructor must call super(in) before it reads anything of
 * its own.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.MapUtils;

/**
 * A plan or protection entry. Its parcel holds all CartItem fields first, then the strings here
 * and planDisclaimer as JSON text, then requestInfo as a count plus key/value pairs.
 */
public class PlanItem extends CartItem {

    /**
     * Starts empty, so an item built by new PlanItem() or from JSON without a requestInfo key has
     * an empty map rather than null.
     */
    @SerializedName("requestInfo")
    @Expose
    private Map<String, Object> requestInfo = new HashMap<>();

    @SerializedName("editLbl")
    @Expose
    private String editLbl;

    @SerializedName("promoLabel")
    @Expose
    private String promoLabel;

    @SerializedName("promoColour")
    @Expose
    private String promoColour;

    @SerializedName("editLink")
    @Expose
    private String editLink;

    @SerializedName("planDescLbl")
    @Expose
    private String planDescLbl;

    @SerializedName("planDisclaimer")
    @Expose
    private HashMap<String, GuidedPromoDetails> planDisclaimer;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * @return The editLbl
     */
    public String getEditLbl() {
        return editLbl;
    }

    public String getPromoLabel() {
        return promoLabel;
    }

    public String getPromoColour() {
        return promoColour;
    }

    /**
     * @return The editLink
     */
    public String getEditLink() {
        return editLink;
    }

    /**
     * @return The planDescLbl
     */
    public String getPlanDescLbl() {
        return planDescLbl;
    }

    public HashMap<String, GuidedPromoDetails> getPlanDisclaimer() {
        return planDisclaimer;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public PlanItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.editLbl);
        dest.writeString(this.editLink);
        dest.writeString(this.promoColour);
        dest.writeString(this.promoLabel);
        dest.writeString(this.planDescLbl);
        dest.writeString(this.title);
        dest.writeString(this.price);
        // Gson writes a null disclaimer map as the text null, and fromJson turns that text back
        // into null, so an absent map survives the round trip.
        dest.writeString(new Gson().toJson(this.planDisclaimer));
        if (MapUtils.isEmpty(requestInfo)) {
            dest.writeInt(0);
        } else {
            int size = requestInfo.size();
            dest.writeInt(size);
            Set<Map.Entry<String, Object>> set = requestInfo.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                dest.writeString(entry.getKey());
                // writeValue accepts only the types Parcel knows how to write, so a value of any
                // other class makes writing fail at run time.
                dest.writeValue(entry.getValue());
            }
        }
    }

    protected PlanItem(Parcel in) {
        // Must come first: CartItem's constructor consumes the leading fields and leaves the
        // parcel positioned at editLbl.
        super(in);
        this.editLbl = in.readString();
        this.editLink = in.readString();
        this.promoColour = in.readString();
        this.promoLabel = in.readString();
        this.planDescLbl = in.readString();
        this.title = in.readString();
        this.price = in.readString();
        this.planDisclaimer = new Gson().fromJson(in.readString(),
                new TypeToken<HashMap<String, GuidedPromoDetails>>() { }.getType());

        int mapSize = in.readInt();
        // Unlike in FeeItem, the map is always created here, so a count of 0 gives an empty map
        // rather than null; with a count of 3, the loop reads three key and value pairs.
        requestInfo = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            requestInfo.put(in.readString(), in.readValue(PlanItem.class.getClassLoader()));
        }
    }

    /**
     * This CREATOR hides CartItem's, so readParcelable, which looks the field up on the recorded
     * class, rebuilds a PlanItem with all its fields.
     */
    public static final Parcelable.Creator<PlanItem> CREATOR = new Parcelable.Creator<PlanItem>() {
        public PlanItem createFromParcel(Parcel source) {
            return new PlanItem(source);
        }

        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }
}
