/*
 * Builds the order summary screen from the model passed in its arguments. newInstance stores the
 * model, loadFragmentArguments reads it back, and initialiseView then binds the views, runs the
 * device data collection, fills the title banner and both lists, and wires the buttons. Every
 * action the screen sends goes through the presenter with a fresh parameter map from baseParams:
 * the edit-cart link, an order detail's page, and continue. The order-details adapter reports a
 * tapped row's position to itemClick, which builds an action from that row's page link. The event
 * bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.accessories.checkout.order_summary;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.SafeTechUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.accessories.presenter.CommerceActionPresenter;
import app.action2.TitleBanner;

/**
 * Checkout's order summary: the products of the order, the order's editable details (each opens
 * its own page), an edit-cart link and the continue button, which places the order through the
 * screen's primary button.
 */
public class ShopCheckoutOrderSummaryFragment extends AppHeaderFooterFragment
        implements ShopCheckoutOrderSummaryOrderDetailsAdapter.AdapterItemInterface {

    private static final String TAG = ShopCheckoutOrderSummaryFragment.class.getSimpleName();

    MVBTextView titleInfoCard;
    RecyclerView deviceDetailsList;
    RecyclerView editOrderDetailsList;
    MVBTextView editButton;
    CustomButtonNew rightButton;
    CustomButtonNew leftButton;

    EventBus eventBus;
    CommerceActionPresenter presenter;

    private ShopCheckoutOrderSummaryModel screenModel;

    public static ShopCheckoutOrderSummaryFragment newInstance(BaseModel model) {
        ShopCheckoutOrderSummaryFragment fragment = new ShopCheckoutOrderSummaryFragment();
        Bundle args = new Bundle();
        // The key "extra_params" must match the one read in loadFragmentArguments, or the screen
        // gets no model.
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        // Returns an empty title while no model is loaded, so the header never shows null.
        return screenModel != null ? screenModel.getScreenTitle() : "";
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_order_summary_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showShopCheckoutOrderSummary(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // initialiseView dereferences screenModel without a null check, so the model must be
            // set here before the view is built.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        titleInfoCard = view.findViewById(R.id.titleInfoCard);
        deviceDetailsList = view.findViewById(R.id.deviceDetailsList);
        editOrderDetailsList = view.findViewById(R.id.editOrderDetailsList);
        editButton = view.findViewById(R.id.editButton);
        rightButton = view.findViewById(R.id.rightButton);
        leftButton = view.findViewById(R.id.leftButton);
        // The header/footer and banner come from the same model as the rest of the screen, so they
        // are set before the screen's own views are filled.
        setHeaderFooter(screenModel);
        showBannerInfo(screenModel);
        // Device data for the fraud screening is collected once per model.
        if (screenModel.getSafeTech() != null && !screenModel.getSafeTech().isDataCollected()) {
            SafeTechUtil.getInstance().safeTechDataCollection(screenModel.getSafeTech(), TAG);
            // The flag is set on the model this fragment holds, so a later initialiseView on the
            // same model skips the collection.
            screenModel.getSafeTech().setDataCollected(true);
        }
        setTitleInfo(screenModel.getTitleInfo());

        deviceDetailsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list does not scroll by itself and moves with its
        // scrolling parent.
        deviceDetailsList.setNestedScrollingEnabled(false);
        deviceDetailsList.setAdapter(new ShopCheckoutOrderSummaryProductListAdapter(screenModel.getProductList()));

        editOrderDetailsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        editOrderDetailsList.setNestedScrollingEnabled(false);
        editOrderDetailsList.addItemDecoration(new LineDividerItemDecorator());
        // This fragment is the adapter's click listener, so row taps arrive in itemClick.
        editOrderDetailsList.setAdapter(new ShopCheckoutOrderSummaryOrderDetailsAdapter(screenModel.getEditOrderDetails(), this));

        // Kept final so the click lambda can capture it; the link shows only when the action has a
        // non-empty title and is hidden otherwise.
        final Action editCart = screenModel.getEditCartAction();
        if (editCart != null && !TextUtils.isEmpty(editCart.getTitle())) {
            editButton.setVisibility(View.VISIBLE);
            editButton.setText(editCart.getTitle());
            editButton.setOnClickListener(v -> presenter.submitMapGeneric(editCart, baseParams()));
        } else {
            editButton.setVisibility(View.GONE);
        }
        leftButton.setSecondary(true);
        leftButton.setOnClickListener(v -> getActivity().onBackPressed());
        // If the model has no primary button, a tap does nothing.
        rightButton.setOnClickListener(v -> {
            if (screenModel.getPrimaryButton() != null) {
                presenter.submitMapGeneric(screenModel.getPrimaryButton(), baseParams());
            }
        });
    }

    private void setTitleInfo(TitleBanner titleInfo) {
        // A missing banner or a banner with an empty title hides the card, and the colours are not
        // read.
        if (titleInfo == null || TextUtils.isEmpty(titleInfo.getTitle())) {
            titleInfoCard.setVisibility(View.GONE);
            return;
        }
        titleInfoCard.setVisibility(View.VISIBLE);
        titleInfoCard.setText(titleInfo.getTitle());
        if (!TextUtils.isEmpty(titleInfo.getTitleColor())) {
            // Colours must be strings Color.parseColor accepts, such as "#RRGGBB"; any other
            // non-empty value throws IllegalArgumentException.
            titleInfoCard.setTextColor(Color.parseColor(titleInfo.getTitleColor()));
        }
        if (!TextUtils.isEmpty(titleInfo.getBackgroundColor())) {
            titleInfoCard.setBackgroundColor(Color.parseColor(titleInfo.getBackgroundColor()));
        }
    }

    /**
     * Each call builds a new map, so every submit carries its own timestamp. For example, userId
     * "u1", empty account number and mtn "555" give {timestamp, userId "u1", mtn "555"}. A null
     * userId is sent as "", and accountNo or mtn is left out when empty.
     */
    private Map<String, Object> baseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId() != null ? screenModel.getUserId() : "");
        if (!TextUtils.isEmpty(screenModel.getAccountNo())) {
            params.put("accountNo", screenModel.getAccountNo());
        }
        if (!TextUtils.isEmpty(screenModel.getMtn())) {
            params.put("mtn", screenModel.getMtn());
        }
        return params;
    }

    /** Opens the page of the tapped order detail; a position outside the list sends nothing. */
    @Override
    public void itemClick(int position) {
        // The adapter passes getAdapterPosition, which is -1 (NO_POSITION) while the row is
        // detached or being laid out; the position < 0 test catches that.
        if (screenModel.getEditOrderDetails() == null || position < 0 || position >= screenModel.getEditOrderDetails().size()) {
            return;
        }
        String pageLink = screenModel.getEditOrderDetails().get(position).getPageLink();
        // Rows without a page link show no arrow, and a tap on them sends nothing.
        if (TextUtils.isEmpty(pageLink)) {
            return;
        }
        // A bare Action carries only the resource URL; it goes through the same presenter path as
        // the buttons.
        Action action = new Action();
        action.setResourceUrl(pageLink);
        presenter.submitMapGeneric(action, baseParams());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, hence the isRegistered guard.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop means events are not delivered while the fragment is not started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
