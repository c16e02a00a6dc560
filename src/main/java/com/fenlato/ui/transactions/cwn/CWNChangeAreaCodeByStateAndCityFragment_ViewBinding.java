/*
 * Connects the state and city fragment to its layout. The constructor finds each required view in
 * the source view, stores it in the fragment's fields, and attaches click handlers that call the
 * fragment's link, cancel and submit methods. The three clicked views are also kept here so that
 * unbind can remove their listeners. unbind may run only once; a second call throws because target
 * is already cleared.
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

public class CWNChangeAreaCodeByStateAndCityFragment_ViewBinding implements Unbinder {
  private CWNChangeAreaCodeByStateAndCityFragment target;

  private View viewChooseLocationByZipCode;

  private View viewLeftButton;

  private View viewRightButton;

  public CWNChangeAreaCodeByStateAndCityFragment_ViewBinding(
      final CWNChangeAreaCodeByStateAndCityFragment target, View source) {
    this.target = target;

    target.cwnStateSpinnerLabel = Utils.findRequiredViewAsType(source, R.id.cwnStateSpinnerLabel, "field 'cwnStateSpinnerLabel'", MVBTextView.class);
    target.cwnCitySpinnerLabel = Utils.findRequiredViewAsType(source, R.id.cwnCitySpinnerLabel, "field 'cwnCitySpinnerLabel'", MVBTextView.class);
    View view;
    // The zip-code link serves as both a field and a click source, so the lookup description names
    // both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.cwnChooseLocationByZipCode, "field 'cwnChooseLocationByZipCode' and method 'onClickLink'");
    target.cwnChooseLocationByZipCode = Utils.castView(view, R.id.cwnChooseLocationByZipCode, "field 'cwnChooseLocationByZipCode'", MVBTextView.class);
    viewChooseLocationByZipCode = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not send
    // the lookup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLink();
      }
    });
    target.cwnErrorMessage = Utils.findRequiredViewAsType(source, R.id.cwnErrorMessage, "field 'cwnErrorMessage'", MVBTextView.class);
    target.cwnStateSpinner = Utils.findRequiredViewAsType(source, R.id.cwnStateSpinner, "field 'cwnStateSpinner'", Spinner.class);
    target.autocompleteCWNCityList = Utils.findRequiredViewAsType(source, R.id.autocompleteCWNCityList, "field 'autocompleteCWNCityList'", AppCompatAutoCompleteTextView.class);
    // The buttons have click methods but no fields on the fragment, so only their handlers are
    // bound.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClickSubmit'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    CWNChangeAreaCodeByStateAndCityFragment target = this.target;
    // Throws on a second call, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners stops the fragment and its views from holding
    // references to each other after the view is gone.
    target.cwnStateSpinnerLabel = null;
    target.cwnCitySpinnerLabel = null;
    target.cwnChooseLocationByZipCode = null;
    target.cwnErrorMessage = null;
    target.cwnStateSpinner = null;
    target.autocompleteCWNCityList = null;

    viewChooseLocationByZipCode.setOnClickListener(null);
    viewChooseLocationByZipCode = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
