/*
 * Connects two clickable views of a BusinessInternetLandingScreenFragment layout to its explore
 * handlers and later detaches them. The constructor finds both views in source, keeps them and
 * installs debouncing click listeners that forward to the fragment. unbind is then meant to run
 * once, clearing the listeners and every held reference.
 */
package com.fenlato.ui.business_internet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class BusinessInternetLandingScreenFragment_ViewBinding implements Unbinder {
  private BusinessInternetLandingScreenFragment target;

  private View exploreLinearView;

  private View lnrFiveGExploreView;

  public BusinessInternetLandingScreenFragment_ViewBinding(BusinessInternetLandingScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if exploreLinear is missing from source, naming the handler in its
    // message, so the layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.exploreLinear, "method 'exploreBtnClick'");
    exploreLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.exploreBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnrFiveGExplore, "method 'exploreFiveGBtnClick'");
    lnrFiveGExploreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.exploreFiveGBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target also serves as the bound flag, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener has to be removed because it captured the constructor's target parameter, and
    // nulling the field alone would leave the view holding the fragment.
    exploreLinearView.setOnClickListener(null);
    exploreLinearView = null;
    lnrFiveGExploreView.setOnClickListener(null);
    lnrFiveGExploreView = null;
  }
}
