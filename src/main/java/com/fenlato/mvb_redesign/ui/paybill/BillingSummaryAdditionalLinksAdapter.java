/*
 * Adapter listing ActionLink rows, each showing a title and an underlined link subtitle. Taps on
 * the subtitle are passed to a ListItemClickListener as the row's position. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder, and each LinksViewHolder keeps its own
 * reference to the listener.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.ActionLink;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.Utility;

import java.util.List;

public class BillingSummaryAdditionalLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ActionLink> items;
    ListItemClickListener listener;


    public BillingSummaryAdditionalLinksAdapter(List<ActionLink> items, ListItemClickListener listener) {
        this.items = items;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinksViewHolder vh = (LinksViewHolder) holder;
        ActionLink actionLink = items.get(position);
        vh.title.setText(Utility.getValue(actionLink.getUiTitle()));
        vh.subTitle.setText(Utility.getValue(actionLink.getLinkTitle()));
        // The underline flag is ORed into the existing paint flags, so other flags stay set.
        // Setting it on every bind keeps recycled rows underlined.
        vh.subTitle.setPaintFlags(vh.subTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.billing_additional_row, parent, false);
        RecyclerView.ViewHolder viewHolder = new LinksViewHolder(v, listener);
        return viewHolder;
    }

    public class LinksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subTitle)
        TextView subTitle;
        private final ListItemClickListener listener;

        public LinksViewHolder(View view, ListItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            // Only the subtitle is clickable, so taps elsewhere on the row are not reported.
            subTitle.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View v) {
            // Passes the position rather than the ActionLink, so the listener must look up the
            // item in its own copy of the list.
            listener.onItemClicked(getAdapterPosition());
        }


    }

}
