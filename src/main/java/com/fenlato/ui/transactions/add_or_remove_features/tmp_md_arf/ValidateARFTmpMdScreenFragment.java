/*
 * Review screen that lists LineFeature rows and lets the user go back or submit. screenModel is
 * null until loadFragmentArguments reads the "extra_params" argument set by newInstance, and both
 * setDataOnUi and getTitle read it. setDataOnUi fills the header and footer and attaches an
 * adapter only when the model has lines. The right button builds a FeatureChangeInfo from the
 * model's user and account ids and passes it to cyraLinPresenter with the primary button. The left
 * button pops the back stack, and the fragment stays registered on eventBus from onStart until
 * onStop.
 */
package com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import app.data.feature.FeatureChangeInfo;

import java.util.List;

import app.line.LineFeature;

import lists.ListUtils;

import app.presenter.arf.CyraLinPresenter;

import request.UserAccountInfo;

import strings.StringUtils;

public class ValidateARFTmpMdScreenFragment extends AppHeaderFooterFragment {

    private static final String TAG = ValidateARFTmpMdScreenFragment.class.getSimpleName();

    @BindView
    RecyclerView rvCurrentFeatures;

    /**
     * cyraLinPresenter and eventBus are not set in this class;
     * ValidateARFTmpMdScreenFragment_MembersInjector assigns them.
     */
    CyraLinPresenter cyraLinPresenter;

    EventBus eventBus;

    private ValidateARFTmpMdScreenModel screenModel;

    /**
     * The model is stored under "extra_params" and loadFragmentArguments reads it back under the
     * same key, so the two keys must stay in step.
     */
    public static ValidateARFTmpMdScreenFragment newInstance(BaseModel screenModel) {
        ValidateARFTmpMdScreenFragment instance = new ValidateARFTmpMdScreenFragment();
        Bundle argsBundle = new Bundle();
        argsBundle.putParcelable("extra_params", screenModel);
        instance.setArguments(argsBundle);
        return instance;
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_tmp_md_review_fragment;
    }

    private void setDataOnUi() {
        Logger.d(TAG, "set data on UI");
        setHeaderFooter(screenModel);
        rvCurrentFeatures.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        rvCurrentFeatures.setLayoutManager(mLayoutManager);
        List<LineFeature> lineListArrayList = screenModel.getLineListArrayList();
        // For an empty list no adapter is attached and the list area shows no rows.
        if (ListUtils.isNotEmpty(lineListArrayList)) {
            ValidateARFTmpMdScreenAdapter adapter = new ValidateARFTmpMdScreenAdapter(lineListArrayList);
            rvCurrentFeatures.setAdapter(adapter);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        Logger.d(TAG, "initialize view.");
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, yet setDataOnUi and getTitle both dereference
        // it.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick
    public void onButtonClicked(View view) {
        // Both buttons share this handler, so the view id decides the action; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;
            case R.id.rightButton:
                // User and account ids are copied only when non-empty; otherwise those setters are
                // not called at all.
                UserAccountInfo userAccountInfo = new FeatureChangeInfo();

                if (StringUtils.isNotEmpty(screenModel.getUserId()))
                    userAccountInfo.setUserId(screenModel.getUserId());

                if (StringUtils.isNotEmpty(screenModel.getAccountNo()))
                    userAccountInfo.setAccountNo(screenModel.getAccountNo());
                cyraLinPresenter.submitFeatureChange(screenModel.getPrimaryButton(), userAccountInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeated onStart from registering twice, and onStop
        // undoes the registration with the same guard.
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

}
