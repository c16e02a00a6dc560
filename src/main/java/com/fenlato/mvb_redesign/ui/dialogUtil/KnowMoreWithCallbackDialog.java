/*
 * Shows a full-screen dialog built from a ScreenDataModel carried in its arguments: header,
 * subheader, HTML body and up to two buttons, each hidden when it has no text. The button handlers
 * report the choice to the target fragment and then dismiss. A caller must set a target fragment
 * and request code before showing the dialog to get the result back; without a target, the buttons
 * only close it.
 */
package com.fenlato.mvb_redesign.ui.dialogUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.di.AppComponentHolder;
import app.screen7.ScreenDataModel;

/**
 * Full-screen "know more" dialog whose buttons answer the target fragment: the right button with
 * RESULT_OK, the left one with RESULT_CANCELED, each with the button title as "return_msg".
 */
public class KnowMoreWithCallbackDialog extends DialogFragment {

    LinearLayout footerContainer;

    MVBTextView header;

    MVBTextView subHeader;

    CustomButtonNew rightButton;

    CustomButtonNew leftButton;

    WebView webView;

    private ScreenDataModel screenModel;

    public static KnowMoreWithCallbackDialog newInstance(ScreenDataModel model) {
        KnowMoreWithCallbackDialog dialog = new KnowMoreWithCallbackDialog();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle so the model is still there when the system recreates the
        // fragment and calls onCreateDialog again.
        args.putParcelable("extra_params", model);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection runs only when both the holder and its component exist; otherwise the dialog
        // is built without it.
        if (AppComponentHolder.getInstance() != null && AppComponentHolder.getInstance().getComponent() != null) {
            AppComponentHolder.getInstance().getComponent().injectCallbackDialog(this);
        }
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_know_more_with_callback);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do not close it, so closing goes through the two
        // buttons.
        dialog.setCancelable(false);
        ButterKnife.bind(this, dialog);
        if (screenModel != null) {
            setText(header, screenModel.getHeader());
            setText(subHeader, screenModel.getSubHeader());
            if (!TextUtils.isEmpty(screenModel.getScreenData())) {
                // Uses an empty base URL and history URL. The body is loaded only when it is
                // non-empty; otherwise the web view is left as the layout has it.
                webView.loadDataWithBaseURL("", screenModel.getScreenData(), "text/html", "UTF-8", "");
            }
            setButton(rightButton, screenModel.getPrimaryButton());
            setButton(leftButton, screenModel.getSecondaryButton());
        }
        return dialog;
    }

    private static void setText(MVBTextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private static void setButton(CustomButtonNew button, Action action) {
        // A button with no action or an empty title is hidden, so a model with only a primary
        // action shows a single button.
        if (action != null && !TextUtils.isEmpty(action.getTitle())) {
            button.setText(action.getTitle());
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onClick(View view) {
        answerTarget(Activity.RESULT_OK, screenModel != null ? screenModel.getPrimaryButton() : null);
    }

    @OnClick
    public void onLeftClick(View view) {
        answerTarget(Activity.RESULT_CANCELED, screenModel != null ? screenModel.getSecondaryButton() : null);
    }

    /**
     * Example: if the primary action is titled "OK", the right button calls the target's
     * onActivityResult with its request code, RESULT_OK (-1) and return_msg "OK". With a null
     * model, return_msg is null.
     */
    private void answerTarget(int resultCode, Action action) {
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra("return_msg", action != null ? action.getTitle() : null);
            target.onActivityResult(getTargetRequestCode(), resultCode, data);
        }
        // Dismisses after the callback whether or not a target was set.
        dismiss();
    }
}
