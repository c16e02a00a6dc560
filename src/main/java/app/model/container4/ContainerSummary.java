package app.model.container4;

import app.base2.ServiceResponse;
import app.devices.GroupLinesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for the response of a service call.
 */
public class ContainerSummary extends ServiceResponse {
	
	/**
	 * Serialized name for the current top level field.
	 */
	@Expose
	@SerializedName("UIContainer")
	private GroupLinesResponse uiContainer;

	/**
	 * Only the "UIContainer" JSON field is mapped; it stays null if absent.
	 */
	public GroupLinesResponse getUiContainer() {
		return uiContainer;
	}
}
