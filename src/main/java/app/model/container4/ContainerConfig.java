package app.model.container4;

import app.base2.ServiceResponse;
import app.devices.GroupLineAssociation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for the response of a service call.
 */
public class ContainerConfig extends ServiceResponse {
	
	/**
	 * Serialized name for the current top level field.
	 */
	@Expose
	@SerializedName("UIContainer")
	private GroupLineAssociation uiContainer;

	/**
	 * Holds only the "UIContainer" JSON field; it stays null when the response omits it.
	 */
	public GroupLineAssociation getUiContainer() {
		return uiContainer;
	}
}
