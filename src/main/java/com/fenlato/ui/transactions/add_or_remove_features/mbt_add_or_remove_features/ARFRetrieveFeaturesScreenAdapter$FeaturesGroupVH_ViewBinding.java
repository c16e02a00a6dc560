/*
 * Resolves the six views of a feature-group header row in the item view (title, subtitle, link,
 * expand icon, badge and container), checks each one's type and assigns it to the matching
 * FeaturesGroupVH field. unbind nulls the same fields and clears the stored target, so a second
 * call throws. The holder's constructor runs this binding first and then registers a click
 * listener on linearLayoutMain, so every id here must exist in the header layout.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ARFRetrieveFeaturesScreenAdapter$FeaturesGroupVH_ViewBinding implements Unbinder {
  private ARFRetrieveFeaturesScreenAdapter.FeaturesGroupVH target;

  public ARFRetrieveFeaturesScreenAdapter$FeaturesGroupVH_ViewBinding(
      ARFRetrieveFeaturesScreenAdapter.FeaturesGroupVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    target.linkMore = Utils.findRequiredViewAsType(source, R.id.link_More, "field 'linkMore'", MVBTextView.class);
    target.checkBoxExpansion = Utils.findRequiredViewAsType(source, R.id.checkBox_Accordian, "field 'checkBoxExpansion'", ImageView.class);
    target.badgeNotificationCount = Utils.findRequiredViewAsType(source, R.id.badge_notification_count, "field 'badgeNotificationCount'", TextView.class);
    // This container becomes the header's click target right after binding, so a header tap
    // anywhere on it toggles the group's expansion.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ARFRetrieveFeaturesScreenAdapter.FeaturesGroupVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.linkMore = null;
    target.checkBoxExpansion = null;
    target.badgeNotificationCount = null;
    target.linearLayoutMain = null;
  }
}
