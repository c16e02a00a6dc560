/*
 * Connects FragmentOtpDeliveryMethod to its layout. The constructor finds each view by id, casts
 * it and stores it in the fragment. It routes send-button clicks to onClickEvents with the clicked
 * view, and spinner selections to onOptionPicked with the position. A missing id or a wrong type
 * makes the lookup throw. unbind clears the fields and both listeners, and may be called only
 * once.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class FragmentOtpDeliveryMethod_ViewBinding implements Unbinder {
  private FragmentOtpDeliveryMethod target;

  /**
   * Clicked views are kept only so unbind can detach their listeners.
   */
  private View rightButtonView;

  private View spinnerView;

  public FragmentOtpDeliveryMethod_ViewBinding(final FragmentOtpDeliveryMethod target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClickEvents'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener drops taps in quick succession, so a rapid double tap on send
    // reaches onClickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view passed in is the button itself, so the switch on its id in onClickEvents
        // matches R.id.rightButton.
        target.onClickEvents(view);
      }
    });
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.tvSpinnerHintText = Utils.findRequiredViewAsType(source, R.id.tvSpinnerHintText, "field 'tvSpinnerHintText'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onOptionPicked'");
    target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onOptionPicked(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.wirelessNumberEdtText = Utils.findRequiredViewAsType(source, R.id.wirelessNumberEdtText, "field 'wirelessNumberEdtText'", CustomEditText.class);
    target.wirelessNoInfo = Utils.findRequiredViewAsType(source, R.id.wirelessNoInfo, "field 'wirelessNoInfo'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentOtpDeliveryMethod target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields until the next bind throws a NullPointerException.
    target.rightButton = null;
    target.linkText = null;
    target.tvSpinnerHintText = null;
    target.spinner = null;
    target.wirelessNumberEdtText = null;
    target.wirelessNoInfo = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
  }
}
