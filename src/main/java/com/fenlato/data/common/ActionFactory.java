/*
 * Turns a PromoAction into an Action: a subclass's getAction creates the object, then makeAction
 * copies the title, a resource URL, label color, step and promo badge onto it.
 */
package com.fenlato.data.common;

import com.fenlato.net.tos.common.PromoAction;

import strings.StringUtils;

public abstract class ActionFactory<T extends Action> {

	public Action makeAction(PromoAction promoAction) {
		T action = getAction(promoAction);
		action.setTitle(promoAction.getTitle());
		// A non-empty page link wins over the line link; if both are empty the URL stays as
		// getAction left it.
		if(!StringUtils.isEmpty(promoAction.getPageLink())) {
			action.setResourceUrl(promoAction.getPageLink());
		} else if(!StringUtils.isEmpty(promoAction.getLinelink())){
			action.setResourceUrl(promoAction.getLinelink());
		}
		action.setLabelColor(promoAction.getTextColor());
		action.setStep(promoAction.getStep());
		action.setNewPromoObject(promoAction.getNewPromoObject());
		return action;
	}

	protected abstract T getAction(PromoAction promoAction);
}
