/*
 * Binds the five views that the lines fragment declares with @BindView, finding each by id in the
 * inflated layout and casting it to the field's type. The constructor throws if any id is missing
 * or the view has another type, and the message names the field. unbind sets the same fields to
 * null so the fragment no longer holds its views.
 */
package com.fenlato.ui.jax;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class JaxBusinessLinesFragment_ViewBinding implements Unbinder {
  private JaxBusinessLinesFragment target;

  @UiThread
  public JaxBusinessLinesFragment_ViewBinding(JaxBusinessLinesFragment target, View source) {
    this.target = target;

    target.jaxBPricingBannerLinearLayout = Utils.findRequiredViewAsType(source, R.id.jaxB_pricing_banner_LinearLayout, "field 'jaxBPricingBannerLinearLayout'", RelativeLayout.class);
    target.selectedLineTextView = Utils.findRequiredViewAsType(source, R.id.selectedLineTextView, "field 'selectedLineTextView'", MVBTextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", MVBTextView.class);
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.jaxMtnListRecyclerView = Utils.findRequiredViewAsType(source, R.id.jaxMtnListRecyclerView, "field 'jaxMtnListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JaxBusinessLinesFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jaxBPricingBannerLinearLayout = null;
    target.selectedLineTextView = null;
    target.totalAmountTextView = null;
    target.mtnListSearchEditText = null;
    target.jaxMtnListRecyclerView = null;
  }
}
