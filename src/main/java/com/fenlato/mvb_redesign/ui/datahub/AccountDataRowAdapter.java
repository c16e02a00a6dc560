/*
 * Shows a list of HubTile rows in a RecyclerView, each with an icon, a title and optional usage
 * text and progress bar, and turns taps into actions. onCreateViewHolder inflates a row and passes
 * the adapter itself as the holder's click listener. The holder reports its adapter position to
 * onItemClicked, which looks up the same tile and passes its action, the adapter's category and
 * the tile title to the AlertsTracker. The rows list is held by reference, so changes to it need
 * the usual adapter notifications.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBProgressbar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import app.boost.AlertsTracker;
import app.datahub.model.HubTile;

import java.util.List;

public class AccountDataRowAdapter extends RecyclerView.Adapter implements ListItemClickListener {


    private List<HubTile> rows;
    private AlertsTracker actionHandler;
    /**
     * Passed as the second argument of every handleAction call, and the same for all rows.
     */
    private String category;

    public AccountDataRowAdapter(List<HubTile> rows, AlertsTracker actionHandler, String category) {
        this.rows = rows;
        this.actionHandler = actionHandler;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AccountRowUsageViewHolder.
        AccountRowUsageViewHolder accountViewHolder = (AccountRowUsageViewHolder) holder;
        HubTile row = rows.get(position);

        accountViewHolder.leftIcon.setImageResource(row.getPosition());
        accountViewHolder.accountName.setText(row.getTitle());

        // Disabled tiles hide both the usage text and the bar. Enabled tiles must make the usage
        // text visible again, because a recycled holder may have hidden it.
        if (row.isEnabled()){
            accountViewHolder.accountUsage.setVisibility(View.VISIBLE);
            accountViewHolder.accountUsage.setText(row.getSubtitle());
            // A level of 0 or less hides the bar. A level of 3, for example, shows the bar drawn
            // from level 3 and the tile's done and total values.
            if (row.getLevel()>0){
                accountViewHolder.progress.setVisibility(View.VISIBLE);
                accountViewHolder.progress.setGraphProgress(row.getLevel(),row.getDone(),row.getTotal());
            }else {
                // a recycled holder may still show the previous row's progress
                accountViewHolder.progress.setVisibility(View.GONE);
            }
        }else {
            accountViewHolder.accountUsage.setVisibility(View.GONE);
            accountViewHolder.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_usage_row_mvb, parent, false);
        return new AccountRowUsageViewHolder(adapterView, this);
    }

    @Override
    public void onItemClicked(int position) {
        HubTile row = rows.get(position);
        actionHandler.handleAction(row.getAction(), category, row.getTitle());
    }

    public static class AccountRowUsageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ListItemClickListener clickListener;
        @BindView(R.id.leftIcon)
        ImageView leftIcon;
        @BindView(R.id.accountName)
        MVBTextView accountName;
        @BindView(R.id.accountUsage)
        MVBTextView accountUsage;
        @BindView(R.id.progress)
        MVBProgressbar progress;

        public AccountRowUsageViewHolder(View itemView, ListItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned when the row has been removed, or the data has changed and
            // layout has not yet run, so such clicks are ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onItemClicked(position);
            }
        }
    }
}
