/*
 * Builds the registration-confirmation model from JSON parsed as a ButtonUiResponse. Banner,
 * header and buttons go through inherited helpers; then the code sets a banner title and icon from
 * the action map, the field hints, the completion message and the user id. The result is kept in
 * the regConfirmationModel field as well as returned. Null comes back when parsing yields null or
 * the UI container is absent.
 */
package spoc2;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SPOCRegConfirmationModel;
import com.fenlato.net.tos.common.BasePageResponse;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.ui3.ButtonUiResponse;

public class RegConfirmationProvider  extends AbstractModelMapper {

    private SPOCRegConfirmationModel regConfirmationModel;

    /**
     * The null check here guards buildRegConfirmation, which dereferences its argument at once.
     */
    private BaseModel assignRegConfirmation(ButtonUiResponse registration) {

        if (registration == null){
            return null;
        }

        regConfirmationModel = buildRegConfirmation(registration);
        return regConfirmationModel;
    }

    @Override
    public BaseModel parseModel(String input) {

        ButtonUiResponse button = GsonUtils.fromJson(ButtonUiResponse.class,
                input);
        return assignRegConfirmation(button);
    }

    /**
     * Public, and takes an already parsed response. It does not check its argument for null
     * itself, so a direct caller must pass a non-null response.
     */
    public SPOCRegConfirmationModel buildRegConfirmation(ButtonUiResponse registration) {

        regConfirmationModel = new SPOCRegConfirmationModel();

        BasePageResponse pageResponse = registration.getUiContainer();

        if (pageResponse == null){
            return null;
        }

        applyBanner(registration,regConfirmationModel);
        applyHeader(pageResponse,regConfirmationModel);
        applyButtons(pageResponse,regConfirmationModel);

        if(registration.getActionMap() != null){

            regConfirmationModel.setBannerInfoTitle(registration.getActionMap().getTitle());

            // The icon_thank_48x48 drawable is set only when the status equals "success", ignoring
            // case. Any other or empty status leaves the icon unset, while the title is still
            // copied.
            if (!TextUtils.isEmpty(registration.getActionMap().getStatus())
                    && registration.getActionMap().getStatus().equalsIgnoreCase("success")){

                regConfirmationModel.setBannerInfoIconInfo(R.drawable.icon_thank_48x48);
            }
        }

        regConfirmationModel.setTitle(registration.getUiContainer().getUiTitle());
        regConfirmationModel.setUserIdHint(registration.getUiContainer().getUserIdLabel());
        regConfirmationModel.setPasswordHint(registration.getUiContainer().getPasswordLabel());
        regConfirmationModel.setCompleteMsg(registration.getUiContainer().getCompleteMessage());
        regConfirmationModel.setUserId(pageResponse.getUserId2());

        return  regConfirmationModel;
    }
}
