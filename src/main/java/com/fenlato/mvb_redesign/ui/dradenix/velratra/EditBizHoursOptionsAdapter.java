/*
 * Shows a single-choice list of ActionItem options as radio rows; the row whose label matches
 * uploadOptionText also carries an upload button and a file name. A row tap goes from the holder's
 * item-view listener to onItemClicked and then updateList, which records selectedPosition, redraws
 * all rows and reports the choice to OptionsListener. Binding turns selectedPosition into the
 * radio check and into each item's enabled flag. That flag then decides whether the upload button
 * is enabled, and a click on it is passed on as onUploadClicked.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.velratra.ActionItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import java.util.List;

import resources.LayoutAndIdIds;
import util.ListUtils;

public class EditBizHoursOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {
    private static final String TAG = EditBizHoursOptionsAdapter.class.getSimpleName();
    /**
     * Held by reference and read on every bind, so it must be non-null; binding writes each item's
     * enabled flag back into these objects.
     */
    private List<ActionItem> options;
    /**
     * Label of the upload row, compared case-insensitively with each option label; when empty, no
     * row gets the upload button or the file name.
     */
    private String uploadOptionText;
    private OptionsListener listener;

    /**
     * -1 means none of the item is selected
     */
    private int selectedPosition = -1;

    public EditBizHoursOptionsAdapter(List<ActionItem> options, String uploadOptionText, OptionsListener listener) {
        this.options = options;
        this.uploadOptionText = uploadOptionText;
        this.listener = listener;
    }

    /**
     * Update the adapter if user select some changes or
     * select other item from the list.
     *
     * @param position
     */
    private void updateList(int position) {
        if (position < 0) {
            return;
        }
        // The list is redrawn only when the selection moves, but the listener call below runs
        // either way. Example: with row 2 selected, tapping row 3 sets selectedPosition to 3,
        // redraws and calls onOptionSelected(true, label of row 3, 3); tapping row 3 again gives
        // only the callback.
        if (selectedPosition == -1
                || selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        // A tap with no adapter position passes -1, which is ignored and leaves the selection as
        // it is.
        if (ListUtils.isValid(options)
                && selectedPosition > -1)
            listener.onOptionSelected(true, options.get(selectedPosition).getLabel(), selectedPosition);
    }

    public void onUploadButtonClicked() {
        Logger.d(TAG, "upload btn is clicked.");
        // Always reports true; which row's button was tapped is not passed on.
        listener.onUploadClicked(true);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index without notifying the adapter, so rows keep their old check state until the
     * caller refreshes them; -1 clears the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RegisterOptionsRowHolder registerOptionsRowHolder = (RegisterOptionsRowHolder) viewHolder;
        // Only the row at selectedPosition is checked and marked enabled, and every other item is
        // marked disabled, so after a full redraw the model's enabled flags mirror the single
        // selection.
        if (selectedPosition == position) {
            registerOptionsRowHolder.registerOptionRadioButton.setChecked(true);
            options.get(position).setEnabled(true);

        } else {
            registerOptionsRowHolder.registerOptionRadioButton.setChecked(false);
            options.get(position).setEnabled(false);

        }

        //set option title
        if (TextUtils.isEmpty(options.get(position).getLabel())) {
            registerOptionsRowHolder.registerOptionTextView.setVisibility(View.GONE);
        } else {
            registerOptionsRowHolder.registerOptionTextView.setVisibility(View.VISIBLE);
            registerOptionsRowHolder.registerOptionTextView.setText(options.get(position).getLabel());
        }

        // set option description title
        if (TextUtils.isEmpty(options.get(position)
                .getHint())) {
            registerOptionsRowHolder.registerOptionDescription.setVisibility(View.GONE);
        } else {
            registerOptionsRowHolder.registerOptionDescription.setVisibility(View.VISIBLE);
            registerOptionsRowHolder.registerOptionDescription.setText(options.get(position).getHint());
        }

        // The file name shows only when the item has a message and is the upload row; any other
        // row hides it even when it has a message.
        if (TextUtils.isEmpty(options.get(position).getMessage())) {
            registerOptionsRowHolder.fileName.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(uploadOptionText)
                    && uploadOptionText.equalsIgnoreCase(options.get(position).getLabel())) {
                registerOptionsRowHolder.fileName.setVisibility(View.VISIBLE);
                registerOptionsRowHolder.fileName.setText(options.get(position).getMessage());
            } else {
                registerOptionsRowHolder.fileName.setVisibility(View.GONE);
            }
        }


        if (!TextUtils.isEmpty(uploadOptionText)
                && uploadOptionText.equalsIgnoreCase(options.get(position).getLabel())) {
            registerOptionsRowHolder.buttonUpload.setVisibility(View.VISIBLE);
            // The enabled flag was just set from the selection above, so the upload button is
            // usable only while the upload row is selected.
            if (options.get(position).isEnabled()) {
                registerOptionsRowHolder.buttonUpload.setEnabled(true);
                registerOptionsRowHolder.buttonUpload.setSecondary(true);
            } else {
                registerOptionsRowHolder.buttonUpload.setEnabled(false);
            }
            // Without an action, the button keeps whatever text it already had.
            if (options.get(position).getAction() != null) {
                registerOptionsRowHolder.buttonUpload.setText(options.get(position).getAction().getTitle());
            }
        } else {
            registerOptionsRowHolder.buttonUpload.setVisibility(View.GONE);
        }
        // The click listener is set again on every bind, including rows where the button is
        // hidden, and each one routes to onUploadButtonClicked.
        registerOptionsRowHolder.buttonUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUploadButtonClicked();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.registerOptionItem, parent, false);
        return new RegisterOptionsRowHolder(layoutView, this);
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    public interface OptionsListener {
        void onOptionSelected(boolean enable, String name, int index);

        void onUploadClicked(boolean isEnabled);
    }

    public static class RegisterOptionsRowHolder extends RecyclerView.ViewHolder {
        @BindView
        RadioButton registerOptionRadioButton;
        @BindView
        MVBTextView registerOptionTextView;
        @BindView
        CustomButtonNew buttonUpload;
        @BindView
        MVBTextView registerOptionDescription;
        @BindView
        MVBTextView fileName;
        private final ListItemClickListener listener;

        public RegisterOptionsRowHolder(View itemView, ListItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row forwards getAdapterPosition to the listener; the adapter
            // passes itself as that listener in onCreateViewHolder.
            itemView.setOnClickListener(view -> onRowClicked(listener, view));
        }

        private void onRowClicked(ListItemClickListener listener, View view) {
            listener.onItemClicked(getAdapterPosition());
        }
    }
}
