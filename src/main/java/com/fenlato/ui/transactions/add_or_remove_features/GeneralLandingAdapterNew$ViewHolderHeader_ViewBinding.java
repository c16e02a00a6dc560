/*
 * Connects a group header holder's icon, title, subtitle, expansion arrow, count badge and
 * clickable container to the views of its inflated row, and nulls them on unbind. Each view is
 * found by resource id and must have the stated type.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class GeneralLandingAdapterNew$ViewHolderHeader_ViewBinding implements Unbinder {
  private GeneralLandingAdapterNew.ViewHolderHeader target;

  public GeneralLandingAdapterNew$ViewHolderHeader_ViewBinding(GeneralLandingAdapterNew.ViewHolderHeader target,
      View source) {
    this.target = target;

    // leftIcon must be a Volley NetworkImageView so the adapter can give it a default image
    // resource.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    // checkBoxExpansion is looked up as an ImageView, not a checkbox; the adapter only swaps its
    // image between expand and collapse drawables.
    target.checkBoxExpansion = Utils.findRequiredViewAsType(source, R.id.checkBox_Accordian, "field 'checkBoxExpansion'", ImageView.class);
    target.badgeNotificationCount = Utils.findRequiredViewAsType(source, R.id.badge_notification_count, "field 'badgeNotificationCount'", TextView.class);
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GeneralLandingAdapterNew.ViewHolderHeader target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.subTitle = null;
    target.checkBoxExpansion = null;
    target.badgeNotificationCount = null;
    target.linearLayoutMain = null;
  }
}
