/*
 * Binds a list of strings to a spinner. getView fills the collapsed row from a recycled template
 * with an optional arrow icon. getDropDownView inflates a fresh popup row for each entry and
 * highlights the one at selectedPosition. Both paths use the same typeface, black text and
 * padding, and read labels straight from the constructor's list.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.ViewIds;

import java.util.List;

public class CustomSpinnerSimpleAdapter extends BaseAdapter {

    private List<String> dropDownMenuItems;
    private Context context;
    private Typeface typeFace45Light;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called with a real
     * index.
     */
    private int selectedPosition = -1;
    /**
     * Read only inside getView, so a change through setDownArrowVisibility appears the next time a
     * row is bound.
     */
    private boolean isDropDownArrowVisible = true;

    public CustomSpinnerSimpleAdapter(Context context, List<String> itemName) {
        dropDownMenuItems = itemName;
        this.context = context;
        initialiseTypeFace();

    }

    public static class ViewHolder {
        TextView spinnerDropDownTextViewNew;
        ImageView spinnerDropDownImageViewNew;
    }

    private void initialiseTypeFace() {
        typeFace45Light = Utility.getTypeFaceNHaasLt45(context);
    }

    public int getCount() {
        return dropDownMenuItems != null ? dropDownMenuItems.size() : 0;
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        // The passed-in convertView is discarded and a new row is inflated on every call, so the
        // highlight background below never carries over from a previously selected row.
        convertView = LayoutInflater.from(context).inflate(R.layout.textview_15dp, null);
        if (convertView != null) {
            TextView dropdownMenuTextView = convertView.findViewById(ViewIds.mvbTextView);

            if (dropdownMenuTextView != null) {
                dropdownMenuTextView.setText(dropDownMenuItems.get(position));
                if (selectedPosition == position) {
                    dropdownMenuTextView.setBackgroundColor(Color.parseColor("#E4E5E3"));
                }
                dropdownMenuTextView.setTextColor(Color.parseColor("#000000"));
                dropdownMenuTextView.setTypeface(typeFace45Light);
                int padding = Utility.dpToPx(10, context);
                dropdownMenuTextView.setPadding(padding, padding, padding, padding);
                // Posted so the multi-line setting runs from the view's message queue after this
                // binding finishes, letting long labels wrap.
                dropdownMenuTextView.post(() -> {
                    dropdownMenuTextView.setSingleLine(false);
                });
            }
        }
        return convertView;
    }

    public Object getItem(int pos) {
        return dropDownMenuItems.get(pos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // First use inflates the template and caches both child views in a ViewHolder stored as
        // the tag; recycled rows reuse that holder instead of searching the hierarchy again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_selected_text_template, null);
            viewHolder = new ViewHolder();
            viewHolder.spinnerDropDownTextViewNew = convertView.findViewById(ViewIds.spinnerDropDownTextViewNew);
            viewHolder.spinnerDropDownImageViewNew = convertView.findViewById(ViewIds.spinnerDropDownImageViewNew);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#000000"));
        int padding = Utility.dpToPx(10, context);
        // Only horizontal padding here, unlike the 10dp on every side in popup rows, so the
        // collapsed row does not grow by the vertical padding.
        viewHolder.spinnerDropDownTextViewNew.setPadding(padding, 0, padding, 0);
        if (isDropDownArrowVisible) {
            viewHolder.spinnerDropDownImageViewNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.spinnerDropDownImageViewNew.setVisibility(View.GONE);
        }
        viewHolder.spinnerDropDownTextViewNew.setText(dropDownMenuItems.get(position));
        viewHolder.spinnerDropDownTextViewNew.setTypeface(typeFace45Light);
        viewHolder.spinnerDropDownTextViewNew.post(() -> {
            viewHolder.spinnerDropDownTextViewNew.setSingleLine(false);
        });
        return convertView;
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an item if the list
        // contents shift.
        return position;
    }

    public void setDownArrowVisibility(boolean isDropDownArrowVisible) {
        this.isDropDownArrowVisible = isDropDownArrowVisible;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Makes the spinner rebind its rows so the new highlight shows.
        this.notifyDataSetChanged();
    }
}
