/*
 * Binds the views of a FragmentGroupForwardingInfo layout to the fragment's fields and routes
 * clicks to its handler methods, then undoes all of it in unbind. The constructor looks up each
 * required id in the source view, casts it to the field's type and assigns it. Six clickable views
 * get debounced listeners that call back into the fragment, and each of them is also kept in a
 * private field. unbind uses those fields to detach the listeners and clears the fragment's
 * fields, so it must run only once and only after the constructor has finished.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentGroupForwardingInfo_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private FragmentGroupForwardingInfo target;

  /**
   * This field and the five after it keep each clickable view so unbind can remove its listener,
   * including the cancel button, which has no field on the fragment.
   */
  private View imgSearchView;

  private View previewBusinessLinkView;

  private View previewHolidayLinkView;

  private View availableLinesButtonView;

  private View rightButtonView;

  private View leftButtonView;

  /**
   * Each required lookup or cast fails with an exception if the id is missing from source or has
   * the wrong view type, so the layout must contain every id bound here.
   */
  public FragmentGroupForwardingInfo_ViewBinding(final FragmentGroupForwardingInfo target,
      View source) {
    this.target = target;

    View view;
    target.registerOptionRadioButtonLbl = Utils.findRequiredViewAsType(source, ViewIds.registerOptionRadioButtonLbl, "field 'registerOptionRadioButtonLbl'", MVBTextView.class);
    target.forwardToPhoneNumber = Utils.findRequiredViewAsType(source, ViewIds.forwardToPhoneNumber, "field 'forwardToPhoneNumber'", MVBTextView.class);
    target.serviceActivateSchedule = Utils.findRequiredViewAsType(source, ViewIds.serviceActivateSchedule, "field 'serviceActivateSchedule'", MVBTextView.class);
    target.selectedLinesLbl = Utils.findRequiredViewAsType(source, ViewIds.selectedLinesLbl, "field 'selectedLinesLbl'", MVBTextView.class);
    target.selectedLinesListCount = Utils.findRequiredViewAsType(source, ViewIds.selectedLinesListCount, "field 'selectedLinesListCount'", MVBTextView.class);
    target.editTextErrorTextView = Utils.findRequiredViewAsType(source, ViewIds.editTextErrorTextView, "field 'editTextErrorTextView'", TextView.class);
    target.edtCallForward = Utils.findRequiredViewAsType(source, ViewIds.edtCallForward, "field 'edtCallForward'", EditText.class);
    // The view is kept in a local variable because the same instance is cast into the field, saved
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, ViewIds.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, ViewIds.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.featureSettingsToggle = Utils.findRequiredViewAsType(source, ViewIds.featureSettingsToggle, "field 'featureSettingsToggle'", ToggleButton.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.deviderForAlwaysServiceOption = Utils.findRequiredView(source, ViewIds.deviderForAlwaysServiceOption, "field 'deviderForAlwaysServiceOption'");
    target.serviceToBeActivatedRadioGroup = Utils.findRequiredViewAsType(source, ViewIds.serviceToBeActivatedRadioGroup, "field 'serviceToBeActivatedRadioGroup'", RadioGroup.class);
    target.recyclerViewAvailableLineList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewAvailableLineList, "field 'recyclerViewAvailableLineList'", RecyclerView.class);
    target.defaultGroupCallForwardLayout = Utils.findRequiredViewAsType(source, ViewIds.defaultGroupCallForwardLayout, "field 'defaultGroupCallForwardLayout'", LinearLayout.class);
    target.selectScheduleMainLayout = Utils.findRequiredViewAsType(source, ViewIds.selectScheduleMainLayout, "field 'selectScheduleMainLayout'", LinearLayout.class);
    target.tvBusinessScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvBusinessScheduleLbl, "field 'tvBusinessScheduleLbl'", MVBTextView.class);
    // Clicks here go to onPreviewBusinessLink; the holiday link below follows the same pattern
    // with its own handler.
    view = Utils.findRequiredView(source, ViewIds.previewBusinessSchButtonLink, "field 'previewBusinessSchButtonLink' and method 'onPreviewBusinessLink'");
    target.previewBusinessSchButtonLink = Utils.castView(view, ViewIds.previewBusinessSchButtonLink, "field 'previewBusinessSchButtonLink'", MVBTextView.class);
    previewBusinessLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewBusinessLink();
      }
    });
    target.tvBusinessScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvBusinessScheduleHintText, "field 'tvBusinessScheduleHintText'", MVBTextView.class);
    target.spnBusinessSchedule = Utils.findRequiredViewAsType(source, ViewIds.spnBusinessSchedule, "field 'spnBusinessSchedule'", Spinner.class);
    target.tvHolidayScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvHolidayScheduleLbl, "field 'tvHolidayScheduleLbl'", MVBTextView.class);
    target.tvHolidayScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvHolidayScheduleHintText, "field 'tvHolidayScheduleHintText'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.previewHolidaySchButtonLink, "field 'previewHolidaySchButtonLink' and method 'onPreviewHoldidayLink'");
    target.previewHolidaySchButtonLink = Utils.castView(view, ViewIds.previewHolidaySchButtonLink, "field 'previewHolidaySchButtonLink'", MVBTextView.class);
    previewHolidayLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewHoldidayLink();
      }
    });
    target.spnHolidaySchedule = Utils.findRequiredViewAsType(source, ViewIds.spnHolidaySchedule, "field 'spnHolidaySchedule'", Spinner.class);
    view = Utils.findRequiredView(source, ViewIds.btnAvailableLines, "field 'btnAvailableLines' and method 'onAvailableButtonClicked'");
    target.btnAvailableLines = Utils.castView(view, ViewIds.btnAvailableLines, "field 'btnAvailableLines'", CustomButtonNew.class);
    availableLinesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvailableButtonClicked();
      }
    });
    // The right button is both a field of the fragment and the trigger for buttonClick.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'buttonClick'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    // Only a click handler is bound for the cancel button; the fragment gets no field for it, so
    // unbind has nothing to clear on the target for this id.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'leftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentGroupForwardingInfo target = this.target;
    // A second call to unbind throws instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is caught by the check above.
    this.target = null;

    // Every view field set in the constructor is nulled, so the fragment keeps no reference to the
    // views.
    target.registerOptionRadioButtonLbl = null;
    target.forwardToPhoneNumber = null;
    target.serviceActivateSchedule = null;
    target.selectedLinesLbl = null;
    target.selectedLinesListCount = null;
    target.editTextErrorTextView = null;
    target.edtCallForward = null;
    target.imgSearch = null;
    target.featureSettingsToggle = null;
    target.deviderForAlwaysServiceOption = null;
    target.serviceToBeActivatedRadioGroup = null;
    target.recyclerViewAvailableLineList = null;
    target.defaultGroupCallForwardLayout = null;
    target.selectScheduleMainLayout = null;
    target.tvBusinessScheduleLbl = null;
    target.previewBusinessSchButtonLink = null;
    target.tvBusinessScheduleHintText = null;
    target.spnBusinessSchedule = null;
    target.tvHolidayScheduleLbl = null;
    target.tvHolidayScheduleHintText = null;
    target.previewHolidaySchButtonLink = null;
    target.spnHolidaySchedule = null;
    target.btnAvailableLines = null;
    target.rightButton = null;

    // Listeners are removed before the saved views are released, so a stray click after unbind
    // cannot reach the fragment.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    previewBusinessLinkView.setOnClickListener(null);
    previewBusinessLinkView = null;
    previewHolidayLinkView.setOnClickListener(null);
    previewHolidayLinkView = null;
    availableLinesButtonView.setOnClickListener(null);
    availableLinesButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
