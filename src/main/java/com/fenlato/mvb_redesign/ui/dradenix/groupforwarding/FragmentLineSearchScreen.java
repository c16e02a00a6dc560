/*
 * Shows a searchable list of lines taken from a parcelled LineSearchModel and lets the user pick
 * one line to send back. The model is read from the arguments, and setDataOnUi then builds the
 * list, the adapter and the empty state. Typing in the search box narrows the shared
 * displayedLines list through filterLines, and clearing the box rebuilds the whole list. A tap
 * selects a single line across all results, and continuing posts a ScreenConfigHolder holding that
 * line on the EventBus before leaving the screen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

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
import app.event2.ScreenConfigHolder;
import app.forwarding.model.LineSearchModel;
import app.galderia.LineMember;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesAdapter;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentLineSearchScreen extends DradeNixAppHeaderFooterFragment
    implements GaldeRiaAvailableLinesAdapter.OnLineClickListener, TextWatcher {

    private static final String TAG = FragmentLineSearchScreen.class.getSimpleName();

    /**
     * Set only by loadFragmentArguments; most methods below read it without a null check.
     */
    public LineSearchModel model;

    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;

    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    @BindView(ViewIds.footerContainer)
    LinearLayout footerContainer;

    @BindView(ViewIds.errorHelpTextView)
    MVBTextView errorHelpTextView;

    @Inject
    EventBus eventBus;

    @BindView(ViewIds.mtnListSearchEditText)
    EditText mtnListSearchEditText;

    /**
     * Replaced with a new adapter each time setDataOnUi runs over a non-empty result list.
     */
    RecyclerView.Adapter adapter;

    /**
     * Records which RecyclerView already has the divider decoration, so rebuilding the list does
     * not add a second divider.
     */
    private RecyclerView decoratedList;

    /**
     * Shared with the adapter: filterLines and setDataOnUi change this list in place and then
     * notify the adapter, so it must not be swapped for another list while that adapter is
     * attached.
     */
    ArrayList<LineMember> displayedLines;

    /**
     * Reused by collectSelectedLines, which clears it on each call, so any list it returned
     * earlier changes too.
     */
    ArrayList<LineMember> selectedLines = new ArrayList<>();

    private void setRightButtonEnabled(boolean isEnabled) {
        rightButton.setEnabled(isEnabled);
    }

    /**
     * Returns the shared selectedLines list after filling it with the selected entries of lines,
     * in their original order.
     */
    private List<LineMember> collectSelectedLines(List<LineMember> lines) {
        selectedLines.clear();
        for (LineMember line: lines) {
            if (line.isSelected()) {
                selectedLines.add(line);
            }
        }
        return selectedLines;
    }

    /**
     * The model travels under the "extra_params" key, which loadFragmentArguments reads back.
     */
    public static FragmentLineSearchScreen newInstance(BaseModel model) {
        FragmentLineSearchScreen fragment = new FragmentLineSearchScreen();
        Bundle b = new Bundle();
        b.putParcelable("extra_params", model);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Does nothing when the model has no results, so the list then keeps whatever it showed
     * before.
     */
    private void filterLines() {
        if (ListUtils.isNotEmpty(model.getResults())) {
            displayedLines.clear();
            // Dashes are removed from both the query and each phone number, so formatting does not
            // affect a match.
            String searchString = mtnListSearchEditText.getText().toString().trim();
            if (searchString.contains("-")) {
                searchString = searchString.replaceAll("-", "");
            }

            for (LineMember lineMember : model.getResults()) {
                String phoneNumber = lineMember.getPhoneNumber();

                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains("-")) {
                    phoneNumber = phoneNumber.replaceAll("-", "");
                }

                // A line matches on its digits or on a case-insensitive user-name substring; for
                // example the query "555-12" becomes "55512" and matches the phone "555-123-4567",
                // stored as "5551234567", while the query "desk" matches a user named "Front
                // Desk".
                if ((!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains(searchString))
                    || (!TextUtils.isEmpty(lineMember.getUserName())
                    && lineMember.getUserName().toLowerCase().contains(searchString.toLowerCase()))) {
                    displayedLines.add(lineMember);
                }
            }
            updateListVisibility();
        }
    }

    /**
     * With no matches, the list and footer are hidden and the model's subheading is shown, or a
     * fixed message when the subheading is empty.
     */
    private void updateListVisibility() {
        if (displayedLines.size() > 0) {
            adapter.notifyDataSetChanged();
            footerContainer.setVisibility(View.VISIBLE);
            recyclerViewList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
        } else {
            footerContainer.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getSubheading())) {
                errorHelpTextView.setText(model.getSubheading());
            } else {
                errorHelpTextView.setText("No results found");
            }
        }
    }

    /**
     * This call will load the fragment data
     */
    private void setDataOnUi() {
        // Starts with an empty list; it is filled only when the model has results.
        displayedLines = new ArrayList<>();

        Utility.hideSoftKeyboard(getContext());
        setHeaderFooter(model);

        // Disabled at first, then re-enabled below only if some line is already selected.
        rightButton.setEnabled(false);

        // Update the hint message for search edit text
        mtnListSearchEditText.setHint(model.getHeading());

        recyclerViewList.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(linearLayoutManager);

        // With no results, the search box is hidden as well, because there is nothing to filter.
        if (ListUtils.isNotEmpty(model.getResults())) {
            errorHelpTextView.setVisibility(View.GONE);
            mtnListSearchEditText.setVisibility(View.VISIBLE);
            footerContainer.setVisibility(View.VISIBLE);
            recyclerViewList.setVisibility(View.VISIBLE);
            displayedLines.clear();
            // The list holds the same LineMember objects as the model, so selection flags set
            // through either list are seen by both.
            displayedLines.addAll(model.getResults());
            adapter = new GaldeRiaAvailableLinesAdapter(displayedLines, this);
            // Added once per list view, even though setDataOnUi runs again whenever the search
            // box is cleared.
            if (decoratedList != recyclerViewList) {
                recyclerViewList.addItemDecoration(new LineDividerItemDecorator());
                decoratedList = recyclerViewList;
            }
            recyclerViewList.setAdapter(adapter);

            // Collect all lines selected so far and enable/disable right navigation button
            boolean hasSelectedLines = false;
            // Stops at the first selected line; only whether any line is selected matters here.
            for (LineMember line: displayedLines) {
                if (line.isSelected()) {
                    hasSelectedLines = true;
                    break;
                }
            }
            setRightButtonEnabled(hasSelectedLines);
        } else {
            mtnListSearchEditText.setVisibility(View.GONE);
            footerContainer.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getSubheading())) {
                errorHelpTextView.setText(model.getSubheading());
            } else {
                errorHelpTextView.setText("No results found");
            }
        }
    }

    /**
     * Single selection: every line in the results is reset, including those hidden by the current
     * filter, and the tapped one is selected.
     */
    @Override
    public void onItemClick(int position) {
        // Reset all checkbox items to un-selected state
        for (LineMember line : model.getResults()) {
            // Resets every result, not only the visible ones, so at most one line stays selected
            // overall.
            line.setSelected(false);
        }

        // Set the selected status for clicked item
        if (!displayedLines.get(position).isSelected()) {
            // displayedLines shares its objects with the results that were just reset, so this
            // test passes and the tapped line becomes the only selected one.
            displayedLines.get(position).setSelected(true);
        }

        // Refresh the list with updated content
        adapter.notifyDataSetChanged();

        // Check for selected item again and enable/disable right navigation button
        boolean hasSelectedItems = false;
        for (LineMember line: displayedLines) {
            if (line.isSelected()) {
                hasSelectedItems = true;
                break;
            }
        }
        // Enabled exactly when a visible line is selected, which after a tap is always the tapped
        // one.
        setRightButtonEnabled(hasSelectedItems);
    }

    //override methods

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_line_search_screen;
    }

    @Override
    public String getTitle() {
        // Returns null before the arguments have been loaded.
        return (model != null) ? model.getScreenTitle() : null;
    }

    /**
     * This is to initialise the view once inflated
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentLineSearchScreen(this);
    }

    /**
     * This call will load data from previous screen using arguments (if any)
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // model stays null when the arguments lack the "extra_params" entry.
            model = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick(ViewIds.cancelButton)
    public void onCancelClicked() {
        // Closes the screen without posting a result.
        getFragmentManager().popBackStack();
    }

    @OnClick(ViewIds.rightButton)
    public void onContinueClicked() {
        Logger.d(TAG, "Right button is clicked.");

        // Reads from all results rather than the filtered list, so a selection hidden by the
        // current query is still returned.
        List<LineMember> selectedLines = collectSelectedLines(model.getResults());
        ScreenConfigHolder result = new ScreenConfigHolder();
        // With nothing selected, an empty ScreenConfigHolder is posted; otherwise it carries the
        // first selected line.
        if (ListUtils.isNotEmpty(selectedLines)) {
            result.setScreenConfig(selectedLines.get(0));
        }

        // Posted before leaving the screen, so subscribers get the result while this fragment is
        // still registered.
        eventBus.post(result);

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Shows the action bar again when leaving, undoing the hide in onResume.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity) {
            // The action bar is hidden while this screen is in front.
            if (((ContainerBaseActivity) getActivity()).getSupportActionBar().isShowing())
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep repeated start and stop calls from registering or
        // unregistering twice.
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
        // For example, typing "5" filters the list and deleting back to empty runs setDataOnUi,
        // which rebuilds the full list and adapter and hides the keyboard.
        if (mtnListSearchEditText.getText().toString().length() > 0) {
            filterLines();
        } else {
            setDataOnUi();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void setListeners() {
        // Registered once when the view is set up; each text change then calls onTextChanged.
        mtnListSearchEditText.addTextChangedListener(this);
    }
}
