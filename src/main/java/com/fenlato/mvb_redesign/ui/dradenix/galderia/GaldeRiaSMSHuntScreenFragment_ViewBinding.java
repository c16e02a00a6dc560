/*
 * Connects the fragment's view fields to views found by id under a given root, and routes clicks
 * on five views to the fragment's handlers through debouncing listeners. The constructor does
 * every lookup and listener setup in one pass and fails if a required view is missing or has the
 * wrong type. unbind reverses this by nulling each bound field on the fragment and removing each
 * listener. It may run only once, and the views are reachable from the fragment only between these
 * two calls.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class GaldeRiaSMSHuntScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GaldeRiaSMSHuntScreenFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View imgSearchView;

  private View availableLinesView;

  private View copyLinkView;

  private View continueView;

  /**
   * The cancel button has no matching field on the fragment, so this reference is the only one
   * held for it.
   */
  private View cancelView;

  public GaldeRiaSMSHuntScreenFragment_ViewBinding(final GaldeRiaSMSHuntScreenFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment's field, then
    // given its listener.
    View view;
    // The description string is used in the error thrown when the id is not found or the view is
    // not of the requested type.
    target.tvsmsHuntsubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvsmsHuntsubHeader, "field 'tvsmsHuntsubHeader'", MVBTextView.class);
    target.tvSmsHuntSecondsLbl = Utils.findRequiredViewAsType(source, ViewIds.tvSmsHuntSecondsLbl, "field 'tvSmsHuntSecondsLbl'", MVBTextView.class);
    target.spnSmsHuntSeconds = Utils.findRequiredViewAsType(source, ViewIds.spnSmsHuntSeconds, "field 'spnSmsHuntSeconds'", Spinner.class);
    target.tvSmsHuntFrwdNoLbl = Utils.findRequiredViewAsType(source, ViewIds.tvSmsHuntFrwdNoLbl, "field 'tvSmsHuntFrwdNoLbl'", MVBTextView.class);
    target.defaultGroupLayout = Utils.findRequiredViewAsType(source, ViewIds.defaultGroupLayout, "field 'defaultGroupLayout'", LinearLayout.class);
    target.editTextErrorTextView = Utils.findRequiredViewAsType(source, ViewIds.editTextErrorTextView, "field 'editTextErrorTextView'", TextView.class);
    target.edtCallForward = Utils.findRequiredViewAsType(source, ViewIds.edtCallForward, "field 'edtCallForward'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.imgSearch, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, ViewIds.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // The debouncing listener ignores further clicks until it resets, so a quick double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSmsHuntCustomtextlbl = Utils.findRequiredViewAsType(source, ViewIds.tvSmsHuntCustomtextlbl, "field 'tvSmsHuntCustomtextlbl'", MVBTextView.class);
    target.tvSelectedLineHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSelectedLineHeader, "field 'tvSelectedLineHeader'", MVBTextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, ViewIds.tvDisclaimer, "field 'tvDisclaimer'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.btnAvailableLines, "field 'btnAvailableLines' and method 'onAvailableLinesClicked'");
    target.btnAvailableLines = Utils.castView(view, ViewIds.btnAvailableLines, "field 'btnAvailableLines'", CustomButtonNew.class);
    availableLinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvailableLinesClicked();
      }
    });
    target.tvSelectedLineSize = Utils.findRequiredViewAsType(source, ViewIds.tvSelectedLineSize, "field 'tvSelectedLineSize'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.linkCopyVoiceLinesButton, "field 'linkCopyVoiceLinesButton' and method 'onCopyLinkClicked'");
    target.linkCopyVoiceLinesButton = Utils.castView(view, ViewIds.linkCopyVoiceLinesButton, "field 'linkCopyVoiceLinesButton'", MVBTextView.class);
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyLinkClicked();
      }
    });
    target.recyclerViewSmsHuntList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewSmsHuntList, "field 'recyclerViewSmsHuntList'", RecyclerView.class);
    target.galdeRiaCallingSeqList = Utils.findRequiredViewAsType(source, ViewIds.galdeRiaCallingSeqList, "field 'galdeRiaCallingSeqList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    // Looked up only to attach onCancelClicked; no fragment field receives this view.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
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
    GaldeRiaSMSHuntScreenFragment target = this.target;
    // target is cleared by the first call, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so fragment code that touches
    // them must run only while the binding is active.
    target.tvsmsHuntsubHeader = null;
    target.tvSmsHuntSecondsLbl = null;
    target.spnSmsHuntSeconds = null;
    target.tvSmsHuntFrwdNoLbl = null;
    target.defaultGroupLayout = null;
    target.editTextErrorTextView = null;
    target.edtCallForward = null;
    target.imgSearch = null;
    target.tvSmsHuntCustomtextlbl = null;
    target.tvSelectedLineHeader = null;
    target.tvDisclaimer = null;
    target.btnAvailableLines = null;
    target.tvSelectedLineSize = null;
    target.linkCopyVoiceLinesButton = null;
    target.recyclerViewSmsHuntList = null;
    target.galdeRiaCallingSeqList = null;
    target.rightButton = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the fragment.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    availableLinesView.setOnClickListener(null);
    availableLinesView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
