/*
 * Shows a line's history screen, with a count label above a vertical list of history rows. The
 * screen model is stored by newInstance under "extra_params", read back in loadFragmentArguments,
 * and rendered by setDataOnUi on every onResume. Because of that, the adapter is rebuilt each time
 * the fragment comes back to the foreground. The EventBus registration lasts from onStart to
 * onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserHistoryDetailsModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public class FragmentLineHistoryDetails extends AppHeaderFooterFragment {
    /**
     * Filled by FragmentLineHistoryDetails_MembersInjector during injectForDI, and never read in
     * this class.
     */
    ActionDispatcher presenter;
    EventBus eventBus;

    @BindView(R.id.countTextView)
    MVBTextView countTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LineUserHistoryDetailsRecyclerViewAdapter adapter;

    private LineUserHistoryDetailsModel screenModel;

    /**
     * The "extra_params" key must match the one loadFragmentArguments reads, or screenModel is
     * never set.
     */
    public static FragmentLineHistoryDetails newInstance(BaseModel model) {
        FragmentLineHistoryDetails fragment = new FragmentLineHistoryDetails();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectLineHistoryDetails(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // screenModel is assigned only here, so setDataOnUi and getTitle assume the fragment was
        // built through newInstance.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {

    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        countTextView.setText(screenModel.getCountText());
        adapter = new LineUserHistoryDetailsRecyclerViewAdapter(screenModel.getLineUserHistoryDetailsRowItemsList());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // addItemDecoration appends on every call, and onResume reruns this method. Without the
        // count check, each resume would stack one more divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LineDividerItemDecorator());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister from running twice for the same
        // state across repeated start and stop calls.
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
    protected int getLayout() {
        return R.layout.fragment_line_details_history_information_new;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }
}
