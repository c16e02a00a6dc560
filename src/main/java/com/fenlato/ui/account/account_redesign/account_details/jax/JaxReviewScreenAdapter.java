/*
 * Shows KeyValueParcel entries as two-column rows, with the key in leftText and the value in
 * rightText. onCreateViewHolder inflates card_left_smallbold_text_right_smallbold_text into a
 * UsageViewHolder whose fields ButterKnife fills. onBindViewHolder copies the entry at the
 * position into them. The list is stored as passed, not copied.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.plan3.KeyValueParcel;

public class JaxReviewScreenAdapter extends RecyclerView.Adapter {


    private List<KeyValueParcel> dataList;

    public JaxReviewScreenAdapter(List<KeyValueParcel> datal  ) {
        dataList  = datal;
    }

    @Override
    public int getItemCount() {

    // A null list passed to the constructor throws here. JaxReviewScreenFragment avoids this by
    // creating the adapter only for a non-null charge list.
    return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // Every holder comes from onCreateViewHolder, which creates only UsageViewHolder, so this
       // cast holds for any viewType.
       UsageViewHolder itemViewHolder = (UsageViewHolder) holder;
       itemViewHolder.leftText.setText(dataList.get(position).getKey());
       itemViewHolder.rightText.setText((dataList.get(position).getValue()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_smallbold_text, parent, false);
        return new UsageViewHolder(convertView);
    }


    public static class UsageViewHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView leftText;
        @BindView
        MVBTextView rightText;

        public UsageViewHolder(View view) {
            super(view);

            // bind locates JaxReviewScreenAdapter$UsageViewHolder_ViewBinding to fill both fields.
            // The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
