/*
 * Runs a screen for editing a calling sequence, built from a CallingSequenceModel that
 * loadFragmentArguments reads from the "extra_params" argument. initialiseView hides the activity
 * banner and calls setDataOnUi. setDataOnUi fills the labels and the spinner, and builds a
 * draggable agent list backed by GaldeRiaCallingSequenceAdapter and an ItemTouchHelper. The
 * adapter reports drags to onStartDrag and deletions to onDeleteClick. Deleted agents move from
 * the model's agent list into deletedLines, and bannerVisibility keeps the banner and the continue
 * button in step with whether any agents remain. The continue and available-lines clicks build
 * request maps from the model and the spinner selection and hand them to the presenter.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.miberel.CallingSequenceModel;
import app.event.StringPair;
import app.galderia.AvailableLine;
import app.dradenix.galderia.GaldeRiaCallingSequenceTouchCallback;
import app.dradenix.galderia.ItemTouchStartDragListener;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements both adapter callbacks, so the adapter created in setDataOnUi can report drag starts
 * and row deletions back to this fragment.
 */
public class GaldeRiaCallingSequenceFragment extends DradeNixAppHeaderFooterFragment implements ItemTouchStartDragListener,
        GaldeRiaCallingSequenceAdapter.OnSequenceActionListener {

    @BindView
    CustomButtonNew btnAvailableLines, rightButton;
    @BindView
    Spinner spnCallingSequence;
    @BindView
    RecyclerView recyclerViewList;
    @BindView
    MVBTextView tvCallingSequenceLbl, tvCallingSequenceHintText, tvLearnMore, tvSelectedLineHeader,
            tvSelectedLineSubHeader, tvSequence, tvSequenceSubHeader;
    /**
     * Null until loadFragmentArguments finds arguments. Its agent list is the list handed to the
     * adapter, and onDeleteClick removes entries from it before notifying the adapter.
     */
    public CallingSequenceModel model;
    @Inject
    EventBus eventBus;
    @Inject
    DradeNixTransactionPresenter presenter;
    GaldeRiaCallingSequenceAdapter adapter;
    private View banner;
    /**
     * Agents removed on this screen, in the order they were removed. Nothing here clears it, and
     * onAvailableLinesClicked sends it as "deletedLinesList".
     */
    List<AvailableLine> deletedLines = new ArrayList<>();
    /**
     * Created in setDataOnUi only when there are agents, which is the same case in which the
     * adapter that calls onStartDrag exists.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * With at least one agent, the banner is hidden and rightButton is enabled. With an empty
     * agent list, the banner is shown and continuing is blocked. The banner may be absent, so it
     * is null-checked.
     */
    private void bannerVisibility() {
        if (ListUtils.isNotEmpty(model.getAgents())) {
            if (banner != null) banner.setVisibility(View.GONE);
            rightButton.setEnabled(true);
        } else {
            if (banner != null) banner.setVisibility(View.VISIBLE);
            rightButton.setEnabled(false);
        }
    }

    /**
     * Does nothing without a know-more screen; setDataOnUi sets the link text only when there is
     * one.
     */
    private void learnMoreClick() {
        if (model.getKnowMoreScreen() == null) {
            return;
        }
        // Passes the know-more header and screen text to a SPOCVerificationPasswordGuidelines
        // dialog, which is shown under the "Sequence Calling" tag.
        Bundle bundle = new Bundle();
        bundle.putString("header", model.getKnowMoreScreen().getHeader());
        bundle.putString("message", model.getKnowMoreScreen().getScreenData());
        SPOCVerificationPasswordGuidelines verificationPasswordGuidelines = new SPOCVerificationPasswordGuidelines();
        verificationPasswordGuidelines.setArguments(bundle);
        verificationPasswordGuidelines.show(getFragmentManager(), "Sequence Calling");
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_hunt_group_calling_sequence;
    }

    @Override
    public String getTitle() {
        // Returns null while no model has been loaded.
        return (model != null) ? model.getScreenTitle() : null;
    }

    /**
     * Instantiate a new instance of @GaldeRiaCallingSequenceFragment.
     *
     * @param param Parameter.
     * @return A new instance of fragment @GaldeRiaCallingSequenceFragment.
     */
    public static GaldeRiaCallingSequenceFragment newInstance(BaseModel param) {
        GaldeRiaCallingSequenceFragment parameters = new GaldeRiaCallingSequenceFragment();
        Bundle args = new Bundle();
        // loadFragmentArguments reads the model back from this same "extra_params" key.
        args.putParcelable("extra_params", param);
        parameters.setArguments(args);
        return parameters;
    }

    /**
     * Fills the spinner and preselects the entry equal to the model's prompt, ignoring case. For
     * example, numbers {"A","B","C"} with prompt "b" selects index 1. With no match the selection
     * is index 0. A null or empty array leaves the spinner untouched.
     */
    private void setupSpinner(String[] numbers) {
        if (numbers != null && numbers.length > 0) {
            ArrayList<String> callingSequence = new ArrayList<String>();
            callingSequence.clear();
            int selectedNUmber = 0;
            for (int i = 0; i < numbers.length; i++) {
                callingSequence.add(numbers[i]);
                // Later matches overwrite earlier ones, so if several entries match the prompt,
                // the last one is selected.
                if (numbers[i].equalsIgnoreCase(model.getPrompt())) {
                    selectedNUmber = i;
                }
            }
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getContext(), callingSequence);
            spnCallingSequence.setAdapter(adapter);
            spnCallingSequence.setSelection(selectedNUmber);
        }
    }

    @Override
    protected void initialiseView(View view) {
        // The banner belongs to the activity layout, so it is looked up there and may be missing.
        // It starts hidden, and bannerVisibility in setDataOnUi then sets its final state.
        banner = getActivity().findViewById(ViewIds.banner);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        Utility.hideSoftKeyboard(getContext());
        setListeners();
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaCallingSequenceFragment(this);
    }

    /**
     * Fills the whole screen from the model. With a null model, every view keeps its layout
     * defaults.
     */
    private void setDataOnUi() {
        if (model != null) {
            setHeaderFooter(model);
            // This enabled state is provisional: bannerVisibility at the end disables the button
            // again when there are no agents.
            rightButton.setEnabled(true);
            tvCallingSequenceLbl.setText(model.getSequenceName());
            setupSpinner(model.getNumbers());
            tvCallingSequenceHintText.setText(model.getSequenceName());
            if (model.getKnowMoreScreen() != null) {
                tvLearnMore.setText(model.getKnowMoreScreen().getLinkTitle());
                tvLearnMore.setPaintFlags(tvLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            tvSelectedLineHeader.setText(model.getHoldMusic());
            // The button is shown only when the model has an action, because
            // onAvailableLinesClicked submits that action.
            if (model.getAction() != null) {
                btnAvailableLines.setVisibility(View.VISIBLE);
                btnAvailableLines.setSecondary(true);
                btnAvailableLines.setText(model.getAction().getTitle());
            } else {
                btnAvailableLines.setVisibility(View.GONE);
            }
            tvSequence.setText(model.getFallback());
            tvSequenceSubHeader.setText(model.getStrategy());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerViewList.setLayoutManager(mLayoutManager);
            // The adapter, drag helper and divider are created only for a non-empty agent list.
            // Otherwise the adapter field stays null and the list shows no rows.
            if (ListUtils.isNotEmpty(model.getAgents())) {
                if (model.getAgents().size() > 0) {
                    adapter = new GaldeRiaCallingSequenceAdapter(model.getAgents(), this, this);
                    ItemTouchHelper.Callback callback =
                            new GaldeRiaCallingSequenceTouchCallback(adapter);
                    itemTouchHelper = new ItemTouchHelper(callback);
                    itemTouchHelper.attachToRecyclerView(recyclerViewList);
                    recyclerViewList.addItemDecoration(new LineDividerItemDecorator());
                    recyclerViewList.setAdapter(adapter);
                    // The sub-header reads as the count followed by the voicemail text. For
                    // example, 3 agents with voicemail text "lines" gives "3 lines".
                    tvSelectedLineSubHeader.setText(model.getAgents().size() + " " + model.getVoicemail());
                }
            } else {
                tvSelectedLineSubHeader.setText("0" + " " + model.getVoicemail());
            }
            bannerVisibility();
        }
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // With no arguments, model stays null, and getTitle and setDataOnUi both allow for
            // that.
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Hands the row to the helper so a drag starts on it at once.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDeleteClick(int position) {
        // Records the line before removing it, so deletedLines keeps it. The cast requires agent
        // entries to be AvailableLine instances. For example, with 2 agents, deleting position 0
        // leaves "1 …". Deleting the last one gives "0 …", shows the banner and disables continue.
        deletedLines.add((AvailableLine) model.getAgents().get(position));
        model.getAgents().remove(position);
        adapter.notifyDataSetChanged();
        bannerVisibility();
        if (ListUtils.isNotEmpty(model.getAgents())) {
            if (model.getAgents().size() > 0) {
                tvSelectedLineSubHeader.setText(model.getAgents().size() + " " + model.getVoicemail());
            }
        } else {
            tvSelectedLineSubHeader.setText("0" + " " + model.getVoicemail());
        }
    }

    @OnClick
    public void onCancelClicked() {
        // Pops the back stack only while the fragment still has a fragment manager.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @OnClick
    public void onContinueClicked() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", model.getUserId());
        map.put("groupId", model.getRingTime());
        if (spnCallingSequence.getSelectedItem() != null) {
            map.put("callSeq", spnCallingSequence.getSelectedItem().toString());
        }
        map.put("selectedLinesList", model.getAgents());
        presenter.submitBillingRequest(model.getPrimaryButton(), map);
    }

    @OnClick
    public void onAvailableLinesClicked() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", model.getUserId());
        map.put("groupId", model.getRingTime());
        if (spnCallingSequence.getSelectedItem() != null) {
            map.put("callSeq", spnCallingSequence.getSelectedItem().toString());
        }
        map.put("phoneNumber", model.getPhoneNumber());
        map.put("galdeRiaName", model.getAnnouncement());
        map.put("callerId", model.getGreeting());
        map.put("timeZone", model.getSchedule());
        map.put("deletedLinesList", deletedLines);
        map.put("selectedLinesList", model.getAgents());
        presenter.submitPayload(model.getAction(), map);
    }

    @OnClick
    public void onClick(View v) {
        learnMoreClick();
    }

    @Override
    public void onResume() {
        // Posts the title and status pair on every resume, but only when both are non-empty.
        super.onResume();
        if (model != null && !TextUtils.isEmpty(model.getScreenTitle()) && !TextUtils.isEmpty(model.getStatus())
        ) {
            eventBus.post(new StringPair(
                    model.getScreenTitle(),
                    model.getStatus()));
        }
    }

    @Override
    public void onStart() {
        // Checking registration first avoids registering twice when onStart runs again without an
        // onStop in between.
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregisters while stopped, so no events reach the fragment during that time.
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
