/*
 * Service response whose JSON key UIContainer is mapped by Gson onto an AccountDetails object.
 * getUiContainer returns that object, or null when the key was absent.
 */
package app.response3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import billing.profile.AccountDetails;
import app.base2.ServiceResponse;

public class UiContainerResponse extends ServiceResponse {

@Expose
@SerializedName("UIContainer")
private AccountDetails uiContainer;

public AccountDetails getUiContainer() {
	return uiContainer;
}
}
