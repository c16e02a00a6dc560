/*
 * Looks up each of the fragment's views in the inflated source by id, stores them in the
 * fragment's fields, and wires four click targets to its handler methods through debouncing
 * listeners. The clicked views are kept so unbind can detach their listeners. unbind clears every
 * field set here and allows only one call per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.calling_line_id;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragGarteRenIdInitScreen_ViewBinding implements Unbinder {
  private FragGarteRenIdInitScreen target;

  /**
   * These four views are held only so unbind can remove their listeners; the left button has no
   * fragment field at all.
   */
  private View subHeaderClickView;

  private View searchIconClickView;

  private View rightButtonClickView;

  private View leftButtonClickView;

  public FragGarteRenIdInitScreen_ViewBinding(final FragGarteRenIdInitScreen target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source view, so each of these ids
    // must exist in the layout; the quoted text names the field in that error.
    target.header = Utils.findRequiredViewAsType(source, resources.ViewIds.header, "field 'header'", MVBTextView.class);
    // One view serves as both the subHeader field and the learn-more click target.
    view = Utils.findRequiredView(source, resources.ViewIds.subHeader, "field 'subHeader' and method 'onClickLearMore'");
    target.subHeader = Utils.castView(view, resources.ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
    subHeaderClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so each handler
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLearMore(v);
      }
    });
    target.tvHelpTxt = Utils.findRequiredViewAsType(source, resources.ViewIds.tvHelpTxt, "field 'tvHelpTxt'", MVBTextView.class);
    target.externalGarteRenIDLbl = Utils.findRequiredViewAsType(source, resources.ViewIds.externalGarteRenIDLbl, "field 'externalGarteRenIDLbl'", MVBTextView.class);
    target.callerIdRadioGroup = Utils.findRequiredViewAsType(source, resources.ViewIds.callerIdRadioGroup, "field 'callerIdRadioGroup'", RadioGroup.class);
    target.useIndividualPhoneNumbersRadioButton = Utils.findRequiredViewAsType(source, resources.ViewIds.useIndividualPhoneNumbersRadioButton, "field 'useIndividualPhoneNumbersRadioButton'", RadioButton.class);
    target.oneNumberForAllLinesRadioButton = Utils.findRequiredViewAsType(source, resources.ViewIds.oneNumberForAllLinesRadioButton, "field 'oneNumberForAllLinesRadioButton'", RadioButton.class);
    target.groupGarteRenIdLbl = Utils.findRequiredViewAsType(source, resources.ViewIds.groupGarteRenIdLbl, "field 'groupGarteRenIdLbl'", MVBTextView.class);
    target.searchLinesFrameLayout = Utils.findRequiredViewAsType(source, resources.ViewIds.searchLinesFrameLayout, "field 'searchLinesFrameLayout'", LinearLayout.class);
    target.listSearchEditText = Utils.findRequiredViewAsType(source, resources.ViewIds.listSearchEditText, "field 'listSearchEditText'", EditText.class);
    // The search icon goes to the lowercase onclick, which sends the group search; the right
    // button below goes to onClick, which submits.
    view = Utils.findRequiredView(source, resources.ViewIds.searchIcon, "field 'searchIcon' and method 'onclick'");
    target.searchIcon = Utils.castView(view, resources.ViewIds.searchIcon, "field 'searchIcon'", ImageView.class);
    searchIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, resources.ViewIds.errorMessage, "field 'errorMessage'", MVBTextView.class);
    view = Utils.findRequiredView(source, resources.ViewIds.rightButton, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, resources.ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The left button is bound only for its click, which leads to the activity's back press.
    view = Utils.findRequiredView(source, resources.ViewIds.leftButton, "method 'onClickLeftButton'");
    leftButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeftButton(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragGarteRenIdInitScreen target = this.target;
    // Guards against a second unbind; target is cleared first, so every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that runs later must
    // not touch them.
    target.header = null;
    target.subHeader = null;
    target.tvHelpTxt = null;
    target.externalGarteRenIDLbl = null;
    target.callerIdRadioGroup = null;
    target.useIndividualPhoneNumbersRadioButton = null;
    target.oneNumberForAllLinesRadioButton = null;
    target.groupGarteRenIdLbl = null;
    target.searchLinesFrameLayout = null;
    target.listSearchEditText = null;
    target.searchIcon = null;
    target.errorMessage = null;
    target.rightButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    subHeaderClickView.setOnClickListener(null);
    subHeaderClickView = null;
    searchIconClickView.setOnClickListener(null);
    searchIconClickView = null;
    rightButtonClickView.setOnClickListener(null);
    rightButtonClickView = null;
    leftButtonClickView.setOnClickListener(null);
    leftButtonClickView = null;
  }
}
