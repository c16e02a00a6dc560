/*
 * Looks up the agreement fragment's two buttons and PDF view in its layout and stores them in its
 * fields. It wires the left button to buttonClick and the right button to acceptButtonClick. The
 * button views are kept so unbind can detach their listeners after clearing the fragment's fields,
 * and unbind may run only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentXupPrileZa_ViewBinding implements Unbinder {
  private FragmentXupPrileZa target;

  private View leftButtonView;

  private View rightButtonView;

  public FragmentXupPrileZa_ViewBinding(final FragmentXupPrileZa target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails if the layout lacks the id; the message names the field and method for that
    // case.
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'buttonClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    // Taps go through a debouncing listener, which ignores clicks that come in too quickly after
    // one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'acceptButtonClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptButtonClick(p0);
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    FragmentXupPrileZa target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.rightButton = null;
    target.pdfView = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
