/*
 * Shows the checkout step where the user picks a saved payment wallet, may apply a rewards
 * balance, and then submits the choice. The screen model arrives as a fragment argument and is
 * drawn by setDataOnUi. That method fills the header, the wallet RecyclerView (whose adapter
 * reports taps back through setPosition) and the rewards block with its toggle, amount field and
 * inline validation. Continue, the rewards toggle and the apply button each build a parameter map
 * and hand it to the presenter. Sticky EventBus events, received only between onStart and onStop,
 * either redraw this screen through refreshScreen or pop named entries off the fragment back stack
 * and post a screen-switch event. The three flow flags are shared between the back-stack scans and
 * the handlers that act on them.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutConfirmationModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutPaymentMethodModel;
import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel;
import com.fenlato.data.accessories.shop_landing.ShopLandingScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupAccessoryRecommendationScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.PopupUpdateModel;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MoneyValueFilter;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.event.BaseModelHolder;

import app.order.model.OrderPaymentSummary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import text.StringUtils;

import payment.form.PaymentWallet;

import app.accessories.presenter.CommerceActionPresenter;

import util.ListUtils;

/**
 * Implements the adapter's UpdatePosition callback so that selecting a row in the wallet list
 * reaches setPosition.
 */
public class ShopCheckoutPaymentMethodFragment extends AppHeaderFooterFragment implements ShopCheckoutPaymentMethodListAdapter.UpdatePosition {


    /**
     * Simple class name, used as the log tag and as the metric name that BaseLibUtil reports at
     * the end of setDataOnUi.
     */
    private static final String TAG = ShopCheckoutPaymentMethodFragment.class.getSimpleName();


    /**
     * The left header shows the bill-due string exactly as the model holds it. The right header is
     * filled but then hidden in setDataOnUi.
     */
    @BindView
    MVBTextView leftSubHeaderText;
    @BindView
    MVBTextView rightSubHeaderText;

    /**
     * Its visibility is set last by setVerizonBusinessDollarsRewards. onContinueClick reads it to
     * decide whether a card wallet joins a rewards payment.
     */
    @BindView
    RecyclerView recyclerViewList;
    @BindView
    LinearLayout linearViewPager;

    @BindView
    MVBTextView paymentOptionsTitle;

    @BindView
    MVBTextView mvbAddNewPayment;

    @BindView
    CustomButtonNew leftButton;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    RelativeLayout mvbAddNewPaymentLyt;
    /**
     * Both dividers bind under one annotation. dividerLine tracks the add-new-payment row and
     * dividerAddPayment tracks the wallet list.
     */
    @BindView
    View dividerLine, dividerAddPayment;

    @BindView
    NestedScrollView nestScrollView;


    /**
     * The views from here through edtAmountLabel are driven by the rewards data in the model and
     * are set only when that data is present.
     */
    @BindView
    MVBTextView useBusinessDollarTxt;
    @BindView
    MVBTextView verizonRewardsLowBalance;
    @BindView
    TextView applyRewardsButton;
    @BindView
    MVBTextView verizonRewardsChangeAmtLink;
    @BindView
    LinearLayout VZBDLinear;
    @BindView
    ImageView infoIcon;
    @BindView
    MVBTextView verizonRewardsPaymentOnlyMsg;
    @BindView
    MVBTextView fenlaToDollarHeader;
    @BindView
    MVBTextView verizonRewardsRemainingBalanceLbl;

    @BindView
    LinearLayout dollarErrorLabelLayout;
    @BindView
    ImageView VZBDStatus;

    @BindView
    LinearLayout vzDollarChangeLayout;
    @BindView
    MVBTextView upToDollarsLabel;

    @BindView
    MVBTextView dollarErrorLabel;

    /**
     * Entry for a custom rewards amount. It is filtered by MoneyValueFilter and validated on every
     * text change.
     */
    @BindView
    EditText dollarsEdt;

    @BindView
    LinearLayout rewardsLinear;

    @BindView
    MVBTextView edtAmountLabel;



    /**
     * Sends every request this screen makes: add payment, continue, apply rewards and the
     * out-of-stock popup buttons.
     */
    CommerceActionPresenter presenter;

    EventBus eventBus;

    /**
     * Created only when the wallet list is non-empty. onContinueClick checks it for null before
     * reading its current position.
     */
    private ShopCheckoutPaymentMethodListAdapter methodsAdapter;
    /**
     * Kept so that setChangeRewardsAmountDetails can remove the previous watcher before adding a
     * new one on each redraw.
     */
    private TextWatcher amountWatcher;

    /**
     * Set from the arguments and replaced by refreshScreen. The rewards toggle writes its
     * applyRewards value back into this model, and later requests read that value.
     */
    private ShopCheckoutPaymentMethodModel screenModel;
    /**
     * Index into the wallet list. It is -1 until setViewPagerData computes the default and is then
     * updated by setPosition.
     */
    private int selectedPosition = -1;
    /**
     * Set by the back-stack scans and read by the sticky handlers that pop screens. Each handler
     * resets all three first, so an earlier scan never carries over into the next event.
     */
    boolean isTorneRioLines = false;
    boolean isShopCommonModel = false;
    boolean isAddALineFlow = false;

    /**
     * The model is stored under the same "extra_params" key that loadFragmentArguments reads back.
     */
    public static ShopCheckoutPaymentMethodFragment newInstance(BaseModel model) {
        ShopCheckoutPaymentMethodFragment fragment = new ShopCheckoutPaymentMethodFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_choosepayment_proceedcheckout_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // All drawing happens in setDataOnUi, which refreshScreen also calls to redraw with a new
        // model.
        setDataOnUi();
    }

    @OnClick
    public void onAddNewPaymentLinkClicked() {
        // The request carries only a timestamp and the user id. Its target is the page link of the
        // add-new entry.
        HashMap<String, String> tempParams = new HashMap<>();
        tempParams.clear();

        tempParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        tempParams.put("userId", screenModel.getUserId());

        Action addNewAction = new Action();
        // Without an add-new entry nothing is sent. setViewPagerData hides the add-new row in that
        // case.
        if (screenModel.getNewPaymentMethodStr() != null) {
            addNewAction.setResourceUrl(screenModel.getNewPaymentMethodStr().getPageLink());
            presenter.submitStringMap(addNewAction, tempParams);
        }
    }

