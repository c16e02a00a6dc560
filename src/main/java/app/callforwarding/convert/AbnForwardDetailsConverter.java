/*
 * Turns a JSON response into an AvailableLinesModel for the line selection screen. parseModel
 * deserializes the text into UiContainerConfig with GsonUtils, and convertNullable returns null
 * when that gives nothing. Otherwise convert builds the model from the header title and the
 * LineSelectionData container. The inherited applyHeader and applyButtons run before the field
 * copies, and the select-all and clear-all actions are looked up by key through findAction.
 */
package app.callforwarding.convert;

import app.base3.AbstractModelMapper;
import app.callforward.LineSelectionData;
import app.converter.GsonUtils;
import app.forwarding.model.AvailableLinesModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;
import responses3.UiContainerConfig;

/**
 * Converts the line selection response into the presentation model displayed on the UI.
 */

public class AbnForwardDetailsConverter extends AbstractModelMapper {

    /**
     * Stands between parseModel and convert, because convert reads its argument without a null
     * check.
     */
    private BaseModel convertNullable(UiContainerConfig _base) {

        if (_base == null) {
            return null;
        }
        return convert(_base);
    }

    @Override
    public BaseModel parseModel(String data) {
        UiContainerConfig _main = GsonUtils.fromJson(UiContainerConfig.class, data);

        return convertNullable(_main);
    }



    public AvailableLinesModel convert(UiContainerConfig _base) {

        // The model is created before the container is checked, so a response without a container
        // still builds a titled model that is then thrown away.
        AvailableLinesModel _callforwardABNDetailsModel;

        if (_base.getHeader() != null) {
            _callforwardABNDetailsModel = new AvailableLinesModel(
                    _base.getHeader().getTitle());
        } else {
            _callforwardABNDetailsModel = new AvailableLinesModel();
        }

        LineSelectionData _data = _base.getUiContainer();


        // When there is no container, parseModel returns null, just as it does when parsing gives
        // nothing.
        if (_data == null) return null;

        applyHeader(_data, _callforwardABNDetailsModel);
        applyButtons(_data, _callforwardABNDetailsModel);

        _callforwardABNDetailsModel.setLineName(_data.getGroupId());
        _callforwardABNDetailsModel.setExtension(_data.getMaxSelect());
        _callforwardABNDetailsModel.setPhoneNumber(_data.getPhoneNumber());
        // The selected-lines text goes through Utility.getValue and is not copied directly like
        // the other fields.
        _callforwardABNDetailsModel.setSearchQuery(Utility.getValue(_data.getSelectedLinesTxt()));
        _callforwardABNDetailsModel.setLines(_data.getAvailableLinesList());
        _callforwardABNDetailsModel.setGroupName(_data.getSearchTxtLbl());
        _callforwardABNDetailsModel.setDestination(_data.getNoResultFoundMsg());
        _callforwardABNDetailsModel.setSelected(_data.isEnableMultiSelect());
        _callforwardABNDetailsModel.setEnabled(_data.isShowSelectAllButton());
        // These key strings must match the button ids in the response; whatever findAction returns
        // for each key is stored as is.
        _callforwardABNDetailsModel.setPrimaryAction(findAction(_data,"selectAllButton"));
        _callforwardABNDetailsModel.setSecondaryAction(findAction(_data,"clearAllButton"));
        _callforwardABNDetailsModel.setUserId(_data.getUserId());


        return _callforwardABNDetailsModel;

    }

}
