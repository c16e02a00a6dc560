/*
 * Parcelable set of four display strings for one product feature. Gson fills it from JSON, and it
 * travels inside ProductVariant lists. ProductVariant rebuilds these objects through CREATOR via
 * createTypedArrayList, so writeToParcel and the Parcel constructor must keep the same order.
 */
package app.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductFeature implements Parcelable {

	@Expose
	@SerializedName("displayName")
	private String displayName;

	@Expose
	@SerializedName("featureUrlImage")
	private String featureUrlImage;

	@Expose
	@SerializedName("productDescFlag")
	private String productDescFlag;

	@Expose
	@SerializedName("marketingText")
	private String marketingText;

	public ProductFeature() {

	}

	public String getDisplayName() {
		return displayName;
	}

	public String getFeatureUrlImage() {
		return featureUrlImage;
	}

	public String getMarketingText() {
		return marketingText;
	}

	public String getProductDescFlag() {
		return productDescFlag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes displayName, featureUrlImage, productDescFlag and marketingText in that order; a null
	 * field is written as a null string and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(displayName);
		dest.writeString(featureUrlImage);
		dest.writeString(productDescFlag);
		dest.writeString(marketingText);
	}

	/**
	 * Must read in the write order, so a new field has to be added at the same position in both
	 * methods.
	 */
	protected ProductFeature(Parcel in) {
		displayName = in.readString();
		featureUrlImage = in.readString();
		productDescFlag = in.readString();
		marketingText = in.readString();
	}

	public static final Creator<ProductFeature> CREATOR = new Creator<ProductFeature>() {
		@Override
		public ProductFeature createFromParcel(Parcel in) {
			return new ProductFeature(in);
		}

		@Override
		public ProductFeature[] newArray(int size) {
			return new ProductFeature[size];
		}
	};
}
