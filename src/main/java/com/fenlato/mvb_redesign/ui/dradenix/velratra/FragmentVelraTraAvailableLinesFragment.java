/*
 * Lists the lines carried in the AvailableLinesModel argument, lets the user narrow them by phone
 * number or user name and pick one, then posts the choice on the event bus and goes back. The
 * model arrives through newInstance and loadFragmentArguments, and initialiseView then builds the
 * list with setDataOnUi. filteredLines is shared with the adapter: setDataOnUi fills it with every
 * line, filterByQuery refills it from the search text, and onItemClick indexes it by the tapped
 * position. Selection is stored on the LineMember objects, which both filteredLines and the
 * model's list refer to.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.velratra.AvailableLinesModel;
import app.event2.ScreenConfigHolder;
import app.galderia.LineMember;
import butterknife.BindView;
import butterknife.OnClick;
import eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesAdapter;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class FragmentVelraTraAvailableLinesFragment extends DradeNixAppHeaderFooterFragment implements GaldeRiaAvailableLinesAdapter.OnLineClickListener, TextWatcher {

    @BindView(ViewIds.MTN_LIST_SEARCH_EDIT_TEXT)
    EditText mtnListSearchEditText;
    @BindView(ViewIds.RECYCLER_VIEW_LIST)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.RIGHT_BUTTON)
    CustomButtonNew rightButton;
    @BindView(ViewIds.FOOTER_CONTAINER)
    LinearLayout footerContainer;

    @BindView(ViewIds.ERROR_HELP_TEXT_VIEW)
    MVBTextView errorHelpTextView;


    RecyclerView.Adapter adapter;


    /**
     * Reused by filterSelected on every call, so the list it returns is this same instance and is
     * emptied on the next call.
     */
    ArrayList<LineMember> selectedLines = new ArrayList<LineMember>();

    private AvailableLinesModel params;
    private static final String TAG = FragmentVelraTraAvailableLinesFragment.class.getSimpleName();
    /**
     * Passed to the adapter in setDataOnUi, so changes to it show after a notify; row positions
     * index into it.
     */
    ArrayList<LineMember> filteredLines;
    @Inject
    EventBus eventBus;

    /**
     * Returns the shared selectedLines list rather than a new one, holding the selected members in
     * input order.
     */
    private List<LineMember> filterSelected(List<LineMember> lineMembers) {
        selectedLines.clear();
        for (LineMember lineMember : lineMembers) {
            if (lineMember.isSelected()) {
                selectedLines.add(lineMember);
            }
        }
        return selectedLines;
    }

    /**
     * The key must match the one loadFragmentArguments reads.
     */
    public static FragmentVelraTraAvailableLinesFragment newInstance(BaseModel baseModel) {
        FragmentVelraTraAvailableLinesFragment fragment = new FragmentVelraTraAvailableLinesFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.FRAGMENT_AVAILABLE_LINES;
    }

    @Override
    public String getTitle() {
        return params.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Needs params already loaded from the arguments. The button starts disabled, and
        // setDataOnUi may enable it when some line arrives already selected.
        setHeaderFooter(params);
        rightButton.setEnabled(false);
        setDataOnUi();
        setListeners();
        BaseLibUtil.trackScreen(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraAvailableLinesFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            this.params = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Rebuilds filteredLines from all lines, keeping those whose phone number contains the query
     * or whose user name contains it ignoring case. Dashes are removed from both the query and the
     * number first, so the query "555-12" becomes "55512" and matches the number "555-123-4567",
     * read as "5551234567".
     */
    private void filterByQuery() {
        if (ListUtils.isNotEmpty(this.params.getLines())) {
            filteredLines.clear();
            // Trimmed, so text of only spaces becomes an empty query, which every non-empty phone
            // number contains; all such lines are kept.
            String query = mtnListSearchEditText.getText().toString().trim();
            if (query.contains("-")) {
                query = query.replaceAll("-", "");
            }

            for (LineMember lineMember : this.params.getLines()) {
                String phoneNo = lineMember.getPhoneNumber();
                if (!TextUtils.isEmpty(phoneNo) && phoneNo.contains("-")) {
                    phoneNo = phoneNo.replaceAll("-","");
                }
                if ((!TextUtils.isEmpty(phoneNo) && phoneNo.contains(query)) ||
                        (!TextUtils.isEmpty(lineMember.getUserName()) && lineMember.getUserName().toLowerCase().contains(query.toLowerCase()))) {
                    this.filteredLines.add(lineMember);
                }
            }

            // With no matches, the list and footer are hidden and the model's line type text, or a
            // fixed fallback, is shown. The adapter is not notified in this branch, so
            // filteredLines is left empty under the hidden list.
            if (ListUtils.isNotEmpty(filteredLines)) {
                adapter.notifyDataSetChanged();
                footerContainer.setVisibility(View.VISIBLE);
                recyclerViewList.setVisibility(View.VISIBLE);
                errorHelpTextView.setVisibility(View.GONE);
            } else {
                footerContainer.setVisibility(View.GONE);
                recyclerViewList.setVisibility(View.GONE);
                errorHelpTextView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(this.params.getLineType())) {
                    errorHelpTextView.setText(this.params.getLineType());
                } else {
                    errorHelpTextView.setText("No results found");
                }
            }
        }
    }

    /**
     * Resets the screen to the full, unfiltered list, making a new filteredLines and a new adapter
     * on each call, including each time the search box is emptied.
     */
    private void setDataOnUi() {
        filteredLines = new ArrayList<LineMember>();
        Utility.hideSoftKeyboard(getContext());
        mtnListSearchEditText.setHint(this.params.getLineStatus());
        this.recyclerViewList.setHasFixedSize(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        this.recyclerViewList.setLayoutManager(layoutManager);
        if(ListUtils.isNotEmpty(this.params.getLines())) {
            if (ListUtils.isNotEmpty(this.params.getLines())){
                errorHelpTextView.setVisibility(View.GONE);
                mtnListSearchEditText.setVisibility(View.VISIBLE);
                footerContainer.setVisibility(View.VISIBLE);
                recyclerViewList.setVisibility(View.VISIBLE);
                filteredLines.clear();
                filteredLines.addAll(this.params.getLines());
                adapter = new GaldeRiaAvailableLinesAdapter(filteredLines, this);
                // setDataOnUi runs again whenever the search text is cleared, so this check keeps
                // the divider from being added more than once.
                if (recyclerViewList.getItemDecorationCount() == 0) {
                    recyclerViewList.addItemDecoration(new LineDividerItemDecorator());
                }
                recyclerViewList.setAdapter(adapter);
                boolean isLineSelected = false;
                for (LineMember lineMember : filteredLines) {
                    if (lineMember.isSelected()) {
                        isLineSelected = true;
                        break;
                    }
                }
                rightButton.setEnabled(isLineSelected);
            }
        }else{
            mtnListSearchEditText.setVisibility(View.GONE);
            footerContainer.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.params.getLineType())) {
                errorHelpTextView.setText(this.params.getLineType());
            } else {
                errorHelpTextView.setText("No results found");
            }
        }
    }

    @Override
    protected void setListeners() {
        mtnListSearchEditText.addTextChangedListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The action bar is hidden while this screen is resumed and shown again on pause, but only
        // when the host is a ContainerBaseActivity.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
        }

    }

    @OnClick({ViewIds.RIGHT_BUTTON})
    public void onContinueClicked() {
        Logger.d(TAG, "Right button is clicked.");
        // Reads selection from all lines, not only the filtered ones, and sends the first selected
        // line; with none selected, the holder is posted without a config set.
        List<LineMember> selected = filterSelected(this.params.getLines());
        ScreenConfigHolder screenConfigHolder = new ScreenConfigHolder();
        if (ListUtils.isNotEmpty(selected)) {
            screenConfigHolder.setScreenConfig(selected.get(0));
        }
        eventBus.post(screenConfigHolder);
        // Leaves the screen through the activity's back handling, where cancel pops the back stack
        // instead.
        getActivity().onBackPressed();
    }

    @OnClick({ViewIds.CANCEL_BUTTON})
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onItemClick(int position) {
        // Single selection across all lines: every line, including those hidden by the filter,
        // is cleared, then the tapped one is set.
        for (int i = 0; i < this.params.getLines().size(); i++) {
            this.params.getLines().get(i).setSelected(false);
        }
        // position comes from the adapter over filteredLines, so it indexes that list, not the
        // full one. The tapped line is one of the objects cleared above, so it is set here.
        if (!filteredLines.get(position).isSelected()) {
            filteredLines.get(position).setSelected(true);
        }
        adapter.notifyDataSetChanged();
        boolean isLineSelected = false;
        for (LineMember lineMember : filteredLines) {
            if (lineMember.isSelected()) {
                isLineSelected = true;
                break;
            }

        }
        rightButton.setEnabled(isLineSelected);
    }

    @Override
    public void onStart() {
        super.onStart();
        // These checks keep register and unregister from running twice for the same fragment
        // across start and stop calls.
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
        // A non-empty box filters the list; an emptied box rebuilds the full list through
        // setDataOnUi instead of filtering with an empty query.
        if (mtnListSearchEditText.getText().toString().length() > 0) {
            filterByQuery();
        } else {
            setDataOnUi();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
