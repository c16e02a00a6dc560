/*
 * Binds FragmentLineUserDeviceDetails's header, device image, list and three buttons from the
 * inflated view. Clicks on every button go to the fragment's single buttonClick, which tells them
 * apart by view id. unbind clears every bound field and button listener, and it may be called only
 * once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentLineUserDeviceDetails_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value marks the bindings as already released, so a
   * second unbind throws.
   */
  private FragmentLineUserDeviceDetails target;

  /**
   * The three raw button views are kept here so unbind can still remove their listeners after the
   * fragment's own button fields are nulled.
   */
  private View suspendServiceButtonView;

  private View resumeServiceButtonView;

  private View changeVoicemailPasswordButtonView;

  public FragmentLineUserDeviceDetails_ViewBinding(final FragmentLineUserDeviceDetails target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field description, when the layout lacks the id
    // or holds a view of another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.deviceImageView = Utils.findRequiredViewAsType(source, R.id.deviceImageView, "field 'deviceImageView'", NetworkImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each button is looked up once, cast to CustomButtonNew for the fragment field, and given its
    // listener. castView throws if the view is not a CustomButtonNew.
    view = Utils.findRequiredView(source, R.id.suspendServiceButton, "field 'suspendServiceButton' and method 'buttonClick'");
    target.suspendServiceButton = Utils.castView(view, R.id.suspendServiceButton, "field 'suspendServiceButton'", CustomButtonNew.class);
    suspendServiceButtonView = view;
    // The debouncing listener suppresses a rapid second click, so a double tap submits one
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeServiceButton, "field 'resumeServiceButton' and method 'buttonClick'");
    target.resumeServiceButton = Utils.castView(view, R.id.resumeServiceButton, "field 'resumeServiceButton'", CustomButtonNew.class);
    resumeServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeVoicemailPasswordButton, "field 'changeVoicemailPasswordButton' and method 'buttonClick'");
    target.changeVoicemailPasswordButton = Utils.castView(view, R.id.changeVoicemailPasswordButton, "field 'changeVoicemailPasswordButton'", CustomButtonNew.class);
    changeVoicemailPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLineUserDeviceDetails target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.deviceImageView = null;
    target.recyclerView = null;
    target.suspendServiceButton = null;
    target.resumeServiceButton = null;
    target.changeVoicemailPasswordButton = null;

    // Listeners are removed through the saved views because the target's button fields are already
    // null at this point. Dropping each listener also releases its captured reference to the
    // fragment.
    suspendServiceButtonView.setOnClickListener(null);
    suspendServiceButtonView = null;
    resumeServiceButtonView.setOnClickListener(null);
    resumeServiceButtonView = null;
    changeVoicemailPasswordButtonView.setOnClickListener(null);
    changeVoicemailPasswordButtonView = null;
  }
}
