/*
 * Injects plansPresenter into a FragmentDatePicker by assigning the package-private field from
 * within the same package.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;
import app.feed2.FeedActionHandler;

public final class FragmentDatePicker_MembersInjector
  implements MembersInjector<FragmentDatePicker>
{
  public static void injectPlansPresenter(FragmentDatePicker fragment, FeedActionHandler plansPresenter)
  {
    fragment.plansPresenter = plansPresenter;
  }
}
