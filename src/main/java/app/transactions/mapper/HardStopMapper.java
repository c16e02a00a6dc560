/*
 * Turns a JSON menu response into a HardStopModel that carries an alert message and a transaction
 * type. parseModel deserializes a MenuContainerResponse, and mapHardStop returns null for a null
 * response. buildHardStop fills the model from the inner AlertResponse after the inherited
 * applyHeader and applyButtons have run.
 */
package app.transactions.mapper;

import app.base3.AbstractModelMapper;
import app.container5.MenuContainerResponse;
import app.converter.GsonUtils;
import app.feature.AlertResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.HardStopModel;

public class HardStopMapper extends AbstractModelMapper {

    /**
     * Holds the model from the last build, and each parse overwrites it.
     */
    private HardStopModel hardStopModel;

    private BaseModel mapHardStop(MenuContainerResponse menuContainerResponse) {
        if(menuContainerResponse == null) {
            return null;
        }
        hardStopModel = buildHardStop(menuContainerResponse);

        return hardStopModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return mapHardStop(GsonUtils.fromJson(MenuContainerResponse.class, json));
    }

    /**
     * Uses the title-taking constructor only when a header title exists. Returns null when the
     * AlertResponse is absent, by which point the field has already been replaced by the new
     * model.
     */
    public HardStopModel buildHardStop(MenuContainerResponse menuContainerResponse) {
        if(menuContainerResponse.getUiHeaderTitle() != null)
            hardStopModel = new HardStopModel(menuContainerResponse.getUiHeaderTitle().getTitle());
        else
            hardStopModel = new HardStopModel();

        AlertResponse alertResponse = menuContainerResponse.getUiContainer();
        if(alertResponse == null){
            return null;
        }
        applyHeader(alertResponse, hardStopModel);
        applyButtons(alertResponse, hardStopModel);

        hardStopModel.setMessage(alertResponse.getMessage());
        hardStopModel.setMtn(alertResponse.getMobileNumber());
        hardStopModel.setAccountNo(alertResponse.getAccountNo());
        hardStopModel.setUserId(alertResponse.getUserId());
        hardStopModel.setTransType(alertResponse.getTransType());


        return hardStopModel;
    }
}
