/*
 * Holds the labels and choices for a page that picks a delivery method, bound from JSON by Gson.
 * Each field takes the value under its SerializedName key, and Gson also binds the fields
 * inherited from PopupDetails; there are only getters, so Gson's binding is the only writer.
 */
package app.account.settings;

import app.model.registration.DeliveryOption;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

public class DeliveryMethodsPage extends PopupDetails {

	@Expose
	@SerializedName("deliveryMethodsLbl")
	private String deliveryMethodsLabel;

	/**
	 * This is null when deliveryMethodsList is absent, and getDeliveryMethods returns this same
	 * list, so a caller that edits it changes this object.
	 */
	@Expose
	@SerializedName("deliveryMethodsList")
	private List<DeliveryOption> deliveryMethods;

	@Expose
	@SerializedName("verifyMtnInfoText")
	private String verifyMtnInfo;

	@Expose
	@SerializedName("wirelessNbrLbl")
	private String wirelessNumberLabel;

	public String getDeliveryMethodsLabel() {
		return deliveryMethodsLabel;
	}

	public List<DeliveryOption> getDeliveryMethods() {
		return deliveryMethods;
	}

	public String getVerifyMtnInfo() {
		return verifyMtnInfo;
	}

	public String getWirelessNumberLabel() {
		return wirelessNumberLabel;
	}

}
