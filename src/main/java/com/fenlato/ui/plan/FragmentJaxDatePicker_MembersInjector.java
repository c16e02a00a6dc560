package com.fenlato.ui.plan;

import av.a_2;
import app.feed2.FeedActionHandler;

public final class FragmentJaxDatePicker_MembersInjector
  implements a_2<FragmentJaxDatePicker>
{
  /**
   * Sets plansPresenter, which onNextClicked calls.
   */
  public static void injectPlansPresenter(FragmentJaxDatePicker fragment, FeedActionHandler plansPresenter)
  {
    fragment.plansPresenter = plansPresenter;
  }
}
