/*
 * Recycler adapter that shows each DeviceInfo as a row with its device model and a toggle for its
 * BLF status, and passes toggle changes to an ItemActionListener. onCreateViewHolder inflates the
 * row and binds its views, and onBindViewHolder fills them from the entry at that position. The
 * adapter keeps the caller's list itself, so getItemCount follows any change made to that list.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.DeviceInfo;

import normenia.ItemActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutIds;
import resources.ViewIds;

public class BlfAssociatedDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ItemActionListener listener;
    List<DeviceInfo> items;

    public BlfAssociatedDeviceListAdapter(List<DeviceInfo> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LineListViewHolder viewHolder = (LineListViewHolder)holder;
        viewHolder.phoneNameLbl.setText(items.get(position).getDeviceModel());
        // The old listener is removed before setChecked so that restoring a recycled toggle's
        // state does not fire the previous row's callback and report a change the user did not
        // make.
        viewHolder.statusActive.setOnCheckedChangeListener(null);

        // The status is compared as text, and getBlfStatus() must not be null because equals is
        // called on it. Any value other than "true" or "false" leaves the toggle in the state the
        // recycled view last had.
        if(items.get(position).getBlfStatus().equals("true"))
        {
            viewHolder.statusActive.setChecked(true);
        }
        else if(items.get(position).getBlfStatus().equals("false"))
        {
            viewHolder.statusActive.setChecked(false);
        }

        viewHolder.statusActive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // The callback keeps the position from bind time and reports the item at that
                // index with the toggle's new checked value.
                listener.onItemStateChanged(items.get(position),position,isChecked);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.blfAssociatedDeviceItem, parent, false);
        return new LineListViewHolder(v);
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class, so the
     * views are ready once the constructor returns.
     */
    public class LineListViewHolder extends RecyclerView.ViewHolder{

        @BindView(ViewIds.phoneNameLbl)
        MVBTextView phoneNameLbl;

        @BindView(ViewIds.statusActive)
        ToggleButton statusActive;

        public LineListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
