/*
 * Connects a SPOCVerificationPasswordGuidelines instance to its views. The constructor looks up
 * each required view in source, casts it and assigns the fragment's field, then attaches a
 * debouncing click listener to the right button that calls the fragment's onClick. unbind undoes
 * this once, nulling the fields and removing the listener; a second call throws
 * IllegalStateException.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resourceids.ViewIds;

public class SPOCVerificationPasswordGuidelines_ViewBinding implements Unbinder {
  private SPOCVerificationPasswordGuidelines target;

  /**
   * The right button, kept so unbind can remove its click listener.
   */
  private View view;

  public SPOCVerificationPasswordGuidelines_ViewBinding(final SPOCVerificationPasswordGuidelines target,
      View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    // Fetched as a plain View because it serves both the field and the click method; the
    // description string names both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SPOCVerificationPasswordGuidelines target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first means a repeated unbind fails the null check above.
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.leftButton = null;
    target.rightButton = null;
    target.webView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
