package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import analytics.BaseLibUtil;
import app.paybill.model.PayBillSettingMenuModel;
import app.action.ActionDispatcher;
import app.event.BaseModelHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import text.StringUtils;
import util.ListUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PromoItem;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Settings tab of the pay-bill screen. It lists bill entries and a paper-free billing toggle, and
 * the toggle state is held as the text "true" or "false" in the model's description.
 */
public class FragmentPayBillSettingMenu extends AppHeaderFooterFragment {

    private static final String TAG = FragmentPayBillSettingMenu.class.getSimpleName();

    @BindView(R.id.manage_paper_free_billing_layout)
    RelativeLayout managePaperFreeBillingLayout;

    @BindView(R.id.headerDeviderLine)
    View headerDividerLine;

    @BindView(R.id.managePaperFreeDivider)
    View managePaperFreeDivider;

    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerViewList;

    @BindView(R.id.managePaperFreeBillingTurnOnLbl)
    MVBTextView managePaperFreeBillingTurnOnLbl;

    @BindView(R.id.managePaperFreeBillingTurnOnMsg)
    MVBTextView managePaperFreeBillingTurnOnMsg;

    @BindView(R.id.statusActive)
    ImageView statusActive;

    private Unbinder unbinder;

    /**
     * Starts as an empty model so getters work before arguments load. It is then replaced by the
     * argument model, and later by each refresh event's model.
     */
    private PayBillSettingMenuModel menuModel = new PayBillSettingMenuModel();

    @Inject
    ActionDispatcher payBillService;

    @Inject
    EventBus eventBus;

    @Inject
    SharedPreferences sharedPreferences;

    RecyclerView.Adapter adapter;

    private void onToggleClicked(View v) {
        confirmPaperFreeToggle();
    }

