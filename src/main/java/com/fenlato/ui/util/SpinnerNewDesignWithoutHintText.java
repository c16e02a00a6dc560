package com.fenlato.ui.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter of the new design for lists without a hint row: every item, the first included,
 * is an ordinary choice shown in the platform's spinner rows.
 */
public class SpinnerNewDesignWithoutHintText extends ArrayAdapter<String> {

    public SpinnerNewDesignWithoutHintText(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
