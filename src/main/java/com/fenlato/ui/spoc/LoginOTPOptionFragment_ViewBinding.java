/*
 * Binds LoginOTPOptionFragment's own views and handlers on top of the bindings its superclass
 * binding sets up. Each required view is found in source by id and stored in the fragment's field.
 * Views that get listeners are also kept here so unbind can detach them. Taps on know-more, the
 * right button and the left button reach the fragment through debouncing listeners, and spinner
 * selections reach onOptionPicked. unbind can run only once; a second call throws.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class LoginOTPOptionFragment_ViewBinding extends AddOTPOptionFragment_ViewBinding {
  private LoginOTPOptionFragment target;

  private View knowMoreView;

  private View optionPickerView;

  private View rightButtonView;

  private View leftButtonView;

  public LoginOTPOptionFragment_ViewBinding(final LoginOTPOptionFragment target, View source) {
    // The superclass bindings are made first, before this class binds its own views.
    super(target, source);
    this.target = target;

    View view;
    target.emailOptionValue = Utils.findRequiredViewAsType(source, R.id.optionValue, "field 'emailOptionValue'", CustomEditText.class);
    target.phoneOptionValue = Utils.findRequiredViewAsType(source, R.id.phoneOptionValue, "field 'phoneOptionValue'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_knowMore, "field 'knowMore' and method 'onKnowMoreClicked'");
    target.knowMore = Utils.castView(view, R.id.tv_knowMore, "field 'knowMore'", MVBTextView.class);
    knowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKnowMoreClicked();
      }
    });
    target.lblDelOption = Utils.findRequiredViewAsType(source, R.id.deliveryOptionLbl, "field 'lblDelOption'", MVBTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.optionPicker, "field 'optionPicker' and method 'onOptionPicked'");
    target.optionPicker = Utils.castView(view, R.id.optionPicker, "field 'optionPicker'", AppCompatSpinner.class);
    // The spinner view is kept so unbind can remove its selection listener.
    optionPickerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View itemView,
        int position,
        long id
      ) {
        target.onOptionPicked(position);
      }

      // Only onItemSelected is forwarded, so clearing the selection leaves the fragment's chosen
      // option as it was.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.messageSummary = Utils.findRequiredViewAsType(source, R.id.messageSummary, "field 'messageSummary'", MVBTextView.class);
    target.summaryList = Utils.findRequiredViewAsType(source, R.id.summaryList, "field 'summaryList'", RecyclerView.class);
    target.summaryContainer = Utils.findRequiredViewAsType(source, R.id.summaryContainer, "field 'summaryContainer'", LinearLayout.class);
    target.newOptContainer = Utils.findRequiredViewAsType(source, R.id.newOptContainer, "field 'newOptContainer'", LinearLayout.class);
    // The right and left buttons have no field on the fragment; they are held only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onRightButtonClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onLeftButtonClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginOTPOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind throw.
    this.target = null;

    target.emailOptionValue = null;
    target.phoneOptionValue = null;
    target.knowMore = null;
    target.lblDelOption = null;
    target.message = null;
    target.optionPicker = null;
    target.messageSummary = null;
    target.summaryList = null;
    target.summaryContainer = null;
    target.newOptContainer = null;

    knowMoreView.setOnClickListener(null);
    knowMoreView = null;
    ((AdapterView<?>) optionPickerView).setOnItemSelectedListener(null);
    optionPickerView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;

    // The superclass bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
