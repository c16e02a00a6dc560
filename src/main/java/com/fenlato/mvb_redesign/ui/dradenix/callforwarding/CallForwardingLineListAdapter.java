/*
 * Lists CallForwardLine entries, each with a title, a subtitle and an active toggle. Changes are
 * reported to a LineChangeListener as fresh CallForwardLine copies built from the list entry, not
 * as the entries themselves. A toggle tap sends the toggle's new checked state with openStatusPage
 * false. When showDescriptionClicks is set, tapping the description of an active line sends that
 * line's stored state with openStatusPage true. The adapter never writes back to lines.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callforward.model.CallForwardLine;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutAndIdIds;
import resources.ViewIds;

public class CallForwardingLineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface LineChangeListener {
        void onLineChanged(CallForwardLine line, boolean openStatusPage);
    }

    private final LineChangeListener listener;
    public int selectedPosition = -1;
    /**
     * Fixed at construction. When false, description blocks are never given a click handler.
     */
    private boolean showDescriptionClicks = false;


    private List<CallForwardLine> lines;

    public CallForwardingLineListAdapter(List<CallForwardLine> lines, LineChangeListener listener, boolean showDescriptionClicks) {
        this.lines = lines;
        this.listener = listener;
        this.showDescriptionClicks = showDescriptionClicks;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItemHolder listItemHolder = (ListItemHolder) holder;

        // A null or empty title or subtitle shows empty text, so recycled rows do not keep stale
        // values.
        if (!TextUtils.isEmpty(lines.get(position).getTitle())) {
            listItemHolder.tvTitle.setText(lines.get(position).getTitle());
        } else {
            listItemHolder.tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(lines.get(position).getSubTitle())) {
            listItemHolder.tvSubtitle.setText(lines.get(position).getSubTitle());
        } else {
            listItemHolder.tvSubtitle.setText("");
        }

        // The toggle shows the stored isActive flag on every bind, so any tap the owner has not
        // applied to the list is undone by the next rebind.
        listItemHolder.statusActive.setChecked(lines.get(position).isActive());
        // The bind position is stored on the toggle itself. onStatusToggled reads it back from the
        // view instead of capturing it.
        listItemHolder.statusActive.setTag(position);
        listItemHolder.statusActive.setOnClickListener(v -> onStatusToggled(listItemHolder, v));

        // When the flag is on, inactive lines get a null listener. This clears any handler left on
        // a recycled holder by an earlier active row.
        if (showDescriptionClicks) {
            if (lines.get(position).isActive())
                listItemHolder.mainDescription.setOnClickListener(v -> onDescriptionClicked(position, listItemHolder, v));
            else
                listItemHolder.mainDescription.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.list_call_forwarding_line_items, parent, false);

        return new ListItemHolder(view, listener);
    }

    private void onStatusToggled(ListItemHolder listItemHolder, View v) {
        if (v != null) {
            // The tag set in onBindViewHolder is an Integer, turned back into an int through its
            // string form.
            int position = Integer.parseInt(v.getTag().toString());
            if (position > -1) {
                // A new object carries only active, title and subtitle. Other fields of the list
                // entry are not copied.
                CallForwardLine selectedLine = new CallForwardLine();
                // ToggleButton flips its checked state before calling onClick. For example, if row
                // 2 was bound inactive, a tap sends active true while lines.get(2).isActive()
                // stays false.
                selectedLine.setActive(((ToggleButton) v).isChecked());
                selectedLine.setTitle(lines.get(position).getTitle());
                selectedLine.setSubTitle(lines.get(position).getSubTitle());
                listItemHolder.listener.onLineChanged(selectedLine, false);
            }
        }
    }

    /**
     * Uses the position captured at bind time. It is only reachable for rows that were active when
     * bound.
     */
    private void onDescriptionClicked(int position, ListItemHolder listItemHolder, View v) {
        if (v != null && position > -1) {
            CallForwardLine selectedLine = new CallForwardLine();
            // Unlike the toggle path, this copies the stored active flag, which is true for any
            // row whose description handler was set.
            selectedLine.setActive(lines.get(position).isActive());
            selectedLine.setTitle(lines.get(position).getTitle());
            selectedLine.setSubTitle(lines.get(position).getSubTitle());
            listItemHolder.listener.onLineChanged(selectedLine, true);
        }
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        private final LineChangeListener listener;

        @BindView(ViewIds.calldivertion_list_layout)
        RelativeLayout callForwardingLinesListLayout;
        @BindView(ViewIds.main_option_description)
        LinearLayout mainDescription;
        @BindView(ViewIds.call_type_txtview)
        MVBTextView tvTitle;
        @BindView(ViewIds.call_number_txt)
        MVBTextView tvSubtitle;
        @BindView(ViewIds.main_status_switch)
        ToggleButton statusActive;

        /**
         * ButterKnife.bind fills the annotated fields and must run before onBindViewHolder uses
         * them.
         */
        public ListItemHolder(View v, @NonNull LineChangeListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;
        }

    }
}
