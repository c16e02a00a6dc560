/*
 * Shows a product's SKU variants as a row of colour swatches, a paged feature carousel and a
 * quantity stepper, and sends add-to-cart requests through CommerceActionPresenter. A
 * ShopQuickViewFeatureModel arrives from the fragment arguments or as a sticky EventBus event, and
 * setDataOnUi renders it. Every view and request reads the entry at index selectedSku in the
 * model's feature list. Quantity changes from the buttons, the text field, the add button and
 * back-press are checked against that SKU's critical inventory level and the cart or device caps
 * before a request goes out. Results come back as sticky AddToCartModel or ErrorModel events,
 * which are handled only while the fragment is visible and resumed; the bus is registered in
 * onStart and released in onStop.
 */
package com.fenlato.ui.accessories.quickview.features;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewFeatureModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.accessories.InventoryLevel;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.accessories.quickview.landing.ShopQuickViewLandingFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.EnhancedWrapContentViewPager;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.accessories.presenter.CommerceActionPresenter;
import app.cart3.CartLineUpdateRequest;
import app.cart3.CartRequest;
import app.cart3.InventoryItem;
import app.legal.ProductSku;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import text.TextHelper;
import util.ListHelper;
import util.MapHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment is its own click listener for the two stepper buttons and the legal link, and its
 * own TextWatcher for the quantity field, so those inputs all go through onClick and
 * afterTextChanged below.
 */
public class ShopQuickViewFeaturesFragment extends AppHeaderFooterFragment implements View.OnClickListener, TextWatcher {

    public static final String TAG = ShopQuickViewFeaturesFragment.class.getSimpleName();

    /**
     * Runs on the main looper and carries customRunnable, the delayed banner dismissal passed to
     * updateBanner; onStop removes that runnable so it cannot run after the fragment stops.
     */
    Handler successBannerHandler = new Handler(Looper.getMainLooper());

    @BindView
    CustomCarousalView carousal;

    @BindView
    LinearLayout shopQuickViewFeatureFragment;

    @BindView
    LinearLayout colorPaletteRootLayout;

    @BindView
    EnhancedWrapContentViewPager viewPager;

    @BindView
    CustomButtonNew leftButton;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    MVBTextView qtyLabel;

    @BindView
    ImageView decrementBtn;

    @BindView
    ImageView incrementBtn;

    @BindView
    EditText qtyEdt;

    @BindView
    MVBTextView currentlyUnavailableTextView;

    /**
     * Holds the last quantity string that onQtyTextChanged checked; afterTextChanged skips values
     * equal to it, so setting the field to an already checked value does not run the check again.
     * Starts as "", so the first pre-login edit is always checked.
     */
    String previousQuantityEntered = "";

    @BindView
    MVBTextView tvSeeTheLabel;

    @BindView
    MVBTextView tvCaResidentsLabel;

    @BindView
    MVBTextView tvCaLinkValue;

    @BindView
    RelativeLayout relativeWarning;

    @BindView
    ScrollView featuresScrollView;

    @Inject
    EventBus eventBus;

    @Inject
    CommerceActionPresenter accessoriesPresenter;

