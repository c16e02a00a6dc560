/*
 * Screen fragment that lists the devices associated with a line, each with a BLF toggle, and sends
 * server actions when a toggle changes or the right button is pressed. Screen data arrives as a
 * ScreenParams parcelable under "extra_params". loadFragmentArguments reads it, and initialiseView
 * then fills the header, footer and list from it. Toggle changes come back through
 * onItemStateChanged, which builds a message from params and the device at that position and hands
 * it to the presenter. The event bus is registered only between onStart and onStop, and during
 * that time sticky banner events update the banner.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.DeviceInfo;
import app.dradenix.DradeNixActionHandler;

import normenia.ItemActionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import screen.ScreenParams;

import resources.LayoutIds;
import resources.ViewIds;

import util.ListUtils;

public class BlfAssociatedDeviceListScreenFragment extends DradeNixAppHeaderFooterFragment implements  ItemActionListener{

    private static final String TAG = BlfAssociatedDeviceListScreenFragment.class.getSimpleName();
    /**
     * Starts as an empty ScreenParams so it is non-null without arguments; loadFragmentArguments
     * replaces it and may leave it null if the bundle lacks "extra_params".
     */
    private ScreenParams params = new ScreenParams();
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;
    EventBus eventBus;
    DradeNixActionHandler presenter;
    RecyclerView.Adapter adapter;

    /**
     * Copy of the device list refilled in setAdapter; the adapter is given params.getDevices()
     * directly, not this list.
     */
    ArrayList<DeviceInfo> devices = new ArrayList<>();

    public static BlfAssociatedDeviceListScreenFragment newInstance(ScreenParams screenParams) {
        BlfAssociatedDeviceListScreenFragment fragment = new BlfAssociatedDeviceListScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenParams);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        // With null params, nothing is drawn: header, footer, button state and list all stay as
        // the layout left them.
        if (params != null) {
            setHeaderFooter(this.params);
            rightButton.setEnabled(true);
            setAdapter();
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectBlfAssociatedDeviceListScreenFragment(this);
    }

    @Override
    protected int getLayout() {
        return LayoutIds.blfAssociatedDeviceListScreen;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            params = (ScreenParams) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart(){
        super.onStart();
        // The check means a repeated onStart registers the fragment only once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel bannerModel){
        // The sticky event is removed before it is handled so the same banner is not delivered
        // again when the fragment registers in a later onStart.
        eventBus.removeStickyEvent(BannerModel.class);
        if(bannerModel !=null){
            this.params.setBanner(bannerModel.getUpdateBanner());
            updateBanner(params, true, 15000,successBannerHandler, run );
        }
    }

    @Override
    public String getTitle() {
        if (params != null) {
            return params.getScreenTitle();
        }
        return null;
    }

    @Override
    public void hideUpdateBanner() {
        // The banner is also cleared in params so the stored screen state matches the hidden
        // banner.
        params.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    public void onItemChanged(Object item, int position) {

    }

    @Override
    public void onItemStateChanged(Object item, int position, boolean value) {
        Action action = new Action();
        action.setResourceUrl(params.getResourceUrl());
        Map<String, Object> message = new HashMap<>();
        message.put("timestamp", String.valueOf(System.currentTimeMillis()));
        message.put("userId", params.getUserId());
        message.put("groupId", params.getGroupId());

        DeviceInfo item1 = params.getDevices().get(position);
        // The nested deviceDetails map carries deviceId, the screen's lineNumber and status, the
        // toggle's new checked value as a Boolean.
        HashMap<String, Object> subMessage = new HashMap<>();
        subMessage.put("deviceId", item1.getDeviceId());
        subMessage.put("lineNumber", params.getLineNumber());
        subMessage.put("status", value);
        message.put("deviceDetails",subMessage);
        presenter.sendActionWithCallbackCopy(action, message);
    }

    public void setAdapter() {
        // The list is built only when params has at least one device. Otherwise the adapter field
        // is cleared, but the RecyclerView's visibility and any adapter already set on it are left
        // as they were.
        if(params !=null && ListUtils.isNotEmpty(params.getDevices())) {
            devices.clear();
            recyclerViewList.setVisibility(View.VISIBLE);
            devices.addAll(params.getDevices());
            adapter = new BlfAssociatedDeviceListAdapter(params.getDevices(), this);
            recyclerViewList.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerViewList.setLayoutManager(layoutManager);
            recyclerViewList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter = null;
        }
    }

    @OnClick(ViewIds.rightButton)
    public void configureLinesToMonitor() {
        Map<String, Object> message = new HashMap<>();
        message.put("timestamp", String.valueOf(System.currentTimeMillis()));
        message.put("userId", params.getUserId());
        message.put("groupId", params.getGroupId());
        message.put("lineNumber",params.getLineNumber());
        presenter.sendAction(params.getPrimaryButton(),
                message);
    }
}
