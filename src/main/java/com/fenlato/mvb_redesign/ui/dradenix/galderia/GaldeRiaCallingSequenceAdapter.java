/*
 * Shows an ordered list of AvailableLine rows that can be reordered by dragging and deleted
 * through an icon. The adapter does not drag rows itself: a long press on a row installs a touch
 * listener, and that listener's next touch down hands the holder to the
 * ItemTouchStartDragListener. moveItem and removeItem change the shared items list and notify the
 * RecyclerView so it animates the change. Delete taps only report the position to the listener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.galderia.AvailableLine;
import app.dradenix.galderia.ItemTouchStartDragListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.Collections;
import java.util.List;

public class GaldeRiaCallingSequenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so moveItem and removeItem reorder and shrink the caller's own list.
     */
    List<AvailableLine> items;
    OnSequenceActionListener listener;
    private final ItemTouchStartDragListener dragHelper;

    public GaldeRiaCallingSequenceAdapter(List<AvailableLine> items, ItemTouchStartDragListener drag, OnSequenceActionListener listener) {
        this.items = items;
        this.dragHelper = drag;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.itemGaldeRiaCallingSequence, parent, false);
        return new SequenceListViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside the list.
     * notifyItemRemoved follows the removal so the RecyclerView's count agrees with getItemCount.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public boolean moveItem(int from_position, int target_position) {
        // Only upper bounds are checked. When either index is too large nothing moves, and true is
        // still returned.
        if (from_position < items.size() && target_position < items.size()) {
            // Adjacent swaps shift every item between the two positions by one place. Example:
            // moving 1 to 3 in [A,B,C,D] swaps 1 with 2 and then 2 with 3, giving [A,C,D,B]; the
            // single notifyItemMoved describes exactly that result.
            if (from_position < target_position)
                for (int i = from_position; i < target_position; i++) {
                    Collections.swap(items, i, i + 1);
                }
            else {
                for (int i = from_position; i > target_position; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }
            notifyItemMoved(from_position, target_position);
        }
        return true;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        SequenceListViewHolder holder = (SequenceListViewHolder) holder_;
        holder.tvHeader.setText(items.get(position).getPhoneNumber());
        // No empty check here, so the sub-header shows whatever getUserName returns.
        holder.tvSubHeader.setText(items.get(position).getUserName());
        holder.iconDrag.setDefaultImageResId(DrawableIds.dragIcon);
        holder.imgDelete.setDefaultImageResId(DrawableIds.deleteIcon);

        // A long press arms the touch listener that starts the drag on the next touch down
        View.OnTouchListener onTouchListener = (v, event) -> onDragTouch(holder, v, event);
        // Each bind replaces the long-click listener. The touch listener is never removed here
        // once set, so later touch downs on that row keep starting drags.
        holder.relativeAdapter.setOnLongClickListener(view -> setTouchListener(onTouchListener, view));

    }
    @SuppressLint("ClickableViewAccessibility")
    private boolean onDragTouch(SequenceListViewHolder holder, View v, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            dragHelper.onStartDrag(holder);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private static boolean setTouchListener(View.OnTouchListener onTouchListener, View view) {
        view.setOnTouchListener(onTouchListener);
        // Returning true consumes the long click.
        return true;
    }

    public class SequenceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iconDrag)
        NetworkImageView iconDrag;
        @BindView(ViewIds.tvHeader)
        MVBTextView tvHeader;
        @BindView(ViewIds.tvSubHeader)
        MVBTextView tvSubHeader;
        @BindView(ViewIds.imgDelete)
        NetworkImageView imgDelete;
        @BindView(ViewIds.relativeAdapter)
        LinearLayout relativeAdapter;

        public SequenceListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a row that has no current position, such as one being removed, are
                    // ignored. Removing the item is left to whoever handles onDeleteClick.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onDeleteClick(getAdapterPosition());
                    }
                }
            });
        }
    }
    public interface OnSequenceActionListener {
        void onDeleteClick(int pos);
    }
}
