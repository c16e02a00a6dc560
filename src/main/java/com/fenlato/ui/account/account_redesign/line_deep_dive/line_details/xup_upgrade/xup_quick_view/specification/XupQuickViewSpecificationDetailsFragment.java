/*
 * Shows a product's specification list in a vertical RecyclerView and sends the primary button's
 * request when the right button is tapped. The model goes into the arguments under "extra_params"
 * in newInstance and is read back in loadFragmentArguments. It must be loaded before
 * initialiseView, getTitle and the click handler use it. With an empty list nothing is set up:
 * there is no adapter, header or footer, and the divider keeps its layout visibility. onResume
 * puts the model's title on the action bar when the host is a ContainerActivity.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewSpecificationsDetailModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import app.dispatch.actions.ActionDispatcher;

import lists.ListUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import strings.StringUtils;

public class XupQuickViewSpecificationDetailsFragment extends AppHeaderFooterFragment {

    @Inject
    ActionDispatcher presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.headerDeviderLine)
    View headerDeviderLine;
    private XupQuickViewSpecificationsDetailModel screenModel;

    /**
     * The model travels in the arguments Bundle, so it survives re-creation of the fragment. It
     * must be a XupQuickViewSpecificationsDetailModel, because loadFragmentArguments casts it back
     * to that type.
     */
    public static XupQuickViewSpecificationDetailsFragment newInstance(BaseModel model) {
        XupQuickViewSpecificationDetailsFragment fragment = new XupQuickViewSpecificationDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDataOnUi() {
        // Adapter, header, footer and divider are applied only together, and only when there is at
        // least one specification.
        if (ListUtils.isNotEmpty(screenModel.getSpecificationList())) {
            XupQuickViewSpecificationsAdapter specDetailsListAdapter = new XupQuickViewSpecificationsAdapter(screenModel.getSpecificationList());
            // This tells RecyclerView that adapter changes do not alter its own size, so it can
            // skip a full re-layout for them.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(specDetailsListAdapter);
            setHeaderFooter(screenModel);
            headerDeviderLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitle() {
        // Needs screenModel to be loaded; onResume uses the result for the action bar.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectXupQuickViewSpecificationDetailsFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = (XupQuickViewSpecificationsDetailModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty title leaves the action bar unchanged.
        if (StringUtils.isNotEmpty(getTitle())) {
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "",
                        Constants.showCart, Constants.cartCount);
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.xup_quickview_spec_detail_fragment;
    }

    @OnClick(R.id.rightButton)
    public void rightButtonClicked(View view) {
        // When the primary button has a resource URL, the user, SKU and device ids and the current
        // time in milliseconds as a string go to the dispatcher, with the button itself as the
        // action. In any other case the tap acts like the back key.
        if (screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            Map<String, Object> map = new HashMap<>();
            Action action;
            map.clear();
            map.put("userId", screenModel.getUserId());
            map.put("skuId", screenModel.getSkuId());
            map.put("deviceId", screenModel.getDeviceId());
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            action = new Action();
            action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
            presenter.submitMapRequestDefault(screenModel.getPrimaryButton(), map);
        } else {
            getActivity().onBackPressed();
        }
    }
}
