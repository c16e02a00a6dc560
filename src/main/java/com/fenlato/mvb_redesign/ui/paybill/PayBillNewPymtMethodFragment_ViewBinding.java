/*
 * Binds the views of a PayBillNewPymtMethodFragment from a source view into the fragment's fields
 * and routes taps on three of them to fragment methods. The constructor does all lookups and
 * wiring in one pass, and unbind reverses it. The three listener views are kept in fields so their
 * listeners can be detached later. Binding and unbinding must happen once each, in that order.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillNewPymtMethodFragment_ViewBinding implements Unbinder {
  private PayBillNewPymtMethodFragment target;

  /**
   * Holds the view the constructor gave a listener, so unbind can remove that listener; the two
   * fields below do the same for their views.
   */
  private View rightButtonView;

  private View imgCalendarView;

  private View leftButtonView;

  public PayBillNewPymtMethodFragment_ViewBinding(final PayBillNewPymtMethodFragment target,
      View source) {
    // Kept so unbind can null the fragment's fields; it also acts as the marker for whether
    // bindings are still live.
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // from the layout or the view is not of the given class, so a layout change breaks here rather
    // than later.
    target.paymentAmountNoPayMethodsSavedLinearLayout = Utils.findRequiredViewAsType(source, R.id.paymentAmountNoPayMethodsSavedLinearLayout, "field 'paymentAmountNoPayMethodsSavedLinearLayout'", LinearLayout.class);
    target.addPaymentDollarSymbol = Utils.findRequiredViewAsType(source, R.id.addPaymentDollarSymbol, "field 'addPaymentDollarSymbol'", TextView.class);
    target.choosePaymentAmount1 = Utils.findRequiredViewAsType(source, R.id.choosePaymentAmount1, "field 'choosePaymentAmount1'", EditText.class);
    target.payableAmountHintTextView = Utils.findRequiredViewAsType(source, R.id.payableAmountHintTextView, "field 'payableAmountHintTextView'", TextView.class);
    target.paymentAmountLable = Utils.findRequiredViewAsType(source, R.id.paymentAmountLable, "field 'paymentAmountLable'", MVBTextView.class);
    target.datePickerLabel = Utils.findRequiredViewAsType(source, R.id.datePickerLabel, "field 'datePickerLabel'", MVBTextView.class);
    target.datePickerFiled = Utils.findRequiredViewAsType(source, R.id.datePickerFiled, "field 'datePickerFiled'", EditText.class);
    target.selectPaymentMethodHelpTextView = Utils.findRequiredViewAsType(source, R.id.selectPaymentMethodHelpTextView, "field 'selectPaymentMethodHelpTextView'", TextView.class);
    target.bankAccountLayoutNoPaymentMethodSaved = Utils.findRequiredViewAsType(source, R.id.bankAccountLayoutNoPaymentMethodSaved, "field 'bankAccountLayoutNoPaymentMethodSaved'", RelativeLayout.class);
    target.bankAccountIcon = Utils.findRequiredViewAsType(source, R.id.bankAccountIcon, "field 'bankAccountIcon'", CheckBox.class);
    target.cardsLayout = Utils.findRequiredViewAsType(source, R.id.cardsLayout, "field 'cardsLayout'", RelativeLayout.class);
    target.cardsIcon = Utils.findRequiredViewAsType(source, R.id.cardsIcon, "field 'cardsIcon'", CheckBox.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    // The view is looked up once and used both as the typed field and as the listener's host, so
    // the field and the click handler always refer to the same view.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap calls onContinueClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCalendar, "field 'imgCalendar' and method 'onCalendarIconClicked'");
    target.imgCalendar = Utils.castView(view, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    imgCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarIconClicked();
      }
    });
    target.addNewPaymentMainLayout = Utils.findRequiredViewAsType(source, R.id.addNewPaymentMainLayout, "field 'addNewPaymentMainLayout'", LinearLayout.class);
    // Only a click handler is bound for leftButton; the fragment gets no field for it, so
    // leftButtonView is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayBillNewPymtMethodFragment target = this.target;
    // A second call to unbind fails here rather than clearing fields that may already belong to a
    // new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails on the check above.
    this.target = null;

    target.paymentAmountNoPayMethodsSavedLinearLayout = null;
    target.addPaymentDollarSymbol = null;
    target.choosePaymentAmount1 = null;
    target.payableAmountHintTextView = null;
    target.paymentAmountLable = null;
    target.datePickerLabel = null;
    target.datePickerFiled = null;
    target.selectPaymentMethodHelpTextView = null;
    target.bankAccountLayoutNoPaymentMethodSaved = null;
    target.bankAccountIcon = null;
    target.cardsLayout = null;
    target.cardsIcon = null;
    target.header = null;
    target.rightButton = null;
    target.imgCalendar = null;
    target.addNewPaymentMainLayout = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping the fragment reachable after unbinding.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    imgCalendarView.setOnClickListener(null);
    imgCalendarView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
