/*
 * Lets the user edit a display name, a caller id name and a time zone, starting from a parcelled
 * EditDetailsModel read in loadFragmentArguments. initialiseView fills the fields and the time
 * zone spinner from the model, adds text watchers that enable the right button only while both
 * text fields are non-empty, and sets input types and length limits. Continue sends the edited
 * values, the user id, the model's modified-by value as groupId, the phone number and a timestamp
 * to the presenter's submitOrderRequest, while Cancel pops the back stack. onResume puts the title
 * and status in the action bar, and the EventBus registration lasts from onStart to onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.miberel.EditDetailsModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import org.greenrobot.eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GaldeRiaEditDetailsFragment extends DradeNixAppHeaderFooterFragment {

    @Inject
    EventBus eventBus;
    @Inject
    DradeNixTransactionPresenter presenter;

    @BindView(ViewIds.edtGroupName)
    CustomEditText edtGroupName;
    @BindView(ViewIds.edtCalledIdName)
    CustomEditText edtCalledIdName;
    @BindView(ViewIds.tvTimeZoneLbl)
    MVBTextView tvTimeZoneLbl;
    @BindView(ViewIds.spnTimeZone)
    Spinner spnTimeZone;
    @BindView(ViewIds.tvTimeZoneHintText)
    MVBTextView tvTimeZoneHintText;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;

    /**
     * Null until arguments are loaded; setDataOnUi and onResume do nothing while it is null.
     */
    public EditDetailsModel model;

    public static GaldeRiaEditDetailsFragment newInstance(BaseModel baseModel) {
        GaldeRiaEditDetailsFragment fragment = new GaldeRiaEditDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDataOnUi(){
        if(model!=null){
            setHeaderFooter(model);
            // The button starts out enabled even when a field is empty, because the watchers only
            // recompute its state after the user changes some text.
            rightButton.setEnabled(true);
            edtGroupName.setEdiTTextValue(model.getDisplayName());
            edtGroupName.setValuestoLayout(model.getHeader7(), model.getHeader7());
            edtCalledIdName.setEdiTTextValue(model.getCategory());
            edtCalledIdName.setValuestoLayout(model.getNotes(), model.getNotes());
            tvTimeZoneLbl.setText(model.getReference());
            // The model's tags array supplies the spinner entries, and its extra value picks the
            // preselected one.
            populateTimeZones(model.getTags());
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_hunt_group_edit_details;
    }

    @Override
    public String getTitle() {
        if(model!=null)
            return model.getScreenTitle();
        return null;
    }

    @Override
    protected void initialiseView(View view) {
        // setDataOnUi runs before setListeners, so filling the fields from the model does not fire
        // the watchers.
        setDataOnUi();
        setListeners();
        setLength();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaEditDetailsFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    private void setLength(){
        // Caller id is limited to 32 and group name to 40 characters; the type names are
        // interpreted by CustomEditText.
        edtCalledIdName.setInputTypeAndLength("alphaNumeric",32);
        edtGroupName.setInputTypeAndLength("alphaNumericSingleQuoteDot",40);
    }

    @OnClick
    public void onCancelClicked(){
        getFragmentManager().popBackStack();
    }

    @OnClick
    public void onContinueClicked(){
        // The map holds Object values, so it differs in type from the String map that the details
        // screen sends.
        Map<String,Object> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", model.getUserId());
        params.put("groupId",model.getModifiedBy());
        params.put("phoneNumber", model.getPhoneNumber());
        // These two values come from the edit fields at click time, not from the model.
        params.put("galdeRiaName", edtGroupName.getEditTextValue().toString());
        params.put("callerId", edtCalledIdName.getEditTextValue().toString());
        // With no selection, for example when the model had no tags, the timeZone key is left out
        // of the map entirely.
        if(spnTimeZone.getSelectedItem()!=null)
            params.put("timeZone", spnTimeZone.getSelectedItem().toString());

        presenter.submitOrderRequest(model.getPrimaryButton(),params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is cast to ContainerBaseActivity, so this screen must be hosted in one;
        // unlike the details screen, it sets the action bar directly instead of posting an event.
        if((ContainerBaseActivity) getActivity()!=null && model!=null) {
            if(!TextUtils.isEmpty(model.getScreenTitle()) && !TextUtils.isEmpty(model.getStatus())) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
                ((ContainerBaseActivity) getActivity()).setActionBarTitle(model.getScreenTitle(), model.getStatus(), Constants.showCart, Constants.cartCount);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // register runs only when isRegistered(this) is false, and unregister in onStop only when it is true.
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
    protected void setListeners() {
        edtGroupName.addTextChangedListener(new GroupNameWatcher());
        edtCalledIdName.addTextChangedListener(new CalledIdNameWatcher());
    }

    /**
     * Both watchers recompute the button state on every change to either field, so clearing one
     * field disables Continue until that field has text again.
     */
    private class GroupNameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class CalledIdNameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * True only when both fields have at least one character; a field holding only spaces still
     * counts as filled.
     */
    private boolean performButtonEnableValidation(){
        return edtGroupName.getEditTextValue().toString().length()>0 &&
                edtCalledIdName.getEditTextValue().toString().length()>0;
    }

    /**
     * Copies the array into a list for the spinner and selects the entry that matches
     * model.getExtra(), ignoring case. If several entries match, the last one wins; if none match
     * or extra is null, index 0 is selected. For example, ["UTC", "EST"] with extra "est" selects
     * index 1. A null array leaves the spinner without an adapter.
     */
    private void populateTimeZones(String[] timeZoneArr) {
        if (timeZoneArr != null) {
            int selection = 0;
            ArrayList<String> timeZone = new ArrayList();
            timeZone.clear();
            for (int i = 0; i < timeZoneArr.length; i++) {
                timeZone.add(timeZoneArr[i]);
                if(timeZoneArr[i].equalsIgnoreCase(model.getExtra())) {
                    selection = i;
                }
            }
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getContext(), timeZone);
            spnTimeZone.setAdapter(adapter);
            spnTimeZone.setSelection(selection);
        }
    }
}
