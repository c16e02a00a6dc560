/*
 * Shows a full-screen "know more" dialog built from an ARFKnowMoreModel passed in the arguments
 * under "data". onCreateDialog creates the dialog, binds its views with ButterKnife and applies
 * defaults. It then overrides those defaults with the model's header, HTML message, image and
 * button title. The single button's click handler dismisses the dialog, and that button is the
 * only way out because the dialog is not cancelable.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.data.transactions.add_or_remove_features.ARFKnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import strings.StringUtils;

@Instrumented
public class ARFKnowMoreDialogFragment extends DialogFragment implements TraceFieldInterface {
    /**
     * Kept so onClick can dismiss the same dialog that onCreateDialog built.
     */
    Dialog dialog;
    @BindView(R.id.header)
    MVBTextView header;
    @BindView(R.id.customButton_Continue)
    CustomButtonNew customButtonContinue;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.netWorkImage)
    NetworkImageView netWorkImage;

    /**
     * Taken from the model rather than injected; it stays null when the model carries no
     * presenter, and then no image is loaded.
     */
    CyraLinPresenter cyraLinPresenter;

    @OnClick({R.id.customButton_Continue})
    public void onClick(View view) {
        if (view.getId() == R.id.customButton_Continue) {
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks up the
        // required views inside the dialog and throws if any of them is missing.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.arf_knowmore_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Matching the parent in both directions makes the dialog fill the screen instead of
        // taking the default wrapped dialog size.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do not close the dialog, so the button's onClick is the
        // only exit.
        dialog.setCancelable(false);
        ButterKnife.bind(this, dialog);

        Utility.hideSoftKeyboard(getActivity());
        // These defaults are applied before the arguments are read: the image is hidden and the
        // button is enabled with the text "OK". They stay in effect when there are no arguments or
        // no model.
        netWorkImage.setVisibility(View.GONE);
        customButtonContinue.setEnabled(true);
        customButtonContinue.setText("OK");


        Bundle bundle = getArguments();
        if (bundle != null) {
            ARFKnowMoreModel knowMoreModel = bundle.getParcelable("data");
            if (knowMoreModel != null) {
                if (!StringUtils.isEmpty(knowMoreModel.getHeaderTitle())) {
                    // The title is wrapped in a font tag and parsed as HTML, so any markup inside
                    // the title is rendered rather than shown as literal text.
                    header.setText(Html.fromHtml(
                            "<font>" + knowMoreModel.getHeaderTitle() + "</font>"));
                } else {
                    header.setText("");

                }
                // The message is rendered as HTML with an empty base URL and UTF-8 encoding.
                webView.loadDataWithBaseURL("", knowMoreModel.getMessage(), "text/html", "UTF-8", "");

                netWorkImage.setDefaultImageResId(R.drawable.icon_container);
                cyraLinPresenter = knowMoreModel.getPresenter();
                if(cyraLinPresenter!=null)
                cyraLinPresenter.loadImage(netWorkImage, knowMoreModel.getImagePath());

                // The button keeps "OK" unless the model has an action whose title is non-empty.
                if (knowMoreModel.getAction() != null && !TextUtils.isEmpty(knowMoreModel.getAction().getTitle())) {
                    customButtonContinue.setText(knowMoreModel.getAction().getTitle());
                }
            }
        }
        return dialog;
    }
}
