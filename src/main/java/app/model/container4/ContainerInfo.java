package app.model.container4;

import app.base2.ServiceResponse;
import app.devices.DeviceAssociationResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for the response of a service call.
 */
public class ContainerInfo extends ServiceResponse {
	
	/**
	 * Serialized name for the current top level field.
	 */
	@Expose
	@SerializedName("UIContainer")
	private DeviceAssociationResponse uiContainer;

	/**
	 * Holds only the "UIContainer" JSON field; it stays null when the response omits it.
	 */
	public DeviceAssociationResponse getUiContainer() {
		return uiContainer;
	}
}
