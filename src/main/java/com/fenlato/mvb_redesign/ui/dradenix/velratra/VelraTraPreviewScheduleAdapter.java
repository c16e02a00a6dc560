/*
 * Lists ScheduleEvent entries as rows showing day, start time and end time. Every row uses the
 * same layout and holder. Binding fills the three views through setTextOrHide, so a missing value
 * hides its view instead of leaving a blank gap.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.ScheduleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutAndIdIds;

public class VelraTraPreviewScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and must be non-null; getItemCount and every bind read it directly.
     */
    private List<ScheduleEvent> items;

    public VelraTraPreviewScheduleAdapter(List<ScheduleEvent> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is typed 0 and the rest 1, but onCreateViewHolder ignores the type, so
        // every row gets the same holder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds for every position because only ListItemHolder is ever created.
        ListItemHolder holder = (ListItemHolder) viewHolder;

        setTextOrHide(items.get(position).getDay(), holder.day);
        setTextOrHide(items.get(position).getStartTime(), holder.startTime);
        setTextOrHide(items.get(position).getEndTime(), holder.endTime);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.previewScheduleItem, parent, false);

        return new ListItemHolder(layoutView);
    }

    /**
     * This method is to set text to textview
     if text is empty then set visibility to GONE
     * @param value
     * @param textView
     */
    private void setTextOrHide(String value, MVBTextView textView) {
        if (!TextUtils.isEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            // Clearing the text as well as hiding the view keeps a recycled row from carrying an
            // earlier event's value.
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }


    public class ListItemHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView day;
        @BindView
        MVBTextView startTime;
        @BindView
        MVBTextView endTime;


        public ListItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
