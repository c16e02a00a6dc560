/*
 * Screen for creating a schedule: the user enters a name, picks a type from a spinner and, for the
 * "Business" type, a category from radio buttons, then submits a ScheduleRequest through the
 * presenter. newInstance stores the CreateScheduleModel under "extra_params",
 * loadFragmentArguments reads it back, and initialiseView fills the UI from it. Name edits, type
 * selection and category selection each recompute whether the right button is enabled. A
 * successful submit arrives as a sticky ManageScheduleInitModel on the EventBus, which this
 * fragment listens to only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;
import app.event.BaseModelHolder;
import app.schedule.model.CreateScheduleModel;
import app.schedule.model.ManageScheduleInitModel;
import app.schedule.model.ScheduleCategory;
import app.schedule.request.ScheduleRequestPresenter;
import app.schedule.request2.ScheduleRequest;
import commonui.CommonLayoutIds;
import app.resourceids.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FragmentCreateSchedule extends DradeNixAppHeaderFooterFragment implements RadioGroup.OnCheckedChangeListener,TextWatcher{
    private static final String TAG = FragmentCreateSchedule.class.getSimpleName();

    @BindView
    MVBTextView linkText;
    @BindView
    MVBTextView scheduletypelbl;
    @BindView
    MVBTextView schedulecategorylbl;
    @BindView
    CustomEditText schedulename;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    Spinner scheduletypespinner;
    @BindView
    RadioGroup radioGroupCategory;
    @BindView
    LinearLayout categorylayout;

    /**
     * Backing list for the type spinner, refilled from the model's time options on every
     * setDataOnUi call.
     */
    ArrayList<String> scheduleTypes = new ArrayList<>();

    ScheduleRequestPresenter presenter;
    org.greenrobot.eventbus.EventBus eventBus;
    /**
     * Replaced by loadFragmentArguments when arguments exist; it can become null if the bundle has
     * no "extra_params" entry.
     */
    private CreateScheduleModel scheduleModel = new CreateScheduleModel();

    private void setDataOnUi(){
        Logger.d(TAG, "Set data on ui");

        setHeaderFooter(scheduleModel);
        setKnowMore();

        // Clearing first keeps the spinner from showing duplicates if the UI is filled again. The
        // selected position is the last option equal to getStartTime(), or 0 when none matches;
        // for options ["Holiday","Business"] and start time "Business" it is 1.
        scheduleTypes.clear();
        int selectedPosition = 0;
        for (int i = 0; i < scheduleModel.getTimeOptions().size(); i++) {
            if (scheduleModel.getStartTime().equals(scheduleModel.getTimeOptions().get(i))) {
                selectedPosition = i;
            }
            scheduleTypes.add(scheduleModel.getTimeOptions().get(i));
        }
        SpinnerNewDesignWithoutHintText spinnerArrayAdapter = new SpinnerNewDesignWithoutHintText(getActivity(),scheduleTypes );
        scheduletypespinner.setAdapter(spinnerArrayAdapter);
        scheduletypespinner.setSelection(selectedPosition);
        scheduletypespinner.setOnItemSelectedListener(new ScheduleTypeSelectedListener());

        schedulename.setValuestoLayout(scheduleModel.getFooter(),scheduleModel.getFooter());
        scheduletypelbl.setText(scheduleModel.getStartTime());
        schedulecategorylbl.setText(scheduleModel.getExtra());
        // Registers this fragment as the watcher, so each edit of the name reaches onTextChanged.
        schedulename.addTextChangedListener(this);

        // With no categories the radio group is left empty and no category is preselected.
        if(util.ListUtils.isNotEmpty(scheduleModel.getCategories())){
            populateCategoryRadios();
        }
        setupFooter(scheduleModel);
        setButtonAction(scheduleModel.getPrimaryButton(),primaryButton);
        schedulename.setFilter(Utility.allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-"), 15);
    }

    private void setKnowMore() {
        if (scheduleModel.getKnowMoreScreen() != null) {
            MVBUtil.setKnowMore(scheduleModel.getKnowMoreScreen(), eventBus, "", linkText, true);
        }
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragmentCreateSchedule;
    }

    @Override
    public String getTitle() {
        // Returns null when the arguments held no model.
        if(scheduleModel!=null) {
            return  scheduleModel.getScreenTitle();
        }else {
            return  null;
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentCreateSchedule(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if(getArguments()!=null){
            scheduleModel = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick
    void onCancel(){
        getActivity().onBackPressed();
    }


    @OnClick
    void onClicked() {
        // A duplicate name sends nothing and only shows the model's tag text as the field error.
        if(!isDuplicateName()){
            ScheduleRequest dataReq = new ScheduleRequest();
            dataReq.setUserId(scheduleModel.getUserId());
            dataReq.setGroupId(scheduleModel.getTitle());
            dataReq.setScheduleName(schedulename.getEditTextValue());
            dataReq.setScheduleType(scheduleModel.getLabel());
            dataReq.setOperationType(scheduleModel.getDate());
            Action action = new Action();

            // The resource URL is chosen by type and category: "Holiday" (any case) uses
            // secondaryButton3's URL; otherwise a schedule id of "1" uses primaryButton and "2"
            // uses primaryButton3. This branch requires a selected category with a numeric id;
            // parseInt throws NumberFormatException for anything else.
            if(scheduleModel.getLabel().equalsIgnoreCase("Holiday")){
                action.setResourceUrl(scheduleModel.getSecondaryButton3().getResourceUrl());

            }else {
                dataReq.setScheduleCategory(scheduleModel.getSelectedCategory().getScheduleCategory());
                if (Integer.parseInt(scheduleModel.getSelectedCategory().getScheduleId()) <= 1) {
                    action.setResourceUrl(scheduleModel.getPrimaryButton().getResourceUrl());
                } else {
                    action.setResourceUrl(scheduleModel.getPrimaryButton3().getResourceUrl());

                }
            }
            presenter.createSchedule(action,dataReq);
        }else{
            schedulename.setErrorInfo(scheduleModel.getTag());
        }
    }

    /**
     * Compares the entered name, ignoring case, against the model's day options; "Office" matches
     * "office". An empty list means no duplicate.
     */
    private boolean isDuplicateName() {
        String name = schedulename.getEditTextValue();
        for (String duplicateName : scheduleModel.getDayOptions()) {
            if (duplicateName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Counterpart of loadFragmentArguments; both rely on the same "extra_params" key.
     */
    public static FragmentCreateSchedule newInstance(CreateScheduleModel model){
        FragmentCreateSchedule fragment = new FragmentCreateSchedule();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is used directly as an index into the categories, which works because
        // populateCategoryRadios assigns ids in list order.
        int selectedId = group.getCheckedRadioButtonId();
        scheduleModel.setSelectedCategory(scheduleModel.getCategories().get(selectedId));
        // Same threshold as onClicked: ids up to 1 take primaryButton's title, larger ids take
        // primaryButton3's.
        if(Integer.parseInt(scheduleModel.getSelectedCategory().getScheduleId())<=1) {
            setButtonAction(scheduleModel.getPrimaryButton(),primaryButton);
        }else{
            setButtonAction(scheduleModel.getPrimaryButton3(),primaryButton);

        }
        updateRightButtonState(true);
    }

    /**
     * A null action hides the button, and nothing here makes it visible again. An action with an
     * empty title leaves the current text unchanged.
     */
    private void setButtonAction(Action action,CustomButtonNew actionButton) {
        if (actionButton == null)
            return;
        if (action == null) {
            actionButton.setVisibility(View.GONE);
        } else {
            if (text.StringUtils.isNotEmpty(action.getTitle())) {
                actionButton.setText(action.getTitle());
            }
        }
    }


    private void populateCategoryRadios() {
        // Removing existing radios first lets the group be rebuilt without duplicates and keeps
        // ids starting at 0.
        radioGroupCategory.removeAllViews();
        List<ScheduleCategory> categories = scheduleModel.getCategories();
        int id = 0;
        for (ScheduleCategory item : categories) {
            View categoryView = getLayoutInflater().inflate(CommonLayoutIds.radioButtonItem, null);
            if (categoryView != null) {
                RadioButton button = (RadioButton) categoryView;
                // the running index doubles as the position in the category list
                button.setId(id++);
                button.setTag(item);
                button.setChecked(item.isSelected());
                // If several categories are flagged selected, the last one becomes the model's
                // selection.
                if(item.isSelected()){
                    scheduleModel.setSelectedCategory(item);
                }
                button.setText(item.getScheduleCategory());
                radioGroupCategory.addView(button);
            }
        }
        // The listener is attached after the loop, so on first population the setChecked calls
        // above do not reach onCheckedChanged.
        radioGroupCategory.setOnCheckedChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. Because onSubmitSuccess is sticky, registering also
        // delivers any pending ManageScheduleInitModel at once.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof ContainerBaseActivity&&null!= (ContainerBaseActivity) getActivity()) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        hideUpdateBanner();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onSubmitSuccess(ManageScheduleInitModel model) {
        // Removing the sticky event first keeps it from being delivered again at the next
        // registration.
        eventBus.removeStickyEvent(ManageScheduleInitModel.class);
        if (model == null)
            return;
        BaseModelHolder holder = new BaseModelHolder(model);
        // Pops back to the entry named "scheduleListScreen" and keeps that entry. Running the
        // pending transactions right away lets the pop finish before the holder is posted.
        getFragmentManager().popBackStack("scheduleListScreen", 0);
        getFragmentManager().executePendingTransactions();
        eventBus.post(holder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty name passes true; updateRightButtonState still applies the type and
        // category rules.
        updateRightButtonState(schedulename.getEditTextValue().length()>0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * An empty name always disables the button. A non-empty name enables it only when enabled is
     * true and the label is "holiday", or "business" with a selected category, both compared
     * ignoring case. Otherwise the button is disabled.
     */
    private void updateRightButtonState(boolean enabled){
        if(schedulename.getEditTextValue().length()>0){
            if(enabled&&!TextUtils.isEmpty(scheduleModel.getLabel())&&(scheduleModel.getLabel().equalsIgnoreCase("holiday")||(scheduleModel.getLabel().equalsIgnoreCase("Business")&&scheduleModel.getSelectedCategory()!=null))){
                rightButton.setEnabled(true);
            }else{
                rightButton.setEnabled(false);
            }

        }else{
            rightButton.setEnabled(false);
        }

    }

    private class ScheduleTypeSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (view == null) {
                return;
            }
            // The spinner's text becomes the model's label, which later decides the request type
            // and the button rules.
            scheduleModel.setLabel(parent.getSelectedItem().toString());


            // Only the exact, case-sensitive text "Business" takes this branch. Any other type,
            // such as "Holiday", hides the categories and uses secondaryButton3's title.
            if (parent.getSelectedItem().toString().equals("Business")){
                Logger.d(TAG, "Business schedule type selected");
                categorylayout.setVisibility(View.VISIBLE);
                //set the button action based on selection of category
                 if(scheduleModel.getSelectedCategory()!=null) {
                     if (Integer.parseInt(scheduleModel.getSelectedCategory().getScheduleId()) <= 1) {
                         setButtonAction(scheduleModel.getPrimaryButton(), primaryButton);
                     } else {
                         setButtonAction(scheduleModel.getPrimaryButton3(), primaryButton);

                     }
                 }
                updateRightButtonState(true);
            }else {
                categorylayout.setVisibility(View.GONE);
                Logger.d(TAG, "Holiday schedule type selected");

                setButtonAction(scheduleModel.getSecondaryButton3(), primaryButton);
                updateRightButtonState(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }
}
