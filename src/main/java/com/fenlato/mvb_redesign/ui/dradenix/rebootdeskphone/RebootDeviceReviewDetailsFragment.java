/*
 * Shows the devices chosen for reboot in a vertical list and, on the primary button, sends them to
 * the presenter as a reboot request. The review model arrives as a parcelable argument and is read
 * in loadFragmentArguments. It then drives the title, the header and footer, the list adapter and
 * the request parameters. The fragment listens on the event bus between onStart and onStop. There
 * it consumes the sticky success or error event that follows the request and leaves the screen:
 * success unwinds to the device selection screen and posts a switch to the success screen, while
 * error pops this screen and posts a switch to the error screen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import app.fennetec.RebootDeviceReviewModel;
import eventbus.EventDispatcher;
import eventbus.HandlesEvent;
import presenter.DradeNixSuccessPresenter;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This fragment, list the phone numbers have to reboot after selection is done.
 * onclick of primary button, reboot the device.
 */
public class RebootDeviceReviewDetailsFragment extends DradeNixAppHeaderFooterFragment {
    private static final String TAG = RebootDeviceReviewDetailsFragment.class.getSimpleName();
    /**
     * Presenter and event bus are filled in by RebootDeviceReviewDetailsFragment_MembersInjector.
     * Both must be set before onStart or the click handler runs, because those use them without
     * null checks.
     */
    DradeNixSuccessPresenter presenter;
    EventDispatcher eventBus;
    /**
     * Stays null when the fragment was built without arguments; getTitle and setAdapter tolerate
     * that, but rebootDevice does not.
     */
    private RebootDeviceReviewModel model;
    FenneTecPhoneReviewListAdapter adapter;
    /**
     * Backing list handed to the adapter; setAdapter clears and refills it so that a repeated view
     * setup does not append the devices twice.
     */
    ArrayList<SelneVel> deviceList = new ArrayList<>();

    @BindView(ViewIds.call_forward_recycle_view)
    RecyclerView recyclerview;

    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    @BindView(ViewIds.leftButton)
    CustomButtonNew leftButton;

    /**
     * Stores the model under the same key that loadFragmentArguments reads, so it comes back with
     * the arguments bundle when the fragment is re-created.
     */
    public static RebootDeviceReviewDetailsFragment newInstance(RebootDeviceReviewModel model) {
        RebootDeviceReviewDetailsFragment fragment = new RebootDeviceReviewDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_reboot_device_review;
    }

    @Override
    public String getTitle() {
        if (model != null) {
            return model.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectRebootDeviceReviewDetailsFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // Fills the screen before listeners are set; setListeners is inherited and is not
        // overridden here.
        setDataOnUi();
        setListeners();
    }

    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(model);
        setAdapter();
        // The left button acts as cancel and is styled as secondary. The right button, which
        // triggers the reboot, is enabled here whatever the list holds.
        leftButton.setClickable(true);
        leftButton.setEnabled(true);
        leftButton.setSecondary(true);
        rightButton.setEnabled(true);
    }

    private void setAdapter() {
        // Only a non-empty device list gets a layout manager and an adapter. Otherwise the adapter
        // is dropped and the RecyclerView keeps whatever visibility the layout gives it.
        if (model != null && ListUtils.isNotEmpty(model.getDevices())) {
            deviceList.clear();
            recyclerview.setVisibility(View.VISIBLE);
            deviceList.addAll(model.getDevices());
            adapter = new FenneTecPhoneReviewListAdapter(deviceList, model.getPhoneNumberLbl(), model.getDeviceNameLbl(),
                    model.getUserNameLbl(), model.getDeviceIdLbl());
            recyclerview.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerview.setLayoutManager(manager);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered check keeps a second registration from happening. Paired with onStop,
        // it means sticky results posted while the fragment is stopped are delivered once it
        // starts again.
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

    @Override
    public void onResume() {
        super.onResume();
        // Makes sure the host's action bar is visible whenever this screen resumes; other host
        // activity types are left alone.
        if (getActivity() instanceof ContainerBaseActivity) {
            if ((ContainerBaseActivity) getActivity() != null) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @OnClick(ViewIds.leftButton)
    public void onBackClick() {
        Logger.d(TAG, "Cancel the reboot device for review");
        getActivity().onBackPressed();
    }

    @OnClick(ViewIds.rightButton)
    public void rebootDevice() {
        Logger.d(TAG, "Continue for review the reboot device");
        // The map carries a fresh millisecond timestamp, the user and group ids from the model and
        // the full device list. The primary button action decides what the presenter submits, and
        // a null model here throws NullPointerException.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.clear();
        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        paramsMap.put("userId", model.getUserId());
        paramsMap.put("groupId", model.getGroupId());
        paramsMap.put("selneVelList", model.getDevices());
        presenter.submitAction(model.getPrimaryButton(), paramsMap);
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> map) {
        // Clears any sticky banner error first so that a stale one is not replayed later, then
        // rebuilds the banner and fills it from the given map.
        eventBus.removeSticky(BannerLevelError.class);
        initBanner();
        setupErrorBanner(map);
    }

    /**
     * The parameter shadows the model field. The sticky event is removed first so it is not
     * delivered again on the next registration. Flag 1 is POP_BACK_STACK_INCLUSIVE, so the
     * selneVelListScreen entry is popped too, and the switch to the success screen is posted only
     * when a fragment manager exists.
     */
    @HandlesEvent(sticky = true)
    public void onSuccessResponse(DradeNixSuccessScreenModel model) {
        eventBus.removeSticky(DradeNixSuccessScreenModel.class);
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate("selneVelListScreen", 1);
            eventBus.post(model.buildScreenSwitcherEvent());
        }
    }

    /**
     * Unlike the success path, the screen switch is posted before the back stack is touched, even
     * without a fragment manager. The inclusive pop removes this fragment's entry and the extra
     * popBackStack removes one more. executePendingTransactions then runs both queued pops at
     * once.
     */
    @HandlesEvent(sticky = true)
    public void onErrorResponse(ErrorModel model) {
        eventBus.removeSticky(ErrorModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack(RebootDeviceReviewDetailsFragment.class.getSimpleName(), 1);
            getFragmentManager().popBackStack();
            getFragmentManager().executePendingTransactions();
        }
    }
}
