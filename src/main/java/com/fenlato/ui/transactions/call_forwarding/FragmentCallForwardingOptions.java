/*
 * Shows forwarding modes as single-choice radio rows and submits the chosen mode through the
 * dispatcher's primary action. It is built the same way as the Init screen: the model comes from
 * the "extra_params" argument, setAdapter seeds CallForwardingCache with the restored option or
 * clears it, and selectedPosition is copied from the adapter in onStop and on Continue.
 * buttonClick turns the cached string into two flags. A string containing "Automatically" sends
 * autoFwd=Y and fwdBusy=N, one containing "Forward calls" sends autoFwd=N and fwdBusy=Y, and any
 * other value sends nothing.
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
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.data.transactions.call_forwarding.CallForwardingOptionsModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.dispatch.actions.ActionDispatcher;

import util.ListUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FragmentCallForwardingOptions extends AppHeaderFooterFragment implements RadioButtonListAdapter.ListUpdation {

    private CallForwardingOptionsModel screenModel;

    /**
     * Holds -1 until a row is chosen; setAdapter reads it to restore the checked row and the
     * cached string after the view is rebuilt.
     */
    private int selectedPosition = -1;

    private RadioButtonListAdapter radioButtonListAdapter;

    @BindView(R.id.header)
    protected MVBTextView header;

    @BindView(R.id.subHeader)
    protected MVBTextView subHeader;

    @BindView(R.id.mvbTextView_subheader_selectcall)
    MVBTextView mvbTextViewSubHeaderSelectCall;

    @BindView(R.id.callForwardingOptionsList)
    RecyclerView callForwardingOptionsList;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @Inject
    EventBus eventBus;

    @Inject
    ActionDispatcher presenter;

    public static FragmentCallForwardingOptions newInstance(CallForwardingOptionsModel screenModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        FragmentCallForwardingOptions fragment = new FragmentCallForwardingOptions();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the same single-choice list as the Init screen but without a divider decoration; an
     * empty option list hides the RecyclerView and disables Continue.
     */
    private void setAdapter() {

        if (ListUtils.isNotEmpty(screenModel.getCallForwardingOptions())) {
            radioButtonListAdapter = new RadioButtonListAdapter(screenModel.getCallForwardingOptions(), this);

            callForwardingOptionsList.setHasFixedSize(true);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            callForwardingOptionsList.setLayoutManager(mLayoutManager);

            callForwardingOptionsList.setAdapter(radioButtonListAdapter);

            // For a saved index such as 0, option 0's string goes back into the cache and row 0 is
            // checked; with -1 the cache is cleared and Continue stays disabled.
            if (selectedPosition != -1) {
                CallForwardingCache.getCallForwardingCacheInstance().setCallForwardingType(screenModel.getCallForwardingOptions().get(selectedPosition));
                radioButtonListAdapter.setSelectedPosition(selectedPosition);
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
     * Only the select-call label is set here; header and subHeader are left as the layout defines
     * them.
     */
    private void setPropertiesToCustomViews() {
        mvbTextViewSubHeaderSelectCall.setText(screenModel.getCallFwdLbl());
    }

    /**
     * The selection is saved before branching. "Automatically" is tested first, so a string
     * holding both phrases takes the first path. Both paths submit the same primary action with
     * userId, accountNo, mtn and a millisecond timestamp; only the two flags differ.
     */
    @OnClick(R.id.rightButton)
    public void buttonClick() {
        selectedPosition = radioButtonListAdapter.getSelectedPosition();

        if (CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType().contains("Automatically")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", screenModel.getUserId());
            params.put("accountNo", screenModel.getAccountNo());
            params.put("mtn", screenModel.getMtn());
            // The two flags are always opposite: automatic forwarding excludes forwarding on busy,
            // and the reverse holds in the other branch.
            params.put("autoFwd", "Y");
            params.put("fwdBusy", "N");
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            presenter.submitStringMapOnly(screenModel.getPrimaryButton(), params);
        } else if (CallForwardingCache.getCallForwardingCacheInstance().getCallForwardingType().contains("Forward calls")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", screenModel.getUserId());
            params.put("accountNo", screenModel.getAccountNo());
            params.put("mtn", screenModel.getMtn());
            params.put("autoFwd", "N");
            params.put("fwdBusy", "Y");
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            presenter.submitStringMapOnly(screenModel.getPrimaryButton(), params);
        }
    }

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
        // Same order as the Init screen: header/footer, list and selection, label, listeners, then
        // a metric reported under "FragmentCallForwardingOptions".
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
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // Saving here lets the chosen row come back even if the user leaves without pressing
        // Continue; the null check covers an empty option list.
        if (radioButtonListAdapter != null)
            selectedPosition = radioButtonListAdapter.getSelectedPosition();
    }

    /**
     * Only turns the primary button on or off; unlike the Init screen, the right button's label
     * never changes here.
     */
    @Override
    public void updateRadioOptions(boolean enable, String callForwardingType) {
        primaryButton.setEnabled(enable);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_call_forwarding_options;
    }
}
