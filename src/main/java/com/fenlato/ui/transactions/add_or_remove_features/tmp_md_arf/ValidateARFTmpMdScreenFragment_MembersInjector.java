/*
 * Gives the fragment its collaborators by writing straight into its package-private
 * cyraLinPresenter and eventBus fields. Each static method sets exactly one field and does nothing
 * else.
 */
package com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf;

import eventbus.EventBus;
import injection.MembersInjector;
import app.presenter.arf.CyraLinPresenter;

public final class ValidateARFTmpMdScreenFragment_MembersInjector implements MembersInjector<ValidateARFTmpMdScreenFragment> {
  public static void injectCyraLinPresenter(ValidateARFTmpMdScreenFragment instance, CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }

  public static void injectEventBus(ValidateARFTmpMdScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
