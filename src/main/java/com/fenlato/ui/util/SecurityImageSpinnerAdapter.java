package com.fenlato.ui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import app.event.NamedPosition;
import eventbus.EventBus;

/**
 * The security image category spinner. Choosing a category in the drop-down posts it on the bus as
 * a sticky NamedPosition (the fragment switches the image grid) and then lets the spinner take the
 * choice and close its list.
 */
public class SecurityImageSpinnerAdapter extends CustomSpinnerSimpleAdapter {

    private final List<String> categories;
    private final EventBus eventBus;

    public SecurityImageSpinnerAdapter(Context context, List<String> categories, EventBus eventBus) {
        super(context, categories);
        this.categories = categories;
        this.eventBus = eventBus;
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view != null) {
            view.setOnClickListener(v -> {
                setSelectedPosition(position);
                NamedPosition namedPosition = new NamedPosition(categories.get(position));
                namedPosition.setPosition(position);
                if (eventBus != null) {
                    eventBus.postSticky(namedPosition);
                }
                if (parent instanceof AdapterView) {
                    ((AdapterView<?>) parent).performItemClick(v, position, getItemId(position));
                }
            });
        }
        return view;
    }
}
