/*
 * Shows a list of CallForwardOption rows, each with a title and a radio button, as single-choice
 * options. Each row's radio state is read from the option's isEnabled flag, not tracked by the
 * adapter. Tapping a row sends its position and option to the OptionSelectListener given at
 * construction. The adapter then rebinds every row so all radio buttons re-read their flags after
 * the listener has run.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callforward.model.CallForwardOption;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutAndIdIds;
import resources.ViewIds;

public class CallForwardSpecificABNOptionsAdapter extends RecyclerView.Adapter {

    /**
     * Receives the bound position and the option at that position in the adapter's list.
     */
    interface OptionSelectListener {
        void onOptionSelected(int position, CallForwardOption optionSelected);
    }

    private final OptionSelectListener listener;
    public int selectedPosition = -1;


    private List<CallForwardOption> options;

    public CallForwardSpecificABNOptionsAdapter(List<CallForwardOption> optionList, OptionSelectListener listener) {
        this.options = optionList;
        this.listener = listener;
    }



    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only non-negative positions are bound and given a click handler.
        if (position > -1) {
            ListItemHolder listItemHolder = (ListItemHolder) holder;

            // A null or empty title sets empty text, so a recycled row does not keep the previous
            // row's title.
            if (!TextUtils.isEmpty(options.get(position).getTitle())) {
                listItemHolder.title.setText(options.get(position).getTitle());
            } else {
                listItemHolder.title.setText("");
            }

            // Set selected state for radio button
            listItemHolder.optionRadioButton.setChecked(options.get(position).isEnabled());

            // The lambda captures the position from this bind. Each click triggers a full rebind,
            // so handlers are refreshed with current positions.
            listItemHolder.callForwardOptionsSelected.setOnClickListener(v -> onItemClicked(position, listItemHolder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.call_forward_option, parent, false);

        // Each holder gets the adapter's own listener, so a click reaches the same listener
        // whichever row was tapped.
        return new ListItemHolder(view, listener);
    }

    private void onItemClicked(int position, ListItemHolder listItemHolder, View v) {
        if (position > -1) {
            // For example, a tap on the third row calls onOptionSelected(2, options.get(2)).
            listItemHolder.listener.onOptionSelected(position, options.get(position));

            // Notify adapter to refresh list and selection
            notifyDataSetChanged();
        }
    }

    /**
     * Row view holder; its view fields are filled by the generated binding, and it keeps a
     * reference to the listener.
     */
    public class ListItemHolder extends RecyclerView.ViewHolder {

        private final OptionSelectListener listener;

        @BindView(ViewIds.call_forward_option_selected)
        RelativeLayout callForwardOptionsSelected;
        @BindView(ViewIds.option_radiobutton)
        RadioButton optionRadioButton;
        @BindView(ViewIds.call_forward_option_title_tv)
        MVBTextView title;


        /**
         * ButterKnife.bind must run before the fields are used; it throws if a bound view is
         * missing from the row.
         */
        public ListItemHolder(View v, @NonNull OptionSelectListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;
        }

    }
}
