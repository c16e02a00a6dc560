/*
 * Supplies the navigation drawer's rows to a RecyclerView from a list of MenuItems.
 * onCreateViewHolder inflates the same row layout for every holder. onBindViewHolder then decides,
 * item by item, whether to show the plain title or the promo-badge text, and toggles the selection
 * indicator. The badge choice combines several inputs: the item's promo flag and status, a global
 * self-promo value, and a per-item viewed flag kept in preferences.
 */
package com.fenlato.ui.drawer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.launcher.MenuItems;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.PromoBadgeTextView;
import com.fenlato.ui.util.VESMobile;

import java.util.Collections;
import java.util.List;

import app.feed.FeedRequestController;

import strings.StringUtils;

import util.ListUtils;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ItemHolder> {

    /**
     * The empty list is only an initial value, because the constructor overwrites it with whatever
     * is passed, including null; getItemCount treats null as zero rows.
     */
    List<MenuItems> data = Collections.emptyList();
    private final FeedRequestController presenter;

    public DrawerAdapter(List<MenuItems> data, FeedRequestController presenter) {
        this.data = data;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // With no items nothing is bound and the holder keeps its previous content.
        if (ListUtils.isEmpty(data)) return;
        MenuItems current = data.get(position);
        // A badge is considered only when the item has a non-empty status and either its own promo
        // reset flag or the global self-promo value contains "Y". Example: flag "N", global "Y",
        // status "NEW" enters this branch; the same item with an empty status falls to the outer
        // else and shows the plain title.
        if ((current.getPromoResetFlag() != null && current.getPromoResetFlag().contains("Y") && !TextUtils.isEmpty(current.getStatus()))
                || (VESMobile.getInstance().getSelfPromoBadging().contains("Y") && !TextUtils.isEmpty(current.getStatus()))) {
            // Only three names can get a badge, each gated by its own preference key read with
            // default true. A stored false shows the plain title; true or no stored value shows
            // the name with the badge.
            if (StringUtils.areEqual(current.getName(), "Billing")) {
                if (!MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "billAlertViewed", true)) {
                    // Every branch sets the visibility of both title and promoTitle because
                    // holders are reused, and leaving one untouched would keep the state of a
                    // previously bound row.
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(current.getName());
                    holder.promoTitle.setVisibility(View.GONE);

                } else {
                    holder.promoTitle.setVisibility(View.VISIBLE);
                    holder.title.setVisibility(View.GONE);
                    holder.promoTitle.setValuesToLayout(current.getName());
                    holder.promoTitle.setShowPromoBadgeWithN();
                }
            } else if (StringUtils.areEqual(current.getName(), "Manage Internet Devices")) {
                if (!MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "manageBIViewed", true)) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(current.getName());
                    holder.promoTitle.setVisibility(View.GONE);
                } else {
                    holder.promoTitle.setVisibility(View.VISIBLE);
                    holder.title.setVisibility(View.GONE);
                    holder.promoTitle.setValuesToLayout(current.getName());
                    holder.promoTitle.setShowPromoBadgeWithN();
                }

            } else if (StringUtils.areEqual(current.getName(), "Shop")) {
                if (!MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "portInViewed", true)) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(current.getName());
                    holder.promoTitle.setVisibility(View.GONE);
                } else {
                    holder.promoTitle.setVisibility(View.VISIBLE);
                    holder.title.setVisibility(View.GONE);
                    holder.promoTitle.setValuesToLayout(current.getName());
                    holder.promoTitle.setShowPromoBadgeWithN();
                }
            } else {
                // Names other than the three above never show a badge, even when the flags allow
                // one.
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(current.getName());
                holder.promoTitle.setVisibility(View.GONE);
            }
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(current.getName());
            holder.promoTitle.setVisibility(View.GONE);
        }

        // Set in both directions for the same holder-reuse reason.
        if (current.isSelected()) {
            holder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIndicator.setVisibility(View.GONE);
        }

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself; viewType
        // is ignored.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drawer, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Static holder whose package-private fields are assigned by the generated
     * ItemHolder_ViewBinding during ButterKnife.bind.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rowContainer)
        RelativeLayout rowContainer;

        @BindView(R.id.listText)
        MVBTextView title;

        @BindView(R.id.promoText)
        PromoBadgeTextView promoTitle;

        @BindView(R.id.selectedIndicator)
        View selectedIndicator;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
