/*
 * Builds the launch screen shown after login. It shows either a paged carousel of new-feature
 * images whose last page offers a button on to the menu request, or, when the model has no images,
 * a loader while menu items are requested at once. When the model carries a mobile-token setup
 * result, initialiseView first stores the token and may show a result popup, and the screen is
 * built only after that popup is dismissed. Between onStart and onStop the fragment listens on the
 * injected event bus for ViewState events, read as the current carousel page, and for a log-out
 * model.
 */
package com.fenlato.ui.launcher;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import analytics.BaseLibUtil;

import app.config.ImageInfo;
import app.event.ViewState;
import app.launcher.presenter.LauncherPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.data.launcher.LaunchAppModel;
import com.fenlato.data.launcher.LogOutScreenModel;
import com.fenlato.data.launcher.PopUpCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

public class LaunchAppFragment extends AppHeaderFooterFragment {
    private static final String TAG = LaunchAppFragment.class.getSimpleName();
    /**
     * Read from the "extra_params" argument in loadFragmentArguments; every other method reads it,
     * so it must be loaded before initialiseView runs.
     */
    private LaunchAppModel screenModel;
    /**
     * The presenter, bus and preferences are assigned by LaunchAppFragment_MembersInjector when
     * injectForDI runs, which is why they are not private.
     */
    LauncherPresenter presenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;
    /**
     * Holds the popup built by showAlertDialog so that its own button listeners can dismiss it.
     */
    private Dialog alertDialog;
    @BindView RelativeLayout normalLoaderView;
    @BindView LinearLayout imageCarouselLayout;
    @BindView ViewPager pagerIntroduction;
    @BindView ImageView closeBtnImageView;
    @BindView CustomCarousalView carousal;
    @BindView CustomButtonNew letsGoBtn;
    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back, so the
     * model is restored along with the fragment.
     */
    public static LaunchAppFragment newInstance(LaunchAppModel model) {

        LaunchAppFragment fragment = new LaunchAppFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The close icon and the last-page button both lead to the same menu request.
     */
    @OnClick
    public void closeBtnClick(){
        loadMenuScreen();
    }

    @OnClick
    public void letsGoBtnClick(){
        loadMenuScreen();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_launch_app;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectLaunchAppFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View view) {
        // Reports a metric named by the runtime class's simple name, so a subclass would report
        // under its own name.
        String newRelicMetricsVariable = LaunchAppFragment.this.getClass().getSimpleName();
        BaseLibUtil.reportNewRelicMetrics(newRelicMetricsVariable);
        setHeaderFooter(screenModel);
        // A non-empty setup-token result takes the popup path instead, and loadUi then runs from
        // the dialog buttons when the popup is dismissed, or at once when no popup is shown.
        if (! TextUtils.isEmpty(screenModel.getSetUpMobileTokenString())) {
            fingerPrintLogic();
        }else {
            loadUi();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking first keeps a repeated onStart from registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe
    public void performLogOutAction(LogOutScreenModel logOutScreenModel) {
        // Removing the sticky log-out model stops it from being delivered again at the next
        // registration.
        eventBus.removeStickyEvent(LogOutScreenModel.class);
        AccountsMaintCache.getAccountsMaintCacheInstance().setClinBanner(
                logOutScreenModel.getBanner());
        if (getFragmentManager() != null) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the "regSimpLoginScreen" entry is popped
            // along with everything above it; the null check skips this when the fragment is
            // detached.
            getFragmentManager().popBackStackImmediate("regSimpLoginScreen", 1);
        }
    }

    @Subscribe(sticky = true)
    public void swipeCarousalEvent(ViewState event) {
        if (event != null) {
            // Removing the sticky state stops a later registration in onStart from replaying an
            // old page position.
            eventBus.removeStickyEvent(ViewState.class);
            if (event.isEnabled()) {
                // The count is read as a zero-based page. With 3 images, a count of 2 gives 3,
                // which equals the size, so the indicator hides and the button shows; counts 0 and
                // 1 show the indicator instead. Events with isEnabled false change nothing.
                int currentIndex = event.getCount() + 1;
                if ((currentIndex) == screenModel.getNewFeaturesCarouselList().size()) {
                    carousal.setVisibility(View.GONE);
                    letsGoBtn.setVisibility(View.VISIBLE);
                } else {
                    carousal.setVisibility(View.VISIBLE);
                    letsGoBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    private void loadUi() {
        Logger.d(
                TAG, "Login successful. Making MenuItem API call,  Going to landing screen"
        );
        List<ImageInfo> carouselList = screenModel.getNewFeaturesCarouselList();
        // The carousel list must be non-null here, since isEmpty is called on it directly.
        if (carouselList.isEmpty()) {
            normalLoaderView.setVisibility(View.VISIBLE);
            imageCarouselLayout.setVisibility(View.GONE);
            // With no images there is nothing to swipe, so menu items are requested at once, using
            // the model's action rather than the secondary button that loadMenuScreen sends.
            presenter.requestMenuItems(screenModel.getUserId(), screenModel.getAction(),
                    getActivity().getApplicationContext(), sharedPreferences
            );
        } else {
            normalLoaderView.setVisibility(View.GONE);
            imageCarouselLayout.setVisibility(View.VISIBLE);
            LaunchAppImgeCarouselAdapter adapter = new LaunchAppImgeCarouselAdapter(
                    screenModel.getNewFeaturesCarouselList(),
                    getActivity(), presenter);
            pagerIntroduction.setAdapter(adapter);
            // Keeping as many off-screen pages as there are images stops the pager from destroying
            // earlier pages, so swiping back does not rebuild and reload them.
            pagerIntroduction.setOffscreenPageLimit(screenModel.getNewFeaturesCarouselList().size()
            );
            // Starts the indicator at page 0 and hands it the same bus this fragment subscribes
            // on.
            carousal.setCarousalItems(screenModel.getNewFeaturesCarouselList().size(),
                    pagerIntroduction, 0, false, eventBus
            );
            // Without a titled primary button, the button's text, enabled state and the
            // visibilities stay as the layout sets them until a ViewState event changes them.
            if (screenModel.getPrimaryButton() != null && ! TextUtils.isEmpty(
                    screenModel.getPrimaryButton().getTitle())) {
                letsGoBtn.setText(screenModel.getPrimaryButton().getTitle());
                letsGoBtn.setEnabled(true);
                // The same last-page test as swipeCarousalEvent, applied to the starting page:
                // with one image, 0 + 1 equals 1, so the button shows at once.
                int currentIndex = pagerIntroduction.getCurrentItem() + 1;
                if ((currentIndex) == screenModel.getNewFeaturesCarouselList().size()) {
                    carousal.setVisibility(View.GONE);
                    letsGoBtn.setVisibility(View.VISIBLE);
                } else {
                    carousal.setVisibility(View.VISIBLE);
                    letsGoBtn.setVisibility(View.GONE);
                }
            }
            Logger.d(TAG, "Image  carousel loaded successfully");
        }
    }
    private void fingerPrintLogic() {
        // Any result other than "SUCCESS", compared ignoring case, takes the setup-failed branch.
        if ("SUCCESS".equalsIgnoreCase(screenModel.getSetUpMobileTokenString())) {
            if (! TextUtils.isEmpty(screenModel.getmTokenString())) {
                // Tokens are keyed by the upper-cased user id, so ids that differ only in case
                // share one entry, and put replaces any earlier token for that user.
                String userId = screenModel.getUserId().toUpperCase();
               // The map under "m_token_storing" holds entries for every stored user. It is read,
               // changed and written back whole so other users' entries survive; null means
               // nothing has been stored yet.
               HashMap<String,String> mList=Utility.getMyObject(sharedPreferences,
                        "m_token_storing");
                if (mList==null){
                    mList= new HashMap<String, String>();
                }
                mList.put(userId,Utility.encrypt(screenModel.getmTokenString()));

                Utility.putMyObject(sharedPreferences,"m_token_storing",mList);
                // The popup appears only when the cache holds one; loadUi then waits for the
                // popup's buttons, otherwise it runs at once.
                if(PopUpCache.getPopUpCache().getThankYouPopUp()!=null){
                    showAlertDialog(PopUpCache.getPopUpCache().getThankYouPopUp());
                } else {
                    loadUi();
                }
            } else {
                loadUi();
            }
        } else {
            if(PopUpCache.getPopUpCache().getSetUpFailedPopUp()!=null){
                showAlertDialog(PopUpCache.getPopUpCache().getSetUpFailedPopUp());
            } else {
                loadUi();
            }
        }
    }
    /**
     * Requests menu items with the secondary button as the action, then records the carousel as
     * viewed; commit writes synchronously before returning.
     */
    private void loadMenuScreen() {
        presenter.requestMenuItems(screenModel.getUserId(), screenModel.getSecondaryButton(),
                getActivity().getApplicationContext(), sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("carouselViewed",
                Utility.prepareCarousalViewedString("Y"));
        editor.commit();
    }

    /**
     * Fills the popup's icon, title, message and button text from the model, whose primary button
     * must be non-null. The primary button and the top close icon both dismiss the popup and run
     * loadUi, which is skipped if the fragment has lost its activity.
     */
    private void showAlertDialog(FingerPrintPopup fingerPrintPopup) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View fingerPrintDialogView = getActivity().getLayoutInflater().inflate(
                R.layout.finger_print_dialog, null);
        ImageView iconImageView = fingerPrintDialogView.findViewById(R.id.fingerPrintIcon);
        MVBTextView title = fingerPrintDialogView.findViewById(R.id.dialogTitle);
        MVBTextView message = fingerPrintDialogView.findViewById(R.id.dialogMessage);
        CustomButtonNew primaryButton = fingerPrintDialogView.findViewById(R.id.primaryButton);
        primaryButton.setText(fingerPrintPopup.getPrimaryButton().getTitle());
        ImageView imageView = fingerPrintDialogView.findViewById(R.id.fingerPrintDialogCloseIcon);
        builder.setView(fingerPrintDialogView);
        // Not cancelable, so the back key or a touch outside cannot dismiss the popup without
        // loadUi running.
        builder.setCancelable(false);
        primaryButton.setOnClickListener(v->{
            Logger.d("FingerPrintDialog", "Cancel btn clicked.");
            alertDialog.dismiss();
            if(getActivity()!=null) {
                loadUi();
            }

        });
        imageView.setOnClickListener(v->{
            Logger.d("FingerPrintDialog", "close btn on top clicked.");
            alertDialog.dismiss();
            if(getActivity()!=null) {
                loadUi();
            }

        });
        iconImageView.setImageResource(fingerPrintPopup.getIconId());
        title.setText(fingerPrintPopup.getTitle());
        message.setText(fingerPrintPopup.getMessage());
        // The field is assigned before show, so the listeners, which read it only on click, always
        // find it set.
        alertDialog = builder.create();
        alertDialog.show();
    }
}
