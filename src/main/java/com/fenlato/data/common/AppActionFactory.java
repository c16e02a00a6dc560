/*
 * Supplies an empty AppAction for makeAction to fill, or null when given null.
 */
package com.fenlato.data.common;

import com.fenlato.net.tos.common.PromoAction;

public class AppActionFactory extends ActionFactory {

	@Override
	protected Action getAction(PromoAction promoAction) {
		if (promoAction == null) {
			return null;
		}
		return new AppAction();
	}
}
