/*
 * Backs a drop-down list of GroupOption names. getView draws the closed view and records its
 * position as the current selection. getDropDownView inflates a fresh row per item and greys the
 * row at that position. After layout it attaches a click handler that posts an ItemHolder on the
 * EventBus and sends a back key press. For example, after getView(1), row 1 is grey and clicking
 * it does nothing. Clicking row 2 posts an ItemHolder with position 2.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlato.ui.util.Utility;

import app.event.ItemHolder;

import java.util.List;

import eventbus.EventBus;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import resources.ItemIds;
import resources.LayoutAndIdIds;

import app.model.selection.GroupOption;

public class DropDownAdapter extends BaseAdapter {

    private List<GroupOption> items;
    private Context context;
    EventBus listener;
    /**
     * -1 means no closed view has been drawn yet. getView overwrites it, and getDropDownView and
     * onItemClicked read it as the current selection.
     */
    int selectedPosition = -1;
    int minimumPadding = 0;
    Typeface typeface;

    public DropDownAdapter(Context context, List<GroupOption> data, EventBus listener) {
        this.items = data;
        this.context = context;
        this.listener = listener;
        initTypeface();
    }

    private void initTypeface() {
        typeface = Utility.getTypeFaceNHaasLt45(context);
    }

    private void onItemClicked(int position, TextView itemView, View v) {


        // Re-clicking the selected row posts nothing and sends no back key.
        if (selectedPosition != position) {
            /**
             * Selection of an item from the drop down list triggers a selected list view item event.
             */
            ItemHolder itemHolder = new ItemHolder(items.get(position));
            itemHolder.setPosition(position);
            listener.post(itemHolder);
            // Dispatch a back key press to force the drop down to close
            View rootView = itemView.getRootView();
            rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        }

    }

    private static void disableSingleLine(TextView itemView) {
        itemView.setSingleLine(false);
    }

    private void bindClickListener(TextView itemView, int position) {
        itemView.setSingleLine(false);
        // The lambda captures this row's position, so each row reports its own index.
        itemView.setOnClickListener(v -> onItemClicked(position, itemView, v));
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so no highlight or
        // listener carries over from another row.
        View row = LayoutInflater.from(context).inflate(
                LayoutIds.C, null);

        if (row != null) {
            TextView itemView = (TextView) row.findViewById(ViewIds.R);

            if (itemView != null) {
                itemView.setText(items.get(position).getName());
                // Only the row matching the last position drawn by getView gets the grey
                // background.
                if (selectedPosition == position) {
                    itemView.setBackgroundColor(Color.parseColor("#E4E5E3"));
                }

                int padding = Utility.dpToPx(6, context);
                itemView.setPadding(padding, padding, padding, padding);
                // Posting defers single-line and click binding until the view's queue runs, after
                // this method returns.
                itemView.post(() -> bindClickListener(itemView, position));


            }
        }

        return row;
    }

    @Override
    public int getCount() {
        int count = 0;

        // Null data counts as an empty list.
        if (items != null) {
            count = items.size();
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        // The position must lie between 0 and getCount() - 1, or the list lookup throws.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Drawing the closed view marks this position as selected; that is how the drop-down knows
        // which row to highlight.
        selectedPosition = position;

        // The first inflation caches the TextView in a ViewHolder tag; recycled views reuse it
        // without findViewById.
        if (null == convertView) {

            convertView = LayoutInflater.from(context).inflate(
                    LayoutAndIdIds.x, null);

            holder = new ViewHolder();
            holder.textView = (TextView) convertView
                    .findViewById(ItemIds.C5);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setTextColor(Color.parseColor("#000000"));

        int dropDownPadding = Utility.dpToPx(10, context);

        holder.textView.setPadding(dropDownPadding, 0, dropDownPadding, 0);
        holder.textView.setText(items.get(position).getName());
        holder.textView.setTypeface(typeface);

        // Deferred like the row binding in getDropDownView, so multi-line text is turned on after
        // the current layout pass.
        holder.textView.post(() -> disableSingleLine(holder.textView));


        return convertView;
    }

    public static class ViewHolder {
        public TextView textView;
    }

}
