/*
 * Loads a VelraTraDetails model from the arguments, fills the name and caller ID inputs, the time
 * zone spinner and a dynamic list of scope sections, and on the right button sends the edited
 * values to the presenter. populateScopeList and collectScopeSelections share scopeRadioGroups:
 * the first fills it with one RadioGroup per option, the second reads the checked radios back, so
 * the form must be populated before a submit. Two text watchers keep the right button enabled only
 * while both inputs hold text. The back button pops the screen, and event bus registration spans
 * onStart to onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.BaseLibUtil;
import app.velratra.VelraTraDetails;
import eventbus.AppEventBus;
import app.model3.GroupLabels;
import app.model3.TimeZoneInfo;
import receptionist.VelraTraPresenter;
import app.model.request.VelraTraRequest;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;

/**
 * Edit screen for one auto receptionist. It shows the name, caller ID name, time zone and one
 * scope radio group per option from an VelraTraDetails model, then sends the edited values
 * through the presenter.
 */
public class FragmentVelraTraEditDetails extends DradeNixAppHeaderFooterFragment {

    private static final String TAG = FragmentVelraTraEditDetails.class.getSimpleName();
    /**
     * Starts as an empty model and is replaced by the parcelable in loadFragmentArguments when
     * arguments exist.
     */
    private VelraTraDetails model = new VelraTraDetails();

    @BindView(ViewIds.edt_group_name)
    CustomEditText edtGroupName;

    @BindView(ViewIds.edt_called_id_name)
    CustomEditText edtCalledIdName;

    @BindView(ViewIds.tv_time_zone_lbl)
    MVBTextView tvTimeZoneLbl;

    @BindView(ViewIds.spn_time_zone)
    Spinner spnTimeZone;

    @BindView(ViewIds.tv_time_zone_hint_text)
    MVBTextView tvTimeZoneHintText;

    @BindView(ViewIds.tv_scope_lbl)
    MVBTextView tvScopeLbl;

    @BindView(ViewIds.tv_learn_more)
    MVBTextView tvLearnMore;

    @BindView(ViewIds.radiogroup_scope_list_layout)
    LinearLayout radiogroupScopeListLayout;

    @BindView(ViewIds.right_button)
    CustomButtonNew rightButton;

    VelraTraPresenter presenter;
    AppEventBus eventBus;

    /**
     * Keyed by option name label; options sharing a label leave only the last section's group in
     * the map, and collectScopeSelections then reads that one group for each of them.
     */
    private HashMap<String, RadioGroup> scopeRadioGroups = new HashMap<>();

    public FragmentVelraTraEditDetails() {
    }

