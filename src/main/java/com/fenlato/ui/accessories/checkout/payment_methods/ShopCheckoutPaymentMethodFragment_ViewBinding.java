/*
 * Connects a ShopCheckoutPaymentMethodFragment to its inflated layout. The constructor finds every
 * required view by id, casts each one to its expected type and stores it in the fragment's fields,
 * failing when a view is missing or mismatched. Six of those views also get debounced click
 * listeners. These call the fragment's handlers for adding a new payment method, continuing,
 * cancelling, toggling rewards, changing the rewards amount and applying rewards. unbind can run
 * once: it nulls every view field and detaches the six listeners, so the fragment keeps no views
 * after it.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutPaymentMethodFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as cleared.
   */
  private ShopCheckoutPaymentMethodFragment target;

  /**
   * These six fields keep their own references to the clickable views, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View viewAddNewPaymentLyt;

  private View viewRightButton;

  private View viewLeftButton;

  private View viewVZBDStatus;

  private View viewChangeAmtLink;

  private View viewApplyRewardsButton;

  public ShopCheckoutPaymentMethodFragment_ViewBinding(
      final ShopCheckoutPaymentMethodFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found untyped
    // first, then cast for the field.
    View view;
    // Views with no listener are found and cast in one typed step.
    target.leftSubHeaderText = Utils.findRequiredViewAsType(source, R.id.leftSubHeaderText, "field 'leftSubHeaderText'", MVBTextView.class);
    target.rightSubHeaderText = Utils.findRequiredViewAsType(source, R.id.rightSubHeaderText, "field 'rightSubHeaderText'", MVBTextView.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.linearViewPager = Utils.findRequiredViewAsType(source, R.id.linearViewPager, "field 'linearViewPager'", LinearLayout.class);
    // The divider is kept as a plain View, so no cast is made; its id, dividerLineAddPayment,
    // differs from the field name.
    target.dividerAddPayment = Utils.findRequiredView(source, R.id.dividerLineAddPayment, "field 'dividerAddPayment'");
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.mvbAddNewPaymentLyt, "field 'mvbAddNewPaymentLyt' and method 'onAddNewPaymentLinkClicked'");
    target.mvbAddNewPaymentLyt = Utils.castView(view, R.id.mvbAddNewPaymentLyt, "field 'mvbAddNewPaymentLyt'", RelativeLayout.class);
    viewAddNewPaymentLyt = view;
    // A tap anywhere on the add-payment row layout, not only on its text, calls
    // onAddNewPaymentLinkClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNewPaymentLinkClicked();
      }
    });
    target.mvbAddNewPayment = Utils.findRequiredViewAsType(source, R.id.mvbAddNewPayment, "field 'mvbAddNewPayment'", MVBTextView.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    // Continue and cancel are cast to CustomButtonNew, so the layout must declare that type at
    // these ids or castView throws.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onCancelClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    // The list's id is paymentRecyclerViewList, not the field name recyclerViewList.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.paymentRecyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.VZBDLinear = Utils.findRequiredViewAsType(source, R.id.VZBDLinear, "field 'VZBDLinear'", LinearLayout.class);
    target.fenlaToDollarHeader = Utils.findRequiredViewAsType(source, R.id.fenlaToDollarHeader, "field 'fenlaToDollarHeader'", MVBTextView.class);
    target.infoIcon = Utils.findRequiredViewAsType(source, R.id.infoIcon, "field 'infoIcon'", ImageView.class);
    target.useBusinessDollarTxt = Utils.findRequiredViewAsType(source, R.id.useBusinessDollarTxt, "field 'useBusinessDollarTxt'", MVBTextView.class);
    // The status icon is an ImageView used as a toggle; its taps go to the fragment's toggle
    // handler.
    view = Utils.findRequiredView(source, R.id.VZBDStatus, "field 'VZBDStatus' and method 'onVerizonRewardsToggleClicked'");
    target.VZBDStatus = Utils.castView(view, R.id.VZBDStatus, "field 'VZBDStatus'", ImageView.class);
    viewVZBDStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerizonRewardsToggleClicked();
      }
    });
    target.verizonRewardsLowBalance = Utils.findRequiredViewAsType(source, R.id.verizonRewardsLowBalance, "field 'verizonRewardsLowBalance'", MVBTextView.class);
    // The change-amount link is a text view whose taps go to the change-amount handler.
    view = Utils.findRequiredView(source, R.id.verizonRewardsChangeAmtLink, "field 'verizonRewardsChangeAmtLink' and method 'onVerizonRewardsChangeAmtLinkClicked'");
    target.verizonRewardsChangeAmtLink = Utils.castView(view, R.id.verizonRewardsChangeAmtLink, "field 'verizonRewardsChangeAmtLink'", MVBTextView.class);
    viewChangeAmtLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerizonRewardsChangeAmtLinkClicked();
      }
    });
    target.vzDollarChangeLayout = Utils.findRequiredViewAsType(source, R.id.vzDollarChangeLayout, "field 'vzDollarChangeLayout'", LinearLayout.class);
    target.edtAmountLabel = Utils.findRequiredViewAsType(source, R.id.edtAmountLabel, "field 'edtAmountLabel'", MVBTextView.class);
    target.rewardsLinear = Utils.findRequiredViewAsType(source, R.id.rewardsLinear, "field 'rewardsLinear'", LinearLayout.class);
    // The amount entry field is bound as a plain EditText.
    target.dollarsEdt = Utils.findRequiredViewAsType(source, R.id.dollarsEdt, "field 'dollarsEdt'", EditText.class);
    target.dollarErrorLabelLayout = Utils.findRequiredViewAsType(source, R.id.dollarErrorLabelLayout, "field 'dollarErrorLabelLayout'", LinearLayout.class);
    target.dollarErrorLabel = Utils.findRequiredViewAsType(source, R.id.dollarErrorLabel, "field 'dollarErrorLabel'", MVBTextView.class);
    target.upToDollarsLabel = Utils.findRequiredViewAsType(source, R.id.upToDollarsLabel, "field 'upToDollarsLabel'", MVBTextView.class);
    // The apply control is cast only to TextView, so any TextView subclass in the layout satisfies
    // the cast.
    view = Utils.findRequiredView(source, R.id.applyRewardsButton, "field 'applyRewardsButton' and method 'onVerizonRewardsApplyButtonClicked'");
    target.applyRewardsButton = Utils.castView(view, R.id.applyRewardsButton, "field 'applyRewardsButton'", TextView.class);
    viewApplyRewardsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerizonRewardsApplyButtonClicked();
      }
    });
    target.paymentOptionsTitle = Utils.findRequiredViewAsType(source, R.id.paymentOptionsTitle, "field 'paymentOptionsTitle'", MVBTextView.class);
    target.verizonRewardsRemainingBalanceLbl = Utils.findRequiredViewAsType(source, R.id.verizonRewardsRemainingBalanceLbl, "field 'verizonRewardsRemainingBalanceLbl'", MVBTextView.class);
    target.verizonRewardsPaymentOnlyMsg = Utils.findRequiredViewAsType(source, R.id.verizonRewardsPaymentOnlyMsg, "field 'verizonRewardsPaymentOnlyMsg'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutPaymentMethodFragment target = this.target;
    // This makes a second unbind fail at once, before it reaches listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the lines below work on the local copy of the fragment.
    this.target = null;

    target.leftSubHeaderText = null;
    target.rightSubHeaderText = null;
    target.nestScrollView = null;
    target.linearViewPager = null;
    target.dividerAddPayment = null;
    target.mvbAddNewPaymentLyt = null;
    target.mvbAddNewPayment = null;
    target.dividerLine = null;
    target.rightButton = null;
    target.leftButton = null;
    target.recyclerViewList = null;
    target.VZBDLinear = null;
    target.fenlaToDollarHeader = null;
    target.infoIcon = null;
    target.useBusinessDollarTxt = null;
    target.VZBDStatus = null;
    target.verizonRewardsLowBalance = null;
    target.verizonRewardsChangeAmtLink = null;
    target.vzDollarChangeLayout = null;
    target.edtAmountLabel = null;
    target.rewardsLinear = null;
    target.dollarsEdt = null;
    target.dollarErrorLabelLayout = null;
    target.dollarErrorLabel = null;
    target.upToDollarsLabel = null;
    target.applyRewardsButton = null;
    target.paymentOptionsTitle = null;
    target.verizonRewardsRemainingBalanceLbl = null;
    target.verizonRewardsPaymentOnlyMsg = null;

    // Listeners are removed through the saved views, since the fragment's fields were nulled
    // above; this drops the handlers' captured reference to the fragment.
    viewAddNewPaymentLyt.setOnClickListener(null);
    viewAddNewPaymentLyt = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewVZBDStatus.setOnClickListener(null);
    viewVZBDStatus = null;
    viewChangeAmtLink.setOnClickListener(null);
    viewChangeAmtLink = null;
    viewApplyRewardsButton.setOnClickListener(null);
    viewApplyRewardsButton = null;
  }
}
