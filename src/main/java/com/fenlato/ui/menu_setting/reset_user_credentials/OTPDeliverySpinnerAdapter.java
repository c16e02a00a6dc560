/*
 * Supplies delivery-method entries to a spinner. getView draws the row shown in the closed
 * spinner, records which position counts as selected and writes that entry's id into the shared
 * SpocCache. getDropDownView builds the list rows and shades the one at the recorded position, so
 * it depends on getView having run first. The adapter starts at -1, which highlights nothing.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.util.Utility;

import java.util.List;

public class OTPDeliverySpinnerAdapter extends BaseAdapter {
    private List<DeliveryModel> dropDownMenuItems;
    private Context context;
    private Typeface typeFace45Light;
    /**
     * -1 means no row has been recorded yet, so no dropdown row matches it.
     */
    private int selectedPosition = -1;

    private void initialiseTypeFace() {
        typeFace45Light = Utility.getTypeFaceNHaasLt45(context);
    }

    public OTPDeliverySpinnerAdapter(Context context, List<DeliveryModel> dropDownMenuItems) {
        this.dropDownMenuItems = dropDownMenuItems;
        this.context = context;
        initialiseTypeFace();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the spinner never asks for positions.
        if (dropDownMenuItems != null) {
            return dropDownMenuItems.size();
        } else {
            return 0;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        OTPDeliverySpinnerAdapter.ViewHolder holder;
        // The spinner also draws other rows while measuring, so only the row that matches the
        // spinner's selected position is treated as the selection and highlighted in the dropdown.
        boolean isSelectedRow = !(parent instanceof AdapterView)
                || ((AdapterView<?>) parent).getSelectedItemPosition() == position;
        // When the parent is not an AdapterView every row counts as selected, so the last row
        // drawn wins.
        if (isSelectedRow) {
            selectedPosition = position;
        }

        // The layout is inflated only when no recycled view is given, and the holder is tagged on
        // the view so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_selected_text_template, null);
            holder = new OTPDeliverySpinnerAdapter.ViewHolder();
            holder.spinnerDropDownTextViewNew = convertView.findViewById(R.id.spinnerDropDownTextViewNew);
            convertView.setTag(holder);
        } else {
            holder = ((OTPDeliverySpinnerAdapter.ViewHolder) convertView.getTag());
        }
        holder.spinnerDropDownTextViewNew.setTextColor(Color.parseColor("#000000"));
        // Converts 10 dp to pixels on each call; for example, at a density of 2 that gives 20 px
        // of side padding.
        int padding = (int) (Utility.dpToPx(10, context));
        holder.spinnerDropDownTextViewNew.setPadding(padding, 0, padding, 0);
        holder.spinnerDropDownTextViewNew.setText(dropDownMenuItems.get(position).getDisplayString());
        if (isSelectedRow) {
            // Writes the selection into the SpocCache singleton, so drawing the selected row also
            // updates state that other screens read.
            SpocCache.getSpocCacheInstance().setOptionSelected(dropDownMenuItems.get(position).getId());
        }
            holder.spinnerDropDownTextViewNew.setTypeface(typeFace45Light);

            TextView tempTextView = holder.spinnerDropDownTextViewNew;
            // Posting setSingleLine(false) delays it until after the current pass, so long labels
            // can wrap onto several lines.
            tempTextView.post(() -> tempTextView.setSingleLine(false));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is ignored: each call creates a new TextView with 20 dip text
        // and 6 dp padding on every side.
        TextView textView = new TextView(context);
        textView.setText(dropDownMenuItems.get(position).getDisplayString());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        // Highlights the row that getView recorded as selected.
        if (selectedPosition == position) {
            textView.setBackgroundColor(Color.parseColor("#E4E5E3"));
        }
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTypeface(typeFace45Light);
        int padding = (int) (Utility.dpToPx(6, context));
        textView.setPadding(padding, padding, padding, padding);
            TextView tempTextView = textView;
            tempTextView.post(() -> tempTextView.setSingleLine(false));

        return textView;
    }

    public static class ViewHolder {
        private TextView spinnerDropDownTextViewNew;
    }
}
