/*
 * Abstract base for the app's screens. It inflates the layout a subclass names, binds its views
 * with ButterKnife, and in onCreate runs the subclass hooks injectForDI and then
 * loadFragmentArguments, before onViewCreated calls initialiseView. Sticky event-bus handlers
 * route non-empty error, banner and popup models to protected no-op hooks that subclasses
 * override. onResume refreshes the container activity's title, chat button, a pre-login cart bar
 * and Contentsquare masking. Delayed rating and customer-engagement dialogs are posted on
 * main-thread handlers, share the customerEngagementModel field with the runnables that show them,
 * and are cancelled in onStop.
 */
package com.fenlato.ui;

import app.di.AppComponentHolder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.contentsquare.android.Contentsquare;
import com.newrelic.agent.android.NewRelic;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerInlineError;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.DeleteTokenModel;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.data.common.PopupUpdateModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.launcher.CustomerEngagementModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.event.AppstoreEventHolder;

import text.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import alert.DataHubAlertsFragment;

import app.screen5.MessageModel;

import app.launcher.presenter.ActionRequestPresenter;

import util.MapUtils;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.resourceids.AppUrlResources;
import app.resourceids.ViewIds;

import app.BaseLibBuildConfig;

/**
 * getLayout is the only abstract method declared here; every other hook in this class has an empty
 * default.
 */
public abstract class MVBBaseFragment extends BaseFragment {

    private static final String TAG = MVBBaseFragment.class.getSimpleName();
    /**
     * Bundle key under which passExtraParams and subclasses such as ServerDownFragment store and
     * read the screen model.
     */
    protected static final String EXTRA_PARAMS = "extra_params";
    /**
     * Both handlers post to the main looper, so the delayed dialog runnables run on the UI thread;
     * onStop removes their pending callbacks.
     */
    private Handler appRatingHandler = new Handler(Looper.getMainLooper());
    private Handler showCustEngDialogHandler = new Handler(Looper.getMainLooper());

    /**
     * Engagement entry chosen by the latest showCustomerEngagementDialog call. Both runnables read
     * it when they run, not when posted, so a later selection replaces an earlier pending one.
     */
    private CustomerEngagementModel customerEngagementModel;

