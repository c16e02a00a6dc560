/*
 * Shows one row per LineFeature in a RecyclerView, with the line number, the feature label and the
 * feature value. onCreateViewHolder inflates arf_tmp_md_review_row and wraps it in a
 * LineListHolder, whose label fields are bound when it is constructed. onBindViewHolder then fills
 * that holder from the list entry at the given position. The adapter keeps the caller's list
 * itself, so its size and contents are read on every call.
 */
package com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.line.LineFeature;
import strings.StringUtils;

public class ValidateARFTmpMdScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LineFeature> lineListArrayList;

    /**
     * lineFeatures must not be null, because getItemCount calls size() on it.
     */
    ValidateARFTmpMdScreenAdapter(List<LineFeature> lineFeatures) {
        lineListArrayList = lineFeatures;
    }

    @Override
    public int getItemCount() {
        return lineListArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a LineListHolder for every view type.
        ValidateARFTmpMdScreenAdapter.LineListHolder viewHolder = (ValidateARFTmpMdScreenAdapter.LineListHolder) holder;
        // Each label falls back to an empty string, so a recycled row never keeps text from the
        // item it showed before.
        if (!StringUtils.isEmpty(lineListArrayList.get(position).getMtn()))
            viewHolder.lineLbl.setText(lineListArrayList.get(position).getMtn());
        else
            viewHolder.lineLbl.setText("");
        if (!StringUtils.isEmpty(lineListArrayList.get(position).getFeatureLabel()))
            viewHolder.protectionPlanLbl.setText(lineListArrayList.get(position).getFeatureLabel());
        else
            viewHolder.protectionPlanLbl.setText("");
        if (!StringUtils.isEmpty(lineListArrayList.get(position).getFeature()))
            viewHolder.protectionTypeLbl.setText(lineListArrayList.get(position).getFeature());
        else
            viewHolder.protectionTypeLbl.setText("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_tmp_md_review_row, parent, false);
        return new ValidateARFTmpMdScreenAdapter.LineListHolder(view);
    }

    public class LineListHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView lineLbl;

        @BindView
        MVBTextView protectionPlanLbl;

        @BindView
        MVBTextView protectionTypeLbl;

        public LineListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
