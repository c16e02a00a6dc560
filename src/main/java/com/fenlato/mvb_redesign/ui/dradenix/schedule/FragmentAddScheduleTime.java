/*
 * Lets the user pick one or two daily time ranges through pairs of start and end spinners. It
 * checks each end choice against its start and submits the result as a ScheduleRequest through
 * ScheduleRequestPresenter. The model arrives as a parcelable argument, and setDataOnUi fills the
 * spinners from its option lists and preselects any saved time slots. The four item-selected
 * listeners then record positions in startIndex1/2 and endIndex1/2 and run validateEndTime, which
 * does nothing until a delayed enableRightButton call, such as the one onResume schedules, has set
 * dataReady. On submit, hasTimeError decides whether buildSubmitRequest is sent, and a sticky
 * ScheduleModifyModel event, received while registered on the event bus between onStart and
 * onStop, closes the screen.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import app.schedule.model.AddScheduleTimeModel;
import app.schedule.model.ScheduleDay;
import app.schedule.model.ScheduleModifyModel;
import app.schedule.model.TimeRange;
import app.schedule.request.ScheduleRequestPresenter;
import app.schedule.request2.ScheduleRequest;
import analytics.BaseLibUtil;
import resources.LayoutIds;
import resources.StyleIds;
import resources.ViewIds;
import util.ListUtils;
import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentAddScheduleTime extends DradeNixAppHeaderFooterFragment {
    private static final String TAG = FragmentAddScheduleTime.class.getSimpleName();

    /**
     * Registered in onStart and unregistered in onStop; it delivers the sticky ScheduleModifyModel
     * handled by onSubmitSuccess.
     */
    @Inject
    EventBus eventBus;
    /**
     * Receives the request built in onClicked through createCustomSchedule.
     */
    @Inject
    ScheduleRequestPresenter scheduleService;


    @Override
    public String getTitle() {
        // model is replaced from the fragment arguments in loadFragmentArguments, so null is
        // returned only if the arguments held no entry under the expected key.
        if (model != null) {
            return model.getScreenTitle();
        }
        return null;
    }

    /**
     * End spinner for slot 1; configureSpinner either enables it with the full end list or
     * disables it with a single not-applicable entry.
     */
    @BindView(ViewIds.endtimespinner)
    Spinner endtimespinner;

    @BindView(ViewIds.starttimespinner)
    Spinner starttimespinner;

    /**
     * The second-slot spinners sit inside timedetailslayout2, which setSecondSlotVisible shows or
     * hides.
     */
    @BindView(ViewIds.endtimespinner2)
    Spinner endtimespinner2;

    @BindView(ViewIds.starttimespinner2)
    Spinner starttimespinner2;


    @BindView(ViewIds.addtimelbl)
    MVBTextView addtimelbl;

    @BindView(ViewIds.time2Lbl)
    MVBTextView time2Lbl;

    /**
     * Error text for slot 1; errormsg2 serves slot 2 and is always paired with starttimespinner2
     * in the Utility calls, even for end-time errors.
     */
    @BindView(ViewIds.errormsg)
    TextView errormsg;

    @BindView(ViewIds.errormsg2)
    TextView errormsg2;

    /**
     * Only enableRightButton enables rightButton, and only for a valid state in create mode; every
     * other use here disables it.
     */
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    @BindView(ViewIds.imgDelete)
    ImageView imgDelete;

    @BindView(ViewIds.starttimelbl)
    MVBTextView starttimelbl;

    @BindView(ViewIds.starttimelbl2)
    MVBTextView starttimelbl2;

    @BindView(ViewIds.endtimelbl)
    MVBTextView endtimelbl;

    @BindView(ViewIds.endtimelbl2)
    MVBTextView endtimelbl2;

    @BindView(ViewIds.timedetailslayout2)
    LinearLayout timedetailslayout2;


    /**
     * Set true when a start other than All day or Closed is applied with selectionChanged, and
     * false when All day or Closed is chosen.
     */
    boolean slot1Changed = false;

    /**
     * slot1EndValid and slot1Valid are set by validateEndTime; hasTimeError reads them when slot 1
     * has not been fully changed by the user.
     */
    boolean slot1EndValid = false;

    /**
     * buildSubmitRequest adds a second TimeRange only while this is true.
     */
    boolean slot2Visible = false;

    boolean slot1Valid = false;
    boolean slot2Valid = false;

    /**
     * Spinner positions recorded by the listeners; -1 means no selection has been recorded yet.
     */
    int startIndex1 = -1;
    int startIndex2 = -1;

    int endIndex1 = -1;
    int endIndex2 = -1;
    /**
     * Last end position the user picked. configureSpinner restores endIndex from it when an end
     * spinner is reduced to one entry, and updateSpinnerSelection reselects it after rebuilding
     * the end list.
     */
    int lastEndIndex1 = -1;
    int lastEndIndex2 = -1;

    /**
     * Set by the add-time link and cleared by delete; setDataOnUi shows slot 2 when it is true.
     */
    boolean addSecondSlot = false;

    /**
     * Set by the selection listeners and by touches. hasTimeError uses these flags to choose which
     * checks to run, and setSecondSlotVisible(false) clears the slot-2 pair.
     */
    boolean startUserChanged1 = false;
    boolean endUserChanged1 = false;

    boolean startUserChanged2 = false;
    boolean endUserChanged2 = false;

    /**
     * Replaced in loadFragmentArguments with the parcelable passed to newInstance.
     */
    private AddScheduleTimeModel model = new AddScheduleTimeModel();

    /**
     * These adapter fields are passed to configureSpinner and null-checked in
     * updateSpinnerSelection; only onEndTimeTouch and onEndTime2Touch assign the end adapters.
     */
    SpinnerNewDesignWithoutHintText startTimeAdapter;
    SpinnerNewDesignWithoutHintText endTimeAdapter;

    SpinnerNewDesignWithoutHintText startTimeAdapter2;
    SpinnerNewDesignWithoutHintText endTimeAdapter2;

    /**
     * While false, validateEndTime only disables the primary button and returns false, and
     * enableRightButtonDelayed may schedule a new enable.
     */
    private boolean dataReady = false;

    /*
     * Returns true if the time selection has an error.
     * */
    private boolean hasTimeError() {

        // The checks fall into three tiers: both slots fully changed by the user, only slot 1
        // fully changed, and slot 1 not fully changed. A slot counts as fully changed only when
        // both its start flag and its end flag are set.
        Logger.d(TAG, "Indexes are: time1: " + startIndex1 + ",  " + endIndex1 + " time2 : " + startIndex2 + " " + endIndex2);
        //First verify weather time slot 1 is proper or not, then verify for other slot
        if (startUserChanged1 && endUserChanged1) {
            //Both slots are tempered by user verify weather both are valid or not
            if (startUserChanged2 && endUserChanged2) {
                //Both slots changed, verify till end index is always less than start minus one. 
                //If any of the case fail return true.
                if (endIndex1 == -1 || endIndex2 == -1) {
                    // With an end missing, the result rests on slot 1's start alone: positions 0
                    // and 1 pass and any later start fails, matching createTimeSlot, which gives
                    // those two positions no end time.
                    if (startIndex1 > 1) {
                        return true;
                    } else {
                        return false;
                    }
                }
                // Slot 1 must not end after slot 2 ends.
                if (endIndex1 > endIndex2) {
                    //SOme issue, return true..
                    return true;
                }
                // Slot 1's end must be at least two positions before slot 2's start: endIndex1 5
                // with startIndex2 6 gives 5 > 4 and fails, while startIndex2 7 gives 5 > 5, which
                // is false, and passes.
                if (endIndex1 > startIndex2 - 2) {
                    return true;
                }
                return false;
            } else {
                //Time slot 2 is not visible, verify time slot 1 for its correctness AND return.

                if (!slot2Visible) {
                    // With only slot 1 shown, the answer comes from validateEndTime, which also
                    // updates the error text, slot flags and primary button.
                    return !validateEndTime(endIndex1, endtimespinner);
                }
                //Time slot 2 is visible but somwhow different..


                if (endIndex1 == -1 || endIndex2 == -1) {
                    // Slot 2 is shown but not fully changed, so here a missing end on either slot
                    // is an error, unlike in the first tier.
                    return true;
                }
                if (endIndex1 > endIndex2) {
                    //SOme issue, return true..
                    return true;
                }

                if (endIndex1 > startIndex2 - 2) {
                    return true;
                }
                return false;


            }
        }

        //Slot 1 not changed by user, verify its validation state.
        if (!slot1EndValid && !slot1Valid) {
            // The only path to false in this tier requires no validated end, a start at position 0
            // or 1, and no end index; every other state here reports an error.
            if ((startIndex1 == 0 || startIndex1 == 1) && endIndex1 == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handles slot-1 start picks. It records the position, lets updateSpinnerSelection rebuild or
     * lock the end spinner, and then revalidates the current end.
     */
    AdapterView.OnItemSelectedListener startTimeListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            boolean changed = true;
            startIndex1 = position;
            // Clears any earlier end-time error before the new start is applied.
            Utility.setSpinnerInfo(getContext(), endtimespinner, errormsg, "");
            updateSpinnerSelection(starttimespinner, endtimespinner,
                    model.getOption().getStartTimeList().get(position), model.getOption().getStartTimeList(), changed);

            startUserChanged1 = true;
            //Revalidate the end time against the new start
            if(endtimespinner != null && endtimespinner.getSelectedItem()!=null && !endtimespinner.getSelectedItem().toString().equalsIgnoreCase("N/A")){
                validateEndTime(endIndex1, endtimespinner);
            }
            // Compares the start's text, not its position, against All Day and Closed.
            hideSecondSlotForAllDay(parent);
        }

        private void hideSecondSlotForAllDay(AdapterView<?> parent) {
            // Hides every slot-2 widget and clears slot 2's user-changed flags, so hasTimeError
            // falls back to the slot-1-only checks; addSecondSlot and slot2Valid keep their
            // values.
            if (parent != null && !TextUtils.isEmpty(parent.getSelectedItem().toString()) && (parent.getSelectedItem().
                    toString().equalsIgnoreCase("All Day") || parent.getSelectedItem().toString().equalsIgnoreCase("Closed"))) {
                timedetailslayout2.setVisibility(View.GONE);
                time2Lbl.setVisibility(View.GONE);
                imgDelete.setVisibility(View.GONE);
                addtimelbl.setVisibility(View.GONE);
                slot2Visible = false;
                endUserChanged2 = false;
                startUserChanged2 = false;
            }
        }
    };

    AdapterView.OnItemSelectedListener endTimeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The position is stored in both endIndex1 and lastEndIndex1, so a later rebuild of
            // the end spinner can restore it.
            Utility.setSpinnerInfo(getContext(), endtimespinner, errormsg, "");
            endIndex1 = position;
            lastEndIndex1 = position;
            // Validation runs before endUserChanged1 is set, so on a first pick an invalid end
            // shows an error only if onEndTouch has already set the flag.
            validateEndTime(endIndex1, endtimespinner);
            endUserChanged1 = true;
        }
    };

    AdapterView.OnItemSelectedListener startTime2Listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            boolean changed = true;
            // Mirrors startTimeListener for slot 2 but has no All Day/Closed hiding step.
            startIndex2 = position;
            Utility.setSpinnerInfo(getContext(), starttimespinner2, errormsg2, "");
            updateSpinnerSelection(starttimespinner2, endtimespinner2,
                    model.getOption().getStartTimeList().get(position), model.getOption().getStartTimeList(), changed);
            startUserChanged2 = true;
            //Revalidate the end time against the new start
            if(endtimespinner2 != null && endtimespinner2.getSelectedItem()!=null && !endtimespinner2.getSelectedItem().toString().equalsIgnoreCase("N/A")){
                validateEndTime(endIndex2, endtimespinner2);
            }
        }
    };

    AdapterView.OnItemSelectedListener endTime2Listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Errors for the second end time are cleared from and shown on starttimespinner2 with
            // errormsg2, not on endtimespinner2.
            Utility.setSpinnerInfo(getContext(), starttimespinner2, errormsg2, "");
            endIndex2 = position;
            lastEndIndex2 = position;
            // As in slot 1, validation runs before endUserChanged2 is set.
            validateEndTime(endIndex2, endtimespinner2);
            endUserChanged2 = true;
        }
    };


    private void setAddTimeVisible(boolean visible) {
        // The link can be shown only while time2Lbl is gone, that is, while slot 2 is hidden. With
        // slot 2 shown, the link is hidden and styled as disabled whatever visible says.
        if (time2Lbl.getVisibility() == View.GONE) {
            addtimelbl.setEnabled(visible);
            if (visible) {
                addtimelbl.setTextAppearance(getActivity(), StyleIds.enabledLinkText);
                addtimelbl.setVisibility(View.VISIBLE);
            } else {
                addtimelbl.setVisibility(View.GONE);
                addtimelbl.setTextAppearance(getActivity(), StyleIds.disabledLinkText);
            }
        } else {
            addtimelbl.setVisibility(View.GONE);
            addtimelbl.setTextAppearance(getActivity(), StyleIds.disabledLinkText);
        }
    }

    /**
     * Marks the data ready first, then disables rightButton and re-enables it only for a valid
     * state when the model's start-time value is create. An exception, such as from a null start
     * time, is logged and leaves the button disabled.
     */
    private void enableRightButton(boolean valid) {
        try {
            dataReady = true;
            if (rightButton != null) {
                rightButton.setEnabled(false);
            }
            if (valid && model.getStartTime().equalsIgnoreCase("create")) {
                if (rightButton != null) {
                    rightButton.setEnabled(true);
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, "Handle exception on resume :" + e.getMessage());

        }
    }

    /**
     * Touching either slot-1 spinner marks both its start and end as user-changed; returning false
     * lets the spinner still handle the touch and open its list.
     */
    private boolean onStartTouch(View v, MotionEvent event) {
        startUserChanged1 = true;
        endUserChanged1 = true;
        return false;
    }

    private boolean onEndTouch(View v, MotionEvent event) {
        startUserChanged1 = true;
        endUserChanged1 = true;
        return false;
    }

    /**
     * The same for the two slot-2 spinners.
     */
    private boolean onStartTouch2(View v, MotionEvent event) {
        startUserChanged2 = true;
        endUserChanged2 = true;
        return false;
    }

    private boolean onEndTouch2(View v, MotionEvent event) {
        startUserChanged2 = true;
        endUserChanged2 = true;
        return false;
    }

    /**
     * Attached only by updateSpinnerSelection when it is called with selectionChanged false and no
     * end has been validated. The first touch installs a fresh adapter over the full end list plus
     * the slot-1 listener, then restarts the delayed button enable with valid false.
     */
    private boolean onEndTimeTouch(Spinner view, View v, MotionEvent event) {
        int selectedId = v.getId();
        if (selectedId == ViewIds.endtimespinner) {
            // Clearing dataReady pauses validateEndTime until the delayed enableRightButton runs,
            // and lets enableRightButtonDelayed schedule that run.
            dataReady = false;
            //Refresh the adapter and set on click listener back.
            endTimeAdapter = new SpinnerNewDesignWithoutHintText(getActivity(),
                    model.getOption().getEndTimeList());
            endtimespinner.setAdapter(endTimeAdapter);
            endtimespinner.setSelected(false);
            endtimespinner.setOnItemSelectedListener(endTimeListener);

            //Disable right button till end index is selected.
            view.setOnTouchListener(null);
            enableRightButtonDelayed(false);

        }
        return false;
    }

    /**
     * Slot-2 counterpart of onEndTimeTouch, acting on endtimespinner2 and endTime2Listener.
     */
    private boolean onEndTime2Touch(Spinner view, View v, MotionEvent event) {
        int selectedId = v.getId();
        if (selectedId == ViewIds.endtimespinner2) {
            dataReady = false;
            //Refresh the adapter and set on click listener back.
            endTimeAdapter2 = new SpinnerNewDesignWithoutHintText(getActivity(),
                    model.getOption().getEndTimeList());
            endtimespinner2.setAdapter(endTimeAdapter2);
            endtimespinner2.setSelected(false);
            endtimespinner2.setOnItemSelectedListener(endTime2Listener);
            //Disable right button till end index is selected.
            view.setOnTouchListener(null);
            enableRightButtonDelayed(false);

        }
        return false;
    }

    public static FragmentAddScheduleTime newInstance(AddScheduleTimeModel data) {

        FragmentAddScheduleTime fragmentAddScheduleTime = new FragmentAddScheduleTime();
        // The model travels as a parcelable under extra_params, the key that loadFragmentArguments
        // reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", data);
        fragmentAddScheduleTime.setArguments(bundle);
        return fragmentAddScheduleTime;
    }

    /**
     * Called at the end of setDataOnUi; each call replaces any touch listener set earlier on the
     * same spinner, such as one attached by updateSpinnerSelection.
     */
    private void setSpinnerTouchListeners() {
        if (starttimespinner != null) {
            starttimespinner.setOnTouchListener((v, event) -> onStartTouch(v, event));
        }

        if (endtimespinner != null) {
            endtimespinner.setOnTouchListener((v, event) -> onEndTouch(v, event));
        }

        if (starttimespinner2 != null) {
            starttimespinner2.setOnTouchListener((v, event) -> onStartTouch2(v, event));
        }

        if (endtimespinner2 != null) {
            endtimespinner2.setOnTouchListener((v, event) -> onEndTouch2(v, event));
        }
    }

    private void populateTimeSlots() {
        // Preselects saved slot values by their text. With one saved slot, only slot 1 is set;
        // with two, slot 2 is also shown and filled; with more than two, nothing is selected.
        if (ListUtils.isNotEmpty(model.getSchedule().getTimeSlots())) {
            if (model.getSchedule().getTimeSlots().size() == 1) {
                Logger.d(TAG, " One time slot available");

                // selectValue leaves the spinner unchanged when the saved text is not in the
                // option list.
                selectValue(starttimespinner, model.getSchedule().getTimeSlots().get(0).getStartTime(), model.getOption().getStartTimeList());

                selectValue(endtimespinner, model.getSchedule().getTimeSlots().get(0).getEndTime(), model.getOption().getEndTimeList());

            } else if ((model.getSchedule().getTimeSlots().size() == 2)) {
                Logger.d(TAG, " Two time slot available");

                selectValue(starttimespinner, model.getSchedule().getTimeSlots().get(0).getStartTime(), model.getOption().getStartTimeList());

                selectValue(endtimespinner, model.getSchedule().getTimeSlots().get(0).getEndTime(), model.getOption().getEndTimeList());
                setSecondSlotVisible(true);
                setupSecondSlot(true);
                // The primary button stays off until validateEndTime passes or onDeleteClick runs.
                primaryButton.setEnabled(false);
            }
        }

    }


    private void setupSpinner(boolean selectable, Spinner spinner, ArrayList<String> data,
                              AdapterView.OnItemSelectedListener onItemSelectedListener, SpinnerNewDesignWithoutHintText adapter, boolean setSecondSlot) {
        // configureSpinner installs the adapter and listener only on a disabled spinner, so the
        // listener is set again here either way.
        configureSpinner(selectable, spinner, null, data, onItemSelectedListener, adapter);
        spinner.setOnItemSelectedListener(onItemSelectedListener);

        // With saved slots, the start value goes through updateSpinnerSelection so the paired end
        // spinner is enabled and its last pick restored; without them, only the matching end
        // spinner is enabled with the full end list.
        if (model.getSchedule() != null && ListUtils.isNotEmpty(model.getSchedule().getTimeSlots())) {
            if (spinner.getId() == ViewIds.starttimespinner) {
                updateSpinnerSelection(starttimespinner, endtimespinner,
                        model.getSchedule().getTimeSlots().get(0).getStartTime(), model.getOption().getStartTimeList(), true);
            } else if (spinner.getId() == ViewIds.starttimespinner2) {
                if (setSecondSlot) {
                    // Requires at least two saved slots, because it reads index 1.
                    updateSpinnerSelection(starttimespinner2, endtimespinner2,
                            model.getSchedule().getTimeSlots().get(1).getStartTime(), model.getOption().getStartTimeList(), true);
                } else {
                    // A newly added second slot starts from the first start option.
                    updateSpinnerSelection(starttimespinner2, endtimespinner2,
                            model.getOption().getStartTimeList().get(0), model.getOption().getStartTimeList(), true);
                }
            }
        } else {
            if (spinner.getId() == ViewIds.starttimespinner) {
                configureSpinner(true, endtimespinner, null, model.getOption().getEndTimeList(), endTimeListener, endTimeAdapter);
            } else if (spinner.getId() == ViewIds.starttimespinner2) {
                configureSpinner(true, endtimespinner2, null, model.getOption().getEndTimeList(), endTime2Listener, endTimeAdapter2);
            }
        }

    }

    private void setupSecondSlot(boolean setSelection) {
        // Builds slot 2's spinners; with setSelection true, the second saved slot's values are
        // then selected over the defaults.
        setupSpinner(true, starttimespinner2, (ArrayList<String>) model.getOption().getStartTimeList(), startTime2Listener, startTimeAdapter2, setSelection);
        if (setSelection) {
            selectValue(starttimespinner2, model.getSchedule().getTimeSlots().get(1).getStartTime(), model.getOption().getStartTimeList());

            selectValue(endtimespinner2, model.getSchedule().getTimeSlots().get(1).getEndTime(), model.getOption().getEndTimeList());
        }
    }

    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");

        setHeaderFooter(model);
        // The spinners are built only when both option lists are present; otherwise only the
        // texts, slot preselection and listeners below are applied.
        if (model.getOption() != null && ListUtils.isNotEmpty(model.getOption().getStartTimeList())
                && ListUtils.isNotEmpty(model.getOption().getEndTimeList()) &&
                ListUtils.isNotEmpty(model.getOption().getStartTimeList())) {

            // All four spinners are disabled first, so configureSpinner's enable path, which acts
            // only on disabled spinners, installs fresh adapters and listeners.
            starttimespinner.setEnabled(false);
            endtimespinner.setEnabled(false);
            starttimespinner2.setEnabled(false);
            endtimespinner2.setEnabled(false);


            starttimelbl.setText(model.getOption().getStartTimeLabel());
            starttimelbl2.setText(model.getOption().getStartTimeLabel());

            endtimelbl.setText(model.getOption().getEndTimeLabel());
            endtimelbl2.setText(model.getOption().getEndTimeLabel());

            setupSpinner(true, starttimespinner, (ArrayList<String>) model.getOption().getStartTimeList(), startTimeListener, startTimeAdapter, false);

            // Shows slot 2 with default values when addSecondSlot was set by an earlier add-time
            // click.
            if (addSecondSlot) {

                setSecondSlotVisible(true);
                addtimelbl.setVisibility(View.GONE);
                setupSpinner(true, starttimespinner2, (ArrayList<String>) model.getOption().getStartTimeList(), startTime2Listener, startTimeAdapter2, false);
            }

        }
        // The link text comes from the model's note and time2Lbl's text from its end-time value;
        // the link is drawn underlined.
        addtimelbl.setText(model.getNote());
        addtimelbl.setPaintFlags(addtimelbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        time2Lbl.setText(model.getEndTime());

        // Runs after the spinners are built, so saved values replace the default selections.
        populateTimeSlots();

        rightButton.setEnabled(false);

        setSpinnerTouchListeners();
    }

    //Enable the right button after a short delay.
    public void enableRightButtonDelayed(boolean valid) {
        // Only schedules while dataReady is false. enableRightButton sets it true, so later calls
        // do nothing until onResume, onEndTimeTouch or onEndTime2Touch clears it again.
        if (!dataReady) {
            // Posting to the main looper keeps the button updates on the UI thread; each call that
            // passes the check posts its own 500 ms task.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> enableRightButton(valid), 500);
        }
    }


    /**
     * A case-insensitive linear search that returns the first match, or -1 for a null list or no
     * match; value must be non-null whenever data is not empty.
     */
    public int indexOfValue(String value, List<String> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (value.equalsIgnoreCase(data.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * startIndex must be a valid position in the start list. Starts at positions 0 and 1 get the
     * not-applicable label as their end, as does a missing end of -1; otherwise the end text is
     * read from the end list at endIndex, so start 0 with end 7 still yields the not-applicable
     * label.
     */
    public TimeRange createTimeSlot(int startIndex, int endIndex) {
        String startTimeValue = model.getOption().getStartTimeList().get(startIndex);
        String endTimeValue = null;

        if(startIndex <= 1){
            endTimeValue = model.getOption().getNotApplicableLabel();
        }else if(endIndex != -1){
            endTimeValue = model.getOption().getEndTimeList().get(endIndex);
        }else{
                endTimeValue = model.getOption().getNotApplicableLabel();
        }

        Logger.d(TAG, "Time Slot item created with StartTime " + startIndex + " Value :" + startTimeValue
                + " EndTime: " + endIndex + " Value: " + endTimeValue);
        TimeRange timeRange2 = new TimeRange();
        timeRange2.setStartTime(startTimeValue);
        timeRange2.setEndTime(endTimeValue);
        return timeRange2;
    }


    /*
     * Setup click listeners based on which time selection had changed.
     * The last parameter indicates whether the start time is changed; if changed, the
     * end time spinner values are rebuilt.
     * */

    public void updateSpinnerSelection(Spinner primarySpinner, Spinner secondarySpinner, String selectedValue, List<String> timeData, boolean selectionChanged) {

        // All day and Closed, compared ignoring case, lock the paired end spinner to the single
        // not-applicable entry and hide the add-time link.
        if (selectedValue.equalsIgnoreCase("All day") || selectedValue.equalsIgnoreCase("Closed")) {
            int currentValueIndex = indexOfValue(selectedValue, timeData);
            primarySpinner.setSelected(false);
            primarySpinner.setSelection(currentValueIndex, false);
            configureSpinner(false, secondarySpinner, model.getOption().getNotApplicableLabel(), null, null, null);
            slot1Changed = false;
            setAddTimeVisible(false);

            // With the start on All day or Closed, isEndTimeValid accepts the slot despite the -1
            // end index, once dataReady is true.
            validateEndTime(-1, secondarySpinner);

            if (primarySpinner.getId() == ViewIds.starttimespinner) {
                addtimelbl.setVisibility(View.GONE);
            }
        } else {
            // A start change rebuilds the paired end spinner if it is disabled, reselects the
            // start without animation, and restores the last end pick.
            if (selectionChanged) {
                slot1Changed = true;
                int currentValueIndex = indexOfValue(selectedValue, timeData);
                if (primarySpinner.getId() == ViewIds.starttimespinner) {
                    configureSpinner(true, endtimespinner, null, model.getOption().getEndTimeList(), endTimeListener, endTimeAdapter);
                    primarySpinner.setSelected(false);
                    primarySpinner.setSelection(currentValueIndex, false);
                    // lastEndIndex1 stays -1 until the user has picked an end time.
                    secondarySpinner.setSelection(lastEndIndex1);
                    if (primarySpinner.getId() == ViewIds.starttimespinner) {
                        addtimelbl.setVisibility(View.VISIBLE);
                    }

                    // This hides the link again straight after it was made visible;
                    // validateEndTime shows it once slot 1's end passes.
                    setAddTimeVisible(false);
                } else if (primarySpinner.getId() == ViewIds.starttimespinner2) {
                    configureSpinner(true, endtimespinner2, null, model.getOption().getEndTimeList(), endTime2Listener, endTimeAdapter2);
                    primarySpinner.setSelected(false);
                    primarySpinner.setSelection(currentValueIndex, false);

                    endtimespinner2.setSelection(lastEndIndex2, false);
                    if (primarySpinner.getId() == ViewIds.starttimespinner2) {
                        addtimelbl.setVisibility(View.GONE);
                    }
                }


            } else {

                // Without a start change, endtimespinner is enabled whichever slot is updated. An
                // already recorded end is rechecked; otherwise the end spinner gets the one-time
                // touch handler that loads the full end list.
                endtimespinner.setEnabled(true);
                if (primarySpinner.getId() == ViewIds.starttimespinner) {
                    if (endIndex1 != -1 && endTimeAdapter != null) {
                        //Revalidate the existing end time
                        validateEndTime(endIndex1, secondarySpinner);
                    } else {

                        secondarySpinner.setOnTouchListener((v, event) -> onEndTimeTouch(secondarySpinner, v, event));
                    }
                } else if (primarySpinner.getId() == ViewIds.starttimespinner2) {

                    endtimespinner2.setEnabled(true);
                    if (endIndex2 != -1 && endTimeAdapter2 != null) {
                        //Revalidate the existing end time
                        validateEndTime(endIndex2, secondarySpinner);
                    } else {
                        secondarySpinner.setOnTouchListener((v, event) -> onEndTime2Touch(secondarySpinner, v, event));
                    }
                }


            }
        }
    }

    /**
     * Selects without animation and only on a match, so unknown saved text leaves the current
     * selection in place.
     */
    public void selectValue(Spinner spin, String selectedValue, List<String> timeData) {
        int currentValueIndex = indexOfValue(selectedValue, timeData);
        if (currentValueIndex != -1) {
            spin.setSelected(false);
            spin.setSelection(currentValueIndex, false);
        }
    }


    public void configureSpinner(boolean enable, Spinner spin, String currentValue, List<String> timeData,
                                 AdapterView.OnItemSelectedListener listener, SpinnerNewDesignWithoutHintText adapter) {
        // Enabling acts only on a disabled spinner, giving it a fresh adapter over timeData and
        // the listener; an already enabled spinner keeps its list and only has its slot error
        // cleared.
        if (enable) {
            if (!spin.isEnabled()) {
                spin.setEnabled(true);
                spin.setAdapter(new SpinnerNewDesignWithoutHintText(getActivity(), timeData));
                spin.setSelected(false);
                spin.setOnItemSelectedListener(listener);

            } else {
                clearSpinnerError(spin);
            }
        } else {
            // Disabling shows just currentValue, and the listener is detached before the new
            // adapter is set so the one-item list's selection does not reach the slot's listener.
            spin.setEnabled(false);
            ArrayList<String> spinnerValues = new ArrayList<>();
            spinnerValues.add(currentValue);
            spin.setOnItemSelectedListener(null);
            spin.setAdapter(new SpinnerNewDesignWithoutHintText(getActivity(), spinnerValues));
            clearSpinnerError(spin);
            // The matching slot's endIndex is reset to the user's last end pick.
            if (spin.getId() == ViewIds.endtimespinner) {
                endIndex1 = lastEndIndex1;
            } else if (spin.getId() == ViewIds.endtimespinner2) {
                endIndex2 = lastEndIndex2;
            }

        }
    }


    public void setSecondSlotVisible(boolean visible) {
        // Showing the slot disables the primary button until validation passes. Hiding it clears
        // slot 2's user-changed flags, so hasTimeError stops comparing the slots, and makes the
        // link visible without restyling it.
        if (visible) {
            timedetailslayout2.setVisibility(View.VISIBLE);
            addtimelbl.setVisibility(View.GONE);
            time2Lbl.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            slot2Visible = true;
            primaryButton.setEnabled(false);

        } else {
            timedetailslayout2.setVisibility(View.GONE);
            addtimelbl.setVisibility(View.VISIBLE);
            time2Lbl.setVisibility(View.GONE);
            slot2Visible = false;
            imgDelete.setVisibility(View.GONE);
            endUserChanged2 = false;
            startUserChanged2 = false;
        }
    }

    @OnClick(ViewIds.addtimelbl)
    void addTimeLblClicked(View view) {
        // Shows slot 2 with default selections and keeps the submit buttons off;
        // enableRightButton(false) can only disable rightButton.
        addSecondSlot = true;
        setSecondSlotVisible(true);
        setupSecondSlot(false);
        primaryButton.setEnabled(false);
        enableRightButtonDelayed(false);
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragmentAddScheduleTime;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentAddScheduleTime(this);
    }

    @OnClick
    public void leftButtonClick() {
        // Leaves without submitting. The back stack is popped inclusively (flag 1) to the detail
        // screen in modify mode, and otherwise to the create-start screen.
        if (model.getStartTime().equalsIgnoreCase("modify")) {
            getFragmentManager().popBackStackImmediate("getBusinessScheduleDetailsScreen", 1);
        } else {
            getFragmentManager().popBackStackImmediate("createScheduleInitScreen", 1);
        }


    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Replaces the default model, and is null if the bundle has no entry under
            // extra_params.
            model = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick
    void onClicked() {
        // Only an error-free state is submitted. The request carries the user id, the group id
        // taken from the model title, the primary button's resource URL, the start-time value used
        // as the operation type, the schedule type and name, and the day from buildSubmitRequest.
        if (!hasTimeError()) {
            /*Build time selection from selected value and submit.*/
            ScheduleRequest requestModel = new ScheduleRequest();
            requestModel.setUserId(model.getUserId());
            requestModel.setGroupId(model.getTitle());

            Action action = new Action();
            action.setResourceUrl(model.getPrimaryButton().getResourceUrl());
            requestModel.setOperationType(model.getStartTime());
            requestModel.setScheduleType(model.getScheduleType());
            requestModel.setScheduleName(model.getDate());

            ScheduleDay dayDetails = buildSubmitRequest();
            // Add day and time slots in list

            requestModel.setDayDetails(dayDetails);

            // This method does not navigate; onSubmitSuccess closes the screen when a
            // ScheduleModifyModel event arrives.
            scheduleService.createCustomSchedule(action, requestModel);
        } else {
            // On error, the button is disabled and the model's reminder text is shown under the
            // second start spinner; all three branches show the same message and differ only in
            // what they log.
            primaryButton.setEnabled(false);
            if (endtimespinner2.isEnabled()) {
                //Handle time overlap issue
                Logger.d(TAG, "Timeoverlap error. " + model.getReminder());
                Utility.setSpinnerErrorInfo(getContext(), starttimespinner2, errormsg2, model.getReminder());
            } else if (slot1Valid) {
                //Timeslot seems to be unchanged by user, but still error. possible issue is slot 2 is not valid
                // while slot 1 is valid.
                Logger.d(TAG, "Overlap issue, time slot 2 not proper");
                Utility.setSpinnerErrorInfo(getContext(), starttimespinner2, errormsg2, model.getReminder());
            } else {
                Utility.setSpinnerErrorInfo(getContext(), starttimespinner2, errormsg2, model.getReminder());
            }
        }
    }

    @OnClick
    public void onDeleteClick(View view) {

        // Resets all slot-2 state. Because slot 2's label is now gone, setAddTimeVisible(true)
        // restyles and enables the link, and the primary button is re-enabled without revalidating
        // slot 1.
        addSecondSlot = false;
        slot2Visible = false;
        slot2Valid = false;

        setSecondSlotVisible(false);
        setAddTimeVisible(true);
        primaryButton.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden only when the host is a ContainerBaseActivity.
        if ((getActivity() instanceof ContainerBaseActivity)) {
            if ((ContainerBaseActivity) getActivity() != null) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
            }
        }
        // Disabling rightButton and clearing dataReady pauses validation, then schedules the
        // enable again, 500 ms later, with valid true.
        rightButton.setEnabled(false);
        //Delay the update of the button.
        dataReady = false;
        enableRightButtonDelayed(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks stop a repeated onStart or onStop from registering or
        // unregistering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        hideUpdateBanner();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onSubmitSuccess(ScheduleModifyModel data) {
        // The sticky event is removed first, so it is not delivered again when the fragment
        // re-registers in a later onStart.
        eventBus.removeStickyEvent(ScheduleModifyModel.class);

        if (data != null) {
            // A null event only clears the sticky copy. Otherwise a screen-switch event built from
            // it is posted, the stack is popped inclusively to the detail screen, and
            // executePendingTransactions applies the pop at once.
            eventBus.post(data.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("getBusinessScheduleDetailsScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }


    /**
     * All day and Closed starts always pass. Otherwise the end position may be at most one before
     * the start: start 4 with end 3 gives 4 < 5 and passes, start 4 with end 2 gives 4 < 4 and
     * fails, and an end of -1 passes only for start 0.
     */
    public boolean isEndTimeValid(Spinner startTime, int startIndex, int lastEndIndex) {
        //All Day or Closed start needs no end time check.
        if (startTime != null && startTime.getSelectedItem() != null && (startTime.getSelectedItem().
                toString().equalsIgnoreCase("all day") || startTime.getSelectedItem().toString().equalsIgnoreCase("closed"))) {
            return true;
        } else {
            return (startIndex < lastEndIndex + 2);
        }
    }

    /**
     * Checks one slot's end and updates its error text, slot flags, the primary button and, for
     * slot 1 only, the add-time link. A pass, a failure after the user changed the end, and a
     * disabled end spinner treated as valid are handled; any other case changes no flags and
     * returns false.
     */
    public boolean validateEndTime(int lastIndex, Spinner endSpinner) {
        if (!dataReady) {
            // Data not ready yet, keep the primary button disabled.
            primaryButton.setEnabled(false);
            return false;
        }

        if (endSpinner.getId() == ViewIds.endtimespinner) {
            Utility.setSpinnerInfo(getContext(), endtimespinner, errormsg, "");

            Logger.d(TAG, "Time 1- Start index : " + startIndex1 + " endtime index: " + lastIndex);
            if (isEndTimeValid(starttimespinner, startIndex1, lastIndex)) {
                setAddTimeVisible(true);
                Logger.d(TAG, "End time is valid");
                Utility.setSpinnerInfo(getContext(), endtimespinner, errormsg, "");
                slot1EndValid = true;
                slot1Valid = true;

                primaryButton.setEnabled(true);
                return true;
            } else if (endUserChanged1) {
                setAddTimeVisible(false);
                Logger.d(TAG, "End time is invalid. " + model.getOption().getTimeValidationErrorMessage());
                Utility.setSpinnerErrorInfo(getContext(), endtimespinner, errormsg, model.getOption().getTimeValidationErrorMessage());
                slot1Valid = false;

                primaryButton.setEnabled(false);
                return false;
            } else if (!endSpinner.isEnabled()) {
                slot1EndValid = true;
                slot1Valid = true;

                primaryButton.setEnabled(true);
                return true;
            }

        } else if (endSpinner.getId() == ViewIds.endtimespinner2) {
            // Slot-2 messages go to starttimespinner2 and errormsg2.
            Utility.setSpinnerInfo(getContext(), starttimespinner2, errormsg2, "");


            Logger.d(TAG, "Time 2 - Start index : " + startIndex2 + " endtime index: " + lastIndex);
            if (isEndTimeValid(starttimespinner2, startIndex2, lastIndex)) {
                Logger.d(TAG, "End time is valid");
                Utility.setSpinnerInfo(getContext(), starttimespinner2, errormsg2, "");
                slot2Visible = true;
                slot2Valid = true;
                primaryButton.setEnabled(true);
                return true;
            } else if (endUserChanged2) {
                Logger.d(TAG, "End time is invalid. " + model.getOption().getTimeValidationErrorMessage());
                Utility.setSpinnerErrorInfo(getContext(), starttimespinner2, errormsg2, model.getOption().getTimeValidationErrorMessage());
                slot2Valid = false;
                primaryButton.setEnabled(false);
                return false;
            } else if (!endSpinner.isEnabled()) {
                slot2Visible = true;
                slot2Valid = true;
                primaryButton.setEnabled(true);
            }
        }
        return false;
    }


    /**
     * Clears the error tied to a start spinner; for any other spinner, including both end
     * spinners, it does nothing.
     */
    public void clearSpinnerError(Spinner spin) {
        if (spin.getId() == ViewIds.starttimespinner) {
            Utility.setSpinnerInfo(getContext(), endtimespinner, errormsg, "");
        } else if (spin.getId() == ViewIds.starttimespinner2) {
            Utility.setSpinnerInfo(getContext(), starttimespinner2, errormsg2, "");

        }
    }


    /**
     * Copies the day, editable flag and day id from the loaded schedule. Slot 1 is always added
     * and slot 2 only while it is shown, and startIndex1 must be a valid position because
     * createTimeSlot reads it directly.
     */
    public ScheduleDay buildSubmitRequest() {
        ScheduleDay dayDetails = new ScheduleDay();
        dayDetails.setDay(model.getSchedule().getDay());
        dayDetails.setEditableValue(model.getSchedule().getEditable());
        dayDetails.setDayId(model.getSchedule().getDayId());

        //Create all the time items
        List<TimeRange> timeItems = new ArrayList<>();

        timeItems.add(createTimeSlot(startIndex1, endIndex1));

        if (slot2Visible) {
            timeItems.add(createTimeSlot(startIndex2, endIndex2));
        } else {
            // With slot 2 hidden, building the request also hides the add-time link.
            addtimelbl.setVisibility(View.GONE);
        }
        dayDetails.setTimeSlots(timeItems);
        return dayDetails;
    }
}
