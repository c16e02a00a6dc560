/*
 * Adapts a list of strings for a Spinner; the closed view also has an arrow image whose visibility
 * a flag controls, and the drop-down highlights one row. getView records the position it draws in
 * selectedPosition. getDropDownView gives the row at that position a grey background, so the
 * highlight follows whichever position getView drew most recently.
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

import java.util.List;

public class CustomSpinnerAdapterNewDesign extends BaseAdapter {

    private List<String> dropDownMenuItems;
    private Context context;
    private Typeface typeFace45Light;
    /**
     * -1 matches no row, so nothing is highlighted until getView has run once.
     */
    int selectedPosition = -1;
    private boolean isDropDownArrowVisible = true;

    public static class ViewHolder {
        TextView spinnerDropDownTextViewNew;
        ImageView spinnerDropDownImageViewNew;
    }

    public CustomSpinnerAdapterNewDesign(Context context, List<String> dropDownMenuItems) {

        this.dropDownMenuItems = dropDownMenuItems;
        this.context = context;
        initialiseTypeFace();
    }

    private void initialiseTypeFace() {
        typeFace45Light = Utility.getTypeFaceNHaasLt45(context);
    }

    @Override
    public int getCount() {

        // A null list counts as empty.
        if (dropDownMenuItems != null)
            return dropDownMenuItems.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {

        return dropDownMenuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row for every call without reusing convertView; only the row equal to
        // selectedPosition gets a background.
        View selectedView = LayoutInflater.from(context).inflate(R.layout.textview_15dp, null);

        if(selectedView != null){
            TextView customSpinnerTextViewNew = (TextView) selectedView.findViewById(R.id.mvbTextView);

            if(customSpinnerTextViewNew != null) {
                customSpinnerTextViewNew.setText(dropDownMenuItems.get(position));
                // Example: after getView draws position 3, opening the list paints row 3 with
                // #E4E5E3 while rows 0 to 2 and 4 onward stay plain.
                if(selectedPosition == position) {
                    customSpinnerTextViewNew.setBackgroundColor(Color.parseColor("#E4E5E3"));
                }
                if(position == 0){
                    customSpinnerTextViewNew.setTextColor(Color.parseColor("#cccccc"));
                }
                else{
                    customSpinnerTextViewNew.setTextColor(Color.parseColor("#000000"));
                }
                customSpinnerTextViewNew.setTypeface(typeFace45Light);

                int paddingTenDp = 10;
                int paddingInDip = Utility.dpToPx(paddingTenDp,context);
                customSpinnerTextViewNew.setPadding(paddingInDip,
                        paddingInDip, paddingInDip, paddingInDip);

                customSpinnerTextViewNew.post(new Runnable() {

                    @Override
                    public void run() {
                        customSpinnerTextViewNew
                                .setSingleLine(false);
                    }
                });

            }
        }

        return selectedView;

    }

    @Override
    public View getView(int selectedPosition, View convertView, ViewGroup parent) {
        // The parameter shadows the field, so this assignment is what updates the highlight used
        // by getDropDownView.
        this.selectedPosition = selectedPosition;
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_selected_text_template, null);

            holder = new ViewHolder();;
            holder.spinnerDropDownTextViewNew = (TextView) convertView
                    .findViewById(R.id.spinnerDropDownTextViewNew);
            holder.spinnerDropDownImageViewNew = (ImageView) convertView
                    .findViewById(R.id.spinnerDropDownImageViewNew);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position 0 gets grey text and leaves the padding as it is, so a recycled view keeps the
        // 10 dp horizontal padding set when it showed another position.
        if(selectedPosition == 0){
            holder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#cccccc"));
        } else {
            holder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#000000"));

            int paddingTenDp = 10;
            int paddingInDip = Utility.dpToPx(paddingTenDp,context);
            holder.spinnerDropDownTextViewNew.setPadding(paddingInDip,
                    0, paddingInDip, 0);
        }
        // The flag is read on every call, so a change from setDownArrowVisibility shows the next
        // time the closed view is drawn.
        if (isDropDownArrowVisible) {
            holder.spinnerDropDownImageViewNew.setVisibility(View.VISIBLE);
        }else {
            holder.spinnerDropDownImageViewNew.setVisibility(View.GONE);
        }
        holder.spinnerDropDownTextViewNew
                .setText(dropDownMenuItems.get(selectedPosition));

        holder.spinnerDropDownTextViewNew.setTypeface(typeFace45Light);

        // Posted so the multi-line setting is applied after this call returns, overriding any
        // single-line setting from the layout.
        holder.spinnerDropDownTextViewNew.post(new Runnable() {
            @Override
            public void run() {
                holder.spinnerDropDownTextViewNew.setSingleLine(false);
            }
        });

        return convertView;

    }

    /**
     * Only stores the flag; nothing here asks the Spinner to redraw, so the arrow keeps its state
     * until getView runs again.
     */
    public void setDownArrowVisibility(boolean isDropDownArrowVisible) {
        this.isDropDownArrowVisible = isDropDownArrowVisible;
    }

}
