/*
 * Builds an EnterOTPModel for the code-entry screen from JSON parsed as a HeaderUiResponse, whose
 * UI container holds the OTP entry data. It copies the session, title, user id, buttons, the
 * "resendVerifyButton" action and the input hint into the model. Null is returned when parsing
 * yields null or the container is missing.
 */
package spoc2;

import android.text.TextUtils;

import com.fenlato.data.spoc.EnterOTPModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.registration.OtpEntryResponse;
import app.response.ui3.HeaderUiResponse;

public class EnterOtpProvider extends AbstractModelMapper {

    private EnterOTPModel createEnterOtpModel(HeaderUiResponse headerUiResponse){

        OtpEntryResponse otpEntryResponse = headerUiResponse.getUiContainer();

        if (otpEntryResponse == null){
            return null;
        }

        EnterOTPModel enterOTPModel = null;

        // A non-empty resource id goes to the two-argument constructor with an empty first
        // argument; otherwise the no-argument constructor is used.
        if (!TextUtils.isEmpty(headerUiResponse.getResourceId())){
            enterOTPModel = new EnterOTPModel("",
                    headerUiResponse.getResourceId());
        }else{
            enterOTPModel = new EnterOTPModel();
        }

        enterOTPModel.setjSession(otpEntryResponse.getJsessionId());
        enterOTPModel.setHeader(otpEntryResponse.getUiTitle());
        enterOTPModel.setUserId(otpEntryResponse.getUserId2());

        // A non-empty value is stored and also appended to the subtitle after one space, so
        // subtitle "Sent to" and value "x" give "Sent to x". Otherwise the subtitle is used alone.
        if (!TextUtils.isEmpty(otpEntryResponse.getValue())){
            enterOTPModel.setValue(otpEntryResponse.getValue());
            enterOTPModel.setSubHeader(otpEntryResponse.getUiSubTitle()+
                    " "+otpEntryResponse.getValue());
        }else{
            enterOTPModel.setSubHeader(otpEntryResponse.getUiSubTitle());
        }

        applyButtons(otpEntryResponse,enterOTPModel);
        enterOTPModel.setResend(findAction(otpEntryResponse,
                "resendVerifyButton"));
        enterOTPModel.setHint(otpEntryResponse.getEnterOtpLabel());


        return enterOTPModel;
    }


    @Override
    public EnterOTPModel parseModel(String input) {

        HeaderUiResponse response = GsonUtils.fromJson(HeaderUiResponse.class,
                input);

        return response == null ? null : createEnterOtpModel(response);
    }
}