    /**
     * Set from the arguments and replaced by each sticky ShopQuickViewFeatureModel event; most
     * methods dereference it without a null check, so the arguments must contain it.
     */
    private ShopQuickViewFeatureModel screenModel;
    /**
     * Index into screenModel.getFeatureList(), not a SKU string; set by getDefaultSkuId and by
     * swatch clicks, and 0 until one of them matches.
     */
    private int selectedSku = 0;
    /**
     * Set when the back-press dialog's primary button sends the request, so that the
     * AddToCartModel handler caches the result and pops the screen instead of showing a banner.
     */
    private boolean isCallFromPopUp = false;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static ShopQuickViewFeaturesFragment newInstance(BaseModel baseModel) {
        ShopQuickViewFeaturesFragment fragment = new ShopQuickViewFeaturesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_quick_view_features_fragment;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Chooses the quantity flow: pre-login paths check through onQtyTextChanged with its
     * device-count limit, while the others compare directly against inventory and the cart cap.
     */
    @Override
    public boolean isPreLogin() {
        return screenModel.isPreLogin();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriptions are sticky, so registering here also delivers any matching sticky
        // event already posted while the fragment was stopped.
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
        successBannerHandler.removeCallbacks(customRunnable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while it is already resumed, as a tab page does,
        // onResume is run again so it refreshes. onResume itself returns early while the page is
        // hidden.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint())
            return;

        // Once makeApiCall has set networkCallMadeFlagForTabsFragment, later resumes only
        // re-render the current model; the first visible resume fetches it.
        if(networkCallMadeFlagForTabsFragment){
            setDataOnUi();
            setHeaderFooter(screenModel);
        }else{
            makeApiCall();
        }

    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final ShopQuickViewFeatureModel screenModel) {
        // Removing the sticky event keeps it from being delivered again on the next register. The
        // page link is carried over from the old model because makeApiCall uses it as the resource
        // URL for later refreshes, so this.screenModel must already be set.
        eventBus.removeStickyEvent(ShopQuickViewFeatureModel.class);
        screenModel.setPageLink(this.screenModel.getPageLink());
        this.screenModel = screenModel;
        setHeaderFooter(screenModel);
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onShopQtyUpdateReceived(ShopQtyUpdaterModel model) {
        // Acts only on events aimed at ShopQuickViewLandingFragment.TAG that ask for a network
        // call; any other event is left sticky for its own target screen.
        if (model.isNetworkCallRequired() && model.getTargetScreen().equals(ShopQuickViewLandingFragment.TAG)) {
            eventBus.removeStickyEvent(ShopQtyUpdaterModel.class);
            broadcastQtyUpdateEvent();
            makeApiCall();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final AddToCartModel model) {
        // Consumed only while visible and resumed; otherwise the event stays sticky and is
        // delivered again at a later onStart registration.
        if (getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(AddToCartModel.class);
            Constants.cartCount = model.getCartCount();
            // cartCount must be a numeric string: "3" gives showCart true and "0" gives false.
            Constants.showCart = Integer.parseInt(Constants.cartCount) > 0;

            // In ContainerActivity the action bar title and cart badge are updated directly; a
            // pre-login screen inside a parent fragment instead calls the parent's onResume to
            // refresh.
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
            } else if (screenModel.isPreLogin() && getParentFragment() != null) {
                getParentFragment().onResume();
            }


            // Copies the returned critical inventory level onto the selected SKU, matching by SKU
            // string; the other SKUs keep their old levels.
            for (Map.Entry<String, InventoryLevel> data : model.getSkuMap().entrySet()) {
                if (screenModel.getFeatureList().get(selectedSku).getSku().equals(data.getKey())) {
                    InventoryLevel inventory = data.getValue();
                    screenModel.getFeatureList().get(selectedSku).setCriticalInventoryLevel(inventory.getCriticalInventoryLevel());
                }
            }
            // The field resets to "0" after an add, and the refreshed level is applied at once;
            // for example, a level of 0 disables the stepper and the add button.
            qtyEdt.setText("0");
            qtyEdt.setSelection(qtyEdt.getText().length());
            qtyEdt.setTextColor(Color.parseColor("#000000"));
            checkSkuCriticalInventoryLevel(Integer.parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()), screenModel.getUnavailableLbl(), screenModel.getUnavailableLblColor());
            // When the add came from the back-press dialog, the result is cached in
            // AccountsMaintCache and the screen is popped. Otherwise a banner shows for 15000 ms,
            // after which customRunnable hides it.
            if (isCallFromPopUp) {
                AccountsMaintCache.getAccountsMaintCacheInstance().setModel(model);
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                updateBanner(model,true,15000,successBannerHandler, customRunnable);
            }
            broadcastQtyUpdateEvent();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final ErrorModel model) {
        // The error replaces the content of the shopQuickViewFeatureFragment container with
        // ErrorFragment, and its primary button is tagged "Tab Navigate back" first. The sticky
        // event is removed even when there is no fragment manager to show it.
        if (getUserVisibleHint() && isResumed()) {
            if (model.getPrimaryButton() != null) {
                model.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);
            if (getFragmentManager() != null) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.shopQuickViewFeatureFragment, ErrorFragment.newInstance(model));
                transaction.commit();
            }
        }
    }

    /**
     * Walks the activity back stack and posts a ShopQtyUpdaterModel asking for a network call to
     * each entry named one of the four listed screens, so those screens refetch. It uses post, not
     * postSticky, so only subscribers registered now receive it, and a name present twice gets two
     * events.
     */
    private void broadcastQtyUpdateEvent(){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        int j= 0;
        while(j< fragmentManager.getBackStackEntryCount())
        {
            String name = fragmentManager.getBackStackEntryAt(j).getName();
            if(name.equals("listProductsScreen") || name.equals("listProductsByDeviceTypeScreen") || name.equals("xupOrderSummaryScreen") || name.equals("orderSummaryScreen"))
            {
                ShopQtyUpdaterModel model = new ShopQtyUpdaterModel();
                model.setNetworkCallRequired(true);
                model.setTargetScreen(name);
                eventBus.post(model);
            }
            j++;
        }
    }

    /**
     * Sends a CartLineUpdateRequest built from the model's user, product, SKU and line package ids
     * to the model's page link. The flag is set as soon as the request is submitted, not when a
     * reply arrives.
     */
    private void makeApiCall() {
        Utility.hideSoftKeyboard(getActivity());
        CartLineUpdateRequest request = new CartLineUpdateRequest();
        request.setUserId(screenModel.getUserId());
        request.setProdId(screenModel.getProdId());
        request.setSkuId(screenModel.getSkuId());
        request.setLinePackageId(screenModel.getLinePackageId());
        Action action = new Action();
        action.setResourceUrl(screenModel.getPageLink());
        accessoriesPresenter.submitHcCData(action, request);
        networkCallMadeFlagForTabsFragment = true;
    }

    private void setDataOnUi() {
        // With an empty feature list only the legal block below is rendered. getDefaultSkuId must
        // run first because the pager, the palette, the carousel and the inventory check all index
        // by selectedSku.
        if (ListHelper.isNotEmpty(screenModel.getFeatureList())) {
            getDefaultSkuId();
            setFeaturePagerData();
            setColorPalette();

            if (ListHelper.isNotEmpty(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList()))
                carousal.setCarousalItems(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList().size(), viewPager, 0, true, null);

            leftButton.setVisibility(View.GONE);
           // Without a primary button the add button is hidden; with one, the button takes its
           // title and the add-to-cart action's button type is copied onto it.
           if (screenModel.getPrimaryButton() != null) {
               rightButton.setText(screenModel.getPrimaryButton().getTitle());
               screenModel.getPrimaryButton().setButtonType(screenModel.getAddToCartAction().getButtonType());
           }
           else
            {
                rightButton.setVisibility(View.GONE);
            }
            qtyLabel.setText(getString(R.string.shop_quantity_label));

            shopQuickViewFeatureFragment.setVisibility(View.VISIBLE);
            // The stored user quantity is shown if present, otherwise "0", and the inventory check
            // that follows may change it again.
            if (screenModel.getUserQty() != null) {

                qtyEdt.setText(screenModel.getUserQty());
            } else {
                qtyEdt.setText("0");
            }
            // getCriticalInventoryLevel must be a numeric string here, or Integer.parseInt throws.
            checkSkuCriticalInventoryLevel(Integer.parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()), screenModel.getUnavailableLbl(), screenModel.getUnavailableLblColor());

            decrementBtn.setOnClickListener(this);
            incrementBtn.setOnClickListener(this);
            tvCaLinkValue.setOnClickListener(this);
            qtyEdt.addTextChangedListener(this);
        }
        setCaLegalData();
    }

