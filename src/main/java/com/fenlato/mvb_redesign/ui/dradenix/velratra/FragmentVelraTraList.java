/*
 * Shows the lines of a VelraTraList model, read from the arguments, in a vertical RecyclerView.
 * Tapping a line builds an Action whose resource URL is the model's title and a
 * SimpleUserUpdateRequest with the model's user ID, the model's subtitle as group ID and the
 * tapped line's phone number, then hands both to the presenter's loadOverviewByRequest. Event bus
 * registration spans onStart to onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;

import app.velratra.VelraTraLine;
import app.velratra.VelraTraList;
import app.model.request.SimpleUserUpdateRequest;
import eventbus.AppEventBus;
import receptionist.VelraTraPresenter;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;
import analytics.BaseLibUtil;

import javax.inject.Inject;

public class FragmentVelraTraList extends DradeNixAppHeaderFooterFragment {

    private static final String TAG = FragmentVelraTraList.class.getSimpleName();
    /**
     * Starts empty and is replaced by the parcelable when arguments exist.
     */
    private VelraTraList model = new VelraTraList();

    @BindView(ViewIds.recycler_view_list)
    RecyclerView recyclerViewList;

    /**
     * Set only when the model has lines; otherwise the list is shown with a layout manager but no
     * adapter.
     */
    RecyclerView.Adapter adapter;

    @Inject
    VelraTraPresenter presenter;

    @Inject
    AppEventBus eventBus;

    public FragmentVelraTraList() {
    }

    public static FragmentVelraTraList newInstance(VelraTraList visibilityRequest) {
        FragmentVelraTraList f = new FragmentVelraTraList();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", visibilityRequest);
        f.setArguments(args);

        return f;
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragment_auto_receptionist_list;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraList(this);
    }

    private void setDataOnUi() {

        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(model);

        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout for them.
        recyclerViewList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);

        if (ListUtils.isNotEmpty(model.getLines())) {
            adapter = new VelraTraListAdapter(model.getLines(), itemClickListener);
            recyclerViewList.setAdapter(adapter);
        }
    }

    /**
     * Kept as a field so one listener is handed to the adapter; it reads the model when clicked,
     * not when created.
     */
    private VelraTraListAdapter.OnItemClickListener itemClickListener = new VelraTraListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(VelraTraLine details) {
            Logger.d(TAG,"selected list item phone number : "+details.getPhoneNumber());
            Action action = new Action();
            // Every request field comes from the model except the phone number, which identifies
            // the tapped line.
            action.setResourceUrl(model.getTitle());

            SimpleUserUpdateRequest requestInfo = new SimpleUserUpdateRequest();
            requestInfo.setUserId(model.getUserId());
            requestInfo.setGroupId(model.getSubtitle());
            requestInfo.setPhoneNumber(details.getPhoneNumber());
            presenter.loadOverviewByRequest(action,requestInfo);
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a repeated onStart does not register twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
