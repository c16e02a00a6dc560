/*
 * Shows a full-screen dialog that the user cannot cancel, with a header, an HTML body and a
 * close-button label taken from the fragment's argument bundle. onCreateDialog builds the Dialog
 * and sets its layout, then binds the annotated fields to that dialog's views before using any of
 * them. The binding wires the right button to onClick, which dismisses the same instance stored in
 * the dialog field. The bundle keys are "header", "message" and "btnTitle"; a key that is missing
 * or empty keeps the layout's default, and the button reads "Close" unless "btnTitle" replaces it.
 */
package com.fenlato.ui.spoc;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import app.resourceids.LayoutIds;
import resourceids.ViewIds;

@Instrumented
public class SPOCVerificationPasswordGuidelines extends DialogFragment implements TraceFieldInterface {
    /**
     * Set in onCreateDialog so onClick can dismiss the same dialog this fragment built.
     */
    Dialog dialog;
    @BindView(ViewIds.header)
    MVBTextView header;
    @BindView(ViewIds.subHeader)
    MVBTextView subHeader;
    @BindView(ViewIds.leftButton)
    CustomButtonNew leftButton;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;
    @BindView(ViewIds.webView)
    WebView webView;

    public Trace _nr_trace;

    /**
     * Stores the trace object handed in through the tracing interface; nothing in this class reads
     * _nr_trace.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    /**
     * The view binding attaches this to the right button's click. Because setCancelable(false)
     * blocks back-press and outside-tap dismissal, this button is how the dialog closes.
     */
    @OnClick
    public void onClick() {
        dialog.dismiss();
    }


    @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_password_guidelines);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        // Binding must come after setContentView, because the required-view lookups search the
        // dialog's content; bound any earlier, they would not find the views.
        ButterKnife.bind(this, dialog);
        Utility.hideSoftKeyboard(getActivity());
        // Only the right button is shown, labelled "Close" unless btnTitle replaces the label
        // below.
        leftButton.setVisibility(View.GONE);
        rightButton.setEnabled(true);
        rightButton.setText("Close");
        subHeader.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String headerText = bundle.getString("header");
            String messageText = bundle.getString("message");
            String btnTitle = bundle.getString("btnTitle");
            if (!TextUtils.isEmpty(headerText)) {
                // Html.fromHtml without flags is deprecated from API 24 (N), so the legacy-mode
                // flag is passed there; both branches turn the header's HTML into spans.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    header.setText(Html.fromHtml(headerText, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    header.setText(Html.fromHtml(headerText), TextView.BufferType.SPANNABLE);
                }
            }
            if (!TextUtils.isEmpty(messageText)) {
                // Renders the message as HTML inside the WebView, with an empty base URL and an
                // empty history URL.
                webView.loadDataWithBaseURL("", messageText,
                        "text/html", "UTF-8", "");
            }
            if (!TextUtils.isEmpty(btnTitle)) {
                rightButton.setText(btnTitle);
            }

        }
        return dialog;
    }
}
