/*
 * Shows an SMS hunt setup screen from the SmsHuntModel passed in under "extra_params" and lets the
 * user build a calling sequence of lines, choose a seconds value, enter a forward number and edit
 * custom-text items. The lines list in the model is shared: the adapter shows it, onDeleteClicked
 * removes from it into removedLines, and each available-lines payload adds to it and takes
 * re-added numbers back out of removedLines. Buttons send request maps built from model fields
 * through the injected presenter. Results come back as sticky bus events, which are received only
 * between onStart and onStop and removed once taken. loadFragmentArguments must set screenModel
 * before the view is initialised, because the click handlers and list setup read it with no null
 * check.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import app.event.StringPair;
import app.event2.ScreenConfigHolder;
import app.event3.ParcelableItemList;
import app.galderia.LineMember;
import app.galderia.NameValuePair;
import app.miberel.SmsHuntModel;
import app.dradenix.galderia.ItemTouchStartDragListener;
import app.dradenix.galderia.SmsGaldeRiaCallingSequenceTouchCallback;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import analytics.BaseLibUtil;
import eventbus.EventBus;
import eventbus.Subscribe;
import resources.DrawableIds;
import resources.LayoutAndIdIds;
import util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the TextWatcher for the forward-number field, starts drags for the calling-sequence
 * adapter, takes that adapter's delete clicks, and receives edited items from the custom-text
 * adapter.
 */
