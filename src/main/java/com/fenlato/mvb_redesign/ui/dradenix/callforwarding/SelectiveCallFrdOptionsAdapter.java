/*
 * RecyclerView adapter that shows SelectiveCallForward options as single-choice radio rows and
 * reports the chosen one. Each row holder passes its click position to the adapter through
 * ListItemClickListener. The adapter records it in selectedPosition, refreshes all rows when it
 * changes and calls the ItemSelectionListener with the model and its index. Binding a row sets its
 * radio button and the model's enabled flag from selectedPosition, so selection is kept in the
 * adapter and copied into the models.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

import app.callforward.model.SelectiveCallForward;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

public class SelectiveCallFrdOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    private List<SelectiveCallForward> items;
    /**
     * -1 means nothing is selected. The field is public, and neither a direct write nor
     * setSelectedPosition refreshes the rows already shown.
     */
    public int selectedPosition = -1;
    private ItemSelectionListener listener;

    public SelectiveCallFrdOptionsAdapter(List<SelectiveCallForward> mDataset, ItemSelectionListener
            listener) {
        items = mDataset;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.registerOptionsRow, parent,
                        false);
        return new RegisterOptionsRowHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A model's enabled flag is rewritten only when its row is bound, so it matches
        // selectedPosition only for rows bound since the last change.
        if (selectedPosition == position) {
            ((RegisterOptionsRowHolder) holder).registerOptionRadioButton.setChecked(true);
            items.get(position).setEnabled(true);
        } else {
            ((RegisterOptionsRowHolder) holder).registerOptionRadioButton.setChecked(false);
            items.get(position).setEnabled(false);
        }

        // A null or empty title hides the text view. VISIBLE must be set again in the else branch
        // because holders are recycled.
        if (TextUtils.isEmpty(items.get(position).getTitle())) {
            ((RegisterOptionsRowHolder) holder).registerOptionTextView.setVisibility(View.GONE);
        } else {
            ((RegisterOptionsRowHolder) holder).registerOptionTextView.setVisibility(View.VISIBLE);
            ((RegisterOptionsRowHolder) holder).registerOptionTextView.setText(items.get(position)
                    .getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    /**
     * Example: with nothing selected, a click on row 2 sets 2 and refreshes. A second click on row
     * 2 skips the refresh but still calls the listener. onItemClicked(-1) with nothing selected
     * refreshes but sends no callback, because of the guard below.
     */
    private void updateList(int position) {
        if(selectedPosition != -1) {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        } else {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        if (ListUtils.isNotEmpty(items) &&  selectedPosition > -1) {
            listener.onOptionSelected(items.get(selectedPosition), selectedPosition);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class RegisterOptionsRowHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.registerOptionRadioButton)
        RadioButton registerOptionRadioButton;

        @BindView(ViewIds.registerOptionTextView)
        MVBTextView registerOptionTextView;

        public RegisterOptionsRowHolder(View view, final ListItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            // The adapter is passed in as the listener, so a row click leads into onItemClicked
            // and then updateList.
            view.setOnClickListener(view1 -> onRowClicked(listener, view1));
        }

        private void onRowClicked(ListItemClickListener listener, View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION when the holder is not tied to an item. Such
            // clicks are ignored.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(position);
            }
        }
    }

    public interface ItemSelectionListener {
        void onOptionSelected(SelectiveCallForward selectedModel, int position);
    }
}
