/*
 * Sets a FragmentConfirmation's plansPresenter field directly, which works because the field is
 * package-private and this class shares its package.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;
import app.feed2.FeedActionHandler;

public final class FragmentConfirmation_MembersInjector
  implements MembersInjector<FragmentConfirmation>
{
  public static void injectPlansPresenter(FragmentConfirmation fragment, FeedActionHandler plansPresenter)
  {
    fragment.plansPresenter = plansPresenter;
  }
}
