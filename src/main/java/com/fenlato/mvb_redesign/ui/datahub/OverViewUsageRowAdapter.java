package com.fenlato.mvb_redesign.ui.datahub;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.TabAction;
import com.fenlato.ui.customcomponent.MVBProgressbar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.boost.AlertsTracker;
import app.datahub.model.ExtendedUsageDetail;

/**
 * Adapter class for the over view panel table.
 *
 */
public class OverViewUsageRowAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    /**
     * Each item's getMonths() holds a layout resource id, and that id decides both the row type
     * and the layout that is inflated.
     */
    private List<ExtendedUsageDetail> items;
    private final AlertsTracker navigator;

    /**
     * Constructor class that returns the object of the over view usage adapter.
     */
    public OverViewUsageRowAdapter(List<ExtendedUsageDetail> items, AlertsTracker navigator) {
        // The list is stored as given, not copied, so later changes to it reach this adapter.
        this.items = items;
        this.navigator = navigator;
    }

    /**
     * Base view holder class
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.displayName)
        MVBTextView displayName;

        @BindView(R.id.rowSubTitle)
        MVBTextView rowSubTitle;

        @BindView(R.id.rightIcon)
        ImageView rightIcon;

        private ListItemClickListener listener;

        /**
         * The whole row is clickable, but a click is passed on only after a listener has been set.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rows that never got a listener, such as rows that are not eligible, ignore the
            // click.
            if (listener == null) return;
            // The position is read when the click happens, not when the row was bound.
            listener.onItemClicked(getAdapterPosition());
        }

        public void setListItemClickListener(ListItemClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Item view holder class for data usage
     */
    public static class DataUsageViewHolder extends BaseViewHolder {

        @BindView(R.id.dataUsageLayout)
        RelativeLayout dataUsageLayout;

        @BindView(R.id.leftIcon)
        ImageView leftIcon;

        @BindView(R.id.dataUsage)
        MVBTextView usage;

        @BindView(R.id.progress)
        MVBProgressbar progress;

        @BindView(R.id.rowContainer)
        LinearLayout rowContainer;

        public DataUsageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Item view holder class for talk and text
     */
    public static class TalkTextViewHolder extends BaseViewHolder {

        @BindView(R.id.unlimitedIcon)
        ImageView unlimitedIcon;

        public TalkTextViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Method that creates the view holder for the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is inflated directly as a layout id, so getMonths() must return one of the
        // two layouts handled below.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        //noinspection SwitchIntDef
        switch (viewType) {
            case R.layout.talk_n_text_row_mvb:
                return new TalkTextViewHolder(v);
            case R.layout.dh_overview_row_item:
                return new DataUsageViewHolder(v);
            default:
        }
        return null;
    }

    /**
     * MEthod that checks the item view type of the holder.
     */
    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, which onCreateViewHolder inflates as it is.
        return items.get(position).getMonths();
    }

    /**
     * Method that binds the v-holder contents with based on there type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inflateRows(holder, position);
    }

    /**
     * Method that inflates the row data with respected to the views type.
     */
    private void inflateRows(RecyclerView.ViewHolder holder, int position) {
        // This is the same value getItemViewType returned, so each cast below matches the holder
        // created for this row.
        int type = items.get(position).getMonths();
        //noinspection SwitchIntDef
        switch (type) {
            case R.layout.dh_overview_row_item:
                bindDataUsageRow((DataUsageViewHolder) holder, position);
                break;
            case R.layout.talk_n_text_row_mvb:
                bindTalkTextRow((TalkTextViewHolder) holder, position);
                break;
        }
    }

    /**
     * Method that binds the data usage row item
     */
    private void bindDataUsageRow(DataUsageViewHolder holder, int position) {

        ExtendedUsageDetail d = items.get(position);

        bindCommonFields(holder, d);

        holder.usage.setText(d.getRatePlan());

        //Hide the usage layout when there is no subtitle.
        if (TextUtils.isEmpty(d.getLineName())) {
            holder.dataUsageLayout.setVisibility(View.GONE);
        } else {
            holder.dataUsageLayout.setVisibility(View.VISIBLE);
        }

        //Check if prorated usages exists.
        if (d.isProrated()) {
            holder.progress.setVisibility(View.GONE);
        } else {
            // Progress is drawn only for rows that are not prorated, using the item's line count
            // and page number.
            holder.progress.setVisibility(View.VISIBLE);
            holder.progress.setGraphProgress(d.getLineCount(), d.getPageNumber(), R.color.data_hub_progress);
        }

        holder.rowContainer.setBackgroundColor(Utility.parseColorString(d.getChargeCode()));
    }

    /**
     * Method that binds the talk and text row item.
     */
    private void bindTalkTextRow(TalkTextViewHolder holder, int position) {

        ExtendedUsageDetail d = items.get(position);

        bindCommonFields(holder, d);

        //Check if the unlimited usages exists
        if (d.isAutoRenew()) {
            holder.unlimitedIcon.setVisibility(View.VISIBLE);
            // getSequence() is used as a drawable resource id here, so it must hold one for
            // auto-renew rows.
            holder.unlimitedIcon.setImageResource(d.getSequence());
        } else {
            holder.unlimitedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Method that binds the common usage contents.
     */
    private void bindCommonFields(BaseViewHolder holder, ExtendedUsageDetail d) {
        holder.displayName.setText(d.getPaymentType());
        holder.rowSubTitle.setText(d.getLineName());

        //Check if the is eligible (right arrow icon), this view helps to redirect to related fragment.
        if (d.isEligible()) {
            holder.rightIcon.setVisibility(View.VISIBLE);
            // The adapter itself handles the click, and onItemClicked picks the navigation from
            // the row type.
            holder.setListItemClickListener(this);
        } else {
            holder.rightIcon.setVisibility(View.GONE);
            holder.setListItemClickListener(null);
        }
    }

    /**
     * Method that returns the size of the list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Method that handles the click on a row item based on its type.
     */
    @Override
    public void onItemClicked(int position) {
        ExtendedUsageDetail d = items.get(position);
        // Talk-and-text rows navigate by action. Every other row casts its action to TabAction, so
        // those items must carry one or the cast throws ClassCastException.
        if (d.getMonths() == R.layout.talk_n_text_row_mvb) {
            navigator.navigateToAction(d.getAction());
        } else {
            navigator.navigateToTab((TabAction) d.getAction());
        }
    }
}
