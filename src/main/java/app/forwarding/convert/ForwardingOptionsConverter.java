/*
 * Reads a JSON payload into a PlanContainer with GsonUtils and maps it onto an
 * AbnForwardDetailsModel. parseModel hands the parsed object to convertNullable, which returns
 * null for a null container and otherwise calls convertModel. convertModel takes the header title,
 * applies the inherited button and header helpers, copies each option into a fresh
 * CallForwardOption, and then copies the group's scalar fields.
 */
package app.forwarding.convert;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.callforward.model.CallForwardOption;
import app.callforward.model.CallForwardOptionGroup;
import app.callforwarding.model.AbnForwardDetailsModel;
import app.converter.GsonUtils;
import ui.layout.PlanContainer;

public class ForwardingOptionsConverter extends AbstractModelMapper {

    private static final String TAG = "a";

    private BaseModel convertNullable(final PlanContainer pPlan) {
        if (pPlan == null) {
            return null;
        }
        return convertModel(pPlan);
    }

    /**
     * Precondition: msg must not be null, and convertNullable checks this before the call. A
     * missing UI container gives null.
     */
    public AbnForwardDetailsModel convertModel(PlanContainer msg) {
        CallForwardOptionGroup group = msg.getUiContainer();
        if (group == null) {
            return null;
        }

        // The title stays empty when the header title object is absent.
        String title = "";
        if (msg.getUiHeaderTitle() != null) {
            title = msg.getUiHeaderTitle().getTitle();
        }

        AbnForwardDetailsModel result = new AbnForwardDetailsModel(title);

        this.applyButtons(group, result);
        this.applyHeader(group, result);

        // add enteries
        List<CallForwardOption> options = group.getOptionList();
        // A null option list is only logged, and the model is still returned with no entries.
        if (options == null) {
            Logger.d(TAG, "Empty option list received from server. Wrong data");
        } else {
            // Each option is copied into a new object that carries only its title, key, enabled
            // flag and text-box flag, so other fields of the server option do not reach the model.
            for (final CallForwardOption option : options) {
                CallForwardOption item = new CallForwardOption();
                item.setTitle(option.getTitle());
                item.setOptionKey(option.getOptionKey());
                item.setEnabled(option.isEnabled());
                item.setShowTextBox(option.isShowTextBox());
                result.addEntry(item);
            }
        }

        result.setAlternateStatus(group.getFeatureId());
        result.setDestinationNumber(group.getGroupId());
        result.setForwardStatus(group.getFwdPhoneNoTxt());
        result.setPhoneNumber(group.getPhoneNumber());
        result.setSourceNumber(group.getOptionTxt());
        result.setUserId(group.getUserId2());
        result.setForwardType(group.getActive());
        result.setForwardMode(group.getForwardToPhoneNumber());

        return result;
    }

    @Override
    public BaseModel parseModel(String pPayload) {
        PlanContainer response = GsonUtils.fromJson(PlanContainer.class, pPayload);
        return convertNullable(response);
    }
}
