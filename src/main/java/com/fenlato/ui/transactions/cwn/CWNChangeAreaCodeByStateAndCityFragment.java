/*
 * Lets the user pick a new area-code location by choosing a state from a spinner and then a city
 * from an autocomplete list, then submits an area-code change request built from the screen model
 * and those choices. The screen model comes from the fragment arguments and feeds the labels and
 * every request. Picking a real state sends a city-list request through the presenter, and the
 * reply comes back as a sticky event bus post that onCityListReceived uses to fill cityList and
 * set up the autocomplete. Submit stays disabled until the city text exactly matches a loaded city
 * or a suggestion is picked, and events arrive only between onStart and onStop.
 */
package com.fenlato.ui.transactions.cwn;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.forgotusername.CaptchaImageModel;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByStateAndCityScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomSpinnerAdapterNewDesign;

import util.ListUtils;
import analytics.BaseLibUtil;
import app.lineupdate.AddressRequest;
import app.lineupdate.AreaCodeChangeRequest;
import app.transactions.routing.TransactionResultPresenter;
import spoc.SpocVerificationHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CWNChangeAreaCodeByStateAndCityFragment extends AppHeaderFooterFragment implements TextWatcher {
    @BindView(R.id.autocompleteCWNCityList) AppCompatAutoCompleteTextView autocompleteCWNCityList;
    @BindView(R.id.cwnStateSpinner) Spinner cwnStateSpinner;
    @BindView(R.id.cwnStateSpinnerLabel) MVBTextView cwnStateSpinnerLabel;
    @BindView(R.id.cwnCitySpinnerLabel) MVBTextView cwnCitySpinnerLabel;
    @BindView(R.id.cwnChooseLocationByZipCode) MVBTextView cwnChooseLocationByZipCode;
    @BindView(R.id.cwnErrorMessage) MVBTextView cwnErrorMessage;

    /**
     * Injected through the members injector, along with eventBus and transactionsPresenter.
     */
    SpocVerificationHandler sPOCVerificationLandingPresenter;
    EventBus eventBus;
    TransactionResultPresenter transactionsPresenter;
    private CWNChangeAreaCodeByStateAndCityScreenModel screenModel;
    /**
     * City names from the latest city-list event; afterTextChanged matches the typed text against
     * this list to decide whether submit is enabled.
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * Spinner entries: a leading placeholder followed by the model's states, so a spinner position
     * is one higher than the same state's index in the model list.
     */
    private List<String> stateList = new ArrayList<>();
    /**
     * Text of the chosen spinner entry; it stays null until a non-placeholder state is picked, and
     * it is sent both in the city lookup and in the submit request.
     */
    private String selectedState;


    /**
     * Packs the model under "extra_params", the same key that loadFragmentArguments reads back.
     */
    public static CWNChangeAreaCodeByStateAndCityFragment newInstance(BaseModel baseModel){
        CWNChangeAreaCodeByStateAndCityFragment fragment = new CWNChangeAreaCodeByStateAndCityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.cwn_change_area_code_by_state_city_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // screenModel stays null when the fragment has no arguments.
        if(getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        cityList.clear();
        stateList.clear();
        // Submit starts disabled; only afterTextChanged and the city item click turn it back on.
        primaryButton.setEnabled(false);
        if(screenModel != null && screenModel.getStateList() != null){
            // Example: model states [A, B] give stateList [Select a State, A, B]; an empty model
            // list gives an empty spinner with no placeholder.
            for (int item = 0; item < screenModel.getStateList().size(); item ++){
                // the spinner starts with a placeholder entry
                if(item == 0){
                    stateList.add("Select a State");
                }
                stateList.add(screenModel.getStateList().get(item));
            }

        }
        CustomSpinnerAdapterNewDesign customSpinnerAdapter = new CustomSpinnerAdapterNewDesign(getActivity(), stateList);
        cwnStateSpinner.setAdapter(customSpinnerAdapter);
        cwnStateSpinnerLabel.setText(screenModel.getStateLbl());
        cwnCitySpinnerLabel.setText(screenModel.getCityLbl());
        if(!ListUtils.isEmpty(cityList)){
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_list_items_1, cityList);
            autocompleteCWNCityList.setAdapter(adapter);
        }
        autocompleteCWNCityList.setHint("Select a City");
        autocompleteCWNCityList.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if(screenModel.getChangeZipCodeButton() != null){
            cwnChooseLocationByZipCode.setText(screenModel.getChangeZipCodeButton().getTitle());
            // The underline is OR-ed into the existing paint flags, so any other flags already set
            // on the view are kept.
            cwnChooseLocationByZipCode.setPaintFlags(cwnChooseLocationByZipCode.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
    @Override
    public String getTitle() {
        // Falls back to an empty title when the model or its page title is missing.
        return (screenModel != null && !TextUtils.isEmpty(screenModel.getPageTitle())) ? screenModel.getPageTitle() : "";
    }

    @Override
    protected void initialiseView(View v) {
        setDataOnUi();
        setListeners();
        // Reports a metric keyed by this class's simple name; the error and city-list handlers
        // make the same call.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setListeners() {
        // The fragment itself is the text watcher, and only its afterTextChanged does any work.
        autocompleteCWNCityList.addTextChangedListener(this);
        cwnStateSpinner.setOnItemSelectedListener(new SwnStateSpinner());
    }

    /**
     * Builds an address lookup for the selected state with getCities set to "Y" and sends it
     * through the presenter. The reply arrives as the sticky event handled by onCityListReceived.
     * Nothing is sent when the model has no state/city page link.
     */
    public void getCityCorrespondingToTheSelectedState() {
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setMtn(screenModel.getMtn());
        addressRequest.setAccountNo(screenModel.getAccountNo());
        addressRequest.setEcpdId(screenModel.getEcpdId());
        addressRequest.setNonGeoIndicator("N");
        addressRequest.setMtnStatus(screenModel.getMtnStatus());
        addressRequest.setMtnStatus(screenModel.getMtnStatus());
        addressRequest.setFraudIndicator(screenModel.getFraudIndicator());
        addressRequest.setZip(screenModel.getZip());
        addressRequest.setCity(screenModel.getCity());
        addressRequest.setState(screenModel.getState());
        // Only selectedState changes between calls; every other field is copied from the screen
        // model or fixed.
        addressRequest.setStateSelected(selectedState);
        addressRequest.setGetCities("Y");
        addressRequest.setInit("N");
        if(screenModel.getStateCityPageLnk() != null) {
            transactionsPresenter.fetchCityList(screenModel.getStateCityPageLnk(), addressRequest);
        }
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {
        // Removing the sticky error first keeps it from being delivered again when the fragment
        // registers in the next onStart.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // Without an "errorMsg" key, the error view keeps its current visibility and text.
        if (errorMap.containsKey("errorMsg")) {
            cwnErrorMessage.setVisibility(View.VISIBLE);
            cwnErrorMessage.setText(errorMap.get("errorMsg"));
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @OnClick(R.id.leftButton) public void onClickCancel() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named landing entry is popped
        // together with everything above it.
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
    }

    /**
     * Zip is sent empty because the location is given by the city text and selectedState; the
     * request goes out with the model's primary button action.
     */
    @OnClick(R.id.rightButton) public void onClickSubmit() {
        AreaCodeChangeRequest areaCodeChangeRequest = new AreaCodeChangeRequest();
        areaCodeChangeRequest.setChangeAreaCode("Y");
        areaCodeChangeRequest.setMtn(screenModel.getMtn());
        areaCodeChangeRequest.setMtnStatus(screenModel.getMtnStatus());
        areaCodeChangeRequest.setAccountNo(screenModel.getAccountNo());
        areaCodeChangeRequest.setEcpdId(screenModel.getEcpdId());
        areaCodeChangeRequest.setNonGeoIndicator("N");
        areaCodeChangeRequest.setMtnStatus(screenModel.getMtnStatus());
        areaCodeChangeRequest.setFraudIndicator(screenModel.getFraudIndicator());
        areaCodeChangeRequest.setZip("");
        // The city is the trimmed field text, not an entry looked up in cityList.
        areaCodeChangeRequest.setCity(autocompleteCWNCityList.getText().toString().trim());
        areaCodeChangeRequest.setState(selectedState);
        areaCodeChangeRequest.setSubscriberFirstName(screenModel.getSubscriberFirstName());
        areaCodeChangeRequest.setSubscriberLastName(screenModel.getSubscriberLastName());
        areaCodeChangeRequest.setInit("N");
        transactionsPresenter.dismissContact(screenModel.getPrimaryButton(), areaCodeChangeRequest);
    }

    /**
     * Switches to the zip-code flow. The lookup goes out with the model's change-zip-code button
     * action instead of the state/city page link, and it carries no selected state or getCities
     * flag.
     */
    @OnClick(R.id.cwnChooseLocationByZipCode) public void onClickLink() {

        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setMtn(screenModel.getMtn());
        addressRequest.setAccountNo(screenModel.getAccountNo());
        addressRequest.setEcpdId(screenModel.getEcpdId());
        addressRequest.setNonGeoIndicator("N");
        addressRequest.setMtnStatus(screenModel.getMtnStatus());
        addressRequest.setFraudIndicator(screenModel.getFraudIndicator());
        addressRequest.setZip((screenModel.getZip()));
        addressRequest.setCity(screenModel.getCity());
        addressRequest.setState(screenModel.getState());
        addressRequest.setInit("N");
        transactionsPresenter.fetchCityList(screenModel.getChangeZipCodeButton(),addressRequest);
    }

    /**
     * Sticky, so a city list posted while the fragment is stopped is still delivered once it
     * registers again in onStart. Removing the sticky event right away keeps the same list from
     * arriving twice.
     */
    @Subscribe(sticky = true)
    public void onCityListReceived(CWNChangeAreaCodeByStateAndCityScreenModel screenModel){
        eventBus.removeStickyEvent(CWNChangeAreaCodeByStateAndCityScreenModel.class);
        // Cleared first, so a null model or null list leaves cityList empty rather than keeping
        // the previous state's cities.
        cityList.clear();
        if (screenModel != null && screenModel.getCityList() != null) {
            cityList.addAll(screenModel.getCityList());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_list_items_1, cityList);
        autocompleteCWNCityList.setAdapter(adapter);

        // Picking a suggestion enables submit directly, without waiting for the text check in
        // afterTextChanged.
        autocompleteCWNCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                primaryButton.setEnabled(true);
                cwnCitySpinnerLabel.setVisibility(View.VISIBLE);
            }
        });
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Maps spinner position to behaviour: position 0 is the placeholder and hides the city field
     * and label, while any higher position records the state and requests its cities.
     */
    private class SwnStateSpinner implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (cwnStateSpinner.getSelectedItemPosition() > 0) {
                // Clearing the city first means a city chosen for the old state cannot be
                // submitted with the new one; afterTextChanged then re-checks the empty text
                // against cityList.
                autocompleteCWNCityList.setText("");
                selectedState = cwnStateSpinner.getSelectedItem().toString();
                getCityCorrespondingToTheSelectedState();
                autocompleteCWNCityList.setVisibility(View.VISIBLE);
                cwnCitySpinnerLabel.setVisibility(View.VISIBLE);
            } else if (cwnStateSpinner.getSelectedItemPosition() == 0) {
                autocompleteCWNCityList.setVisibility(View.GONE);
                cwnCitySpinnerLabel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a double registration on repeated onStart calls; onStop unregisters,
        // so no events arrive while the fragment is stopped.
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
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Exact, case-sensitive match: with cityList [Dallas], typing "dallas" or "Dallas " leaves
        // submit disabled, while "Dallas" enables it.
        boolean contains = cityList.contains(autocompleteCWNCityList.getText().toString());
        primaryButton.setEnabled(contains);
    }
}
