/*
 * Builds a plain Action from a PromoAction, marking it disabled or inactive, copying link, id,
 * color and request data, and flagging it as root when the fallback is "root".
 */
package com.fenlato.data.common;

import com.fenlato.net.tos.common.PromoAction;

import strings.StringUtils;

public class ApiActionFactory extends ActionFactory {

	private static final String ROOT = "root";

	@Override
	protected Action getAction(PromoAction promoAction) {
		if (promoAction == null) {
			return null;
		}

		Action action = new Action();
		action.setTitle(promoAction.getTitle());
		if(promoAction.isDisable())
		{
			action.setButtonType(Action.ButtonType.DISABLED);
		} else {
			action.setButtonType(Action.ButtonType.INACTIVE);
		}
		action.setResourceUrl(promoAction.getPageLink());
		action.setResourceId(promoAction.getResourceId());

		action.setLabelColor(promoAction.getTextColor());
		action.setRequestInfo(promoAction.getRequestInfo());
		// StringUtils.isEqual compares the fallback to ROOT; any other value leaves isRootAction
		// false.
		action.setIsRootAction(StringUtils.isEqual(promoAction.getFallBack(), ROOT));

		return action;
	}

}
