/*
 * Adapter for a list of DaySchedule rows: each row shows the day as its header and, below it,
 * either an all-day label or the first time slot, followed by the occurrence when that is
 * "Yearly". Clicks on a row or its delete icon reach the ScheduleItemListener as the row's current
 * adapter position.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.schedule.HolScheduleTimePicker;
import app.schedule2.DaySchedule;

import resources.DrawableIds;
import resources.LayoutAndIdIds;

import java.util.List;

public class HolidayScheduleDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so the caller's later changes to this list show after a notify call.
     */
    private List<DaySchedule> items;
    ScheduleItemListener listener;
    /**
     * Supplies the all-day label; may be null, in which case all-day rows get no time text.
     */
    HolScheduleTimePicker headerSource;

    public HolidayScheduleDetailsListAdapter(List<DaySchedule> items, HolScheduleTimePicker scheduleObject, ScheduleItemListener listener) {
        this.items = items;
        this.headerSource = scheduleObject;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the business-details row layout, inflated without attaching to the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.layout_business_details_adapter, parent, false);
        return new DetailsListHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DetailsListHolder detailsListHolder = (DetailsListHolder) holder;
        detailsListHolder.tvHeader.setText(items.get(position).getDay());
        detailsListHolder.imgDelete.setDefaultImageResId(DrawableIds.ic_action_remove);
        // Example: not all day, first slot 09:00 to 17:00, occurrence "yearly" gives "09:00 -
        // 17:00,yearly"; an all-day row with no headerSource gives just the occurrence.
        String timeDetail = "";
        if ((items.get(position) != null) && items.get(position).getAlldayStatus()) {
            if (headerSource != null) {
                timeDetail = headerSource.getAllDayEventLbl();
            }

        } else if (items.get(position).getTimeSlotList() != null && items.get(position).getTimeSlotList().size() > 0) {
            // Only the first time slot is shown, even when a day has several.
            timeDetail = items.get(position).getTimeSlotList().get(0).getStartTime() + " - " + items.get(position).getTimeSlotList().get(0).getEndTime();
        }
        // Occurrence is compared ignoring case but shown as stored; any value other than "Yearly"
        // adds nothing.
        if ((items.get(position) != null) && !TextUtils.isEmpty(items.get(position).getOccurance()) && items.get(position).getOccurance().equalsIgnoreCase("Yearly")) {
            if (timeDetail.length() > 0) {
                timeDetail = timeDetail + "," + items.get(position).getOccurance();
            } else {
                timeDetail = items.get(position).getOccurance();
            }
        }
        detailsListHolder.tvSubHeader.setText(timeDetail);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DetailsListHolder extends RecyclerView.ViewHolder {

        @BindView
        RelativeLayout relativeAdapter;

        @BindView
        MVBTextView tvHeader;

        @BindView
        MVBTextView tvSubHeader;

        @BindView
        NetworkImageView imgDelete;

        /**
         * Listeners are set once per holder and read getAdapterPosition at click time, so they
         * report the current row. That value can be RecyclerView.NO_POSITION (-1) while a layout
         * is pending; such clicks are ignored.
         */
        public DetailsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgDelete.setOnClickListener(view -> {
                Logger.i("HolidayScheduleDetailsListAdapter","delete clicked");
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onDeleteClicked(getAdapterPosition());
            });
            relativeAdapter.setOnClickListener(view -> {
                Logger.i("HolidayScheduleDetailsListAdapter","adapter clicked");
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onRowClicked(getAdapterPosition());
            });
        }


    }

    /**
     * Positions passed in are adapter positions at click time and never NO_POSITION.
     */
    interface ScheduleItemListener {
        void onRowClicked(int position);
        void onDeleteClicked(int position);
    }
}
