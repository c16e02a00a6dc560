/*
 * Shows a blocking message from a HardStopModel with one active button. The view is filled as soon
 * as it is initialised, and the left button is hidden. A right-button click sends the primary
 * button's request info through the presenter when that info is present, and otherwise pops the
 * back stack.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.HardStopModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.Map;

public class HardStopFragment extends AppHeaderFooterFragment {

    @BindView(value = R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(value = R.id.leftButton)
    CustomButtonNew leftButton;

    CyraLinPresenter cyraLinPresenter;

    @BindView(value = R.id.mvbTextView_Message)
    MVBTextView mvbTextViewMessage;

    HardStopModel screenModel;

    public HardStopFragment() {
    }

    public static HardStopFragment newInstance(BaseModel arguments) {
        HardStopFragment hardStopFragment= new HardStopFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", arguments);
        hardStopFragment.setArguments(args);
        return hardStopFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_hard_stop_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectHardStopFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // screenModel must be set here because initialiseView reads it straight away through
        // setDataOnUi.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View rootView) {
        setDataOnUi();
    }

    private void setDataOnUi() {
        mvbTextViewMessage.setText(screenModel.getMessage());
        setHeaderFooter(screenModel);
        leftButton.setVisibility(View.GONE);
        // Only the right button is used, so it is shown enabled and the left button is removed
        // from the layout.
        rightButton.setEnabled(true);
    }

    @OnClick({R.id.rightButton})
    public void onButtonsClicked(View view){
        // The id check ties the handler to the right button even though the listener receives a
        // plain view.
        if (view.getId() == R.id.rightButton) {
            // With request info, the primary button's action goes to the presenter with that map
            // as its parameters; with none, the click goes back one back-stack entry.
            if (screenModel.getPrimaryButton().getRequestInfo() != null) {
                Map<String, Object> requestParams = screenModel.getPrimaryButton().getRequestInfo();
                cyraLinPresenter.submitButtonAction(screenModel.getPrimaryButton(), requestParams);
            } else {
                getFragmentManager().popBackStack();
            }

        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

}
