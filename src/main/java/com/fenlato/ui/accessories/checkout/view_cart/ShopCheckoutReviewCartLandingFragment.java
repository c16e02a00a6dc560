/*
 * Runs the accessory cart review screen. It fills the cart items, pricing rows, fees, in-store
 * pickup options, sales rep card and policy links from one parcelled
 * ShopCheckoutReviewCartLandingModel, and turns user actions into requests through the injected
 * CommerceActionPresenter. User edits change that model in place and then tell adapters to redraw.
 * Server results arrive through refreshScreen or as sticky EventBus events, which either replace
 * the model and rerun setDataOnUi or pop the back stack and post a screen switch. The Constants
 * statics and the AccountsMaintCache singleton carry the cart count, the reload state and the
 * sales chat popup across screens. When 3-D Secure is enabled, the Cardinal SDK is initialised
 * while the model's load flag is unset, and its session result is sent with checkout.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel;
import com.fenlato.data.accessories.shop_landing.ShopLandingScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.accessories.checkout.ShopPromocodeDialog;
import com.fenlato.ui.accessories.checkout.cost_breakdown.ShopCostBreakDownFeeListAdapter;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SafeTechUtil;
import com.fenlato.ui.util.Utility;

import app.event.ParcelableValue;
import app.event.ProgressHideEvent;

import analytics.BaseLibUtil;
import app.di.AppComponentHolder;
import inventory.InventoryItem;
import strings.StringUtils;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.accessories.presenter.CommerceActionPresenter;

/**
 * This fragment is the listener for its cart, pricing, pickup and fee adapters and for the pickup
 * toggle, so all of those callbacks read and write the single screenModel field below.
 */
