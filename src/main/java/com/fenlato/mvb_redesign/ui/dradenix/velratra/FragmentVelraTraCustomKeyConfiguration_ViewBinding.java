/*
 * Binds the fragment's fields to views found in the given layout and routes clicks on the search
 * icon, the right button and the header back button to onSearchClick, onContinueClicked and
 * onBackClicked. The clickable views are kept so unbind can detach their listeners after it nulls
 * the fragment fields.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.R;

public class FragmentVelraTraCustomKeyConfiguration_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private FragmentVelraTraCustomKeyConfiguration target;

  private View imgSearchView;

  private View backButtonView;

  private View rightButtonView;

  public FragmentVelraTraCustomKeyConfiguration_ViewBinding(final FragmentVelraTraCustomKeyConfiguration target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the failure message, so a missing or mistyped view in the
    // layout is reported by field name.
    target.callRoutingOptionLbl = Utils.findRequiredViewAsType(source, R.id.text_custom_key_label, "field 'callRoutingOptionLbl'", MVBTextView.class);
    target.keySubTitleLayout = Utils.findRequiredViewAsType(source, R.id.keySubTitleLayout, "field 'keySubTitleLayout'", LinearLayout.class);
    target.defaultCallForwardLayout = Utils.findRequiredViewAsType(source, R.id.default_call_forward_layout, "field 'defaultCallForwardLayout'", LinearLayout.class);
    target.callRoutingOption = Utils.findRequiredViewAsType(source, R.id.caller_drop_down, "field 'callRoutingOption'", Spinner.class);
    target.tvTransferToLbl = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_lbl, "field 'tvTransferToLbl'", MVBTextView.class);
    target.edtTransferTo = Utils.findRequiredViewAsType(source, R.id.edt_transfer_to, "field 'edtTransferTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onSearchClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    target.voiceMaileCheck = Utils.findRequiredViewAsType(source, R.id.voiceMailCheck, "field 'voiceMaileCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, R.id.right_btn, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked(v);
      }
    });
    // The back button is bound only for its click handler, and no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.headerbackButton, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentVelraTraCustomKeyConfiguration target = this.target;
    // The target is cleared first, so a second call fails instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callRoutingOptionLbl = null;
    target.keySubTitleLayout = null;
    target.defaultCallForwardLayout = null;
    target.callRoutingOption = null;
    target.tvTransferToLbl = null;
    target.edtTransferTo = null;
    target.imgSearch = null;
    target.voiceMaileCheck = null;
    target.rightButton = null;

    // Listeners are removed so these views no longer reach the fragment through their click
    // handlers.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
