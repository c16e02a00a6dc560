package com.fenlato.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.fenlato.R;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The sign-in credential rules of registration, as SPOCVerificationFragment applies them: a
 * password of 6 to 20 characters with a digit, a lower- and an upper-case letter, none of the
 * restricted words and not starting with "test"; a user name of 6 to 60 characters with a letter.
 * Each check returns the message to show, or an empty string when the input is valid.
 */
public class InputValidationUtility {

    private static final Pattern PASSWORD_PATTERN = Pattern.compile("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20}");
    private static final Pattern USERNAME_PATTERN = Pattern.compile("^(?=.*[a-zA-Z]).{6,60}$");
    private static final String[] RESTRICTED_WORDS = {"verizon", "password", "wireless"};

    /**
     * True when both password fields hold something, so the submit button can be enabled.
     */
    public boolean validatePasswordInput(CustomEditText password, CustomEditText confirmPassword) {
        return password != null && confirmPassword != null
                && !TextUtils.isEmpty(password.getEditTextValue())
                && !TextUtils.isEmpty(confirmPassword.getEditTextValue());
    }

    /**
     * Checks the new password and its re-entry; userName, when given, must differ from the password.
     */
    public String validatePassword(Context context, CustomEditText password, CustomEditText confirmPassword, String userName) {
        String pwd = password.getEditTextValue().trim();
        String confirm = confirmPassword.getEditTextValue().trim();
        if (!pwd.equals(confirm)) {
            return context.getString(R.string.Fp_error_unmatched_passwords);
        }
        if (!PASSWORD_PATTERN.matcher(pwd).matches()) {
            return context.getString(R.string.inline_error_guidelines);
        }
        String lower = pwd.toLowerCase(Locale.US);
        for (String word : RESTRICTED_WORDS) {
            if (lower.contains(word)) {
                return context.getString(R.string.inline_error_restricted_words);
            }
        }
        if (lower.startsWith("test")) {
            return context.getString(R.string.inline_error_message_for_the_word_test);
        }
        if (!TextUtils.isEmpty(userName) && userName.trim().equals(pwd)) {
            return "Password shouldn't be same as Username";
        }
        return "";
    }

    public String validateUserName(String userName, Context context) {
        if (userName == null || !USERNAME_PATTERN.matcher(userName.trim()).matches()) {
            return context.getString(R.string.userId_Pattern);
        }
        return "";
    }
}
