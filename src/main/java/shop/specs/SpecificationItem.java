/*
 * One specification name with its detail text. Gson fills it from the specification and
 * specificationDetail keys, and it is Parcelable so item lists can travel inside
 * SpecificationGroup.
 */
package shop.specs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificationItem implements Parcelable {

	@Expose
	@SerializedName("specification")
	private String specification;

	@Expose
	@SerializedName("specificationDetail")
	private String specificationDetail;

	/**
	 * Declared because the Parcel constructor would otherwise remove the implicit no-argument
	 * constructor.
	 */
	public SpecificationItem() {}

	protected SpecificationItem(Parcel in) {
		specification = in.readString();
		specificationDetail = in.readString();
	}

	public static final Creator<SpecificationItem> CREATOR = new Creator<SpecificationItem>() {
		@Override
		public SpecificationItem createFromParcel(Parcel in) {
			return new SpecificationItem(in);
		}

		@Override
		public SpecificationItem[] newArray(int size) {
			return new SpecificationItem[size];
		}
	};

	public String getSpecification() {
		return specification;
	}

	public String getSpecificationDetail() {
		return specificationDetail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes specification before specificationDetail, the order the Parcel constructor reads them
	 * back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(specification);
		dest.writeString(specificationDetail);
	}
}