public class ShopCheckoutReviewCartLandingFragment extends AppHeaderFooterFragment implements ShopCheckoutReviewCartLandingListAdapter.AdapterValueUpdatesInterface, ShopCheckoutReviewCartLandingPricingAdapter.PricingListInterface, ScreenRefresher, ListItemClickListener, CompoundButton.OnCheckedChangeListener, ShopCheckoutReviewCartLandingISPUAdapter.AdapterUpdateInterface {
    public static final String TAG = ShopCheckoutReviewCartLandingFragment.class.getSimpleName();
    /**
     * Model for the whole screen. It is set from the arguments, replaced by refreshScreen and
     * continueWithoutAccessoryCallBack, and edited in place by the quantity, selection and popup
     * handlers.
     */
    private ShopCheckoutReviewCartLandingModel screenModel;
    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    /**
     * Cart item adapter. It is created only when the accessory list is non-empty, and the quantity
     * and selection handlers call notifyDataSetChanged on it, so they rely on that list having had
     * items when the UI was built.
     */
    private RecyclerView.Adapter adapterList;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.recyclerPricingList)
    RecyclerView recyclerPricingList;
    RecyclerView.Adapter adapterPricingList;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @BindView(R.id.ispuLabel)
    MVBTextView ispuLabel;
    @BindView(R.id.ispuLayout)
    LinearLayout ispuLayout;
    @BindView(R.id.mvb_want_to_start_lbl)
    MVBTextView mvbWantToStartLbl;
    @BindView(R.id.mvb_empty_cart_lbl)
    MVBTextView mvbEmptyCartLbl;
    @BindView(R.id.fee_list)
    RecyclerView feeList;
    @BindView(R.id.mvb_return_policy_info_lbl)
    MVBTextView mvbReturnPolicyInfoLbl;
    @BindView(R.id.mvb_return_policy_lbl)
    MVBTextView mvbReturnPolicyLbl;
    @BindView(R.id.sales_rep_box)
    LinearLayout salesRepBox;
    @BindView(R.id.sales_rep_container_lbl)
    MVBTextView salesRepContainerLbl;
    @BindView(R.id.sales_rep_image)
    ImageView salesRepImage;
    @BindView(R.id.sales_rep_full_name)
    MVBTextView salesRepFullName;
    @BindView(R.id.sales_rep_phn_number)
    MVBTextView salesRepPhoneNumber;
    @BindView(R.id.sales_rep_email)
    MVBTextView salesRepEmail;
    @BindView(R.id.change_rep_link_text)
    MVBTextView changeRepLinkText;
    @BindView(R.id.mvb_isupToggle_lbl)
    MVBTextView ispuToggleLbl;
    @BindView(R.id.ispuToggle)
    ToggleButton ispuToggle;
    @BindView(R.id.ispuDetailsList)
    RecyclerView ispuDetailsList;
    @BindView(R.id.view_3)
    View ispuSeparator;
    @BindView(R.id.changeRepLinkContainer)
    LinearLayout changeRepLinkContainer;
    @BindView(R.id.ispuToggleLayout)
    LinearLayout ispuToggleLayout;

    /**
     * Back-stack flags that checkFlowsOnShopLandingScreenModel sets. Each navigation handler first
     * resets all three to false, so a result from an earlier scan cannot carry into the next one.
     */
    boolean isTorneRioLines = false;
    boolean isShopCommonModel = false;
    boolean isAddALineFlow = false;

    @Inject
    CommerceActionPresenter accessoriesPresenter;
    @Inject
    EventBus eventBus;

    RecyclerView.Adapter feeListAdapter;

    /**
     * Session id from the Cardinal setup callback. It stays null until a callback runs and becomes
     * empty when setup returns no session or validation runs. Checkout adds it to the request only
     * when it is non-null.
     */
    private String consumerSessionId;
    /**
     * Becomes true only in onSetupCompletedCall and is sent as cardinalInit with the checkout
     * request.
     */
    private boolean cardinalInit;
    /**
     * Set to 1 while a Cardinal init is in flight (in setCardinalData) and back to 0 by either
     * callback. The delayed runnable in initialiseView reads it to decide whether the progress
     * dialog still needs hiding.
     */
    private int cardinalInitCalled = 0;

    /*
     * Loading the data using the dynamic action executor
     * */
    public static ShopCheckoutReviewCartLandingFragment newInstance(BaseModel parcelableModel) {
        // Stores the model under the "extra_params" key that loadFragmentArguments reads back, so
        // both places must use the same key.
        ShopCheckoutReviewCartLandingFragment shopCheckoutReviewCartLandingFragment = new ShopCheckoutReviewCartLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", parcelableModel);
        shopCheckoutReviewCartLandingFragment.setArguments(bundle);
        return shopCheckoutReviewCartLandingFragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and every later step dereferences it, so the
        // fragment is expected to be created through newInstance.
        if (getArguments() != null)
            screenModel = (ShopCheckoutReviewCartLandingModel) getArguments()
                    .getParcelable("extra_params");
    }

    /**
     * Called by the fee list adapter for a tapped row. It shows the row title and the screen data
     * of the row's "moreInfo" linked UI in a dialog. The position must lie inside the fee list and
     * the row must have a "moreInfo" entry, because neither get call is checked.
     */
    @Override
    public void onItemClicked(int position, int type) {
        Bundle bundle = new Bundle();
        if (ListUtils.isNotEmpty(screenModel.getFeeList()) && screenModel.getFeeList().get(position) != null) {
            bundle.putString("header", screenModel.getFeeList().get(position).getTitle());
            bundle.putString("message", screenModel.getFeeList().get(position).getLinkedUi().get("moreInfo").getScreenData());
            SPOCVerificationPasswordGuidelines newFragment = new SPOCVerificationPasswordGuidelines();
            newFragment.setArguments(bundle);
            newFragment.show(getFragmentManager(), "MoreInfo");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_reviewcart_landing_fragment;
    }

    /*
     * Setting up the data populated from ShopCheckoutReviewCartLandingModel to respective views
     * */
    @Override
    protected void initialiseView(View view) {
        // setDataOnUi must run first because it may start Cardinal init, which sets
        // cardinalInitCalled to 1 before the fallback check below reads it.
        setDataOnUi();
        // SafeTech data is collected once per model. The flag set afterwards stops a second
        // collection when the view is rebuilt with the same model.
        if(screenModel.getSafeTech() != null && !screenModel.getSafeTech().isDataCollected()) {
            SafeTechUtil.getInstance().safeTechDataCollection(screenModel.getSafeTech(), TAG);
            screenModel.getSafeTech().setDataCollected(true);
        }

        // Puts the back-chevron sales chat popup in the shared cache. The secondary button in
        // backPressOnCart clears it again.
        if (screenModel.getBackChevronSalesChatPopup() != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setSalesChatPopUpModel(screenModel.getBackChevronSalesChatPopup());
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        // Fallback for a Cardinal init started in this pass. After 5000 ms the progress dialog is
        // hidden if neither callback has reset cardinalInitCalled to 0. The check applies only
        // while the model's load flag is still false, that is, on the first pass for this model.
        if(!screenModel.isCardinalScreenLoadFlag() && cardinalInitCalled == 1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                Logger.e(TAG, "Dismiss from Handler - run() " + cardinalInitCalled);
                if(cardinalInitCalled != 0) {
                    Logger.e(TAG, "Dismissed from Handler " + cardinalInitCalled);
                    eventBus.post(new ProgressHideEvent());
                }
            }, 5000);
        }
        // Marking the model as loaded stops setCardinalData and the fallback above from running
        // again when the same model is shown again, for example after the view is recreated.
        screenModel.setCardinalScreenLoadFlag(true);
    }

    /**
     * Rebuilds every section from screenModel. It runs when the view is first created and again
     * each time a new model arrives, so each branch sets visibility in both directions instead of
     * relying on layout defaults.
     */
    private void setDataOnUi() {
        //setting up header footer text data
        setHeaderFooter(screenModel);
        setDataToRecyclerView();
        // The pickup toggle, detail list and separator are shown or hidden together, depending on
        // whether the model has a pickup container.
        if (screenModel.getIspuContainer() != null) {
            ispuToggleLayout.setVisibility(View.VISIBLE);
            ispuDetailsList.setVisibility(View.VISIBLE);
            ispuSeparator.setVisibility(View.VISIBLE);
            setISPUDetails();
            setISPUListData();
        } else {
            ispuToggleLayout.setVisibility(View.GONE);
            ispuDetailsList.setVisibility(View.GONE);
            ispuSeparator.setVisibility(View.GONE);
        }
        setPricingListData();
        // The out-of-stock popup is skipped while orientationFlag is set. Its button handlers null
        // out the popup model, so once it has been answered it does not reappear for that model.
        if (!orientationFlag) {
            if (screenModel.getOutOfStockPopupModel() != null)
                showOutOfStockPopup();
        }
        rightButton.setEnabled(true);

        mvbWantToStartLbl.setText(screenModel.getStartOverLbl());

        // The sales chat variant of the empty-cart popup takes priority over the plain one, the
        // same order onEmptyCartClick uses. The header gets a leading space and is underlined over
        // its full length, and the tap highlight is made transparent. With neither popup, the
        // label keeps whatever text it already had.
        if (screenModel.getEmptyCartSalesChatPopup() != null) {
            SpannableString spanString = new SpannableString(" " + screenModel.getEmptyCartSalesChatPopup().getHeader());
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            mvbEmptyCartLbl.setText(spanString);
            mvbEmptyCartLbl.setHighlightColor(Color.TRANSPARENT);
        } else if (screenModel.getEmptyCartPopup() != null) {
            SpannableString spanString = new SpannableString(" " + screenModel.getEmptyCartPopup().getHeader());
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            mvbEmptyCartLbl.setText(spanString);
            mvbEmptyCartLbl.setHighlightColor(Color.TRANSPARENT);
        }

        // The pickup policy row and its separator appear only when the know-more model and a
        // non-empty policy label are both present.
        if (screenModel.getIspuKnowMoreModel() != null && screenModel.getIspuPolicyLabel() != null && !screenModel.getIspuPolicyLabel().isEmpty()) {
            ispuLayout.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            MVBUtil.setKnowMore(screenModel.getIspuKnowMoreModel(), eventBus, screenModel.getIspuPolicyLabel(), ispuLabel, true);
        } else {
            ispuLayout.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }

        mvbReturnPolicyInfoLbl.setText(screenModel.getReturnLabl());

        if (screenModel.getsReturnPolicyInfo() != null) {
            SpannableString spanString = new SpannableString(" " + screenModel.getsReturnPolicyInfo().getLinkTitle());
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            mvbReturnPolicyLbl.setText(spanString);
            mvbReturnPolicyLbl.setHighlightColor(Color.TRANSPARENT);
        }

        if (screenModel.getDefaultSalesRepDetails() != null) {
            salesRepBox.setVisibility(View.VISIBLE);
            setDataToDefaultSalesRepChangeLink();
        } else {
            salesRepBox.setVisibility(View.GONE);
        }

        // Fee rows get their own list with this fragment as the click listener, so taps reach
        // onItemClicked(position, type). A new adapter is created on every pass.
        if (ListUtils.isNotEmpty(screenModel.getFeeList())) {
            feeList.setVisibility(View.VISIBLE);
            feeList.setHasFixedSize(true);
            final RecyclerView.LayoutManager layoutManager_coststart = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager_coststart.setAutoMeasureEnabled(false);
            feeList.setLayoutManager(layoutManager_coststart);
            feeList.setNestedScrollingEnabled(false);
            feeListAdapter = new ShopCostBreakDownFeeListAdapter(screenModel.getFeeList(), this);
            feeList.setAdapter(feeListAdapter);

        } else {
            feeList.setVisibility(View.GONE);
        }

        // Cardinal init runs only while the model's load flag is false. On the first pass,
        // initialiseView sets the flag right after this method returns.
        if(!screenModel.isCardinalScreenLoadFlag()) {
            setCardinalData();
        }

        // Reload state 2 in the shared cache triggers a fresh cart fetch. refreshScreen sets the
        // state to 0 before calling this method, so the response to that fetch does not start
        // another fetch.
        if (AccountsMaintCache.getAccountsMaintCacheInstance().getUpdateShopCartReviewPageState() == 2) {
            makeApiCall();

        }

    }

    /**
     * The name is first and last name joined by a space. The image field is decoded as a Base64
     * string; a null bitmap falls back to the default user icon, otherwise the picture is cropped
     * to a circle. The change-rep row is shown only when the model has a change-rep link.
     */
    private void setDataToDefaultSalesRepChangeLink() {
        salesRepContainerLbl.setText(screenModel.getDefaultSalesRepDetails().getContainerLabel());
        salesRepFullName.setText(screenModel.getDefaultSalesRepDetails().getFirstName() + " " + screenModel.getDefaultSalesRepDetails().getLastName());
        salesRepPhoneNumber.setText(screenModel.getDefaultSalesRepDetails().getPhoneNumber());
        salesRepEmail.setText(screenModel.getDefaultSalesRepDetails().getEmailId());
        Bitmap image = Utility.convertBase64Image(screenModel.getDefaultSalesRepDetails().getImageUrl());
        if (image != null) {
            salesRepImage.setImageBitmap(Utility.getCircularBitmap(image));
        } else {
            salesRepImage.setImageResource(R.drawable.user_icon);
        }
        if (screenModel.getChangeRepLink() != null) {
            changeRepLinkContainer.setVisibility(View.VISIBLE);
            changeRepLinkText.setText(screenModel.getChangeRepLink().getTitle());
        } else {
            changeRepLinkContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The layout manager is replaced on every pass. The divider is added only when none exists,
     * because this method runs on each refresh and RecyclerView would otherwise stack one more
     * decoration per call. With an empty accessory list no new adapter is set, and any earlier
     * adapter stays attached.
     */
    private void setDataToRecyclerView() {
        recyclerList.setHasFixedSize(true);
        final RecyclerView.LayoutManager layoutManager_orderstart = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager_orderstart.setAutoMeasureEnabled(false);
        recyclerList.setLayoutManager(layoutManager_orderstart);
        recyclerList.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getAccessoryList())) {
            adapterList = new ShopCheckoutReviewCartLandingListAdapter(screenModel.getAccessoryList(), this, screenModel);
            if (recyclerList.getItemDecorationCount() == 0) {
                recyclerList.addItemDecoration(new LineDividerItemDecorator());
            }
            recyclerList.setAdapter(adapterList);
        }
    }

    /**
     * The listener is detached while the toggle is set from the server's "true"/"false" string and
     * attached again afterwards. This keeps state restoration from firing onCheckedChanged and
     * sending a toggle request.
     */
    private void setISPUDetails() {
        ispuToggleLbl.setText(screenModel.getIspuContainer().getOptForIspuLbl());
        if (screenModel.getIspuContainer().getActive().equalsIgnoreCase("true")) {
            ispuToggle.setOnCheckedChangeListener(null);
            ispuToggle.setChecked(true);
        } else {
            ispuToggle.setOnCheckedChangeListener(null);
            ispuToggle.setChecked(false);
        }
        ispuToggle.setOnCheckedChangeListener(this);
    }

    /**
     * When the container has no details, the list is hidden, overriding the VISIBLE that
     * setDataOnUi set just before.
     */
    private void setISPUListData() {
        ispuDetailsList.setHasFixedSize(true);
        final RecyclerView.LayoutManager layoutManager_orderstart = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager_orderstart.setAutoMeasureEnabled(false);
        ispuDetailsList.setLayoutManager(layoutManager_orderstart);
        ispuDetailsList.setNestedScrollingEnabled(false);
        if (screenModel.getIspuContainer() != null && ListUtils.isNotEmpty(screenModel.getIspuContainer().getIspuDetails())) {
            ShopCheckoutReviewCartLandingISPUAdapter adapterISPUList = new ShopCheckoutReviewCartLandingISPUAdapter(screenModel.getIspuContainer().getIspuDetails(), this);
            ispuDetailsList.setAdapter(adapterISPUList);
        } else {
            ispuDetailsList.setVisibility(View.GONE);
        }
    }

    /**
     * The pricing adapter is built only when there are pricing rows. It receives the model and
     * this fragment as its PricingListInterface listener.
     */
    private void setPricingListData() {
        recyclerPricingList.setHasFixedSize(true);
        final RecyclerView.LayoutManager layoutManager_orderstart = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager_orderstart.setAutoMeasureEnabled(false);
        recyclerPricingList.setLayoutManager(layoutManager_orderstart);
        recyclerPricingList.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getPricingList())) {
            adapterPricingList = new ShopCheckoutReviewCartLandingPricingAdapter(screenModel.getPricingList(), screenModel, this);
            recyclerPricingList.setAdapter(adapterPricingList);
        }
    }

    /**
     * Fetches the cart again through the view-cart action stored in the shared cache, sending only
     * a timestamp and userId.
     */
    private void makeApiCall() {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        accessoriesPresenter.submitStringMapGeneric(AccountsMaintCache.getAccountsMaintCacheInstance().getViewCartAction(), params);
    }

    /**
     * Opens the promo code dialog with the model's promo popup. setCancelable(false) blocks
     * dismissal by back press or outside tap, so the dialog has to be closed by its own controls.
     */
    @Override
    public void addPromoCode() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", screenModel.getPromoPopup());
        ShopPromocodeDialog newFragment = new ShopPromocodeDialog();
        newFragment.setArguments(bundle);
        newFragment.setCancelable(false);
        newFragment.show(getFragmentManager(), "ScreenData");
    }


    /**
     * Single selection: every item is cleared before the tapped one is marked, then the whole list
     * redraws.
     */
    @Override
    public void setEditableAsTrue(int position) {
        for (int i = 0; i < screenModel.getAccessoryList().size(); i++) {
            screenModel.getAccessoryList().get(i).setSelected(false);
        }
        screenModel.getAccessoryList().get(position).setSelected(true);
        adapterList.notifyDataSetChanged();
    }

    /**
     * The typed value is stored in the item's note, which acts as the pending quantity for
     * checkMaxCount and for the update request. An empty value is stored but nothing is sent. The
     * text must be digits, since Integer.parseInt throws otherwise.
     */
    @Override
    public void updateQuantity(int position, String newNote) {
        screenModel.getAccessoryList().get(position).setNote(newNote);
        if (!TextUtils.isEmpty(newNote)) {
            // Example: quantity "2" and critical level "3" give a ceiling of 5. Typing 6 turns the
            // row red and sends nothing; typing 4 moves on to the cart total check.
            int qty = getMaxQuantityOnUpdateQty(position);
            if (Integer.parseInt(newNote) > qty) {
                screenModel.getAccessoryList().get(position).setHighlightColor("#FF0000");
                adapterList.notifyDataSetChanged();
            } else {
                // When a cart maximum exists, the sum of all notes is checked first, and if it is
                // over the limit a banner is shown for 5000 ms instead of calling the server.
                // Example: notes 4 and 7 against a maximum of 10 give 11, which shows the banner.
                if (!TextUtils.isEmpty(screenModel.getMaxCartCount())) {
                    if (checkMaxCount() > Integer.parseInt(screenModel.getMaxCartCount())) {
                        updateBanner(screenModel, true, 5000, successBannerHandler, run);
                    } else {
                        makeUpdateAPICall(position);
                    }
                } else {
                    makeUpdateAPICall(position);
                }
            }
        }
    }

    /**
     * Adds up the note of every item, skipping empty notes. updateQuantity writes the new note
     * before calling this, so the edited row counts with its new value.
     */
    private int checkMaxCount() {
        int quantity = 0;
        for (int i = 0; i < screenModel.getAccessoryList().size(); i++) {
            if (!TextUtils.isEmpty((screenModel.getAccessoryList().get(i)).getNote())){
                quantity += Integer.parseInt((screenModel.getAccessoryList().get(i)).getNote());
            }
        }
        return quantity;
    }

    /**
     * The ceiling for a row is its quantity plus its critical level, with each counted as 0 when
     * empty.
     */
    private int getMaxQuantityOnUpdateQty(int position) {
        int qty = 0;
        if (!TextUtils.isEmpty(screenModel.getAccessoryList().get(position).getQuantity())) {
            qty = Integer.parseInt(screenModel.getAccessoryList().get(position).getQuantity());
        }
        if (!TextUtils.isEmpty(screenModel.getAccessoryList().get(position).getCriticalInventoryLevel())) {
            qty += Integer.parseInt(screenModel.getAccessoryList().get(position).getCriticalInventoryLevel());
        }
        return qty;
    }

    /**
     * Asks for confirmation first, and only the primary button goes on to removeItemAPICall.
     * Without a remove popup in the model, the dialog is built from an empty CustomDialogModel.
     */
    @Override
    public void removeItem(int position) {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        if (screenModel.getRemoveItemPopup() != null) {
            customDialogModel.setHeader(screenModel.getRemoveItemPopup().getHeader());
            customDialogModel.setMessage(screenModel.getRemoveItemPopup().getSubHeader());
            if (screenModel.getRemoveItemPopup().getPrimaryButton() != null)
                customDialogModel.setPrimaryButton(screenModel.getRemoveItemPopup()
                        .getPrimaryButton());
            if (screenModel.getRemoveItemPopup().getSecondaryButton() != null)
                customDialogModel.setSecondaryButton(screenModel.getRemoveItemPopup()
                        .getSecondaryButton());
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                customDialogModel,
                new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        removeItemAPICall(position);
                    }

                    @Override
                    public void closeButtonClick() {

                    }

                    @Override
                    public void secondaryButtonClick() {

                    }
                });
    }

    /**
     * Sends one cart item whose quantity is the pending note, along with userId and a timestamp.
     * Nothing is sent when the model has no update action; otherwise the keyboard is hidden just
     * before the submit.
     */
    private void makeUpdateAPICall(int position) {
        List<InventoryItem> cartItems = new ArrayList<>();
        cartItems.clear();
        InventoryItem inventoryItem = new InventoryItem();
        if (ListUtils.isNotEmpty(screenModel.getAccessoryList())) {
            inventoryItem.setSku(screenModel.getAccessoryList().get(position).getSku());
            inventoryItem.setCriticalInventoryLevel(screenModel.getAccessoryList().get(position).getCriticalInventoryLevel());
            inventoryItem.setQuantity(screenModel.getAccessoryList().get(position).getNote());
            inventoryItem.setProductId(screenModel.getAccessoryList().get(position).getProductId());
            cartItems.add(inventoryItem);
        }
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("userId", screenModel.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("cartItems", cartItems);
        if (screenModel.getUpdateButtonAction() != null) {
            Utility.hideSoftKeyboard(getActivity());
            accessoriesPresenter.submitMapBare(screenModel.getUpdateButtonAction(), params);
        }
    }

    /**
     * Sends the item to remove using the remove popup's primary button action, so no request goes
     * out without that popup.
     */
    private void removeItemAPICall(int position) {
        List<InventoryItem> cartItems = new ArrayList<>();
        cartItems.clear();
        if (ListUtils.isNotEmpty(screenModel.getAccessoryList())) {
            InventoryItem inventoryItem = new InventoryItem();
            inventoryItem.setSku(screenModel.getAccessoryList().get(position).getSku());
            inventoryItem.setCriticalInventoryLevel(screenModel.getAccessoryList().get(position).getCriticalInventoryLevel());
            inventoryItem.setQuantity(screenModel.getAccessoryList().get(position).getNote());
            cartItems.add(inventoryItem);
        }
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("userId", screenModel.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("cartItems", cartItems);
        if (screenModel.getRemoveItemPopup() != null)
            accessoriesPresenter.submitMapBare(screenModel.getRemoveItemPopup()
                    .getPrimaryButton(), params);
    }

    /**
     * Sticky, so a model posted while this screen is stopped still arrives when it starts again.
     * It updates the cart count and pops back to and including "shopLandingScreen" (flag 1 is
     * FragmentManager.POP_BACK_STACK_INCLUSIVE). It then consumes the sticky event so the next
     * register does not deliver it again, and posts the model's screen switch event.
     */
    @Subscribe(sticky = true)
    public void chooseNewAccessory(ShopLandingScreenModel shopLandingScreenModel) {
        screenModel.setCartCount(shopLandingScreenModel.getCartCount());
        updateCartCount();
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getFragmentManager().popBackStack("shopLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopLandingScreenModel.class);
        eventBus.post(shopLandingScreenModel.buildScreenSwitcherEvent());
    }


    /**
     * Consumes the sticky event, makes the posted model the screen model, tells back-stack screens
     * to reload quantities, and redraws. Unlike refreshScreen it leaves the shared reload state as
     * it is, so a state of 2 still triggers makeApiCall inside setDataOnUi.
     */
    @Subscribe(sticky = true)
    public void continueWithoutAccessoryCallBack(ShopCheckoutReviewCartLandingModel shopLandingScreenModel) {
        eventBus.removeStickyEvent(ShopCheckoutReviewCartLandingModel.class);
        screenModel = shopLandingScreenModel;
        broadcastQtyUpdateEvent();
        setDataOnUi();
        updateCartCount();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Registering here and unregistering in onStop limits delivery to while the fragment is
     * started. Sticky events posted in between are delivered at the next onStart, which is why
     * each sticky handler removes its event.
     */
    @Override
    public void onStart() {
        super.onStart();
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

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * The action bar shows the cart icon only when the model allows it and the shared
     * Constants.showCart flag, last set by updateCartCount, is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    /**
     * Changes only the pending note and redraws; nothing is sent until updateQuantity runs. The
     * note never drops below 1, and the black highlight clears any red left by an earlier
     * over-limit attempt. Position -1 and empty text are ignored.
     */
    @Override
    public void decreaseQuantity(int position, String quantity) {
        if (position != -1 && !TextUtils.isEmpty(quantity)) {
            int qtyInt = Integer.parseInt(quantity.trim());
            if (qtyInt == 1)
                return;
            screenModel.getAccessoryList().get(position).setNote(Integer.toString(qtyInt - 1));
            screenModel.getAccessoryList().get(position).setHighlightColor("#000000");
            adapterList.notifyDataSetChanged();
        }
    }

    /**
     * Needs a critical level; without one the tap is ignored. The note stops at 99 whatever the
     * stock. Otherwise the ceiling is critical level plus quantity, as in
     * getMaxQuantityOnUpdateQty: with level 3 and quantity 2, a note of 4 becomes 5, and a note of
     * 5 stays 5 and turns red.
     */
    @Override
    public void increaseQuantity(int position, String quantity) {
        if (position != -1 && !TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(screenModel.getAccessoryList().get(position).getCriticalInventoryLevel())) {
            int qtyInt = Integer.parseInt(quantity.trim());
            if (qtyInt == 99)
                return;

            int qty = Integer.parseInt(screenModel.getAccessoryList().get(position).getCriticalInventoryLevel());

            if (!TextUtils.isEmpty(screenModel.getAccessoryList().get(position).getQuantity())) {
                int qtyMin = Integer.parseInt(screenModel.getAccessoryList().get(position).getQuantity());
                qty += qtyMin;
            }

            if (qtyInt < qty) {
                screenModel.getAccessoryList().get(position).setNote(Integer.toString(qtyInt + 1));
                screenModel.getAccessoryList().get(position).setHighlightColor("#000000");
                adapterList.notifyDataSetChanged();
            } else {
                screenModel.getAccessoryList().get(position).setHighlightColor("#FF0000");
                adapterList.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only a cart review model is handled; other types are ignored. The shared reload state is
     * reset to 0 before setDataOnUi so that its check does not fetch the cart again.
     */
    @Override
    public void refreshScreen(BaseModel screenData) {
        Logger.d(TAG, "Refresh screen event received.");
        if (screenData instanceof ShopCheckoutReviewCartLandingModel) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setUpdateShopCartReviewPageState(0);
            ShopCheckoutReviewCartLandingModel reviewCartScreenModel = (ShopCheckoutReviewCartLandingModel) screenData;
            screenModel = new ShopCheckoutReviewCartLandingModel("");
            screenModel = reviewCartScreenModel;
            broadcastQtyUpdateEvent();
            setDataOnUi();
            updateCartCount();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }

    /**
     * Chooses the same popup variant that setDataOnUi used for the label text.
     */
    @OnClick(R.id.empty_cart_lbl)
    public void onEmptyCartClick() {
        if (screenModel.getEmptyCartSalesChatPopup() != null) {
            emptyCartClickWithSalesChat(screenModel.getEmptyCartSalesChatPopup());
        } else {
            emptyCartClickWithOutSalesChat();
        }
    }

    /**
     * Nothing is shown when the popup is null. Each button sends its own action with a timestamp
     * and userId, and closing does nothing.
     */
    private void emptyCartClickWithSalesChat(final ShopPopUpScreenModel shopPopUpScreenModel) {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        if (shopPopUpScreenModel != null) {
            customDialogModel.setHeader(shopPopUpScreenModel.getHeader());
            customDialogModel.setMessage(shopPopUpScreenModel.getSubHeader());
            if (shopPopUpScreenModel.getPrimaryButton() != null)
                customDialogModel.setPrimaryButton(shopPopUpScreenModel.getPrimaryButton());
            if (shopPopUpScreenModel.getSecondaryButton() != null)
                customDialogModel.setSecondaryButton(shopPopUpScreenModel.getSecondaryButton());
            customDialogModel.setShowCloseIcon(shopPopUpScreenModel.isShowPopUpClose());
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                    customDialogModel,
                    new CustomDialogInterface() {
                        @Override
                        public void primaryButtonClick() {
                            HashMap<String, String> params = new HashMap<>();
                            params.clear();
                            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            params.put("userId", screenModel.getUserId());
                            if (shopPopUpScreenModel != null)
                                accessoriesPresenter.submitStringMapLanding(shopPopUpScreenModel.getPrimaryButton(), params);
                        }

                        @Override
                        public void closeButtonClick() {

                        }

                        @Override
                        public void secondaryButtonClick() {
                            HashMap<String, String> params = new HashMap<>();
                            params.clear();
                            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            params.put("userId", screenModel.getUserId());
                            if (shopPopUpScreenModel != null)
                                accessoriesPresenter.submitStringMapLanding(shopPopUpScreenModel.getSecondaryButton(), params);
                        }
                    });
        }
    }

    /**
     * Only the primary button sends a request. When the model has no empty-cart popup, an empty
     * dialog is shown and its primary button sends nothing.
     */
    private void emptyCartClickWithOutSalesChat() {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        if (screenModel.getEmptyCartPopup() != null) {
            customDialogModel.setHeader(screenModel.getEmptyCartPopup().getHeader());
            customDialogModel.setMessage(screenModel.getEmptyCartPopup().getSubHeader());
            if (screenModel.getEmptyCartPopup().getPrimaryButton() != null)
                customDialogModel.setPrimaryButton(screenModel.getEmptyCartPopup().getPrimaryButton());
            if (screenModel.getEmptyCartPopup().getSecondaryButton() != null)
                customDialogModel.setSecondaryButton(screenModel.getEmptyCartPopup().getSecondaryButton());
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                customDialogModel,
                new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        HashMap<String, String> params = new HashMap<>();
                        params.clear();
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        params.put("userId", screenModel.getUserId());

                        if (screenModel.getEmptyCartPopup() != null)
                            accessoriesPresenter.submitStringMapLanding(
                                    screenModel.getEmptyCartPopup().getPrimaryButton(), params);
                    }

                    @Override
                    public void closeButtonClick() {

                    }

                    @Override
                    public void secondaryButtonClick() {

                    }
                });
    }

    /**
     * Shows a vertical dialog built from the model's out-of-stock popup, copying the header and
     * message only when they are non-empty. Each button handler sends its request and then nulls
     * the popup model, so setDataOnUi does not show it again for this model.
     */
    private void showOutOfStockPopup() {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        Action firstAction = new Action();
        Action secondAction = new Action();
        Action thirdAction = new Action();
        customDialogModel.setPrimaryButton(firstAction);
        customDialogModel.setPrimaryButton(secondAction);
        customDialogModel.setPrimaryButton(thirdAction);

        if (!TextUtils.isEmpty(screenModel.getOutOfStockPopupModel().getHeader())) {
            customDialogModel.setHeader(screenModel.getOutOfStockPopupModel().getHeader());
        }
        if (!TextUtils.isEmpty(screenModel.getOutOfStockPopupModel().getMessage())) {
            customDialogModel.setMessage(screenModel.getOutOfStockPopupModel().getMessage());
        }
        if (screenModel.getOutOfStockPopupModel().getPrimaryButton() != null)
            customDialogModel.setPrimaryButton(screenModel.getOutOfStockPopupModel().getPrimaryButton());
        if (screenModel.getOutOfStockPopupModel().getSecondaryButton() != null)
            customDialogModel.setSecondaryButton(screenModel.getOutOfStockPopupModel().getSecondaryButton());
        if (screenModel.getOutOfStockPopupModel().getCancelButton() != null)
            customDialogModel.setCancelButton(screenModel.getOutOfStockPopupModel().getCancelButton());

        Utility.showCustomDialogFragmentWithVerticalButtons(getActivity().getSupportFragmentManager(),
                customDialogModel,
                new CustomDialogInterfaceWithExtraButtons() {
                    // Sends the cancel action with only a timestamp and userId.
                    @Override
                    public void cancelButtonClick() {
                        HashMap<String, String> params = new HashMap<>();
                        params.clear();
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        params.put("userId", screenModel.getUserId());
                        accessoriesPresenter.submitStringMapLanding(screenModel.getOutOfStockPopupModel().getCancelButton(), params);
                        screenModel.setOutOfStockPopupModel(null);
                    }

                    // Turns off the pre-order banner in the shared cache and refreshes the cart
                    // count before sending. If the button has its own requestInfo, a copy is sent
                    // as it is, with no timestamp or userId added; otherwise those two are the
                    // only parameters.
                    @Override
                    public void primaryButtonClick() {
                        AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
                        updateCartCount();
                        Map<String, Object> params;

                        if (screenModel.getOutOfStockPopupModel().getPrimaryButton().getRequestInfo() != null) {
                            params = new HashMap<>(screenModel.getOutOfStockPopupModel().getPrimaryButton().getRequestInfo());
                        } else {
                            params = new HashMap<>();
                            params.clear();
                            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            params.put("userId", screenModel.getUserId());
                        }

                        accessoriesPresenter.submitMapGeneric(screenModel.getOutOfStockPopupModel().getPrimaryButton(), params);
                        screenModel.setOutOfStockPopupModel(null);
                    }

                    // Does the same as the primary handler, using the secondary button and its
                    // requestInfo.
                    @Override
                    public void secondaryButtonClick() {
                        AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
                        updateCartCount();

                        Map<String, Object> params;

                        if (screenModel.getOutOfStockPopupModel().getSecondaryButton().getRequestInfo() != null) {
                            params = new HashMap<>(screenModel.getOutOfStockPopupModel().getSecondaryButton().getRequestInfo());
                        } else {
                            params = new HashMap<>();
                            params.clear();
                            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            params.put("userId", screenModel.getUserId());
                        }

                        accessoriesPresenter.submitMapGeneric(screenModel.getOutOfStockPopupModel().getSecondaryButton(), params);
                        screenModel.setOutOfStockPopupModel(null);
                    }
                });
    }


    /**
     * Pops back to and including "checkOutBillAcctListScreen" and applies that at once, then sends
     * the model's secondary button with its own requestInfo as parameters.
     */
    @OnClick(R.id.mvb_start_order_lbl)
    public void onShopMoreFooterClicked() {
        getFragmentManager().popBackStack("checkOutBillAcctListScreen", 1);
        getFragmentManager().executePendingTransactions();
        accessoriesPresenter.submitMapNoHandler(screenModel.getSecondaryButton(), screenModel.getSecondaryButton().getRequestInfo());
    }

    /**
     * Uses the same return policy object whose link title setDataOnUi wrote into the label, and
     * shows its header and screen data in a dialog.
     */
    @OnClick(R.id.mvb_return_policy_lbl)
    public void onReturnPolicyClick() {
        Bundle bundle = new Bundle();
        bundle.putString("header", screenModel.getsReturnPolicyInfo().getHeader());
        bundle.putString("message", screenModel.getsReturnPolicyInfo().getScreenData());
        SPOCVerificationPasswordGuidelines newFragment = new SPOCVerificationPasswordGuidelines();
        newFragment.setArguments(bundle);
        newFragment.show(getFragmentManager(), "Shop");
    }

    /**
     * Walks the back stack from the top down to index 1, leaving index 0 out. For each entry not
     * named "cartLandingScreen" it queues an inclusive pop to that name, and the queued pops take
     * effect at executePendingTransactions. Example: with four entries and none of them named
     * cartLandingScreen, three pops are queued. The sticky event is then consumed and its screen
     * switch event posted.
     */
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(ShopCheckoutEmptyCartModel shopCheckoutEmptyCartModel) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
                if (!getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("cartLandingScreen")) {
                    getFragmentManager().popBackStack("cartLandingScreen", 1);
                }
            }
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopCheckoutEmptyCartModel.class);
        eventBus.post(shopCheckoutEmptyCartModel.buildScreenSwitcherEvent());
    }


    /**
     * The checkout request carries the Cardinal state. cardinalInit is false until setup has
     * completed, consumerSessionId is left out while it is still null, and the 3-D Secure JWT and
     * reference id are copied from the model even when no init ran. Analytics is logged only when
     * enabled.
     */
    @OnClick(R.id.continue_lbl)
    public void onCheckOutFooterClicked() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        params.put("cardinalInit", cardinalInit);
        if(consumerSessionId != null) {
            params.put("consumerSessionId", consumerSessionId);
        }
        params.put("threeDSecureJwtToken", screenModel.getThreeDSecureJwtToken());
        params.put("threeDSecureReferenceId", screenModel.getThreeDSecureReferenceId());
        accessoriesPresenter.submitMapQuiet(screenModel.getPrimaryButton(), params);
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnCheckOutClick();
        }
    }

    /**
     * Builds the analytics map for the checkout tap. The transaction type is lowercased into the
     * page and click names: a type of "Upgrade" gives comm_pagename "upgrade:cart" and
     * click_details "upgrade:cart:checkout", while comm_flow keeps the original case. code_env
     * defaults to "Prod" when the preference is unset, and sessionid falls back to "NA".
     */
    private void logDataToAdobeOnCheckOutClick() {
        HashMap<String, String> adobeDatamap = new HashMap<>();
        adobeDatamap.clear();
        String transactionName = screenModel.getTransType().toLowerCase() + ":cart";
        String transType = screenModel.getTransType().toLowerCase();
        Logger.e(TAG, "Click details trans type--->" + transType);
        String buttonNameIncart = (transType + ":cart:checkout").toLowerCase();

        if (getActivity() != null) {
            adobeDatamap.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        adobeDatamap.put("action", "checkoutclick");
        adobeDatamap.put("pagename", "cart");
        adobeDatamap.put("comm_pagename", transactionName);
        adobeDatamap.put("click_type", "button");
        adobeDatamap.put("click_details", buttonNameIncart);
        adobeDatamap.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp()))
            adobeDatamap.put("sessionid", screenModel.getJSessionIdMobileApp());
        else
            adobeDatamap.put("sessionid", "NA");

        adobeDatamap.put("comm_flow", screenModel.getTransType());

        adobeDatamap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        Logger.e("AdobeAnalyticsUtility", adobeDatamap.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("cart", adobeDatamap);
    }


    /**
     * Sends the change-rep link action with only a timestamp; most other requests in this screen
     * also send userId.
     */
    @OnClick(R.id.changeRepLinkContainer)
    public void onChangeRepLinkContainerClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        accessoriesPresenter.submitMapWithLanding(screenModel
                .getChangeRepLink(), params);
    }

    /**
     * The condition also copies the model's cart count into the shared Constants.cartCount.
     * showCart becomes true only for a count that parses above zero: "3" gives true, while "0" or
     * an empty count gives false. Both values go to the action bar and are used again by onResume.
     */
    private void updateCartCount() {
        if (!TextUtils.isEmpty(Constants.cartCount = screenModel.getCartCount()) && Integer.parseInt(Constants.cartCount) > 0) {
            Constants.showCart = true;
        } else {
            Constants.showCart = false;
        }
        BaseLibUtil.applyActionBarTitle((ContainerActivity) getActivity(), screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
    }

    /**
     * Turning the toggle on only opens the pickup popup. If the server state is "false", the
     * toggle is flipped back at once, and that flip calls this method again with false. On that
     * call the request is skipped because the server state is already "false". Turning the toggle
     * off by hand sends ispuToggleActive=false to the container's toggle link, but only when the
     * server state is not "false". With no popup model, turning it on does nothing and the toggle
     * stays checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (screenModel.getIspuPopupModel() != null) {
                showISPUPopUp();
                if (screenModel.getIspuContainer().getActive().equalsIgnoreCase(String.valueOf(false)))
                    ispuToggle.setChecked(false);
            }
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.clear();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", screenModel.getUserId());
            params.put("ispuToggleActive", String.valueOf(false));
            Action action = new Action();
            action.setResourceUrl(screenModel.getIspuContainer().getIspuToggleLink());
            if (!screenModel.getIspuContainer().getActive().equalsIgnoreCase(String.valueOf(false)))
                accessoriesPresenter.submitStringMapPlainE(action, params);
        }
    }

    /**
     * The primary button sends the popup's primary action. The secondary button unchecks the
     * toggle, and because the listener is attached, onCheckedChanged runs only if the toggle was
     * still checked.
     */
    private void showISPUPopUp() {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        if (!TextUtils.isEmpty(screenModel.getIspuPopupModel().getHeader())) {
            customDialogModel.setHeader(screenModel.getIspuPopupModel().getHeader());
        }
        if (!TextUtils.isEmpty(screenModel.getIspuPopupModel().getSubHeader())) {
            customDialogModel.setMessage(screenModel.getIspuPopupModel().getSubHeader());
        }
        if (screenModel.getIspuPopupModel().getPrimaryButton() != null)
            customDialogModel.setPrimaryButton(screenModel.getIspuPopupModel().getPrimaryButton());
        if (screenModel.getIspuPopupModel().getSecondaryButton() != null)
            customDialogModel.setSecondaryButton(screenModel.getIspuPopupModel().getSecondaryButton());

        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                customDialogModel,
                new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        HashMap<String, String> params = new HashMap<>();
                        params.clear();
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        params.put("userId", screenModel.getUserId());
                        if (screenModel.getIspuPopupModel() != null)
                            accessoriesPresenter.submitStringMapPlainE(screenModel.getIspuPopupModel().getPrimaryButton(), params);
                    }

                    @Override
                    public void closeButtonClick() {

                    }

                    @Override
                    public void secondaryButtonClick() {
                        ispuToggle.setChecked(false);
                    }
                });
    }

    /**
     * Handles a tap on a pickup detail row. The position is range-checked, and the row's page
     * link, when non-empty, is sent as the resource URL of a new action along with a timestamp and
     * userId.
     */
    @Override
    public void onItemClicked(int pos) {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        Action action = new Action();
        if (ListUtils.isNotEmpty(screenModel.getIspuContainer().getIspuDetails()) && pos >= 0 && pos < screenModel.getIspuContainer().getIspuDetails().size() && !TextUtils.isEmpty(screenModel.getIspuContainer().getIspuDetails().get(pos).getPageLink())) {
            action.setResourceUrl(screenModel.getIspuContainer().getIspuDetails().get(pos).getPageLink());
            accessoriesPresenter.submitStringMapPlainE(action, params);
        }
    }

    /**
     * Acts only on events that target this screen's TAG and ask for a network call. Other events,
     * and their sticky copies, are left for the screen they name. The order is: consume the sticky
     * event, rebroadcast to back-stack screens, then fetch the cart again.
     */
    @Subscribe(sticky = true)
    public void onShopQtyUpdateReceived(ShopQtyUpdaterModel shopQtyUpdaterModel) {
        if (shopQtyUpdaterModel.isNetworkCallRequired() && shopQtyUpdaterModel.getTargetScreen().equals(TAG)) {
            /**
             * Consuming the sticky event
             * */
            eventBus.removeStickyEvent(ShopQtyUpdaterModel.class);

            /**
             * Broadcasting the event to other screens eg. listProductScreen or orders screen
             * */
            broadcastQtyUpdateEvent();

            /**
             * Reloading the cart
             * */
            makeApiCall();

        }
    }

    // Broadcast the update flag to orders and shop grid wall
    private void broadcastQtyUpdateEvent() {
        // Posts one non-sticky event for each back-stack entry named as one of the four listed
        // screens. Each event has networkCallRequired set and the entry name as target, the same
        // shape onShopQtyUpdateReceived checks against its own TAG. An attached activity is
        // required.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        String fragmentName;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fragmentName = fm.getBackStackEntryAt(i).getName();
            if (fragmentName.equals("listProductsScreen") || fragmentName.equals("listProductsByDeviceTypeScreen") || fragmentName.equals("quickViewLandingScreen")
                    || fragmentName.equals("checkOutOrderSummaryScreen")) {
                ShopQtyUpdaterModel shopQtyUpdaterModel = new ShopQtyUpdaterModel();
                shopQtyUpdaterModel.setNetworkCallRequired(true);
                shopQtyUpdaterModel.setTargetScreen(fragmentName);
                eventBus.post(shopQtyUpdaterModel);
            }
        }
    }

    // load shopGridWall screen
    @Subscribe(sticky = true)
    public void shopGridWallResponseReceived(ShopDetailsScreenModel commonShopLandingScreenModel) {
        // Resets the flow flags, scans the back stack, then queues inclusive pops: the xup or shop
        // line list, the common or plain shop landing screen, and the category list only when
        // isAddALineFlow is set. After running the pops it consumes the sticky event and posts the
        // screen switch.
        isTorneRioLines = false;
        isShopCommonModel = false;
        isAddALineFlow = false;
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            checkFlowsOnShopLandingScreenModel();
            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLineListScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", 1);
            }

            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", 1);
            }

            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", 1);
            }
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopDetailsScreenModel.class);
        eventBus.post(commonShopLandingScreenModel.buildScreenSwitcherEvent());
    }

    // load shopLanding screen
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(CommonShopLandingScreenModel commonShopLandingScreenModel) {
        // Makes the same pops as shopGridWallResponseReceived and also pops "cartLandingScreen"
        // itself before the screen switch is posted.
        isTorneRioLines = false;
        isShopCommonModel = false;
        isAddALineFlow = false;

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            checkFlowsOnShopLandingScreenModel();

            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLineListScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", 1);
            }

            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", 1);
            }

            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", 1);
            }

            getFragmentManager().popBackStack("cartLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(CommonShopLandingScreenModel.class);
        eventBus.post(commonShopLandingScreenModel.buildScreenSwitcherEvent());
    }

    /**
     * Public entry that receives the popup to show. The primary button sends the primary action.
     * The secondary button clears the cached sales chat popup and pops the top back-stack entry
     * immediately. A null popup still opens an empty dialog.
     */
    public void backPressOnCart(final ShopPopUpScreenModel shopPopUpScreenModel) {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        if (shopPopUpScreenModel != null) {
            customDialogModel.setHeader(shopPopUpScreenModel.getHeader());
            customDialogModel.setMessage(shopPopUpScreenModel.getSubHeader());
            if (shopPopUpScreenModel.getPrimaryButton() != null)
                customDialogModel.setPrimaryButton(shopPopUpScreenModel.getPrimaryButton());
            if (shopPopUpScreenModel.getSecondaryButton() != null)
                customDialogModel.setSecondaryButton(shopPopUpScreenModel.getSecondaryButton());
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                customDialogModel,
                new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        HashMap<String, String> params = new HashMap<>();
                        params.clear();
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        params.put("userId", screenModel.getUserId());
                        if (shopPopUpScreenModel != null)
                            accessoriesPresenter.submitStringMapLanding(shopPopUpScreenModel.getPrimaryButton(), params);
                    }

                    @Override
                    public void closeButtonClick() {

                    }

                    @Override
                    public void secondaryButtonClick() {
                        AccountsMaintCache.getAccountsMaintCacheInstance().setSalesChatPopUpModel(null);
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                });
    }

    /**
     * Scans entries from the top down to index 1, so entry 0 is never checked, and sets each flag
     * when an entry with the matching name is found. It only ever sets flags to true, so callers
     * must reset them first.
     */
    private void checkFlowsOnShopLandingScreenModel() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        String fragmentName;
        for (int i = fm.getBackStackEntryCount() - 1; i > 0; i--) {
            fragmentName = fm.getBackStackEntryAt(i).getName();
            if (!isTorneRioLines && fragmentName.equalsIgnoreCase("FragmentTorneRioLines")) {
                isTorneRioLines = true;
            }

            if (!isShopCommonModel && fragmentName.equalsIgnoreCase("FragmentShopLanding")) {
                isShopCommonModel = true;
            }

            if (!isAddALineFlow && fragmentName.equalsIgnoreCase("AddADeviceScreenFragment")) {
                isAddALineFlow = true;
            }
        }
    }

    /**
     * Runs only when 3-D Secure is enabled and a JWT is present. cardinalInitCalled is set to 1
     * and the progress dialog shown before init, so initialiseView can arm its fallback. Each
     * callback records its result and hides the dialog. Any exception hides the dialog and is
     * logged along with the 3-D Secure reference.
     */
    private void setCardinalData() {
        try {
            if(screenModel.isThreeDSecureEnabled() && StringUtils.isNotEmpty(screenModel.getThreeDSecureJwtToken())) {
                com.cardinalcommerce.cardinalmobilesdk.Cardinal cardinalClient;
                cardinalClient = com.cardinalcommerce.cardinalmobilesdk.Cardinal.getInstance();
                if (cardinalClient != null) {
                    cardinalInitCalled = 1;
                    Logger.e(TAG, "Calling cardinal  init");
                    Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());
                    Logger.e(TAG, "Loader for cardinal called");
                    cardinalClient.init(screenModel.getThreeDSecureJwtToken(), new com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService() {
                        @Override
                        public void onSetupCompleted(String cardinalSeession) {
                            Logger.e(TAG, "inside onSetupCompleted");
                            onSetupCompletedCall(cardinalSeession);
                            eventBus.post(new ProgressHideEvent());
                        }

                        @Override
                        public void onValidated(ValidateResponse cardinalValidateResponse, String text) {
                            Logger.e(TAG, "inside onValidated");
                            onValidateCall(cardinalValidateResponse, text);
                            eventBus.post(new ProgressHideEvent());
                        }
                    });
                }
            }
        } catch (Exception e) {
            eventBus.post(new ProgressHideEvent());
            logThreeDSecureExceptionInNewRelic(e);
        }
    }

    /**
     * A completed setup with no session stores an empty id rather than null, so checkout still
     * sends consumerSessionId. cardinalInit becomes true in both cases.
     */
    private void onSetupCompletedCall(String cardinalSession) {
        if(StringUtils.isNotEmpty(cardinalSession)) {
            Logger.e(TAG, "onSetupCompleted: -->" + cardinalSession);
            consumerSessionId = cardinalSession;
        } else {
            consumerSessionId = "";
        }
        cardinalInit = true;
        cardinalInitCalled = 0;
    }

    /**
     * The response and JWT are only logged. The session is cleared and cardinalInit set to false,
     * so checkout reports setup as not completed.
     */
    private void onValidateCall(ValidateResponse cardinalValidateResponse, String serverJwt) {
        if(cardinalValidateResponse!= null) {
            Logger.e(TAG, "inside onValidated validate Response:->" + cardinalValidateResponse.toString());
        }
        if(StringUtils.isNotEmpty(serverJwt)) {
            Logger.e(TAG, "inside onValidated serverJwt received");
        }
        consumerSessionId = "";
        cardinalInit = false;
        cardinalInitCalled = 0;
    }

    //To logs exceptions to new relic
    private void logThreeDSecureExceptionInNewRelic(Exception cardinalException) {
        // Builds the custom event "ThreeDSecureInitException". It holds the reference id when
        // present, the session id, the server URL, the device id when an activity is attached, and
        // the exception text.
        HashMap<String, Object> params = new HashMap<>();
        if(screenModel != null && StringUtils.isNotEmpty(screenModel.getThreeDSecureReferenceId())) {
            params.put("threeDSecureReferenceId", screenModel.getThreeDSecureReferenceId());
        }
        params.put("sessionId", Utility.getValue(BaseLibUtil.jsessionId));
        params.put("resourceId", Utility.getValue(AppComponentHolder.getInstance().getServerUrl()));
        if(getActivity() != null) {
            params.put("deviceId", Utility.getUniqueDeviceId(getActivity()));
        }
        if(cardinalException != null) {
            (params).put("Exception", cardinalException.toString());
        }
        Utility.logCustomDataInNewRelic("ThreeDSecureInitException", params);
    }
}
