/*
 * Shows a list of feature items in a RecyclerView, one row per item with its name and price.
 * onCreateViewHolder inflates a row and its holder binds the two text views, then onBindViewHolder
 * copies the item's name and price into them.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import plan.catalog.FeatureItem;

public class PkgFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference and must be non-null, since the item count is read straight from its size.
     */
    List<FeatureItem> features;

    public PkgFeaturesAdapter(List<FeatureItem> features) {
        this.features = features;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PkgFeaturesItemHolder pkgFeaturesItemHolder = (PkgFeaturesItemHolder) holder;
        FeatureItem item = features.get(position);
        // A null entry is skipped, so the row keeps whatever text its holder already showed.
        if (item != null) {
            pkgFeaturesItemHolder.name.setText(item.getName());
            pkgFeaturesItemHolder.priceValue.setText(item.getPrice());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pkg_features_list_item, parent, false);
        return new PkgFeaturesItemHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class PkgFeaturesItemHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView name;

        @BindView
        MVBTextView priceValue;


        public PkgFeaturesItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
