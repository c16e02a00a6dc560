/*
 * Shows NameValuePair items as editable text rows. Each row's field takes its layout from the
 * item's value and name, and its text from the value, both passed through Utility.getValue. Every
 * edit is written straight back into the item's value, and then the whole list is passed to the
 * listener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.galderia.NameValuePair;
import resources.LayoutAndIdIds;
import util.ListUtils;

public class GaldeRiaCustomTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemsUpdatedListener {
        void onItemsUpdated(List<NameValuePair> updatedItems);
    }

    List<NameValuePair> items;
    OnItemsUpdatedListener listener;

    /**
     * With a null list, both fields stay null: the adapter reports zero rows and has no listener.
     */
    public GaldeRiaCustomTextAdapter(List<NameValuePair> items, OnItemsUpdatedListener listener) {
        if (items != null) {
            this.items = items;
            this.listener = listener;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (ListUtils.isNotEmpty(items)) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomTextViewHolder viewHolder = (CustomTextViewHolder) holder;
        viewHolder.etCustText.setValuestoLayout(
                Utility.getValue(items.get(position).getValue()),
                Utility.getValue(items.get(position).getName()));
        viewHolder.etCustText.setEdiTTextValue(Utility.getValue(items.get(position).getValue()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.item_hunt_group_custom_text, parent, false);
        return new CustomTextViewHolder(view);
    }

    public class CustomTextViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The watcher is attached once when the holder is created, not on each bind. It
            // therefore writes to whatever position the holder holds at the time of the edit.
            etCustText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text is written back as well, so clearing a field clears the item's
                    // value.
                    if (etCustText.getEditTextValue() != null) {
                        items.get(getAdapterPosition()).setValue(s.toString());
                        items.size();
                        // The listener receives the adapter's own list instance, with the edited
                        // value already stored in it.
                        listener.onItemsUpdated(items);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @BindView
        CustomEditText etCustText;
    }
}
