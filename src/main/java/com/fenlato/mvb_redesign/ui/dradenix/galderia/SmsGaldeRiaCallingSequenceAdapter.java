/*
 * Shows an ordered list of line members as draggable rows, with the phone number as header and the
 * user name as subheader, and edits that list in place. A long press on a row installs a touch
 * listener that passes the next press to the drag callback. moveItem reorders the list as rows are
 * dragged. The row's delete icon reports its position to the delete listener, and the owner of
 * that listener calls removeItem.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.galderia.LineMember;
import app.dradenix.galderia.ItemTouchStartDragListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.Collections;
import java.util.List;

import resources.DrawableIds;
import resources.LayoutAndIdIds;

public class SmsGaldeRiaCallingSequenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemTouchStartDragListener dragStartCallback;

    /**
     * Held by reference, so removeItem and moveItem change the list the caller passed in.
     */
    List<LineMember> sequenceItems;
    SequenceDeleteListener deleteListener;

    public SmsGaldeRiaCallingSequenceAdapter(List<LineMember> sequenceItems, ItemTouchStartDragListener callback, SequenceDeleteListener deleteListener) {
        this.sequenceItems = sequenceItems;
        this.dragStartCallback = callback;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return sequenceItems.size();
    }

    /**
     * Position must be a current index. The list removal and the notification use the same index,
     * which keeps the view in line with the data.
     */
    public void removeItem(int position) {
        sequenceItems.remove(position);
        notifyItemRemoved(position);
    }

    public boolean moveItem(int fromPosition, int toPosition) {
        // Out-of-range positions leave the list as it is and send no notification. For [A,B,C,D],
        // moving 1 to 3 swaps (1,2) and then (2,3), giving [A,C,D,B]: B lands at 3 and the items
        // in between shift back by one.
        if (sequenceItems.size() > fromPosition && sequenceItems.size() > toPosition) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(sequenceItems, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(sequenceItems, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SequenceListViewHolder viewHolderList = (SequenceListViewHolder) holder;
        viewHolderList.tvHeader.setText(sequenceItems.get(position).getPhoneNumber());
        viewHolderList.tvSubHeader.setText(sequenceItems.get(position).getUserName());
        viewHolderList.iconDrag.setDefaultImageResId(DrawableIds.hamburger_black);
        viewHolderList.imgDelete.setDefaultImageResId(DrawableIds.ic_close_grey_small);
        // Returning true consumes the long click. The touch listener it installs stays on the row
        // view from then on.
        viewHolderList.relativeAdapter.setOnLongClickListener(v -> setTouchListener((view, motionEvent) -> onItemTouch(viewHolderList, view, motionEvent), v));
    }

    private static boolean setTouchListener(View.OnTouchListener l, View v) {
        v.setOnTouchListener(l);
        return true;
    }

    private boolean onItemTouch(SequenceListViewHolder viewHolderList, View view, MotionEvent motionEvent) {
        if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
            dragStartCallback.onStartDrag(viewHolderList);
        }
        // Returning false lets the touch event reach the view's other handlers. Only ACTION_DOWN
        // starts a drag.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.list_item_drag_n_drop_row,
                parent, false);
        return new SequenceListViewHolder(itemView);
    }

    public class SequenceListViewHolder extends RecyclerView.ViewHolder {
        @BindView
        NetworkImageView iconDrag;
        @BindView
        MVBTextView tvHeader;
        @BindView
        MVBTextView tvSubHeader;
        @BindView
        NetworkImageView imgDelete;
        @BindView
        LinearLayout relativeAdapter;

        public SequenceListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imgDelete.setOnClickListener(v -> {
                // -1 means the holder has no adapter position at the moment, so the click is
                // ignored rather than reporting an invalid index.
                if (getAdapterPosition() != -1) {
                    deleteListener.onDeleteClicked(getAdapterPosition());
                }
            });
        }
    }

    public interface SequenceDeleteListener {
        void onDeleteClicked(int itemPos);
    }
}
