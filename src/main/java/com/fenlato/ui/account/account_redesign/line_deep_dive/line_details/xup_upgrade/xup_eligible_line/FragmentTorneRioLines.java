/*
 * Shows a searchable, paged list of line rows held in a screen model read from the fragment
 * arguments. Edits to the search box are normalized and debounced for one second through a
 * main-thread handler, then sent as a search request. The sticky search reply replaces the row
 * list in place, resets the paging step and rebuilds the adapter. Scrolling to the end sends a
 * page request with the current step, and the page reply appends rows and advances the step.
 * isLoading allows one page request at a time, and replies are received only while the fragment is
 * registered, from onStart to onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesRowItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.EmojiExcludeFilter;

import eventbus.EventBus;
import eventbus.Subscribe;

import text.StringUtils;

import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the adapter's click callback, passed as the last constructor argument in setAdapter.
 */
public class FragmentTorneRioLines extends AppHeaderFooterFragment implements TorneRioLinesAdapter.ClickEvent {

    /**
     * Arguments are put under the key "extra_params" and read back as an
     * TorneRioLinesListScreenModel, so the model passed to newInstance must be of that type.
     */
    public static final String TAG = FragmentTorneRioLines.class.getSimpleName();
    @BindView(R.id.mtnListSearchEditText)
    EditText mtnListSearchEditText;
    @BindView(R.id.noResultsLblTxt)
    MVBTextView noResultsLblTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;

    @Inject
    EventBus eventBus;
    @Inject
    ActionDispatcher presenter;

    /**
     * Action used for page requests. It is taken from the screen model at setup and replaced by
     * any search reply that carries pagination info.
     */
    private Action pagingAction;
    /**
     * Paging cursor sent with each page request. An empty value means there are no more pages, and
     * the scroll listener then sends nothing.
     */
    private String step;
    /**
     * True while a page request is outstanding; it keeps the scroll listener from sending a second
     * one.
     */
    private boolean isLoading;
    private TorneRioLinesListScreenModel screenModel;
    /**
     * Last text the debounce handler ran for. Edits that normalize to the same text, ignoring
     * case, do not schedule a new search.
     */
    private String previousSearchedString = "";
    /**
     * Current box text after normalization in afterTextChanged, read later by the handler.
     */
    private String searchedString = "";
    TorneRioLinesAdapter adapter;


