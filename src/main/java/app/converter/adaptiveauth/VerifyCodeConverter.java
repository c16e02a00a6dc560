/*
 * Builds a VerifyCodeView for the code-entry screen from a JSON page, filling in the session id,
 * title, user id, subtitle, buttons, a resendVerifyButton action and the OTP input hint, or
 * returns null when the page is absent.
 */
package app.converter.adaptiveauth;

import android.text.TextUtils;

import app.appointment.OtpPromptModel;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.uicontainer.VerifyCodeResponse;
import screen.prelogin.VerifyCodeView;

public class VerifyCodeConverter extends AbstractModelMapper {

	private VerifyCodeView convertResponse(VerifyCodeResponse response) {
		OtpPromptModel otpPromptModel = response.getPage();

		if (otpPromptModel == null) {
			return null;
		}

		VerifyCodeView view = new VerifyCodeView();

		view.setjSession(otpPromptModel.getJsessionId());
		view.setHeader(otpPromptModel.getUiTitle());
		view.setUserId(otpPromptModel.getUserId());


		// The id is copied only when it is non-empty; TextUtils.isEmpty treats null and empty the
		// same, so in either case the view keeps its own id.
		if (!TextUtils.isEmpty(otpPromptModel.getId())) {
			view.setId(otpPromptModel.getId());
			view.setSubHeader(otpPromptModel.getUiSubTitle());
		} else {
			view.setSubHeader(otpPromptModel.getUiSubTitle());
		}


		applyButtons(otpPromptModel, view);
		view.setResend(findAction(otpPromptModel, "resendVerifyButton"));
		view.setHint(otpPromptModel.getEnterOTPLbl());
		view.setHint(otpPromptModel.getEnterOTPLbl());

		return view;
	}

	@Override
	public VerifyCodeView parseModel(String json) {
		VerifyCodeResponse response = GsonUtils.fromJson(VerifyCodeResponse.class, json);
		return convertResponse(response);
	}
}
