/*
 * Lets the user pick phone lines from an AvailableLinesModel passed in the fragment arguments,
 * with a search box that narrows the shown rows by number or user name. lines is filled with
 * elements taken from model.getLines(); the selection code flips flags on those elements and then
 * reads flags back from model.getLines(). selectedCount tracks how many more lines may be chosen,
 * starting from the model's extension, going down on each select and up on each deselect. When
 * model.isSelected() is false one line may be picked, otherwise several up to that limit, with a
 * select-all toggle; Continue posts copies of the selected lines on the EventBus and leaves the
 * screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import resources.LayoutAndIdIds;

import analytics.BaseLibUtil;

import app.event3.ParcelableItemList;
import app.forwarding.model.AvailableLinesModel;
import app.galderia.LineMember;

import eventbus.EventBus;

import util.ListUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesAdapter;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class FragmentAvailableLinesScreen extends DradeNixAppHeaderFooterFragment implements
        GaldeRiaAvailableLinesAdapter.OnLineClickListener, TextWatcher {

    private static final String logTag = FragmentAvailableLinesScreen.class.getSimpleName();
    @BindView
    EditText mtnListSearchEditText;
    @BindView
    RecyclerView recyclerViewList;

    @BindView
    CustomButtonNew selectAllButton;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    MVBTextView errorHelpTextView;
    @BindView
    LinearLayout footerContainer;
    /**
     * Remaining capacity rather than the number chosen: with an extension of 3 and two lines
     * picked it holds 1.
     */
    private int selectedCount = 0;
    RecyclerView.Adapter adapter;

    /**
     * The rows currently shown; filterLines refills it in place, while setDataOnUi replaces it
     * with a new list and a new adapter.
     */
    ArrayList<LineMember> lines;

    public AvailableLinesModel model;

    EventBus eventBus;

    /**
     * The model goes in under "extra_params", the key loadFragmentArguments reads back.
     */
    public static FragmentAvailableLinesScreen newInstance(BaseModel availableNumbers) {
        FragmentAvailableLinesScreen fragmentAvailableLines = new FragmentAvailableLinesScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", availableNumbers);
        fragmentAvailableLines.setArguments(args);
        return fragmentAvailableLines;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.mtnSelectionScreen;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentAvailableLinesScreen(this);
    }

    /**
     * Returns null until loadFragmentArguments has set model.
     */
    @Override
    public String getTitle() {
        if (model != null)
            return model.getScreenTitle();
        return null;
    }

    @Override
    protected void setListeners() {
        mtnListSearchEditText.addTextChangedListener(this);
    }

    /**
     * The right button starts disabled and is enabled only once a shown row is selected; model
     * must already be set, since every step here reads it.
     */
    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        rightButton.setEnabled(false);
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
            // A non-numeric extension makes Integer.parseInt throw here, whereas selectAll and
            // onItemClick catch that and fall back to 0.
            if (!TextUtils.isEmpty(model.getExtension())) {
                selectedCount = Integer.parseInt(model.getExtension().trim());
            }
        }
    }

    @OnClick
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }

    @OnClick
    public void onContinueClicked() {
        Logger.d(logTag, "Right button is clicked.");
        // Selections are copied from the full model list rather than from lines, so lines hidden
        // by the current filter are still sent. The posted list's count is the full list size and
        // its title is the model's search query, not the typed text.
        List<LineMember> tempLines = model.getLines();
        tempLines = copySelectedLines(tempLines);
        ParcelableItemList selectedLines = new ParcelableItemList();
        selectedLines.setCount(model.getLines().size());
        selectedLines.setTitle(model.getSearchQuery());
        if (ListUtils.isNotEmpty(tempLines)) {
            for (int i = 0; i < tempLines.size(); i++) {
                selectedLines.addItem(tempLines.get(i));
            }
        }
        eventBus.post(selectedLines);
        // Leaves through the activity's back handling, whereas cancel pops the fragment back stack
        // directly.
        getActivity().onBackPressed();
    }

    /**
     * Builds new LineMember objects carrying only bridged state, icon, number, type and user name,
     * so later flag changes on the on-screen rows do not reach what was posted. For example, five
     * lines with two selected yield a two-element list.
     */
    private List<LineMember> copySelectedLines(List<LineMember> itemList) {
        List<LineMember> copyItem = new ArrayList<LineMember>();
        copyItem.clear();
        for (LineMember item : itemList) {
            if (item.isSelected()) {
                LineMember tempItem = new LineMember();
                tempItem.setBridged(item.isBridged());
                tempItem.setIconId(item.getIconId());
                tempItem.setPhoneNumber(item.getPhoneNumber());
                tempItem.setType(item.getType());
                tempItem.setUserName(item.getUserName());
                copyItem.add(tempItem);
            }
        }
        return copyItem;
    }

    @OnClick
    public void onSelectAllButtonClicked() {
        Logger.d(logTag, "On available button clicked.");
        String selectAllButtonText = selectAllButton.getText().toString();
        // The button's current text decides the direction: matching the primary title selects and
        // flips the label to the secondary title, matching the secondary clears and flips back,
        // and text matching neither changes no selection.
        if (selectAllButtonText.equals(model.getPrimaryAction().getTitle())) {
            selectAllButton.setText(model.getSecondaryAction().getTitle());
            selectAll();
        } else if (selectAllButtonText.equals(model.getSecondaryAction().getTitle())) {
            selectAllButton.setText(model.getPrimaryAction().getTitle());
            clearSelectionAndRefresh();
        }
        updateRightButtonState();
    }

    private void clearSelectionAndRefresh() {
        clearSelections();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores capacity from the extension, less any selections kept on rows hidden by a filter,
     * and deselects only the rows currently in lines, which may be a filtered subset.
     */
    private void clearSelections() {
        // For example, with an extension of 3 and lines A to D where A and C are selected, a
        // filter showing only C ends with C cleared, A kept and selectedCount at 2.
        selectedCount = 0;
        if (!TextUtils.isEmpty(model.getExtension())) {
            selectedCount = Integer.parseInt(model.getExtension().trim());
        }
        for (LineMember item : lines) {
            item.setSelected(false);
        }
        for (LineMember item : model.getLines()) {
            if (item.isSelected()) {
                selectedCount--;
            }
        }
    }

    private void updateRightButtonState() {
        boolean isItemSelected = false;
        // Only shown rows count, so a selection hidden by the filter leaves the right button
        // disabled.
        for (LineMember item : lines) {
            if (item.isSelected()) {
                isItemSelected = true;
                break;
            }
        }
        rightButton.setEnabled(isItemSelected);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field rather than the callback arguments; an emptied box rebuilds the full
        // list through setDataOnUi, which also makes a new adapter.
        String searchQuery = mtnListSearchEditText.getText().toString();
        if (searchQuery.length() > 0) {
            filterLines();
        } else {
            setDataOnUi();
        }
    }

    private void filterLines() {
        // With no model lines the filter does nothing and the previous rows stay shown.
        if (ListUtils.isNotEmpty(model.getLines())) {
            lines.clear();
            String searchText = mtnListSearchEditText.getText().toString().trim();
            // Dashes are removed from both the query and each number, so typing 12-3 matches a
            // number such as 555-123-4567. The user name test ignores case but also uses the
            // dash-stripped query.
            if (searchText.contains("-")) {
                searchText = searchText.replaceAll("-", "");
            }
            for (LineMember availableLine : model.getLines()) {
                String availableLineNumber = availableLine.getPhoneNumber();
                if (!TextUtils.isEmpty(availableLineNumber) && availableLineNumber.contains("-")) {
                    availableLineNumber = availableLineNumber.replaceAll("-", "");
                }
                if ((!TextUtils.isEmpty(availableLineNumber) && availableLineNumber.contains(searchText))
                        || (!TextUtils.isEmpty(availableLine.getUserName())
                        && availableLine.getUserName().toLowerCase().contains(searchText.toLowerCase()))) {
                    lines.add(availableLine);
                }
            }
            updateListVisibility();
        }
    }

    private void updateListVisibility() {
        if (ListUtils.isNotEmpty(lines)) {
            // The existing adapter is refreshed because filterLines changed lines in place.
            adapter.notifyDataSetChanged();
            updatePrimaryButtonState(true);
            updateSelectAllButton(true);
            recyclerViewList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
        } else {
            updatePrimaryButtonState(false);
            updateSelectAllButton(false);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            // The model's destination text serves as the empty-result message, with a fixed
            // fallback.
            if (!TextUtils.isEmpty(model.getDestination())) {
                errorHelpTextView.setText(model.getDestination());
            } else {
                errorHelpTextView.setText("No results found");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Hides the keyboard and sets up a fresh layout manager on every call, including each time the
     * search box is cleared.
     */
    private void setDataOnUi() {
        lines = new ArrayList<>();
        Utility.hideSoftKeyboard(getContext());
        mtnListSearchEditText.setHint(model.getGroupName());
        recyclerViewList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);

        if (ListUtils.isNotEmpty(model.getLines())) {
            errorHelpTextView.setVisibility(View.GONE);
            mtnListSearchEditText.setVisibility(View.VISIBLE);
            updatePrimaryButtonState(true);
            recyclerViewList.setVisibility(View.VISIBLE);
            lines.clear();
            lines.addAll(model.getLines());
            adapter = new GaldeRiaAvailableLinesAdapter(lines, this);
            recyclerViewList.setAdapter(adapter);
            updateRightButtonState();
            updateSelectAllButton(true);
        } else {
            mtnListSearchEditText.setVisibility(View.GONE);
            updatePrimaryButtonState(false);
            updateSelectAllButton(false);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getDestination())) {
                errorHelpTextView.setText(model.getDestination());
            } else {
                errorHelpTextView.setText("No results found");
            }
        }
        updateSelectAllText(lines);
    }

    private void updateSelectAllButton(boolean isDataAvaiable) {

        // The select-all button shows only in multi-select mode with a primary action; without
        // data it stays visible but disabled.
        if (model.isSelected() && model.getPrimaryAction() != null) {
            if (isDataAvaiable) {
                selectAllButton.setEnabled(true);
                selectAllButton.setSecondary(true);
            } else
                selectAllButton.setEnabled(false);

            selectAllButton.setVisibility(View.VISIBLE);
        } else {
            selectAllButton.setVisibility(View.GONE);
        }
    }

    private void updatePrimaryButtonState(boolean updateButtonState) {
        // copySelectedLines serves here only to test whether any line in the full list is
        // selected; the button needs both that and the flag.
        List<LineMember> tempLines = model.getLines();
        tempLines = copySelectedLines(tempLines);
        primaryButton.setEnabled(updateButtonState && ListUtils.isNotEmpty(tempLines));
    }

    /**
     * After clearSelections every shown row is unselected, so rows are selected in order while
     * capacity lasts and the rest are skipped. For example, an extension of 3 with five shown rows
     * and nothing selected elsewhere selects the first three and leaves selectedCount at 0. In
     * single-select mode no flag changes here.
     */
    private void selectAll() {
        if (model.isSelected()) {
            clearSelections();
            int selectedValue = 0;
            if (!TextUtils.isEmpty(model.getExtension())) {
                try {
                    selectedValue = Integer.parseInt(model.getExtension().trim());
                } catch (Exception e) {

                }
            }
            for (LineMember item : lines) {
                if (selectedCount > 0 && selectedCount <= selectedValue) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        selectedCount++;
                    } else {
                        item.setSelected(true);
                        selectedCount--;
                    }
                } else {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        selectedCount++;
                    }

                }
            }
            adapter.notifyDataSetChanged();
        }
        updateRightButtonState();
    }

    @Override
    public void onItemClick(int parentPosition) {
        // parentPosition indexes lines, the shown rows; -1 is ignored.
        if (adapter != null && parentPosition != -1) {
            boolean isSelected = false;
            // Single-select mode clears every line in the full list first, so the tapped row ends
            // up selected even when it already was.
            if (!model.isSelected()) {
                for (LineMember item : model.getLines()) {
                    item.setSelected(false);
                }
            }
            if (model.isSelected()) {
                int selectedValue = 0;
                if (!TextUtils.isEmpty(model.getExtension())) {
                    try {
                        selectedValue = Integer.parseInt(model.getExtension().trim());
                    } catch (Exception ex) {

                    }
                }
                // Within capacity a tap toggles the row; at zero capacity only deselecting works.
                // For example, with an extension of 2, picking A and B leaves 0, a tap on C is
                // ignored and a tap on A frees one slot.
                if (selectedCount > 0 && selectedCount <= selectedValue) {
                    if (lines.get(parentPosition).isSelected()) {
                        lines.get(parentPosition).setSelected(false);
                        selectedCount++;
                    } else {
                        lines.get(parentPosition).setSelected(true);
                        selectedCount--;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (lines.get(parentPosition).isSelected()) {
                        lines.get(parentPosition).setSelected(false);
                        selectedCount++;
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (!lines.get(parentPosition).isSelected()) {
                    lines.get(parentPosition).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            }
            for (LineMember item : lines) {
                if (item.isSelected()) {
                    isSelected = true;
                    break;
                }
            }

            updateSelectAllText(lines);
            rightButton.setEnabled(isSelected);
        }
    }

    /**
     * Counts selections among the given rows only and shows the primary title while fewer than the
     * extension are selected, the secondary once the limit is reached; an empty list shows the
     * primary title in either mode.
     */
    private void updateSelectAllText(ArrayList<LineMember> lineMembers) {
        if (ListUtils.isNotEmpty(lineMembers)) {
            if (model.isSelected() && model.getPrimaryAction() != null
                    && model.getSecondaryAction() != null) {
                int selectedMaxCount = 0;
                if (!TextUtils.isEmpty(model.getExtension())) {
                    selectedMaxCount = Integer.parseInt(model.getExtension().trim());
                }
                int count = 0;

                for (LineMember item : lineMembers) {
                    if (item.isSelected()) {
                        count++;
                    }
                }
                if (count < selectedMaxCount) {
                    selectAllButton.setText(model.getPrimaryAction().getTitle());
                } else {
                    selectAllButton.setText(model.getSecondaryAction().getTitle());

                }
            }
        } else if (model.getPrimaryAction() != null) {
            selectAllButton.setText(model.getPrimaryAction().getTitle());

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration; onStop undoes it, so events reach this screen
        // only while it is started.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action bar is hidden while this screen is resumed and shown again in onPause, so the
        // two calls must stay paired.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }
}
