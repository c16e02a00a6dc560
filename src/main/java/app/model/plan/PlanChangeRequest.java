package app.model.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for the outgoing plan change request.
 */
public class PlanChangeRequest {
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("sharePlan")
	private String sharePlan;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("pricePlanId")
	private String pricePlanId;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("linePackageId")
	private String linePackageId;
	
	/**
	 * Serialized name for the current field.
	 */
	@Expose
	@SerializedName("ecoAdjustCharge")
	private Boolean ecoAdjustCharge;
	
	/**
	 * @param ecoAdjustCharge the ecoAdjustCharge to set
	 */
	public void setEcoAdjustCharge(Boolean ecoAdjustCharge) {
		// A Boolean, so it can stay null. With Gson's default settings a null field is left out of
		// the JSON.
		this.ecoAdjustCharge = ecoAdjustCharge;
	}
	
	/**
	 * @param linePackageId the linePackageId to set
	 */
	public void setLinePackageId(String linePackageId) {
		this.linePackageId = linePackageId;
	}
	
	/**
	 * @param pricePlanId the pricePlanId to set
	 */
	public void setPricePlanId(String pricePlanId) {
		this.pricePlanId = pricePlanId;
	}
	
	/**
	 * @param sharePlan the sharePlan to set
	 */
	public void setSharePlan(String sharePlan) {
		// The fields have setters only; Gson reads them by reflection when the request is
		// serialized.
		this.sharePlan = sharePlan;
	}

}
