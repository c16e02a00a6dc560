/*
 * Information screen built from a KnowMoreModel passed in the arguments under extra_params. It
 * fills the header, the sub-header, the close button text and a message body. The body appears in
 * a WebView when it looks like HTML and in a text view otherwise. The close button either sends
 * the model's action with a timestamp through the injected TimestampSender or pops the back stack.
 * While resumed, the screen can hide the host's action bar, and onPause shows it again.
 */
package com.fenlato.ui.spoc;

import com.fenlato.R;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import text.HtmlUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.common.HeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.DetectHtml;
import com.fenlato.ui.util.Logger;

import spoc.TimestampSender;

import app.resourceids.LayoutIds;

public class KnowMoreFragment extends HeaderFooterFragment {

    private static String tag = KnowMoreFragment.class.getSimpleName();
    @BindView(R.id.message)
    MVBTextView message;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.closeBtn)
    CustomButtonNew closeBtn;

    KnowMoreModel screenModel;

    TimestampSender presenter;

    /**
     * This method has to be called for getting the instance of this fragment
     */
    public static KnowMoreFragment newInstance(BaseModel bundle) {
        KnowMoreFragment knowMoreFragment = new KnowMoreFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", bundle);
        knowMoreFragment.setArguments(args);
        return knowMoreFragment;
    }

    /**
     * An empty or null message leaves both views as the layout set them. Content detected as HTML
     * is loaded into the WebView as a UTF-8 page; anything else goes through Html.fromHtml into
     * the text view. After a non-empty message, exactly one of the two views is visible.
     */
    private void setMessageToView(final String message_Text) {

        if (!TextUtils.isEmpty(message_Text)) {
            if (DetectHtml.isHtml(message_Text)) {
                webView.loadDataWithBaseURL("", message_Text, "text/html", "UTF-8", "");
                webView.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
            } else {
                message.setText(Html.fromHtml(screenModel.getScreenData()));
                message.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return LayoutIds.knowMoreLayout;
    }


    @Override
    protected void initialiseView(View rootView) {
        if (!TextUtils.isEmpty(screenModel.getHeader())) {
            // The header is parsed as HTML only when the model flags it as HTML; an empty header
            // hides the view.
            if (screenModel.isHtml()) {
                header.setText(HtmlUtil.fromHtml(screenModel.getHeader(), 0));
            }else{
                header.setText(screenModel.getHeader());
            }
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
            subHeader.setText(screenModel.getSubHeader());
            subHeader.setVisibility(View.VISIBLE);
        } else {
            subHeader.setVisibility(View.GONE);
        }

        // Without an action title, the button keeps the text from its layout.
        if (screenModel.getAction() != null && !TextUtils.isEmpty(screenModel.getAction().getTitle())) {
            closeBtn.setText(screenModel.getAction().getTitle());
        }

        setMessageToView(screenModel.getScreenData());
    }

    @Override
    protected void injectForDI() {
        getBaseLibComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick
    public void onCloseClicked(){
        // A non-empty resource URL marks a web action, which does nothing if no presenter was
        // injected; any other case is handled natively by popping the back stack.
        if (screenModel.getAction() != null && !TextUtils.isEmpty(screenModel.getAction().getResourceUrl())) {
            Logger.d(tag, "Web action");
            if (presenter != null) {
                presenter.sendWithTimestamp(screenModel.getAction());
            }
        } else {
            Logger.d(tag, "Native action");
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the hide from onResume whenever the fragment pauses, so the next screen gets the
        // action bar back; the options menu is then rebuilt to match.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
            getActivity().invalidateOptionsMenu();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is hidden only when the model asks for it and the host is a
        // ContainerBaseActivity.
        if (screenModel != null && screenModel.isHideTitleBar() && getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
            getActivity().invalidateOptionsMenu();
        }
    }
}
