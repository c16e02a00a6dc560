/*
 * Adapts a list of strings for a Spinner, building the closed view and the drop-down rows from two
 * layouts. In both views the item at position 0 is drawn light grey and the rest black. Every row
 * uses the same light typeface, loaded once in the constructor. Both views post a call that turns
 * off single-line mode so long items can wrap.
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

import java.util.List;

import app.resourceids.LayoutIds;
import resourceids.ViewIds;

public class CustomSpinnerAdapter extends BaseAdapter {
    private List<String> dropDownMenuItems;
    private Context context;
    /**
     * Shared field, reassigned on every getView call; getView copies it to a final local before
     * posting, so the runnable keeps that row's TextView.
     */
    private ViewHolder holder;

    private Typeface typeFace45Light;

    public CustomSpinnerAdapter(Context context, List<String> dropDownMenuItems) {

        this.dropDownMenuItems = dropDownMenuItems;
        this.context = context;
        initialiseTypeFace();
    }

    private void initialiseTypeFace() {
        typeFace45Light = Utility.getTypeFaceNHaasLt45(context);
    }

    @Override
    public int getCount() {

        // A null list counts as empty instead of throwing.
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
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated for every call and convertView is not used. Inflating without a
        // parent means the root layout parameters of the row layout are not applied.
        View selectedView = LayoutInflater.from(context).inflate(
                LayoutIds.spinner_drop_down_item, null);

        if(selectedView != null){
            TextView customSpinnerTextViewNew = (TextView) selectedView
                    .findViewById(ViewIds.spinnerDropDownItemTextView);

            if(customSpinnerTextViewNew != null) {
                customSpinnerTextViewNew.setText(dropDownMenuItems.get(position));

                if(position == 0){
                    customSpinnerTextViewNew.setTextColor(Color.parseColor("#cccccc"));
                }
                else{
                    customSpinnerTextViewNew.setTextColor(Color.parseColor("#000000"));
                }
                customSpinnerTextViewNew.setTypeface(typeFace45Light);

                int paddingSixDp = 6;
                // The 6 passed to Utility.dpToPx becomes the same padding on all four sides.
                int paddingInDip = Utility.dpToPx(paddingSixDp,context);
                customSpinnerTextViewNew.setPadding(paddingInDip,
                        paddingInDip, paddingInDip, paddingInDip);

                // Posting defers the call until after this method returns, so the row ends up
                // multi-line whatever the layout set.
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
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses the holder stored in the recycled view's tag, so findViewById runs only when a
        // view is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    LayoutIds.spinner_selected_item, null);

            holder = new ViewHolder();;
            holder.spinnerDropDownTextViewNew = (TextView) convertView
                    .findViewById(ViewIds.spinnerSelectedTextView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        if(position == 0){
            holder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#cccccc"));
        }
        else{
            holder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#000000"));
        }
        holder.spinnerDropDownTextViewNew
                .setText(dropDownMenuItems.get(position));

        holder.spinnerDropDownTextViewNew.setTypeface(typeFace45Light);

        final TextView spinnerDropDownTextViewNew = holder.spinnerDropDownTextViewNew;
        spinnerDropDownTextViewNew.post(new Runnable() {

            @Override
            public void run() {
                spinnerDropDownTextViewNew.setSingleLine(false);
            }
        });

        return convertView;

    }


    public static class ViewHolder {
        public TextView spinnerDropDownTextViewNew;
    }
}
