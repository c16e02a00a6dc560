/*
 * Binds FilterActivity's title, close button and clear-all and apply buttons from the source view,
 * and routes clicks on the last two to clearAll and filterValues through ButterKnife's debouncing
 * listener. The two clicked views are also kept in fields so that unbind can detach their
 * listeners. unbind nulls every bound field and the target, so it can run only once per binding.
 */
package com.fenlato.ui.account.account_filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Holds the clear-all button so unbind can remove its click listener; view7f0a0052 does the same
   * for the apply button.
   */
  private View view7f0a0053;

  private View view7f0a0052;

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has the
    // wrong type.
    target.accountFilterPopupTitle = Utils.findRequiredViewAsType(source, R.id.accountFilterPopupTitle, "field 'accountFilterPopupTitle'", TextView.class);
    target.accountFilterPopupCloseBtn = Utils.findRequiredViewAsType(source, R.id.accountFilterPopupCloseBtn, "field 'accountFilterPopupCloseBtn'", MVBTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.accountFilterClearAllButton, "field 'accountFilterClearAllButton' and method 'clearAll'");
    target.accountFilterClearAllButton = Utils.castView(view, R.id.accountFilterClearAllButton, "field 'accountFilterClearAllButton'", CustomButtonNew.class);
    view7f0a0053 = view;
    // The debouncing listener drops a rapid repeat click, so clearAll is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAll(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountFilterApplyButton, "field 'accountFilterApplyButton' and method 'filterValues'");
    target.accountFilterApplyButton = Utils.castView(view, R.id.accountFilterApplyButton, "field 'accountFilterApplyButton'", CustomButtonNew.class);
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterValues(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind call reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountFilterPopupTitle = null;
    target.accountFilterPopupCloseBtn = null;
    target.accountFilterClearAllButton = null;
    target.accountFilterApplyButton = null;

    view7f0a0053.setOnClickListener(null);
    view7f0a0053 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
  }
}