    @Inject ActionRequestPresenter presenter;
    @Inject EventBus eventBus;
    /**
     * Set in onCreateView and cleared in onDestroyView; setActionBarDP, called from onResume,
     * looks up views in it.
     */
    View rootView;
    @Inject BaseLibBuildConfig baseLibBuildConfig;
    /**
     * Created by the first call of the callback overload of showCustomerEngagementDialog and
     * reused afterwards, so onStop can cancel the posted instance by reference.
     */
    private ShowCustomEngagementRunnableWithCallBack showCustomEngagementRunnableWithCallBack;
    private butterknife.Unbinder unbinder;
    /**
     * True only while initialiseView runs for a fragment restored from saved state, and reset
     * right after.
     */
    protected boolean orientationFlag = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, so injected fields and loaded arguments
        // survive a rotation.
        setRetainInstance(true);
        try {
            // Injection comes before argument loading, so a subclass's loadFragmentArguments can
            // use injected objects. A failure here is reported only if eventBus was already
            // injected; otherwise it is swallowed.
            injectForDI();
            loadFragmentArguments();
        } catch (Exception e) {
            if (eventBus != null) {
                eventBus.removeAllStickyEvents();
                Utility.prepareExtCrashModel(e, eventBus);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createRootView(inflater, container);
        // Binds the @BindView fields and @OnClick methods of the concrete subclass; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // When the New Relic agent is running, the interaction is named after the concrete
        // subclass, for example ServerDownFragment.
        if(NewRelic.isStarted()) {
            Logger.e(TAG,"New Relic started");
            NewRelic.setInteractionName(getClass().getSimpleName());
        } else {
            Logger.e(TAG,"New not Relic started");
        }
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        rootView = null;
    }

    @Override public void onDetach() {
        // Runs before super.onDetach while getActivity still returns the host, and hides the
        // activity's floating chat view that onResume may have shown through setUpChatFloating.
        View mChatFloating = getActivity().findViewById(ViewIds.chatFloating);
        if (mChatFloating != null) mChatFloating.setVisibility(View.GONE);
        super.onDetach();
    }

    private View createRootView(final LayoutInflater inflater, final ViewGroup container) {
        int layoutId = getLayout();
        // attachToRoot is false, so the container adds the returned view itself.
        return inflater.inflate(layoutId, container, false);
    }

    /**
     * Shared application component, which a subclass's injectForDI uses to inject itself, as
     * ServerDownFragment does.
     */
    protected app.di.AppComponent getBaseLibComponent() {
        return AppComponentHolder.getInstance().getComponent();
    }

    protected void injectForDI() { /*Overwrite in children*/ }

    protected void loadFragmentArguments() { /*Overwrite in children*/ }

    protected abstract int getLayout();

    /**
     * Each sticky handler forwards only a non-empty payload, so the protected hooks below never
     * receive an empty map.
     */
    @Subscribe(sticky = true)
    public void screenLevelErrorReceived(ScreenLevelError event) {
        Map<String, String> errorMsgMap = event.getErrorMap();
        if (MapUtils.isNotEmpty(errorMsgMap)) {
            setErrorMessage(errorMsgMap);
        }
    }

    @Subscribe(sticky = true)
    public void bannerInlineErrorReceived(BannerInlineError event) {
        HashMap<String, Object> errorMsgMap = event.getErrorMap();
        if (MapUtils.isNotEmpty(errorMsgMap)) {
            setBannerInlineMessage(errorMsgMap);
        }
    }

    /**
     * Overloaded by the PopUpInfoResponseModel handler below; the event's type selects which one
     * runs.
     */
    @Subscribe(sticky = true)
    public void popupUpdateModelReceived(PopupUpdateModel event) {
        if(MapUtils.isNotEmpty(event.getMessagePopupMap()))
        {
            setPopupUpdateMessage(event);
        }
    }

    /**
     * Forwarded unconditionally, unlike the other handlers, which check their payload first.
     */
    @Subscribe(sticky = true)
    public void setUpFailedReceived(DeleteTokenModel deleteTokenModel) {
        setUpFailedModel(deleteTokenModel);
    }
    @Subscribe(sticky = true)
    public void bannerLevelErrorReceived(BannerLevelError event) {
        HashMap<String, String> errorMsgMap = event.getErrorMap();
        if (MapUtils.isNotEmpty(errorMsgMap)) {
            setBannerMessage(errorMsgMap);
        }
    }

    /**
     * A BannerModel without an update banner is ignored.
     */
    @Subscribe(sticky = true)
    public void bannerReceived(BannerModel bannerEvent) {
        Banner banner = bannerEvent.getUpdateBanner();
        if (banner != null) {
            setBanner(banner);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A non-null saved state means the view is being recreated, for example after
            // rotation; orientationFlag stays true only for the duration of initialiseView.
            if(savedInstanceState != null){
                orientationFlag = true;
            }
            initialiseView(view);
            orientationFlag = false;
        } catch (Exception e) {
            // Any exception from a subclass's initialiseView ends here: sticky events are cleared,
            // the exception is passed with eventBus to Utility.prepareExtCrashModel, and the
            // message is logged.
            eventBus.removeAllStickyEvents();
            Utility.prepareExtCrashModel(e, eventBus);
            Logger.e(TAG, "==========>> MVBBaseFragment Exception :" + e.getMessage());
        }
    }

    /**
     * The hooks below are no-ops by default; a subclass overrides only those whose events it
     * displays.
     */
    protected void setErrorMessage(Map<String, String> errorMsgMap) {
        // do error setting here
    }

    protected void setBannerInlineMessage(HashMap<String, Object> errorMsgMap) {
        // do error setting here
    }

    protected void setPopupUpdateMessage(PopupUpdateModel event) {
        // do error setting here
    }

    protected void setUpFailedModel(DeleteTokenModel event) {
        // do error setting here
    }

    protected void setBannerMessage(HashMap<String, String> errorMsgMap) {
        // do error setting here
    }

    protected void setBanner(Banner banner) {
        // set banner here
    }

    @Subscribe(sticky = true)
    public void popupUpdateModelReceived(PopUpInfoResponseModel event) {
        if (event.getPopUpInfoResponse() != null) {
            setPopupInfoResponseMessage(event);
        }
    }

    protected void setPopupInfoResponseMessage(PopUpInfoResponseModel event)
    {
        //do the setting here
    }

    /**
     * Does nothing unless the remote flag getContentSquareEnabledAndroid equals "Y" exactly. The
     * back stack is scanned from the top entry down, and the first entry whose name is a key in
     * contentSquareMaskingEnabledMap decides. With no match, or an empty map, enableCSMasking
     * stays false and the whole view is masked. Example: a stack [Home, Payments] where only Home
     * maps to true unmasks the view, because Payments has no key and Home is reached next.
     */
    public void performContentSquareMasking(View view) {
        if(StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equals("Y")) {
            boolean enableCSMasking = false;
            if (MapUtils.isNotEmpty(Constants.contentSquareMaskingEnabledMap)) {
                for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {
                    String backStackEntryName = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
                    Logger.e(TAG, "backStackEntryName " + backStackEntryName);
                    if (StringUtils.isNotEmpty(backStackEntryName) && Constants.contentSquareMaskingEnabledMap.containsKey(backStackEntryName)) {
                        enableCSMasking = Constants.contentSquareMaskingEnabledMap.get(backStackEntryName);
                        break;
                    }
                }
            }
            //Actual code to enable/disable CS Masking
            if (!enableCSMasking) {
                Contentsquare.mask(view);
            } else {
                Contentsquare.unMask(view);
                // After unmasking, the subtree of the view's parent is walked, so text containing
                // a digit or '@' is still masked view by view.
                getAllText((ViewGroup) view.getParent());
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        String actionBarTitle = getTitle();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).setUpChatFloating(((ContainerBaseActivity) getActivity()).isFloatingActionChatEligible());
        }
        // An empty title leaves the container activity's action-bar title unchanged.
        if (StringUtils.isNotEmpty(actionBarTitle)) {
            if (getActivity() instanceof ContainerBaseActivity) {
                ((ContainerBaseActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            }
        }
        // Runs for every host activity and reads rootView, so onResume must follow onCreateView.
        setActionBarDP(isPreLogin(), getTitle(), showCart());
        if (getActivity() instanceof ContainerBaseActivity) {

            Logger.e(TAG, "Fragment name: " + this.getClass().getSimpleName());
            // Masking targets the activity's content view, not only this fragment's rootView.
            performContentSquareMasking(getActivity().findViewById(ViewIds.contentView));
        }

    }

    @Override public void onStart() {
        super.onStart();
        // Makes the host rebuild its options menu for the fragment now starting.
        getActivity().invalidateOptionsMenu();
    }

    @Override public void onStop() {
        super.onStop();
        // Pending dialog posts are removed so none fires after the fragment stops; a dialog
        // already on screen is unaffected.
        if (appRatingHandler != null) {
            appRatingHandler.removeCallbacks(appRatingRunnable);
        }

        if (showCustEngDialogHandler != null && (showCustEngagementRunnable != null || showCustomEngagementRunnableWithCallBack != null)) {
            if (showCustEngagementRunnable != null) {
                showCustEngDialogHandler.removeCallbacks(showCustEngagementRunnable);
            }
            if (showCustomEngagementRunnableWithCallBack != null) {
                showCustEngDialogHandler.removeCallbacks(showCustomEngagementRunnableWithCallBack);
            }
        }

    }


    /**
     * Shows the rating alert with title and message from resources, using the title string as the
     * fragment tag; any failure is logged and dropped.
     */
    Runnable appRatingRunnable = () -> {

        try {
            FragmentManager fragmentManager = getFragmentManager();
            MessageModel messageModel = new MessageModel();
            messageModel.setUiTitle(getResources().getString(AppUrlResources.ratingPopupTitle));
            messageModel.setMessage(getResources().getString(AppUrlResources.ratingPopupMessage));
            DataHubAlertsFragment dataHubAlertsFragment = DataHubAlertsFragment.newInstance(messageModel);
            dataHubAlertsFragment.show(fragmentManager.beginTransaction(), getResources().getString(AppUrlResources.ratingPopupTitle));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    };

    /**
     * Shows the in-layout action bar only for pre-login screens with a non-empty title, and hides
     * it otherwise. The cart icon and badge need both views in the layout, a positive
     * PRE_LOGIN_CART_COUNT and isShowCartEligible. The badge caps at "99+", so "7" shows 7 and
     * "150" shows 99+. Views missing from the layout are skipped.
     */
    private void setActionBarDP(boolean isPreLogin, String actionBarTitle, boolean isShowCartEligible) {
        LinearLayout mActionLayout = (LinearLayout) rootView.findViewById(ViewIds.actionBarLayout);
        MVBTextView actionBarTitleView = (MVBTextView) rootView.findViewById(ViewIds.actionBarTitle);
        ImageView cartIcon = (ImageView) rootView.findViewById(ViewIds.cartIcon);
        TextView cartCount = (TextView) rootView.findViewById(ViewIds.cartCount);

        if (isPreLogin && StringUtils.isNotEmpty(actionBarTitle)) {
            // Container for rendering Action bar text with display & show/hide cart count
            if (mActionLayout != null) {
                mActionLayout.setVisibility(View.VISIBLE);

                if (actionBarTitleView != null) {
                    actionBarTitleView.setText(getTitle());
                }

                if (cartIcon != null && cartCount != null) {
                    if (StringUtils.isNotEmpty(Constants.PRE_LOGIN_CART_COUNT) && Integer.parseInt(Constants.PRE_LOGIN_CART_COUNT) > 0 && isShowCartEligible) {
                        cartIcon.setVisibility(View.VISIBLE);
                        cartCount.setVisibility(View.VISIBLE);
                        // The click asks the presenter to load CART_PAGE_LINK and does nothing
                        // when that link is empty.
                        cartIcon.setOnClickListener(v -> {
                            if (!TextUtils.isEmpty(Constants.CART_PAGE_LINK)) {
                                presenter.requestResourceUrl(Constants.CART_PAGE_LINK);
                            }
                        });

                        if (Integer.parseInt(Constants.PRE_LOGIN_CART_COUNT) > 99) {
                            cartCount.setText("99+");
                        } else {
                            cartCount.setText(Constants.PRE_LOGIN_CART_COUNT);
                        }
                    } else {
                        cartIcon.setVisibility(View.GONE);
                        cartCount.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (mActionLayout != null) {
                mActionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts the rating alert only when the caller asks for it and MVBUtil's check on the
     * preferences and build config allows it. The delay is the remote getRatingPopupTimeDelay
     * string in milliseconds and defaults to 2000 when empty, so "5000" waits five seconds. A
     * non-numeric value throws inside the try, and nothing is posted.
     */
    protected void showAppRatingDialog(boolean showDialog, SharedPreferences sharedPreferences) {
        try {
            if (showDialog && MVBUtil.showAppRatingDialog(sharedPreferences, baseLibBuildConfig)) {
                int ratingDelay =
                    !TextUtils.isEmpty(VESMobile.getInstance().getRatingPopupTimeDelay()) ? Integer.parseInt(VESMobile.getInstance().getRatingPopupTimeDelay()) : 2000;
                appRatingHandler.postDelayed(appRatingRunnable, ratingDelay);
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Selects the first engagement entry whose resource id matches, has a dialog and is not yet
     * displayed. It marks that entry displayed in memory and in shared preferences, stores it in
     * customerEngagementModel and posts showCustEngagementRunnable after 100 ms. At most one entry
     * is shown per call, so repeating the call with the same id picks the next undisplayed match
     * or nothing.
     */
    protected void showCustomerEngagementDialog(boolean showDialog, String resourceId, SharedPreferences sharedPreferences) {
        try {
            if (showDialog && !TextUtils.isEmpty(resourceId) && MVBUtil.showCustomerEngagementDialog(sharedPreferences, VESMobile.getInstance().getCusEngmnt(), resourceId)) {
                List<CustomerEngagementModel> customerEngagementModels = VESMobile.getInstance().getCusEngmnt();
                for (int i = 0; i < customerEngagementModels.size(); i++) {
                    if (customerEngagementModels.get(i) != null && resourceId.equals(customerEngagementModels.get(i).getEngagementResourceId()) && customerEngagementModels.get(i)
                        .getCustomerEngagementDialog() != null) {
                        if (!customerEngagementModels.get(i).isDisplayed()) {
                            customerEngagementModel = customerEngagementModels.get(i);
                            // Marked before the post, so a second call during the 100 ms delay
                            // cannot select the same entry.
                            customerEngagementModels.get(i).setDisplayed(true);
                            MVBUtil.updatePersistentCustomerEngagementFlag(sharedPreferences, customerEngagementModels.get(i).getEngagementResourceId());
                            showCustEngDialogHandler.postDelayed(showCustEngagementRunnable, 100);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }


    /**
     * Only posts an AppstoreEventHolder on the event bus; no dialog is shown from this method.
     */
    protected void showGooglePlayRatingDialog() {
        AppstoreEventHolder event = new AppstoreEventHolder();
        eventBus.post(event);
        Logger.e(TAG,"GoogleAppRating - GoogleAppStoreRatingEvent sent.");
    }

    /**
     * Makes the same selection as the overload above, but shows the dialog through
     * showCustomEngagementRunnableWithCallBack with the caller's button callbacks, and returns
     * true only when a dialog was posted. The runnable's callback is replaced on each qualifying
     * call, so if several posts are pending, all of them use the latest caller's callback.
     */
    protected boolean showCustomerEngagementDialog(boolean showDialog, String resourceId, SharedPreferences sharedPreferences, CustomDialogInterface customDialogInterface) {
        boolean isCustomerEngagementDialogExecuted = false;
        try {
            if ((showDialog && !TextUtils.isEmpty(resourceId)) && MVBUtil.showCustomerEngagementDialog(sharedPreferences, VESMobile.getInstance().getCusEngmnt(), resourceId)) {
                if (showCustomEngagementRunnableWithCallBack == null) {
                    showCustomEngagementRunnableWithCallBack = new ShowCustomEngagementRunnableWithCallBack(customDialogInterface);
                } else {
                    showCustomEngagementRunnableWithCallBack.updatedCustomDialogInterface(customDialogInterface);
                }
                List<CustomerEngagementModel> customerEngagementModels = VESMobile.getInstance().getCusEngmnt();
                for (int i = 0; i < customerEngagementModels.size(); i++) {
                    if (customerEngagementModels.get(i) != null && resourceId.equals(customerEngagementModels.get(i).getEngagementResourceId()) && customerEngagementModels.get(i)
                        .getCustomerEngagementDialog() != null) {
                        if (!customerEngagementModels.get(i).isDisplayed()) {
                            customerEngagementModel = customerEngagementModels.get(i);
                            customerEngagementModels.get(i).setDisplayed(true);
                            MVBUtil.updatePersistentCustomerEngagementFlag(sharedPreferences, customerEngagementModels.get(i).getEngagementResourceId());
                            isCustomerEngagementDialogExecuted = true;
                            showCustEngDialogHandler.postDelayed(showCustomEngagementRunnableWithCallBack, 100);
                            return isCustomerEngagementDialogExecuted;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return isCustomerEngagementDialogExecuted;
    }

    /**
     * Shows the stored engagement dialog with callbacks that only log; nothing is shown while
     * customerEngagementModel is null.
     */
    Runnable showCustEngagementRunnable = new Runnable() {
        @Override public void run() {
            try {
                if (customerEngagementModel != null) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Utility.showCustomDialogFragment(fragmentManager, customerEngagementModel.getCustomerEngagementDialog(), new CustomDialogInterface() {
                        @Override public void primaryButtonClick() {
                            Logger.d(TAG, "Dialog primary button clicked.");
                            //Nothing to do here.
                        }

                        @Override public void secondaryButtonClick() {
                            Logger.d(TAG, "Dialog secondary button clicked.");
                            //Nothing to do here.
                        }

                        @Override public void closeButtonClick() {
                            //Nothing to do here.
                        }
                    });
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Packs the model under EXTRA_PARAMS in a new Bundle, replacing any arguments already set, and
     * returns the same fragment for chaining; subclasses read it back in loadFragmentArguments.
     */
    public static BaseFragment passExtraParams(BaseFragment fragment, ScreenBaseModel screenBaseModel) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARAMS, screenBaseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks the view tree depth-first and masks each TextView whose text contains at least one
     * digit or '@'. DOTALL lets the pattern span line breaks, so "Name\nCard 1234" is masked while
     * "Welcome" is not. ViewGroups are recursed into before the text check. A null layout, such as
     * a view with no parent, returns at once.
     */
    void getAllText(ViewGroup layout) {
        if (layout == null) return;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof ViewGroup) getAllText((ViewGroup) v);
            if (v instanceof TextView || v instanceof MVBTextView) {
                TextView tv = (TextView) v;
                if (StringUtils.isNotEmpty(tv.getText())) {
                    String regex = ".*[0-9@]+.*";
                    String value = tv.getText().toString();
                    Logger.e(TAG, "Text to be checked: " + value);
                    boolean isNumberPresent = Pattern.compile(regex, Pattern.DOTALL).matcher(value).matches();
                    if (isNumberPresent) {
                        Logger.e(TAG, "TextView Masked for the text:" + value);
                        Contentsquare.mask(v);
                    }
                }
            }
        }
    }


    /**
     * Non-static so that run reads the fragment's current customerEngagementModel;
     * updatedCustomDialogInterface swaps the callback between posts.
     */
    public class ShowCustomEngagementRunnableWithCallBack implements Runnable {
        CustomDialogInterface customDialogInterface;

        public ShowCustomEngagementRunnableWithCallBack(CustomDialogInterface customDialogInterface) {
            this.customDialogInterface = customDialogInterface;
        }

        @Override public void run() {
            try {
                // A null callback is replaced with one that only logs, so showCustomDialogFragment
                // gets a non-null interface on this path.
                if (customDialogInterface == null) {
                    customDialogInterface = new CustomDialogInterface() {
                        @Override public void primaryButtonClick() {
                            Logger.d(TAG, "Dialog primary button clicked.");
                            //Nothing to do here.
                        }

                        @Override public void secondaryButtonClick() {
                            Logger.d(TAG, "Dialog secondary button clicked.");
                            //Nothing to do here.
                        }

                        @Override public void closeButtonClick() {
                            //Nothing to do here.
                        }
                    };
                }
                if (customerEngagementModel != null) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Utility.showCustomDialogFragment(fragmentManager, customerEngagementModel.getCustomerEngagementDialog(), customDialogInterface);
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }

        public void updatedCustomDialogInterface(CustomDialogInterface customDialogInterface) {
            this.customDialogInterface = customDialogInterface;
        }
    }
}
