/*
 * Shows the subscriber's current features in a list, lets the user mark rows for deletion or undo
 * through the adapter, and sends the resulting changes to cyraLinPresenter when a footer button is
 * pressed. The screen model arrives as a parcelable argument, is read in loadFragmentArguments and
 * is then shared by the other methods. Each checkbox callback and each resume rescans the list to
 * decide whether the left button is usable. Both buttons build the same FeatureChangeInfo from the
 * list state and pass it on with their own button model.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.data.feature.FeatureChangeInfo;
import app.data.feature.FeatureItem;

import eventbus.EventBus;

import javax.inject.Inject;

import util.ListUtils;

public class ARFCurrentFeaturesScreenFragment extends AppHeaderFooterFragment {

    private static final String TAG = ARFCurrentFeaturesScreenFragment.class.getSimpleName();

    @BindView(R.id.rv_CurrentFeatures)
    RecyclerView rvCurrentFeatures;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;

    @Inject
    EventBus eventBus;
    /**
     * Must be set by loadFragmentArguments before the view is initialised, because getTitle and
     * setDataOnUi read it without a null check.
     */
    private ARFCurrentFeaturesScreenModel screenModel;
    @Inject
    CyraLinPresenter cyraLinPresenter;

    /**
     * Ignores the clicked position and rescans the whole list, so the button reflects all rows
     * rather than only the one just changed.
     */
    private ARFCurrentFeaturesAdapter.OnCheckboxClicked onAllowanceSelectedListener = position -> enableContinueButton();

    /**
     * Enables the left button only while at least one row's label equals "Undo", ignoring case,
     * meaning a deletion is pending; e.g. labels ["undo", "x"] enable it, while ["x", "y"] disable
     * it. With a null model or an empty list the button keeps its current state.
     */
    private void enableContinueButton() {
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getCurrentFeaturesList())) {
            boolean validUserInteraction = false;
            for (CurrentFeatureData deletedItem : screenModel.getCurrentFeaturesList()) {
                if ("Undo".equalsIgnoreCase(deletedItem.getDeleteUndoString())) {
                    validUserInteraction = true;
                    break;
                }
            }
            if (validUserInteraction) {
                leftButton.setEnabled(true);
                leftButton.setSecondary(true);
                leftButton.setClickable(true);
                leftButton.setTextColor(Color.parseColor("#000000"));
            } else {
                leftButton.setEnabled(false);
                leftButton.setClickable(false);
                leftButton.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Builds the change request from the model's account fields plus one FeatureItem per changed
     * row: a row labelled "Undo" becomes action "D", a row with undoDeleteFlag set becomes "Z",
     * and untouched rows are skipped. For rows A ("Undo"), B (flag set) and C (neither), the
     * changed list holds D for A and Z for B, in list order. The label test runs first, so a row
     * matching both yields only "D".
     */
    private FeatureChangeInfo getUserSelections() {
        FeatureChangeInfo featureChangeInfo = new FeatureChangeInfo();
        featureChangeInfo.setMtn(screenModel.getMtn());
        featureChangeInfo.setAccountNo(screenModel.getAccountNo());
        featureChangeInfo.setUserId(screenModel.getUserId());
        featureChangeInfo.setCurrentFlowType(screenModel.getCurrentFlowType());
        if (screenModel.getCurrentFeaturesList() != null) {
            for (CurrentFeatureData featureData : screenModel.getCurrentFeaturesList()) {
                if ("Undo".equalsIgnoreCase(featureData.getDeleteUndoString())) {
                    FeatureItem featureItem = new FeatureItem();
                    featureItem.setUserAction("D");//Delete
                    featureItem.setFeatureGroupId(featureData.getFeatureGroupId());
                    featureItem.setFeatureName(featureData.getFeatureName());
                    featureItem.setPrice(featureData.getPrice());
                    featureChangeInfo.getChangedList().add(featureItem);
                } else if (featureData.isUndoDeleteFlag()) {
                    FeatureItem featureItem = new FeatureItem();
                    featureItem.setUserAction("Z");//UnDelete
                    featureItem.setFeatureGroupId(featureData.getFeatureGroupId());
                    featureItem.setFeatureName(featureData.getFeatureName());
                    featureItem.setPrice(featureData.getPrice());
                    featureChangeInfo.getChangedList().add(featureItem);
                }
            }
        }
        return featureChangeInfo;
    }


    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads; the model must
     * actually be an ARFCurrentFeaturesScreenModel or the cast there fails.
     */
    public static ARFCurrentFeaturesScreenFragment newInstance(BaseModel baseModel) {
        ARFCurrentFeaturesScreenFragment addOrRemoveFeaturesSelectingFragment = new ARFCurrentFeaturesScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        addOrRemoveFeaturesSelectingFragment.setArguments(bundle);
        return addOrRemoveFeaturesSelectingFragment;
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        rvCurrentFeatures.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        rvCurrentFeatures.setLayoutManager(linearLayoutManager);
        // Without rows no adapter is attached, so the list stays blank; the adapter gets
        // onAllowanceSelectedListener so each checkbox click re-evaluates the left button.
        if (ListUtils.isNotEmpty(screenModel.getCurrentFeaturesList())) {
            ARFCurrentFeaturesAdapter currentFeaturesAdapter = new ARFCurrentFeaturesAdapter(screenModel.getCurrentFeaturesList(),
                    screenModel.getMandatoryColor(), screenModel.getUndoLabel(), screenModel.getMandatoryLabel(), eventBus, onAllowanceSelectedListener, screenModel.getDpPopup());
            rvCurrentFeatures.setAdapter(currentFeaturesAdapter);
        }
        // Starts disabled; enableContinueButton recomputes it from the list on resume and on each
        // checkbox click.
        leftButton.setEnabled(false);
        leftButton.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_current_features_fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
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
        if (getArguments() != null) {
            screenModel = (ARFCurrentFeaturesScreenModel) getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Both buttons send a fresh snapshot from getUserSelections and differ only in the button
     * model passed: primary for the right button, secondary for the left.
     */
    @OnClick({R.id.leftButton, R.id.rightButton})
    public void onButtonClicked(View button) {
        switch (button.getId()) {
            case R.id.rightButton: {
                Logger.e(TAG, "Right button clicked");
                FeatureChangeInfo changeInfo = getUserSelections();
                cyraLinPresenter.handleButtonAction(screenModel.getPrimaryButton(), changeInfo);
            }
            break;
            case R.id.leftButton: {
                Logger.e(TAG, "Left button clicked");
                FeatureChangeInfo changeInfo = getUserSelections();
                cyraLinPresenter.handleButtonAction(screenModel.getSecondaryButton(), changeInfo);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        enableContinueButton();
    }

    /**
     * The isRegistered guard stops repeated starts from registering twice; onStop mirrors it, so
     * the fragment is subscribed only between start and stop.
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
}
