/*
 * Shows editable mobile-number rows, one per TabItemState. Each field gets phone input, a
 * PhoneNumberTextWatcher and a PhoneNumberFilter, and edits are stored in the shared items and
 * texts lists by adapter position. A committed number shorter than 12 characters gets an error
 * label. A 12-character number on a row still being edited is locked and sent for verification
 * through AlertsTracker.sendRequest, and its row is remembered in selectedPosition so that
 * updateItem can later put an error on it. setCallback must run before any commit, because
 * commitText ends with callback.onClose(); setServiceName supplies the name passed with each
 * request.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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
import com.fenlato.data.common.Action;
import com.fenlato.ui.common.EditTextListenerBackPress;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;

import account.model.AlertSettings;
import app.boost.AlertsTracker;
import app.datahub.model.DataHubAlertsModel;
import datahub.pager.TabItemState;
import datahub.pager.TabViewCallback;

import java.util.HashMap;
import java.util.List;

public class DataHubWhoToAlertsMTNAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index-aligned with items; each holder writes a row's text to the same position in both
     * lists.
     */
    private List<String> texts;
    private List<TabItemState> items;
    private DataHubAlertsAdapter alertsAdapter;
    /**
     * Its validation link decides whether sendVerification issues a request at all.
     */
    private AlertSettings customer;
    private AlertsTracker requestManager;
    /**
     * Row of the most recently sent verification. It stays 0 until a request is actually sent.
     */
    private int selectedPosition;
    /**
     * Null until setCallback is called.
     */
    private TabViewCallback callback;
    /**
     * Null until setServiceName is called; passed unchanged to sendRequest.
     */
    private String serviceName;
    /**
     * Supplies the user id for requests and the status-driven invalid-number message.
     */
    private DataHubAlertsModel userSession;
    private MVBTextView titleView;

    public DataHubWhoToAlertsMTNAdapter(List<String> texts, List<TabItemState> items, DataHubAlertsAdapter alertsAdapter, AlertSettings customer, AlertsTracker requestManager, DataHubAlertsModel userSession, MVBTextView titleView) {
        this.texts = texts;
        this.items = items;
        this.alertsAdapter = alertsAdapter;
        this.customer = customer;
        this.requestManager = requestManager;
        this.userSession = userSession;
        this.titleView = titleView;
    }

    @Override
    public int getItemCount() {
        // The row count comes from items, not texts.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Every visual state is rebuilt from the TabItemState, so a recycled holder keeps nothing
        // from its previous row.
        headerViewHolder.edtText.setText(items.get(position).getName());
        headerViewHolder.edtText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        headerViewHolder.imgDelete.setDefaultImageResId(R.drawable.icon_delete);

        // Enabled marks a row still being edited: editable black text and no delete icon. A
        // disabled row is locked, shown in grey with its delete icon.
        if (items.get(position).isEnabled()) {
            headerViewHolder.edtText.setEnabled(true);
            headerViewHolder.edtText.setTextColor(Color.parseColor("#000000"));
            headerViewHolder.imgDelete.setVisibility(View.GONE);
        } else {
            headerViewHolder.edtText.setEnabled(false);
            headerViewHolder.edtText.setTextColor(Color.parseColor("#747676"));
            headerViewHolder.imgDelete.setVisibility(View.VISIBLE);
        }

        // A non-empty label is an error: it is shown under the field with the error border. An
        // empty label hides the message and restores the normal border.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datahub_who_to_alerts_mtn_adapter, parent, false);
        return new HeaderViewHolder(view);
    }

    public void setCallback(TabViewCallback listener) {
        this.callback = listener;
    }

    /**
     * Does nothing when the validation link is empty; in that case the row stays locked and
     * selectedPosition is unchanged.
     */
    public void sendVerification(String wireless, int pos, AlertSettings customer) {
        if (!TextUtils.isEmpty(customer.getValidateMtnPageLink())) {
            // Recorded only when a request is really sent, so updateItem always targets the last
            // row that was verified.
            selectedPosition = pos;
            HashMap<String, String> userData = new HashMap<>();
            userData.clear();
            // The request carries the current time in milliseconds, the session's user id and the
            // number exactly as typed, formatting included.
            userData.put("timestamp", String.valueOf(System.currentTimeMillis()));
            userData.put("userId", userSession.getUserId());
            userData.put("mtn", wireless);
            Action action = new Action();
            action.setResourceUrl(customer.getValidateMtnPageLink());
            requestManager.sendRequest(action, userData, serviceName);
        }
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Marks the remembered row as invalid and reopens it for editing, then rebinds every row. The
     * index is not looked up again, so it assumes rows have not shifted since the request.
     */
    public void updateItem(String errorMsg) {
        items.get(selectedPosition).setLabel(errorMsg);
        items.get(selectedPosition).setEnabled(true);
        notifyDataSetChanged();
    }

    /**
     * Row holder that is its own click, focus, text, editor-action and key listener. Each event
     * finds its data through getAdapterPosition.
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
            // Binding must come before the listener setup below, because the fields are null until
            // then.
            ButterKnife.bind(this, itemView);

            imgDelete.setOnClickListener(this);
            edtText.setOnFocusChangeListener(this);
            edtText.addTextChangedListener(this);
            edtText.setOnEditorActionListener(this);
            // Phone keypad input. Every change also passes through PhoneNumberTextWatcher and
            // PhoneNumberFilter alongside this holder's own watcher.
            edtText.setInputType(InputType.TYPE_CLASS_PHONE);
            edtText.addTextChangedListener(new PhoneNumberTextWatcher());
            edtText.setFilters(new InputFilter[]{new PhoneNumberFilter()});
            edtText.setOnKeyListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imgDelete) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                edtText.setCursorVisible(false);
                // Clearing focus here only restyles the field, because onFocusChange in this
                // holder does not commit.
                edtText.clearFocus();
                alertsAdapter.removeWirelessNoAt(texts, items, getAdapterPosition(), titleView);
            }
        }

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
            // A hardware Enter key or the Done action, set on every bind, counts as submit.
            // Returning true marks it handled.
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

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Text is stored only while non-empty. An erased field keeps its last value in the
            // lists until commitText's empty branch runs.
            if (charSequence.length() > 0) {
                linearEditText.setBackgroundResource(R.drawable.edittext_focused_blue);
                items.get(getAdapterPosition()).setName(charSequence.toString());
                texts.set(getAdapterPosition(), charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        private void commitText() {
            // Not trimmed, so whitespace counts as content here.
            if (!TextUtils.isEmpty(edtText.getText().toString())) {
                // a complete number is 12 characters once formatted
                if (edtText.getText().toString().length() < 12) {
                    // The field's current text is written back so the stored value matches exactly
                    // what failed validation.
                    items.get(getAdapterPosition()).setName(edtText.getText().toString());
                    texts.set(getAdapterPosition(), edtText.getText().toString());
                    if (userSession.getStatus() != null && !TextUtils.isEmpty(userSession.getStatus().getInvalidMtnMsg())) {
                        items.get(getAdapterPosition()).setLabel(userSession.getStatus().getInvalidMtnMsg());
                    } else
                        items.get(getAdapterPosition()).setLabel("Please enter a valid Acme Mobile Number");
                    items.get(getAdapterPosition()).setEnabled(true);
                    notifyItemChanged(getAdapterPosition());
                } else if (edtText.getText().toString().length() == 12 && items.get(getAdapterPosition()).isEnabled()) {
                    edtText.clearFocus();
                    items.get(getAdapterPosition()).setLabel("");
                    items.get(getAdapterPosition()).setEnabled(false);
                    notifyItemChanged(getAdapterPosition());
                    // Sent after the row is locked and rebound, passing the row's position so a
                    // later updateItem can find it.
                    sendVerification(edtText.getText().toString(), getAdapterPosition(), customer);
                }
            } else {
                // An empty field resets the row to blank, editable and without an error.
                items.get(getAdapterPosition()).setName("");
                texts.set(getAdapterPosition(), "");
                items.get(getAdapterPosition()).setLabel("");
                items.get(getAdapterPosition()).setEnabled(true);
                notifyItemChanged(getAdapterPosition());
            }
            // Reached on every path, so setCallback must already have been called.
            callback.onClose();
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus changes only restyle the field and show or hide the keyboard; commits come
            // from Done/Enter and the Back key.
            if (b) {
                linearEditText.setBackgroundResource(R.drawable.edittext_focused_blue);
                imm.toggleSoftInput(2, 1);
            } else {
                linearEditText.setBackgroundResource(R.drawable.edittext_botom_border);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the release of Back commits. Returning false lets the event continue to other
            // handlers.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    commitText();
            }
            return false;
        }
    }
}
