/*
 * Lets the user choose an effective date for an add-or-remove-features request and submits it.
 * initialiseView splits the model's date entries into a list for the adapter and an optional "Pick
 * A Date" row backed by a calendar dialog. The adapter callback, a tap on the calendar row's
 * radio, or the dialog's result each store a value in dateSelected and enable Next. onNextClicked
 * sends that value with the model's account fields through the presenter. The outcome arrives as a
 * sticky event-bus event, handled only between onStart and onStop, which switches screens and pops
 * back to the landing entry.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel;
import com.fenlato.data.transactions.add_or_remove_features.EffectiveDatesModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.screen4.DatePickerDialogFragment;
import app.screen4.ScreenModel;

import app.plan3.KeyValueParcel;

import eventbus.EventBus;
import eventbus.Subscribe;

import util.ListUtils;

import text.StringUtils;

import analytics.BaseLibUtil;

public class EffectiveDatesFragment extends AppHeaderFooterFragment {
    CyraLinPresenter cyraLinPresenter;
    Calendar calendar;

    @BindView(R.id.dateCal)
    MVBTextView dateCal;

    @BindView(R.id.dateRadioCal)
    CustomRadioButton dateRadioCal;
    int day;
    EventBus eventBus;
    /**
     * Set by addEffectiveDates when the entries include a "Pick A Date" entry; initialiseView uses
     * it to decide whether that row is shown.
     */
    boolean isPickADateVisible;
    int month;

    @BindView(R.id.dateList)
    RecyclerView recyclerView;

    @BindView(R.id.relativeLayout_PickADate)
    RelativeLayout relativeLayoutPickADate;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    private EffectiveDatesModel screenModel;

    @BindView(R.id.titleCal)
    MVBTextView titleCal;
    int year;
    /**
     * Empty until a date is chosen; onNextClicked refuses to submit while it is empty.
     */
    private String dateSelected = "";
    /**
     * The entries shown in the list, without the "Pick A Date" entry; adapter positions index this.
     */
    private List<KeyValueParcel> shownDatesList = new ArrayList<>();
    /**
     * Enables Next and records the value of the shown entry at the reported position.
     */
    private EffectiveDatesAdapter.OnCheckboxClicked onDateSelectionListener = new EffectiveDatesAdapter.OnCheckboxClicked() {
        @Override
        public void onDateSelected(int position) {
            EffectiveDatesFragment.this.rightButton.setEnabled(true);
            EffectiveDatesFragment effectiveDatesFragment = EffectiveDatesFragment.this;
            // position indexes shownDatesList, the same list handed to the adapter, so it lines up
            // with the rows; for example, entries [A, Pick A Date, B] give rows [A, B], and
            // position 1 stores B's value.
            effectiveDatesFragment.dateSelected = effectiveDatesFragment.shownDatesList.get(position).getValue();
        }
    };

    // The "Pick A Date" entry is shown in its own row with a calendar picker instead of in the list.
    private List<KeyValueParcel> addEffectiveDates(List<KeyValueParcel> effectiveDatesList) {
        // Example: keys [Today, Pick A Date, Next bill] leave [Today, Next bill] here, set
        // isPickADateVisible, and put the Pick A Date entry's value and key on the calendar row.
        // The match ignores case, and if several entries match, the last one's text stays on the
        // row.
        ArrayList<KeyValueParcel> effectiveDates = new ArrayList<>();
        effectiveDates.clear();
        for (KeyValueParcel effectiveDate : effectiveDatesList) {
            if (effectiveDate.getKey().equalsIgnoreCase("Pick A Date")) {
                this.isPickADateVisible = true;
                this.dateCal.setText(effectiveDate.getValue());
                this.titleCal.setText(effectiveDate.getKey());
            } else {
                effectiveDates.add(effectiveDate);
            }
        }
        return effectiveDates;
    }

    /**
     * screenModel must really be an EffectiveDatesModel, since loadFragmentArguments casts the
     * stored parcelable to that type.
     */
    public static EffectiveDatesFragment newInstance(BaseModel screenModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        EffectiveDatesFragment fragment = new EffectiveDatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showDatePicker() {
        FragmentManager fragmentManager = getFragmentManager();
        ScreenModel screenDataModel = new ScreenModel();
        screenDataModel.setEnabled(true);
        Action action = new Action();
        action.setButtonType(Action.ButtonType.ACTIVE);
        action.setTitle("Okay");
        screenDataModel.setPrimaryButton(action);
        Action action2 = new Action();
        action2.setButtonType(Action.ButtonType.ACTIVE);
        action2.setTitle("Cancel");
        screenDataModel.setSecondaryButton(action2);
        screenDataModel.setUiTitle("");
        // The dialog's selectable range comes from the model's lower and upper bound days.
        screenDataModel.setStartTime(this.screenModel.getLowerBoundDateDay());
        screenDataModel.setEndTime(this.screenModel.getUpperBoundDateDay());
        DatePickerDialogFragment fragment = DatePickerDialogFragment.newInstance(screenDataModel);
        // The picked date comes back in onActivityResult with request code 7.
        fragment.setTargetFragment(this, 7);
        // The empty ui title doubles as the dialog's fragment tag.
        fragment.show(fragmentManager.beginTransaction(), screenDataModel.getUiTitle());
    }

    @Override
    public String getTitle() {
        return this.screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(this.screenModel);
        // shownDatesList is replaced by the filtered list so adapter positions map onto it; the
        // list is set up, and Next enabled, only when at least one entry remains after the filter.
        List<KeyValueParcel> effectiveDatesList = addEffectiveDates(this.screenModel.getEffectiveDatesList());
        this.shownDatesList = effectiveDatesList;
        if (!ListUtils.isEmpty(effectiveDatesList)) {
            EffectiveDatesAdapter adapter = new EffectiveDatesAdapter(effectiveDatesList, this.onDateSelectionListener);
            this.recyclerView.setHasFixedSize(false);
            // Orientation 1 is vertical, and the layout is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.addItemDecoration(new LineDividerItemDecorator());
            this.recyclerView.setAdapter(adapter);
            this.rightButton.setEnabled(true);
        }
        this.calendar = Calendar.getInstance();
        this.year = this.calendar.get(Calendar.YEAR);
        this.month = this.calendar.get(Calendar.MONTH);
        this.day = this.calendar.get(Calendar.DAY_OF_MONTH);
        if (this.isPickADateVisible) {
            // GONE, not INVISIBLE, so a hidden row takes no space.
            this.relativeLayoutPickADate.setVisibility(View.VISIBLE);
        } else {
            this.relativeLayoutPickADate.setVisibility(View.GONE);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Reads the key that newInstance writes; screenModel stays null until this runs, and
        // getTitle and initialiseView both dereference it.
        this.screenModel = (EffectiveDatesModel) getArguments().getParcelable("extra_params");
    }

    @Subscribe(sticky = true)
    public void onARFSuccessScreenResponse(ARFResponseScreenModel res) {
        this.eventBus.removeStickyEvent(ARFResponseScreenModel.class);
        this.eventBus.post(res.buildScreenSwitcherEvent());
        // Flag 1 pops inclusively, so the arfLandingScreen entry and everything above it are
        // removed; executing pending transactions makes the pop take effect before this returns.
        getFragmentManager().popBackStack("arfLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras;
        // -1 is RESULT_OK, and 7 matches the request code set in showDatePicker; any other result,
        // or one without extras, leaves the current choice unchanged.
        if (requestCode == 7 && resultCode == -1 && data != null && (extras = data.getExtras()) != null) {
            this.dateSelected = extras.getString("selected_future_date");
            this.dateCal.setText(this.dateSelected);
            this.dateRadioCal.setChecked(true);
        }
    }

    /**
     * Tapping the calendar opens the picker; tapping the radio takes the date already shown on the
     * calendar row.
     */
    @OnClick({R.id.dateRadioCal, R.id.calendar})
    void onCalendarClicked(View view) {
        int id = view.getId();
        if (id != R.id.calendar) {
            if (id == R.id.dateRadioCal) {
                this.rightButton.setEnabled(true);
                // This is the trimmed text of the row: either the model's Pick A Date value or the
                // last date returned by the picker.
                this.dateSelected = this.dateCal.getText().toString().trim();
                return;
            }
            return;
        }
        showDatePicker();
    }

    @OnClick(R.id.rightButton)
    void onNextClicked() {
        if (!StringUtils.isEmpty(this.dateSelected)) {
            // Guava's ImmutableMap.of rejects null values, so a null user id, account number or
            // mtn in the model throws here.
            ImmutableMap input = ImmutableMap.of("userId", this.screenModel.getUserId(), "accountNo", this.screenModel.getAccountNo(), "mtn", this.screenModel.getMtn(), "transType", "addRemoveFeature", "effectiveDate", this.dateSelected);
            this.cyraLinPresenter.submitRequest(this.screenModel.getPrimaryButton(), input);
            return;
        }
        Toast.makeText(getActivity(), "Please select bill", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so the result handlers run only while the
        // fragment is started; a result posted while it is stopped waits as a sticky event.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenErrorResponse(ErrorModel res) {
        // Same handling as the success event, applied to an error model.
        this.eventBus.removeStickyEvent(ErrorModel.class);
        this.eventBus.post(res.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("arfLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jax_date_picker;
    }
}
