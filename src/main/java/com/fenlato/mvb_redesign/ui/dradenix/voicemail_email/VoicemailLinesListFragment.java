/*
 * Shows a searchable list of voicemail lines taken from the VoicemailLineItem in the fragment
 * arguments, and dispatches an action to open a line's emails page when a row is picked.
 * loadFragmentArguments replaces params from the bundle. initialiseView fills the header, banner,
 * hint and empty-state text, builds the adapter over the shared lines list, and attaches the text
 * watcher and touch listener. On each text change, non-empty text is refiltered in place through
 * applySearchFilter and filterLines, and empty text rebuilds the full list through setAdapter.
 * afterTextChanged swaps the clear icon in and out, and event bus registration follows onStart and
 * onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import actions.ActionHandler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.voicemail.settings.LineUser;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import strings.StringUtils;

import util.ListUtils;

import app.voicemail.model.VoicemailLineItem;

public class VoicemailLinesListFragment extends DradeNixAppHeaderFooterFragment implements TextWatcher, VoicemailLinesListAdapter.LineSelectionListener {
    @Inject
    ActionHandler presenter;
    @Inject
    EventBus eventBus;


    @BindView(ViewIds.listSearchEditText)
    EditText listSearchEditText;
    @BindView(ViewIds.noresultfoundlayout)
    LinearLayout noresultfoundlayout;
    @BindView(ViewIds.noresultfoundtextview)
    MVBTextView noresultfoundtextview;
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    /**
     * Backing list shared with the adapter. setAdapter and applySearchFilter clear and refill this
     * same instance, so the adapter sees the new contents after notifyDataSetChanged.
     */
    ArrayList<LineUser> lines = new ArrayList<>();
    /**
     * Raw field text, updated in afterTextChanged. Filtering reads the field itself and uses a
     * local trimmed copy instead of this field.
     */
    String searchText = "";
    /**
     * Found in the host activity rather than this fragment's layout. It is hidden during view
     * setup and shown again only when params carries a banner.
     */
    private View bannerView;

    private static final String TAG = VoicemailLinesListFragment.class.getSimpleName();
    /**
     * Null whenever params has no lines, which is why every notify call checks it first.
     */
    RecyclerView.Adapter adapter;
    /**
     * Starts as a placeholder built from an empty string and is replaced by the parcelable from
     * the arguments. getParcelable yields null when the key is absent, so later code null-checks
     * params.
     */
    private VoicemailLineItem params = new VoicemailLineItem("");

    // Clears the search text when the clear icon at the end of the field is tapped.
    private boolean onClearIconTouched(View v, MotionEvent event) {
        // Only the finger-up event is tested, so a single tap clears the field once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right-hand drawable, which afterTextChanged
            // sets only while the field has text.
            if (listSearchEditText.getCompoundDrawables()[2] != null) {
                // A tap counts as on the icon if it lands within the icon width plus 20 dp of the
                // field's right edge. For example, with a 48 px icon and 20 dp = 60 px, taps from
                // getWidth() - 108 onward clear the field.
                if (event.getX() >= (listSearchEditText.getWidth() - (listSearchEditText.getCompoundDrawables()[2].getBounds().width() + Utility.dpToPx(20, getActivity())))) {
                    Logger.d(TAG, "clear content icon is clicked.");
                    if (listSearchEditText.getText().toString().length() > 0) {
                        listSearchEditText.setText("");
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still gets it for its own
        // touch handling.
        return false;
    }

    public VoicemailLinesListFragment() {

    }

    /**
     * Stores the screen model under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static VoicemailLinesListFragment newInstance(VoicemailLineItem voicemailLinesScreen) {
        VoicemailLinesListFragment voicemailLinesListFragment = new VoicemailLinesListFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", voicemailLinesScreen);
        voicemailLinesListFragment.setArguments(args);
        return voicemailLinesListFragment;
    }


    /**
     * Appends to lines, without clearing it first, so the caller must clear it. For example, the
     * query "5551" matches the number "555-1234" through its dash-free form "5551234".
     */
    private void filterLines(String searchText) {
        for (LineUser line : this.params.getLineList()) {
            // Line numbers are compared without dashes.
            String number = line.getLineNumber();
            if (!TextUtils.isEmpty(number)) {
                if (number.contains("-")) {
                    number = number.replaceAll("-", "");
                }
            }

            // && binds tighter than ||, so this is three separate tests and any one match includes
            // the line: the stripped number contains the query, the raw number passes
            // matchesQuery, or the user name passes matchesQuery.
            if (!TextUtils.isEmpty(number) && number.contains(searchText)
                    || !TextUtils.isEmpty(line.getLineNumber()) && StringUtils.matchesQuery(line.getLineNumber(), searchText)
                    || !TextUtils.isEmpty(line.getUserName()) && StringUtils.matchesQuery(line.getUserName(), searchText)) {
                lines.add(line);
            }
        }

        // An empty result swaps the list for the no-results layout. The adapter is notified only
        // when one exists.
        if (lines.size() > 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            recyclerViewList.setVisibility(View.VISIBLE);
            noresultfoundlayout.setVisibility(View.GONE);
        } else {
            recyclerViewList.setVisibility(View.GONE);
            noresultfoundlayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Normalises the query by trimming it and removing dashes, so it lines up with the dash-free
     * numbers in filterLines; for example, " 555-12 " becomes "55512". When there are no source
     * lines at all, it goes straight to the no-results state.
     */
    private void applySearchFilter() {
        if (ListUtils.isNotEmpty(this.params.getLineList())) {
            lines.clear();
            String searchText = listSearchEditText.getText().toString().trim();
            if (searchText.contains("-")) {
                searchText = searchText.replaceAll("-", "");
            }

            filterLines(searchText);
        } else {
            recyclerViewList.setVisibility(View.GONE);
            noresultfoundlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the header and footer, banner visibility, search hint and no-results message from
     * params, then builds the list. With null params nothing on screen changes.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        if (this.params != null) {
            setHeaderFooter(this.params);
            if(this.params.getBanner() != null && bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
            listSearchEditText.setHint(this.params.getSearchLabel());
            noresultfoundtextview.setText(this.params.getNoResultsMessage());

            setAdapter();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // listSearchEditText is set to null once the view binding is cleared, so it is checked
        // before use.
        if (listSearchEditText != null) {
            if (listSearchEditText.getText().toString().length() > 0) {
                applySearchFilter();

            } else {
                if (noresultfoundlayout != null) {
                    noresultfoundlayout.setVisibility(View.GONE);
                }
                // Empty text restores the complete source list rather than the last filtered one.
                setAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Runs after onTextChanged for the same edit, so the icon reflects the text that was just
        // filtered.
        searchText = listSearchEditText.getText().toString();

        if (TextUtils.isEmpty(searchText)) {
            listSearchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.searchIcon, 0, 0, 0);
        } else {
            // The clear icon goes in the right-hand slot, which onClearIconTouched reads to detect
            // a tap on it.
            listSearchEditText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.searchIcon, 0, DrawableIds.clearIcon, 0);
        }

    }

    /**
     * Builds an action for the params emails page link and sends the chosen mtn, the userId, the
     * params title as groupId, and the current time in milliseconds.
     */
    @Override
    public void onLineSelected(String mtn) {
        Action action = new Action();
        action.setResourceUrl(params.getEmailsPageLink());
        Map<String, Object> inputParams = new HashMap<>();
        inputParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        inputParams.put("userId", params.getUserId());
        inputParams.put("groupId", params.getTitle());
        inputParams.put("mtn", mtn);
        presenter.dispatchPrimary(action, inputParams);
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.voicemailLinesList;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            this.params = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // Looked up in the activity, so it can be absent, and it is null-checked before each use.
        bannerView = getActivity().findViewById(ViewIds.banner);
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        // setDataOnUi runs after the banner is hidden, so it can re-show the banner only when
        // params has one.
        setDataOnUi();
        setListeners();
        recyclerViewList.setClickable(true);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setListeners() {
        listSearchEditText.addTextChangedListener(this);
        listSearchEditText.setOnTouchListener((View v, MotionEvent event) -> {
            return onClearIconTouched(v, event);
        });
    }

    @Override
    public String getTitle() {
        return this.params.getScreenTitle();
    }

    /**
     * Each call refills lines with every source line and creates a new adapter and layout manager.
     * When there are no lines, adapter is set to null, and callers then skip notifyDataSetChanged.
     */
    public void setAdapter() {
        if (this.params != null && ListUtils.isNotEmpty(this.params.getLineList())) {
            lines.clear();
            recyclerViewList.setVisibility(View.VISIBLE);
            lines.addAll(this.params.getLineList());
            adapter = new VoicemailLinesListAdapter(lines, this);
            recyclerViewList.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerViewList.setLayoutManager(layoutManager);
            recyclerViewList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter = null;
        }

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectVoicemailLinesListFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration if onStart runs again without a
        // matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        // Unregisters in step with onStart, so events arrive only while the fragment is started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
