/*
 * Lists the days of a schedule, each row showing the day name, one text line per time slot, and an
 * arrow when the day is editable. Each bind rebuilds the slot views from the day's TimeRange list
 * and sets the row's clickability from the editable flag. The holder's row listener passes the day
 * at its current position to the DayActionListener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.content.Context;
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

import com.fenlato.ui.customcomponent.MVBTextView;

import app.schedule.model.ScheduleDay;
import app.schedule.model.TimeRange;

import java.util.List;

import resources.LayoutAndIdIds;
import resources.StyleIds;
import resources.ViewIds;
import util.ListUtils;

public class ModifyDayDetailsScheduleInitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ScheduleDay> days;
    private final DayActionListener listener;
    /**
     * Builds the slot text views in onBindViewHolder; it is the context passed to the constructor,
     * not the parent's.
     */
    private Context context;

    interface DayActionListener {
        void onDayClick(ScheduleDay position);
    }

    public ModifyDayDetailsScheduleInitListAdapter(List<ScheduleDay> days, DayActionListener listener, Context ctx) {
        this.days = days;
        this.listener = listener;
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ListItemHolder viewHolder = (ListItemHolder) holder;
        if (!TextUtils.isEmpty(days.get(position).getDay())) {
            viewHolder.day.setText(days.get(position).getDay());
        } else {
            viewHolder.day.setText("");
        }
        // Old slot views are cleared on every bind, so a recycled row keeps none of another day's
        // slots. After that, one text view is built per slot.
        viewHolder.linearLayoutTimeslots.removeAllViews();
        // Days for which ListUtils reports no slots get no slot lines.
        if(ListUtils.isNotEmpty(days.get(position).getTimeSlots())) {
            for(TimeRange tr : days.get(position).getTimeSlots()) {
                MVBTextView mvbTextView = new MVBTextView(context);
                mvbTextView.setTextAppearance(context, StyleIds.timeSlotText);
                // The label is the start time alone, or "start - end" when both exist, e.g. 09:00
                // and 17:00 give "09:00 - 17:00"; with no start time it stays blank even if an end
                // time is set.
                String label = "";
                if(!TextUtils.isEmpty(tr.getStartTime())) {
                    label = tr.getStartTime();
                    if(!TextUtils.isEmpty(tr.getEndTime())) {
                        label = tr.getStartTime() + " - " + tr.getEndTime();
                    }
                }
                mvbTextView.setText(label);
                // Tagging the view with its TimeRange ties each line to the slot it shows.
                mvbTextView.setTag(tr);
                viewHolder.linearLayoutTimeslots.addView(mvbTextView);
            }
        }
        // Only the string "true", in any case, counts as editable; null, empty or any other value
        // hides the arrow and makes the row non-clickable.
        if (!TextUtils.isEmpty(days.get(position).getEditable()) && days.get(position).getEditable().equalsIgnoreCase("true")) {
            viewHolder.imgArrow.setVisibility(View.VISIBLE);
            // The row's clickability decides whether a tap reaches the listener set in the holder.
            viewHolder.scheduleItemListRelativeLayout.setClickable(true);
        } else{
            viewHolder.imgArrow.setVisibility(View.GONE);
            viewHolder.scheduleItemListRelativeLayout.setClickable(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.modifyDayDetailsListItem, parent, false);
        // Every row gets the adapter's listener.
        return new ModifyDayDetailsScheduleInitListAdapter.ListItemHolder(view, listener);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.day)
        MVBTextView day;

        @BindView(ViewIds.imgArrow)
        ImageView imgArrow;

        @BindView(ViewIds.scheduleItemListRelativeLayout)
        RelativeLayout scheduleItemListRelativeLayout;
        @BindView(ViewIds.linearLayoutTimeslots)
        LinearLayout linearLayoutTimeslots;

        private final DayActionListener listener;

        public ListItemHolder(View itemView,
                              final DayActionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

            scheduleItemListRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps while the holder has no position (-1) are dropped; otherwise the day at
                    // the current position is passed on.
                    if (getAdapterPosition() > -1)
                        listener.onDayClick(days.get(getAdapterPosition()));
                }
            });
        }
    }
}
