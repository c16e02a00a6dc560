/*
 * Displays an account's line list from a parcelled screen model and loads more lines as the user
 * scrolls to the bottom. newInstance stores the model in the arguments, and loadFragmentArguments
 * reads it back and takes its list, which setDataOnUi hands to the adapter by reference. Scrolling
 * to the end sends a step request through accountsPresenter. The sticky SeeAllLinesPaginationModel
 * event that carries the next page is appended to that same list and shown with
 * notifyDataSetChanged. isLoading keeps one request in flight at a time, and the bus subscription
 * lasts only from onStart to onStop.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenSeeAllLinesModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenSeeAllLinesRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.SeeAllLinesPaginationModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;
import eventbus.Subscribe;

import request.StepRequest;

public class CPCAllowanceSeeAllLinesScreenFragment extends AppHeaderFooterFragment {
    ActionDispatcher accountsPresenter;
    EventBus eventBus;
    @BindView
    RecyclerView listSharePlanLines;
    @BindView
    CustomButtonNew rightButton;
    /**
     * Replaced by the model's own list in loadFragmentArguments, so the adapter and the pagination
     * handler work on that one instance.
     */
    private List<CPCAllowanceScreenSeeAllLinesRowItem> listRowDataArrayList = new ArrayList<>();
    private CPCAllowanceScreenSeeAllLinesModel screenModel;
    /**
     * Set when a page request is triggered and cleared only in onScreenModelReceived.
     */
    private boolean isLoading;

    private CPCAllowanceSeeAllLinesRecyclerViewAdapter adapter;
    /**
     * Step name for the next page request, taken first from the pagination action and then from
     * each received page.
     */
    private String step;
    private Action pagingAction;

    public static CPCAllowanceSeeAllLinesScreenFragment newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        CPCAllowanceSeeAllLinesScreenFragment fragment = new CPCAllowanceSeeAllLinesScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setDataOnUi() {
        // Without a model nothing is set up, the adapter stays null and received pages are added
        // to the list but not shown.
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            rightButton.setEnabled(true);
            adapter = new CPCAllowanceSeeAllLinesRecyclerViewAdapter(listRowDataArrayList);
            listSharePlanLines.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            listSharePlanLines.setLayoutManager(layoutManager);
            listSharePlanLines.setAdapter(adapter);
            listSharePlanLines.addOnScrollListener(onScrollListener);
            // Paging state is read from the model only when orientationFlag is false and the model
            // has a pagination action. Otherwise step and pagingAction keep their current values.
            if (!orientationFlag && screenModel.getPagination() != null) {
                setUpView();
            }
        }
    }

    private void setUpView() {
        pagingAction = screenModel.getPagination();
        if (pagingAction != null) {
            step = pagingAction.getStep();
        }
    }

    // Requests the next page once the list is scrolled to its end.
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Going by the calls, firstVisibleItemPosition holds the attached child count,
            // visibleItemCount holds the total item count and totalItemCount holds the first
            // visible position.
            int firstVisibleItemPosition = layoutManager.getChildCount();
            int visibleItemCount = layoutManager.getItemCount();
            int totalItemCount = layoutManager.findFirstVisibleItemPosition();

            if (!isLoading) {
                // The end is reached when the first visible position plus the attached children
                // covers every item. With 40 first visible, 10 attached and 50 items, 40 + 10 = 50
                // triggers a load, while 39 + 10 does not. The >= 0 test skips the -1 returned
                // when no item is visible.
                if ((firstVisibleItemPosition + totalItemCount) >= visibleItemCount && totalItemCount >= 0) {
                    isLoading = true;
                    if (!TextUtils.isEmpty(step) && pagingAction != null) {
                        StepRequest request = new StepRequest();
                        // User id and account number come from the model, which
                        // onScreenModelReceived updates from each page, so every request carries
                        // the values of the latest response.
                        request.setUserId(screenModel.getUserId());
                        request.setAccountNo(screenModel.getAccountNo());
                        request.setStep(step);
                        accountsPresenter.submitPcERequest(pagingAction, request);
                    }
                }
            }
        }
    };

    @OnClick
    public void closeClick() {
        // Pops this fragment at once; the view binding class wires it to rightButton.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_plans_allowance_see_all_lines_screen;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Expects the model under the key that newInstance used, and the next line dereferences
        // it.
        screenModel = getArguments().getParcelable("extra_params");
        listRowDataArrayList = screenModel.getList();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        // Needs screenModel to be loaded, since it is dereferenced without a check.
        return screenModel.getScreenTitle();
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(SeeAllLinesPaginationModel screenModel) {
        // Removing the sticky event stops the same page from being delivered and appended again
        // when onStart registers the fragment next time.
        this.eventBus.removeStickyEvent(SeeAllLinesPaginationModel.class);
        listRowDataArrayList.addAll(screenModel.getLineListRowItem());
        step = screenModel.getStep();
        // The parameter shadows the field, so this.screenModel is the fragment's model and
        // screenModel is the received page.
        this.screenModel.setUserId(screenModel.getUserId());
        this.screenModel.setAccountNo(screenModel.getAccountNo());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Cleared only after the list and adapter are updated, so the scroll listener can then
        // request the following page.
        isLoading = false;

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration pairs with onStop, so page events arrive only while the fragment is
        // started. The check keeps a repeated onStart from registering twice.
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
