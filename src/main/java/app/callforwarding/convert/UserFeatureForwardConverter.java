/*
 * Maps a JSON response onto a LineSearchModel in the same way as the ABN details converter.
 * parseModel deserializes into UiContainerConfig, convertNullable stops on null, and convert fills
 * the model from the header title and the LineSelectionData container after applyHeader and
 * applyButtons. It copies fewer fields than that converter and sets no primary or secondary
 * action.
 */
package app.callforwarding.convert;

import app.base3.AbstractModelMapper;
import app.callforward.LineSelectionData;
import app.converter.GsonUtils;
import app.forwarding.model.LineSearchModel;
import com.fenlato.data.common.BaseModel;
import responses3.UiContainerConfig;

/**
 * Converts the line selection response into the line search model displayed on the UI.
 */

public class UserFeatureForwardConverter extends AbstractModelMapper {

    /**
     * convert is public and does not check its argument, so parseModel goes through this guard.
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



    public LineSearchModel convert(UiContainerConfig _base) {

        LineSearchModel _callforwardABNDetailsModel;

        // A missing header gives a model built with the no-argument constructor, with no title.
        if (_base.getHeader() != null) {
            _callforwardABNDetailsModel = new LineSearchModel(
                    _base.getHeader().getTitle());
        } else {
            _callforwardABNDetailsModel = new LineSearchModel();
        }

        LineSelectionData _data = _base.getUiContainer();


        // A missing container yields null even though a model with the header title was already
        // created.
        if (_data == null) return null;

        applyHeader(_data, _callforwardABNDetailsModel);
        applyButtons(_data, _callforwardABNDetailsModel);

        // Each setter on these lines takes the getter beside it even though the names differ, for
        // example the max-select value feeds the result label and the group id feeds the search
        // text, so a rename on either side must keep these pairings.
        _callforwardABNDetailsModel.setResultLabel(_data.getMaxSelect());
        _callforwardABNDetailsModel.setSearchText(_data.getGroupId());
        _callforwardABNDetailsModel.setPhoneNumber(_data.getPhoneNumber());
        _callforwardABNDetailsModel.setResults(_data.getAvailableLinesList());
        _callforwardABNDetailsModel.setHeading(_data.getSearchTxtLbl());
        _callforwardABNDetailsModel.setSubheading(_data.getNoResultFoundMsg());
        _callforwardABNDetailsModel.setExactMatch(_data.isEnableMultiSelect());
        _callforwardABNDetailsModel.setUserId(_data.getUserId());

        return _callforwardABNDetailsModel;

    }

}
