/*
 * Binds each view field of GaldeRiaCallingSequenceFragment by id from the inflated layout, failing
 * at once if a required view is missing or of the wrong type. It wires four debounced click
 * listeners: the learn-more link to onClick, the available-lines button to
 * onAvailableLinesClicked, the right button to onContinueClicked and the cancel button to
 * onCancelClicked. The clickable views are kept in fields so that unbind can detach their
 * listeners. unbind nulls every bound fragment field, and it may run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class GaldeRiaCallingSequenceFragment_ViewBinding implements Unbinder {
  private GaldeRiaCallingSequenceFragment target;

  /**
   * These clickable views are held only so unbind can remove their listeners.
   */
  private View learnMoreView;

  private View rightButtonView;

  private View availableLinesView;

  /**
   * The cancel button has no field on the fragment, so this is the binding's only reference to it.
   */
  private View cancelView;

  public GaldeRiaCallingSequenceFragment_ViewBinding(final GaldeRiaCallingSequenceFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCallingSequenceLbl = Utils.findRequiredViewAsType(source, ViewIds.tv_calling_sequence_lbl, "field 'tvCallingSequenceLbl'", MVBTextView.class);
    target.spnCallingSequence = Utils.findRequiredViewAsType(source, ViewIds.spn_calling_sequence, "field 'spnCallingSequence'", Spinner.class);
    target.tvCallingSequenceHintText = Utils.findRequiredViewAsType(source, ViewIds.tv_calling_sequence_hint_text, "field 'tvCallingSequenceHintText'", MVBTextView.class);
    // Looks up the learn-more view once and uses it both as the field and as the click source. The
    // description names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, ViewIds.tv_learn_more, "field 'tvLearnMore' and method 'onClick'");
    target.tvLearnMore = Utils.castView(view, ViewIds.tv_learn_more, "field 'tvLearnMore'", MVBTextView.class);
    learnMoreView = view;
    // The debouncing listener drops a click that follows another one too quickly, so one tap
    // cannot start onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectedLineHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_selected_line_header, "field 'tvSelectedLineHeader'", MVBTextView.class);
    target.tvSelectedLineSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_selected_line_sub_header, "field 'tvSelectedLineSubHeader'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_available_lines, "field 'btnAvailableLines' and method 'onAvailableLinesClicked'");
    target.btnAvailableLines = Utils.castView(view, ViewIds.btn_available_lines, "field 'btnAvailableLines'", CustomButtonNew.class);
    availableLinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvailableLinesClicked();
      }
    });
    target.tvSequence = Utils.findRequiredViewAsType(source, ViewIds.tv_sequence, "field 'tvSequence'", MVBTextView.class);
    target.tvSequenceSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_sequence_sub_header, "field 'tvSequenceSubHeader'", MVBTextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.right_button, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.right_button, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    // Only the click is bound for cancel; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, ViewIds.btn_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GaldeRiaCallingSequenceFragment target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCallingSequenceLbl = null;
    target.spnCallingSequence = null;
    target.tvCallingSequenceHintText = null;
    target.tvLearnMore = null;
    target.tvSelectedLineHeader = null;
    target.tvSelectedLineSubHeader = null;
    target.btnAvailableLines = null;
    target.tvSequence = null;
    target.tvSequenceSubHeader = null;
    target.recyclerViewList = null;
    target.rightButton = null;

    // Clearing the listeners stops the views from holding the fragment through their click
    // handlers after unbind.
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    availableLinesView.setOnClickListener(null);
    availableLinesView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
