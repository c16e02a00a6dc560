/*
 * Lets the user pick lines from the parcelled model's LineMember list, filter them by phone number
 * or user name, and submit the choice through the presenter. loadFragmentArguments reads the model
 * and initialiseView builds the list through setDataOnUi. After that, each search-box edit either
 * filters model.getLines() into searchResults or, when the box is empty, rebuilds the full list.
 * model.isSelected() picks the mode: when it is set, taps toggle lines against a quota held in
 * selectionCount and Continue sends an order request; otherwise a tap makes one line the sole
 * selection and Continue sends a billing request.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.galderia.LineMember;
import app.miberel.AvailableLinesModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import butterknife.BindView;
import butterknife.OnClick;
import org.greenrobot.eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GaldeRiaAvailableLinesFragment extends DradeNixAppHeaderFooterFragment implements GaldeRiaAvailableLinesAdapter.OnLineClickListener, TextWatcher {

    /**
     * Read from the "extra_params" argument; nearly every method below dereferences it.
     */
    public AvailableLinesModel model;
    /**
     * Not assigned in this class; it must be set before onContinueClicked runs.
     */
    DradeNixTransactionPresenter presenter;

    @BindView(ViewIds.mtnListSearchEditText)
    EditText mtnListSearchEditText;
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.footerContainer)
    LinearLayout footerContainer;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;
    @BindView(ViewIds.errorHelpTextView)
    MVBTextView errorHelpTextView;
    /**
     * Recreated by every setDataOnUi call, always over searchResults.
     */
    RecyclerView.Adapter adapter;
    /**
     * The list the adapter shows: either all elements of model.getLines() or only the filter
     * matches, added as the same element references.
     */
    ArrayList<LineMember> searchResults;
    /**
     * Reused by collectSelected, which clears it on each call; the list put into a request body is
     * this same object.
     */
    ArrayList<LineMember> selectedLines=new ArrayList<>();
    /**
     * Not assigned in this class; it must be set before onStart.
     */
    EventBus eventBus;
    /**
     * Remaining picks in quota mode, parsed from the model's owner id. Selecting a line lowers it
     * by one and deselecting raises it by one.
     */
    private int selectionCount=0;

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static GaldeRiaAvailableLinesFragment newInstance(BaseModel model) {
        Bundle arguments = new Bundle();
        GaldeRiaAvailableLinesFragment fragment = new GaldeRiaAvailableLinesFragment();
        arguments.putParcelable("extra_params", model);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragmentGaldeRiaAvailableLines;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaAvailableLinesFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
            // Integer.parseInt throws NumberFormatException when the trimmed owner id is not a
            // whole number. With an empty or null id the count stays 0.
            if (!TextUtils.isEmpty(model.getOwnerId()))
                selectionCount = Integer.parseInt(model.getOwnerId().trim());
        }
    }

    @Override
    protected void initialiseView(View paramView) {
        setHeaderFooter(model);
        // The button starts disabled. setDataOnUi enables it only when a line already arrives
        // selected, and leaves it disabled when there are no lines.
        rightButton.setEnabled(false);
        setDataOnUi();
        // The text watcher is attached only after searchResults and adapter exist, because
        // onTextChanged uses both.
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setDataOnUi() {
        // A new list on each call, so the adapter built below never shares its list with one made
        // by an earlier call.
        searchResults = new ArrayList<>();
        Utility.hideSoftKeyboard(getContext());
        mtnListSearchEditText.setHint(model.getQueueName());
        recyclerViewList.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);
        if (ListUtils.isNotEmpty(model.getLines())) {
            errorHelpTextView.setVisibility(View.GONE);
            mtnListSearchEditText.setVisibility(View.VISIBLE);
            footerContainer.setVisibility(View.VISIBLE);
            recyclerViewList.setVisibility(View.VISIBLE);
            searchResults.clear();
            searchResults.addAll(model.getLines());
            adapter = new GaldeRiaAvailableLinesAdapter(searchResults, this);
            // setDataOnUi runs again every time the search box is emptied; this check stops a
            // divider being added on each run.
            if (recyclerViewList.getItemDecorationCount() == 0) {
                LineDividerItemDecorator itemDecorator = new LineDividerItemDecorator();
                recyclerViewList.addItemDecoration(itemDecorator);
            }
            recyclerViewList.setAdapter(adapter);
            boolean isLineSelected=false;
            for (LineMember lineMember : searchResults) {
                if (lineMember.isSelected()) {
                    isLineSelected=true;
                    break;
                }
            }
            rightButton.setEnabled(isLineSelected);

        } else {
            // With no lines, the search box, list and footer are hidden and the model's label is
            // shown instead.
            mtnListSearchEditText.setVisibility(View.GONE);
            footerContainer.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            errorHelpTextView.setText(model.getLabel());
        }
    }

    @Override
    public String getTitle() {
        // Null until loadFragmentArguments has set the model.
        if (model != null) {
            return model.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void setListeners() {
        mtnListSearchEditText.addTextChangedListener(this);
    }
    /**
     * Updates the tapped row's selection and redraws, then enables Continue only if a currently
     * listed line is selected. Lines hidden by the filter are not counted.
     */
    @Override
    public void onItemClick(int position) {
        boolean isLineSelected = false;
        if (model.isSelected()) {
            // Outside 1..20 only deselecting works. Example: with a count of 1, tapping an
            // unselected line selects it and the count drops to 0. Tapping another unselected line
            // is then ignored, and tapping the selected one deselects it and restores 1. A count
            // above 20 only grows with each deselect.
            if (selectionCount <= 0 || selectionCount > 20) {
                if (searchResults.get(position).isSelected()) {
                    searchResults.get(position).setSelected(false);
                    selectionCount++;
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (searchResults.get(position).isSelected()) {
                    searchResults.get(position).setSelected(false);
                    selectionCount++;
                } else {
                    searchResults.get(position).setSelected(true);
                    selectionCount--;
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // Single-select: every line is cleared first, hidden ones included, so the tapped line
            // always ends up as the only selected one, even if it was already selected.
            for (LineMember lineMember : model.getLines()) {
                lineMember.setSelected(false);
            }
            if (!searchResults.get(position).isSelected()) {
                searchResults.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        }
        for (LineMember lineMember : searchResults) {
            if (lineMember.isSelected()) {
                isLineSelected = true;
                break;
            }
        }
        rightButton.setEnabled(isLineSelected);
    }
    /**
     * Leaves without sending anything; selection flags already set on the lines stay set on those
     * objects.
     */
    @OnClick(ViewIds.cancelButton)
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }
    /**
     * The mode test is the same as in onItemClick, so the shape of the body follows the tap
     * behaviour the user saw. The timestamp is the current epoch milliseconds sent as a string.
     */
    @OnClick(ViewIds.rightButton)
    public void onContinueClicked() {
        if (model.isSelected()) {
            Map<String, Object> body = new HashMap<>();
            body.clear();
            body.put("timestamp", String.valueOf(System.currentTimeMillis()));
            body.put("userId", model.getUserId());
            body.put("groupId", model.getGroupName());
            body.put("phoneNumber", model.getPhoneNumber());
            body.put("galdeRiaName", model.getPrefix());
            body.put("callerId", model.getPilotNumber());
            body.put("timeZone", model.getDescription());
            body.put("callSeq", model.getOrderNumber());
            // Collected from model.getLines() rather than searchResults, so lines selected and
            // then hidden by the filter are still sent.
            body.put("selectedLinesList", collectSelected(model.getLines()));
            presenter.submitOrderRequest(model.getPrimaryButton(), body);
        } else {
            Map<String, Object> body = new HashMap<>();
            body.clear();
            body.put("timestamp", String.valueOf(System.currentTimeMillis()));
            body.put("userId", model.getUserId());
            body.put("groupId", model.getGroupName());
            body.put("callSeq", model.getOrderNumber());
            // This mode sends the model's members as the list; the picked line goes out only as
            // callFwdNo below.
            body.put("selectedLinesList", model.getMembers());
            body.put("advNextNo", model.getDestination());
            body.put("seconds", model.getState());
            body.put("callWait", model.getRegion());
            // Always the string "false", not a boolean.
            body.put("sendToVoiceMail", "false");
            // callFwdNo is the selected line, which the current filter may hide. In single-select
            // mode at most one exists.
            if (ListUtils.isNotEmpty(model.getLines())) {
                // A local list that shadows the field; collectSelected still refills the field and
                // returns it, and this copies from it.
                ArrayList<LineMember> selectedLines = new ArrayList<>();
                selectedLines.clear();
                selectedLines.addAll(collectSelected(model.getLines()));
                if (ListUtils.isNotEmpty(selectedLines))
                    body.put("callFwdNo", selectedLines.get(0).getPhoneNumber());
            }
            presenter.submitBillingRequest(model.getPrimaryButton(), body);
        }
    }

    /**
     * Refills and returns the shared selectedLines field, keeping list order. A later call clears
     * and refills the same list object that an earlier caller still holds.
     */
    private List<LineMember> collectSelected(List<LineMember> list) {
        selectedLines.clear();
        for (LineMember lineMember : list) {
            if (lineMember.isSelected()) {
                selectedLines.add(lineMember);
            }
        }
        return selectedLines;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the action bar again on leaving, undoing the hide done in onResume.
        if ((ContainerBaseActivity) getActivity() != null) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the action bar while this screen is in front.
        if ((ContainerBaseActivity) getActivity() != null && ((ContainerBaseActivity) getActivity()).getSupportActionBar().isShowing()) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, hence the check; onStop undoes
        // this registration.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text restores the full list through setDataOnUi, which also resets Continue from
        // the lines' selection; any other text filters.
        if (mtnListSearchEditText.getText().toString().length() > 0) {
            applySearch();
        } else {
            setDataOnUi();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    private void applySearch() {
        // With no lines nothing is filtered; the search box is hidden in that case anyway.
        if (ListUtils.isNotEmpty(model.getLines())) {
            searchResults.clear();
            // Hyphens are removed from both the query and the phone numbers, so formatting does
            // not affect matches. For example, "55-51" becomes "5551" and matches a number stored
            // as "555-1234", which is compared as "5551234".
            String searchedString = mtnListSearchEditText.getText().toString().trim();
            if (searchedString.contains("-")) {
                searchedString = searchedString.replaceAll("-", "");
            }
            for (LineMember lineMember : model.getLines()) {
                filterLine(lineMember, searchedString);
            }
            updateResultsView();
        }
    }

    private void filterLine(LineMember lineMember, String query) {
        String phoneNumber = lineMember.getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains("-"))
            phoneNumber = phoneNumber.replaceAll("-", "");

        // && binds tighter than ||. A line matches when its hyphen-free number contains the query,
        // or when its user name contains the query ignoring case. A line with an empty number and
        // an empty name never matches.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains(query) || (!TextUtils.isEmpty(lineMember.getUserName()) && lineMember.getUserName().toLowerCase().contains(query.toLowerCase())))
            searchResults.add(lineMember);
    }

    private void updateResultsView() {
        // The search box stays visible when nothing matches so the query can be edited; only the
        // list, the footer and the label change visibility.
        if (ListUtils.isNotEmpty(searchResults)) {
            adapter.notifyDataSetChanged();
            footerContainer.setVisibility(View.VISIBLE);
            recyclerViewList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
        } else {
            footerContainer.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            errorHelpTextView.setText(model.getLabel());
        }
    }
}
