/*
 * Parses a JSON string into a DeviceContainerWidget and copies its AutoAttendantSettings into a
 * VelraTraDetails. buildModel creates the model, stores it in the model field and fills the scalar
 * fields with empty-string fallbacks. It then calls addKnowMore, addLinks and addContacts, which
 * write into that field rather than taking the model as a parameter. A null container or a null
 * settings object makes parseModel return null.
 */
package receptionist.model;

import android.text.TextUtils;

import app.velratra.VelraTraDetails;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model3.AutoAttendantSettings;
import app.model3.GroupLabels;
import app.model3.TimeZoneInfo;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;
import java.util.List;
import java.util.Map;
import ui.container.DeviceContainerWidget;
import util.ListUtils;
import util.MapUtils;

/**
 * Turns the JSON for one receptionist's detail screen into VelraTraDetails. The helpers
 * below write into the model field.
 */
public class ReceptionistListMapper extends AbstractModelMapper {

    private static final String TAG = "d";
    /**
     * Shared with the add helpers, so it must be assigned before they run. Each parseModel call
     * replaces it, so an instance keeps only the last built model.
     */
    private VelraTraDetails model;

    @Override
    public VelraTraDetails parseModel(String jsonStr) {
        Logger.d(TAG, "auto receptionist list model convert.");
        DeviceContainerWidget container = GsonUtils.fromJson(DeviceContainerWidget.class, jsonStr);
        return buildModel(container);
    }

    private VelraTraDetails buildModel(DeviceContainerWidget container) {
        if (container == null) {
            return null;
        }
        AutoAttendantSettings item = container.getContainer();
        if (item == null) {
            return null;
        }

        // Both start as empty strings, so a missing header title gives "" rather than null. When
        // the header title exists, its own values are used even if they are null.
        String headerStr = "";
        String screenTitle = "";
        if (container.getUiHeaderTitle() != null) {
            headerStr = container.getUiHeaderTitle().getTitle();
            screenTitle = container.getUiHeaderTitle().getScreenTitleStatus();
        }
        model = new VelraTraDetails(headerStr);

        // Unlike the fields below, userId is left untouched when the id is null or empty, so it
        // keeps whatever the constructor gave it.
        if (!TextUtils.isEmpty(item.getUserId2())) {
            model.setUserId(item.getUserId2());
        }
        model.setScreenTitleStatus(screenTitle);

        // Each block below turns a null or empty source string into "" via TextUtils.isEmpty. The
        // getter and setter names do not line up: for example, getCallerIdLabel feeds setTimeZone
        // and getScopeLabel feeds setCallerId, so check both sides when moving a field.
        if (!TextUtils.isEmpty(item.getAutoRecepName())) {
            model.setAccountType(item.getAutoRecepName());
        } else {
            model.setAccountType("");
        }

        if (!TextUtils.isEmpty(item.getGroupId())) {
            model.setHeaderText(item.getGroupId());
        } else {
            model.setHeaderText("");
        }

        if (!TextUtils.isEmpty(item.getPhoneNumber())) {
            model.setPhoneNumber(item.getPhoneNumber());
        } else {
            model.setPhoneNumber("");
        }

        if (!TextUtils.isEmpty(item.getAutoRecepNameLabel())) {
            model.setContactName(item.getAutoRecepNameLabel());
        } else {
            model.setContactName("");
        }

        if (!TextUtils.isEmpty(item.getCallerId())) {
            model.setGreetingMessage(item.getCallerId());
        } else {
            model.setGreetingMessage("");
        }

        if (!TextUtils.isEmpty(item.getCallerIdLabel())) {
            model.setTimeZone(item.getCallerIdLabel());
        } else {
            model.setTimeZone("");
        }

        if (!TextUtils.isEmpty(item.getTimeZone())) {
            model.setRoutingMode(item.getTimeZone());
        } else {
            model.setRoutingMode("");
        }

        if (!TextUtils.isEmpty(item.getTimeZoneLabel())) {
            model.setVoicemailText(item.getTimeZoneLabel());
        } else {
            model.setVoicemailText("");
        }

        if (!TextUtils.isEmpty(item.getScopeLabel())) {
            model.setCallerId(item.getScopeLabel());
        } else {
            model.setCallerId("");
        }

        // Only the "learnMore" entry of the map is used. If that key is absent, get returns null
        // and addKnowMore does nothing.
        Map<String, GuidedPromoDetails> linkMap = container.getUiSubTitle();
        if (MapUtils.isNotEmpty(linkMap)) {
            addKnowMore(linkMap.get("learnMore"));
        }

        applyHeader(item, model);
        applyButtons(item, model);

        addLinks(item.getTimeZoneList());
        addContacts(item.getScopeList());

        return model;
    }

    private void addKnowMore(GuidedPromoDetails promo) {
        if (promo == null) {
            return;
        }
        KnowMoreModel knowMoreModel = toKnowMoreModel(promo);
        model.setKnowMoreScreen(knowMoreModel);
    }

    /**
     * Copies the display name and time zone of each entry into a new TimeZoneInfo and adds it to
     * the model in list order. A null or empty list adds nothing.
     */
    private void addLinks(List<TimeZoneInfo> linkList) {
        if (ListUtils.isEmpty(linkList)) {
            return;
        }
        for (TimeZoneInfo item : linkList) {
            TimeZoneInfo entry = new TimeZoneInfo();

            entry.setDisplayName(item.getDisplayName());
            entry.setTimeZone(item.getTimeZone());

            model.addDetailEntry(entry);
        }
    }


    /**
     * Builds a new GroupLabels for each source entry with five label fields, storing each null or
     * empty value as "". The options are added in list order, so two contacts give two options.
     */
    private void addContacts(List<GroupLabels> contactList) {
        if (ListUtils.isEmpty(contactList)) {
            return;
        }
        for (GroupLabels contact : contactList) {

            GroupLabels option = new GroupLabels();

            option.setAllGroup(TextUtils.isEmpty(contact.getAllGroup()) ? "" : contact.getAllGroup());
            option.setAllGroupLabel(TextUtils.isEmpty(contact.getAllGroupLabel()) ? "" : contact.getAllGroupLabel());
            option.setSameGroupLabel(TextUtils.isEmpty(contact.getSameGroupLabel()) ? "" : contact.getSameGroupLabel());
            option.setSameGroup(TextUtils.isEmpty(contact.getSameGroup()) ? "" : contact.getSameGroup());
            option.setNameLabel(TextUtils.isEmpty(contact.getNameLabel()) ? "" : contact.getNameLabel());

            model.addOption(option);
        }
    }
}
