package com.fenlato.ui.plan;

import av.a_2;
import app.feed2.FeedActionHandler;

public final class FragmentDatePicker_MembersInjector
  implements a_2<FragmentDatePicker>
{
  /**
   * Sets plansPresenter, which onNextClicked calls.
   */
  public static void injectPlansPresenter(FragmentDatePicker fragment, FeedActionHandler plansPresenter)
  {
    fragment.plansPresenter = plansPresenter;
  }
}
