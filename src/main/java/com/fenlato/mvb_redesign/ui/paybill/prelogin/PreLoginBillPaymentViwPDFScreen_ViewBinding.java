/*
 * Finds each required view in the inflated layout, casts it and stores it in the matching field of
 * the PDF screen. It also attaches debounced click listeners that forward to the screen's
 * handlers: share, download, the left button and the right (back) button. The four clickable views
 * are kept so unbind can detach their listeners and clear every field.
 */
package com.fenlato.mvb_redesign.ui.paybill.prelogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PreLoginBillPaymentViwPDFScreen_ViewBinding implements Unbinder {
  private PreLoginBillPaymentViwPDFScreen target;

  private View shareView;

  private View downloadView;

  private View leftButtonView;

  private View rightButtonView;

  /**
   * Each lookup throws with the quoted description if the id is missing or the view has the wrong
   * type, so the layout must contain all seven ids.
   */
  public PreLoginBillPaymentViwPDFScreen_ViewBinding(final PreLoginBillPaymentViwPDFScreen target,
      View source) {
    this.target = target;

    View view;
    target.lnrlayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrlayoutActionbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shareImageView, "field 'shareImageView' and method 'shareIconEvent'");
    target.shareImageView = Utils.castView(view, R.id.shareImageView, "field 'shareImageView'", ImageView.class);
    shareView = view;
    // DebouncingOnClickListener ignores further clicks fired in quick succession, so a double tap
    // starts only one permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.shareIconEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadImageView, "field 'downloadImageView' and method 'downloadIconEvent'");
    target.downloadImageView = Utils.castView(view, R.id.downloadImageView, "field 'downloadImageView'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.downloadIconEvent();
      }
    });
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'buttonClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    // leftButton is routed to buttonClick, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'rightButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The right button forwards to rightButtonClick, which triggers the activity's back handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.rightButtonClick(v);
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PreLoginBillPaymentViwPDFScreen target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrlayoutActionbar = null;
    target.shareImageView = null;
    target.downloadImageView = null;
    target.screenTitle = null;
    target.leftButton = null;
    target.rightButton = null;
    target.pdfView = null;

    // Listeners are removed so the views no longer reference the screen after unbinding.
    shareView.setOnClickListener(null);
    shareView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
