/*
 * Shows a RecyclerView list of editable phone-number fields, one for each MtnNumberEditText, and
 * reports edits and deletions back through the UpdateList callback. Each ViewHolder owns one text
 * watcher and one focus listener, both created in onCreateViewHolder. Because holders are recycled
 * across rows, onBindViewHolder points both listeners at the current position and item. The
 * watcher reformats number-like input and reports every text change to updateListEditValue. The
 * focus listener shows the item's stored error when focus leaves the field. Delete clicks go from
 * the ViewHolder to onItemClicked on the adapter, then to deleteListEdit.
 */
package com.fenlato.ui.transactions.cmb;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.transactions.callandmessageblock.MtnNumberEditText;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import java.util.List;

public class CallAndMessageBlockAdapter extends RecyclerView.Adapter implements ListItemClickListener {
    /**
     * Backing list. The constructor stores the caller's list itself, and addList clears and
     * refills that same instance.
     */
    private List<MtnNumberEditText> dataList;
    private UpdateList updateList;

    public CallAndMessageBlockAdapter(List<MtnNumberEditText> dataList, UpdateList updateList) {
        this.dataList = dataList;
        this.updateList = updateList;
    }

    /**
     * Replaces the contents in place and redraws every row.
     */
    public void addList(List<MtnNumberEditText> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MtnNumberEditText mtnNumberEditText = dataList.get(position);
        viewHolder.editTextMtnNumber.setValuestoLayout(mtnNumberEditText.getEditTextLabel(), mtnNumberEditText.getEditTextLabel());
        viewHolder.editTextMtnNumber.setInputTypetoEditText("number");
        // The listeners are repointed before the value is set, so they refer to this row's
        // position and item, not to the row the recycled holder showed before.
        viewHolder.customEditTextListener.updatePosition(position, viewHolder);
        viewHolder.mtnFocusChangeListener.updatePosition(mtnNumberEditText, viewHolder);
        // A stored value is shown as it is. An empty one clears the field and its error, so a
        // recycled holder shows no leftover text.
        if (!TextUtils.isEmpty(mtnNumberEditText.getEditTextValue())) {
            viewHolder.editTextMtnNumber.setEdiTTextValue(mtnNumberEditText.getEditTextValue());
        } else {
            viewHolder.editTextMtnNumber.setEdiTTextValueWithoutClearFocus("");
            viewHolder.editTextMtnNumber.disableError();
        }
        // An error appears only when the item has an error string and the field now holds text, so
        // an empty row never shows an error.
        if (!TextUtils.isEmpty(mtnNumberEditText.getErrorString()) && !viewHolder.editTextMtnNumber.getEditTextValue().isEmpty()) {
            viewHolder.editTextMtnNumber.setErrorInfo(mtnNumberEditText.getErrorString());
            viewHolder.editTextMtnNumber.setBackgroundEditText();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmb_edit_box_layout, parent, false);
        Utility.hideSoftKeyboard(parent.getContext());
        return new ViewHolder(view, new CustomEditTextListener(), new MtnFocusChangeListener(),this);
    }

    @Override
    public void onItemClicked(int position) {
        updateList.deleteListEdit(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemClickListener callback;
        private CustomEditTextListener customEditTextListener;
        private MtnFocusChangeListener mtnFocusChangeListener;
        @BindView
        CustomEditText editTextMtnNumber;
        @BindView
        ImageView deleteIcon;

        public ViewHolder(View itemView, CustomEditTextListener customEditTextListener, MtnFocusChangeListener mtnFocusChangeListener, ListItemClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mtnFocusChangeListener = mtnFocusChangeListener;
            this.customEditTextListener = customEditTextListener;
            this.callback = callback;
            // The limit is 12 characters, and onTextChanged reformats only at lengths 10 and 11.
            editTextMtnNumber.setMaxLength(12);
            editTextMtnNumber.addTextChangedListener(this.customEditTextListener);
            editTextMtnNumber.setOnFocusChangeListener(this.mtnFocusChangeListener);
        }

        @OnClick
        public void onDeleteClicked(View v) {
            // Passes the holder's current adapter position. This takes earlier insertions or
            // removals into account, unlike the position the holder was bound at.
            callback.onItemClicked(getAdapterPosition());
        }
    }

    /**
     * Text watcher owned by a single holder. Its position and viewHolder are unset until the first
     * bind.
     */
    private class CustomEditTextListener implements TextWatcher {
        private int position;
        private ViewHolder viewHolder;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Changes that happen before the first updatePosition call are ignored.
            if (viewHolder != null) {
                // Formats a plain 10-digit number, or re-formats an 11-character entry that contains a dash
                if (s.length() == 10) {
                    if (!s.toString().contains("-")) {
                        String mdtNumber = Utility.formatMDN(s.toString());
                        viewHolder.editTextMtnNumber.setEdiTTextValueWithoutClearFocus(mdtNumber);
                        viewHolder.editTextMtnNumber.disableError();
                    }
                } else if (s.length() == 11) {
                    if (s.toString().contains("-")) {
                        String mdnString = s.toString().replaceAll("-", "");
                        if (mdnString.length() == 10) {
                            String mdtNumber = Utility.formatMDN(mdnString);
                            viewHolder.editTextMtnNumber.setEdiTTextValueWithoutClearFocus(mdtNumber);
                            viewHolder.editTextMtnNumber.disableError();
                        }
                    }

                }
                // Runs on every change, whether or not the text was reformatted, and reports the
                // field's current value for this holder's bound position.
                updateList.updateListEditValue(position, viewHolder.editTextMtnNumber.getEditTextValue());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * Called from onBindViewHolder, so the recycled watcher reports changes to the right row.
         */
        public void updatePosition(int position, CallAndMessageBlockAdapter.ViewHolder updateViewHolder) {
            this.position = position;
            this.viewHolder = updateViewHolder;
        }

    }

    private class MtnFocusChangeListener implements View.OnFocusChangeListener {
        private ViewHolder viewHolder;
        private MtnNumberEditText mtnNumberEditTextdata;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Does nothing before the first bind or when the field gains focus.
            if (viewHolder != null) {
                if (!hasFocus) {
                    // Uses the error stored on the bound item, not the field's text. A non-empty
                    // error string is shown with the error background; otherwise any error is
                    // cleared.
                    if (!TextUtils.isEmpty(mtnNumberEditTextdata.getErrorString())) {
                        viewHolder.editTextMtnNumber.setErrorInfo(mtnNumberEditTextdata.getErrorString());
                        viewHolder.editTextMtnNumber.setBackgroundEditText();
                    } else {
                        viewHolder.editTextMtnNumber.disableError();
                    }
                }
            }
        }

        public void updatePosition(MtnNumberEditText mtnNumberEditTextdata, CallAndMessageBlockAdapter.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            this.mtnNumberEditTextdata = mtnNumberEditTextdata;
        }
    }

    /**
     * Implemented by the owner of the list data. Both methods receive adapter positions.
     */
    public interface UpdateList {
        void deleteListEdit(int position);

        void updateListEditValue(int postion, String value);
    }

}