    /**
     * Finds the index of the feature whose SKU equals the model's skuId; if none matches,
     * selectedSku keeps its previous value.
     */
    private void getDefaultSkuId() {
        String skuId = screenModel.getSkuId();
        for (ProductSku skuItem : screenModel.getFeatureList()) {
            if (skuItem.getSku().equals(skuId))
                selectedSku = screenModel.getFeatureList().indexOf(skuItem);

        }
    }

    /**
     * Shows the warning block with the legal text and info text, and sets and underlines the link
     * text only when it is non-empty; the link view stays visible even when that text is empty.
     * Without legal content both views are hidden.
     */
    private void setCaLegalData() {
        if (screenModel.getLegalContentCA() != null) {
            relativeWarning.setVisibility(View.VISIBLE);
            tvCaLinkValue.setVisibility(View.VISIBLE);
            tvCaResidentsLabel.setText(screenModel.getLegalContentCA().getLegalText());
            tvSeeTheLabel.setText(screenModel.getLegalContentCA().getInfoText());
            if (!TextUtils.isEmpty(screenModel.getLegalContentCA().getLinkText())) {
                tvCaLinkValue.setText(screenModel.getLegalContentCA().getLinkText());
                tvCaLinkValue.setPaintFlags(tvCaLinkValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

        } else {
            relativeWarning.setVisibility(View.GONE);
            tvCaLinkValue.setVisibility(View.GONE);
        }
    }

    /**
     * Case one, level 0: the field becomes "0" and every quantity control and the add button are
     * disabled. Case two, level 3 with "5" entered: the field is clamped to "3" and the first "X"
     * of the details text is replaced by the level. Case three, level 5 with "2": everything is
     * enabled and the message cleared. The field must hold a number for case two's test, and case
     * two leaves the enabled state of the controls as it was.
     */
    private void checkSkuCriticalInventoryLevel(int criticalInventoryLevel, String unavailableLbl, String unavailableLblColor) {

        if (criticalInventoryLevel == 0) {
            qtyEdt.setText("0");
            rightButton.setEnabled(false);
            incrementBtn.setEnabled(false);
            decrementBtn.setEnabled(false);
            qtyEdt.setEnabled(false);
            qtyEdt.setTextColor(Color.parseColor("#d52b1e"));
            currentlyUnavailableTextView.setVisibility(View.VISIBLE);
            currentlyUnavailableTextView.setText(Utility.getValue(unavailableLbl));
            currentlyUnavailableTextView.setTextColor(Utility.parseColorString(unavailableLblColor));
        } else if (criticalInventoryLevel < Integer.parseInt(String.valueOf(qtyEdt.getText()))) {
            qtyEdt.setText(String.valueOf(criticalInventoryLevel));
            currentlyUnavailableTextView.setVisibility(View.VISIBLE);
            currentlyUnavailableTextView.setText(screenModel.getQtyDetailsDesc().replaceFirst("X", screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()));
            currentlyUnavailableTextView.setTextColor(Utility.parseColorString(unavailableLblColor));

        } else {
            rightButton.setEnabled(true);
            incrementBtn.setEnabled(true);
            decrementBtn.setEnabled(true);
            qtyEdt.setEnabled(true);
            qtyEdt.setTextColor(Color.parseColor("#000000"));
            currentlyUnavailableTextView.setVisibility(View.GONE);
            currentlyUnavailableTextView.setText("");
        }
    }

    /**
     * Pre-login, an empty or "0" field is treated as 1, and the request goes out only if
     * onQtyTextChanged approves that amount. Otherwise rightButtonClickSplit applies the cart cap
     * and inventory checks.
     */
    @OnClick
    public void onAddToCartClicked() {
        hideUpdateBanner();
        if(screenModel.isPreLogin()){
            String quantityEnteredByUser = qtyEdt.getText().toString();
            if (TextHelper.isEmpty(quantityEnteredByUser) || "0".equalsIgnoreCase(quantityEnteredByUser)) {
                quantityEnteredByUser = "1";
            }
            if(onQtyTextChanged(quantityEnteredByUser, screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel())){
                triggerAddToCartRequest();
            }
        }else {
            rightButtonClickSplit();
        }
    }

    /**
     * Rebuilds the whole row on each call: each SKU gets a RelativeLayout of weight 1 holding a
     * swatch image and a label below it. Any exception is logged via Utility and leaves a partly
     * built row.
     */
    private void setColorPalette() {
        try {
            colorPaletteRootLayout.removeAllViews();
            int size = screenModel.getFeatureList().size();
            for (int i = 0; i < size; i++) {
                RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                relativeLayout.setGravity(Gravity.LEFT);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LayoutParams paramsColor = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixel values, not dp.
                params.setMargins(0, 15, 42, 10);
                paramsColor.setMargins(0, 0, 42, 0);

                final ImageView imageView = new ImageView(getActivity());
                // The generated id is unique, so the label's BELOW rule can anchor to this image;
                // the local named height holds that id, not a size.
                imageView.setId(View.generateViewId());
                setLayoutGravity(i, params);
                imageView.setLayoutParams(params);

                final TextView textView = new MVBTextView(getActivity());
                textView.setId(selectedSku);
                final int height = imageView.getId();
                setLayoutGravity(i, paramsColor);
                paramsColor.addRule(RelativeLayout.BELOW, height);
                textView.setLayoutParams(paramsColor);
                textView.setTextColor(Color.parseColor("#000000"));

                // Only the swatch at index selectedSku gets the selected drawable and a colour
                // label.
                if (i == selectedSku) {
                    setSelectedColorItem(i, imageView, textView);
                } else {
                    setUnSelectedColorItem(i, imageView, textView);
                }

                relativeLayout.addView(imageView);
                relativeLayout.addView(textView);

                colorPaletteRootLayout.addView(relativeLayout);
                // A clicked swatch becomes the selected SKU, moves the pager back to page 0 and
                // updates the adapter. It then rebuilds the palette so the selection ring moves,
                // and resets the carousel to that SKU's page count.
                final int finalI = i;
                imageView.setOnClickListener(v -> {
                    hideUpdateBanner();
                    selectedSku = finalI;
                    viewPager.setCurrentItem(0);
                    if (viewPager.getAdapter() instanceof ShopQuickViewFeatureAdapter) {
                        ((ShopQuickViewFeatureAdapter) viewPager.getAdapter()).setSelectedSku(selectedSku);
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                    setColorPalette();
                    if (ListHelper.isNotEmpty(screenModel.getFeatureList()) && ListHelper.isNotEmpty(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList())) {
                        carousal.setCarousalItems(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList().size(), viewPager, 0, true, null);
                    }
                });
            }
        } catch (Exception ex) {
            Utility.logCrashInNewRelic(ex);
        }
    }

    /**
     * A missing colour style, or one that Utility.isValidColorCode turns into an empty string,
     * gets the no_sku_color drawable. Otherwise, only in ContainerActivity or LauncherActivity,
     * the inner_circle layer of the selected picker is tinted with the parsed colour in SRC mode;
     * in other hosts the image stays empty.
     */
    private void setSelectedColorItem(int i, ImageView imageView, TextView textView) {
        if (screenModel.getFeatureList().get(i).getColorCssStyle() == null || TextUtils.isEmpty(Utility.isValidColorCode(screenModel.getFeatureList().get(i).getColorCssStyle()))) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        } else if (getActivity() instanceof ContainerActivity || getActivity() instanceof LauncherActivity) {
            int colorRes = R.drawable.shop_color_picker_selected;
            LayerDrawable greyCircleLayer = (LayerDrawable) getActivity().getDrawable(colorRes);
            if (greyCircleLayer != null) {
                GradientDrawable circle =
                        (GradientDrawable) greyCircleLayer.findDrawableByLayerId(R.id.inner_circle);
                circle.setColorFilter(Color.parseColor(screenModel.getFeatureList().get(i).getColorCssStyle()), PorterDuff.Mode.SRC);
                imageView.setImageDrawable(greyCircleLayer);
            }
        }

        // Reads selectedSku, which equals i for the only caller. Spaces become line breaks, so
        // "Midnight Blue" shows on two lines under the swatch.
        if (!TextUtils.isEmpty(screenModel.getFeatureList().get(selectedSku).getColor())) {
            textView.setText(screenModel.getFeatureList().get(selectedSku).getColor().replaceAll(" ", "\n"));
        }
    }

    /**
     * Same drawable choice as the selected case, but it uses the unselected picker tinted with
     * SRC_IN, and it clears the label so that only the selected swatch is named.
     */
    private void setUnSelectedColorItem(int i, ImageView imageView, TextView textView) {
        if (screenModel.getFeatureList().get(i).getColorCssStyle() == null || TextUtils.isEmpty(Utility.isValidColorCode(screenModel.getFeatureList().get(i).getColorCssStyle()))) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        } else if (getActivity() instanceof ContainerActivity || getActivity() instanceof LauncherActivity) {
            int colorRes = R.drawable.shop_color_picker_unselected;
            LayerDrawable greyCircleLayer = (LayerDrawable) getActivity().getDrawable(colorRes);
            if (greyCircleLayer != null) {
                GradientDrawable circle =
                        (GradientDrawable) greyCircleLayer.findDrawableByLayerId(R.id.inner_circle);
                circle.setColorFilter(Color.parseColor(screenModel.getFeatureList().get(i).getColorCssStyle()), PorterDuff.Mode.SRC_IN);
                imageView.setImageDrawable(greyCircleLayer);
            }
        }
        textView.setText("");
    }

    /**
     * The first swatch aligns left and the rest centre within their equal-weight cells.
     */
    private void setLayoutGravity(int i, LayoutParams params) {
        if (i == 0)
            params.addRule(RelativeLayout.ALIGN_LEFT);
        else
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }

    /**
     * A new adapter is built on each render with the current selectedSku. The pager is measured
     * after setAdapter so that its wrap-content height reflects the new pages.
     */
    private void setFeaturePagerData() {
        ShopQuickViewFeatureAdapter adapter = new ShopQuickViewFeatureAdapter(this,accessoriesPresenter, screenModel.getReadMoreLbl(), screenModel.getFeatureList(), selectedSku);
        viewPager.offsetLeftAndRight(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        // Only the three views registered in setDataOnUi reach this listener.
        switch (view.getId()) {
            case R.id.incrementBtn:
                incrementButtonClick();
                break;

            case R.id.decrementBtn:
                decrementButtonClick();
                break;
            case R.id.tvCaLinkValue:
                callCaLegalApi();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the userId and the current time in milliseconds, as a string, to the legal link
     * through submitMapGeneric; without legal content it does nothing.
     */
    private void callCaLegalApi() {
        if (screenModel.getLegalContentCA() != null) {
            final Map<String, Object> model = new HashMap<>();
            model.put("timestamp", String.valueOf(System.currentTimeMillis()));
            model.put("userId", screenModel.getUserId());

            Action action = new Action();
            action.setResourceUrl(screenModel.getLegalContentCA().getLink());
            accessoriesPresenter.submitMapGeneric(action, model);
        }
    }

    private void incrementButtonClick() {
        // This local shadows the field of the same name.
        String previousQuantityEntered = qtyEdt.getText().toString();

        // Pre-login, the value plus one is passed to onQtyTextChanged, which writes it to the
        // field only if it passes both the device and inventory limits.
        if (screenModel.isPreLogin() && !TextUtils.isEmpty(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()) && !TextUtils.isEmpty(previousQuantityEntered)) {
            onQtyTextChanged(""+(Integer.parseInt(previousQuantityEntered)+1), screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel());
        } else {
            if (!TextUtils.isEmpty(qtyEdt.getText()) && !TextUtils.isEmpty(screenModel.getMaxCartCount()) && !TextUtils.isEmpty(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel())) {
                int num = Integer.parseInt(qtyEdt.getText().toString());
                // Steps up only while the value is below both the inventory level and the max cart
                // count: level 5, max 10, field 4 gives 5. The message shows only when the value
                // is at or above both. With level 3, max 10 and field 3, neither test holds, so
                // nothing changes.
                if (num < Integer.parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()) && num < Integer.parseInt(screenModel.getMaxCartCount())) {
                    qtyEdt.setText(String.format(Locale.ENGLISH, "%d", num + 1));
                    qtyEdt.setSelection(qtyEdt.getText().length());
                    rightButton.setEnabled(Integer.parseInt(qtyEdt.getText().toString()) > 0);
                } else if (num >= Integer.parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()) && num >= Integer.parseInt(screenModel.getMaxCartCount())) {
                    qtyEdt.setTextColor(Color.parseColor("#d52b1e"));
                    currentlyUnavailableTextView.setVisibility(View.VISIBLE);
                    currentlyUnavailableTextView.setText(screenModel.getQtyDetailsDesc().replaceFirst("X", screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()));
                    currentlyUnavailableTextView.setTextColor(Utility.parseColorString(screenModel.getUnavailableLblColor()));
                }

            }
        }
    }

    private void decrementButtonClick() {

        String previousQuantityEntered = qtyEdt.getText().toString();
        String currentQuantityForSKu = screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel();
        // Pre-login, value minus one is checked first. The field variable is set before setText,
        // so afterTextChanged sees the same value and skips a second check. With "4" and level
        // "2", onQtyTextChanged("3","2") shows the availability text and then the field still
        // becomes "3".
        if (screenModel.isPreLogin() && !TextUtils.isEmpty(currentQuantityForSKu) && !TextUtils.isEmpty(previousQuantityEntered)) {
            if (Integer.parseInt(previousQuantityEntered) > 0) {
                onQtyTextChanged(""+(Integer.parseInt(previousQuantityEntered)-1), currentQuantityForSKu);
            }

            if ((Integer.parseInt(previousQuantityEntered) - 1) >= 0 && !"0".equalsIgnoreCase(currentQuantityForSKu)) {
                this.previousQuantityEntered = ""+(Integer.parseInt(previousQuantityEntered) - 1);
                qtyEdt.setText(this.previousQuantityEntered);
                if (TextHelper.isNotEmpty(qtyEdt.getText().toString())) {
                    qtyEdt.setSelection(qtyEdt.getText().toString().length());
                }
            }
        } else {
            // Other flows clear the message, restore the text colour and step down while above 0,
            // so "0" stays "0".
            if (!TextUtils.isEmpty(qtyEdt.getText())) {
                currentlyUnavailableTextView.setVisibility(View.GONE);
                qtyEdt.setTextColor(Color.parseColor("#000000"));
                int n = Integer.parseInt(qtyEdt.getText().toString());
                if (n > 0) {
                    qtyEdt.setText(String.format(Locale.ENGLISH, "%d", n - 1));
                    qtyEdt.setSelection(qtyEdt.getText().length());
                }
            }
        }
    }

    /**
     * Posted through successBannerHandler by updateBanner with the banner's delay; restores the
     * field's text colour and hides the banner.
     */
    Runnable customRunnable = () -> {
        Logger.d(TAG, "dismiss banner view.");
        qtyEdt.setTextColor(Color.parseColor("#000000"));
        hideUpdateBanner();
    };

    // Checks the entered quantity against the per-device accessory limit and the SKU's available inventory.
    private boolean onQtyTextChanged(String previousQuantityEntered, String currentQuantityForSKu) {
        // Recorded first, so that afterTextChanged can tell this value has already been checked.
        this.previousQuantityEntered = previousQuantityEntered;
        boolean isQuantityValid = true;
        // Device limit: the allowed total is CURRENT_DEVICE_COUNT times maxDeviceCount. With 2
        // devices, a max of 3 and 4 accessories already, entering 3 gives 7 > 6. This branch is
        // skipped when any of those strings is empty or the model is null.
        if (TextHelper.isNotEmpty(previousQuantityEntered) && TextHelper.isNotEmpty(Constants.CURRENT_ACCESSORY_COUNT) && TextHelper.isNotEmpty(Constants.CURRENT_DEVICE_COUNT) && screenModel != null && TextHelper.isNotEmpty(screenModel.getMaxDeviceCount()) && (Integer.parseInt(previousQuantityEntered) + Integer.parseInt(Constants.CURRENT_ACCESSORY_COUNT)) > (Integer.parseInt(Constants.CURRENT_DEVICE_COUNT) * Integer.valueOf(screenModel.getMaxDeviceCount()))) {
            if ((screenModel.getBanner() != null)) {
                ScreenBaseModel model = new ScreenBaseModel();
                model.setBanner(screenModel.getBanner());
                // Remaining room, 2 × 3 − 4 = 2 in the example, which replaces the first "X" of
                // the banner message.
                int quantityAllowed = (Integer.parseInt(Constants.CURRENT_DEVICE_COUNT) * Integer.valueOf(screenModel.getMaxDeviceCount()) - Integer.parseInt(Constants.CURRENT_ACCESSORY_COUNT));

                String message = model.getBanner().getMessage();
                String updatedMessage = message.replaceFirst("X", String.valueOf(quantityAllowed));
                model.getBanner().setMessage(updatedMessage);

                updateBanner(model, true, 15000, successBannerHandler, customRunnable);

                // The add button is disabled only when the value already in the field, not the
                // proposed one, is over the limit; the field must hold a number here.
                if(Integer.parseInt(qtyEdt.getText().toString())+ Integer.parseInt(Constants.CURRENT_ACCESSORY_COUNT) > (Integer.parseInt(Constants.CURRENT_DEVICE_COUNT) * Integer.valueOf(screenModel.getMaxDeviceCount()))){
                    rightButton.setEnabled(false);
                }
            }
            isQuantityValid = false;
        }else{
            // Inventory limit: a proposal within the level, with a level other than "0", is
            // written to the field and enables the add button. A larger proposal shows "Only N
            // available of this item." and disables the button only if the field's current value
            // exceeds the level. An empty proposal or level simply fails.
            hideUpdateBanner();
            if (TextHelper.isNotEmpty(previousQuantityEntered) && TextHelper.isNotEmpty(currentQuantityForSKu)) {
                if (Integer.parseInt(previousQuantityEntered) <= Integer.parseInt(currentQuantityForSKu) && !"0".equalsIgnoreCase(currentQuantityForSKu)) {
                    qtyEdt.setText(String.valueOf(Integer.parseInt(previousQuantityEntered)));
                    currentlyUnavailableTextView.setVisibility(View.GONE);
                    rightButton.setEnabled(true);
                } else {
                    currentlyUnavailableTextView.setVisibility(View.VISIBLE);
                    currentlyUnavailableTextView
                            .setTextColor(Utility.parseColorString("#ED7000"));
                    currentlyUnavailableTextView.setVisibility(View.VISIBLE);
                    String text = "Only " + currentQuantityForSKu + " available of this item.";
                    currentlyUnavailableTextView.setText(text);

                    if(Integer.parseInt(qtyEdt.getText().toString())> Integer.parseInt(currentQuantityForSKu)){
                        rightButton.setEnabled(false);
                    }
                    isQuantityValid = false;
                }

            } else {
                isQuantityValid = false;
            }
        }
        // Every setText above resets the caret, so it is moved back to the end.
        if (TextHelper.isNotEmpty(qtyEdt.getText().toString())) {
            qtyEdt.setSelection(qtyEdt.getText().toString().length());
        }
        return isQuantityValid;
    }

    /**
     * Sends one InventoryItem for the selected SKU, with a field of "0" sent as quantity 1. The
     * field is parsed before its emptiness test, so it must be non-empty.
     */
    private void triggerAddToCartRequest() {
        final CartRequest request = new CartRequest();
        request.setUserId(screenModel.getUserId());

        InventoryItem item = new InventoryItem();
        if (Integer.parseInt(qtyEdt.getText().toString()) != 0 && !TextUtils.isEmpty(qtyEdt.getText().toString()))
            item.setQuantity(String.valueOf(qtyEdt.getText().toString()));
        else
            item.setQuantity("1");

        item.setSku(screenModel.getFeatureList().get(selectedSku).getSku());
        item.setCriticalInventoryLevel(String.valueOf(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()));
        item.setProductId(screenModel.getProdId());
        request.getCartItems().add(item);

        // When the add-to-cart action carries requestInfo, a copy of that map gets userId and
        // cartItems and is sent as a map, which leaves the action's own map unchanged; otherwise
        // the CartRequest object is sent.
        if(MapHelper.isNotEmpty(screenModel.getAddToCartAction().getRequestInfo())){
            Map<String, Object> requestInfo = new HashMap<>(screenModel.getAddToCartAction().getRequestInfo());
            requestInfo.put("userId", screenModel.getUserId());
            requestInfo.put("cartItems", request.getCartItems());
            accessoriesPresenter.submitMapGeneric(screenModel.getAddToCartAction(), requestInfo);
        }else {
            accessoriesPresenter.submitHcBData(screenModel.getAddToCartAction(), request);
        }

    }

    /**
     * Checks run in order: over the cart cap shows the model banner for 5000 ms, a "0" field with
     * the cart exactly at the cap does the same, within inventory sends the request, and above
     * inventory shows the details text. With cartCount "8", max "10" and field "3", 11 > 10 gives
     * the banner. A "0" field with cart 2 of 10 reaches the third test and sends quantity 1.
     */
    private void rightButtonClickSplit() {
        try {
            if ((!TextUtils.isEmpty(qtyEdt.getText().toString())
                    && (Integer.parseInt(Constants.cartCount) + Integer.parseInt(qtyEdt.getText().toString())) > Integer
                    .parseInt(screenModel.getMaxCartCount())))
                updateBanner(screenModel,true,5000,successBannerHandler, customRunnable);
            else if ((!TextUtils.isEmpty(qtyEdt.getText().toString())
                    && qtyEdt.getText().toString().equals("0")
                    && (Integer.parseInt(Constants.cartCount) + Integer.parseInt(qtyEdt.getText().toString())) == Integer
                    .parseInt(screenModel.getMaxCartCount())))
                updateBanner(screenModel,true,5000,successBannerHandler, customRunnable);
            else if ((!TextUtils.isEmpty(qtyEdt.getText().toString())
                    && Integer.parseInt(qtyEdt.getText().toString()) <= Integer
                    .parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()))) {
                currentlyUnavailableTextView.setVisibility(View.GONE);
                triggerAddToCartRequest();
            } else if (!TextUtils.isEmpty(qtyEdt.getText().toString())
                    && Integer.parseInt(qtyEdt.getText().toString()) > Integer
                    .parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel())) {
                qtyEdt.setTextColor(Color.parseColor("#d52b1e"));
                currentlyUnavailableTextView.setVisibility(View.VISIBLE);
                currentlyUnavailableTextView.setText(screenModel.getQtyDetailsDesc());
                currentlyUnavailableTextView.setTextColor(Utility.parseColorString(screenModel.getUnavailableLblColor()));
            } else if (!TextUtils.isEmpty(qtyEdt.getText().toString())
                    && Integer.parseInt(qtyEdt.getText().toString()) == 0) {
                Logger.e(TAG, "qtyEdt.getText().toString() = " + qtyEdt.getText().toString());
            }
        } catch (Exception e) {
            // Number parsing failures from empty or non-numeric strings end here and are logged
            // via Utility.
            Utility.logCrashInNewRelic(e);
        }
    }

