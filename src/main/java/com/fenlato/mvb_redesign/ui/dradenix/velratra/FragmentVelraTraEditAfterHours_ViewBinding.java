/*
 * Binds a business-hours edit fragment, shown here as an after-hours variant, to its inflated
 * layout. The constructor looks up each required view by id in source, writes it into the
 * fragment's fields, and attaches debounced click listeners that forward to the fragment's handler
 * methods. The binding keeps its own references to the six clickable views so that unbind can
 * detach their listeners later. unbind is meant to run once, after the constructor has completed;
 * it nulls the fragment's view fields and the held views, and a second call throws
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
 * ButterKnife class for FragmentVelraTraEditAfterHours
 */
public class FragmentVelraTraEditAfterHours_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as proof that
   * bindings were already released.
   */
  private FragmentVelraTraEditAfterHours target;

  /**
   * This field and the five below hold the clickable views only so that unbind can remove the
   * listener from the same View objects it was set on.
   */
  private View learnMoreView;

  private View callRouteLearnMoreView;

  private View previewSchButtonView;

  private View rightButtonView;

  private View searchView;

  private View leftButtonView;

  /**
   * If an id is missing from source or its view has the wrong class, the Utils lookup throws
   * IllegalStateException naming the field or method from the description string. A layout that
   * lacks any of these views therefore fails here and not later on a null field, and views bound
   * before the failing one stay set on target.
   */
  public FragmentVelraTraEditAfterHours_ViewBinding(FragmentVelraTraEditAfterHours target,
      View source) {
    this.target = target;

    View view;
    target.tvBizScheduleLbl = Utils.findRequiredViewAsType(source, ViewIds.tvBizScheduleLbl, "field 'tvBizScheduleLbl'", MVBTextView.class);
    target.spnBizSchedule = Utils.findRequiredViewAsType(source, ViewIds.spnBizSchedule, "field 'spnBizSchedule'", Spinner.class);
    target.tvBizScheduleHintText = Utils.findRequiredViewAsType(source, ViewIds.tvBizScheduleHintText, "field 'tvBizScheduleHintText'", MVBTextView.class);
    target.tvGreetingLbl = Utils.findRequiredViewAsType(source, ViewIds.tvGreetingLbl, "field 'tvGreetingLbl'", MVBTextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, is used because
    // the same View object is needed both for the typed field and for the listener.
    view = Utils.findRequiredView(source, ViewIds.tvLearnMore, "field 'tvLearnMore' and method 'onLearnMoreClick'");
    target.tvLearnMore = Utils.castView(view, ViewIds.tvLearnMore, "field 'tvLearnMore'", MVBTextView.class);
    learnMoreView = view;
    // The listener captures the constructor parameter target, not the field, so clearing
    // this.target does not disconnect it and unbind must remove it explicitly.
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run, so a fast double tap calls onLearnMoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLearnMoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tvCallRouteLearnMore, "field 'tvCallRouteLearnMore' and method 'onCallRouteLearnMoreClick'");
    target.tvCallRouteLearnMore = Utils.castView(view, ViewIds.tvCallRouteLearnMore, "field 'tvCallRouteLearnMore'", MVBTextView.class);
    callRouteLearnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallRouteLearnMoreClick(v);
      }
    });
    target.tvCallRoutingSetupLbl = Utils.findRequiredViewAsType(source, ViewIds.tvCallRoutingSetupLbl, "field 'tvCallRoutingSetupLbl'", MVBTextView.class);
    target.tvCustomKeyPadLbl = Utils.findRequiredViewAsType(source, ViewIds.tvCustomKeyPadLbl, "field 'tvCustomKeyPadLbl'", MVBTextView.class);
    target.tvdefaultKeyPadLbl = Utils.findRequiredViewAsType(source, ViewIds.tvdefaultKeyPadLbl, "field 'tvdefaultKeyPadLbl'", MVBTextView.class);
    target.defaultKeyPadSubtitleHeader = Utils.findRequiredViewAsType(source, ViewIds.defaultKeyPadSubtitleHeader, "field 'defaultKeyPadSubtitleHeader'", MVBTextView.class);
    target.radioDefaultOptionKeypadLayout = Utils.findRequiredViewAsType(source, ViewIds.radioDefaultOptionKeypadLayout, "field 'radioDefaultOptionKeypadLayout'", LinearLayout.class);
    // This layout must contain defaultAndCustomKeypadLayout, because the lookup throws if it is
    // absent.
    target.defaultAndCustomKeypadLayout = Utils.findRequiredViewAsType(source, ViewIds.defaultAndCustomKeypadLayout, "field 'defaultAndCustomKeypadLayout'", LinearLayout.class);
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
        target.onPreviewSchButtonClick(v);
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
        target.onCustomButtonClicked(v);
      }
    });
    // The search and left buttons have no field on the fragment: only their listeners are bound,
    // and searchView and leftButtonView exist only for unbind.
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
    // Nulling this.target before anything else makes any later unbind call throw instead of
    // clearing fields a second time.
    FragmentVelraTraEditAfterHours target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that reads them after
    // unbind must expect null.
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
    target.defaultAndCustomKeypadLayout = null;
    target.defaultKeyPadItemLayout = null;
    target.callRouteOptChkBoxLayout = null;
    target.callRouteOptChkBox = null;
    target.radioCustomOptionKeypadLayout = null;
    target.previewSchButtonLink = null;
    target.customSoftKeyPadTable = null;
    target.editBizHoursOptionsRecyclerView = null;
    target.rightButton = null;

    // Removing each listener breaks the path from a still-referenced view back to the fragment.
    // Each held view is dereferenced without a null check, so unbind depends on the constructor
    // having finished.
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
