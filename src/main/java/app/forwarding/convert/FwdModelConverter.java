/*
 * Reads a JSON payload into a UsageContainer and builds a UserFeatureForwardInitModel.
 * convertModel creates the model in the result field and sets the destination number and user id
 * with empty-string fallbacks. It adds a know-more screen when the subtitle map has a learnMore
 * entry, applies the inherited header and buttons, and adds one LinkItemModel per forwarding
 * option. applyKnowMore and addOptions write into the result field, so they depend on convertModel
 * having assigned it first.
 */
package app.forwarding.convert;

import android.text.TextUtils;

import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.util.Logger;

import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.callforward.model.CallForwardFeature;
import app.callforward.model.CallForwardGroup;
import app.callforwarding.model.LinkItemModel;
import app.callforwarding.model.UserFeatureForwardInitModel;
import app.converter.GsonUtils;
import ui.layout.UsageContainer;
import util.ListUtils;
import util.MapUtils;

public class FwdModelConverter extends AbstractModelMapper {

    /**
     * Holds the model from the latest conversion that passed the null checks. A null payload or
     * container returns null without clearing it.
     */
    private UserFeatureForwardInitModel result;

    private static final String TAG = "d";

    private UserFeatureForwardInitModel convertModel(UsageContainer msg) {

        if (msg == null) {
            return null;
        }

        CallForwardGroup group = msg.getUiContainer();
        if (group == null) {
            return null;
        }

        String title = "";
        if (msg.getUiHeaderTitle() != null) {
            title = msg.getUiHeaderTitle().getTitle();
        }

        result = new UserFeatureForwardInitModel(title);

        if (!TextUtils.isEmpty(group.getGroupId())) {
            result.setDestinationNumber(group.getGroupId());
        } else {
            result.setDestinationNumber("");
        }

        if (!TextUtils.isEmpty(group.getUserId2())) {
            result.setUserId(group.getUserId2());
        } else {
            result.setUserId("");
        }
        // Only the learnMore entry is used. An empty map or a missing key leaves the know-more
        // screen unset.
        Map<String, GuidedPromoDetails> detailsMap = msg.getUiSubTitle();
        if (MapUtils.isNotEmpty(detailsMap)) {
            applyKnowMore(detailsMap.get("learnMore"));
        }

        this.applyHeader(group, result);
        this.applyButtons(group, result);

        addOptions(group);

        return result;
    }

    @Override
    public UserFeatureForwardInitModel parseModel(String pPayload) {
        Logger.d(TAG, "call forwarding init model convert.");
        UsageContainer response = GsonUtils.fromJson(UsageContainer.class, pPayload);
        return convertModel(response);
    }

    private void addOptions(CallForwardGroup group) {

        List<CallForwardFeature> list = group.getCallForwardingOptions();

        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (final CallForwardFeature entry : list) {
            // Each feature becomes a LinkItemModel with its title, feature id and page link. A
            // null or empty option list adds nothing.
            LinkItemModel item = new LinkItemModel();
            item.setTitle(entry.getTitle());
            item.setFeatureId(entry.getFeatureId());
            item.setPageLink(entry.getPageLink());
            result.addItem(item);
        }

    }

    private void applyKnowMore(GuidedPromoDetails pDetails) {
        if (pDetails == null) {
            return;
        }
        // The screen is built by the inherited helper using the okButton key.
        KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(pDetails, "okButton");
        result.setKnowMoreScreen(knowMoreModel);
    }
}
