package app.model.order;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for an order search request.
 */
public class OrderSearchRequest extends TimestampedModel {
	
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
	@SerializedName("fromDate")
	private String fromDate;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("toDate")
	private String toDate;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("product")
	private String product;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("orderStatus")
	private String orderStatus;
	
	/**
	 *  Serialized name for the current field.
	 */
	@Expose
	@SerializedName("searchText")
	private String searchText ;

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(String fromDate) {
		// Dates are plain strings and no format is checked here, so the caller must supply the
		// format the server expects.
		this.fromDate = fromDate;
	}
	
	/**
	 * @param orderStatus the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	/**
	 * @param product the product to set
	 */
	public void setProduct(String product) {
		this.product = product;
	}
	
	/**
	 * @param searchText the searchText to set
	 */
	public void setSearchText(String searchText) {
		// Left null, this field is omitted from the JSON under Gson's default settings.
		this.searchText = searchText;
	}
	
	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		// The fields have setters only; they are read solely through Gson serialization.
		this.userId = userId;
	}
}