public class GaldeRiaSMSHuntScreenFragment extends DradeNixAppHeaderFooterFragment implements
        TextWatcher, ItemTouchStartDragListener, SmsGaldeRiaCallingSequenceAdapter.SequenceDeleteListener, GaldeRiaCustomTextAdapter.OnItemsUpdatedListener {

    private static final String TAG = GaldeRiaSMSHuntScreenFragment.class.getSimpleName();

    /**
     * This is the count reported by the last available-lines payload, not the number of lines
     * added. When it is zero or less, onDeleteClicked falls back to the "line(s)" label.
     */
    private int availableLineCount;

    /**
     * Unit text shown after the line count in tvSelectedLineSize. Each available-lines item sets
     * it to the payload's title; onDeleteClicked uses it only while availableLineCount is
     * positive.
     */
    private String lineLabel = " ";

    /**
     * Read from the "extra_params" argument and left null when the fragment has no arguments.
     */
    private SmsHuntModel screenModel;
    @BindView
    MVBTextView tvSmsHuntCustomtextlbl;
    /**
     * Built over the list returned by screenModel.getLines(); onDeleteClicked removes from that
     * list and then calls notifyDataSetChanged on this adapter.
     */
    SmsGaldeRiaCallingSequenceAdapter callingSequenceAdapter;

    /**
     * Holds the lines taken out of the calling sequence by onDeleteClicked.
     */
    List<LineMember> removedLines = new ArrayList<>();

    /**
     * Created only when the model has hunt members, so it stays null otherwise and the custom-text
     * list has no adapter.
     */
    GaldeRiaCustomTextAdapter customTextAdapter;

    @Inject
    EventBus eventBus;

    @BindView
    RecyclerView recyclerViewSmsHuntList;

    @BindView
    RecyclerView galdeRiaCallingSeqList;

    @Inject
    DradeNixTransactionPresenter presenter;

    @BindView
    MVBTextView tvsmsHuntsubHeader;

    @BindView
    MVBTextView tvSmsHuntSecondsLbl;

    @BindView
    Spinner spnSmsHuntSeconds;

    @BindView
    LinearLayout defaultGroupLayout;

    @BindView
    TextView editTextErrorTextView;

    @BindView
    EditText edtCallForward;

    @BindView
    MVBTextView tvSelectedLineSize;

    @BindView
    MVBTextView tvSelectedLineHeader;

    @BindView
    MVBTextView tvSmsHuntFrwdNoLbl;

    @BindView
    ImageView imgSearch;

    @BindView
    MVBTextView tvDisclaimer;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    CustomButtonNew btnAvailableLines;

    @BindView
    MVBTextView linkCopyVoiceLinesButton;

    /**
     * Handles drags on the calling-sequence list and is replaced on each setupCallingSequence call
     * that finds lines.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * Replaced by the list handed to onItemsUpdated; the value of each pair is sent as
     * automatedResponses on continue.
     */
    List<NameValuePair> automatedResponses = new ArrayList<>();

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragmentGaldeRiaSmsHunt;
    }

    @Override
    public String getTitle() {
        // Returns null when there is no model or its title is empty.
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void initialiseView(View view) {
        // setListeners runs before setDataOnUi, so the forward number set from the model already
        // fires afterTextChanged and the continue-button check.
        Utility.hideSoftKeyboard(getContext());
        setListeners();
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(GaldeRiaSMSHuntScreenFragment.this.getClass().getSimpleName());
    }

    /**
     * Continue is enabled only when at least one line is selected and the forward field holds 12
     * or more characters. The length is taken from the displayed text, so it includes any
     * characters the phone-number watcher inserts.
     */
    private void updateContinueButton() {
        boolean enabled = true;
        if (!ListUtils.isNotEmpty(screenModel.getLines()) || edtCallForward.getText().toString().length() < 12) {
            enabled = false;
        }
        rightButton.setEnabled(enabled);
    }

    /**
     * Returns the values of the pairs in their list order, or an empty list when there are none.
     */
    private List<String> getAutomatedResponseTexts() {
        if (ListUtils.isNotEmpty(automatedResponses)) {
            List<String> automatedResponseTextList = new ArrayList<>();
            automatedResponseTextList.clear();
            for (NameValuePair automatedResponse : automatedResponses) {
                automatedResponseTextList.add(automatedResponse.getValue());
            }
            return automatedResponseTextList;
        }
        return Collections.emptyList();
    }

    /**
     * Merges an available-lines payload into the model. Each item with a non-empty phone number is
     * added to the lines, and entries with that number are dropped from removedLines. Any
     * exception is logged and swallowed; if it is thrown before the end, the continue button is
     * not re-checked.
     */
    private void handleAvailableLinesResult(ParcelableItemList srvParcelableItemList) {

        try {
            if (srvParcelableItemList != null) {
                if (ListUtils.isNotEmpty(srvParcelableItemList.getItems())) {
                    for (int add = 0; add < srvParcelableItemList.getItems().size(); add++) {

                        if (!TextUtils.isEmpty(srvParcelableItemList.getItems().get(add).getPhoneNumber())) {
                            screenModel.addLine(srvParcelableItemList.getItems().get(add));

                            if (ListUtils.isNotEmpty(removedLines)) {
                                // The loop walks backwards so removing at the current index does
                                // not shift entries that are still to be checked, and it removes
                                // every match. E.g. removedLines [A, B, A] with number A removes
                                // index 2, then index 0, leaving [B].
                                for (int removedLine = removedLines.size() - 1; removedLine >= 0; removedLine--) {
                                    if (!TextUtils.isEmpty(removedLines.get(removedLine).getPhoneNumber())
                                            && TextUtils.equals(removedLines.get(removedLine).getPhoneNumber(),
                                            srvParcelableItemList.getItems().get(add).getPhoneNumber())) {
                                        removedLines.remove(removedLine);
                                    }
                                }
                            }
                        } // end of if
                        // Runs for every item, including those skipped for an empty number, so the
                        // sequence is rebuilt and the count and title are re-read once per item.
                        setupCallingSequence();
                        availableLineCount = srvParcelableItemList.getCount();
                        lineLabel = srvParcelableItemList.getTitle();
                        // This overrides the "line(s)" label that setupCallingSequence just wrote.
                        // E.g. 3 lines with the title "lines" show "3 lines".
                        if (ListUtils.isNotEmpty(screenModel.getLines())) {
                            updateSelectedLineSize(screenModel.getLines().size(), lineLabel);
                        } else {
                            updateSelectedLineSize(0, "line(s)");
                        }
                    } // for end
                }
            }
            // Also runs for a null or empty payload, so every callback re-checks the button.
            updateContinueButton();
        } catch (Exception e) {
            Logger.d(TAG, "Handle exception on available line call back:" + e.getMessage());
        }
    }

    /**
     * Submits the primary action with user, group and phone details. "operation" is copied from
     * the action's own request info only when present. The selected lines and their count are sent
     * only when at least one line is selected.
     */
    @OnClick
    public void onAvailableLinesClicked() {

        Map<String, Object> requestInfoMap = new HashMap<>();
        requestInfoMap.clear();
        requestInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfoMap.put("userId", screenModel.getUserId());
        requestInfoMap.put("groupId", screenModel.getGreeting());
        if (screenModel.getPrimaryAction() != null && screenModel.getPrimaryAction().getRequestInfo() != null &&
                screenModel.getPrimaryAction().getRequestInfo().get("operation") != null) {
            requestInfoMap.put("operation", screenModel.getPrimaryAction().getRequestInfo().get("operation"));
        }
        requestInfoMap.put("phoneNumber", screenModel.getPhoneNumber());

        if (ListUtils.isNotEmpty(screenModel.getLines())) {
            requestInfoMap.put("selectedLinesList", screenModel.getLines());
            requestInfoMap.put("SelectedLinesCount", String.valueOf(screenModel.getLines().size()));
        }
        presenter.submitPayload(screenModel.getPrimaryAction(), requestInfoMap);

    }

    @OnClick
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }

    /**
     * A non-empty number with fewer than 10 characters after MVBUtil.replaceStringFromNumber shows
     * the inline error and the error background, and nothing is sent. An empty field passes this
     * check and is sent as an empty string.
     */
    @OnClick
    public void onContinueClicked() {
        String callFwdNum = edtCallForward.getText().toString();

        if (!TextUtils.isEmpty(callFwdNum) && MVBUtil.replaceStringFromNumber(callFwdNum).length() < 10) {
            editTextErrorTextView.setText("Please enter a valid number");
            editTextErrorTextView.setVisibility(View.VISIBLE);
            defaultGroupLayout.setBackgroundResource(DrawableIds.errorBackground);
        } else {
            Map<String, Object> requestInfoMap = new HashMap<>();
            requestInfoMap.clear();
            requestInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfoMap.put("userId", screenModel.getUserId());
            requestInfoMap.put("groupId", screenModel.getGreeting());
            requestInfoMap.put("isSMSGaldeRia", "Y");
            requestInfoMap.put("phoneNumber", screenModel.getPhoneNumber());
            requestInfoMap.put("forwardPhoneNumber", callFwdNum);
            // escalationTime is the text of the selected spinner item; it is omitted when the
            // spinner has no selection, for example when setupSecondsSpinner got a null or empty
            // array.
            if (spnSmsHuntSeconds.getSelectedItem() != null) {
                requestInfoMap.put("escalationTime", spnSmsHuntSeconds.getSelectedItem().toString());
            }
            if (ListUtils.isNotEmpty(screenModel.getLines())) {
                requestInfoMap.put("selectedLinesList", screenModel.getLines());
            }
            if (getAutomatedResponseTexts() != null) {
                requestInfoMap.put("automatedResponses", getAutomatedResponseTexts());
            }
            presenter.submitWithCallback(screenModel.getTertiaryAction(), requestInfoMap);
        }

    }

    /**
     * Removes the sticky event first so a later register does not deliver it again. Then it posts
     * the screen switch and clears this flow from the back stack.
     */
    @Subscribe(sticky = true)
    public void confirmationScreenResponseReceived(DradeNixSuccessScreenModel successScreenModel) {

        eventBus.removeStickyEvent(DradeNixSuccessScreenModel.class);
        eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        // POP_BACK_STACK_INCLUSIVE pops the "galdeRiaTabLandingScreen" entry itself along with
        // everything above it.
        getActivity().getSupportFragmentManager().popBackStack("galdeRiaTabLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Runs the queued pop at once, so the back stack is settled before this method returns.
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts the title and status pair on every resume, but only when both are non-empty.
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle()) && !TextUtils.isEmpty(screenModel.getStatus())) {
            eventBus.post(new StringPair(screenModel.getScreenTitle(), screenModel.getStatus()));
        }

    }

    /**
     * Copies the phone number from the received config into the forward field. An empty number, or
     * a missing config, leaves the field unchanged. Setting the text also fires afterTextChanged.
     */
    private void handleSelectedLinesResult(ScreenConfigHolder screenConfigHolder) {
        try {
            if (screenConfigHolder != null) {
                if (screenConfigHolder.getScreenConfig() != null && !TextUtils.isEmpty(screenConfigHolder.getScreenConfig().getPhoneNumber())) {
                    edtCallForward.setText(screenConfigHolder.getScreenConfig().getPhoneNumber());
                    updateContinueButton();
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, "Handle exception on available line call back:" + e.getMessage());
        }
    }

    /**
     * Bound to imgSearch. It does nothing unless the model has a call-routing page link; when it
     * has one, a new Action pointing at that link is submitted for confirmation, with "operation"
     * added only when it is non-null.
     */
    @OnClick
    public void onClick(View view) {

        if (screenModel.getCallRouting() != null && !TextUtils.isEmpty(screenModel.getCallRouting().getPageLink())) {
            Action mAction = new Action();
            mAction.setResourceUrl(screenModel.getCallRouting().getPageLink());
            Map<String, Object> requestInfoMap = new HashMap<>();
            requestInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfoMap.put("userId", screenModel.getUserId());
            requestInfoMap.put("groupId", screenModel.getGreeting());
            requestInfoMap.put("phoneNumber", screenModel.getPhoneNumber());
            if (screenModel.getCallRouting().getOperation() != null) {
                requestInfoMap.put("operation", screenModel.getCallRouting().getOperation());
            }

            presenter.submitConfirmation(mAction, requestInfoMap);

        }
    }

    /**
     * Unlike onAvailableLinesClicked, this always sends selectedLinesList and SelectedLinesCount,
     * so an empty selection goes out with a count of "0".
     */
    @OnClick
    public void onCopyLinkClicked() {
        Map<String, Object> requestInfoMap = new HashMap<>();
        requestInfoMap.clear();
        requestInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfoMap.put("userId", screenModel.getUserId());
        requestInfoMap.put("groupId", screenModel.getGreeting());
        if (screenModel.getSecondaryAction() != null && screenModel.getSecondaryAction().getRequestInfo() != null &&
                screenModel.getSecondaryAction().getRequestInfo().get("operation") != null) {
            requestInfoMap.put("operation", screenModel.getSecondaryAction().getRequestInfo().get("operation"));
        }
        requestInfoMap.put("phoneNumber", screenModel.getPhoneNumber());
        requestInfoMap.put("selectedLinesList", screenModel.getLines());
        requestInfoMap.put("SelectedLinesCount", String.valueOf(screenModel.getLines().size()));

        presenter.submitRequest(screenModel.getSecondaryAction(), requestInfoMap);
    }

    @Override
    protected void injectForDI() {
        // Supplies the @Inject fields eventBus and presenter, which onStart and the click handlers
        // use.
        getApplicationComponent().injectGaldeRiaSMSHuntScreenFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // newInstance stores the model under this same key. Any stored type other than
            // SmsHuntModel fails the assignment.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a double registration. Registering also delivers any
        // sticky events posted earlier, so results that arrived while the fragment was stopped are
        // handled on return.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Handling is deferred by 100 ms on the main thread, but the sticky event is removed right
     * away. The lambda keeps the payload, so it is processed once even if the fragment
     * re-registers before the delay ends.
     */
    @Subscribe(sticky = true)
    public void onAvailableLinesCallback(ParcelableItemList acknowledgePayload) {
        Logger.d(TAG, "on available lines call back received..");
        new Handler(Looper.getMainLooper()).postDelayed(() -> handleAvailableLinesResult(acknowledgePayload), 100L);
        eventBus.removeStickyEvent(ParcelableItemList.class);
    }

    @Subscribe(sticky = true)
    public void onSelectedLinesCallback(ScreenConfigHolder screenConfigHolder) {
        Logger.d(TAG, "on available lines call back received..");
        // Same pattern as onAvailableLinesCallback, with a 500 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> handleSelectedLinesResult(screenConfigHolder), 500L);
        eventBus.removeStickyEvent(ScreenConfigHolder.class);
    }

    /**
     * Accepts any BaseModel, but loadFragmentArguments reads it back as an SmsHuntModel.
     */
    public static GaldeRiaSMSHuntScreenFragment newInstance(BaseModel model) {
        GaldeRiaSMSHuntScreenFragment fragment = new GaldeRiaSMSHuntScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so bus events reach this fragment only while it is started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void setListeners() {

        edtCallForward.addTextChangedListener(this);
        // TYPE_CLASS_PHONE brings up the phone keypad. The fragment's own watcher is added first
        // and only re-checks the continue button.
        edtCallForward.setInputType(InputType.TYPE_CLASS_PHONE);
        edtCallForward.addTextChangedListener(new PhoneNumberTextWatcher());
        edtCallForward.setFilters(new InputFilter[]{new PhoneNumberFilter()});
    }

    private void setupSmsHuntList() {
        RecyclerView.LayoutManager galdeRiaLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        galdeRiaLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewSmsHuntList.setHasFixedSize(false);
        recyclerViewSmsHuntList.setLayoutManager(galdeRiaLayoutManager);
        recyclerViewSmsHuntList.setNestedScrollingEnabled(false);

        // The adapter reports edits back through onItemsUpdated, which is how automatedResponses
        // gets filled.
        if (ListUtils.isNotEmpty(screenModel.getHuntMembers())) {
            customTextAdapter = new GaldeRiaCustomTextAdapter(screenModel.getHuntMembers(), this);
            recyclerViewSmsHuntList.setAdapter(customTextAdapter);
        }
    }

    /**
     * Maps model getters onto labels whose names differ from them, e.g. sender name to the seconds
     * label and reply-to to the forward-number label. The button is enabled here, and
     * updateContinueButton corrects it at the end.
     */
    private void setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            rightButton.setEnabled(true);

            tvsmsHuntsubHeader.setText(screenModel.getIvrPrompt());
            tvSmsHuntSecondsLbl.setText(screenModel.getSenderName());
            setupSecondsSpinner(screenModel.getMessageNumbers());
            tvSmsHuntFrwdNoLbl.setText(screenModel.getReplyTo());
            tvSelectedLineHeader.setText(screenModel.getCallerId());

            if (screenModel.getPrimaryAction() != null && screenModel.getPrimaryAction().getTitle() != null) {
                btnAvailableLines.setVisibility(View.VISIBLE);
                btnAvailableLines.setSecondary(true);
                btnAvailableLines.setText(screenModel.getPrimaryAction().getTitle());
            } else {
                btnAvailableLines.setVisibility(View.GONE);
            }
            if (ListUtils.isNotEmpty(screenModel.getHuntMembers())) {
                tvSmsHuntCustomtextlbl.setVisibility(View.VISIBLE);
                tvSmsHuntCustomtextlbl.setText(screenModel.getConfirmation());
            } else {
                tvSmsHuntCustomtextlbl.setVisibility(View.GONE);
            }
            tvSelectedLineHeader.setText(screenModel.getCallerId());
            tvDisclaimer.setText(screenModel.getInstructions());

            edtCallForward.setText(screenModel.getSubject());

            if (!TextUtils.isEmpty(screenModel.getSecondaryAction().getTitle())) {
                linkCopyVoiceLinesButton.setText(screenModel.getSecondaryAction().getTitle());
                // The underline flag is OR'd into the existing paint flags, so flags already set
                // on the view stay set.
                linkCopyVoiceLinesButton.setPaintFlags(linkCopyVoiceLinesButton.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);
            }

            // The lists are built after the labels, and updateContinueButton runs last so it sees
            // the lines the model arrived with.
            setupSmsHuntList();
            setupCallingSequence();
            updateContinueButton();

        }
    }

    /**
     * Preselects the entry that matches the model's summary, ignoring case. With no match, index 0
     * is selected; with duplicates, the last match wins. E.g. ["10","20","30"] with summary "20"
     * selects index 1. A null or empty array leaves the spinner without an adapter.
     */
    private void setupSecondsSpinner(String[] secList) {
        if (secList != null) {
            if (secList.length > 0) {
                int selectionPos = 0;
                ArrayList<String> availableSecondsList = new ArrayList<>();
                availableSecondsList.clear();
                for (int i = 0; i < secList.length; i++) {
                    availableSecondsList.add(secList[i]);
                    if (secList[i].equalsIgnoreCase(screenModel.getSummary())) {
                        selectionPos = i;
                    }
                }

                SpinnerNewDesignWithoutHintText secondsAdopter = new SpinnerNewDesignWithoutHintText(getContext(),
                        availableSecondsList);
                spnSmsHuntSeconds.setAdapter(secondsAdopter);
                spnSmsHuntSeconds.setSelection(selectionPos);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field disables continue directly; otherwise the full line-count and length
        // check applies.
        if (edtCallForward.getText().toString().length() > 0) {
            updateContinueButton();
        } else {
            rightButton.setEnabled(false);
        }
    }

    private void updateSelectedLineSize(int size, String lineName) {
        // E.g. size 2 with the label "line(s)" shows "2 line(s)".
        tvSelectedLineSize.setText(size + " " + lineName);
    }

    /**
     * Each call with lines builds a new adapter, touch callback and helper over the model's
     * current lines. The divider is added only when the list has no decorations yet, so repeated
     * calls don't stack dividers. With no lines, the list keeps whatever adapter it had and only
     * the label resets to 0.
     */
    private void setupCallingSequence() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        galdeRiaCallingSeqList.setLayoutManager(linearLayoutManager);

        if (ListUtils.isNotEmpty(screenModel.getLines())) {
            callingSequenceAdapter = new SmsGaldeRiaCallingSequenceAdapter(screenModel.getLines(), this, this);

            ItemTouchHelper.Callback callback = new SmsGaldeRiaCallingSequenceTouchCallback(callingSequenceAdapter);
            if (itemTouchHelper != null) {
                // The old helper is detached before the new one is created, so only one helper
                // handles touches on the list.
                itemTouchHelper.attachToRecyclerView(null);
            }
            if (galdeRiaCallingSeqList.getItemDecorationCount() == 0) {
                galdeRiaCallingSeqList.addItemDecoration(new LineDividerItemDecorator());
            }
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(galdeRiaCallingSeqList);
            galdeRiaCallingSeqList.setAdapter(callingSequenceAdapter);
            updateSelectedLineSize(screenModel.getLines().size(), "line(s)");
        } else {
            updateSelectedLineSize(0, "line(s)");
        }


    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Asks the current helper to drag this row at once, without waiting for a long press.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemsUpdated(List<NameValuePair> response) {
        // Keeps the given list reference, so later changes made to that list are seen when
        // continue builds the request.
        this.automatedResponses = response;
    }

    @Override
    public void onDeleteClicked(int position) {
        // The line goes into removedLines before it is removed from the model, so a later
        // available-lines payload can take it back out when the same number is added again.
        removedLines.add(screenModel.getLines().get(position));
        screenModel.getLines().remove(position);
        callingSequenceAdapter.notifyDataSetChanged();
        updateContinueButton();
        // E.g. removing one of 3 lines after a payload with count 5 and the title "lines" shows "2
        // lines"; with count 0 it shows "2 line(s)".
        if (!ListUtils.isNotEmpty(screenModel.getLines()) || availableLineCount <= 0) {
            updateSelectedLineSize(screenModel.getLines().size(), "line(s)");
        } else {
            updateSelectedLineSize(screenModel.getLines().size(), lineLabel);
        }
    }
}
