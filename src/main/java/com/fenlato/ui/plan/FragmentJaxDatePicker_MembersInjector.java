/*
 * Supplies a FragmentJaxDatePicker with its FeedActionHandler by writing the package-private
 * plansPresenter field directly.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;
import app.feed2.FeedActionHandler;

public final class FragmentJaxDatePicker_MembersInjector
  implements MembersInjector<FragmentJaxDatePicker>
{
  public static void injectPlansPresenter(FragmentJaxDatePicker fragment, FeedActionHandler plansPresenter)
  {
    fragment.plansPresenter = plansPresenter;
  }
}
