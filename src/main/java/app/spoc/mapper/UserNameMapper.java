/*
 * Maps a set-user-name JSON response into a SetUserNameModel. parseModel deserializes with
 * GsonUtils, mapResponse returns null for a null response, and buildModel fills the header,
 * buttons, user name and its label.
 */
package app.spoc.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.registration.model.SetUserNameModel;
import app.uicontainer5.SetUserNameResponse;
import app.uicontainer5.payload.SetUserNamePage;

public class UserNameMapper extends AbstractModelMapper {



    /**
     * The model is created before the container check. When the container is null, that model is
     * discarded and null is returned.
     */
    private SetUserNameModel buildModel(SetUserNameResponse userNameResponse) {

        SetUserNameModel usernamemodel = new SetUserNameModel();

        SetUserNamePage userNamePage = userNameResponse.getUiContainer();
        if (userNamePage == null) {
            return null;
        }
        applyHeader(userNamePage,usernamemodel);
        applyButtons(userNamePage,usernamemodel);
        usernamemodel.setUserName(userNamePage.getUserName());
        usernamemodel.setUserNameLbl(userNamePage.getUserNameLbl());


        return usernamemodel;

    }

    private SetUserNameModel mapResponse(SetUserNameResponse response) {
        if (response == null) {
            return null;
        }

        return buildModel(response);
    }


    @Override
    public SetUserNameModel parseModel(String stringResponse) {
        SetUserNameResponse userNameResponse = GsonUtils.fromJson(SetUserNameResponse.class, stringResponse);
        return mapResponse(userNameResponse);
    }
}
