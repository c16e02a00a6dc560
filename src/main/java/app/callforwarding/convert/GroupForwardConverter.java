package app.callforwarding.convert;

import app.base3.AbstractModelMapper;
import app.callforward.ForwardingSettingsData;
import app.converter.GsonUtils;
import app.forwarding.model.GroupForwardingInfoModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import responses3.UiContainerLayout;
import util.MapUtils;

/**
 * Converts the response into the group forwarding model displayed on the UI
 * for the group forwarding call features.
 **/

public class GroupForwardConverter extends AbstractModelMapper {

    /**
     * Tag passed to Logger for messages from this converter.
     */
    private static final String LOG_TAG = "b";


    /**
     * Set by convert and read by applyLearnMore, so an instance handles one parse at a time. A
     * second call replaces the model the first one is still filling.
     */
    private GroupForwardingInfoModel groupForwardingInfoModel;

    /**
     * Returns null when the layout or its container is missing, and in that case the model field
     * is not replaced.
     */
    private GroupForwardingInfoModel convert(UiContainerLayout _base) {

        if (_base == null) return null;


        ForwardingSettingsData _data = _base.getUiContainer();
        if (_data == null) return null;

        // Stays empty when the header is absent, so the model always gets a title argument. A
        // header with a null title still passes null.
        String _title = "";

        // get the header of the screen
        if (_base.getHeader() != null) {
            _title = _base.getHeader().getTitle();
        }

        groupForwardingInfoModel = new GroupForwardingInfoModel(_title);


        // set the User id if information is available
        if (!android.text.TextUtils.isEmpty(_data.getUserId())) {
            // An empty or null user id leaves the model's user id at its default.
            groupForwardingInfoModel.setUserId(_data.getUserId());
        }

        // set the group id if information is available
        if (!android.text.TextUtils.isEmpty(_data.getGroupId())) {
            // An empty or null group id becomes an empty description, never null.
            groupForwardingInfoModel.setDescription(_data.getGroupId());
        } else {
            groupForwardingInfoModel.setDescription("");
        }




        applyHeader(_data, groupForwardingInfoModel);

        applyButtons(_data, groupForwardingInfoModel);

        groupForwardingInfoModel.setPrimaryLabel(_data.getGroupName());
        groupForwardingInfoModel.setPhoneNumber(_data.getPhoneNumber());
        groupForwardingInfoModel.setNote(_data.getFeatureSettingsLbl());
        groupForwardingInfoModel.setHint(_data.getForwardToPhoneNumberLbl());
        groupForwardingInfoModel.setErrorMessage(_data.getForwardToPhoneNumber());
        groupForwardingInfoModel.setRule(_data.getSearchInfo());

        //set the SERVICE ACTIVE QUESTION one by one to model

        groupForwardingInfoModel.setRoutingTarget(_data.getServiceActiveQuestionLbl());
        groupForwardingInfoModel.setForwardLabel(_data.getAlwaysLbl());
        groupForwardingInfoModel.setRequired(_data.isAlwaysEnabled());

        groupForwardingInfoModel.setDestinationNumber(_data.getSelectScheduleLbl());
        groupForwardingInfoModel.setVisible(_data.isSelectScheduleEnabled());

        groupForwardingInfoModel.setActionLabel(_data.getBusinessScheduleLbl());
        groupForwardingInfoModel.setSummary(_data.getFeatureName());
        groupForwardingInfoModel.setSecondaryLabel(_data.getBusinessSch());

        groupForwardingInfoModel.setFooterLabel(_data.getHolidayScheduleLbl());
        groupForwardingInfoModel.setPrompt(_data.getHolidaySch());

        groupForwardingInfoModel.setConfirmText(_data.getSelectedLinesLbl());

        groupForwardingInfoModel.setCancelText(_data.getSelectedLinesMsg());
        groupForwardingInfoModel.setOptions(_data.getBusinessSchList());
        groupForwardingInfoModel.setChoices(_data.getHolidaySchList());

        groupForwardingInfoModel.setLineItems(_data.getSelectedLinesList());
        groupForwardingInfoModel.setSubtitle(_data.getNightForwardingStatus());


        // lines label falls back to an empty string when missing
        if (!android.text.TextUtils.isEmpty(_data.getLinesLbl())) {
            groupForwardingInfoModel.setHeader7(_data.getLinesLbl());
        } else {

            groupForwardingInfoModel.setHeader7("");
        }


        // learn more promo details, if any
        Map<String, GuidedPromoDetails> _actionsMap = _base.getGuidedPromoMap();
        // Only the "learnMore" entry is used, and other promo keys are ignored.
        if (MapUtils.isNotEmpty(_actionsMap)) {
            // Must run after the model is created above, because applyLearnMore writes into that
            // field.
            applyLearnMore(_actionsMap.get("learnMore"));
        }


        // select available lines button as the primary action
        Action selectAction = findAction(_data, "selectAvalLinesButton");
        groupForwardingInfoModel.setPrimaryAction(selectAction);

        // preview holiday schedule button as the tertiary action
        Action holidayAction = findAction(_data, "previewHolidaySchButton");
        groupForwardingInfoModel.setTertiaryAction(holidayAction);

        // preview business schedule button as the secondary action
        Action busAction = findAction(_data, "previewBusSchButton");
        groupForwardingInfoModel.setSecondaryAction(busAction);

        return groupForwardingInfoModel;

    }


    /**
     * Builds the know more screen from the learn more promo details and sets it on the model.
     */
    private void applyLearnMore(GuidedPromoDetails _base) {

        // With no "learnMore" entry the know more screen stays unset on the model.
        if (_base == null) {
            return;
        }


        KnowMoreModel _knowMoreModel = toKnowMoreModelWithAction(_base, "closeButton");

        groupForwardingInfoModel.setKnowMoreScreen(_knowMoreModel);
    }

    @Override
    public GroupForwardingInfoModel parseModel(String data) {

        Logger.d(LOG_TAG, "Group Forwarding Info  model convert.");
        // pass the data to the gson so that we can easily parse the data
        UiContainerLayout _base = GsonUtils.fromJson(UiContainerLayout.class, data);

        return convert(_base);
    }

}
