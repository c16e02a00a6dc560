package app.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for an order request.
 */
public class OrderRequest  implements Parcelable{
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("userId")
	private String userId;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("orderId")
	private String orderId;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("orderType")
	private String orderType;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("system")
	private String system;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("mtn")
	private String mtn;
	
	/**
	 * Has no setter here; it is filled only from JSON or from a parcel.
	 */
	@Expose
	@SerializedName("timestamp")
	private String timestamp;
	
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * @param mtn the mtn to set
	 */
	public void setMtn(String mtn) {
		this.mtn = mtn;
	}
	
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	/**
	 * @param orderType the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	
	/**
	 * @param system the system to set
	 */
	public void setSystem(String system) {
		this.system = system;
	}
	
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special contents flag applies.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor; reordering one side
		// alone swaps fields on restore.
		dest.writeString(this.userId);
		dest.writeString(this.orderId);
		dest.writeString(this.orderType);
		dest.writeString(this.system);
		dest.writeString(this.mtn);
		dest.writeString(this.timestamp);
	}

	public OrderRequest() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them.
	 */
	protected OrderRequest(Parcel in) {
		this.userId = in.readString();
		this.orderId = in.readString();
		this.orderType = in.readString();
		this.system = in.readString();
		this.mtn = in.readString();
		this.timestamp = in.readString();
	}

	/**
	 * The Parcelable contract requires this field to be named CREATOR. It always builds an
	 * OrderRequest, not a subclass.
	 */
	public static final Parcelable.Creator<OrderRequest> CREATOR = new Parcelable.Creator<OrderRequest>() {
		@Override
		public OrderRequest createFromParcel(Parcel source) {
			return new OrderRequest(source);
		}

		@Override
		public OrderRequest[] newArray(int size) {
			return new OrderRequest[size];
		}
	};
}
