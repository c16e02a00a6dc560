/*
 * Shows editable email rows, one per TabItemState, and keeps each row's typed text, error label
 * and locked state in the shared items and texts lists. onBindViewHolder paints a row only from
 * its TabItemState. The row holder writes edits back into both lists by adapter position and then
 * asks the adapter to rebind that row. A commit, triggered by Done/Enter, focus loss or Back key
 * release, checks the text as an email: invalid text stays editable with an error label, valid
 * text is locked with a delete icon, and empty text clears the row. Every commit ends with the
 * TabViewCallback's onClose.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.common.EditTextListenerBackPress;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Validations;

import app.datahub.model.DataHubAlertsModel;
import datahub.pager.TabItemState;
import datahub.pager.TabViewCallback;

import java.util.List;

public class DataHubWhoToAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index-aligned with items: the holder writes a row's text to the same position in both lists.
     * So texts.set needs an entry at every position that items has.
     */
    private List<String> texts;
    /**
     * Supplies the status-driven invalid-email message; commitText falls back to a fixed string
     * when the status or message is absent.
     */
    DataHubAlertsModel userSession;
    private List<TabItemState> items;
    /**
     * Used together with titleView only to remove a row when its delete icon is tapped.
     */
    private DataHubAlertsAdapter alertsAdapter;
    private MVBTextView titleView;
    private TabViewCallback listener;

    public DataHubWhoToAlertsAdapter(List<String> texts, List<TabItemState> items, DataHubAlertsAdapter alertsAdapter, MVBTextView titleView, TabViewCallback listener, DataHubAlertsModel userSession) {
        this.texts = texts;
        this.items = items;
        this.alertsAdapter = alertsAdapter;
        this.titleView = titleView;
        this.listener = listener;
        this.userSession = userSession;
    }

    @Override
    public int getItemCount() {
        // The row count comes from items, not texts.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Every visual state is rebuilt from the TabItemState, so a recycled holder keeps nothing
        // from its previous row.
        headerViewHolder.edtText.setText(items.get(position).getName());
        headerViewHolder.edtText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        headerViewHolder.imgDelete.setDefaultImageResId(R.drawable.icon_delete);

        // Enabled means the row is still being edited: editable black text and no delete icon. A
        // disabled row is an accepted entry, shown in grey with its delete icon.
        if (items.get(position).isEnabled()) {
            headerViewHolder.edtText.setEnabled(true);
            headerViewHolder.edtText.setTextColor(Color.parseColor("#000000"));
            headerViewHolder.imgDelete.setVisibility(View.GONE);
        } else {
            headerViewHolder.edtText.setEnabled(false);
            headerViewHolder.edtText.setTextColor(Color.parseColor("#747676"));
            headerViewHolder.imgDelete.setVisibility(View.VISIBLE);
        }

        // A non-empty label is an error message, shown under the field with the error border. An
        // empty label hides the message and restores the normal bottom border.
        if (!TextUtils.isEmpty(items.get(position).getLabel())) {
            headerViewHolder.tvErrorMsg.setVisibility(View.VISIBLE);
            headerViewHolder.tvErrorMsg.setText(items.get(position).getLabel());
            headerViewHolder.linearEditText.setBackground(headerViewHolder.linearEditText.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
        } else {
            headerViewHolder.tvErrorMsg.setVisibility(View.GONE);
            headerViewHolder.tvErrorMsg.setText("");
            headerViewHolder.linearEditText.setBackgroundResource(R.drawable.edittext_botom_border);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_edit_text, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Row holder that is its own click, focus, text, editor-action and key listener. Each event
     * finds its row's data through getAdapterPosition, so edits go to whatever position the holder
     * currently shows.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, TextView.OnEditorActionListener, View.OnKeyListener {

        @BindView(R.id.edtText)
        EditTextListenerBackPress edtText;
        @BindView(R.id.imgDelete)
        NetworkImageView imgDelete;
        @BindView(R.id.linearEditText)
        LinearLayout linearEditText;
        @BindView(R.id.tvErrorMsg)
        TextView tvErrorMsg;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener calls below, because the view fields are null
            // until then.
            ButterKnife.bind(this, itemView);

            imgDelete.setOnClickListener(this);
            edtText.addTextChangedListener(this);
            edtText.setOnEditorActionListener(this);
            edtText.setOnKeyListener(this);
            edtText.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imgDelete) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                edtText.setCursorVisible(false);
                // If the field had focus, clearFocus fires onFocusChange(false) and so runs
                // commitText on this row before removeEmailAt runs.
                edtText.clearFocus();
                alertsAdapter.removeEmailAt(texts, items, getAdapterPosition(), titleView);
            }
        }

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
            // A hardware Enter key or the Done action, which onBindViewHolder sets on every row,
            // counts as submit. Returning true marks the event as handled.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                linearEditText.setBackgroundResource(R.drawable.edittext_botom_border);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                // -1 is RecyclerView's no-position value, seen when the holder is no longer bound
                // to a row.
                if (edtText != null && getAdapterPosition() != -1) {
                    commitText();
                }
                return true;
            }
            return false;
        }

        private void commitText() {
            // Trimmed, so whitespace-only text such as three spaces takes the clearing branch
            // below.
            if (!TextUtils.isEmpty(edtText.getText().toString().trim())) {
                if (getAdapterPosition() != -1) {
                    // Only the label and locked state change here; the name itself was already
                    // stored by onTextChanged.
                    if (!Validations.isValidEmailText(edtText.getText().toString())) {
                        if (userSession.getStatus() != null && !TextUtils.isEmpty(userSession.getStatus().getInvalidEmailMsg())) {
                            items.get(getAdapterPosition()).setLabel(userSession.getStatus().getInvalidEmailMsg());
                        } else
                            items.get(getAdapterPosition()).setLabel("Invalid email");
                        // An invalid entry stays enabled so the user can correct it in place.
                        items.get(getAdapterPosition()).setEnabled(true);
                        notifyItemChanged(getAdapterPosition());
                    } else {
                        items.get(getAdapterPosition()).setLabel("");
                        items.get(getAdapterPosition()).setEnabled(false);
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            } else if (getAdapterPosition() != -1) {
                // Needed because onTextChanged ignores empty text. After the user erases a field,
                // the last non-empty value stays in items and texts until this branch clears it.
                items.get(getAdapterPosition()).setName("");
                texts.set(getAdapterPosition(), "");
                items.get(getAdapterPosition()).setLabel("");
                items.get(getAdapterPosition()).setEnabled(true);
                notifyItemChanged(getAdapterPosition());
            }
            // Reached on every path, even when the position is -1.
            listener.onClose();
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Gaining focus highlights the field and toggles the keyboard. Losing focus restores
            // the border, hides the keyboard and commits the row.
            if (b) {
                linearEditText.setBackgroundResource(R.drawable.edittext_focused_blue);
                imm.toggleSoftInput(2, 1);

            } else {
                linearEditText.setBackgroundResource(R.drawable.edittext_botom_border);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                commitText();
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the release of Back commits. Returning false lets the Back event continue to
            // other handlers.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    commitText();
            }
            return false;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Writes the text to both lists at this row's position, keeping them aligned as the
            // user types.
            if (charSequence.length() > 0) {
                items.get(getAdapterPosition()).setName(charSequence.toString());
                texts.set(getAdapterPosition(), charSequence.toString());
                linearEditText.setBackgroundResource(R.drawable.edittext_focused_blue);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