    public static FragmentVelraTraEditDetails newInstance(VelraTraDetails details) {
        FragmentVelraTraEditDetails f = new FragmentVelraTraEditDetails();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", details);
        f.setArguments(args);

        return f;
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragment_auto_receptionist_edit_details;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }

    }

    @Override
    protected void initialiseView(View view) {
        // Data is set before the listeners are added, so filling the inputs does not trigger the
        // text watchers' validation.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentVelraTraEditDetails(this);
    }

    @Override
    protected void setListeners() {
        tvLearnMore.setOnClickListener(view -> onLearnMoreClicked(view));
        edtGroupName.addTextChangedListener(new GroupNameTextWatcher());
        edtCalledIdName.addTextChangedListener(new CalledIdTextWatcher());
    }

    private boolean performButtonEnableValidation() {
        boolean isValidationSuccess = false;
        // Any character counts, spaces included: "  " in both fields passes, while an empty value
        // in either field fails.
        if (edtGroupName.getEditTextValue().toString().length() > 0 && edtCalledIdName.getEditTextValue().toString().length() > 0) {
            isValidationSuccess = true;
        }
        return isValidationSuccess;
    }

    @OnClick
    public void onClick(View view) {
        getActivity().onBackPressed();
    }

    @OnClick
    public void onCustomButtonClicked(View view) {
        // User ID, group ID and status are copied from the model unchanged; only the name, caller
        // ID, time zone and scope choices come from the form.
        VelraTraRequest ltnSearchRequest = new VelraTraRequest();
        ltnSearchRequest.setUserId(model.getUserId());
        ltnSearchRequest.setGroupId(model.getHeaderText());

        // The phone number is set only when non-empty; otherwise the request keeps its default for
        // that field.
        if (!TextUtils.isEmpty(model.getPhoneNumber())) {
            ltnSearchRequest.setPhoneNumber(model.getPhoneNumber());
        }
        ltnSearchRequest.setAutoRecepName(edtGroupName.getEditTextValue());
        ltnSearchRequest.setCallerId(edtCalledIdName.getEditTextValue());
        ltnSearchRequest.setStatus(model.getScreenTitleStatus());

        // Sent as the string form of the selected spinner item, whose adapter was built from
        // display names; with no selection the time zone is left unset.
        if (spnTimeZone.getSelectedItem() != null) {
            ltnSearchRequest.setTimeZone(spnTimeZone.getSelectedItem().toString());
        }
        collectScopeSelections(ltnSearchRequest);
        presenter.updateEditDetails(model.getPrimaryButton(), ltnSearchRequest);
    }

    /**
     * Adds one copied GroupLabels per option, in list order, to the request. Flags start as the
     * model's own values and are overwritten with "true" or "false" from the matching radio
     * buttons once the radio map has entries. Example: an option whose model has sameGroup "true",
     * where the user checked the all-groups radio, is sent with sameGroup "false" and allGroup
     * "true".
     */
    private void collectScopeSelections(VelraTraRequest request) {

        if (ListUtils.isNotEmpty(model.getOptionList())) {
            for (GroupLabels groupLabel : model.getOptionList()) {
                // A fresh copy keeps the request from changing the model's own option objects.
                GroupLabels gl = new GroupLabels();
                gl.setAllGroupLabel(groupLabel.getAllGroupLabel());
                gl.setNameLabel(groupLabel.getNameLabel());
                gl.setSameGroupLabel(groupLabel.getSameGroupLabel());

                gl.setSameGroup(groupLabel.getSameGroup());
                gl.setAllGroup(groupLabel.getAllGroup());

                // With an empty map, as before the scope list has been built, the model's original
                // flags are sent as they are.
                if (scopeRadioGroups != null && scopeRadioGroups.size() > 0) {
                    RadioButton rbSameGroup = scopeRadioGroups.get(groupLabel.getNameLabel()).findViewById(ViewIds.rb_same_group);
                    RadioButton rbAllGroup = scopeRadioGroups.get(groupLabel.getNameLabel()).findViewById(ViewIds.rb_all_groups);

                    if (rbSameGroup != null) {
                        if(rbSameGroup.isChecked()) {
                            gl.setSameGroup("true");
                        } else {
                            gl.setSameGroup("false");
                        }
                    }
                    if (rbAllGroup != null) {
                        if(rbAllGroup.isChecked()) {
                            gl.setAllGroup("true");
                        } else {
                            gl.setAllGroup("false");
                        }
                    }
                }

                request.addScope(gl);
            }
        }
    }

    private void onLearnMoreClicked(View view) {
        learnMoreClick();
    }

    private void learnMoreClick() {

        // Without a know-more screen in the model the link does nothing.
        if (model.getKnowMoreScreen() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("header", model.getKnowMoreScreen().getHeader());
        bundle.putString("message", model.getKnowMoreScreen().getScreenData());
        SPOCVerificationPasswordGuidelines spocPwdGuidelines = new SPOCVerificationPasswordGuidelines();
        spocPwdGuidelines.setArguments(bundle);
        spocPwdGuidelines.show(getFragmentManager(), "Sequence Calling");

    }

    private void setDataOnUi() {
        Logger.d(TAG, "set data on ui.");

        setHeaderFooter(model);
        // The right button starts enabled whatever the inputs hold; only a later text change runs
        // the validation that can disable it.
        rightButton.setEnabled(true);

        /**************************** Group Name **********************************/
        edtGroupName.setEdiTTextValue(model.getAccountType());
        edtGroupName.setValuestoLayout(model.getContactName(), model.getContactName());
        // Both inputs are capped at 30 characters.
        edtGroupName.setMaxLength(30);

        /**************************** Called ID Name **********************************/
        edtCalledIdName.setEdiTTextValue(model.getGreetingMessage());
        edtCalledIdName.setValuestoLayout(model.getTimeZone(), model.getTimeZone());
        edtCalledIdName.setMaxLength(30);

        /**************************** Time Zone Name **********************************/
        tvTimeZoneLbl.setText(model.getVoicemailText());
        setupTimeZoneSpinner(model.getDetailEntries());

        /**************************** Scope Label **********************************/
        tvScopeLbl.setText(model.getCallerId());

        // Link text and underline are set only when a know-more screen exists; otherwise the view
        // is left untouched.
        if (model.getKnowMoreScreen() != null) {
            tvLearnMore.setText(model.getKnowMoreScreen().getLinkTitle());
            tvLearnMore.setPaintFlags(tvLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        populateScopeList();
    }

    // Inflates one scope section per option; each section's radio group is kept by its name label.
    private void populateScopeList() {
        // With no options the method returns without touching the layout or the map, so earlier
        // sections and entries stay.
        if (ListUtils.isNotEmpty(model.getOptionList())) {
            radiogroupScopeListLayout.removeAllViews();
            boolean firstSection = true;
            if (scopeRadioGroups != null) {
                // The map is cleared together with the layout so it never holds groups from views
                // no longer on screen.
                scopeRadioGroups.clear();
            }
            for (GroupLabels groupLabel : model.getOptionList()) {

                // Inflated without a parent, then added to the container at the end of the loop
                // body.
                View ruleDetailSectionView = getActivity().getLayoutInflater().inflate(LayoutIds.item_auto_receptionist_scope, null);

                if (ruleDetailSectionView != null) {
                    /************************ Section separator visibility Logic *****************************/
                    View dradeNixSectionSeperator = ruleDetailSectionView.findViewById(ViewIds.section_separator);
                    // Only the first section hides its separator, so separators appear between
                    // sections but not above the first.
                    if (firstSection) {
                        dradeNixSectionSeperator.setVisibility(View.GONE);
                        firstSection = false;
                    } else {
                        dradeNixSectionSeperator.setVisibility(View.VISIBLE);
                    }

                    boolean sameGroupSelected = Boolean.FALSE;
                    boolean allGroupSelected = Boolean.FALSE;
                    // Only the exact lowercase "true" checks a radio: "True" or "yes" leaves it
                    // unchecked, and both radios stay unchecked when neither flag is "true".
                    if (!TextUtils.isEmpty(groupLabel.getSameGroup()) && "true".equals(groupLabel.getSameGroup())) {
                        sameGroupSelected = Boolean.TRUE;
                    }
                    if (!TextUtils.isEmpty(groupLabel.getAllGroup()) && "true".equals(groupLabel.getAllGroup())) {
                        allGroupSelected = Boolean.TRUE;
                    }

                    MVBTextView tvName = ruleDetailSectionView.findViewById(ViewIds.tv_scope_name);
                    RadioGroup dynamicGroup = ruleDetailSectionView.findViewById(ViewIds.radio_group_scope);
                    RadioButton rdSameGroup = dynamicGroup.findViewById(ViewIds.rb_same_group);
                    RadioButton rdAllGroups = dynamicGroup.findViewById(ViewIds.rb_all_groups);


                    tvName.setText(groupLabel.getNameLabel());

                    rdSameGroup.setTag(groupLabel.getNameLabel());
                    rdSameGroup.setText(groupLabel.getSameGroupLabel());
                    rdSameGroup.setChecked(sameGroupSelected);

                    rdAllGroups.setText(groupLabel.getAllGroupLabel());
                    rdAllGroups.setChecked(allGroupSelected);
                    rdAllGroups.setTag(groupLabel.getNameLabel());

                    // Stored under the name label so collectScopeSelections can find this group
                    // when the request is built.
                    scopeRadioGroups.put(groupLabel.getNameLabel(), dynamicGroup);

                    radiogroupScopeListLayout.addView(ruleDetailSectionView);

                }
            }
        }
    }

    private void setupTimeZoneSpinner(List<TimeZoneInfo> detailEntries) {
        // An empty list leaves the spinner without an adapter.
        if (ListUtils.isNotEmpty(detailEntries)) {
            ArrayList<String> displayTimeZoneNameList = new ArrayList<>();
            displayTimeZoneNameList.clear();

            // The selection is the position of the last entry whose time zone equals the model's
            // routing mode ignoring case, or 0 when none match. Example: entries with time zones
            // "A", "B", "C" and routing mode "b" select position 1.
            int selectedItemPosition = 0;
            for (int i = 0; i < detailEntries.size(); i++) {
                displayTimeZoneNameList.add(detailEntries.get(i).getDisplayName());
                if (detailEntries.get(i).getTimeZone().equalsIgnoreCase(model.getRoutingMode())) {
                    selectedItemPosition = i;
                }
            }

            SpinnerNewDesignWithoutHintText timeZoneAdapter = new SpinnerNewDesignWithoutHintText(getActivity(), displayTimeZoneNameList);
            spnTimeZone.setAdapter(timeZoneAdapter);
            spnTimeZone.setSelection(selectedItemPosition);
        }
    }

    private class GroupNameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Recomputed on each change to the name field, enabling or disabling the right button.
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class CalledIdTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Same check as for the name field, so editing either input re-evaluates both.
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title and status are updated on every resume, but only when the host is a
        // ContainerBaseActivity.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).setActionBarTitle(model.getScreenTitle(), model.getScreenTitleStatus(),
                    Constants.showCart, Constants.cartCount);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a repeated onStart does not register twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


}
