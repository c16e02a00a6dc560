/*
 * Feeds the list of available packages to a spinner, showing each package name as one row. The
 * closed spinner reuses an inflated layout through a view holder, while every drop-down row is a
 * fresh TextView. Tapping a drop-down row posts a sticky PositionedModelHolder on the event bus,
 * carrying the package and its position. The packages screen fragment picks it up, and the adapter
 * then closes the drop-down.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.event.PositionedModelHolder;

import com.fenlato.R;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import java.util.List;

import packages.AvailablePackage;

public class OrderPackageSpinnerAdapter extends BaseAdapter {

    private List<AvailablePackage> availablePackagesObjects;
    private Context context;
    private Typeface typeFace55Roman;
    EventBus eventBus;

    public OrderPackageSpinnerAdapter(Context context, List<AvailablePackage> availablePackagesObjects, EventBus eventBus) {
        this.availablePackagesObjects = availablePackagesObjects;
        this.context = context;
        this.eventBus = eventBus;
        // Loaded once here and applied only to the drop-down rows.
        typeFace55Roman = Utility.getTypeFaceNHaasRg65(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return availablePackagesObjects != null ? availablePackagesObjects.size() : 0;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // No view is recycled here: each call builds a new TextView and ignores the view passed
        // in.
        final TextView textView = new TextView(context);
        textView.setText(availablePackagesObjects.get(i).getPackageName());
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTypeface(typeFace55Roman);
        int dropdownPadding = Utility.dpToPx(6, context);
        textView.setPadding(dropdownPadding, dropdownPadding, dropdownPadding, dropdownPadding);

        // Posting defers the multi-line setting and the click listener to a later turn of the UI
        // thread's message queue.
        textView.post(() -> {
            textView.setSingleLine(false);
            textView.setOnClickListener(view1 -> {
                AvailablePackage tempObject = availablePackagesObjects.get(i);
                // The position travels with the package so the receiver can move the spinner's
                // selection to the same row.
                PositionedModelHolder positionedModelHolder = new PositionedModelHolder(tempObject);
                positionedModelHolder.setPosition(i);

                eventBus.postSticky(positionedModelHolder);
                // simulate a back press so the drop-down closes
                View root = textView.getRootView();
                // A key down followed by a key up makes one complete back press; both are sent to
                // the root view.
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            });
        });
        return textView;
    }

    @Override
    public Object getItem(int i) {
        return availablePackagesObjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // The row layout is inflated once and its TextView is cached in the tag, so recycled views
        // skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_drop_down_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.spinnerDropDownTextView = view.findViewById(R.id.spinnerDropDownTextView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.spinnerDropDownTextView.setTextColor(Color.parseColor("#000000"));
        viewHolder.spinnerDropDownTextView.setText(availablePackagesObjects.get(i).getPackageName());
        TextView textView = viewHolder.spinnerDropDownTextView;
        viewHolder.spinnerDropDownTextView.post(() -> {
            textView.setSingleLine(false);
        });

        return view;
    }

    public static class ViewHolder {
        private TextView spinnerDropDownTextView;
    }
}
