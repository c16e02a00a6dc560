/*
 * Describes one sku: identity, appearance, storage, pricing and payment text, offer and banner
 * objects, description and payment option lists, a stock flag and a package id. Gson fills it from
 * JSON, DeviceSize holds lists of it, and Parcelable lets the whole tree pass through a Parcel.
 * The Parcel constructor and writeToParcel form one contract: nineteen strings, two parcelables,
 * two typed lists, one byte, then one string, with each read matching the write at the same
 * position.
 */
package device.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.OfferDetails;
import com.fenlato.net.tos.common.BannerConfig;

import app.device4.PlanOption;

import java.util.List;

public class SkuDetails implements Parcelable {
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("colorCssStyle")
    private String colorCssStyle;
    @Expose
    @SerializedName("imageLink")
    private String imageLink;
    @Expose
    @SerializedName("criticalInventoryLevel")
    private String criticalInventoryLevel;
    @Expose
    @SerializedName("capacity")
    private String capacity;
    @Expose
    @SerializedName("memory")
    private String memory;
    @Expose
    @SerializedName("carrier")
    private String carrier;
    @Expose
    @SerializedName("monthlyPaymentPlan")
    private String monthlyPaymentPlan;
    @Expose
    @SerializedName("monthsAndInterest")
    private String monthsAndInterest;
    /**
     * Prices and payment terms are kept as the strings the server sent; nothing here parses or
     * adds them, so their formatting comes entirely from the JSON.
     */
    @Expose
    @SerializedName("finalRetailPrice")
    private String finalRetailPrice;
    @Expose
    @SerializedName("retailPriceLbl")
    private String retailPriceLbl;
    @Expose
    @SerializedName("displayProdName")
    private String displayProdName;
    @Expose
    @SerializedName("chargerInformation")
    private String chargerInformation;
    @Expose
    @SerializedName("yrRetailPrice")
    private String yrRetailPrice;
    @Expose
    @SerializedName("yrLbl")
    private String yrLbl;

    @Expose
    @SerializedName("paymentContract")
    private String paymentContract;

    @Expose
    @SerializedName("offerDetails")
    private OfferDetails offerDetails;

    /**
     * This key is BannerInfo with a capital B, unlike the camelCase keys around it; Gson matches
     * keys by exact case, so a lowercase key in the JSON would leave bannerInfo null.
     */
    @Expose
    @SerializedName("BannerInfo")
    private BannerConfig bannerInfo;

    @Expose
    @SerializedName("skuDescriptionDetails")
    private List<SkuDescription> skuDescriptionDetails;

    @Expose
    @SerializedName("paymentOptionsList")
    private List<PlanOption> paymentOptionsList;

    /**
     * A missing outOfStock key leaves the default false, so a sku reads as in stock unless the
     * JSON says otherwise.
     */
    @Expose
    @SerializedName("outOfStock")
    private boolean outOfStock;

    @Expose
    @SerializedName("packageId")
    private String packageId;

    /**
     * Leaves every field null or false; Gson then sets fields from the keys present in the JSON.
     */
    public SkuDetails() {}

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel carries no field names,
     * so a swapped or missing line would shift every later value into the wrong field.
     */
    protected SkuDetails(Parcel in) {
        sku = in.readString();
        deviceId = in.readString();
        model = in.readString();
        color = in.readString();
        colorCssStyle = in.readString();
        imageLink = in.readString();
        criticalInventoryLevel = in.readString();
        capacity = in.readString();
        memory = in.readString();
        carrier = in.readString();
        monthlyPaymentPlan = in.readString();
        monthsAndInterest = in.readString();
        finalRetailPrice = in.readString();
        retailPriceLbl = in.readString();
        displayProdName = in.readString();
        chargerInformation = in.readString();
        yrRetailPrice = in.readString();
        yrLbl = in.readString();
        paymentContract = in.readString();
        // readParcelable uses the given class loader to find the class named in the parcel, and a
        // null written by writeParcelable comes back null.
        offerDetails = in.readParcelable(OfferDetails.class.getClassLoader());
        bannerInfo = in.readParcelable(BannerConfig.class.getClassLoader());
        // Each typed list is rebuilt through its element type's CREATOR; a list written as null
        // returns null rather than empty.
        skuDescriptionDetails = in.createTypedArrayList(SkuDescription.CREATOR);
        paymentOptionsList = in.createTypedArrayList(PlanOption.CREATOR);
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        outOfStock = in.readByte() != 0;
        packageId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and DeviceSize
     * passes it to createTypedArrayList for its sku list.
     */
    public static final Creator<SkuDetails> CREATOR = new Creator<SkuDetails>() {
        @Override
        public SkuDetails createFromParcel(Parcel in) {
            return new SkuDetails(in);
        }

        @Override
        public SkuDetails[] newArray(int size) {
            return new SkuDetails[size];
        }
    };

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public BannerConfig getBannerInfo() {
        return bannerInfo;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getChargerInformation() {
        return chargerInformation;
    }

    public String getColor() {
        return color;
    }

    public String getColorCssStyle() {
        return colorCssStyle;
    }

    public String getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDisplayProdName() {
        return displayProdName;
    }

    public String getFinalRetailPrice() {
        return finalRetailPrice;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getMemory() {
        return memory;
    }

    public String getModel() {
        return model;
    }

    public String getMonthlyPaymentPlan() {
        return monthlyPaymentPlan;
    }

    public String getMonthsAndInterest() {
        return monthsAndInterest;
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPaymentContract() {
        return paymentContract;
    }

    public List<PlanOption> getPaymentOptionsList() {
        return paymentOptionsList;
    }

    public String getRetailPriceLbl() {
        return retailPriceLbl;
    }

    public String getSku() {
        return sku;
    }

    public List<SkuDescription> getSkuDescriptionDetails() {
        return skuDescriptionDetails;
    }

    public String getYrLbl() {
        return yrLbl;
    }

    public String getYrRetailPrice() {
        return yrRetailPrice;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read in the constructor at the same position;
     * packageId, for example, is last in both, after the outOfStock byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(deviceId);
        dest.writeString(model);
        dest.writeString(color);
        dest.writeString(colorCssStyle);
        dest.writeString(imageLink);
        dest.writeString(criticalInventoryLevel);
        dest.writeString(capacity);
        dest.writeString(memory);
        dest.writeString(carrier);
        dest.writeString(monthlyPaymentPlan);
        dest.writeString(monthsAndInterest);
        dest.writeString(finalRetailPrice);
        dest.writeString(retailPriceLbl);
        dest.writeString(displayProdName);
        dest.writeString(chargerInformation);
        dest.writeString(yrRetailPrice);
        dest.writeString(yrLbl);
        dest.writeString(paymentContract);
        // flags is passed through so nested parcelables are written with the same flags as this
        // object.
        dest.writeParcelable(offerDetails, flags);
        dest.writeParcelable(bannerInfo, flags);
        dest.writeTypedList(skuDescriptionDetails);
        dest.writeTypedList(paymentOptionsList);
        dest.writeByte((byte) (outOfStock ? 1 : 0));
        dest.writeString(packageId);
    }
}
