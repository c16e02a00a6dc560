/*
 * Shows a list of line contacts as rows with a phone number and a user name. Users reorder rows by
 * dragging and ask for removal by tapping a delete icon. Reordering happens here, in moveItem, on
 * the very list the adapter was given. Deletion is only reported, with the row's position, to the
 * delete listener, whose owner must remove the item and notify. A long press on a row installs a
 * touch listener; from then on, each press on that row asks the drag-start listener to begin a
 * drag.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import normenia.ItemActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.devices.LineContact;

import app.dradenix.galderia.ItemTouchStartDragListener;

import java.util.Collections;
import java.util.List;

import resources.LayoutAndIdIds;
import resources.ViewIds;

/**
 * <h1>BlfMoniteredLinesAdapter class.</h1>
 * This class is responsible to show list of monitored lines
 */

public class BlfMoniteredLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = BlfMoniteredLinesAdapter.class.getSimpleName();
    private final ItemTouchStartDragListener dragStartListener;
    /**
     * Kept as given, not copied. moveItem reorders this same list, and removals made on it
     * elsewhere show up here after a notify.
     */
    List<LineContact> items;
    /**
     * Receives each delete tap as onItemChanged(null, position); see the view holder's
     * constructor.
     */
    ItemActionListener deleteListener;

    public BlfMoniteredLinesAdapter(List<LineContact> items, ItemTouchStartDragListener dragStart, ItemActionListener delete) {
        this.items = items;
        deleteListener = delete;
        dragStartListener=dragStart;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onItemDismiss(int position) {

    }

    /**
     * Moves one item by swapping it with each neighbour in turn, so the items in between shift by
     * one. Example: [A,B,C,D] moving 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B]. Each
     * position is checked only for being below the size; when either is not, nothing moves, yet
     * true is still returned.
     */
    public boolean moveItem(int fromPosition, int toPosition) {
        if (fromPosition < items.size() && toPosition < items.size()) {

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                // Moving up works the same way in reverse: from 3 to 1 on [A,B,C,D] swaps (3,2)
                // then (2,1), giving [A,D,B,C].
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }
            // A single move notification lets RecyclerView animate just this row to its new place
            // instead of rebinding every row.
            notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vH, int i) {
        try {
            // The cast holds because onCreateViewHolder makes only this holder type. Any exception
            // while binding, such as an index past the list, is logged and leaves the row with
            // whatever it showed before.
            final BlfMoniteredLineViewHolder viewHolder = (BlfMoniteredLineViewHolder) vH;
            viewHolder.lineLbl.setText(items.get(i).getPhoneNumber());
            viewHolder.subTitleLbl.setText(items.get(i).getUserName());

            // The listener is built on each bind so that it refers to this holder.
            View.OnTouchListener onTouchListener = (v, event) -> onItemTouch(viewHolder, v, event);

            // No drag starts until a long press. The long-click handler then installs the touch
            // listener on the row and returns true to consume the press. After that, every press
            // on the row starts a drag, and the listener stays installed through later rebinds.
            viewHolder.relativeAdapter.setOnLongClickListener(v -> attachTouchListener(onTouchListener, v));

        } catch (Exception ex) {
            Logger.i(TAG, "" + ex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutAndIdIds.blf_monitored_line_item, viewGroup, false);
        return new BlfMoniteredLineViewHolder(view);
    }


    /**
     * <h1>BlfMoniteredLineViewHolder</h1>
     * This class is responsible to update list of monitored lines
     */
    public class BlfMoniteredLineViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.line_lbl)
        MVBTextView lineLbl;

        @BindView(ViewIds.sub_title_lbl)
        MVBTextView subTitleLbl;

        @BindView(ViewIds.manage_line_lbl)
        ImageView manageLineLbl;

        @BindView(ViewIds.line_delete_lbl)
        ImageView lineDeleteLbl;

        @BindView(ViewIds.relative_adapter)
        LinearLayout relativeAdapter;

        public BlfMoniteredLineViewHolder(View v) {
            super(v);
            // bind must run before the click listener is set, because it fills lineDeleteLbl and
            // the other fields.
            ButterKnife.bind(this, v);
            
            lineDeleteLbl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it reflects earlier moves
                    // and removals. It can be RecyclerView.NO_POSITION (-1) while the row is not
                    // laid out, so the listener must handle that value.
                    deleteListener.onItemChanged(null, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Only a masked ACTION_DOWN starts the drag, so pointer-index bits do not matter. Returning
     * false leaves the event to the row's other handlers.
     */
    private boolean onItemTouch(final BlfMoniteredLineViewHolder viewHolder, View v, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            dragStartListener.onStartDrag(viewHolder);
        }
        return false;
    }

    /**
     * Returns true so the long click counts as handled and no normal click follows.
     */
    private static boolean attachTouchListener(View.OnTouchListener listener, View v) {
        v.setOnTouchListener(listener);
        return true;
    }

}
