/*
 * Shows a notice screen built from a parcelable FiveGNoticeScreenModel. newInstance stores the
 * model under "extra_params", loadFragmentArguments reads it back, and initialiseView fills the
 * header, footer and message from it. Tapping the right button sends the model's primary button
 * and a request map, stamped with the current time, to the injected presenter. The fragment stays
 * registered on the event bus only between onStart and onStop, and on resume it sets the container
 * activity's action bar title when a title is present.
 */
package com.fenlato.ui.fiveg;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.fiveg.FiveGNoticeScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import eventbus.EventBus;

import fivegnotice.FiveGNoticePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import textutils.StringUtils;

/**
 * Simple Notice Screen to display info message with primary button
 */

public class FiveGNoticeScreenFragment extends AppHeaderFooterFragment {

    @Inject
    EventBus eventBus;

    @Inject
    FiveGNoticePresenter presenter;

    @Inject
    SharedPreferences sharedPreferences;

    @BindView(R.id.message)
    MVBTextView message;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Set by loadFragmentArguments and read by getTitle, initialiseView and the click handler;
     * only the click handler checks it for null.
     */
    private FiveGNoticeScreenModel model;

    public FiveGNoticeScreenFragment() {
        super();
    }

    public static FiveGNoticeScreenFragment newInstance(FiveGNoticeScreenModel screenModel) {
        FiveGNoticeScreenFragment noticeScreenFragment = new FiveGNoticeScreenFragment();
        Bundle args = new Bundle();
        // The key must match the one loadFragmentArguments reads back.
        args.putParcelable("extra_params", screenModel);
        noticeScreenFragment.setArguments(args);
        return noticeScreenFragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFiveGNoticeScreenFragment(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fiveg_notice_screen;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {

        setHeaderFooter(model);
        setMessageToView(model.getScreenData());
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setMessageToView(String text) {
        // An empty or null message leaves the message view's visibility unchanged.
        if (!TextUtils.isEmpty(text)) {
            message.setText(model.getScreenData());
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a ContainerActivity host gets its title set; an empty string is passed as the
        // second argument, and the cart flag and count come from the shared Constants values.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity)getActivity()).setActionBarTitle(getTitle(),
                    "", Constants.showCart, Constants.cartCount);
        }
    }


    @OnClick(R.id.rightButton)
    public void onRightButtonClicked() {

        if (model != null && model.getPrimaryButton() != null) {
            Map<String, Object> map = new HashMap<>();
            map.clear();

            // Without request info on the button an empty map is sent; otherwise the map returned
            // by getRequestInfo is used and the timestamp is put into it.
            if (model.getPrimaryButton().getRequestInfo() != null) {
                map = model.getPrimaryButton().getRequestInfo();
            }

            // Epoch milliseconds as a decimal string, e.g. a clock reading of 1234 ms is sent as
            // "1234".
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            presenter.handlePrimaryButton(model.getPrimaryButton(), map);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeated onStart from registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Utility.hideSoftKeyboard(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
