/*
 * Binds FragmentKnowMore's header, message, list and disclaimer views from the inflated source.
 * Taps on the close button are sent to onCloseClicked, which takes no view argument. unbind nulls
 * these fields, detaches the close listener and may run only once.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentKnowMore_ViewBinding implements Unbinder {
  private FragmentKnowMore target;

  private View viewClose;

  public FragmentKnowMore_ViewBinding(final FragmentKnowMore target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
    // The list is looked up under the usageDataList id but stored in the recyclerView field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.usageDataList, "field 'recyclerView'", RecyclerView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", MVBTextView.class);
    // The close button has no field on the fragment. It is kept only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentKnowMore target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.message = null;
    target.recyclerView = null;
    target.disclaimer = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
