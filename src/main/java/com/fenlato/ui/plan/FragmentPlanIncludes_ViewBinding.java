/*
 * Binds FragmentPlanIncludes' header and list views and its close button from the inflated source,
 * and sends close taps to onCloseClicked. unbind nulls all three fields, detaches the listener and
 * may run only once per binding.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentPlanIncludes_ViewBinding implements Unbinder {
  private FragmentPlanIncludes target;

  private View viewClose;

  public FragmentPlanIncludes_ViewBinding(final FragmentPlanIncludes target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.usageDataList, "field 'recyclerView'", RecyclerView.class);
    // close is both a field and a click target, so it is found once, cast to CustomButtonNew, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", CustomButtonNew.class);
    viewClose = view;
    // The debouncing listener keeps a fast double tap from calling onCloseClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPlanIncludes target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
    target.close = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
