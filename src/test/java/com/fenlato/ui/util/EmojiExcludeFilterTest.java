/*
 * Checks EmojiExcludeFilter on a real EditText: the emoji appended after "Hello" is dropped while
 * the text stays, and filtering plain "abc" returns null, which in the InputFilter contract means
 * the input is kept unchanged.
 */
package com.fenlato.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmojiExcludeFilterTest {

    @Test
    public void fieldDropsEmojiAndKeepsText() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {new EmojiExcludeFilter()});
        field.setText("Hello");
        field.append("\uD83D\uDE00");
        assertEquals("Hello", field.getText().toString());
        assertNull(new EmojiExcludeFilter().filter("abc", 0, 3, null, 0, 0));
    }
}
