/*
 * Parses the same way as its base class, but createOptionModel supplies a LoginOtpScreen, so
 * buildOtpOption fills and returns that subtype.
 */
package spoc2;

import com.fenlato.data.spoc.LoginOtpScreen;
import com.fenlato.data.spoc.OTPOptionModel;

import app.converter.GsonUtils;
import app.response.ui3.FooterUiResponse;

public class OtpOptionProvider extends OtpOptionBaseProvider {

    @Override
    public OTPOptionModel parseModel(String input) {

        FooterUiResponse response = GsonUtils.fromJson(FooterUiResponse.class,
                input);

        return response == null ? null : buildOtpOption(response);
    }

    @Override
    public LoginOtpScreen createOptionModel(){

        return new LoginOtpScreen();
    }
}
