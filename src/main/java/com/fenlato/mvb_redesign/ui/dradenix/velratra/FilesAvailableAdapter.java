/*
 * Shows a list of SortableLink entries as RecyclerView rows and reports row taps by position to an
 * OnItemClickListener. onCreateViewHolder inflates one row layout and builds a
 * FilesAvailableListViewHolder, and onBindViewHolder fills that holder's bound views with the
 * entry's icons and three texts. The holder is an inner class, so its click handler reads the
 * adapter's listener field directly. The items list is held by reference, so its owner must call a
 * notify method after changing it.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.velratra.SortableLink;
import app.resourceids.DrawableIds2;
import app.resourceids.LayoutIds;
import resourceids.ViewIds;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class FilesAvailableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FilesAvailableAdapter.OnItemClickListener listener;
    /**
     * The caller's list itself, not a copy; getItemCount and binding read it live.
     */
    List<SortableLink> items;

    public FilesAvailableAdapter(List<SortableLink> velraTraKeyPressActions, FilesAvailableAdapter.OnItemClickListener listener) {
        this.items = velraTraKeyPressActions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder ioViewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever
        // viewType is.
        FilesAvailableListViewHolder viewHolder = (FilesAvailableListViewHolder) ioViewHolder;
        // Pinned entries get the pinned type icon and a visible pinned marker. Other entries get
        // the plain type icon and show the selected marker only when selected; otherwise the
        // marker is hidden so a recycled row drops an old one.
        if (items.get(position).isPinned()) {
            viewHolder.imgType.setImageResource(DrawableIds2.PINNED_TYPE_ICON);
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
            viewHolder.imgSelected.setImageResource(DrawableIds2.PINNED_SELECTED_ICON);
        } else {
            if (items.get(position).isSelected()) {
                viewHolder.imgSelected.setVisibility(View.VISIBLE);
                viewHolder.imgSelected.setImageResource(DrawableIds2.SELECTED_ICON);
            } else viewHolder.imgSelected.setVisibility(View.GONE);
            viewHolder.imgType.setImageResource(DrawableIds2.TYPE_ICON);
        }
        viewHolder.tvFilename.setText(items.get(position).getName());
        viewHolder.tvFiledata.setText(items.get(position).getSubtitle());
        viewHolder.tvTimestamp.setText(items.get(position).getTitle());

        // Runs after the pinned branch, so a pinned entry that is also selected ends with the
        // plain selected icon in place of the pinned one.
        if (items.get(position).isSelected()) {
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
            viewHolder.imgSelected.setImageResource(DrawableIds2.SELECTED_ICON);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.FILES_AVAILABLE_ITEM, parent, false);

        return new FilesAvailableListViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class FilesAvailableListViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.IMG_TYPE)
        ImageView imgType;
        @BindView(ViewIds.TV_FILENAME)
        MVBTextView tvFilename;
        @BindView(ViewIds.TV_FILEDATA)
        MVBTextView tvFiledata;
        @BindView(ViewIds.TV_TIMESTAMP)
        MVBTextView tvTimestamp;
        @BindView(ViewIds.IMG_SELECTED)
        ImageView imgSelected;
        @BindView(ViewIds.RELATIVE_ADAPTER)
        RelativeLayout relativeAdapter;

        public FilesAvailableListViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Passes the position at click time. RecyclerView reports NO_POSITION while the row is
            // being removed or a layout is pending, and such a tap is ignored.
            relativeAdapter.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onItemClick(getAdapterPosition());
            });
        }
    }
}