    public static FragmentTorneRioLines newInstance(BaseModel baseModal) {

        FragmentTorneRioLines fragment = new FragmentTorneRioLines();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_eligible_lines;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    private void setDataOnUi() {
        //Set Header Footer
        setHeaderFooter(screenModel);

        if (!TextUtils.isEmpty(screenModel.getSearchHint()))
            mtnListSearchEditText.setHint(screenModel.getSearchHint());

        // This only picks a numeric keyboard; afterTextChanged still strips non-digits from text
        // that has no letters.
        mtnListSearchEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so the emoji filter is the only input filter
        // on the box.
        mtnListSearchEditText.setFilters(new android.text.InputFilter[]{new EmojiExcludeFilter()});
        mtnListSearchEditText.addTextChangedListener(new FilterLineTextWatcher());

        setAdapter();
        // orientationFlag comes from the superclass. When it is true, pagingAction and step keep
        // whatever values they already hold instead of being reread from the model.
        if (orientationFlag == false) {
            pagingAction = screenModel.getPaginationInfo();

            if (pagingAction != null) {
                step = pagingAction.getStep();
            }
        }
    }


    private void setAdapter() {

        // With no rows, no adapter is built. The list stays visible with whatever adapter it
        // already had, now emptied, and the no-results label shows, or is blank if the model has
        // no label.
        if (ListUtils.isEmpty(screenModel.getLineUserDetailsRowItemList())) {
            noResultsLblTxt.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(screenModel.getNoResultsLbl()))
                noResultsLblTxt.setText(screenModel.getNoResultsLbl());
            else noResultsLblTxt.setText("");
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            noResultsLblTxt.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            // A fresh adapter is built for each non-empty list, so a search reply with rows swaps
            // in a new adapter rather than refreshing the old one.
            adapter = new TorneRioLinesAdapter(presenter, screenModel.getLineUserDetailsRowItemList(), screenModel.getUserId(), screenModel.getExistingUpgradeScreenModel(), getActivity().getSupportFragmentManager(), FragmentTorneRioLines.this);
            recyclerView.setHasFixedSize(true); //is used to improve performance
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            // The listener is removed before it is added, so repeated setAdapter calls leave
            // exactly one copy attached.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The end check runs on every scroll callback. For example, 8 visible children, first
            // visible position 12 and 20 items total gives 20 >= 20, so a page is requested.
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading) {
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    // findFirstVisibleItemPosition is -1 when nothing is laid out, and that case
                    // sends no request.
                    if (pastVisibleItems >= 0 && !TextUtils.isEmpty(step)) {
                        // Only a pagination reply with rows or a search reply clears this, so an
                        // empty page stops further page requests until the next search.
                        isLoading = true;
                        Map<String, Object> map = new HashMap<>();
                        map.clear();
                        map.put("userId", screenModel.getUserId());
                        map.put("step", step);
                        // The current time in milliseconds is sent as a string alongside userId
                        // and step.
                        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        presenter.submitMapRequestDefault(pagingAction, map);
                    }
                }
            }
        }
    };


    @OnClick(R.id.leftButton)
    public void buttonClick(View view) {
        // Returns to the previous screen by popping this fragment's back stack entry.
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Runs on the main looper, so the debounced search reads the shared fields on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // A search is sent only for at least three characters, or for a cleared box
                    // when a search link exists. For example, "12" sends nothing and "123" sends a
                    // request.
                    if (searchedString.length() > 2 || (searchedString.isEmpty() && screenModel.getSearchLink() != null)) {
                        Map<String, Object> map = new HashMap<>();
                        map.clear();
                        map.put("userId", screenModel.getUserId());
                        map.put("searchFieldValue", searchedString);
                        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        presenter.submitMapRequestDefault(screenModel.getSearchLink(), map);
                    }
                }
                // This is updated even when no request was sent, so retyping the same short text
                // does not reschedule.
                previousSearchedString = searchedString;
                break;
            }
        }
    };

    private class FilterLineTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // If the text contains any ASCII letter it is kept as typed. Otherwise every non-digit
            // is stripped, so "(555) 123-4567" becomes "5551234567".
            searchedString = mtnListSearchEditText.getText().toString();
            if (!searchedString.matches(".*[a-zA-Z]+.*")) {
                searchedString = searchedString.replaceAll("[^0-9]", "");
            }
            if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                // Dropping the pending message before posting a new one means only the last edit
                // before a one-second pause runs. Typing 1, 2 and 3 within a second sends one
                // search for "123".
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    @Subscribe(sticky = false)
    public void navigateToLineDetails(LineDetailsLandingModel model) {
        // Clears any sticky copy of this model before forwarding its screen switcher event.
        eventBus.removeStickyEvent(LineDetailsLandingModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(TorneRioLinesListSearchModel model) {

        eventBus.removeStickyEvent(TorneRioLinesListSearchModel.class);
        // A search reply ends any outstanding page request, which restarts paging after an empty
        // page.
        isLoading = false;
        // The list is emptied and refilled in place rather than replaced.
        screenModel.getLineUserDetailsRowItemList().clear();
        screenModel.getLineUserDetailsRowItemList().addAll(model.getRowItem());

        // The previous no-results label is kept when the reply has none.
        if(StringUtils.isNotEmpty(model.getNoResultsLbl()))
        {
            screenModel.setNoResultsLbl(model.getNoResultsLbl());
        }

        if (model.getPaginationInfo() != null) {
            pagingAction = model.getPaginationInfo();
            if (pagingAction != null) {
                step = pagingAction.getStep();
            }
        } else {
            // Without pagination info, step is cleared so scrolling stops requesting pages, and
            // the model's pagination info is set to null.
            step = "";
            screenModel.setPaginationInfo(model.getPaginationInfo());
        }

        setHeaderFooter(screenModel);
        // Runs after the list and label are updated, so the empty or non-empty branch reflects the
        // new results.
        setAdapter();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName()+" Partial Search:");
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel model) {
        // Errors are forwarded as a screen switcher event after their sticky copy is removed.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(TorneRioLinesListPaginationModel model) {

        // When the fragment is not visible to the user, the reply returns here before its sticky
        // copy is removed, so it stays on the bus.
        if(!getUserVisibleHint())
        {
            return;
        }
        eventBus.removeStickyEvent(TorneRioLinesListPaginationModel.class);
        // A page reply that arrives after a search has replaced the list is dropped.
        if (!isLoading) {
            return;
        }
        if (!ListUtils.isEmpty(model.getRowItem())) {
            //Setting list model
            if (ListUtils.isNotEmpty(screenModel.getLineUserDetailsRowItemList()) && screenModel.getLineUserDetailsRowItemList().get(0).getAction() != null) {
                for (TorneRioLinesRowItem rowItem : model.getRowItem()) {
                    rowItem.setAction(screenModel.getLineUserDetailsRowItemList().get(0).getAction());
                }
            }
            screenModel.getLineUserDetailsRowItemList().addAll(model.getRowItem());
            // The next cursor comes from the reply's own step, not from pagination info.
            step = model.getStep();
            //Refreshing List
            adapter.notifyDataSetChanged();

            //enabling loading after each successful loading is completed
            isLoading = false;

        }
        // Reported for every reply that gets past both early returns, including empty pages.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName()+" Pagination:");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the fragment is stopped are not delivered to this instance.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getTitle reads the screen model, so the title is set here from the model's screen title
        // along with the shared cart count.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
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
    public void onDestroyView() {
        // Drops a pending debounce so no search is sent after the view is torn down.
        handler.removeMessages(1);
        super.onDestroyView();
    }

    @Override
    public void itemClick() {
       // Adapters built by later setAdapter calls receive a null existing-upgrade model.
       screenModel.setExistingUpgradeScreenModel(null);
    }
}
