/*
 * Connects a FragmentShopListProducts to the views under a source view. The constructor finds each
 * required view by id, casts it and stores it in the fragment's fields, then gives the right
 * button a click listener that calls viewCartButtonClick. unbind undoes this: it nulls every field
 * and removes that listener. unbind may run only once per binding.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentShopListProducts_ViewBinding implements Unbinder {
  private FragmentShopListProducts target;

  /**
   * Held so unbind can still reach the right button after the fragment's field is nulled, and
   * remove its listener.
   */
  private View boundRightButtonView;

  public FragmentShopListProducts_ViewBinding(final FragmentShopListProducts target, View source) {
    this.target = target;

    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    View view;
    // The description string names both the field and the click method, so a missing rightButton
    // id reports both in the thrown error.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'viewCartButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    boundRightButtonView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a fast double tap calls
    // viewCartButtonClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.viewCartButtonClick();
        }
      });
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    FragmentShopListProducts target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLayout = null;
    target.noResultsLblTxt = null;
    target.recyclerView = null;
    target.leftButton = null;
    target.rightButton = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;

    // The listener's closure holds the fragment, so clearing it stops the view from keeping the
    // fragment reachable.
    boundRightButtonView.setOnClickListener(null);
    boundRightButtonView = null;
  }
}
