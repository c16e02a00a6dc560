/*
 * Maps a login-notice JSON page to a LoginNoticeView, or to null when the page is absent, setting
 * its header, buttons, a loginButton primary action and an icon resolved to a drawable id.
 */
package app.converter.adaptiveauth;

import com.fenlato.ui.util.Utility;

import app.appointment.IconContent;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.uicontainer.LoginNoticeResponse;
import screen.prelogin.LoginNoticeView;

public class LoginNoticeConverter extends AbstractModelMapper {

	private LoginNoticeView convertResponse(LoginNoticeResponse response) {
		IconContent content = response.getPage();

		if (content == null) {
			return null;
		}

		// The view is a local variable, so this converter keeps no state between calls.
		LoginNoticeView view = new LoginNoticeView();

		applyHeader(content, view);
		applyButtons(content, view);

		view.setPrimaryButton(findAction(content, "loginButton"));

		String icon = content.getIcon();
		view.setIcon(Utility.getDrawableId(icon));

		return view;
	}

	@Override
	public LoginNoticeView parseModel(String json) {
		LoginNoticeResponse response = GsonUtils.fromJson(LoginNoticeResponse.class, json);
		return convertResponse(response);
	}
}
