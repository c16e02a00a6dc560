/*
 * Uses the same UIContainer key as the other response models but reads it as a
 * ProductReviewsResponse, so the class chosen for parsing decides the target type.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.legal.ProductReviewsResponse;

public class UiContainerResponse extends ServiceResponse {
	
	@SerializedName("UIContainer")
	@Expose
	private ProductReviewsResponse uiContainer;

	public ProductReviewsResponse getUiContainer() {
		return uiContainer;
	}


}
