package app.model.container4;

import app.base2.ServiceResponse;
import app.devices.LineSelectionResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for the response of a service call.
 */
public class ContainerDetail extends ServiceResponse {
	
	/**
	 * Serialized name for the current top level field.
	 */
	@Expose
	@SerializedName("UIContainer")
	private LineSelectionResponse uiContainer;

	/**
	 * Holds only the "UIContainer" JSON field; it stays null when the response omits it.
	 */
	public LineSelectionResponse getUiContainer() {
		return uiContainer;
	}
}
