/*
 * Binds a list of strings to a spinner and treats the entry at position 0 differently from the
 * rest. Both the collapsed view from getView and each popup row from getDropDownView draw that
 * entry in a paler color and every other position in black. The collapsed view is recycled through
 * a ViewHolder, while popup rows are inflated fresh on each call. Both paths share one typeface
 * and defer turning off single-line mode.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.ViewIds;

import java.util.List;

public class CustomSpinnerYearMonthAdapter extends BaseAdapter {

    private List<String> dropDownMenuItems;
    private Context context;
    /**
     * Holds the face returned by Utility.getTypeFaceNHaasRg65, applied to rows in both views.
     */
    private Typeface typeFace55Light;

    public CustomSpinnerYearMonthAdapter(Context context, List<String> itemName) {
        dropDownMenuItems = itemName;
        this.context = context;
        initialiseTypeFace();
    }

    private void initialiseTypeFace() {
        typeFace55Light = Utility.getTypeFaceNHaasRg65(context);
    }

    public int getCount() {
        return dropDownMenuItems != null ? dropDownMenuItems.size() : 0;
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated on every call, ignoring convertView, so the color chosen below
        // starts from the layout's defaults.
        convertView = LayoutInflater.from(context).inflate(R.layout.textview_15dp, null);
        if (convertView != null) {
            TextView dropdownMenuTextView = convertView.findViewById(ViewIds.mvbTextView);

            if (dropdownMenuTextView != null) {
                dropdownMenuTextView.setText(dropDownMenuItems.get(position));
                // Only index 0 is dimmed; in a three-item list, rows 1 and 2 are black.
                if (position == 0) {
                    dropdownMenuTextView.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    dropdownMenuTextView.setTextColor(Color.parseColor("#000000"));
                }
                dropdownMenuTextView.setTypeface(typeFace55Light);
                int padding = Utility.dpToPx(10, context);
                dropdownMenuTextView.setPadding(padding, padding, padding, padding);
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
        // Only the text view is looked up and cached in the tag, so recycled views skip the
        // lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_selected_text_template, null);
            viewHolder = new ViewHolder();
            viewHolder.spinnerDropDownTextViewNew = convertView.findViewById(ViewIds.spinnerDropDownTextViewNew);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Because views are recycled, both branches must set a color; otherwise a view reused from
        // position 0 would keep the pale color.
        if (position == 0) {
            viewHolder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#E4E5E3"));
        } else {
            viewHolder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#000000"));
        }
        viewHolder.spinnerDropDownTextViewNew.setText(dropDownMenuItems.get(position));
        viewHolder.spinnerDropDownTextViewNew.setTypeface(typeFace55Light);
        // Deferred to the view's message queue so it runs after this binding, letting long labels
        // wrap.
        viewHolder.spinnerDropDownTextViewNew.post(() -> {
            viewHolder.spinnerDropDownTextViewNew.setSingleLine(false);
        });
        return convertView;
    }

    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        private TextView spinnerDropDownTextViewNew;
    }
}
