/*
 * Binds a ContactUsFragment's contact-number text, business-hours text, header layout and title to
 * its layout, and makes the contact-number view call onCallClicked when tapped. unbind clears the
 * four fields and the listener, and may run only once.
 */
package com.fenlato.ui.launcher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View dynamicContactNumberView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a TextView and fails with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.dynamic_contactno, "field 'dynamicContactNumber' and method 'onCallClicked'");
    target.dynamicContactNumber = Utils.castView(view, R.id.dynamic_contactno, "field 'dynamicContactNumber'", TextView.class);
    dynamicContactNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCallClicked takes no arguments, so the tapped view is not passed on.
        target.onCallClicked();
      }
    });
    target.contactUsBusinessTimings = Utils.findRequiredViewAsType(source, R.id.contactUsBusinessTimings, "field 'contactUsBusinessTimings'", TextView.class);
    target.relativeHeaderTitle = Utils.findRequiredViewAsType(source, R.id.relativeHeaderTitle, "field 'relativeHeaderTitle'", RelativeLayout.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicContactNumber = null;
    target.contactUsBusinessTimings = null;
    target.relativeHeaderTitle = null;
    target.screenTitle = null;

    // Only the contact-number view has a listener, so it is the only view kept here for removal.
    dynamicContactNumberView.setOnClickListener(null);
    dynamicContactNumberView = null;
  }
}
