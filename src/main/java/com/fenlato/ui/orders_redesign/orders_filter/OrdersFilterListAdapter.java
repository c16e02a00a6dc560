/*
 * Shows an array of filter names as list rows, each with a name and a selection indicator. The
 * indicator is visible only on the row whose index equals clickedPosition. getView reuses recycled
 * rows by keeping their looked-up child views in a holder stored as the row's tag, so the lookups
 * run once per inflated row.
 */
package com.fenlato.ui.orders_redesign.orders_filter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlato.R;

public class OrdersFilterListAdapter extends ArrayAdapter<String> {
    /**
     * Index of the row that shows the indicator. As an int field it starts at 0, so until
     * something sets it the first row is marked; getView compares it with each position, so a new
     * value shows only once rows are redrawn.
     */
    int clickedPosition;
    private String[] listItems;
    private Context context;
    private int layoutResourceId;

    public OrdersFilterListAdapter(Context context, int layoutResourceId, String[] listItems) {

        super(context, layoutResourceId, listItems);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.listItems = listItems;

    }

    @Override
    public int getCount() {
        return listItems.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        OrderFilterListHolder holder = null;

        if (row == null) {
            // The context must be an Activity, because this cast fails with a ClassCastException
            // otherwise.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new OrderFilterListHolder();
            holder.filterRowMainLayout = (LinearLayout) row.findViewById(R.id.filterRowMainLayout);
            holder.filterSelectedIndicator = (ImageView) row.findViewById(R.id.filterSelectedIndicator);
            holder.filterListNameText = (TextView) row.findViewById(R.id.filterListNameText);

            row.setTag(holder);
        } else {
            holder = (OrderFilterListHolder) row.getTag();
        }

        holder.filterListNameText.setText(listItems[position]);

        if (position == clickedPosition) {
            holder.filterSelectedIndicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so names line up whether or
            // not a row is selected.
            holder.filterSelectedIndicator.setVisibility(View.INVISIBLE);
        }

        return row;
    }

    @Override
    public String getItem(int position) {
        return listItems[position];
    }

    private class OrderFilterListHolder {
        LinearLayout filterRowMainLayout;
        ImageView filterSelectedIndicator;
        TextView filterListNameText;
    }
}
