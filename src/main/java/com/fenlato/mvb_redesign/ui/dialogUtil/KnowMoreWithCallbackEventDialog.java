/*
 * Shows a full-screen dialog from a KnowMoreModel held in the fragment arguments, with a header,
 * subheader, optional HTML body and one button. The show string and index travel with the model
 * through newInstance and are restored in onCreateDialog. The button dismisses the dialog and then
 * posts a CustomPopupShowEvent carrying both on the event bus.
 */
package com.fenlato.mvb_redesign.ui.dialogUtil;

import android.app.Dialog;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.CustomPopupShowEvent;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.di.AppComponentHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen "know more" dialog opened from a popup. Closing it posts a sticky
 * CustomPopupShowEvent with the caller's tag (and index), so the caller shows its popup again.
 */
public class KnowMoreWithCallbackEventDialog extends DialogFragment {

    LinearLayout footerContainer;

    MVBTextView header;

    MVBTextView subHeader;

    CustomButtonNew rightButton;

    CustomButtonNew leftButton;

    WebView webView;

    MVBTextView message;

    EventBus eventBus;

    private KnowMoreModel screenModel;

    private String showString;

    /**
     * Stays -1 when the caller gave no index: the two-argument newInstance passes -1, and getInt
     * falls back to -1 when the key is missing.
     */
    private int index = -1;

    public static KnowMoreWithCallbackEventDialog newInstance(KnowMoreModel model, String showString) {
        return newInstance(model, showString, -1);
    }

    public static KnowMoreWithCallbackEventDialog newInstance(KnowMoreModel model, String showString, int index) {
        KnowMoreWithCallbackEventDialog dialog = new KnowMoreWithCallbackEventDialog();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        args.putString("show_string", showString);
        // Stored in the arguments with the model so they survive fragment recreation.
        args.putInt("index", index);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (AppComponentHolder.getInstance() != null && AppComponentHolder.getInstance().getComponent() != null) {
            AppComponentHolder.getInstance().getComponent().injectDialog(this);
        }
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            showString = getArguments().getString("show_string");
            index = getArguments().getInt("index", -1);
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_know_more_with_callback_event);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        ButterKnife.bind(this, dialog);
        // Only the right button is ever shown; the left one is hidden before the model is even
        // checked.
        leftButton.setVisibility(View.GONE);
        if (screenModel != null) {
            setText(header, screenModel.getHeader());
            setText(subHeader, screenModel.getSubHeader());
            String data = screenModel.getScreenData();
            // The plain message view is hidden whenever a model is present, and the body goes
            // through the web view instead.
            message.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data)) {
                webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
            // Without an action title, the right button keeps the text its layout gives it.
            if (screenModel.getAction() != null && !TextUtils.isEmpty(screenModel.getAction().getTitle())) {
                rightButton.setText(screenModel.getAction().getTitle());
            }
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

    @OnClick
    public void onClick(View view) {
        // The dismiss is requested before the post, so a subscriber that reacts by showing its
        // popup does so after this dialog starts closing.
        dismiss();
        // Nothing is posted when there is no bus or the show string is null or empty. Because the
        // event is sticky, it stays on the bus for a subscriber that registers later.
        if (eventBus != null && !TextUtils.isEmpty(showString)) {
            eventBus.postSticky(new CustomPopupShowEvent(showString, index));
        }
    }
}
