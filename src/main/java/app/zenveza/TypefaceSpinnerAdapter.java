/*
 * Spinner adapter over a list of strings that draws both the closed spinner and its drop-down rows
 * with one typeface, loaded once at construction. getView records the position it renders, and
 * getDropDownView gives the row at that position a grey background. In the drop-down, row 0 uses a
 * lighter text colour than the other rows. Each text view is switched to multi-line in a runnable
 * posted to the view rather than immediately.
 */
package app.zenveza;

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

import java.util.List;

public class TypefaceSpinnerAdapter extends BaseAdapter {

    /**
     * -1 means no position has been drawn yet. Every getView call updates it, so it holds the last
     * position the closed spinner drew.
     */
    int selectedPosition = -1;
    private Context context;
    private List<String> items;
    private boolean showIcon = true;
    private Typeface typeface;

    private void applyTypeface() {
        typeface = Utility.getTypeFaceNHaasLt45(context);
    }

    public TypefaceSpinnerAdapter(Context context,
                                  List<String> items) {
        this.items = items;
        this.context = context;
        applyTypeface();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(final int position,
                                View convertView,
                                ViewGroup parent) {
        // A fresh view is inflated for every drop-down row and convertView is ignored. Because of
        // this, no earlier row's background carries over, and unselected rows need no reset.
        final View view = LayoutInflater.from(context).inflate(R.layout.textview_15dp, null);
        if (view != null) {
            final TextView textView = (TextView) view.findViewById(R.id.mvbTextView);
            if (textView != null) {
                textView.setText(items.get(position));
                if (selectedPosition == position) {
                    textView.setBackgroundColor(Color.parseColor("#E4E5E3"));
                }
                if (position == 0) {
                    textView.setTextColor(Color.parseColor("#cccccc"));
                } else {
                    textView.setTextColor(Color.parseColor("#000000"));
                }
                textView.setTypeface(typeface);
                int pixels = Utility.dpToPx(10, context);
                textView.setPadding(pixels, pixels, pixels, pixels);
                textView.post(() -> allowWrapDropDown(textView));
            }
        }
        return view;
    }

    private static void allowWrapDropDown(TextView textView) {
        textView.setSingleLine(false);
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position,
                        View convertView,
                        ViewGroup parent) {
        // Set first so that the next drop-down render knows which row the closed spinner shows.
        selectedPosition = position;
        ViewHolder holder;
        // A recycled view already carries its ViewHolder as its tag, so findViewById runs only
        // when a view is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_selected_text_template, null);

            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.spinnerDropDownTextViewNew);
            holder.iconView = (ImageView) convertView.findViewById(R.id.spinnerDropDownImageViewNew);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set black text. Only non-zero positions also get 10 dp of horizontal
        // padding and no vertical padding, and a recycled view that was padded keeps that padding
        // if it later shows position 0.
        if (position == 0) {
            holder.textView.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.textView.setTextColor(Color.parseColor("#000000"));
            int pixels = Utility.dpToPx(10, context);
            holder.textView.setPadding(pixels, 0, pixels, 0);
        }
        // Visibility is set in both branches so that a recycled view never keeps an earlier state.
        if (showIcon) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        holder.textView.setText(items.get(position));
        holder.textView.setTypeface(typeface);
        final TextView selectedText = holder.textView;
        selectedText.post(() -> allowWrapSelected(selectedText));
        return convertView;
    }

    private static void allowWrapSelected(TextView textView) {
        textView.setSingleLine(false);
    }

    public static class ViewHolder {
        TextView textView;
        ImageView iconView;
    }
}
