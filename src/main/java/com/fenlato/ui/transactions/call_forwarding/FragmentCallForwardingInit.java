/*
 * Shows a list of call-forwarding actions as single-choice radio rows and sends the chosen action
 * through the injected dispatcher. The rows and all labels, button actions and account values come
 * from a model that is read from the "extra_params" argument. The chosen option string is kept in
 * the shared CallForwardingCache: setAdapter seeds it, and both updateRadioOptions and
 * onContinueClicked branch on whether it contains "Setup" or "Cancel". selectedPosition carries
 * the choice across onStop and the next initialiseView, so the checked row, the cached string and
 * the Continue state come back together. screenModel is null until loadFragmentArguments runs, and
 * initialiseView, getTitle and both click handlers read it.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.data.transactions.call_forwarding.CallForwardingInitModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import util.ListUtils;

import text.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FragmentCallForwardingInit extends AppHeaderFooterFragment implements RadioButtonListAdapter.ListUpdation {

    private CallForwardingInitModel screenModel;

    /**
     * Index of the chosen row, where -1 means none; it is copied from the adapter in onStop and
     * onContinueClicked, and setAdapter reads it to restore the choice.
     */
    private int selectedPosition = -1;

    /**
     * Only created by setAdapter when the model has options, so it stays null for an empty option
     * list.
     */
    private RadioButtonListAdapter radioButtonListAdapter;

    @BindView(R.id.header)
    protected MVBTextView header;

    @BindView(R.id.subHeader)
    protected MVBTextView subHeader;

    @BindView(R.id.callForwardingOptionsList)
    RecyclerView callForwardingOptionsList;

    @BindView(R.id.mvbTextView_subheader_selectcall)
    MVBTextView mvbTextViewSubHeaderSelectCall;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @Inject
    EventBus eventBus;

    @Inject
    ActionDispatcher presenter;

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads it back from.
     */
    public static FragmentCallForwardingInit newInstance(CallForwardingInitModel screenModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        FragmentCallForwardingInit fragment = new FragmentCallForwardingInit();
        fragment.setArguments(args);
        return fragment;
    }

    private void setAdapter() {

        // With no options the RecyclerView is hidden and Continue is disabled, so the user can
        // only go back.
        if (ListUtils.isNotEmpty(screenModel.getCallForwardingOptions())) {
            radioButtonListAdapter = new RadioButtonListAdapter(screenModel.getCallForwardingOptions(), this);

            callForwardingOptionsList.setHasFixedSize(true);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            callForwardingOptionsList.setLayoutManager(mLayoutManager);
            callForwardingOptionsList.addItemDecoration(new LineDividerItemDecorator());

            callForwardingOptionsList.setAdapter(radioButtonListAdapter);

            // A saved index, for example 1 after onStop, puts option 1's string back in the cache,
            // checks row 1 and enables Continue; with -1 the cache is cleared and Continue stays
            // off until a row is picked. The index stays in range only while the model's option
            // list is the one the adapter was built on.
            if (selectedPosition != -1) {
                CallForwardingCache.getCallForwardingCacheInstance().setCallForwardingType(screenModel.getCallForwardingOptions().get(selectedPosition));
                radioButtonListAdapter.setSelectedPosition(selectedPosition);
                // Rows are redrawn after setSelectedPosition so that the restored row shows as
                // checked.
                radioButtonListAdapter.notifyDataSetChanged();
                rightButton.setEnabled(true);
            } else {
                CallForwardingCache.getCallForwardingCacheInstance().setCallForwardingType("");
                rightButton.setEnabled(false);
            }
        } else {
            callForwardingOptionsList.setVisibility(View.GONE);
            rightButton.setEnabled(false);

        }
    }

    /**
     * Header and subHeader are shown only when the model gives non-empty text and are hidden
     * otherwise; the null checks keep the screen working if those views were not bound.
     */
    private void setPropertiesToCustomViews() {
        mvbTextViewSubHeaderSelectCall.setText(screenModel.getCallFwdLbl());
        if (StringUtils.isNotEmpty(screenModel.getHeader()) && null != header) {
            header.setText(screenModel.getHeader());
            header.setVisibility(View.VISIBLE);
        } else if (null != header) {
            header.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(screenModel.getSubHeader()) && null != subHeader) {
            subHeader.setText(screenModel.getSubHeader());
            subHeader.setVisibility(View.VISIBLE);
        } else if (null != subHeader) {
            subHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Going back sends nothing and leaves the cache as it is.
     */
    @OnClick(R.id.leftButton)
    public void cancelButtonClick() {
        getActivity().onBackPressed();
    }

    @Override
    public String getTitle() {
        return screenModel.getActionBarTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Order matters: the list is built and the selection restored before the labels and
        // listeners are set. The metric is then reported under the simple class name,
        // "FragmentCallForwardingInit".
        setHeaderFooter(screenModel);
        setAdapter();
        setPropertiesToCustomViews();
        setListeners();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    /**
     * Saves the adapter's selection first so it survives leaving the screen. It then builds one
     * parameter map and picks a path from the cached string: "Setup" submits the primary action at
     * once, "Cancel" asks for confirmation first, and any other value does nothing. "Setup" is
     * tested first, so a string holding both words takes the Setup path.
     */
    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        //store the selected position
        selectedPosition = radioButtonListAdapter.getSelectedPosition();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", screenModel.getUserId());
        params.put("accountNo", screenModel.getAccountNo());
        params.put("mtn", screenModel.getMtn());
        // The timestamp is System.currentTimeMillis as a decimal string, taken at the moment
        // Continue is tapped.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType().contains("Setup")) {

            presenter.submitStringMapOnly(screenModel.getPrimaryButton(), params);

        } else if (CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType().contains("Cancel")) {

            // The header, message and buttons are copied only when the model has a cancel action;
            // the "Yes" and "No" titles set below then replace the titles of the copied buttons.
            CustomDialogModel customDialogModel = new CustomDialogModel();
            if (screenModel.getCanCallFwdButton() != null) {
                customDialogModel.setHeader("Cancel Call Forward");
                customDialogModel.setMessage("Are you sure want to Cancel Call Forwarding?");
                if (screenModel.getCanCallFwdButton() != null) {
                    customDialogModel.setPrimaryButton(screenModel.getCanCallFwdButton());
                }
                if (screenModel.getSecondaryButton() != null) {
                    customDialogModel.setSecondaryButton(screenModel.getSecondaryButton());
                }
            }
            customDialogModel.getPrimaryButton().setTitle("Yes");
            customDialogModel.getSecondaryButton().setTitle("No");

            // Only "Yes" submits the cancel action, reusing the params captured above, including
            // their timestamp. "No" and close do nothing, so the screen stays as it was.
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    presenter.submitStringMapOnly(screenModel.getCanCallFwdButton(), params);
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

    @Override
    public void onStart() {
        super.onStart();
        // register(this) is called only while isRegistered(this) is false, so a repeated onStart does not repeat it.
        // onStop mirrors this with unregister(this).
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The selection is saved here as well, so a stop without Continue still restores the row
        // when the view is rebuilt; the null check covers the case where no adapter was created.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        if (radioButtonListAdapter != null)
            selectedPosition = radioButtonListAdapter.getSelectedPosition();
    }

    /**
     * Callback from the row adapter. It enables or disables the primary button according to
     * enable, then sets the right button's label from the Setup or Cancel action's title. The
     * label choice follows the string currently in the cache.
     */
    @Override
    public void updateRadioOptions(boolean enable, String callForwardingType) {

        primaryButton.setEnabled(enable);
        if (CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType().contains("Setup")) {
            if (screenModel.getPrimaryButton() != null) {
                rightButton.setText(screenModel.getPrimaryButton().getTitle());
            }
        } else if (CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType().contains("Cancel")) {
            if (screenModel.getCanCallFwdButton() != null) {
                rightButton.setText(screenModel.getCanCallFwdButton().getTitle());
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_call_forwarding_init;
    }
}
