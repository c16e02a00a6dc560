/*
 * Shows a plan's additional features as rows, each holding the title and subtitle of one
 * AdditionalFeature. All rows share one layout whatever the view type. The holder gets its two
 * text views through ButterKnife, and rows have no click handling. A null list yields zero rows.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.account.details.AdditionalFeature;

public class LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AdditionalFeature> listData;

    public LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter(List<AdditionalFeature> listData){
        this.listData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row inflates the same layout; attachToRoot is false
            // because the RecyclerView attaches the view itself.
            View view1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.line_user_plan_and_features_addtional, parent, false);
            return new PlanAndFeaturesAdditionalHolder(view1);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        PlanAndFeaturesAdditionalHolder additionalHolder = (PlanAndFeaturesAdditionalHolder) holder;
        additionalHolder.title.setText(listData.get(position).getTitle());
        additionalHolder.subtitle.setText(listData.get(position).getSubTitle());
    }

    @Override
    public int getItemCount() {
        if (listData!=null){
            return listData.size();
        }
        return 0;
    }

    public class PlanAndFeaturesAdditionalHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.subtitle)
        MVBTextView subtitle;
        public PlanAndFeaturesAdditionalHolder(View view) {
            super(view);
            // Binding in the constructor fills title and subtitle before any onBindViewHolder call
            // reads them.
            ButterKnife.bind(this,view);
        }
    }
}
