/*
 * Looks up the six views of a feature group header row in the given view and stores them in the
 * holder, then nulls them on unbind. The holder depends on linearLayoutMain being set here, since
 * its constructor attaches the header's click listener to it right after binding. A missing id or
 * a view of another class makes the lookup throw with the field's name.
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

public class EssentailLandingAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
    private EssentailLandingAdapter.ViewHolderHeader target;

    public EssentailLandingAdapter$ViewHolderHeader_ViewBinding(EssentailLandingAdapter.ViewHolderHeader target, View source) {
        this.target = target;

        // leftIcon is bound as a NetworkImageView, so the adapter can set its default image and
        // hand it to the presenter's image loader.
        target.leftIcon = Utils.findRequiredViewAsType(source,  R.id.leftIcon, "field 'leftIcon'", NetworkImageView.class);
        target.title = Utils.findRequiredViewAsType(source,  R.id.title, "field 'title'", MVBTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source,  R.id.subTitle, "field 'subTitle'", MVBTextView.class);
        // Bound as an ImageView; the adapter swaps its image between the expand and collapse
        // drawables to show the group's state.
        target.checkBoxExpansion = Utils.findRequiredViewAsType(source,  R.id.checkBox_Accordian, "field 'checkBoxExpansion'", ImageView.class);
        target.badgeNotificationCount = Utils.findRequiredViewAsType(source,  R.id.badge_notification_count, "field 'badgeNotificationCount'", TextView.class);
        target.linearLayoutMain = Utils.findRequiredViewAsType(source,  R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EssentailLandingAdapter.ViewHolderHeader target = this.target;
        // Only the first unbind finds a target; a repeat call finds null and throws.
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
