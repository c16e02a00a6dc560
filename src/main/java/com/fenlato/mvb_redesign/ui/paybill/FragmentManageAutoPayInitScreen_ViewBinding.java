/*
 * Connects the auto-pay setup fragment to its layout. The constructor looks up each required view
 * in the given root and stores it in the matching fragment field. It also attaches an
 * item-selected listener to the day spinner and debounced click listeners to the left and right
 * buttons, keeping those three views so they can be detached later. unbind reverses all of this
 * and may run only once per binding, since a second call throws IllegalStateException. The
 * intended order is to construct it with the inflated view, then call unbind when that view is
 * torn down.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentManageAutoPayInitScreen_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  private FragmentManageAutoPayInitScreen target;

  /**
   * Kept only so unbind can remove the spinner's item-selected listener, separately from clearing
   * the fragment's spinner field.
   */
  private View spinnerView;

  /**
   * Kept so unbind can detach the left button's click listener.
   */
  private View leftButtonView;

  /**
   * Kept so unbind can detach the right button's click listener.
   */
  private View rightButtonView;

  /**
   * source must contain every id used below; Utils.findRequiredView and findRequiredViewAsType
   * throw if an id is absent or the view has the wrong type, and the quoted description is what
   * names the field in that error.
   */
  public FragmentManageAutoPayInitScreen_ViewBinding(final FragmentManageAutoPayInitScreen target, View source) {
    this.target = target;

    View view;
    target.statusActive = Utils.findRequiredViewAsType(source, R.id.statusActive, "field 'statusActive'", ToggleButton.class);
    target.mvbAutoPayTurnOnLbl = Utils.findRequiredViewAsType(source, R.id.mvbAutoPayTurnOnLbl, "field 'mvbAutoPayTurnOnLbl'", MVBTextView.class);
    target.paymentMethodLbl = Utils.findRequiredViewAsType(source, R.id.paymentMethodLbl, "field 'paymentMethodLbl'", MVBTextView.class);
    target.mvbAutoPayTurnOnMsg = Utils.findRequiredViewAsType(source, R.id.mvbAutoPayTurnOnMsg, "field 'mvbAutoPayTurnOnMsg'", MVBTextView.class);
    target.datePickerLabel = Utils.findRequiredViewAsType(source, R.id.datePickerLabel, "field 'datePickerLabel'", MVBTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.termsConditionsAgreeLbl = Utils.findRequiredViewAsType(source, R.id.terms_conditions_agreeLbl, "field 'termsConditionsAgreeLbl'", MVBTextView.class);
    target.radioBtnIAgree = Utils.findRequiredViewAsType(source, R.id.radiobtn_IAgree, "field 'radioBtnIAgree'", CheckBox.class);
    // The spinner is fetched as a plain View first so the same reference can be cast for the field
    // and also used to attach the listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.autoPayDaySelectionSpinner, "field 'autoPayDaySelectionSpinner' and method 'onQuestionSelected'");
    target.autoPayDaySelectionSpinner = Utils.castView(view, R.id.autoPayDaySelectionSpinner, "field 'autoPayDaySelectionSpinner'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p_View,
          View p_Item, int p_Position, long p_Id) {
        // Only the zero-based position reaches the fragment; picking the third entry calls
        // onQuestionSelected(2), and the view and id are dropped.
        target.onQuestionSelected(p_Position);
      }

      // A cleared selection does not notify the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> p_View) {
      }
    });
    target.savedPaymentMethodDisplayLayout = Utils.findRequiredViewAsType(source, R.id.savedPaymentMethodDisplayLayout, "field 'savedPaymentMethodDisplayLayout'", LinearLayout.class);
    target.paymentMethodSelectionLayout = Utils.findRequiredViewAsType(source, R.id.paymentMethodSelectionLayout, "field 'paymentMethodSelectionLayout'", LinearLayout.class);
    target.datePickerRootLayout = Utils.findRequiredViewAsType(source, R.id.datePickerRootLayout, "field 'datePickerRootLayout'", LinearLayout.class);
    target.autopaySelectionLayout = Utils.findRequiredViewAsType(source, R.id.autopaySelectionLayout, "field 'autopaySelectionLayout'", RelativeLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.paymentRecyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.tncRootLayout = Utils.findRequiredViewAsType(source, R.id.tncRootLayout, "field 'tncRootLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id satisfies the lookup.
    target.dividerAddPayment = Utils.findRequiredView(source, R.id.dividerLineAddPayment, "field 'dividerAddPayment'");
    target.newPaymentMethodLyt = Utils.findRequiredViewAsType(source, R.id.newPaymentMethodLyt, "field 'newPaymentMethodLyt'", RelativeLayout.class);
    // Also bound as a plain View without a type check.
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    target.newPaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.newPaymentMethodTextView, "field 'newPaymentMethodTextView'", TextView.class);
    target.noPaymentMethodsSavedContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.noPaymentMethodsSavedContainerLinearLayout, "field 'noPaymentMethodsSavedContainerLinearLayout'", LinearLayout.class);
    target.noPaymentMethodsSavedHelpTextView = Utils.findRequiredViewAsType(source, R.id.noPaymentMethodsSavedHelpTextView, "field 'noPaymentMethodsSavedHelpTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of taps reaches
    // the fragment as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        // The left button calls the fragment's argument-free onClick, not a method named after the
        // button.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // Debounced the same way as the left button, and it forwards to onContinueClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManageAutoPayInitScreen target = this.target;
    // Guards against a second unbind; without it the listener removal below would fail on
    // already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.statusActive = null;
    target.mvbAutoPayTurnOnLbl = null;
    target.paymentMethodLbl = null;
    target.mvbAutoPayTurnOnMsg = null;
    target.datePickerLabel = null;
    target.nestedScrollView = null;
    target.termsConditionsAgreeLbl = null;
    target.radioBtnIAgree = null;
    target.autoPayDaySelectionSpinner = null;
    target.savedPaymentMethodDisplayLayout = null;
    target.paymentMethodSelectionLayout = null;
    target.datePickerRootLayout = null;
    target.autopaySelectionLayout = null;
    target.recyclerViewList = null;
    target.tncRootLayout = null;
    target.dividerAddPayment = null;
    target.newPaymentMethodLyt = null;
    target.dividerLine = null;
    target.newPaymentMethodTextView = null;
    target.noPaymentMethodsSavedContainerLinearLayout = null;
    target.noPaymentMethodsSavedHelpTextView = null;
    target.leftButton = null;
    target.rightButton = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
    // The click listeners also capture the fragment, so they are detached before the view
    // references are dropped.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
