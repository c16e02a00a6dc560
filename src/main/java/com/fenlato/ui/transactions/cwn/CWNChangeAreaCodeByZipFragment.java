/*
 * Lets the user enter a five-digit zip code for the new area code, then submits an area-code
 * change request built from the screen model and that zip, with city and state left empty. The
 * model is taken from the arguments only when it has the expected type, and screenModel stays null
 * otherwise. Submit tracks the field length on each text change, and the link switches to the
 * state and city flow through the presenter. A sticky landing-screen event pops back to the
 * landing screen and reposts that event's screen-switch event; events arrive only between onStart
 * and onStop.
 */
package com.fenlato.ui.transactions.cwn;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByZipScreenModel;
import com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

import app.lineupdate.AddressRequest;
import app.lineupdate.AreaCodeChangeRequest;
import app.transactions.routing.TransactionResultPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CWNChangeAreaCodeByZipFragment extends AppHeaderFooterFragment implements TextWatcher {
    @BindView(R.id.cwnZipCode) public CustomEditText cwnZipCode;
    @BindView(R.id.cwnChangeAreaCodeLocationByCityState)
    public MVBTextView cwnChangeAreaCodeLocationByCityState;
    protected EventBus eventBus;
    protected CWNChangeAreaCodeByZipScreenModel screenModel;
    TransactionResultPresenter transactionsPresenter;

    /**
     * Packs the model under "extra_params", the same key that loadFragmentArguments reads.
     */
    public static CWNChangeAreaCodeByZipFragment newInstance(BaseModel baseModel) {
        CWNChangeAreaCodeByZipFragment fragment = new CWNChangeAreaCodeByZipFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.cwn_change_area_code_by_zip_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            Parcelable comingParcelable = getArguments().getParcelable("extra_params");
            // Any other parcelable under the key is ignored, leaving screenModel null.
            if (comingParcelable instanceof CWNChangeAreaCodeByZipScreenModel) {
                screenModel = (CWNChangeAreaCodeByZipScreenModel) comingParcelable;
            }
        }
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        cwnZipCode.setValuestoLayout(screenModel.getZipCodeLbl(), screenModel.getZipCodeLbl());
        if (screenModel.getChangeStateCityButton() != null) {
            cwnChangeAreaCodeLocationByCityState.setText(screenModel.getChangeStateCityButton().getTitle());
            cwnChangeAreaCodeLocationByCityState.setPaintFlags(cwnChangeAreaCodeLocationByCityState.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public String getTitle() {
        // Returns an empty title when the model or its page title is missing.
        return (screenModel != null && !TextUtils.isEmpty(screenModel.getPageTitle())) ? screenModel.getPageTitle() : "";
    }

    @Override
    protected void initialiseView(View v) {
        setDataOnUi();
        setListeners();
        cwnZipCode.setInputTypetoEditText("number");
        // Caps the field at five characters, the exact length that submitButtonEnable requires.
        cwnZipCode.setMaxLength(5);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setListeners() {
        cwnZipCode.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluated on every edit, so deleting a digit disables submit again.
        primaryButton.setEnabled(submitButtonEnable());
    }

    /**
     * Example: "1234" gives false and "12345" gives true; because of the trim, surrounding spaces
     * do not count toward the five.
     */
    protected boolean submitButtonEnable() {
        return (cwnZipCode.getEditTextValue().trim().length() == 5);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void setErrorMessage(Map<String, String> errormap) {
        // The sticky error is removed first so it is not delivered again on the next onStart.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if (errormap.containsKey("errorMsg")) {
            // The rejected zip is cleared and the message is shown on the field itself.
            cwnZipCode.setEdiTTextValue("");
            cwnZipCode.setErrorInfo(errormap.get("errorMsg"));
        }
    }

    /**
     * Switches to the state and city flow; unlike the link on the other screen, this lookup sends
     * no zip, city or state.
     */
    @OnClick(R.id.cwnChangeAreaCodeLocationByCityState) public void onClickLink() {
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setMtn(screenModel.getMtn());
        addressRequest.setAccountNo(screenModel.getAccountNo());
        addressRequest.setEcpdId(screenModel.getEcpdId());
        addressRequest.setNonGeoIndicator("N");
        addressRequest.setMtnStatus(screenModel.getMtnStatus());
        addressRequest.setFraudIndicator(screenModel.getFraudIndicator());
        addressRequest.setInit("N");
        transactionsPresenter.fetchCityList(screenModel.getChangeStateCityButton(), addressRequest);
    }

    /**
     * Sticky, so a landing model posted while the fragment is stopped still arrives after onStart;
     * it is removed at once so it is handled only a single time.
     */
    @Subscribe(sticky = true)
    public void onChangWirelessNumberLandingScreen(ChangeWirelessNumberLandingScreenModel landingScreenModel) {
        eventBus.removeStickyEvent(ChangeWirelessNumberLandingScreenModel.class);
        if (getFragmentManager() != null) {
            // Flag 1 pops the landing entry inclusively. executePendingTransactions finishes the
            // pop synchronously, so the screen switch posted next happens after this fragment is
            // gone.
            getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        // Posted even when there is no fragment manager, in which case nothing was popped.
        eventBus.post(landingScreenModel.buildScreenSwitcherEvent());
    }

    /**
     * Sends the typed zip with empty city and state through fetchSuccessByContact, using the
     * model's primary button action.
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
        areaCodeChangeRequest.setZip(cwnZipCode.getEditTextValue());
        areaCodeChangeRequest.setCity("");
        areaCodeChangeRequest.setState("");
        areaCodeChangeRequest.setSubscriberFirstName(screenModel.getSubscriberFirstName());
        areaCodeChangeRequest.setSubscriberLastName(screenModel.getSubscriberLastName());
        areaCodeChangeRequest.setInit("N");
        transactionsPresenter.fetchSuccessByContact(screenModel.getPrimaryButton(), areaCodeChangeRequest);
    }

    @OnClick(R.id.leftButton) public void onClickCancel() {
        // Same inclusive pop as the landing-screen handler, but without flushing pending
        // transactions.
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a double registration; onStop unregisters, so no events arrive while
        // the fragment is stopped.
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
}
