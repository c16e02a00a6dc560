/*
 * Runs a form for creating a group: a name field and a spinner filled from the model's admin ids,
 * with a submit button enabled only when the name is non-empty and the spinner is not on "select".
 * The CreateGroupModel comes from the fragment arguments and must be present before the view is
 * set up. Submit checks the name against the model's member ids and then sends a map through the
 * presenter. While started, the fragment takes a sticky landing response, which switches screens
 * and pops this fragment, and a sticky banner, which it shows.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import analytics.BaseLibUtil;

import app.group.model.CreateGroupModel;
import app.group.model.ManageGroupLandingModel;
import app.selravan.DradeNixActionDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBus;
import eventbus.Subscribe;

import resources.LayoutAndIdIds;

import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;

public class CreateGroupFragment extends DradeNixAppHeaderFooterFragment implements TextWatcher {

    @BindView
    CustomButtonNew rightButton;

    @BindView
    Spinner spnTimeZone;

    @BindView
    MVBTextView tvTimeZoneLbl, tvTimeZoneHintText, linkText;

    @BindView
    CustomEditText edtGroupName;

    /**
     * Registered in onStart and unregistered in onStop, so the subscriptions below fire only while
     * the fragment is started.
     */
    EventBus eventBus;

    DradeNixActionDispatcher presenter;

    public CreateGroupModel model;

    /**
     * Stores param under "extra_params". loadFragmentArguments reads it back as a
     * CreateGroupModel, so callers must pass that type.
     */
    public static CreateGroupFragment newInstance(BaseModel param) {
        CreateGroupFragment fragment = new CreateGroupFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_create_group;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectCreateGroupFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public String getTitle() {
        return model != null ? model.getScreenTitle() : null;
    }

    @Override
    public void hideUpdateBanner() {
        // Model must be non-null here. Its banner is cleared before the superclass hides the view.
        model.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View v) {
        setDataOnUi();
        setListeners();
        setLength();
        // Reports a metric named after this class's simple name.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Compares the trimmed name, ignoring case, with each entry of model.getMemberIds(). On the
     * first match it empties the field, hides the keyboard, shows model.getGroupId() as error text
     * and stops. For example, " Team " matches "team".
     */
    private boolean isDuplicateGroupName() {
        boolean isDuplicate = false;
        for (String val : model.getMemberIds()) {
            if (edtGroupName.getEditTextValue().trim().equalsIgnoreCase(val)) {
                edtGroupName.setEdiTTextValueWithoutClearFocus("");
                Utility.hideSoftKeyboard(getActivity());
                edtGroupName.setErrorInfoWithOrangeErrorTextColor(model.getGroupId());
                isDuplicate = true;
                break;
            }
        }


        return isDuplicate;
    }

    @Subscribe(sticky = true)
    public void manageGroupScreenResponseReceived(ManageGroupLandingModel model) {
        // Removing the sticky event first keeps it from being delivered again at the next
        // registration. Then the screen switch event is posted and this fragment is popped, with
        // pending transactions run at once.
        eventBus.removeStickyEvent(ManageGroupLandingModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    private void setLength() {
        edtGroupName.setFilter(CustomEditText.blockFewSpecialChars(), 80);
    }

    private void setDataOnUi() {
        // Assumes model is non-null. The learn-more link is shown, underlined, only when the model
        // has a learn-more screen.
        setHeaderFooter(model);
        if (model.getLearnMoreScreen() != null) {
            linkText.setVisibility(View.VISIBLE);
            linkText.setText(model.getLearnMoreScreen().getLinkTitle());
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        edtGroupName.setValuestoLayout(model.getGroupName(), model.getGroupName());
        tvTimeZoneLbl.setText(model.getOwnerId());
        SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getContext(), model.getAdminIds());
        spnTimeZone.setAdapter(adapter);
    }

    private boolean performButtonEnableValidation() {
        // Name length is checked untrimmed, so a name made only of spaces enables the button. The
        // spinner text is trimmed and compared with "select" ignoring case, so " Select " keeps
        // the button disabled.
        return edtGroupName.getEditTextValue().length() > 0 && !spnTimeZone.getSelectedItem().toString().trim().toLowerCase().equalsIgnoreCase("select");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) eventBus.register(this);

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
        rightButton.setEnabled(performButtonEnableValidation());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick
    public void onClick() {
        if (model.getLearnMoreScreen() != null) {
            // Passes the learn-more header and screen data as "header" and "message" and shows the
            // dialog under the tag "learnMore".
            Bundle value = new Bundle();
            value.putString("header", model.getLearnMoreScreen().getHeader());
            value.putString("message",model.getLearnMoreScreen().getScreenData());
            SPOCVerificationPasswordGuidelines fragment = new SPOCVerificationPasswordGuidelines();
            fragment.setArguments(value);
            fragment.show(getFragmentManager(),"learnMore");
        }
    }

    @OnClick
    public void onSubmitClicked() {
        if (!isDuplicateGroupName()) {
            // Pending banner callbacks are cancelled first. The map carries the current time in
            // milliseconds, the user id, the trimmed name and the trimmed spinner text. Nothing is
            // sent when the model has no primary button.
            successBannerHandler.removeCallbacks(run);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.clear();
            hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            hashMap.put("userId", model.getUserId());
            hashMap.put("groupName", edtGroupName.getEditTextValue().trim());
            hashMap.put("timeZone", spnTimeZone.getSelectedItem().toString().trim());
            if(model.getPrimaryButton()!=null) {
                presenter.submitWithMap(model.getPrimaryButton(), hashMap);
            }
        }
    }

    @OnClick
    public void onCancelClicked() {
        getFragmentManager().popBackStack();
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel banner) {
        // The sticky copy is removed first so it is not delivered again. A non-null banner is
        // stored on the model and shown for Constants.errorBannerDuration.
        eventBus.removeStickyEvent(BannerModel.class);
        if (banner != null) {
            model.setBanner(banner.getUpdateBanner());
            updateBanner(model, true, Constants.errorBannerDuration, successBannerHandler, run);
        }
    }

    @Override
    protected void setListeners() {
        edtGroupName.addTextChangedListener(this);
        // A spinner selection reruns the same enable check as typing, because either input can
        // change whether submit is allowed.
        spnTimeZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Utility.hideSoftKeyboard(getActivity());
                rightButton.setEnabled(performButtonEnableValidation());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


}