    /**
     * Runs on every resume that skips the network call and on each refresh event, so the layout
     * manager is rebuilt each time. The adapter is replaced when the bill list is non-empty;
     * an empty list removes any earlier adapter.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(menuModel);

        headerDividerLine.setVisibility(View.VISIBLE);
        managePaperFreeDivider.setVisibility(View.VISIBLE);
        recyclerViewList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(mLayoutManager);

        if (ListUtils.isNotEmpty(menuModel.getBills())) {
            adapter = new PayBillSettingMenuListAdapter(menuModel.getBills(), itemClickListener);
            recyclerViewList.setAdapter(adapter);
        } else {
            adapter = null;
            recyclerViewList.setAdapter(null);
        }

        // The paper-free section is shown whenever description is non-null, even if it is empty.
        if (menuModel.getDescription() != null) {
            managePaperFreeBillingLayout.setVisibility(View.VISIBLE);
            setupPaperFreeBilling();
        } else {
            managePaperFreeBillingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The model travels as a Parcelable under "extra_params", the same key loadFragmentArguments
     * reads.
     */
    public static FragmentPayBillSettingMenu newInstance(PayBillSettingMenuModel menuModel) {
        FragmentPayBillSettingMenu fragment = new FragmentPayBillSettingMenu();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", menuModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends nothing without a primary action URL. The "active" value sent is the inverse of the
     * current state. A description containing "true" sends "false", and null, empty or anything
     * else sends "true". The toggle image is not changed here; setBanner flips it when the reply
     * banner arrives.
     */
    private void updatePaperFreeStatus() {
        if (menuModel.getPrimaryAction() != null && !TextUtils.isEmpty(menuModel.getPrimaryAction().getResourceUrl())) {
            Action action = new Action();
            action.setResourceUrl(menuModel.getPrimaryAction().getResourceUrl());

            Map<String, Object> payLoad = new HashMap<>();
            payLoad.put("timestamp", String.valueOf(System.currentTimeMillis()));
            payLoad.put("userId", menuModel.getUserId());
            payLoad.put("accountNo", menuModel.getAccountNo());
            // Request the opposite of the current paper-free state
            if (!TextUtils.isEmpty(menuModel.getDescription()) && menuModel.getDescription().contains("true")) {
                payLoad.put("active", "false");
            } else {
                payLoad.put("active", "true");
            }
            payBillService.sendStepAction(action, payLoad);
        }
    }

    private void setupPaperFreeBilling() {
        hideUpdateBanner();
        // parseBoolean reads null or any text other than "true" (any case) as off.
        boolean isPaperfreeOn = Boolean.parseBoolean(menuModel.getDescription());

        // In orientation mode the image follows isEnabled, but the message text still follows the
        // description.
        if (menuModel.isOrientationFlag()) {
            setToggleImage(menuModel.isEnabled());
        } else {
            setToggleImage(isPaperfreeOn);
        }

        managePaperFreeBillingTurnOnLbl.setText(menuModel.getTitle());

        if (isPaperfreeOn) {
            managePaperFreeBillingTurnOnMsg.setText(menuModel.getSubtitle());
        } else {
            managePaperFreeBillingTurnOnMsg.setText(menuModel.getNote());
        }

        statusActive.setOnClickListener(v -> {
            onToggleClicked(v);
        });
    }

    private void setToggleImage(boolean isOn) {
        if (isOn) {
            statusActive.setImageResource(R.drawable.toggle_on_simult);
        } else {
            statusActive.setImageResource(R.drawable.toggle_off_black);
        }
    }

    /**
     * Only turning paper-free off (description exactly "true") asks for confirmation; turning it
     * on sends the request at once. The dialog cannot be cancelled, and only its primary button
     * sends the update.
     */
    private void confirmPaperFreeToggle() {
        hideUpdateBanner();
        if (StringUtils.isNotEmpty(menuModel.getDescription()) && "true".equals(menuModel.getDescription())) {
            Logger.d(TAG, "Paper-free billing is turned off");
            CustomDialogModel dialogModel = new CustomDialogModel();
            dialogModel.setHeader(menuModel.getHint());
            dialogModel.setMessage(menuModel.getInfoText());
            dialogModel.setPrimaryButton(menuModel.getPrimaryAction());
            dialogModel.setSecondaryButton(menuModel.getSecondaryAction());
            dialogModel.setCancellable(false);

            final FragmentManager fm = getActivity().getSupportFragmentManager();
            Utility.showCustomDialogFragment(fm, dialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    // statusActive is nulled when the view is unbound, so a confirm after
                    // onDestroyView sends nothing.
                    if (statusActive != null) updatePaperFreeStatus();
                }

                @Override
                public void closeButtonClick() {
                    //DO nothing
                }

                @Override
                public void secondaryButtonClick() {
                    //nothing
                }
            });
        } else {
            updatePaperFreeStatus();
        }
    }

    @Override
    public String getTitle() {
        return menuModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View v) {
        unbinder = ButterKnife.bind(this, v);
        managePaperFreeBillingLayout.setVisibility(View.GONE);
        headerDividerLine.setVisibility(View.INVISIBLE);
        managePaperFreeDivider.setVisibility(View.INVISIBLE);
        // The flag is only copied when set, so a true flag on the model is not cleared here;
        // onResume clears it after a fresh load.
        if (orientationFlag) {
            menuModel.setOrientationFlag(orientationFlag);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_paybill_setting_menu;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillSettingMenu(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments the empty default model stays in use.
        if (getArguments() != null)
            menuModel = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Logger.e(TAG, "View is going to be unbinded");
        // May run only once per bind; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible tab loads or redraws. setUserVisibleHint calls this again when the tab
        // becomes visible.
        if (!getUserVisibleHint()) return;
        // Either flag means data is already held, so the screen only redraws.
        // doNotRefreshPayBillSettingScreen is cleared on both paths, so it suppresses exactly one
        // reload. Otherwise the overview page is fetched; its result arrives through
        // refreshScreen, and the flag set below makes the next resume only redraw.
        if (networkCallMadeFlagForTabsFragment || MVBUtil.doNotRefreshPayBillSettingScreen) {
            MVBUtil.doNotRefreshPayBillSettingScreen = false;
            setDataOnUi();
        } else {
            MVBUtil.doNotRefreshPayBillSettingScreen = false;
            Utility.hideSoftKeyboard(getActivity());
            Map<String, Object> payload = new HashMap<>();
            payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
            payload.put("userId", menuModel.getUserId());
            payload.put("accountNo", menuModel.getAccountNo());
            Action action = new Action();
            action.setResourceUrl(menuModel.getPageLink());
            payBillService.sendOverviewAction(action, payload);
            networkCallMadeFlagForTabsFragment = true;
            menuModel.setOrientationFlag(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second register, hence the guard. Registering in onStart delivers
        // any sticky holder posted while the fragment was stopped.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
    }

    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder holder) {
        Logger.d(TAG, "refresh screen event received.");
        BaseModel model = holder.getModel();
        // The sticky event is removed only when handled here. An error is handled only while this
        // tab is visible and resumed; otherwise it stays sticky for a later delivery.
        if (model instanceof PayBillSettingMenuModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);

            PayBillSettingMenuModel newModel = (PayBillSettingMenuModel) model;
            // Carries the page link and header4 over from the current model, so the next reload in
            // onResume still has a URL.
            newModel.setPageLink(menuModel.getPageLink());
            newModel.setHeader4(menuModel.getHeader4());
            menuModel = newModel;

            setDataOnUi();
            showCustomerEngagementDialog(true, menuModel.getResourceId(), sharedPreferences);
        } else if (model instanceof ErrorModel && getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(BaseModelHolder.class);

            ErrorModel errorModel = (ErrorModel) model;
            if (errorModel.getPrimaryButton() != null) {
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The error page replaces the whole tab container.
            transaction.replace(R.id.pay_bill_settings_menu_tab, ErrorFragment.newInstance(errorModel));
            transaction.commit();
        }

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private PayBillSettingMenuListAdapter.ItemClickListener itemClickListener = new PayBillSettingMenuListAdapter.ItemClickListener() {
        @Override
        public void onItemClick(PromoItem row) {
            if (row != null) {
                // Cleared so that returning from the bill page makes onResume fetch the overview
                // again.
                networkCallMadeFlagForTabsFragment = false;
                Logger.d(TAG, "selected list item " + row.getTitle());

                Action action = new Action();
                action.setResourceUrl(row.getPageLink());

                // Setup payload
                Map<String, Object> payLoad = new HashMap<>();
                payLoad.put("timestamp", String.valueOf(System.currentTimeMillis()));
                payLoad.put("userId", menuModel.getUserId());
                payLoad.put("accountNo", menuModel.getAccountNo());
                // The model's footer is what is sent as settlementDay.
                payLoad.put("settlementDay", menuModel.getFooter());
                payBillService.sendBillAction(action, payLoad);
            }
        }
    };

    @Override
    protected void setBanner(Banner bannerModel) {
        eventBus.removeStickyEvent(BannerModel.class);
        initBanner();
        populateBanner(bannerModel.getIcon(), bannerModel.getMessage(), bannerModel.getSubTitle(), bannerModel.getBannerColor(), bannerModel.getTextColor(), bannerModel.getLearnMoreLbl(), bannerModel.getLearnMoreType(), bannerModel.getPageLink(), bannerModel.getShowClose());
        setBannerTimer(true, 15000, successBannerHandler, run);
        if (!TextUtils.isEmpty(bannerModel.getMessage())) {
            if (!TextUtils.isEmpty(menuModel.getDescription()) && menuModel.getDescription().contains("true")) {
                menuModel.setDescription("false");
                statusActive.setImageResource(R.drawable.toggle_off_black);
            } else {
                menuModel.setDescription("true");
                statusActive.setImageResource(R.drawable.toggle_on_simult);
            }
        }

        if (!TextUtils.isEmpty(menuModel.getDescription()) && menuModel.getDescription().contains("true")) {
            managePaperFreeBillingTurnOnMsg.setText(menuModel.getSubtitle());
        } else {
            managePaperFreeBillingTurnOnMsg.setText(menuModel.getNote());
        }

        BaseLibUtil.resourceId = menuModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> bannerInfo) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(bannerInfo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }
}
