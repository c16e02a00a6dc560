/*
 * Shows a fixed array of filter type names as list rows and marks the row whose index equals
 * clickedPosition as selected. getView reuses recycled rows through a holder kept on each row's
 * tag, so each row's child views are looked up only once. Every row gets its name in a set bold
 * typeface. clickedPosition is package-visible and has no setter here, so callers change it
 * directly and must then have the list redraw its rows.
 */
package com.fenlato.ui.history.history_filter_simplified.filter_types;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.ui.util.Utility;

public class TxnHistoryFilterTypesAdapter extends ArrayAdapter<String> {

    private Context context;
    private int layoutResourceId;
    private String[] listItems;
    /**
     * Starts at the int default of 0, so the first row shows as selected until a caller sets
     * another index.
     */
    int clickedPosition;

    TxnHistoryFilterTypesAdapter(Context context, int layoutResourceId, String[] data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;

        this.listItems = data;
    }

    @Override
    public int getCount() {
        return listItems.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        HistoryFilterListHolder holder;
        if (convertView == null) {
            // The context must be an Activity; any other Context type makes this cast throw
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new HistoryFilterListHolder();
            holder.filterRowMainLayout = row.findViewById(R.id.filterRowMainLayout);
            holder.filterSelectedIndicator = row.findViewById(R.id.filterSelectedIndicator);
            holder.filterListNameText = row.findViewById(R.id.filterListNameText);
            // The holder stored on the tag is read back in the else branch when the row is
            // recycled.
            row.setTag(holder);
        } else {
            holder = (HistoryFilterListHolder) convertView.getTag();
        }
        holder.filterListNameText.setTypeface(Utility.getTypeFaceNHaasBd75(context));
        holder.filterListNameText.setText(listItems[position]);
        // Every bind sets both the background and the indicator, so a recycled row never keeps the
        // selection state of its previous position.
        if (position == clickedPosition) {
            holder.filterRowMainLayout.setBackgroundColor(Color.WHITE);
            // INVISIBLE hides the indicator but keeps its space in the layout, unlike GONE.
            holder.filterSelectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.filterRowMainLayout.setBackgroundColor(Color.WHITE);
            holder.filterSelectedIndicator.setVisibility(View.INVISIBLE);
        }
        return row;
    }

    @Override
    public String getItem(int position) {
        return listItems[position];
    }

    /**
     * Holds one row's child views after the first lookup.
     */
    private class HistoryFilterListHolder {
        LinearLayout filterRowMainLayout;
        ImageView filterSelectedIndicator;
        TextView filterListNameText;
    }
}
