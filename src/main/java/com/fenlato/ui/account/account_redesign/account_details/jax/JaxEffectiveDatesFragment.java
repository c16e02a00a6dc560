/*
 * Lets the user pick an effective date and submit it. loadFragmentArguments unpacks the
 * JaxEffectiveDatesModel stored by newInstance and preselects the first date's value.
 * initialiseView then fills the header, the optional learn-more link and the date list. Row taps
 * go through onItemSelected, while a calendar tap records calPosition and opens a date picker
 * whose result returns in onActivityResult and overwrites that row's value. The next button adds
 * the chosen date to the primary action's request map and submits it through the injected
 * ActionDispatcher.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;
import app.plan3.KeyValueParcel;
import app.screen4.DatePickerDialogFragment;
import app.screen4.ScreenModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxEffectiveDatesModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CustomButtonNew;

import strings.StringUtils;

import util.ListUtils;

import java.util.List;
import java.util.Map;

public class JaxEffectiveDatesFragment extends AppHeaderFooterFragment implements View.OnClickListener, EffectiveDatesAdapterNew.ItemSelectedInterface {



    @BindView(R.id.dateList)
    RecyclerView recyclerView;

    @BindView(R.id.linkText)
    MVBTextView linkText;

    @BindView(R.id.relativeLayout_PickADate)
    RelativeLayout relativeLayoutPickADate;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Assigned during injectForDI; it is package-private so the members injector can set it.
     */
    ActionDispatcher presenter;

    private JaxEffectiveDatesModel screenModel;
    /**
     * Value submitted as effectiveDate. While it is empty, the next button shows a toast instead
     * of submitting.
     */
    private String dateSelected = "";
    private EffectiveDatesAdapterNew adapter;
    private List<KeyValueParcel> effectiveDates;
    /**
     * Row whose value the picker result replaces; while it is -1, a picker result is ignored.
     */
    private int calPosition = -1;


    /**
     * The argument key must match the one read in loadFragmentArguments.
     */
    public static JaxEffectiveDatesFragment newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        JaxEffectiveDatesFragment fragment = new JaxEffectiveDatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showDatePicker() {
        FragmentManager fm = getFragmentManager();
        ScreenModel screenModel = new ScreenModel();
        // Both buttons carry only a type and a title; what each one does is left to the picker
        // dialog.
        screenModel.setEnabled(true);

        //Primary button
        Action primary = new Action();
        primary.setButtonType(Action.ButtonType.ACTIVE);
        primary.setTitle("Okay");
        screenModel.setPrimaryButton(primary);

        //Secondary button
        Action secondary = new Action();
        secondary.setButtonType(Action.ButtonType.ACTIVE);
        secondary.setTitle("Cancel");
        screenModel.setSecondaryButton(secondary);

        screenModel.setUiTitle("");
        // Limits the selectable range to the model's lower and upper bound days.
        screenModel.setStartTime(this.screenModel.getLowerBoundDateDay());
        screenModel.setEndTime(this.screenModel.getUpperBoundDateDay());

        DatePickerDialogFragment dateFragment = DatePickerDialogFragment.newInstance(screenModel);
        // Request code 7 ties the picker's result to the check in onActivityResult, so the two
        // values must stay equal.
        dateFragment.setTargetFragment(JaxEffectiveDatesFragment.this, 7);
        // The empty title also serves as the fragment tag.
        dateFragment.show(fm.beginTransaction(), screenModel.getUiTitle());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cpc_efective_date_picker;
    }

    @Override
    public String getTitle() {
        // Requires screenModel to be loaded already, otherwise this throws.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // The learn-more text is underlined through HTML markup, and the link is hidden when the
        // model supplies none.
        if (!TextUtils.isEmpty(((JaxEffectiveDatesModel) screenModel).getLearnMore())) {
            linkText.setVisibility(View.VISIBLE);
            String linkText1 = "<font><u>"+((JaxEffectiveDatesModel) screenModel).getLearnMore()+"</u></font>";
            linkText.setText(Html.fromHtml(linkText1));
            linkText.setOnClickListener(this);
        } else {
            linkText.setVisibility(View.GONE);
        }

        // With no dates there is no adapter and the next button is disabled, so onItemSelected and
        // the picker flow only run when a list exists.
        if(ListUtils.isNotEmpty(effectiveDates)){
            adapter = new EffectiveDatesAdapterNew(effectiveDates, this);
            recyclerView.setHasFixedSize(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            rightButton.setEnabled(true);
        }else {
            rightButton.setEnabled(false);
        }


        // The pick-a-date row is hidden here; dates come from the list rows and the calendar
        // picker.
        relativeLayoutPickADate.setVisibility(View.GONE);


        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    public void learnMore() {
        // Does nothing when the model has no know-more screen. Otherwise it shows that screen's
        // header and text in a dialog with cancelable turned off.
        if (screenModel.getKnowMoreScreen() != null) {
            final Bundle bundle = new Bundle();
            bundle.putString("header", screenModel.getKnowMoreScreen().getHeader());
            bundle.putString("message",
                    screenModel.getKnowMoreScreen().getScreenData());
            SPOCVerificationPasswordGuidelines spocVerificationPasswordGuidelines =
                    new SPOCVerificationPasswordGuidelines();
            spocVerificationPasswordGuidelines.setArguments(bundle);
            spocVerificationPasswordGuidelines.setCancelable(false);

            spocVerificationPasswordGuidelines.show(getFragmentManager(),
                    "Effective Date Learn More");
        }
    }

    @Override
    protected void loadFragmentArguments() {
        // Precondition: the arguments were built by newInstance. A missing key leaves screenModel
        // null, and the next line throws.
        screenModel = getArguments().getParcelable("extra_params");
        // Preselects the first entry's value so the next button works without a tap. With an empty
        // list, dateSelected stays empty and effectiveDates stays null.
        if(ListUtils.isNotEmpty(screenModel.getEffectiveDatesList())){
            effectiveDates = screenModel.getEffectiveDatesList();
            dateSelected = effectiveDates.get(0).getValue();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result is applied only when the user confirmed, an intent with extras came back and
        // a calendar row was chosen.
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                final Bundle bundle = data.getExtras();
                if (null != bundle) {
                    String selectedDate = bundle.getString("selected_future_date");
                    if(calPosition != -1){
                        // The picked date becomes both the value to submit and the displayed value
                        // of the row at calPosition.
                        dateSelected = selectedDate;
                        effectiveDates.get(calPosition).setValue(selectedDate);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onCalendarIconSelected(int position) {
        calPosition = position;
        showDatePicker();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linkText) {
            learnMore();
        }
    }

    @Override
    public void onItemSelected(int position) {
        // Single selection: every entry is deactivated before the tapped one is activated, so
        // tapping row 1 after row 0 leaves only row 1 active.
        for (KeyValueParcel parcel:effectiveDates){
            parcel.setActive(false);
        }
        effectiveDates.get(position).setActive(true);
        dateSelected = effectiveDates.get(position).getValue();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rightButton)
    void onNextClicked() {
        if (!(StringUtils.isEmpty(dateSelected))) {
            if (screenModel.getPrimaryButton() != null) {

                // The date is written into the map returned by the primary button, and that map is
                // submitted together with the button's action.
                Map<String, Object> objectMap = screenModel.getPrimaryButton().getRequestInfo();
                objectMap.put("effectiveDate", dateSelected);
                presenter.submitMapOnly(screenModel.getPrimaryButton(),objectMap);
            }
        } else {
            // Reached when dateSelected is empty, for example when the model listed no dates.
            Toast.makeText(getActivity(),"Please select bill",Toast.LENGTH_LONG).show();
        }
    }
}
