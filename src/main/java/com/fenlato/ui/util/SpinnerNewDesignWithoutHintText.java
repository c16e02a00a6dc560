package com.fenlato.ui.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenlato.R;

import java.util.List;

/**
 * Spinner adapter of the new design for lists without a hint row: every item, the first included,
 * is an ordinary choice shown in the new design's spinner row (spinnerDropDownTextViewNew), which
 * the screens look up in the selected view.
 */
public class SpinnerNewDesignWithoutHintText extends ArrayAdapter<String> {

    public SpinnerNewDesignWithoutHintText(Context context, List<String> items) {
        super(context, R.layout.custom_spinner_selected_text_template, R.id.spinnerDropDownTextViewNew, items);
    }
}
