/*
 * Shows a reorderable, deletable list of AvailableLine rows, each with the phone number as header
 * and the user name below it, plus an optional weight box. The adapter works on the caller's own
 * list: moveItem and removeItem change it in place, and typing in a weight box writes the weight
 * straight into the matching line. After each weight change it calls
 * CallQueueAdapterListener.updateTotalPercentage. A delete tap only reports the position through
 * onLineRemoved; the list shrinks only when the controller then calls removeItem. Dragging takes
 * two steps: a long press installs a touch listener on the row, and the next touch-down on that
 * row hands the holder to ItemTouchStartDragListener.onStartDrag.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callqueue;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.galderia.AvailableLine;
import app.dradenix.galderia.ItemTouchStartDragListener;

import textutil.StringUtils;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.Collections;
import java.util.List;

public class CallQueueCallingSequenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * physical data
     */
    List<AvailableLine> lines;
    /**
     * Receives the delete taps and the requests to recompute the total percentage. It is used from
     * every holder, so it must not be null.
     */
    CallQueueAdapterListener listener;
    /**
     * listeners
     */
    private final ItemTouchStartDragListener dragListener;
    /**
     * When true, each row shows the weight editor labelled with weightLabel; when false the editor
     * is hidden and weights are neither shown nor edited.
     */
    boolean showQuantity;
    String weightLabel;

    /**
     * The list itself is kept, not copied, so reorders, removals and weight edits are visible to
     * whoever passed it in.
     */
    public CallQueueCallingSequenceAdapter(List<AvailableLine> lines, ItemTouchStartDragListener dragListener, CallQueueAdapterListener listener, boolean showQuantity, String weightLabel) {
        this.lines = lines;
        this.dragListener = dragListener;
        this.listener = listener;
        this.showQuantity = showQuantity;
        this.weightLabel = weightLabel;
    }

    /**
     *
     * This is responsible for move around item
     */
    public boolean moveItem(int from, int to) {
        // A move happens only when both indices are below the list size. Otherwise nothing changes
        // and no notification is sent, but true is still returned.
        if (from < lines.size() && to < lines.size()) {
            if (from < to) {
                // Swapping neighbours one step at a time moves the item while keeping the rest in
                // order. For example, with [A,B,C,D], from=1 and to=3 gives [A,C,B,D] and then
                // [A,C,D,B].
                for (int i = from; i < to; i++) {
                    Collections.swap(lines, i, i + 1);
                }
            } else {
                // Moving up works the same way in reverse. With [A,B,C,D], from=3 and to=1 gives
                // [A,B,D,C] and then [A,D,B,C].
                for (int i = from; i > to; i--) {
                    Collections.swap(lines, i, i - 1);
                }
            }
            // One move notification matches the net effect of all the swaps, so the RecyclerView
            // animates a single item moving.
            notifyItemMoved(from, to);
        }

        return true;
    }

    /**
     * remove item
     */
    public void removeItem(int position) {
        // The position must be valid, or the list throws before the RecyclerView is notified.
        lines.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because the
        // RecyclerView attaches rows itself.
        return new SequenceListViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.adapter_calling_sequence, parent, false));
    }

    /**
     * Each holder is also the text watcher and the focus listener for its own weight box, so those
     * callbacks can reach the row's position and views.
     */
    @SuppressLint("NonConstantResourceId")
    public class SequenceListViewHolder extends RecyclerView.ViewHolder implements TextWatcher, View.OnFocusChangeListener {

        /**
         * views
         */
        @BindView(ViewIds.tvSubHeader)
        MVBTextView tvSubHeader;

        @BindView(ViewIds.tvHeader)
        MVBTextView tvHeader;

        @BindView(ViewIds.imgDelete)
        NetworkImageView imgDelete;

        @BindView(ViewIds.iconDrag)
        NetworkImageView iconDrag;

        @BindView(ViewIds.relativeAdapter)
        LinearLayout relativeAdapter;

        @BindView(ViewIds.weightQtyEDt)
        EditText weightQtyEDt;


        @BindView(ViewIds.qtyEditorLL)
        LinearLayout qtyEditorLL;

        @BindView(ViewIds.weightLbl)
        MVBTextView weightLbl;


        public SequenceListViewHolder(View itemView) {
            super(itemView);
            // The view fields are filled here, and the listener setup below depends on them.
            ButterKnife.bind(this, itemView);

            // The click handler and the watchers are added once per holder in its constructor, so
            // reused holders do not pile up duplicate listeners.
            imgDelete.setOnClickListener(imgDeleteView -> {
                // A position of -1 means the holder has no adapter position right now, for example
                // while it is being removed, so the tap is ignored.
                if(getAdapterPosition()!=-1)
                    listener.onLineRemoved(getAdapterPosition());
            });

            weightQtyEDt.addTextChangedListener(this);
            weightQtyEDt.setOnFocusChangeListener(this);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On any focus change, gained or lost, an empty box is filled with "0" so the line
            // holds a weight of 0 and the total is recomputed.
            if (StringUtils.isEmpty(weightQtyEDt.getText()) && getAdapterPosition() != -1) {
                weightQtyEDt.setText("0");
                lines.get(getAdapterPosition()).setWeight(Integer.parseInt(weightQtyEDt.getText().toString()));
                listener.updateTotalPercentage();

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }


        /**
         * when the key stroke in editbox is changing, we retrieved our weight depend on
         * position and update calling percentage
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke writes the parsed number to the line at this row's position; typing
            // "12" sets a weight of 12. Text that does not parse as an int, including numbers too
            // large for one, leaves the old weight and skips the recompute.
            if (s.length() > 0) {
                try {
                    lines.get(getAdapterPosition()).setWeight(Integer.parseInt(weightQtyEDt.getText().toString()));
                } catch (NumberFormatException e) {
                    return;
                }
                listener.updateTotalPercentage();
            } else if (s.length() == 0) {
                lines.get(getAdapterPosition()).setWeight(0);
                listener.updateTotalPercentage();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SequenceListViewHolder sequenceListViewHolder = (SequenceListViewHolder) holder;
        // Text is set on every bind, because holders are reused for different lines.
        sequenceListViewHolder.tvHeader.setText(lines.get(position).getPhoneNumber());
        sequenceListViewHolder.tvSubHeader.setText(lines.get(position).getUserName());
        sequenceListViewHolder.iconDrag.setDefaultImageResId(DrawableIds.ic_drag);
        sequenceListViewHolder.imgDelete.setDefaultImageResId(DrawableIds.ic_delete);
        // The touch listener captures this holder, so a drag started from it moves the row the
        // holder is currently showing.
        View.OnTouchListener touchListener = (v, event) -> handleTouch(sequenceListViewHolder, v, event);
        // drag action
        sequenceListViewHolder.relativeAdapter.setOnLongClickListener(handleLongPress(touchListener));
        // Setting the weight text fires onTextChanged, which writes the same weight back to the
        // line and asks the listener to recompute.
        if (showQuantity) {
            sequenceListViewHolder.qtyEditorLL.setVisibility(View.VISIBLE);
            sequenceListViewHolder.weightLbl.setText(weightLabel);
            sequenceListViewHolder.weightQtyEDt.setText(String.valueOf(lines.get(position).getWeight()));
        } else
            sequenceListViewHolder.qtyEditorLL.setVisibility(View.GONE);
    }

    /**
     * long click respond
     */
    private static View.OnLongClickListener handleLongPress(View.OnTouchListener touchListener) {
        // The touch listener is installed only on long press, so a normal touch does not start a
        // drag.
        return view -> {
            view.setOnTouchListener(touchListener);
            // Returning true consumes the long press, so no click follows it.
            return true;
        };
    }

    /**
     * this is responsible for when we move down a item element
     */
    private boolean handleTouch(SequenceListViewHolder holder, View v, MotionEvent event) {
        // Only the touch-down starts a drag. The method returns false so the view still handles
        // the touch event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragListener.onStartDrag(holder);
        }
        return false;
    }

    /**
     * this interface maintain communication from adapter to controller
     */
    public interface CallQueueAdapterListener {
        /**
         * The position passed here comes from the tapped holder at the moment of the tap.
         */
        void onLineRemoved(int position);

        void updateTotalPercentage();
    }
}
