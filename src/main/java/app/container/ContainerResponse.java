/*
 * Service response that Gson fills from JSON; it holds one nested ServiceDetails object taken from
 * the "UIContainer" key and offers it through a getter.
 */
package app.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.model.ServiceDetails;
import app.base2.ServiceResponse;

public class ContainerResponse extends ServiceResponse {

	public ContainerResponse() {

	}

	@Expose
	@SerializedName("UIContainer")
	private ServiceDetails uiContainer;

	public ServiceDetails getUiContainer() {
		return uiContainer;
	}

}
