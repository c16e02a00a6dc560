/*
 * Looks up the views of GaldeRiaSettingsFragment in a root view, assigns them to its
 * package-private fields, and wires three click targets; unbind undoes both. Each lookup uses
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type. Clicks
 * go through DebouncingOnClickListener, which ignores repeat clicks that arrive in quick
 * succession: imgSearch calls onClick, rightButton calls onContinueClicked, and cancelButton calls
 * onCancelClicked. Views that carry a listener are kept in their own fields so unbind can remove
 * the listeners.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import resources.ViewIds;

public class GaldeRiaSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GaldeRiaSettingsFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View imgSearchView;

  private View rightButtonView;

  private View cancelView;

  public GaldeRiaSettingsFragment_ViewBinding(final GaldeRiaSettingsFragment target,
      View source) {
    this.target = target;

    // Reused in turn for each of the three clickable views.
    View view;
    target.tvAdvToNxtNum = Utils.findRequiredViewAsType(source, ViewIds.tvAdvToNxtNum, "field 'tvAdvToNxtNum'", MVBTextView.class);
    target.spnAdvToNxtNum = Utils.findRequiredViewAsType(source, ViewIds.spnAdvToNxtNum, "field 'spnAdvToNxtNum'", Spinner.class);
    target.tvAdvToNxtNumHintText = Utils.findRequiredViewAsType(source, ViewIds.tvAdvToNxtNumHintText, "field 'tvAdvToNxtNumHintText'", MVBTextView.class);
    target.chkSomeOneBusy = Utils.findRequiredViewAsType(source, ViewIds.chkSomeOneBusy, "field 'chkSomeOneBusy'", CheckBox.class);
    target.tvSomeOneBusy = Utils.findRequiredViewAsType(source, ViewIds.tvSomeOneBusy, "field 'tvSomeOneBusy'", MVBTextView.class);
    target.tvForwardCalls = Utils.findRequiredViewAsType(source, ViewIds.tvForwardCalls, "field 'tvForwardCalls'", MVBTextView.class);
    target.tvEnterSecondsLbl = Utils.findRequiredViewAsType(source, ViewIds.tvEnterSecondsLbl, "field 'tvEnterSecondsLbl'", MVBTextView.class);
    target.spnEnterSeconds = Utils.findRequiredViewAsType(source, ViewIds.spnEnterSeconds, "field 'spnEnterSeconds'", Spinner.class);
    target.tvEnterSecondsHintText = Utils.findRequiredViewAsType(source, ViewIds.tvEnterSecondsHintText, "field 'tvEnterSecondsHintText'", MVBTextView.class);
    target.linearFwdNumber = Utils.findRequiredViewAsType(source, ViewIds.linearFwdNumber, "field 'linearFwdNumber'", LinearLayout.class);
    target.tvCallForwardLbl = Utils.findRequiredViewAsType(source, ViewIds.tvCallForwardLbl, "field 'tvCallForwardLbl'", MVBTextView.class);
    target.edtCallForward = Utils.findRequiredViewAsType(source, ViewIds.edtCallForward, "field 'edtCallForward'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both so a
    // failure message reports each use.
    view = Utils.findRequiredView(source, ViewIds.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, ViewIds.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.edtCallForwardHintLbl = Utils.findRequiredViewAsType(source, ViewIds.edtCallForwardHintLbl, "field 'edtCallForwardHintLbl'", MVBTextView.class);
    target.voiceMailCheck = Utils.findRequiredViewAsType(source, ViewIds.voiceMailCheck, "field 'voiceMailCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    // The cancel button has no field in the fragment; only its listener is bound, through this
    // lookup.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Clears target before nulling the fragment's fields, so a second call throws
   * IllegalStateException. Removing the listeners stops the views from calling back into a
   * fragment whose fields are gone.
   */
  @Override
  public void unbind() {
    GaldeRiaSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdvToNxtNum = null;
    target.spnAdvToNxtNum = null;
    target.tvAdvToNxtNumHintText = null;
    target.chkSomeOneBusy = null;
    target.tvSomeOneBusy = null;
    target.tvForwardCalls = null;
    target.tvEnterSecondsLbl = null;
    target.spnEnterSeconds = null;
    target.tvEnterSecondsHintText = null;
    target.linearFwdNumber = null;
    target.tvCallForwardLbl = null;
    target.edtCallForward = null;
    target.imgSearch = null;
    target.edtCallForwardHintLbl = null;
    target.voiceMailCheck = null;
    target.rightButton = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
