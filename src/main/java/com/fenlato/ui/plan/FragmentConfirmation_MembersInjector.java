package com.fenlato.ui.plan;

import av.a_2;
import app.feed2.FeedActionHandler;

public final class FragmentConfirmation_MembersInjector
  implements a_2<FragmentConfirmation>
{
  /**
   * Sets plansPresenter, which onOkButtonClicked calls first.
   */
  public static void injectPlansPresenter(FragmentConfirmation fragment, FeedActionHandler plansPresenter)
  {
    fragment.plansPresenter = plansPresenter;
  }
}
