/*
 * Spinner adapter over a list of RouterInfo entries that shows each entry's label in black text
 * with a light typeface. The closed spinner row reuses views through a ViewHolder, while each
 * drop-down row is inflated fresh. The typeface is loaded once in the constructor and shared by
 * both kinds of row, and selectedPosition and isDropDownArrowVisible control highlighting and the
 * arrow icon.
 */
package com.fenlato.ui.manage_internet_devices;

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
import com.fenlato.ui.util.Utility;

import syvavik.RouterInfo;

import java.util.List;

class MTNListSpinnerAdapter extends BaseAdapter {
    private final List<RouterInfo> dropDownMenuItems;
    private final Context context;

    /**
     * Loaded once in the constructor so rows do not fetch it on every bind.
     */
    private Typeface typeFace45Light;
    /**
     * Position to highlight in the drop-down; the initial -1 matches no row, since positions start
     * at 0.
     */
    private int selectedPosition = -1;
    private boolean isDropDownArrowVisible = true;

    public MTNListSpinnerAdapter(Context context, List<RouterInfo> dropDownItems) {
        this.dropDownMenuItems = dropDownItems;
        this.context = context;

        initialiseTypeFace();
    }

    private void initialiseTypeFace() {
        this.typeFace45Light = Utility.getTypeFaceNHaasLt45(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        int count = 0;
        if (this.dropDownMenuItems != null) {
            count = this.dropDownMenuItems.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return this.dropDownMenuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, so the highlight background
        // never carries over to another position's recycled row.
        LayoutInflater myInflater = LayoutInflater.from(this.context);
        convertView = myInflater.inflate(R.layout.textview_15dp, parent,
                false);
        if (null != convertView) {
            TextView textView = convertView.findViewById(R.id.mvbTextView);
            if (null != textView) {
                textView.setText(this.dropDownMenuItems.get(position).getLabel());
                if (selectedPosition == position) {
                    textView.setBackgroundColor(Color.parseColor("#E4E5E3"));
                }

                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTypeface(this.typeFace45Light);
                int dropDownTextViewPadding = Utility.dpToPx(10, this.context);

                textView.setPadding(dropDownTextViewPadding, dropDownTextViewPadding,
                        dropDownTextViewPadding, dropDownTextViewPadding);

                // Posted so setSingleLine(false) runs after the current UI work, letting a long
                // label take more than one line.
                textView.post(() -> {
                    textView.setSingleLine(false);
                });
            }

        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view keeps its ViewHolder in its tag, so the two child lookups happen only
        // when a row is first inflated.
        if (convertView == null) {
            LayoutInflater myInflater = LayoutInflater.from(this.context);
            convertView = myInflater.inflate(R.layout.custom_spinner_selected_text_template, parent,
                    false);
            holder = new ViewHolder();

            holder.spinnerDropDownTextViewNew =
                    convertView.findViewById(R.id.spinnerDropDownTextViewNew);
            holder.spinnerDropDownImageViewNew =
                    convertView.findViewById(R.id.spinnerDropDownImageViewNew);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every attribute is set again on each call because a recycled view may still hold a
        // previous position's state.
        holder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#000000"));
        // Horizontal padding only; vertical padding is zero, unlike the drop-down rows, which pad
        // all four sides.
        int padding = Utility.dpToPx(10, this.context);
        holder.spinnerDropDownTextViewNew.setPadding(padding, 0, padding,
                0);
        if (this.isDropDownArrowVisible) {
            holder.spinnerDropDownImageViewNew.setVisibility(View.VISIBLE);
        } else {
            holder.spinnerDropDownImageViewNew.setVisibility(View.GONE);
        }

        holder.spinnerDropDownTextViewNew.setText(this.dropDownMenuItems.get(position).getLabel());
        holder.spinnerDropDownTextViewNew.setTypeface(this.typeFace45Light);
        holder.spinnerDropDownTextViewNew.post(() -> {
            holder.spinnerDropDownTextViewNew.setSingleLine(false);
        });

        return convertView;
    }

    public static class ViewHolder {
        TextView spinnerDropDownTextViewNew;
        ImageView spinnerDropDownImageViewNew;
    }

}
