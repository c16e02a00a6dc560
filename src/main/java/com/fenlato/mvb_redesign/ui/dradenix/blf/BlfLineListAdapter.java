/*
 * Adapts a list of LineInfo into rows showing the line number and the associated-device count
 * text. Rows whose editable flag reads "true" show an arrow and report taps to the listener's
 * onItemStateChanged; other rows hide the arrow and ignore taps. The list is held by reference, so
 * the caller can refill it and call notifyDataSetChanged.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.devices.LineInfo;
import normenia.ItemActionListener;
import resources.LayoutAndIdIds;
import resources.ViewIds;

public class BlfLineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ItemActionListener listener;
    List<LineInfo> lines;

    public BlfLineListAdapter(List<LineInfo> lines, ItemActionListener listener) {
        this.lines = lines;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlfDeviceViewHolder vh = (BlfDeviceViewHolder) holder;
        // -1 is RecyclerView.NO_POSITION; such a bind leaves the row views unchanged.
        if (position != -1) {
            vh.lineLbl.setText(lines.get(position).getLineNumber());
            vh.subTitleLbl.setText(lines.get(position).getTotalAssociatedDevicesStr());
            // The flag is a string compared case-sensitively, so only exactly "true" makes the row
            // clickable.
            if (lines.get(position).getEditable().equals("true")) {
                vh.lineArrowLbl.setVisibility(View.VISIBLE);
                // The click reports the position captured at bind time and always passes false as
                // the selection state.
                vh.relativeAdapter.setOnClickListener(v -> {
                    if (position != -1) {
                        listener.onItemStateChanged(lines.get(position), position, false);
                    }
                });
            } else {
                vh.lineArrowLbl.setVisibility(View.GONE);
                // Clearing the listener matters because rows are recycled: a holder that last
                // showed an editable line would otherwise keep its old click handler.
                vh.relativeAdapter.setOnClickListener(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.adapterdetail, parent, false);
        return new BlfDeviceViewHolder(v);
    }

    /**
     * Its fields are filled through ButterKnife.bind in the constructor, which uses
     * BlfLineListAdapter$BlfDeviceViewHolder_ViewBinding.
     */
    public class BlfDeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.lineArrowLbl)
        ImageView lineArrowLbl;
        @BindView(ViewIds.lineLbl)
        MVBTextView lineLbl;
        @BindView(ViewIds.relativeAdapter)
        LinearLayout relativeAdapter;
        @BindView(ViewIds.subTitleLbl)
        MVBTextView subTitleLbl;

        public BlfDeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
