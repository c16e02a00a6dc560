/*
 * Wires a group header holder to its icon, title, subtitle, expand indicator, count badge and
 * clickable container, all found under the row's root view. The constructor fills the fields and
 * unbind sets them back to null. unbind also drops the target, so calling it again throws
 * IllegalStateException rather than clearing twice.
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

public class ProductivityToolsLandingAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
    private ProductivityToolsLandingAdapter.ViewHolderHeader target;

    public ProductivityToolsLandingAdapter$ViewHolderHeader_ViewBinding(ProductivityToolsLandingAdapter.ViewHolderHeader target, View source) {
        this.target = target;

        // The icon is a Volley NetworkImageView, so the adapter can set default images on it and
        // load a remote image into it.
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
        target.checkBoxExpansion = Utils.findRequiredViewAsType(source, R.id.checkBox_Accordian, "field 'checkBoxExpansion'", ImageView.class);
        target.badgeNotificationCount = Utils.findRequiredViewAsType(source, R.id.badge_notification_count, "field 'badgeNotificationCount'", TextView.class);
        // linearLayoutMain is the view the holder listens on for header clicks, so it must exist
        // in the layout.
        target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductivityToolsLandingAdapter.ViewHolderHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftIcon = null;
        target.title = null;
        target.subTitle = null;
        target.checkBoxExpansion = null;
        target.badgeNotificationCount = null;
        target.linearLayoutMain = null;

        this.target = null;
    }
}
