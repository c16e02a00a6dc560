/*
 * Lists SKU description texts, one per row. Each SkuDescription's description is passed through
 * Utility.getValue and shown in the row's text view, with no click callbacks or selection state.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.ListUtils;

import device.sku.SkuDescription;

public class SkuDescriptionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount reads this list only through ListUtils.isNotEmpty and returns 0 when that check
     * fails. In that case no row is ever bound.
     */
    List<SkuDescription> skuDescriptionDetailsList;


    public SkuDescriptionDetailsAdapter(List<SkuDescription> skuDescriptionDetailsList) {
        this.skuDescriptionDetailsList = skuDescriptionDetailsList;
    }

    /**
     * Implement view Holder
     */
    public class SkuDescriptionDetailsHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.descriptionTxt)
        MVBTextView descriptionTxt;

        public SkuDescriptionDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        if (ListUtils.isNotEmpty(skuDescriptionDetailsList)) {
            return skuDescriptionDetailsList.size();
        }else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkuDescriptionDetailsHolder holder = (SkuDescriptionDetailsHolder) viewHolder;

        // RecyclerView only binds positions below getItemCount, so get(position) stays within the
        // list.
        SkuDescription skuDescriptionItem = skuDescriptionDetailsList.get(position);

        String descText =  skuDescriptionItem.getDescription();

        holder.descriptionTxt.setText(Utility.getValue(descText));

    }


    /**
     * With no getItemViewType override, all rows share one view type and holders move between
     * positions. Every bind sets the text anew, so no earlier row's text stays behind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View skuDescriptionDetailsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_description_details_layout, parent, false);
        return new SkuDescriptionDetailsHolder(skuDescriptionDetailsView);
    }


}
