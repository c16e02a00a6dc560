/*
 * Binds the toolbar views of a ContainerBaseActivity by id and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Each lookup throws with the quoted field name if the view is missing or, for
 * typed lookups, of the wrong type. unbind nulls every field it set and can run only once.
 */
package com.fenlato.ui.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import app.resourceids.ViewIds;

public class ContainerBaseActivity_ViewBinding implements Unbinder {
  private ContainerBaseActivity target;

  public ContainerBaseActivity_ViewBinding(ContainerBaseActivity target) {
    // Uses the decor view, so the content view must already be set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerBaseActivity_ViewBinding(ContainerBaseActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, ViewIds.toolbarTitle, "field 'mTitle'", MVBTextView.class);

    target.toolbarStatusTextView = Utils.findRequiredViewAsType(source, ViewIds.toolbarStatusText, "field 'toolbarStatusTextView'", MVBTextView.class);

    target.toolbarStatusImageView = Utils.findRequiredViewAsType(source, ViewIds.toolbarStatusImage, "field 'toolbarStatusImageView'", ImageView.class);

    target.cartImageView = Utils.findRequiredViewAsType(source, ViewIds.cartImage, "field 'cartImageView'", ImageView.class);

    target.shareImageView = Utils.findRequiredViewAsType(source, ViewIds.shareImage, "field 'shareImageView'", ImageView.class);

    // The untyped findRequiredView is enough here because these three fields are declared as plain
    // View.
    target.shareBadgeLayout = Utils.findRequiredView(source, ViewIds.shareBadgeLayout, "field 'shareBadgeLayout'");

    target.downloadBadgeLayout = Utils.findRequiredView(source, ViewIds.downloadBadgeLayout, "field 'downloadBadgeLayout'");

    target.badgeLayout = Utils.findRequiredView(source, ViewIds.badgeLayout, "field 'badgeLayout'");

    target.counterTv = Utils.findRequiredViewAsType(source, ViewIds.counterText, "field 'counterTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContainerBaseActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so this binding counts as used
    // even if nulling the fields fails partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.toolbarStatusTextView = null;
    target.toolbarStatusImageView = null;
    target.cartImageView = null;
    target.shareImageView = null;
    target.shareBadgeLayout = null;
    target.downloadBadgeLayout = null;
    target.badgeLayout = null;
    target.counterTv = null;
  }
}
