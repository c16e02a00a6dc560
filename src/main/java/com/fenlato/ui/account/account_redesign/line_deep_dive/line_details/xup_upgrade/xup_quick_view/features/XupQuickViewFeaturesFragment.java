/*
 * Shows the features of a list of product variants as pager pages, with an optional colour palette
 * for switching between variants, a CA legal notice and an error layout. The screen model comes
 * from the fragment arguments; on the first resume while visible it submits a request to the
 * model's page link, and later resumes only redraw. Sticky XupQuickViewFeatureModel and ErrorModel
 * events, delivered only between onStart and onStop, either replace the model and redraw or swap
 * in the error layout. The selectedSku index is the shared state: palette taps change it, and the
 * pager adapter, carousel and primary button all read it.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewFeatureModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.EnhancedWrapContentViewPager;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import app.product.ProductVariant;

import eventbus.EventBus;
import eventbus.Subscribe;

import text.StringUtils;

import util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class XupQuickViewFeaturesFragment extends AppHeaderFooterFragment {

    /**
     * Sends the page-link request, the CA legal-link request and the primary button's action, each
     * with a parameter map.
     */
    @Inject
    ActionDispatcher accountsPresenter;
    /**
     * Index into screenModel's feature list of the variant on show; starts at 0, is moved by
     * getDefaultSkuId and by palette taps, and must stay below the list size because callers index
     * the list with it unguarded.
     */
    private int selectedSku = 0;

    @BindView(R.id.carousal)
    CustomCarousalView carousal;

    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    @Override
    public boolean showCart() {
        return true;
    }

    @BindView(R.id.featuresScrollView)
    ScrollView featuresScrollView;

    @BindView(R.id.xup_quickview_features_viewpager)
    EnhancedWrapContentViewPager viewPager;

    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.errorMessageOverViewLayout)
    View errorMessageOverViewLayout;

    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;

    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;

    @BindView(R.id.errorOkButton)
    CustomButtonNew errorOkButton;

    @BindView(R.id.colorPaletteLinearLayout)
    LinearLayout colorPaletteRootLayout;

    @BindView(R.id.relativeWarning)
    RelativeLayout relativeWarning;

    @BindView(R.id.tvCaResidentsLabel)
    MVBTextView tvCaResidentsLabel;

    @BindView(R.id.tvSeeTheLabel)
    MVBTextView tvSeeTheLabel;

    @BindView(R.id.tvCaLinkValue)
    MVBTextView tvCaLinkValue;

    @Inject
    EventBus eventBus;

    /**
     * Read directly by nearly every method, so the fragment must be created with arguments
     * carrying the model; each sticky model event replaces it.
     */
    private XupQuickViewFeatureModel screenModel;

    public static final String TAG = XupQuickViewFeaturesFragment.class.getSimpleName();

    @Override
    protected int getLayout() {
        return R.layout.xup_quick_view_features_fragment;
    }

    /**
     * Draws whatever model the arguments supplied as soon as the view exists, before any request
     * has been made.
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Reads the same "extra_params" key that newInstance writes; without arguments the model stays
     * null.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * The action bar title is set even while hidden, but the early return below means a hidden tab
     * neither requests nor redraws; once the inherited flag is set, later resumes redraw from the
     * current model instead of requesting again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            makeApiCall();
        }
    }

    /**
     * Scans the variants for one whose sku equals the model's skuId and stores its position; with
     * skus [A, B, C] and skuId B, selectedSku becomes 1, and with no match it keeps its previous
     * value.
     */
    private void getDefaultSkuId() {
        String defaultSku = screenModel.getSkuId();
        for (ProductVariant variant : screenModel.getFeatureList()) {
            if (variant.getSku().equals(defaultSku)) {
                selectedSku = screenModel.getFeatureList().indexOf(variant);
            }
        }
    }

    /**
     * The sticky event is removed first so the next registration does not redeliver it; the
     * incoming model takes the current page link and title because getTitle and the request read
     * them.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupQuickViewFeatureModel cloneScreenModel) {
        eventBus.removeStickyEvent(XupQuickViewFeatureModel.class);
        cloneScreenModel.setPageLink(screenModel.getPageLink());
        cloneScreenModel.setScreenTitle(screenModel.getScreenTitle());
        this.screenModel = cloneScreenModel;
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }


    /**
     * Registration is bounded to the started state, and the isRegistered check stops a repeated
     * onStart from registering twice.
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

    /**
     * Builds the request from the model's user, SKU and device ids plus the current time in
     * milliseconds as a string, posts it to the page link, and sets the flag right after
     * submitting, whatever the outcome, so onResume stops requesting.
     */
    private void makeApiCall() {
        Utility.hideSoftKeyboard(getActivity());
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.clear();
        reqParams.put("userId", screenModel.getUserId());
        reqParams.put("skuId", screenModel.getSkuId());
        reqParams.put("deviceId", screenModel.getDeviceId());
        reqParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

        Action action = new Action();
        action.setResourceUrl(screenModel.getPageLink());
        accountsPresenter.submitMapRequestDefault(action, reqParams);
        networkCallMadeFlagForTabsFragment = true;
    }

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back.
     */
    public static XupQuickViewFeaturesFragment newInstance(BaseModel screenModel) {
        XupQuickViewFeaturesFragment fragment = new XupQuickViewFeaturesFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With an empty feature list nothing changes, so an error layout already on screen stays.
     * Otherwise the list replaces the error views, and the palette is built first because
     * getDefaultSkuId sets the index that the pager and carousel read.
     */
    private void setDataOnUi() {
        if (ListUtils.isNotEmpty(screenModel.getFeatureList())) {
            listLayout.setVisibility(View.VISIBLE);
            errorMessageOverViewLayout.setVisibility(View.GONE);
            errorOkButton.setVisibility(View.GONE);
            if (screenModel.isShowPalette()) {
                getDefaultSkuId();
                setColorPalette();
            }
            // The carousel receives the number of feature-detail pages of the selected variant and
            // starts at page 0.
            if (ListUtils.isNotEmpty(screenModel.getFeatureList()) &&
                    screenModel.getFeatureList().get(selectedSku) != null &&
                    ListUtils.isNotEmpty(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList())) {
                setFeaturePagerData();
                carousal.setCarousalItems(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList().size(), viewPager, 0, true, null);
            }
            setHeaderFooter(screenModel);
            setCaLegalData();
        }
    }

    /**
     * A missing legal block hides both views; the link is underlined only when it has text,
     * otherwise it stays visible with its previous text.
     */
    private void setCaLegalData() {
        if (screenModel.getLegalContentCA() == null) {
            relativeWarning.setVisibility(View.GONE);
            tvCaLinkValue.setVisibility(View.GONE);
        } else {
            relativeWarning.setVisibility(View.VISIBLE);
            tvCaLinkValue.setVisibility(View.VISIBLE);
            tvCaResidentsLabel.setText(screenModel.getLegalContentCA().getLegalText());
            tvSeeTheLabel.setText(screenModel.getLegalContentCA().getInfoText());
            if (!TextUtils.isEmpty(screenModel.getLegalContentCA().getLinkText())) {
                tvCaLinkValue.setText(screenModel.getLegalContentCA().getLinkText());
                tvCaLinkValue.setPaintFlags(tvCaLinkValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    /**
     * A new adapter gets the whole variant list plus the selected index, and its pages show that
     * variant. Measuring at the current exact width with an unspecified height lets the
     * wrap-content pager size itself to its content.
     */
    private void setFeaturePagerData() {
        XupQuickViewFeatureAdapter xupQuickViewFeatureAdapter = new XupQuickViewFeatureAdapter(this,
                screenModel.getFeatureList(), screenModel.getReadMoreLbl(), screenModel.getTorneRio(),
                screenModel.isShowPalette());
        xupQuickViewFeatureAdapter.setSelectedSku(selectedSku);
        viewPager.offsetLeftAndRight(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(xupQuickViewFeatureAdapter);
        viewPager.measure(View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Does nothing without legal content; otherwise posts the timestamp and user id to the legal
     * link through submitMapRequest rather than the default variant.
     */
    @OnClick(R.id.tvCaLinkValue)
    public void caLegalPropClick() {
        if (screenModel.getLegalContentCA() != null) {
            Map<String, Object> reqParams = new HashMap<>();
            reqParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            reqParams.put("userId", screenModel.getUserId());
            Action action = new Action();
            action.setResourceUrl(screenModel.getLegalContentCA().getLink());
            accountsPresenter.submitMapRequest(action, reqParams);
        }
    }

    /**
     * Rebuilds the palette from scratch each call, so repeated calls do not stack swatches. Each
     * variant gets one cell with its swatch above its label; any exception, such as a colour
     * string Color.parseColor cannot parse, stops the remaining cells and is only logged.
     */
    private void setColorPalette() {
        try {
            colorPaletteRootLayout.removeAllViews();
            for (int i = 0; i < screenModel.getFeatureList().size(); i++) {
                RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                // Equal weights of 1.0 make the cells share the row width evenly.
                relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                relativeLayout.setGravity(Gravity.LEFT);

                RelativeLayout.LayoutParams imageViewParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                RelativeLayout.LayoutParams textViewParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                imageViewParam.setMargins(0, 15, 42, 10);
                textViewParam.setMargins(0, 0, 42, 0);

                ImageView colorImage = new ImageView(getActivity());
                // A generated unique id gives the BELOW rule for the label a target to anchor to.
                colorImage.setId(View.generateViewId());
                // The first cell is aligned to the left and the others are centred, for both
                // swatch and label.
                setLayoutGravity(i, imageViewParam);
                colorImage.setLayoutParams(imageViewParam);

                TextView colorText = new MVBTextView(getActivity());
                colorText.setId(selectedSku);
                setLayoutGravity(i, textViewParam);

                textViewParam.addRule(RelativeLayout.BELOW, colorImage.getId());
                colorText.setLayoutParams(textViewParam);
                colorText.setTextColor(Color.parseColor("#000000"));

                if (i == selectedSku) {
                    setSelectedColorItem(i, colorImage, colorText);
                } else {
                    setUnSelectedColorItem(i, colorImage, colorText);
                }

                relativeLayout.addView(colorImage);
                relativeLayout.addView(colorText);
                colorPaletteRootLayout.addView(relativeLayout);

                // Final copy of the loop index for the click lambda.
                final int index = i;
                // A tap selects that variant, returns the pager to its first page, refreshes the
                // adapter, rebuilds the palette so the ring and label move, and resets the
                // carousel to the new variant's page count.
                colorImage.setOnClickListener(v -> {
                    hideUpdateBanner();
                    selectedSku = index;
                    viewPager.setCurrentItem(0);
                    if (viewPager.getAdapter() instanceof XupQuickViewFeatureAdapter) {
                        ((XupQuickViewFeatureAdapter) viewPager.getAdapter()).setSelectedSku(selectedSku);
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                    setColorPalette();
                    if (screenModel.getFeatureList().get(selectedSku) != null &&
                            ListUtils.isNotEmpty(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList())) {
                        carousal.setCarousalItems(screenModel.getFeatureList().get(selectedSku).getFeatureDetailsList().size(), viewPager, 0, true, null);
                    }
                });
            }
        } catch (Exception e) {
            Utility.logCrashInNewRelic(e);
        }
    }

    private void setLayoutGravity(int i, RelativeLayout.LayoutParams layoutParams) {
        if (i == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    /**
     * Without a colour style the swatch gets the no-colour drawable. Otherwise the inner_circle
     * layer of the selected ring is tinted with the parsed colour, but only when the host is
     * ContainerActivity or LauncherActivity; with any other host the image stays empty. The label
     * splits the colour name at spaces, so "Midnight Blue" shows as two lines.
     */
    private void setSelectedColorItem(int i, ImageView colorImage, TextView colorText) {
        if (TextUtils.isEmpty(screenModel.getFeatureList().get(i).getColorCssStyle())) {
            colorImage.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        } else {
            if (getActivity() instanceof ContainerActivity || getActivity() instanceof LauncherActivity) {
                LayerDrawable layerDrawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_selected);
                if (layerDrawable != null) {
                    GradientDrawable gradientDrawable = (GradientDrawable)
                            layerDrawable.findDrawableByLayerId(R.id.inner_circle);
                    gradientDrawable.setColorFilter(Color.parseColor(screenModel.getFeatureList().get(i).getColorCssStyle()), PorterDuff.Mode.SRC);

                    colorImage.setImageDrawable(layerDrawable);
                }
            }
        }
        if (!TextUtils.isEmpty(screenModel.getFeatureList().get(selectedSku).getColor())) {
            colorText.setText(screenModel.getFeatureList().get(selectedSku).getColor().replaceAll(" ", "\n"));
        }
    }

    /**
     * Same swatch logic with the unselected ring and SRC_IN tinting, which keeps the layer's
     * shape; the label is cleared so only the selected swatch shows a name.
     */
    private void setUnSelectedColorItem(int i, ImageView colorImage, TextView colorText) {

        if (TextUtils.isEmpty(screenModel.getFeatureList().get(i).getColorCssStyle())) {
            colorImage.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        } else {
            if (getActivity() instanceof ContainerActivity || getActivity() instanceof LauncherActivity) {
                LayerDrawable layerDrawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
                if (layerDrawable != null) {
                    GradientDrawable gradientDrawable = (GradientDrawable)
                            layerDrawable.findDrawableByLayerId(R.id.inner_circle);
                    gradientDrawable.setColorFilter(Color.parseColor(screenModel.getFeatureList().get(i).getColorCssStyle()), PorterDuff.Mode.SRC_IN);
                    colorImage.setImageDrawable(layerDrawable);
                }
            }
        }
        colorText.setText("");
    }

    /**
     * With a primary button that has a resource URL, it submits that button's action using the
     * selected variant's sku rather than the model's default skuId; otherwise it acts as back.
     */
    @OnClick(R.id.rightButton)
    public void rightButtonClicked(View view) {
        if (screenModel.getPrimaryButton() != null &&
                !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            Map<String, Object> reqParams = new HashMap<>();
            reqParams.clear();
            reqParams.put("userId", screenModel.getUserId());
            reqParams.put("skuId", screenModel.getFeatureList().get(selectedSku).getSku());
            reqParams.put("deviceId", screenModel.getDeviceId());
            reqParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Action action = new Action();
            action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
            accountsPresenter.submitMapRequestDefault(screenModel.getPrimaryButton(), reqParams);
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Read by onResume for the action bar, so the model must be set by then.
     */
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * When a tab becomes visible after it has already resumed, onResume runs again so it gets its
     * title and, on the first time, its request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Handled only while visible and resumed; otherwise the event stays sticky and is delivered
     * again at the next registration. The primary button's resource id is set to "Tab Navigate
     * back" before the layout is drawn, and the metric is reported in every case.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        if (getUserVisibleHint() && isResumed()) {
            if (errorModel != null) {
                if (errorModel.getPrimaryButton() != null) {
                    errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
                }
                eventBus.removeStickyEvent(ErrorModel.class);
                setUpErrorLayout(errorModel);
            }
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName()+" ErrorModel:");
    }

    /**
     * Hides the feature list and shows the error views with a header that falls back to "Error".
     * An INACTIVE primary button turns the OK button secondary, and a DISABLED one disables it.
     */
    private void setUpErrorLayout(ErrorModel errorModel) {
        listLayout.setVisibility(View.GONE);
        errorMessageOverViewLayout.setVisibility(View.VISIBLE);
        errorOkButton.setVisibility(View.VISIBLE);
        errorHeader.setText(StringUtils.isNotEmpty(errorModel.getHeader()) ? errorModel.getHeader() : "Error");
        setErrorHeader(errorModel);
        if (errorModel.getPrimaryButton() != null &&
                StringUtils.isNotEmpty(errorModel.getPrimaryButton().getTitle())) {
            errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
        }
        if (errorModel.getPrimaryButton() != null && errorModel.getPrimaryButton().getButtonType() == Action.ButtonType.INACTIVE) {
            errorOkButton.setSecondary(true);
        } else if (errorModel.getPrimaryButton() != null && errorModel.getPrimaryButton().getButtonType() == Action.ButtonType.DISABLED) {
            errorOkButton.setEnabled(false);
        }
        // Takes the last fragment in this fragment's manager and pops the back stack of that
        // fragment's parent's manager, one level up.
        errorOkButton.setOnClickListener(v -> {
            List<Fragment> fragmentList = getFragmentManager().getFragments();
            fragmentList.get(fragmentList.size() - 1).getParentFragment().getFragmentManager().popBackStack();
        });

    }

    /**
     * Picks the subheader: with a header and no subheader it is blank; with neither, the header
     * shows "Error" and this line shows the generic retry sentence; a non-empty subheader is
     * always shown as given.
     */
    private void setErrorHeader(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getHeader())) {
            if (StringUtils.isEmpty(errorModel.getSubHeader())) {
                errorSubHeader.setText("");
            } else {
                errorSubHeader.setText(StringUtils.isNotEmpty(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
            }
        } else {
            errorSubHeader.setText(StringUtils.isNotEmpty(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
    }
}
