/*
 * Supplies the strings for a spinner, with every item shown upper-cased through getItem, while
 * getCount reads the list passed in. The closed spinner shows a plain black TextView, and each
 * dropdown row is inflated from quest_row.
 */
package com.fenlato.ui.spoc;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class AdapterOTPOptions extends ArrayAdapter<String> {
    private Context context;
    private List<String> values;

    public AdapterOTPOptions(Context context, List<String> values) {
        super(context, 0, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public String getItem(int position) {
        // The stored list keeps its original case; for example, "email" is returned as "EMAIL", so
        // callers compare against the upper-cased form.
        return values.get(position).toUpperCase();
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        MVBTextView label;
        // A new row is inflated for every call, and convertView is ignored, so rows are never
        // reused.
        label = (MVBTextView) LayoutInflater.from(
                parent.getContext()).inflate(R.layout.quest_row, parent, false);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setText(getItem(position));
        return label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Also builds a new view for each call and ignores convertView.
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setText(getItem(position));
        return label;
    }
}
