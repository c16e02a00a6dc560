/*
 * Binds a business-hours edit fragment to its inflated layout. The constructor resolves each
 * required view by id from source into the fragment's fields and installs debounced click
 * listeners that call the fragment's handlers. Three handlers take no argument, and three receive
 * the clicked view. The six clickable views are kept on the binding so that unbind can remove
 * their listeners. unbind clears everything once, and calling it again throws
 * IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

/**
 * ButterKnife class for FragmentVelraTraEditBusinessHours
 */
public class FragmentVelraTraEditBusinessHours_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already released; unbind checks it before doing any
   * work.
   */
  private FragmentVelraTraEditBusinessHours target;

  /**
   * This field and the five that follow keep the clickable views only so unbind can remove the
   * listener from the exact View it was set on.
   */
  private View learnMoreView;

  private View callRouteLearnMoreView;

  private View previewSchButtonView;

  private View rightButtonView;

  private View searchView;

  private View leftButtonView;

  /**
   * Each lookup throws IllegalStateException, naming the field or method, when the id is absent
   * from source or the view is not of the expected class. Any fields assigned before such a
   * failure remain set on target.
   */
  public FragmentVelraTraEditBusinessHours_ViewBinding(
      FragmentVelraTraEditBusinessHours target, View source) {
    this.target = target;

    View view;
    target.tvBizScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvBizScheduleLbl, "field 'tvBizScheduleLbl'", MVBTextView.class);
    target.spnBizSchedule = Utils.findRequiredViewAsType(source, ViewIds.spnBizSchedule, "field 'spnBizSchedule'", Spinner.class);
    target.tvBizScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvBizScheduleHintText, "field 'tvBizScheduleHintText'", MVBTextView.class);
    target.tvGreetingLbl = Utils.findRequiredViewAsType(source, ViewIds.tvGreetingLbl, "field 'tvGreetingLbl'", MVBTextView.class);
    // The view is fetched untyped first, because it serves both as the typed tvLearnMore field and
    // as the view that receives the click listener.
    view = Utils.findRequiredView(source, ViewIds.tvLearnMore, "field 'tvLearnMore' and method 'onLearnMoreClick'");
    target.tvLearnMore = Utils.castView(view, ViewIds.tvLearnMore, "field 'tvLearnMore'", MVBTextView.class);
    learnMoreView = view;
    // The anonymous listener holds the constructor parameter target, so it keeps working after
    // this.target is cleared, until unbind removes it. Clicks arriving before the debouncer's
    // re-enable has run on the main thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onLearnMoreClick takes no arguments here, so the clicked view v is not passed on; the
        // same holds for onCallRouteLearnMoreClick and onPreviewSchButtonClick below.
        target.onLearnMoreClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tvCallRouteLearnMore, "field 'tvCallRouteLearnMore' and method 'onCallRouteLearnMoreClick'");
    target.tvCallRouteLearnMore = Utils.castView(view, ViewIds.tvCallRouteLearnMore, "field 'tvCallRouteLearnMore'", MVBTextView.class);
    callRouteLearnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallRouteLearnMoreClick();
      }
    });
    target.tvCallRoutingSetupLbl = Utils.findRequiredViewAsType(source, ViewIds.tvCallRoutingSetupLbl, "field 'tvCallRoutingSetupLbl'", MVBTextView.class);
    target.tvCustomKeyPadLbl = Utils.findRequiredViewAsType(source, ViewIds.tvCustomKeyPadLbl, "field 'tvCustomKeyPadLbl'", MVBTextView.class);
    target.tvdefaultKeyPadLbl = Utils.findRequiredViewAsType(source, ViewIds.tvdefaultKeyPadLbl, "field 'tvdefaultKeyPadLbl'", MVBTextView.class);
    target.defaultKeyPadSubtitleHeader = Utils.findRequiredViewAsType(source, ViewIds.defaultKeyPadSubtitleHeader, "field 'defaultKeyPadSubtitleHeader'", MVBTextView.class);
    target.radioDefaultOptionKeypadLayout = Utils.findRequiredViewAsType(source, ViewIds.radioDefaultOptionKeypadLayout, "field 'radioDefaultOptionKeypadLayout'", LinearLayout.class);
    // defaultAndCustomKeypadLayout is not looked up in this binding, so this layout need not
    // contain it.
    target.defaultKeyPadItemLayout = Utils.findRequiredViewAsType(source, ViewIds.defaultKeyPadItemLayout, "field 'defaultKeyPadItemLayout'", LinearLayout.class);
    target.callRouteOptChkBoxLayout = Utils.findRequiredViewAsType(source, ViewIds.callRouteOptChkBoxLayout, "field 'callRouteOptChkBoxLayout'", LinearLayout.class);
    target.callRouteOptChkBox = Utils.findRequiredViewAsType(source, ViewIds.callRouteOptChkBox, "field 'callRouteOptChkBox'", CheckBox.class);
    target.radioCustomOptionKeypadLayout = Utils.findRequiredViewAsType(source, ViewIds.radioCustomOptionKeypadLayout, "field 'radioCustomOptionKeypadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.previewSchButtonLink, "field 'previewSchButtonLink' and method 'onPreviewSchButtonClick'");
    target.previewSchButtonLink = Utils.castView(view, ViewIds.previewSchButtonLink, "field 'previewSchButtonLink'", MVBTextView.class);
    previewSchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewSchButtonClick();
      }
    });
    target.customSoftKeyPadTable = Utils.findRequiredViewAsType(source, ViewIds.customSoftKeyPadTable, "field 'customSoftKeyPadTable'", TableLayout.class);
    target.editBizHoursOptionsRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.editBizHoursOptionsRecyclerView, "field 'editBizHoursOptionsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onCustomButtonClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onCustomButtonClicked, onClickSearch and onLeftButtonClick receive the clicked view,
        // unlike the three handlers above.
        target.onCustomButtonClicked(v);
      }
    });
    // No fragment field is assigned for the search or left buttons, and only their click handlers
    // are wired.
    view = Utils.findRequiredView(source, ViewIds.searchButton, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'onLeftButtonClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it first means any repeat call fails at the check
    // instead of reaching the fields below.
    FragmentVelraTraEditBusinessHours target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the inflated views be released even while the fragment lives on,
    // so fragment code that reads them after unbind sees null.
    target.tvBizScheduleLbl = null;
    target.spnBizSchedule = null;
    target.tvBizScheduleHintText = null;
    target.tvGreetingLbl = null;
    target.tvLearnMore = null;
    target.tvCallRouteLearnMore = null;
    target.tvCallRoutingSetupLbl = null;
    target.tvCustomKeyPadLbl = null;
    target.tvdefaultKeyPadLbl = null;
    target.defaultKeyPadSubtitleHeader = null;
    target.radioDefaultOptionKeypadLayout = null;
    target.defaultKeyPadItemLayout = null;
    target.callRouteOptChkBoxLayout = null;
    target.callRouteOptChkBox = null;
    target.radioCustomOptionKeypadLayout = null;
    target.previewSchButtonLink = null;
    target.customSoftKeyPadTable = null;
    target.editBizHoursOptionsRecyclerView = null;
    target.rightButton = null;

    // Detaching each listener removes the reference from the view back to the fragment. These
    // views are used without a null check, which relies on the constructor having completed.
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    callRouteLearnMoreView.setOnClickListener(null);
    callRouteLearnMoreView = null;
    previewSchButtonView.setOnClickListener(null);
    previewSchButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
