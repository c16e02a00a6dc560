/*
 * Builds the success screen model from a block-confirmation JSON response, returning null when the
 * response or its ui container is missing. Besides the header and buttons from the base class, it
 * copies the confirmation number, expiry date and confirmation e-mail along with their labels.
 */
package evmenex;

import app.base3.AbstractModelMapper;
import app.block.lines.BlockConfirmation;
import app.converter.GsonUtils;
import containers.BlockConfirmationResponse;

import com.fenlato.data.transactions.callandmessageblock.CallAndMessageBlockSuccessModel;
import com.fenlato.ui.util.Utility;

public class CmbSuccessMapper extends AbstractModelMapper {
	@Override
	public CallAndMessageBlockSuccessModel parseModel(String json) {
		BlockConfirmationResponse response = GsonUtils.fromJson(BlockConfirmationResponse.class, json);
		return toSuccessModel(response);
	}

	private CallAndMessageBlockSuccessModel toSuccessModel(BlockConfirmationResponse response) {
		if (response == null) return null;
		return buildSuccessModel(response);
	}

	public CallAndMessageBlockSuccessModel buildSuccessModel(BlockConfirmationResponse response) {
		BlockConfirmation container = response.getUiContainer();
		if (container == null) return null;
		CallAndMessageBlockSuccessModel model = new CallAndMessageBlockSuccessModel(container.getPageTitle());
		applyHeader(container, model);
		applyButtons(container, model);
		// The icon is looked up by drawable name, and the thank-you heading is fixed text, not
		// taken from the response.
		model.setImageIocnId(Utility.getDrawableId("icon_success"));
		model.setThankYouMsg("Thank you");
		model.setSuccessMsg(container.getThankYouMessage());
		model.setConfirmationLbl(container.getConfirmationNumberLabel());
		model.setConfirmationNumber(container.getConfirmationNumber());
		model.setExpireDateLbl(container.getAllBlocksExpireOnLabel());
		model.setExpireDate(container.getExpiryDate());
		model.setConfirmationEmailLbl(container.getConfirmEmailLabel());
		model.setConfirmationEmail(container.getConfirmEmail());
		// The feedback button is looked up among the container's actions under the key
		// "feedBackButton".
		model.setFeedBackButton(findAction(container, "feedBackButton"));
		return model;
	}

}
