/*
 * Connects a ChangeWirelessNumberLandingFragment to its inflated layout. The constructor looks up
 * each required view in source by resource id, stores eight of them in the fragment's fields, and
 * attaches debounced click listeners that forward taps on four views to fragment methods. Those
 * four clicked views are also kept in this object's own fields so unbind can detach their
 * listeners later. unbind is meant to run once after binding: it nulls the fragment's view fields
 * and removes every listener, and a second call throws IllegalStateException.
 */
package com.fenlato.ui.transactions.cwn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.PromoBadgeTextView;

public class ChangeWirelessNumberLandingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ChangeWirelessNumberLandingFragment target;

  /**
   * These four view references exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewCwnChangeAreaCodeLocation;

  private View viewRightButton;

  private View viewLeftButton;

  private View viewPortInLinkTxt;

  public ChangeWirelessNumberLandingFragment_ViewBinding(
      final ChangeWirelessNumberLandingFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener, whether or not it also fills a fragment
    // field.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the member in that error.
    target.cwnCostCenterSpinner = Utils.findRequiredViewAsType(
        source, R.id.cwnCostCenterSpinner, "field 'cwnCostCenterSpinner'", Spinner.class);
    target.cwnSpinnerLabel = Utils.findRequiredViewAsType(
        source, R.id.cwnSpinnerLabel, "field 'cwnSpinnerLabel'", MVBTextView.class);
    target.errormsg = Utils.findRequiredViewAsType(
        source, R.id.errormsg, "field 'errormsg'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the fragment field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.cwnChangeAreaCodeLocation, "field 'cwnChangeAreaCodeLocation' and method 'onClickLink'");
    target.cwnChangeAreaCodeLocation = Utils.castView(view, R.id.cwnChangeAreaCodeLocation, "field 'cwnChangeAreaCodeLocation'", MVBTextView.class);
    viewCwnChangeAreaCodeLocation = view;
    // DebouncingOnClickListener drops taps that arrive right after an accepted one, so a quick
    // double tap calls onClickLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'buttonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buttonClick();
      }
    });
    target.portInLayout = Utils.findRequiredViewAsType(
        source, R.id.portInLayout, "field 'portInLayout'", LinearLayout.class);
    target.portInInsteadTxt = Utils.findRequiredViewAsType(
        source, R.id.portInInsteadTxt, "field 'portInInsteadTxt'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.portInLinkTxt, "field 'portInLinkTxt' and method 'onPortInLink'");
    target.portInLinkTxt = Utils.castView(view, R.id.portInLinkTxt, "field 'portInLinkTxt'", PromoBadgeTextView.class);
    viewPortInLinkTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPortInLink();
      }
    });
    // The left button gets only a listener; the fragment has no field for it, so unbind has no
    // fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeWirelessNumberLandingFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields means the fragment no longer holds these views after unbinding.
    target.cwnCostCenterSpinner = null;
    target.cwnSpinnerLabel = null;
    target.errormsg = null;
    target.cwnChangeAreaCodeLocation = null;
    target.rightButton = null;
    target.portInLayout = null;
    target.portInInsteadTxt = null;
    target.portInLinkTxt = null;

    // The listener is removed as well as the reference dropped, because each listener captures
    // target and would otherwise still call into the fragment on a tap.
    viewCwnChangeAreaCodeLocation.setOnClickListener(null);
    viewCwnChangeAreaCodeLocation = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewPortInLinkTxt.setOnClickListener(null);
    viewPortInLinkTxt = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
