/*
 * Binds the views of a FragmentUserSelectiveCallFwdDetailsScreen to its fields and wires three
 * click handlers, using ButterKnife's required lookups. The constructor looks each view up by id
 * in the source view, casts it to the field's type and writes it into the target. It then attaches
 * debounced click listeners that call onAvailableButtonClicked, buttonClick and leftButtonClick on
 * the target. The clickable views are kept in this object so that unbind can detach their
 * listeners later. unbind may run once per binding; it clears the target's view fields and those
 * listeners, so the fragment stops holding the views and receiving their clicks.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

@SuppressWarnings({"deprecation", "unchecked"})
public class FragmentUserSelectiveCallFwdDetailsScreen_ViewBinding implements Unbinder {
  // Fragment that receives the views. The constructor sets it and unbind resets it to null, which
  // is how unbind detects a second call.
  private FragmentUserSelectiveCallFwdDetailsScreen target;

  // The add-number button held as a plain View, kept so that unbind can remove the click listener
  // set in the constructor.
  private View viewBtnAddNumber;

  // Right button view, held for the same reason so that unbind can detach its listener.
  private View viewRightButton;

  // Left button view. Unlike the other two it has no matching field on the target, because only
  // its click method is bound.
  private View viewLeftButton;

  // Runs every lookup at once, so the layout in source must contain each listed id.
  // findRequiredView and findRequiredViewAsType throw IllegalStateException when a view is missing
  // or has the wrong type, and the quoted description strings appear in that message. A failure
  // stops binding partway, with earlier fields already set.
  public FragmentUserSelectiveCallFwdDetailsScreen_ViewBinding(
      final FragmentUserSelectiveCallFwdDetailsScreen target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is fetched first as a plain View so that it can
    // both be cast into a field and be given a listener.
    View view;
    target.serviceCallForwardingNumber = Utils.findRequiredViewAsType(source, ViewIds.serviceCallForwardingNumber, "field 'serviceCallForwardingNumber'", MVBTextView.class);
    target.serviceCallFrdNmOptionsRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.serviceCallFrdNmOptionsRecyclerView, "field 'serviceCallFrdNmOptionsRecyclerView'", RecyclerView.class);
    target.errorHelpSelectiveCallFrdTextView = Utils.findRequiredViewAsType(source, ViewIds.errorHelpSelectiveCallFrdTextView, "field 'errorHelpSelectiveCallFrdTextView'", MVBTextView.class);
    target.errorHelpSelectiveCallFrdLayout = Utils.findRequiredViewAsType(source, ViewIds.errorHelpSelectiveCallFrdLayout, "field 'errorHelpSelectiveCallFrdLayout'", LinearLayout.class);
    target.selectSelectiveScheduleMainLayout = Utils.findRequiredViewAsType(source, ViewIds.selectSelectiveScheduleMainLayout, "field 'selectSelectiveScheduleMainLayout'", LinearLayout.class);
    target.selectiveCallDefaultGroupCallForwardLayout = Utils.findRequiredViewAsType(source, ViewIds.selectiveCallDefaultGroupCallForwardLayout, "field 'selectiveCallDefaultGroupCallForwardLayout'", LinearLayout.class);
    target.defaultGroupCallForwardLayout = Utils.findRequiredViewAsType(source, ViewIds.defaultGroupCallForwardLayout, "field 'defaultGroupCallForwardLayout'", LinearLayout.class);
    target.selectScheduleMainLayout = Utils.findRequiredViewAsType(source, ViewIds.selectScheduleMainLayout, "field 'selectScheduleMainLayout'", LinearLayout.class);
    target.selectiveCallEdtCallForward = Utils.findRequiredViewAsType(source, ViewIds.selectiveCallEdtCallForward, "field 'selectiveCallEdtCallForward'", EditText.class);
    target.selectiveCallImgSearch = Utils.findRequiredViewAsType(source, ViewIds.selectiveCallImgSearch, "field 'selectiveCallImgSearch'", ImageView.class);
    // The description names both the field and the handler method, so a missing button reports
    // both bindings in its error.
    view = Utils.findRequiredView(source, ViewIds.btnAddNumber, "field 'btnAddNumber' and method 'onAvailableButtonClicked'");
    target.btnAddNumber = Utils.castView(view, ViewIds.btnAddNumber, "field 'btnAddNumber'", CustomButtonNew.class);
    viewBtnAddNumber = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread, so a fast double tap calls onAvailableButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvailableButtonClicked();
      }
    });
    target.selectedNumberLbl = Utils.findRequiredViewAsType(source, ViewIds.selectedNumberLbl, "field 'selectedNumberLbl'", MVBTextView.class);
    target.recyclerViewAvailableLineList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewAvailableLineList, "field 'recyclerViewAvailableLineList'", RecyclerView.class);
    target.forwardToPhoneNumber = Utils.findRequiredViewAsType(source, ViewIds.forwardToPhoneNumber, "field 'forwardToPhoneNumber'", MVBTextView.class);
    target.edtCallForward = Utils.findRequiredViewAsType(source, ViewIds.edtCallForward, "field 'edtCallForward'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, ViewIds.imgSearch, "field 'imgSearch'", ImageView.class);
    target.serviceActivateSchedule = Utils.findRequiredViewAsType(source, ViewIds.serviceActivateSchedule, "field 'serviceActivateSchedule'", MVBTextView.class);
    target.serviceActScheduleOptionsRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.serviceActScheduleOptionsRecyclerView, "field 'serviceActScheduleOptionsRecyclerView'", RecyclerView.class);
    target.tvBusinessScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvBusinessScheduleLbl, "field 'tvBusinessScheduleLbl'", MVBTextView.class);
    target.spnBusinessSchedule = Utils.findRequiredViewAsType(source, ViewIds.spnBusinessSchedule, "field 'spnBusinessSchedule'", Spinner.class);
    target.tvBusinessScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvBusinessScheduleHintText, "field 'tvBusinessScheduleHintText'", MVBTextView.class);
    target.previewBusinessSchButtonLink = Utils.findRequiredViewAsType(source, ViewIds.previewBusinessSchButtonLink, "field 'previewBusinessSchButtonLink'", MVBTextView.class);
    target.tvHolidayScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvHolidayScheduleLbl, "field 'tvHolidayScheduleLbl'", MVBTextView.class);
    target.spnHolidaySchedule = Utils.findRequiredViewAsType(source, ViewIds.spnHolidaySchedule, "field 'spnHolidaySchedule'", Spinner.class);
    target.tvHolidayScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvHolidayScheduleHintText, "field 'tvHolidayScheduleHintText'", MVBTextView.class);
    target.previewHolidaySchButtonLink = Utils.findRequiredViewAsType(source, ViewIds.previewHolidaySchButtonLink, "field 'previewHolidaySchButtonLink'", MVBTextView.class);
    target.selectedLineLayout = Utils.findRequiredViewAsType(source, ViewIds.selectedLineLayout, "field 'selectedLineLayout'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, ViewIds.errorMessage, "field 'errorMessage'", MVBTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, ViewIds.icon, "field 'icon'", ImageView.class);
    // rightButton is both stored on the target and wired to buttonClick, the same way as
    // btnAddNumber.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'buttonClick'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    // leftButton is looked up only to attach leftButtonClick. No cast is done because no field
    // receives it.
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'leftButtonClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the method null the field first and
    // still reach the fragment below.
    FragmentUserSelectiveCallFwdDetailsScreen target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, so the fragment stops referencing the bound
    // views. leftButton is absent here because it was never stored.
    target.serviceCallForwardingNumber = null;
    target.serviceCallFrdNmOptionsRecyclerView = null;
    target.errorHelpSelectiveCallFrdTextView = null;
    target.errorHelpSelectiveCallFrdLayout = null;
    target.btnAddNumber = null;
    target.selectSelectiveScheduleMainLayout = null;
    target.selectiveCallDefaultGroupCallForwardLayout = null;
    target.defaultGroupCallForwardLayout = null;
    target.selectScheduleMainLayout = null;
    target.selectedNumberLbl = null;
    target.recyclerViewAvailableLineList = null;
    target.forwardToPhoneNumber = null;
    target.edtCallForward = null;
    target.selectiveCallEdtCallForward = null;
    target.imgSearch = null;
    target.selectiveCallImgSearch = null;
    target.serviceActivateSchedule = null;
    target.serviceActScheduleOptionsRecyclerView = null;
    target.tvBusinessScheduleLbl = null;
    target.spnBusinessSchedule = null;
    target.tvBusinessScheduleHintText = null;
    target.previewBusinessSchButtonLink = null;
    target.tvHolidayScheduleLbl = null;
    target.spnHolidaySchedule = null;
    target.tvHolidayScheduleHintText = null;
    target.previewHolidaySchButtonLink = null;
    target.selectedLineLayout = null;
    target.errorMessage = null;
    target.icon = null;
    target.rightButton = null;

    // Listeners are removed from the views themselves. Otherwise a later click on a view would
    // still reach the fragment through the anonymous listener.
    viewBtnAddNumber.setOnClickListener(null);
    viewBtnAddNumber = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