    @OnClick
    public void onCancelClicked() {
        // Cancel behaves like a system back press and leaves back-stack handling to the activity.
        getActivity().onBackPressed();
    }

    @OnClick
    public void onContinueClick() {
        // Builds the checkout request: the bill due without dollar signs, plus a list of wallets
        // that together pay it.
        Map<String, Object> tempParams = new HashMap<>();
        tempParams.clear();

        tempParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        tempParams.put("userId", screenModel.getUserId());
        // Only dollar signs are stripped, so "$50.00" becomes "50.00". In the split-payment case
        // that string goes through Double.parseDouble.
        String noCommas = screenModel.getBillDue();
        if (noCommas.contains("$")) {
            noCommas = noCommas.replaceAll("\\$", "");
        }
        tempParams.put("billDue", noCommas);

        List<PaymentWallet> walletList = new ArrayList<>();

        // Rewards are used only when both the eligibility and the apply flag are exactly "true".
        // This comparison is case-sensitive, unlike the toggle code, which ignores case.
        if (screenModel.getVerizonRewards() != null && "true".equals(screenModel.getVerizonRewards().getRewardsEligible())
                && "true".equals(screenModel.getVerizonRewards().getApplyRewards())) {
            PaymentWallet rewardsWallet = new PaymentWallet();
            rewardsWallet.setWalletId(screenModel.getVerizonRewards().getWalletId());
            rewardsWallet.setPaymentType(screenModel.getVerizonRewards().getPaymentType());
            rewardsWallet.setIconId(screenModel.getVerizonRewards().getWalletId());
            // The remaining payment amount decides whether rewards pay the bill alone or share it
            // with a card.
            String rewardsAmount = Utility.getValue(screenModel.getVerizonRewards().getRemainingPaymentAmount());
            if(StringUtils.isNotEmpty(rewardsAmount)){
                // Split case: the rewards wallet pays the bill minus the remaining amount, and the
                // selected card pays the remaining amount. For example, a bill of "$50.00" and a
                // remaining amount of "20" give a rewards amount of "30.0" (String.valueOf of a
                // Double) and a card amount of "20".
                Double remainingPaymentAmount = Double.parseDouble(rewardsAmount);
                rewardsWallet.setPaymentAmt(String.valueOf(Double.valueOf(Double.parseDouble(noCommas)) - remainingPaymentAmount));
                walletList.add(rewardsWallet);
                // The card wallet is added only when the list is visible, at least one wallet
                // exists and the adapter was built. Otherwise only the rewards share is submitted.
                if (recyclerViewList.getVisibility() == View.VISIBLE && ListUtils.isNotEmpty(screenModel.getWalletList()) && methodsAdapter != null) {
                    PaymentWallet selectedWallets = new PaymentWallet();
                    // The card is picked by the adapter's current position, not by
                    // selectedPosition.
                    selectedWallets.setWalletId(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).getWalletId());
                    selectedWallets.setPaymentType(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).getPaymentType());
                    selectedWallets.setIconId(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).getIconId());
                    selectedWallets.setPaymentAmt(rewardsAmount);
                    walletList.add(selectedWallets);
                }
            } else {
                // With no remaining amount, rewards are sent as paying the whole bill.
                rewardsWallet.setPaymentAmt(noCommas);
                walletList.add(rewardsWallet);
            }
        } else if (ListUtils.isNotEmpty(screenModel.getWalletList()) && methodsAdapter != null) {
            // Card-only path: the adapter's current wallet pays the full bill. It is also sent on
            // its own as paymentInfo, a key the rewards paths never set.
            PaymentWallet methodWallet = new PaymentWallet();
            methodWallet.setWalletId(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).getWalletId());
            methodWallet.setPaymentType(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).getPaymentType());
            methodWallet.setIconId(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).getIconId());
            methodWallet.setPaymentAmt(noCommas);

            walletList.add(methodWallet);

            tempParams.put("paymentInfo", methodWallet);
        }
        // paymentInfoList is always sent. It is empty when rewards are off and there is no wallet
        // or no adapter.
        tempParams.put("paymentInfoList", walletList);
        // The primary button's action decides where the request goes.
        presenter.submitMapGeneric(screenModel.getPrimaryButton(), tempParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cart state comes from the shared Constants fields, which the ShopLandingScreenModel and
        // XUPGridLandingScreenModel handlers update. Screens without a cart icon force it off but
        // still pass the count.
        if (screenModel.isShowCartIcon()) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        } else {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, hence the isRegistered
        // guards on both register and unregister.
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
        // Any banner still showing is removed when the screen stops.
        hideUpdateBanner();
    }

    /**
     * Runs when the view is created and again from refreshScreen with a new model.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        leftSubHeaderText.setText(screenModel.getBillDue());
        rightSubHeaderText.setText(screenModel.getBillDueDescLbl());
        // The bill-due description is set but kept hidden.
        rightSubHeaderText.setVisibility(View.GONE);
        if (screenModel.isAllowCCBanner()) {
            // The third argument is a display duration, the same slot updateConfirmButton fills
            // with Constants.successBannerDuration. The banner is cleared from the model right
            // after this call.
            updateBanner(screenModel, true, 15000, successBannerHandler, run);
            screenModel.setBanner(null);
        } else {
            hideUpdateBanner();
        }
        // The wallet list is set up before the rewards block because
        // setVerizonBusinessDollarsRewards sets the list's final visibility.
        setViewPagerData();
        setVerizonBusinessDollarsRewards();

        // When a tracker object exists, one page-load event is sent per order summary. Otherwise a
        // single event is built from screen-level fields.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            if (screenModel.getAdobeAnalyticsTrackerObj() != null) {
                for (OrderPaymentSummary orderPaymentSummary : screenModel.getAdobeAnalyticsTrackerObj().getOrderList()) {
                    Logger.d("://////// TrackState- multi", "for loop started");
                    logDataToAdobeOnPageLoad(orderPaymentSummary);
                }
            } else {
                Logger.d("://////// TrackState- Single", "No for loop");
                logDataToAdobeOnPageLoad();
            }
        }

        BaseLibUtil.reportNewRelicMetrics(TAG);
    }


    /*TO SET BUSINESS DOLLARS(REWARDS)*/
    private void setVerizonBusinessDollarsRewards() {
        // Without rewards data the whole block is hidden, and recyclerViewList keeps whatever
        // visibility it already had.
        if (screenModel.getVerizonRewards() != null) {
            VZBDLinear.setVisibility(View.VISIBLE);
            // Order matters here. setVzRewardsToggleState sets the remaining-balance label's
            // visibility, and the label check further down then overrides it.
            setVzRewardsHeader();
            useBusinessDollarTxt.setText(Utility.getValue(screenModel.getVerizonRewards().getUseRewardsText()));
            setVzRewardsToggleState();
            verizonRewardsLowBalance.setText(Utility.getValue(screenModel.getVerizonRewards().getLowBalanceText()));
            setChangeRewardsAmountDetails();

            if (StringUtils.isNotEmpty(screenModel.getVerizonRewards().getPaymentOptionsTitle())) {
                paymentOptionsTitle.setVisibility(View.VISIBLE);
                paymentOptionsTitle.setText(Utility.getValue(screenModel.getVerizonRewards().getPaymentOptionsTitle()));
            } else {
                paymentOptionsTitle.setVisibility(View.GONE);
            }

            // Overrides the visibility set by the toggle state: an empty label hides it and a
            // non-empty one shows it, whatever the apply flag is.
            if(StringUtils.isNotEmpty(screenModel.getVerizonRewards().getRemainingBalanceLabel())){
                verizonRewardsRemainingBalanceLbl.setVisibility(View.VISIBLE);
                verizonRewardsRemainingBalanceLbl.setText(Utility.getValue(screenModel.getVerizonRewards().getRemainingBalanceLabel()));
            } else {
                verizonRewardsRemainingBalanceLbl.setVisibility(View.GONE);
            }

            // With no saved wallets, rewards are the only payment source, so the list is hidden
            // and the payment-only message may appear.
            if (ListUtils.isEmpty(screenModel.getWalletList())) {
                if (StringUtils.isNotEmpty(screenModel.getVerizonRewards().getPaymentOnlyMessage())) {
                    verizonRewardsPaymentOnlyMsg.setVisibility(View.VISIBLE);
                    verizonRewardsPaymentOnlyMsg.setText(Utility.getValue(screenModel.getVerizonRewards().getPaymentOnlyMessage()));
                    // The message stays visible for applyRewards "true" and for any value other
                    // than "false"; only "false" hides it.
                    if(screenModel.getVerizonRewards() != null && screenModel.getVerizonRewards().getApplyRewards() != null
                            && "true".equals(screenModel.getVerizonRewards().getApplyRewards())) {
                        verizonRewardsPaymentOnlyMsg.setVisibility(View.VISIBLE);
                    } else if(screenModel.getVerizonRewards() != null && screenModel.getVerizonRewards().getApplyRewards() != null
                            && "false".equals(screenModel.getVerizonRewards().getApplyRewards())) {
                        verizonRewardsPaymentOnlyMsg.setVisibility(View.GONE);
                    }
                } else {
                    verizonRewardsPaymentOnlyMsg.setVisibility(View.GONE);
                }
                recyclerViewList.setVisibility(View.GONE);
            } else {
                verizonRewardsPaymentOnlyMsg.setVisibility(View.GONE);
                recyclerViewList.setVisibility(View.VISIBLE);
            }
        } else {
            VZBDLinear.setVisibility(View.GONE);
        }
    }

    /*TO SET PAYMENT METHODS LIST*/
    private int getDefaultPosition() {
        // Returns the index of the wallet whose id equals showWallet, or 0 when showWallet is
        // empty or matches no wallet. For example, ids A, B, C with showWallet B give 1. It is
        // called only with a non-empty wallet list.
        int position = 0;
        if (!TextUtils.isEmpty(screenModel.getShowWallet())) {
            for (int i = 0; i < screenModel.getWalletList().size(); i++) {
                if (screenModel.getWalletList().get(i).getWalletId().equals(screenModel.getShowWallet())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    private void setViewPagerData() {
        // Set up only when there is at least one wallet. Otherwise the list area and its divider
        // are hidden and methodsAdapter is not rebuilt.
        if (ListUtils.isNotEmpty(screenModel.getWalletList())) {
            linearViewPager.setVisibility(View.VISIBLE);
            dividerAddPayment.setVisibility(View.VISIBLE);
            recyclerViewList.setHasFixedSize(false);
            // With auto-measure off and nested scrolling disabled on the list, scrolling is done
            // by the surrounding NestedScrollView.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerViewList.setLayoutManager(layoutManager);

            // selectedPosition is set before the adapter is built because the adapter takes it as
            // its initial selection and the posted scroll below reads it.
            selectedPosition = getDefaultPosition();
            methodsAdapter = new ShopCheckoutPaymentMethodListAdapter(screenModel.getWalletList(), selectedPosition, this);
            recyclerViewList.setAdapter(methodsAdapter);
            ViewCompat.setNestedScrollingEnabled(recyclerViewList, false);
            // Scroll the selected payment method into view once the list is laid out
            recyclerViewList.post(() -> {
                // getChildAt indexes laid-out child views, and that index is treated here as the
                // wallet index; if no such child exists, no scroll happens. getY is relative to
                // the list, so the scroll target is the row's offset inside the list.
                if (recyclerViewList != null && recyclerViewList.getChildAt(selectedPosition) != null) {
                    float top = recyclerViewList.getChildAt(selectedPosition).getY();
                    // The scroll is posted to the scroll view's queue. Both lambdas run later, so
                    // each re-checks its view for null; fling with zero velocity comes before the
                    // smooth scroll.
                    nestScrollView.post(() -> {
                        if (nestScrollView != null) {
                            nestScrollView.fling(0);
                            nestScrollView.smoothScrollTo(0, (int) top);
                        }
                    });
                }
            });
            // The confirm button starts enabled or disabled according to the default wallet's
            // eligibility.
            updateConfirmButton(screenModel.getWalletList().get(methodsAdapter.getCurrentPosition()).isEligible());
        } else {
            linearViewPager.setVisibility(View.GONE);
            dividerAddPayment.setVisibility(View.GONE);
        }

        // The add-new row and its divider depend only on the add-new entry being present,
        // regardless of the wallet list.
        if (screenModel.getNewPaymentMethodStr() != null) {
            mvbAddNewPaymentLyt.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            mvbAddNewPayment.setText(screenModel.getNewPaymentMethodStr().getTitle());
        } else {
            mvbAddNewPaymentLyt.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
    }

    /*SETTING POSITION ON CHANGE OF SELECTION TO CONTROL CONFIRM(RIGHT) BUTTON ENABLE/DISABLE*/
    @Override
    public void setPosition(int position) {
        // Called by the adapter when a row is selected. An ineligible wallet disables confirm and
        // shows the banner.
        selectedPosition = position;
        updateConfirmButton(screenModel.getWalletList().get(position).isEligible());
    }

    /**
     * An ineligible selection both disables the right (confirm) button and shows the model's
     * banner. An eligible one only enables the button.
     */
    private void updateConfirmButton(boolean status) {
        if (status) {
            rightButton.setEnabled(true);
        } else {
            rightButton.setEnabled(false);
            updateBanner(screenModel, true, Constants.successBannerDuration, successBannerHandler, run);
        }
    }

    /**
     * The info icon needs both header text and popup data. The click listener checks the popup
     * data again before opening the popup.
     */
    private void setVzRewardsHeader() {
        fenlaToDollarHeader.setText(Utility.getValue(screenModel.getVerizonRewards().getHeaderText()));
        if (!StringUtils.isEmpty(screenModel.getVerizonRewards().getHeaderText())
                && screenModel.getVzRewardsPopUpModel() != null) {
            infoIcon.setVisibility(View.VISIBLE);
        } else {
            infoIcon.setVisibility(View.GONE);
        }

        infoIcon.setOnClickListener((View v) -> {
            if (screenModel.getVzRewardsPopUpModel() != null) {
                showRewardsInfoPopup();
            }
        });
    }

    /**
     * Visibility is set in two passes, eligibility first and then the apply flag. The second pass
     * wins for the views both touch, so applyRewards "true" shows the change link and the
     * remaining-balance label even when not eligible.
     */
    private void setVzRewardsToggleState() {
        if("true".equalsIgnoreCase(screenModel.getVerizonRewards().getRewardsEligible())){
            verizonRewardsLowBalance.setVisibility(View.GONE);
            VZBDStatus.setVisibility(View.VISIBLE);
        } else {
            verizonRewardsLowBalance.setVisibility(View.VISIBLE);
            VZBDStatus.setVisibility(View.GONE);
            verizonRewardsChangeAmtLink.setVisibility(View.GONE);
            vzDollarChangeLayout.setVisibility(View.GONE);
            verizonRewardsRemainingBalanceLbl.setVisibility(View.GONE);
        }

        // This requires a non-null applyRewards value; the comparison ignores case.
        if (screenModel.getVerizonRewards().getApplyRewards().equalsIgnoreCase("true")) {
            VZBDStatus.setImageResource(R.drawable.toggle_on_simult);
            verizonRewardsChangeAmtLink.setVisibility(View.VISIBLE);
            // The custom amount layout always starts hidden; only the change-amount link opens it.
            vzDollarChangeLayout.setVisibility(View.GONE);
            verizonRewardsRemainingBalanceLbl.setVisibility(View.VISIBLE);
            verizonRewardsRemainingBalanceLbl.setVisibility(View.VISIBLE);
        } else {
            VZBDStatus.setImageResource(R.drawable.toggle_off_black);
            verizonRewardsChangeAmtLink.setVisibility(View.GONE);
            vzDollarChangeLayout.setVisibility(View.GONE);
            verizonRewardsRemainingBalanceLbl.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onVerizonRewardsToggleClicked() {
        // Flips the stored flag between "true" and "false" (ignoring case) and swaps only the
        // toggle image. Other rewards views keep their state until setDataOnUi runs again. Any
        // other value is left unchanged, but the request is still sent.
        if (screenModel.getVerizonRewards().getApplyRewards().equalsIgnoreCase("true")) {
            screenModel.getVerizonRewards().setApplyRewards("false");
            VZBDStatus.setImageResource(R.drawable.toggle_off_black);
        } else if (screenModel.getVerizonRewards().getApplyRewards().equalsIgnoreCase("false")) {
            screenModel.getVerizonRewards().setApplyRewards("true");
            VZBDStatus.setImageResource(R.drawable.toggle_on_simult);
        }
        // The request reads the flag just written and sends it as applyVbd.
        performApplyVZBDApi();
    }

    @OnClick
    public void onVerizonRewardsChangeAmtLinkClicked() {
        // Shows the custom amount entry in place of the link; nothing in this class hides it again
        // except a redraw.
        vzDollarChangeLayout.setVisibility(View.VISIBLE);
        verizonRewardsChangeAmtLink.setVisibility(View.GONE);
    }

    private void setChangeRewardsAmountDetails() {
        verizonRewardsChangeAmtLink.setText(Utility.getValue(screenModel.getVerizonRewards().getChangeAmountLinkText()));
        // ORs the underline flag into the existing paint flags so that the other flags are kept.
        verizonRewardsChangeAmtLink.setPaintFlags(verizonRewardsChangeAmtLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        edtAmountLabel.setText(Utility.getValue(screenModel.getVerizonRewards().getEnterAmountLabel()));
        // Joins the up-to label and the available amount with one space; for example, "A" and
        // "$30.00" give "A $30.00".
        String label = Utility.getValue(screenModel.getVerizonRewards().getUpToLabel()) + " " + Utility.getValue(screenModel.getVerizonRewards().getAvailableAmount());
        upToDollarsLabel.setText(label);
        dollarsEdt.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // Removing the previous watcher first stops redraws from stacking watchers that would each
        // validate on every keystroke. On the first call amountWatcher is still null.
        dollarsEdt.removeTextChangedListener(amountWatcher);
        amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs on every keystroke to show or clear the inline error; its result
                // is ignored here.
                performValidationOnEnteredAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        dollarsEdt.addTextChangedListener(amountWatcher);
        // The apply button is shown only when the apply action exists and has a title.
        if (screenModel.getApplyVerizonRewardsAction() != null
                && StringUtils.isNotEmpty(screenModel.getApplyVerizonRewardsAction().getTitle())) {
            applyRewardsButton.setVisibility(View.VISIBLE);
            applyRewardsButton.setText(screenModel.getApplyVerizonRewardsAction().getTitle());
        } else {
            applyRewardsButton.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onVerizonRewardsApplyButtonClicked() {
        // An empty field shows the minimum-amount error and sends nothing. Otherwise the amount
        // must pass validation before the request is sent.
        if (dollarsEdt != null && StringUtils.isEmpty(dollarsEdt.getText())) {
            dollarErrorLabelLayout.setVisibility(View.VISIBLE);
            rewardsLinear.setBackground(rewardsLinear.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
            if (screenModel.getVerizonRewards() != null) {
                dollarErrorLabel.setText(Utility.getValue(screenModel.getVerizonRewards().getMinimumAmountError()));
            }
        } else {
            if (performValidationOnEnteredAmount()) {
                performApplyVZBDApi();
            }
        }
        // The keyboard is hidden in every outcome.
        if (getActivity() != null) {
            Utility.hideSoftKeyboard(getActivity());
        }
    }

    /**
     * Returns false and shows an inline error when the entered amount breaks a rule. Returns true
     * when it passes, or when any of the entered amount, available balance or bill due is empty,
     * in which case no check runs at all.
     */
    private boolean performValidationOnEnteredAmount() {
        String enteredAmount = "";
        if (dollarsEdt.getText() != null) {
            enteredAmount = dollarsEdt.getText().toString();
        }

        String availableVbd = "";
        if (screenModel.getVerizonRewards() != null) {
            availableVbd = screenModel.getVerizonRewards().getAvailableAmount();
        }

        String billDue = "";
        if (StringUtils.isNotEmpty(screenModel.getBillDue())) {
            billDue = screenModel.getBillDue();
        }

        if (StringUtils.isNotEmpty(enteredAmount) && StringUtils.isNotEmpty(availableVbd) && StringUtils.isNotEmpty(billDue)) {
            // Dollar signs are stripped from the balance and the bill before parsing. The entered
            // amount is parsed as typed.
            if (availableVbd.contains("$")) {
                availableVbd = availableVbd.replaceAll("\\$", "");
            }
            if (billDue.contains("$")) {
                billDue = billDue.replaceAll("\\$", "");
            }

            try {
                // Checks run in order and the first failure wins: below 1.00, then above the bill
                // due, then above the balance. With a bill of 50 and a balance of 30, 0.50 gives
                // the minimum error, 60 the bill-due error, 40 the balance error, and 25 passes.
                if (Double.parseDouble(enteredAmount) < 1.00) {
                    dollarErrorLabelLayout.setVisibility(View.VISIBLE);
                    rewardsLinear.setBackground(rewardsLinear.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                    dollarErrorLabel.setText(Utility.getValue(screenModel.getVerizonRewards().getMinimumAmountError()));
                    return false;
                } else if (Double.parseDouble(enteredAmount) > Double.parseDouble(billDue)) {
                    dollarErrorLabelLayout.setVisibility(View.VISIBLE);
                    rewardsLinear.setBackground(rewardsLinear.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                    dollarErrorLabel.setText(Utility.getValue(screenModel.getVerizonRewards().getExceedsBillDueError()));
                    return false;
                } else if (Double.parseDouble(enteredAmount) > Double.parseDouble(availableVbd)) {
                    dollarErrorLabelLayout.setVisibility(View.VISIBLE);
                    rewardsLinear.setBackground(rewardsLinear.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                    dollarErrorLabel.setText(Utility.getValue(screenModel.getVerizonRewards().getExceedsBalanceError()));
                    return false;
                } else {
                    // Passing input restores the normal border and clears the error.
                    rewardsLinear.setBackground(rewardsLinear.getContext().getResources().getDrawable(R.drawable.edittext_botom_border));
                    dollarErrorLabelLayout.setVisibility(View.GONE);
                    dollarErrorLabel.setText("");
                }
            } catch (NumberFormatException numberFormatException) {
                // Any of the three values that cannot be parsed, such as a lone ".", shows the
                // minimum-amount error.
                dollarErrorLabelLayout.setVisibility(View.VISIBLE);
                rewardsLinear.setBackground(rewardsLinear.getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                if (screenModel.getVerizonRewards() != null) {
                    dollarErrorLabel.setText(Utility.getValue(screenModel.getVerizonRewards().getMinimumAmountError()));
                }
                return false;
            }
        }
        // Clearing the field hides any earlier error, and the method still returns true.
        if (StringUtils.isEmpty(enteredAmount)) {
            dollarErrorLabelLayout.setVisibility(View.GONE);
            dollarErrorLabel.setText("");
        }
        return true;
    }

    /**
     * Builds the rewards request. Amounts are formatted with two decimals in Locale.US so the
     * decimal separator is always a dot; for example, "$30" becomes "30.00".
     */
    private void performApplyVZBDApi() {
        try {
            Map<String, Object> reqParams = new HashMap<>();
            reqParams.put("userId", screenModel.getUserId());
            reqParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // A null or empty available amount makes parseDouble throw, and the catch at the end
            // then skips the whole request.
            String totalAmount = screenModel.getVerizonRewards().getAvailableAmount();
            if (StringUtils.isNotEmpty(totalAmount) && totalAmount.contains("$")) {
                totalAmount = totalAmount.replaceAll("\\$", "");
            }
            reqParams.put("totalAvailableVbd", String.format(Locale.US, "%.2f", Double.parseDouble(totalAmount)));

            String billDueStr = screenModel.getBillDue();
            if (StringUtils.isNotEmpty(billDueStr) && billDueStr.contains("$")) {
                billDueStr = billDueStr.replaceAll("\\$", "");
            }
            reqParams.put("dueTodayTotal", String.format(Locale.US, "%.2f", Double.parseDouble(billDueStr)));

            // userAppliedVbd is the typed amount when it is at least 1.00, else the smaller of
            // bill due and balance; both toggle states use this same rule. Bill 50, balance 30 and
            // an empty field give "30.00", while a field of "12" gives "12.00".
            if ("false".equals(screenModel.getVerizonRewards().getApplyRewards())) {
                // A non-numeric field throws here, so the request is not sent.
                if (StringUtils.isNotEmpty(dollarsEdt.getText()) && Double.parseDouble(dollarsEdt.getText().toString()) >= 1.00) {
                    String appliedAmount = dollarsEdt.getText().toString();
                    if (appliedAmount.contains("$")) {
                        appliedAmount = appliedAmount.replaceAll("\\$", "");
                    }
                    reqParams.put("userAppliedVbd", String.format(Locale.US, "%.2f", Double.parseDouble(appliedAmount)));
                } else {
                    if (Double.parseDouble(billDueStr) < Double.parseDouble(totalAmount)) {
                        reqParams.put("userAppliedVbd", String.format(Locale.US, "%.2f", Double.parseDouble(billDueStr)));
                    } else {
                        reqParams.put("userAppliedVbd", String.format(Locale.US, "%.2f", Double.parseDouble(totalAmount)));
                    }
                }
            } else if ("true".equals(screenModel.getVerizonRewards().getApplyRewards())) {
                if (StringUtils.isNotEmpty(dollarsEdt.getText()) && Double.parseDouble(dollarsEdt.getText().toString()) >= 1.00) {
                    String appliedAmount = dollarsEdt.getText().toString();
                    if (appliedAmount.contains("$")) {
                        appliedAmount = appliedAmount.replaceAll("\\$", "");
                    }
                    reqParams.put("userAppliedVbd", String.format(Locale.US, "%.2f", Double.parseDouble(appliedAmount)));
                } else {
                    if (Double.parseDouble(billDueStr) < Double.parseDouble(totalAmount)) {
                        reqParams.put("userAppliedVbd", String.format(Locale.US, "%.2f", Double.parseDouble(billDueStr)));
                    } else {
                        reqParams.put("userAppliedVbd", String.format(Locale.US, "%.2f", Double.parseDouble(totalAmount)));
                    }
                }
            }

            // applyVbd is sent as a boolean, and Boolean.parseBoolean is true only for "true" in
            // any case. When applyRewards is neither exactly "true" nor "false", userAppliedVbd is
            // left out.
            if (StringUtils.isNotEmpty(screenModel.getVerizonRewards().getApplyRewards())) {
                reqParams.put("applyVbd", Boolean.parseBoolean(screenModel.getVerizonRewards().getApplyRewards()));
            }

            presenter.submitMapWithPayment(screenModel.getApplyVerizonRewardsAction(), reqParams);
        } catch (Exception e) {
            // Any failure while building the map is logged and nothing is submitted.
            Logger.e(TAG, "Exception in performApplyVZBDApi " + e.toString());
        }
    }

    /*TO LOAD EMPTY CART RESPONSE TO OTHER COMPONENTS*/
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(CommonShopLandingScreenModel baseModel) {
        // The flags are reset before the scan so that results from an earlier event do not carry
        // over.
        isTorneRioLines = false;
        isShopCommonModel = false;
        isAddALineFlow = false;
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Scan first, then pop. Each pop with POP_BACK_STACK_INCLUSIVE removes the named entry
            // and everything above it.
            checkForFlowsOnEmptyCartResponse();

            // For the line list, the upgrade list is popped if the scan found it on the stack;
            // otherwise the shop line list is popped.
            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            // The category list entry is popped only when the scan found it.
            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            // Pops are queued. Executing them now completes them before the screen-switch event is
            // posted.
            getFragmentManager().executePendingTransactions();
        }
        // Removing the sticky event stops it from being delivered again on the next onStart.
        eventBus.removeStickyEvent(CommonShopLandingScreenModel.class);
        eventBus.post(baseModel.buildScreenSwitcherEvent());
    }

    /*TO CHECK EXISTENCE OF FLOWS FOR EMPTY CART RESPONSE*/
    private void checkForFlowsOnEmptyCartResponse() {
        // Walks the back stack from the top entry down to index 1, so the bottom entry at index 0
        // is never examined. Once a flag is set, its comparison is skipped for the remaining
        // entries.
        for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
            if (!isTorneRioLines && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupLineListScreen")) {
                isTorneRioLines = true;
            }

            // Only the common landing-screen name sets isShopCommonModel. The caller then uses
            // "commonShopLandingScreen" as the tag when this flag is set.
            if (!isShopCommonModel && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("commonShopLandingScreen")) {
                isShopCommonModel = true;
            }

            if (!isAddALineFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("selectCategoryListScreen")) {
                isAddALineFlow = true;
            }
        }
    }

    /*TO LOAD SHOP DETAILS MODEL TO OTHER COMPONENTS*/
    @Subscribe(sticky = true)
    public void shopGridWallResponseReceived(ShopDetailsScreenModel baseModel) {
        // Same reset, pop sequence and event handoff as emptyCartResponseReceived, driven by its
        // own scan, for the shop details response.
        isTorneRioLines = false;
        isShopCommonModel = false;
        isAddALineFlow = false;
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            checkForFlowsOnShopDetailsScreenModel();

            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopDetailsScreenModel.class);
        eventBus.post(baseModel.buildScreenSwitcherEvent());
    }

    /*TO CHECK THE EXISTENCE OF FLOWS FOR SHOP DETAILS RESPONSE*/
    private void checkForFlowsOnShopDetailsScreenModel() {
        // Performs the same top-down scan as checkForFlowsOnEmptyCartResponse and also stops
        // before index 0.
        for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
            if (!isTorneRioLines && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupLineListScreen")) {
                isTorneRioLines = true;
            }

            // This scan sets isShopCommonModel only for
            // "commonShopLandingScreen".
            if (!isShopCommonModel && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("commonShopLandingScreen")) {
                isShopCommonModel = true;
            }

            if (!isAddALineFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("selectCategoryListScreen")) {
                isAddALineFlow = true;
            }
        }
    }



    /**
     * Performs the same scan as the other two; it is used by chooseNewDeviceCallBack.
     */
    private void checkForFlowsOnChooseNewDeviceCallBack() {
        for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
            if (!isTorneRioLines && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupLineListScreen")) {
                isTorneRioLines = true;
            }

            if (!isShopCommonModel && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("commonShopLandingScreen")) {
                isShopCommonModel = true;
            }

            if (!isAddALineFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("selectCategoryListScreen")) {
                isAddALineFlow = true;
            }
        }
    }

    /*ADOBE*/
    private void logDataToAdobeOnPageLoad() {
        // Page-load analytics for a single order, built from screen-level fields.
        HashMap<String, String> data = new HashMap<>();
        data.clear();

        // For example, transType "Upgrade" gives "upgrade:choose payment method", and an empty or
        // null type gives "NA:choose payment method".
        String comm_pagename = StringUtils.isNotEmpty(screenModel.getTransType()) ? screenModel.getTransType().toLowerCase() + ":choose payment method" : "NA:choose payment method";
        if (getActivity() != null) {
            // code_env comes from stored preferences with "Prod" as the default. It is left out
            // when the fragment has no activity.
            data.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        data.put("action", "pageload");
        data.put("pagename", "choose payment method");
        data.put("comm_pagename", comm_pagename);
        data.put("auth_state", "logged in");
        // sessionid and service_type fall back to "NA". The port-in, trade-in and protection flags
        // are put into the map as the model holds them.
        if (StringUtils.isNotEmpty(screenModel.getjSessionIdMobileApp())) {
            data.put("sessionid", screenModel.getjSessionIdMobileApp());
        } else {
            data.put("sessionid", "NA");
        }
        data.put("comm_flow", screenModel.getTransType());
        data.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        data.put("port_in", screenModel.getPortInFlag());
        data.put("trade_in", screenModel.getTradeInFlag());
        data.put("device_protection", screenModel.getDeviceProtectionFlag());

        if (!TextUtils.isEmpty(screenModel.getPlanServiceType())) {
            data.put("service_type", screenModel.getPlanServiceType());
        } else {
            data.put("service_type", "NA");
        }

        // The map is written to the log at error level before it is tracked.
        Logger.e("AdobeAnalyticsUtility", data.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("choose payment method", data);
    }

    /**
     * EventBus picks the handler by event type, so this overload and the ShopLandingScreenModel
     * one are separate subscribers. Here the switch event is posted before the order summary entry
     * is popped.
     */
    @Subscribe(sticky = true)
    public void chooseNewAccessory(XupAccessoryRecommendationScreenModel xupAccessoryRecommendationScreenModel) {
        if (xupAccessoryRecommendationScreenModel != null) {
            eventBus.removeStickyEvent(XupAccessoryRecommendationScreenModel.class);
            eventBus.post(xupAccessoryRecommendationScreenModel.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("xupOrderSummaryScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Subscribe(sticky = true)
    public void confirmationScreenResponseReceived(ShopCheckoutConfirmationModel confirmSequentialScreenModel) {
        eventBus.removeStickyEvent(ShopCheckoutConfirmationModel.class);
        eventBus.post(confirmSequentialScreenModel.buildScreenSwitcherEvent());
        // Pops through the activity's support fragment manager, up to and including the product
        // list landing entry.
        getActivity().getSupportFragmentManager().popBackStack("listProductsLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void chooseNewAccessory(ShopLandingScreenModel shopLandingScreenModel) {
        // The cart count is stored as a string, and a positive integer turns the cart icon on. For
        // example, "2" shows it, while "0" or empty hides it.
        Constants.cartCount = shopLandingScreenModel.getCartCount();
        if (!TextUtils.isEmpty(Constants.cartCount) && Integer.parseInt(Constants.cartCount) > 0) {
            Constants.showCart = true;
        } else {
            Constants.showCart = false;
        }
        // Applies the title and cart state at once, before popping back to the shop landing entry.
        BaseLibUtil.applyActionBarTitle((ContainerActivity) getActivity(), screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopLandingScreenModel.class);
        eventBus.post(shopLandingScreenModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void chooseNewDeviceCallBack(XUPGridLandingScreenModel
                                                xupGridLandingScreenModel) {
        // The cart is reset to empty and hidden before navigating.
        Constants.cartCount = "0";
        Constants.showCart = false;
        isTorneRioLines = false;
        isShopCommonModel = false;
        isAddALineFlow = false;
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            checkForFlowsOnChooseNewDeviceCallBack();

            // Unlike the other handlers, finding the upgrade line list here pops back to
            // "xupLandingScreen" rather than "xupLineListScreen".
            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(XUPGridLandingScreenModel.class);
        eventBus.post(xupGridLandingScreenModel.buildScreenSwitcherEvent());
    }

    /**
     * Per-order analytics: the page name and flags come from the order summary and the session id
     * from the screen model. No service_type is sent.
     */
    private void logDataToAdobeOnPageLoad(OrderPaymentSummary orderPaymentSummary) {
        HashMap<String, String> data = new HashMap<>();
        data.clear();
        String comm_pagename = StringUtils.isNotEmpty(orderPaymentSummary.getTransType()) ? orderPaymentSummary.getTransType().toLowerCase() + ":choose payment method" : "NA:choose payment method";
        if (getActivity() != null) {
            data.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        data.put("action", "pageload");
        data.put("pagename", "choose payment method");
        data.put("comm_pagename", comm_pagename);
        data.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getjSessionIdMobileApp())) {
            data.put("sessionid", screenModel.getjSessionIdMobileApp());
        } else {
            data.put("sessionid", "NA");
        }

        data.put("comm_flow", orderPaymentSummary.getTransType());
        data.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        data.put("port_in", orderPaymentSummary.getPortInFlag());
        data.put("trade_in", orderPaymentSummary.getTradeInFlag());
        data.put("device_protection", orderPaymentSummary.getDeviceProtectionFlag());

        Logger.e("AdobeAnalyticsUtility", data.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("choose payment method", data);
        // The screen view also goes to Contentsquare only when the flag reads "Y" in any case.
        // Because this runs inside the per-order loop, it is sent once per order.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && (VESMobile.getInstance().getContentSquareEnabledAndroid()).equalsIgnoreCase("Y")) {
            Contentsquare.send("choose payment method");
        }
    }

    /*SHOW REWARDS INFO POPUP WITH TWO(2) BUTTONS*/
    private void showRewardsInfoPopup() {
        // The popup is not cancellable, and all three callbacks have empty bodies, so no request
        // is sent from it.
        if (screenModel != null && screenModel.getVzRewardsPopUpModel() != null) {
            CustomDialogModel dialogModel = new CustomDialogModel();
            dialogModel.setHeader(screenModel.getVzRewardsPopUpModel().getHeaderPopUp());
            dialogModel.setMessage(screenModel.getVzRewardsPopUpModel().getSubHeaderPopUp());
            dialogModel.setPrimaryButton(screenModel.getVzRewardsPopUpModel().getPrimaryButtonPopUp());
            dialogModel.setSecondaryButton(screenModel.getVzRewardsPopUpModel().getSecondaryButtonPopUp());
            dialogModel.setCancellable(false);

            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                    dialogModel, new CustomDialogInterface() {
                        @Override
                        public void primaryButtonClick() {
                        }

                        @Override
                        public void secondaryButtonClick() {
                        }

                        @Override
                        public void closeButtonClick() {
                        }
                    });
        }
    }

    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder baseModelHolder) {
        BaseModel baseModel = baseModelHolder.getModel();
        if (baseModel instanceof ShopCheckoutPaymentMethodModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            screenModel = (ShopCheckoutPaymentMethodModel) baseModel;
            // selectedPosition is reset so that setDataOnUi recomputes the default; with no
            // wallets it stays -1.
            selectedPosition = -1;
            setDataOnUi();
        }
    }

    /*OUT OF STOCK POPUP*/
    @Override
    protected void setPopupUpdateMessage(PopupUpdateModel popUpModel) {
        // The popup data is keyed by "outOfStockPopUp". When that entry is missing, the dialog is
        // still shown with an empty model.
        eventBus.removeStickyEvent(PopupUpdateModel.class);
        TermsCheckbox updatePopupModel = popUpModel.getMessagePopupMap().get("outOfStockPopUp");
        CustomDialogModel outOfStockPopupModel = new CustomDialogModel();
        if (updatePopupModel != null) {
            outOfStockPopupModel.setHeader(updatePopupModel.getHeader());
            outOfStockPopupModel.setMessage(updatePopupModel.getMessage());
            if (!TextUtils.isEmpty(updatePopupModel.getPrimaryButtonName())) {
                // Primary and secondary buttons are added only for non-empty names. The cancel
                // action is always built under the "cancelOrderLink" name.
                Action primaryButtonAction = toAction(updatePopupModel, updatePopupModel.getPrimaryButtonName());
                outOfStockPopupModel.setPrimaryButton(primaryButtonAction);
            }
            if (!TextUtils.isEmpty(updatePopupModel.getSecondaryButtonName())) {
                Action secondaryButtonAction = toAction(updatePopupModel, updatePopupModel.getSecondaryButtonName());
                outOfStockPopupModel.setSecondaryButton(secondaryButtonAction);
            }

            Action cancelButtonAction = toAction(updatePopupModel, "cancelOrderLink");
            outOfStockPopupModel.setCancelButton(cancelButtonAction);
        }
        Utility.showCustomDialogFragmentWithVerticalButtons(getActivity().getSupportFragmentManager(),
                outOfStockPopupModel, new CustomDialogInterfaceWithExtraButtons() {
            @Override
            public void primaryButtonClick() {
                HashMap<String, Object> baseParamsFragment;
                // The request info is copied into a new map so the action's own map is left
                // unchanged. Without request info, the request carries only a timestamp and the
                // user id.
                if (outOfStockPopupModel.getPrimaryButton().getRequestInfo() != null) {
                    baseParamsFragment =
                            new HashMap<>(outOfStockPopupModel.getPrimaryButton().getRequestInfo());
                } else {
                    baseParamsFragment = new HashMap<>();
                    baseParamsFragment.clear();
                    baseParamsFragment.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    baseParamsFragment.put("userId", screenModel.getUserId());
                }
                presenter.submitMapCheckout(outOfStockPopupModel.getPrimaryButton(), baseParamsFragment);
            }

            @Override
            public void secondaryButtonClick() {
                HashMap<String, Object> baseParamsFragment;
                // Same rule as the primary button: copy the action's request info, or fall back to
                // a timestamp and the user id.
                if (outOfStockPopupModel.getSecondaryButton().getRequestInfo() != null) {
                    baseParamsFragment =
                            new HashMap<>(outOfStockPopupModel.getSecondaryButton().getRequestInfo());
                } else {
                    baseParamsFragment = new HashMap<>();
                    baseParamsFragment.clear();
                    baseParamsFragment.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    baseParamsFragment.put("userId", screenModel.getUserId());
                }
                presenter.submitMapCheckout(outOfStockPopupModel.getSecondaryButton(), baseParamsFragment);
            }

            @Override
            public void cancelButtonClick() {
                HashMap<String, String> tempParams = new HashMap<>();
                tempParams.clear();

                tempParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                tempParams.put("userId", screenModel.getUserId());

                // Cancel always sends a string map with only a timestamp and the user id, through
                // the landing submit path.
                presenter.submitStringMapLanding(outOfStockPopupModel.getCancelButton(), tempParams);
            }
        });
    }
}
