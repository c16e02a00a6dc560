/*
 * Shows the lines passed in through the fragment arguments as a selectable list. The user can
 * narrow the list with a search box, toggle single rows or all rows, and on save the selected
 * lines are handed back through the event bus before going back. displayedLines is the adapter's
 * backing list, so filterLines and setAdapter refill it in place and then notify the adapter;
 * selection flags are stored on the LineContact objects themselves. selectedLines is a scratch
 * list that filterSelectedLines clears and refills, and that same list is what gets posted to the
 * bus. The header button acts on the displayed rows and is disabled while any search text is
 * present, so it is only usable on the full list. A success banner in the activity is shown on
 * each resume and hidden after a delay, or earlier when the fragment stops.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.devices.LineContact;
import normenia.ItemActionListener;
import eventbus.AppEventBus;
import search.SearchUtils;
import models.AvailableLinesScreenModel;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

public class BlfAvailableLinesScreenFragment extends DradeNixAppHeaderFooterFragment implements TextWatcher, ItemActionListener {
    private static final String logTag = BlfAvailableLinesScreenFragment.class.getSimpleName();
    /**
     * Activity-level success banner, looked up again on every resume; it is null when the activity
     * layout has no view with that id.
     */
    View banner;
    /**
     * Null until setAdapter finds lines, and reset to null when it finds none, which is why every
     * use checks it first.
     */
    RecyclerView.Adapter adapter;
    /**
     * Backing list of the adapter; filterLines and setAdapter clear and refill it, so row
     * positions reported by the adapter index this list, not params.getLines().
     */
    ArrayList<LineContact> displayedLines = new ArrayList<>();
    /**
     * Refilled by filterSelectedLines on every call; the same instance is the object posted to the
     * event bus on save.
     */
    ArrayList<LineContact> selectedLines = new ArrayList<>();
    @Inject
    AppEventBus eventBus;
    @BindView(ViewIds.mtnListSearchEditText)
    EditText mtnListSearchEditText;
    @BindView(ViewIds.noresultfoundlayout)
    LinearLayout noresultfoundlayout;
    @BindView(ViewIds.noresultfoundtextview)
    MVBTextView noresultfoundtextview;
    private AvailableLinesScreenModel params;
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    @BindView(ViewIds.leftButton)
    CustomButtonNew leftButton;
    @BindView(ViewIds.headerButton)
    CustomButtonNew headerButton;

    /**
     * The model is stored under the "extra_params" key that loadFragmentArguments reads back.
     */
    public static BlfAvailableLinesScreenFragment newInstance(AvailableLinesScreenModel params) {
        BlfAvailableLinesScreenFragment fragment = new BlfAvailableLinesScreenFragment();
        Bundle argument = new Bundle();
        argument.putParcelable("extra_params", params);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // Hands the selection back only while the available-line info screen is on the back stack
    private void postSelectedLines() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Each back stack entry with that name triggers a post, so two entries with that name
        // would post the list twice.
        for (int count = 0; count < fm.getBackStackEntryCount(); count++) {
            if (fm.getBackStackEntryAt(count).getName().equals("busylampAvailableLineInfoScreen")) {
                eventBus.postSticky(selectedLines);
            }
        }
    }

    private void hideBanner() {
        this.banner.setVisibility(View.GONE);
    }

    @Override
    public void onItemChanged(Object item, int position) {
    }

    @Override
    public void onItemStateChanged(Object item, int position, boolean isSelected) {
        // position indexes displayedLines, which is the filtered list. The stored flag is flipped;
        // the isSelected argument is not consulted. A tap without an adapter position is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        displayedLines.get(position).setSelected(!displayedLines.get(position).isSelected());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // filterSelectedLines refills selectedLines from the displayed rows here, so save is
        // enabled only while at least one visible row is selected.
        rightButton.setEnabled(ListUtils.isNotEmpty(filterSelectedLines(displayedLines)));
    }

    @Override
    public void onResume() {
        // The banner is shown before the base class resumes; showAndHideBanner also schedules its
        // own hiding.
        showAndHideBanner();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep repeated starts from registering twice and keep stops from
        // unregistering a fragment that is not registered.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(logTag, "on stop.");
        // Hides the banner early when leaving; the delayed hide posted on resume still runs later
        // and sets GONE again.
        if (banner != null && banner.getVisibility() == View.VISIBLE) {
            banner.setVisibility(View.GONE);
        }
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mtnListSearchEditText != null) {
            // The test uses the untrimmed text, so a query of only spaces still reaches
            // filterLines, where it trims to an empty string. Every non-empty number contains the
            // empty string, so for "  " every line with a phone number is shown.
            if (mtnListSearchEditText.getText().toString().length() > 0) {
                filterLines();
                // Select-all stays disabled while any search text is present.
                headerButton.setEnabled(false);
                return;
            }
            headerButton.setEnabled(true);
            if (noresultfoundlayout != null) {
                noresultfoundlayout.setVisibility(View.GONE);
            }
            // Clearing the search rebuilds the adapter from the full list; setAdapter disables the
            // header button again when there are no lines.
            setAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({ViewIds.leftButton})
    public void cancelMonitoredLine() {
        // Cancelling goes back without posting anything.
        getActivity().onBackPressed();
    }

    @OnClick({ViewIds.rightButton})
    public void saveMonitoredLines() {
        // Selection is gathered from params.getLines(), not displayedLines, so it covers the full
        // list rather than only the rows the current filter shows. postSelectedLines then posts
        // the selectedLines field this call has just refilled.
        filterSelectedLines(params.getLines());
        postSelectedLines();
        getActivity().onBackPressed();
    }

    @OnClick({ViewIds.headerButton})
    public void selectdeselectAll() {
        // Both action titles are needed to tell the two states apart, so if either is missing the
        // click does nothing.
        if (params.getSelectAllAction() == null || params.getDeselectAllAction() == null) {
            return;
        }
        // The current label decides the direction. When it reads the select-all title, every
        // displayed row is selected and the label switches to the deselect-all title; otherwise
        // every displayed row is cleared and the label switches back.
        if (headerButton.getText().equals(params.getSelectAllAction().getTitle())) {
            setAllSelected(displayedLines, true);
            headerButton.setText(params.getDeselectAllAction().getTitle());
        } else {
            setAllSelected(displayedLines, false);
            headerButton.setText(params.getSelectAllAction().getTitle());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        rightButton.setEnabled(ListUtils.isNotEmpty(filterSelectedLines(displayedLines)));
    }

    public void setAdapter() {
        // With no model or no lines, the adapter is dropped and both header and save are disabled;
        // the list's visibility is left as it was.
        if (params == null || !ListUtils.isNotEmpty(params.getLines())) {
            adapter = null;
            headerButton.setEnabled(false);
            rightButton.setEnabled(false);
            return;
        }
        displayedLines.clear();
        recyclerViewList.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every call over the same displayedLines list; nothing here
        // resets the selection flags or the save button.
        displayedLines.addAll(params.getLines());
        adapter = new BlfAvailableLinesAdapter(displayedLines, this);
        recyclerViewList.setHasFixedSize(true);
        // 1 is the vertical orientation; false keeps the layout unreversed.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), 1, false);
        recyclerViewList.setLayoutManager(manager);
        recyclerViewList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        headerButton.setEnabled(true);
        headerButton.setSecondary(true);
    }

    @Override
    public String getTitle() {
        if (params != null) {
            return params.getScreenTitle();
        }
        return null;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.blfAvailableLinesScreen;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectBlfAvailableLinesScreenFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Reads the key written by newInstance; params stays null when there are no arguments,
            // and setDataOnUi and getTitle check for that.
            this.params = getArguments().getParcelable("extra_params");
        }
    }

    private List<LineContact> filterSelectedLines(List<LineContact> lines) {
        // Clears and refills the shared selectedLines field and returns that same instance, so
        // callers holding the result see it change on the next call.
        selectedLines.clear();
        for (LineContact l : lines) {
            if (l.isSelected()) {
                selectedLines.add(l);
            }
        }
        return selectedLines;
    }

    private List<LineContact> setAllSelected(List<LineContact> lines, boolean selected) {
        if (!ListUtils.isEmpty(lines)) {
            for (LineContact l : lines) {
                l.setSelected(selected);
            }
        }
        return lines;
    }

    private void setDataOnUi() {
        Logger.d(logTag, "Set data on ui");
        if (params != null) {
            setHeaderFooter(params);
            mtnListSearchEditText.setHint(params.getSearchHint());
            noresultfoundtextview.setText(params.getNoResultText());
            // Save starts disabled and is enabled only by toggling rows or by select-all.
            rightButton.setEnabled(false);
            leftButton.setSecondary(true);
            headerButton.setVisibility(View.VISIBLE);
            headerButton.setSecondary(true);
            // Without a select-all action the header label is not set here.
            if (params.getSelectAllAction() != null) {
                headerButton.setText(params.getSelectAllAction().getTitle());
            }
            setAdapter();
        }
    }

    @Override
    protected void setListeners() {
        mtnListSearchEditText.addTextChangedListener(this);
    }

    private void showAndHideBanner() {
        // The banner belongs to the activity layout, not this fragment's view.
        banner = getActivity().findViewById(ViewIds.successBanner);
        if (banner != null) {
            banner.setVisibility(View.VISIBLE);
            // The hide is posted on the main looper after Constants.successBannerDuration
            // milliseconds, and nothing cancels it when the fragment stops.
            new Handler(Looper.getMainLooper()).postDelayed(() -> hideBanner(), Constants.successBannerDuration);
        }
    }

    private void filterLines() {
        // With no lines at all, the no-result view is shown whatever the query.
        if (ListUtils.isNotEmpty(params.getLines())) {
            displayedLines.clear();
            String search = mtnListSearchEditText.getText().toString().trim();
            // Dashes are stripped from the query, so "555-12" becomes "55512".
            if (search.contains("-")) {
                search = search.replaceAll("-", "");
            }
            for (LineContact line : params.getLines()) {
                // Numbers are compared without dashes; name and extension go through the search helper
                String number = line.getPhoneNumber();
                if (!TextUtils.isEmpty(number) && number.contains("-")) {
                    number = number.replaceAll("-", "");
                }
                // The condition negates four alternatives: the dash-free number contains the
                // query, or SearchUtils.matchesQuery accepts the raw number, the user name or the
                // extension. A line matching none of them is skipped. For example, number
                // "555-123-4567" becomes "5551234567", which contains "55512".
                if (!(!TextUtils.isEmpty(number) && number.contains(search)) && !(!TextUtils.isEmpty(line.getPhoneNumber()) && SearchUtils.matchesQuery(line.getPhoneNumber(), search)) && !((!TextUtils.isEmpty(line.getUserName()) && SearchUtils.matchesQuery(line.getUserName(), search)) || (!TextUtils.isEmpty(line.getExtension()) && SearchUtils.matchesQuery(line.getExtension(), search)))) {
                    continue;
                }
                displayedLines.add(line);
            }

            // The adapter is notified only when there are results; with none, the list is hidden
            // and the no-result view shown.
            if (ListUtils.isNotEmpty(displayedLines)) {
                if (adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
                recyclerViewList.setVisibility(View.VISIBLE);
                noresultfoundlayout.setVisibility(View.GONE);
            } else {
                recyclerViewList.setVisibility(View.GONE);
                noresultfoundlayout.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerViewList.setVisibility(View.GONE);
            noresultfoundlayout.setVisibility(View.VISIBLE);
        }
    }
}
