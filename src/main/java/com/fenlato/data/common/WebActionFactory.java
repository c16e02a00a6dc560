/*
 * An ActionFactory whose getAction returns null for a null PromoAction and otherwise a new
 * WebAction.
 */
package com.fenlato.data.common;

import com.fenlato.net.tos.common.PromoAction;

public class WebActionFactory extends ActionFactory {

  @Override
  protected Action getAction(PromoAction promoAction) {
    if (promoAction == null) {
      return null;
    }
    WebAction webAction = new WebAction();

    return webAction;
  }
}