    /**
     * This is back-press handling. Over the cart cap, or with an empty or zero field, the screen
     * pops only when hosted in ContainerActivity. A non-zero quantity that differs from
     * getUserQty() asks whether to update the cart. getUserQty() must then be numeric or null.
     */
    public void onQtyUpdate() {
        hideUpdateBanner();
        // An empty field counts as 0 for the cap check.
        int q = 0;
        if (!TextUtils.isEmpty(qtyEdt.getText())) {
            q = Integer.parseInt(qtyEdt.getText().toString());
        }
        if ((Integer.parseInt(Constants.cartCount) + q) > Integer
                .parseInt(screenModel.getMaxCartCount())) {
            if (getActivity() instanceof ContainerActivity)
                getActivity().getSupportFragmentManager().popBackStack();
        } else if (!TextUtils.isEmpty(qtyEdt.getText()) && q != 0) {
            // With a stored quantity of "2" and a field of "2" the screen pops directly, in any
            // host, while a different positive value opens the update dialog.
            if (q > 0 && q != Integer.parseInt(screenModel.getUserQty() != null ? screenModel.getUserQty() : "0")) {
                showAddToCartPopUpOnBackPress();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else if (getActivity() instanceof ContainerActivity)
            getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Copies the header, the sub-header as the message, and both buttons from updateCartPopup, so
     * the model must include that popup.
     */
    private void showAddToCartPopUpOnBackPress() {
        ScreenBaseModel updateCartPopup = screenModel.getUpdateCartPopup();
        CustomDialogModel model = new CustomDialogModel();
        model.setHeader(updateCartPopup.getHeader());
        model.setMessage(updateCartPopup.getSubHeader());
        model.setPrimaryButton(updateCartPopup.getPrimaryButton());
        model.setSecondaryButton(updateCartPopup.getSecondaryButton());
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                // Set before sending so that the AddToCartModel handler pops the screen; it is
                // cleared again when the quantity exceeds the level and no request is sent.
                isCallFromPopUp = true;
                if (!TextUtils.isEmpty(qtyEdt.getText().toString()) && Integer.parseInt(qtyEdt.getText().toString()) <= Integer.parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel())) {
                    currentlyUnavailableTextView.setVisibility(View.GONE);
                    triggerAddToCartRequest();
                } else {
                    isCallFromPopUp = false;
                    qtyEdt.setTextColor(Color.parseColor("#d52b1e"));
                    currentlyUnavailableTextView.setVisibility(View.VISIBLE);
                    currentlyUnavailableTextView.setText(screenModel.getQtyDetailsDesc());
                    currentlyUnavailableTextView.setTextColor(Utility.parseColorString(screenModel.getUnavailableLblColor()));
                }
            }

            @Override
            public void secondaryButtonClick() {
                // Discarding pops only inside ContainerActivity; the close button does nothing and
                // leaves the screen as it is.
                if (getActivity() instanceof ContainerActivity)
                    getActivity().getSupportFragmentManager().popBackStack();
            }

            @Override
            public void closeButtonClick() {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the caret at the end of the field while edits are applied.
        qtyEdt.setSelection(qtyEdt.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Parsed before any branch, so the level must be numeric on every edit.
        int criticalInventoryLvl = Integer.parseInt(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel());
        // Pre-login, the full check runs only when the text differs from the last value checked,
        // which stops recursion when onQtyTextChanged sets the field itself.
        if (screenModel.isPreLogin()) {
            if (!previousQuantityEntered.equalsIgnoreCase(s.toString())) {
                onQtyTextChanged(qtyEdt.getText().toString(), screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel());
            }
        } else if (!TextUtils.isEmpty(s) && Integer.parseInt(String.valueOf(s)) > 0) {

            // A value above the level is replaced by the level string with the details message:
            // with level 4, typing "9" leaves "4". That setText comes back here with a value equal
            // to the level, which matches neither branch. Empty input and "0" are ignored.
            if (Integer.parseInt(String.valueOf(qtyEdt.getText())) > criticalInventoryLvl) {
                currentlyUnavailableTextView.setVisibility(View.VISIBLE);
                currentlyUnavailableTextView.setText(screenModel.getQtyDetailsDesc().replaceFirst("X", screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel()));
                currentlyUnavailableTextView.setTextColor(Utility.parseColorString(screenModel.getUnavailableLblColor()));
                qtyEdt.setText(screenModel.getFeatureList().get(selectedSku).getCriticalInventoryLevel());
                qtyEdt.setTextColor(Color.parseColor("#d52b1e"));
            } else if (Integer.parseInt(String.valueOf(qtyEdt.getText())) < criticalInventoryLvl) {
                qtyEdt.setTextColor(Color.parseColor("#000000"));
                currentlyUnavailableTextView.setVisibility(View.GONE);
            }
        }

    }
}
