/*
 * Shows a list of voicemail lines, each row with its line number and an optional user name. A tap
 * on a row passes that line's number to the listener supplied at construction. The adapter keeps
 * the caller's list and reads it on every bind and click.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.voicemail.settings.LineUser;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class VoicemailLinesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, so changes made by the caller through this reference appear on the next
     * bind.
     */
    List<LineUser> lines;
    LineSelectionListener listener;

    public VoicemailLinesListAdapter(List<LineUser> lines, LineSelectionListener listener) {
        this.lines = lines;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoicemailListViewHolder vh = (VoicemailListViewHolder) holder;
        vh.lineLbl.setText(lines.get(position).getLineNumber());
        // Visibility is set in both branches because recycled rows may still show a subtitle from
        // an earlier position.
        if (!TextUtils.isEmpty(lines.get(position).getUserName())) {
            vh.subTitleLbl.setVisibility(View.VISIBLE);
            vh.subTitleLbl.setText(lines.get(position).getUserName());
        } else {
            vh.subTitleLbl.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.voicemail_list_item, parent, false);
        return new VoicemailListViewHolder(view);
    }

    /**
     * Receives the line number of the tapped row.
     */
    interface LineSelectionListener {
        void onLineSelected(String lineNumber);
    }

    public class VoicemailListViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.line_lbl)
        MVBTextView lineLbl;

        @BindView(ViewIds.sub_title_lbl)
        MVBTextView subTitleLbl;

        @BindView(ViewIds.relative_adapter)
        LinearLayout relativeAdapter;

        public VoicemailListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at click time rather than bind time, so it stays correct after
            // items shift.
            relativeAdapter.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or laid out; such taps are
                // ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onLineSelected(lines.get(pos).getLineNumber());
            });
        }
    }
}
