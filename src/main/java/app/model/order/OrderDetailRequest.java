package app.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for an order detail request.
 */
public class OrderDetailRequest extends OrderRequest{
	
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("packageId")
	private String packageId;

	/**
	 * @param packageId the packageId to set
	 */
	public void setPackageId(String packageId) {
		// packageId goes into the JSON body, and is parcelled after the parent's fields.
		this.packageId = packageId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.packageId);
	}

	public OrderDetailRequest() {
	}

	protected OrderDetailRequest(Parcel in) {
		super(in);
		this.packageId = in.readString();
	}

	public static final Parcelable.Creator<OrderDetailRequest> CREATOR = new Parcelable.Creator<OrderDetailRequest>() {
		@Override
		public OrderDetailRequest createFromParcel(Parcel source) {
			return new OrderDetailRequest(source);
		}

		@Override
		public OrderDetailRequest[] newArray(int size) {
			return new OrderDetailRequest[size];
		}
	};
}
