/*
 * Lets the user pick a new area code by state and city. setDataOnUi fills the state spinner from
 * the model with a leading placeholder. Choosing a real state requests that state's cities, and
 * the sticky AALSelectCityListModel event loads them into cityList and the autocomplete field. The
 * primary button stays disabled until the typed text exactly matches a loaded city or a suggestion
 * is tapped. onClickSubmit sends the area-code change with the chosen state and city, onClickLink
 * requests the zip-code route, and cancel pops back to the landing screen.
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

import analytics.BaseLibUtil;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentManager;

import app.lineupdate.AddressRequest;
import app.lineupdate.AreaCodeChangeRequest;
import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.forgotusername.CaptchaImageModel;
import com.fenlato.data.transactions.cwn.AALSelectCityListModel;
import com.fenlato.data.transactions.cwn.ChangeStateAndCityScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomSpinnerAdapterNewDesign;

import spoc.SpocVerificationHandler;

import util.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Purpose: View that is responsible for showing change area code by state and city screen.
 *
 */

public class ChangeStateAndCityScreenFragment extends AppHeaderFooterFragment implements
        TextWatcher {
    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static final String EXTRA_PARAM = "extra_params";
    /**
     * Placeholder placed at spinner position 0; the spinner listener treats that position as no
     * state chosen.
     */
    private static final String DEFAULT_SPINNER_SELECT_STATE = "Select a State";
    private ChangeStateAndCityScreenModel screenModel;
    /**
     * Null until a state past the placeholder is picked; both the city request and the submit
     * request send whatever it holds.
     */
    private String selectedState;
    /**
     * Filled only by onCityListReceived; afterTextChanged checks typed text against it to enable
     * submit.
     */
    private List<String> cityList = new ArrayList<>();
    private List<String> stateList = new ArrayList<>();


    /**
     * Set by dependency injection in injectForDI, before the view is initialised.
     */
    TransactionResultPresenter transactionsPresenter;
    EventBus eventBus;
    SpocVerificationHandler sPOCVerificationLandingPresenter;


    @BindView(R.id.cwnCitySpinnerLabel)
    MVBTextView cwnCitySpinnerLabel;
    @BindView(R.id.cwnStateSpinnerLabel)
    MVBTextView cwnStateSpinnerLabel;
    @BindView(R.id.cwnStateSpinner)
    Spinner cwnStateSpinner;
    @BindView(R.id.cwnChooseLocationByZipCode)
    MVBTextView cwnChooseLocationByZipCode;
    @BindView(R.id.cwnErrorMessage)
    MVBTextView cwnErrorMessage;
    @BindView(R.id.autocompleteCWNCityList)
    AppCompatAutoCompleteTextView autocompleteCWNCityList;


    public static ChangeStateAndCityScreenFragment newInstance(BaseModel model) {
        ChangeStateAndCityScreenFragment fragment = new ChangeStateAndCityScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARAM, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clearing cityList and disabling the primary button means submit cannot be enabled until a
     * fresh city list arrives.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        cityList.clear();
        stateList.clear();
        primaryButton.setEnabled(false);
        // The placeholder is added only inside the loop, so it appears only when the model has
        // states. For example, ["CA","NY"] becomes ["Select a State","CA","NY"], while an empty
        // list leaves the spinner empty.
        if ((screenModel != null) && (screenModel.getStateList() != null)) {
            for (int i = 0; i < screenModel.getStateList().size(); i++) {
                if (i == 0) {
                    stateList.add(DEFAULT_SPINNER_SELECT_STATE);

                }
                stateList.add(screenModel.getStateList().get(i));
            }
        }

        CustomSpinnerAdapterNewDesign spinnerAdapter = new CustomSpinnerAdapterNewDesign(getActivity(),
                stateList);
        cwnStateSpinner.setAdapter(spinnerAdapter);
        cwnStateSpinnerLabel.setText(screenModel.getStateLbl());
        cwnCitySpinnerLabel.setText(screenModel.getCityLbl());
        if (ListUtils.isNotEmpty(cityList)) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout
                    .simple_list_items_1, cityList);
            autocompleteCWNCityList.setAdapter(adapter);
        }
        // Shows a Done action on the keyboard for the city field.
        autocompleteCWNCityList.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (screenModel.getChangeZipCodeButton() != null) {
            cwnChooseLocationByZipCode.setText(screenModel.getChangeZipCodeButton().getTitle());
            // The OR keeps the existing paint flags and adds the underline so the text looks like
            // a link.
            cwnChooseLocationByZipCode.setPaintFlags(cwnChooseLocationByZipCode.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Needs an exact, case-sensitive match of the whole text, without trimming. With "Austin"
        // loaded, "Austin" enables submit, but "austin", "Aus" or "Austin " leave it disabled.
        boolean buttonState = cityList.contains(autocompleteCWNCityList.getText().toString());
        primaryButton.setEnabled(buttonState);
    }


    /**
     * Builds a request for the cities of selectedState, with getCities "Y" and init "N", carrying
     * the line's current details from the model. Nothing is sent when the model has no state-city
     * link. The result comes back as the sticky AALSelectCityListModel event.
     */
    public void getCityCorrespondingToTheSelectedState() {
        AddressRequest request = new AddressRequest();
        request.setMtn(screenModel.getMtn());
        request.setAccountNo(screenModel.getAccountNo());
        request.setEcpdId(screenModel.getEcpdId());
        request.setNonGeoIndicator("N");
        request.setMtnStatus(screenModel.getMtnStatus());
        request.setMtnStatus(screenModel.getMtnStatus());
        request.setFraudIndicator(screenModel.getFraudIndicator());
        request.setZip(screenModel.getZip());
        request.setCity(screenModel.getCity());
        request.setState(screenModel.getState());
        request.setStateSelected(selectedState);
        request.setGetCities("Y");
        request.setInit("N");
        if (screenModel.getStateCityPageLnk() != null) {
            transactionsPresenter.fetchCityList(screenModel.getStateCityPageLnk(),
                    request);
        }

    }


    @Override
    public String getTitle() {
        // Falls back to an empty title when the model or its page title is missing.
        if (screenModel != null && !TextUtils.isEmpty(screenModel
                .getPageTitle())) {
            return screenModel.getPageTitle();
        } else {
            return "";
        }
    }

    @Override
    protected void initialiseView(View view) {
        // The UI is filled before listeners are attached, so the spinner adapter and placeholder
        // are in place when the listener starts receiving selections.
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.cwn_change_area_code_by_state_city_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable(EXTRA_PARAM);
        }
    }

    /**
     * Being sticky, the event also reaches this method when it was posted before registration, on
     * the next register in onStart. Removing it first keeps it from being replayed on a later
     * start. A null model or null list yields an empty cityList, which keeps submit disabled.
     */
    @Subscribe(sticky = true)
    public void onCityListReceived(final AALSelectCityListModel aalSelectCityListModel) {


        eventBus.removeStickyEvent(AALSelectCityListModel.class);
        List<String> cityNameList = new ArrayList<>();
        if (aalSelectCityListModel != null && aalSelectCityListModel.getCityList() != null) {
            cityNameList.addAll(aalSelectCityListModel.getCityList());
        }
        cityList.clear();
        cityList.addAll(cityNameList);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout
                .simple_list_items_1, cityNameList);
        autocompleteCWNCityList.setAdapter(adapter);
        // Tapping a suggestion enables submit directly and shows the city label.
        autocompleteCWNCityList.setOnItemClickListener((arg0, arg1, arg2, arg3) -> {
            primaryButton.setEnabled(true);
            cwnCitySpinnerLabel.setVisibility(View.VISIBLE);
        });
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }


    @OnClick
    public void onClickCancel() {
        // Pops down to and including the "changeWirelessNumberLandingScreen" entry, discarding
        // this screen and everything above it.
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @OnClick
    public void onClickSubmit() {
        // Zip is sent empty because the new location is given by state and city. The city is
        // trimmed here, even though the enable check in afterTextChanged compares untrimmed text.
        AreaCodeChangeRequest request = new AreaCodeChangeRequest();
        request.setChangeAreaCode("Y");
        request.setMtn(screenModel.getMtn());
        request.setMtnStatus(screenModel.getMtnStatus());
        request.setAccountNo(screenModel.getAccountNo());
        request.setEcpdId(screenModel.getEcpdId());
        request.setNonGeoIndicator("N");
        request.setMtnStatus(screenModel.getMtnStatus());
        request.setFraudIndicator(screenModel.getFraudIndicator());
        request.setZip("");
        request.setCity(autocompleteCWNCityList.getText().toString().trim());
        request.setState(selectedState);
        request.setSubscriberFirstName(screenModel.getSubscriberFirstName());
        request.setSubscriberLastName(screenModel.getSubscriberLastName());
        request.setInit("N");
        // The request goes to the presenter together with the model's primary button.
        transactionsPresenter.dismissContact(screenModel.getPrimaryButton(), request);
    }

    @OnClick
    public void onClickLink() {
        // Unlike the city request, this one has no selected state or getCities flag and is sent
        // with the change-zip-code button. It carries only the line's current location from the
        // model.
        AddressRequest request = new AddressRequest();
        request.setMtn(screenModel.getMtn());
        request.setAccountNo(screenModel.getAccountNo());
        request.setEcpdId(screenModel.getEcpdId());
        request.setNonGeoIndicator("N");
        request.setMtnStatus(screenModel.getMtnStatus());
        request.setFraudIndicator(screenModel.getFraudIndicator());
        request.setZip(screenModel.getZip());
        request.setCity(screenModel.getCity());
        request.setState(screenModel.getState());
        request.setInit("N");
        transactionsPresenter.fetchCityList(screenModel.getChangeZipCodeButton(), request);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMessageMap) {
        // The sticky ScreenLevelError is removed so it is not shown again on a later start. Only
        // the "errorMsg" entry is displayed; without that key the error view is left as it was.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if (errorMessageMap.containsKey("errorMsg"))
        {
            cwnErrorMessage.setVisibility(View.VISIBLE);
            cwnErrorMessage.setText(errorMessageMap.get("errorMsg"));
        }
    }

    @Override
    protected void setListeners() {
        // The fragment is its own text watcher, so each edit runs afterTextChanged.
        autocompleteCWNCityList.addTextChangedListener(this);
        // State selections are handled by the inner listener below.
        cwnStateSpinner.setOnItemSelectedListener(new SwnStateSpinner());
    }

    /**
     * Listener for the state spinner.
     */
    private class SwnStateSpinner implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
            // Position 0 is the placeholder. Any later position clears the typed city, which also
            // disables submit through afterTextChanged, then stores the state, requests its cities
            // and shows the city field. Reselecting the placeholder hides the city field and
            // label.
            if (cwnStateSpinner.getSelectedItemPosition() > 0) {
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
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
}
