/*
 * Shows a fixed array of filter names as list rows and marks one row as selected with an indicator
 * image. Each row is inflated through the hosting Activity's inflater, and its views are cached in
 * a holder kept in the row's tag, so recycled rows skip the lookups. setClickedPosition stores the
 * index that getView compares against on its next call. The list has to be redrawn for a new
 * selection to show.
 */
package com.fenlato.ui.account.account_filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AccountFilterListAdapter extends ArrayAdapter<String>
{
    private Context context;
    private int layoutResourceId;
    private String[] listItems;
    /**
     * Defaults to 0, so the first row shows the indicator until setClickedPosition is called.
     */
    private int clickedPosition;

    public AccountFilterListAdapter (Context context, int layoutResourceId, String[] listItems)
    {
        super(context, layoutResourceId, listItems);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.listItems = listItems;
    }

    @Override
    public int getCount()
    {
        return listItems.length;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent)
    {
        AccountFilterListHolder holder = null;
        View row = view;
        if(row == null)
        {
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new AccountFilterListHolder();
            holder.filterRowMainLayout = (LinearLayout) row.findViewById(R.id.filterRowMainLayout);
            holder.filterSelectedIndicator = (ImageView) row.findViewById(R.id.filterSelectedIndicator);
            holder.filterListNameText = (MVBTextView) row.findViewById(R.id.filterListNameText);

            // A recycled row carries its holder in the tag, and the else branch reads it back from
            // there.
            row.setTag(holder);
        }
        else
        {
            holder = (AccountFilterListHolder) row.getTag();
        }

        holder.filterListNameText.setText(listItems[pos]);
        // Both branches set the same white background, so only the indicator's visibility sets the
        // selected row apart. INVISIBLE keeps the indicator's space, so the text does not shift
        // between rows.
        if(pos == clickedPosition) {
            holder.filterRowMainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.filterSelectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.filterRowMainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.filterSelectedIndicator.setVisibility(View.INVISIBLE);
        }

        return row;
    }

    /**
     * Only stores the index and does not redraw, so the change shows only when getView runs again.
     */
    public void setClickedPosition(int position)
    {
        this.clickedPosition = position;
    }

    @Override
    public String getItem(int pos)
    {
        return listItems[pos];
    }

    private class AccountFilterListHolder
    {
        LinearLayout filterRowMainLayout;
        ImageView filterSelectedIndicator;
        MVBTextView filterListNameText;
    }
}
