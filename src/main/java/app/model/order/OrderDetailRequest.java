package app.model.order;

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
		// packageId goes into the JSON body. The inherited parcel methods write and read only the
		// parent's fields.
		this.packageId = packageId;
	}
	
	
	
}
