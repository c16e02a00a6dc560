/*
 * Binds the header row's views onto a ViewHolderHeader from its item view: a network image, two
 * texts, the expand indicator, the count badge and the clickable container. It nulls the same six
 * fields on unbind.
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

public class InternationalFeaturesLandingAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private InternationalFeaturesLandingAdapter.ViewHolderHeader target;

  public InternationalFeaturesLandingAdapter$ViewHolderHeader_ViewBinding(
      InternationalFeaturesLandingAdapter.ViewHolderHeader target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    // The expand indicator is found under the checkBox_Accordian id but must be an ImageView, or
    // the typed lookup throws.
    target.checkBoxExpansion = Utils.findRequiredViewAsType(source, R.id.checkBox_Accordian, "field 'checkBoxExpansion'", ImageView.class);
    target.badgeNotificationCount = Utils.findRequiredViewAsType(source, R.id.badge_notification_count, "field 'badgeNotificationCount'", TextView.class);
    // The holder's constructor attaches its click listener to this view right after binding, so
    // the layout must provide it.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InternationalFeaturesLandingAdapter.ViewHolderHeader target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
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
