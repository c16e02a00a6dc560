/*
 * Connects the fields of PayBillAccountsListLandingFragment to the views in its layout and routes
 * clicks on both footer buttons to onButtonsClicked. The constructor resolves each id inside
 * source and fails at once if a required view is missing or has the wrong type; unbind undoes all
 * of it.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillAccountsListLandingFragment_ViewBinding implements Unbinder {
  private PayBillAccountsListLandingFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewRightButton;

  /**
   * The left button has no fragment field, so this is the only reference unbind has for removing
   * its listener.
   */
  private View viewLeftButton;

  public PayBillAccountsListLandingFragment_ViewBinding(
      final PayBillAccountsListLandingFragment target, View source) {
    this.target = target;

    View view;
    target.totalAmountBannerLinearLayout = Utils.findRequiredViewAsType(source, R.id.totalAmountBannerLinearLayout,
        "field 'totalAmountBannerLinearLayout'", LinearLayout.class);
    target.viewTotalBanner = Utils.findRequiredView(source, R.id.view_totalbanner, "field 'viewTotalBanner'");
    target.totalAmountLabelTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountLabelTextView, "field 'totalAmountLabelTextView'", TextView.class);
    target.totalAmountCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountCurrencyTextView, "field 'totalAmountCurrencyTextView'", TextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    target.recyclerViewAccountsList = Utils.findRequiredViewAsType(source, R.id.recyclerView_AccountsList, "field 'recyclerViewAccountsList'", RecyclerView.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footerContainer, "field 'footerContainer'", LinearLayout.class);
    // The message names both the field and the method, so a failed lookup reports every binding
    // that needs this view.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    // DebouncingOnClickListener ignores clicks until its re-enable runnable has run on the main
    // thread, so taps in quick succession reach onButtonsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked(view);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is set to null on the first call.
   * Setting the fragment's fields and both listeners to null lets the view tree be released.
   */
  @Override
  public void unbind() {
    PayBillAccountsListLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmountBannerLinearLayout = null;
    target.viewTotalBanner = null;
    target.totalAmountLabelTextView = null;
    target.totalAmountCurrencyTextView = null;
    target.totalAmountTextView = null;
    target.recyclerViewAccountsList = null;
    target.footerContainer = null;
    target.rightButton = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
