/*
 * Binds ChangeStateAndCityScreenFragment's layout to its fields and click handlers with
 * ButterKnife, and undoes that binding in unbind. The constructor looks up each required view by
 * id inside the source view, casts it and stores it on the target. It hooks three views to
 * onClickLink, onClickCancel and onClickSubmit through debouncing listeners. Those three views are
 * kept in fields so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.fenlato.ui.transactions.cwn;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ChangeStateAndCityScreenFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it, which is how a second unbind call is detected.
   */
  private ChangeStateAndCityScreenFragment target;

  private View view7f0a035b;

  private View view7f0a0c37;

  private View view7f0a0752;

  public ChangeStateAndCityScreenFragment_ViewBinding(final ChangeStateAndCityScreenFragment target, View source) {
    this.target = target;

    View view;
    target.cwnStateSpinnerLabel = Utils.findRequiredViewAsType(source, R.id.cwnStateSpinnerLabel, "field 'cwnStateSpinnerLabel'", MVBTextView.class);
    target.cwnCitySpinnerLabel = Utils.findRequiredViewAsType(source, R.id.cwnCitySpinnerLabel, "field 'cwnCitySpinnerLabel'", MVBTextView.class);
    // One lookup serves both the field and the click hook: a missing id makes the required lookup
    // throw, with the description string naming the field and method.
    view = Utils.findRequiredView(source, R.id.cwnChooseLocationByZipCode, "field 'cwnChooseLocationByZipCode' and method 'onClickLink'");
    target.cwnChooseLocationByZipCode = Utils.castView(view, R.id.cwnChooseLocationByZipCode, "field 'cwnChooseLocationByZipCode'", MVBTextView.class);
    view7f0a035b = view;
    // DebouncingOnClickListener drops a click that follows too closely on an accepted one, so a
    // quick double tap calls onClickLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClickLink();
      }
    });
    target.cwnErrorMessage = Utils.findRequiredViewAsType(source, R.id.cwnErrorMessage, "field 'cwnErrorMessage'", MVBTextView.class);
    target.cwnStateSpinner = Utils.findRequiredViewAsType(source, R.id.cwnStateSpinner, "field 'cwnStateSpinner'", Spinner.class);
    target.autocompleteCWNCityList = Utils.findRequiredViewAsType(source, R.id.autocompleteCWNCityList, "field 'autocompleteCWNCityList'", AppCompatAutoCompleteTextView.class);
    // leftButton and rightButton are not stored on the target, only given listeners, so their
    // views are held here for unbind to reach.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClickSubmit'");
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first so that a repeated unbind throws instead of nulling
    // fields twice.
    ChangeStateAndCityScreenFragment target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cwnStateSpinnerLabel = null;
    target.cwnCitySpinnerLabel = null;
    target.cwnChooseLocationByZipCode = null;
    target.cwnErrorMessage = null;
    target.cwnStateSpinner = null;
    target.autocompleteCWNCityList = null;

    // Listeners are detached before the references are dropped so the views stop calling into the
    // fragment after unbind.
    view7f0a035b.setOnClickListener( null);
    view7f0a035b = null;
    view7f0a0752.setOnClickListener( null);
    view7f0a0752 = null;
    view7f0a0c37.setOnClickListener( null);
    view7f0a0c37 = null;
  }
}
