/*
 * Parcelable description of one purchasable variant of a product: SKU and colour, price and
 * payment-plan strings, an OfferDetails object and a list of ProductFeature entries. Gson fills it
 * inside ProductDetailResponse. The Parcel methods copy all fourteen fields, and the Parcel
 * constructor reads them back strictly in the order writeToParcel wrote them, nested objects
 * included, so both methods must change together.
 */
package app.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.OfferDetails;

import java.util.List;

public class ProductVariant implements Parcelable {

	@Expose
	@SerializedName("sku")
	private String sku;

	@Expose
	@SerializedName("skuName")
	private String skuName;

	@Expose
	@SerializedName("color")
	private String color;

	@Expose
	@SerializedName("colorCssStyle")
	private String colorCssStyle;

	@Expose
	@SerializedName("criticalInventoryLevel")
	private String criticalInventoryLevel;

	@Expose
	@SerializedName("monthlyPaymentPlan")
	private String monthlyPaymentPlan;

	@Expose
	@SerializedName("monthsAndInterest")
	private String monthsAndInterest;

	@Expose
	@SerializedName("finalRetailPrice")
	private String finalRetailPrice;

	@Expose
	@SerializedName("retailPriceLbl")
	private String retailPriceLbl;

	@Expose
	@SerializedName("yrRetailPrice")
	private String yrRetailPrice;

	@Expose
	@SerializedName("yrLbl")
	private String yrLbl;

	@Expose
	@SerializedName("offerDetails")
	private OfferDetails offerDetails;

	@Expose
	@SerializedName("featureDetailsList")
	private List<ProductFeature> featureDetailsList;

	@Expose
	@SerializedName("retailPrice")
	private String retailPrice;

	public ProductVariant() {

	}

	public String getColor() {
		return color;
	}

	public String getColorCssStyle() {
		return colorCssStyle;
	}

	public List<ProductFeature> getFeatureDetailsList() {
		return featureDetailsList;
	}

	public String getFinalRetailPrice() {
		return finalRetailPrice;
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

	public String getRetailPriceLbl() {
		return retailPriceLbl;
	}

	public String getSku() {
		return sku;
	}

	public String getSkuName() {
		return skuName;
	}

	public String getYrLbl() {
		return yrLbl;
	}

	public String getYrRetailPrice() {
		return yrRetailPrice;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(sku);
		dest.writeString(skuName);
		dest.writeString(color);
		dest.writeString(colorCssStyle);
		dest.writeString(criticalInventoryLevel);
		dest.writeString(monthlyPaymentPlan);
		dest.writeString(monthsAndInterest);
		dest.writeString(finalRetailPrice);
		dest.writeString(retailPriceLbl);
		dest.writeString(yrRetailPrice);
		dest.writeString(yrLbl);
		// writeParcelable stores the object's class name ahead of its data so that readParcelable
		// can find the matching CREATOR; a null offerDetails is written as a null marker and read
		// back as null.
		dest.writeParcelable(offerDetails, flags);
		// writeTypedList writes the element count and then each ProductFeature without a class
		// name, so the reader must supply ProductFeature.CREATOR; a null list is written as -1 and
		// read back as null, and an empty list is read back as empty.
		dest.writeTypedList(featureDetailsList);
		dest.writeString(retailPrice);
	}

	protected ProductVariant(Parcel in) {
		sku = in.readString();
		skuName = in.readString();
		color = in.readString();
		colorCssStyle = in.readString();
		criticalInventoryLevel = in.readString();
		monthlyPaymentPlan = in.readString();
		monthsAndInterest = in.readString();
		finalRetailPrice = in.readString();
		retailPriceLbl = in.readString();
		yrRetailPrice = in.readString();
		yrLbl = in.readString();
		// The OfferDetails class loader resolves the class name that writeParcelable stored.
		offerDetails = in.readParcelable(OfferDetails.class.getClassLoader());
		// Rebuilds each element with ProductFeature.CREATOR, matching the untyped layout that
		// writeTypedList produced.
		featureDetailsList = in.createTypedArrayList(ProductFeature.CREATOR);
		// retailPrice was written last, after the nested list, so it must also be read last.
		retailPrice = in.readString();
	}

	public static final Creator<ProductVariant> CREATOR = new Creator<ProductVariant>() {
		@Override
		public ProductVariant createFromParcel(Parcel in) {
			return new ProductVariant(in);
		}

		@Override
		public ProductVariant[] newArray(int size) {
			return new ProductVariant[size];
		}
	};
}
