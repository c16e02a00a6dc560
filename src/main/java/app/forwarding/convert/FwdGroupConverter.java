/*
 * Reads a JSON payload into a BannerContainer and builds a GroupForwardInitModel from its UI
 * container. convertGroup creates the model, stores it in the result field and then fills it:
 * group name and user id with empty-string fallbacks, an optional select action, the inherited
 * header and buttons, copied line items and several text fields. addOptions and setLinkAction
 * write into that field, so they only work after convertGroup has assigned it. The field keeps the
 * most recent model between calls.
 */
package app.forwarding.convert;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.callforward.model.CallForwardLine;
import app.callforward.model.CallForwardLineGroup;
import app.callforwarding.model.GroupForwardInitModel;
import app.converter.GsonUtils;
import ui.layout.BannerContainer;
import util.ListUtils;
import util.MapUtils;

public class FwdGroupConverter extends AbstractModelMapper {
    private static final String TAG = "c";

    /**
     * Set anew on each conversion that gets past the null checks. A null container leaves the
     * previous model here while parseModel returns null.
     */
    private GroupForwardInitModel result;

    private GroupForwardInitModel convertGroup(BannerContainer msg) {
        if (msg == null) {
            return null;
        }
        CallForwardLineGroup group = msg.getUiContainer();
        if (group == null) {
            return null;
        }

        String title = "";
        if (msg.getUiHeaderTitle() != null) {
            title = msg.getUiHeaderTitle().getTitle();
        }

        // A non-empty resource id selects the two-argument constructor. A null or empty id uses
        // the title-only constructor.
        if (!TextUtils.isEmpty(msg.getResourceId())) {
            result = new GroupForwardInitModel(title, msg.getResourceId());
        } else {
            result = new GroupForwardInitModel(title);
        }

        if (!TextUtils.isEmpty(group.getGroupId())) {
            result.setGroupName(group.getGroupId());
        } else {
            result.setGroupName("");
        }

        if (!TextUtils.isEmpty(group.getUserId2())) {
            result.setUserId(group.getUserId2());
        } else {
            result.setUserId("");
        }

        // Only the viewSettingsButton entry is used. If that key is absent, the lookup yields null
        // and setLinkAction sets no select action.
        HashMap<String, PromoAction> actionMap = group.getActionMap();
        if (MapUtils.isNotEmpty(actionMap)) {
            setLinkAction(actionMap.get("viewSettingsButton"));
        }
        this.applyHeader(group, result);
        this.applyButtons(group, result);

        addOptions(group);

        result.setSourceNumber(group.getGroupFwdTxt());
        result.setStatus(group.getLineHint());
        result.setDestinationNumber(group.getLineTxt());
        result.setMode(group.getCallFwdSubmitLink());
        result.setTypeName(group.getFeatureId());

        result.setExtraInfo(group.getNoResultFoundMsg());

        return result;
    }

    @Override
    public GroupForwardInitModel parseModel(String pPayload) {
        Logger.d(TAG, "call forwarding group fwd init convert.");
        BannerContainer response = GsonUtils.fromJson(BannerContainer.class, pPayload);
        return convertGroup(response);
    }

    private void addOptions(CallForwardLineGroup group) {
        List<CallForwardLine> list = group.getLineList();
        // A null or empty line list adds no items.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Each line is copied into a new CallForwardLine that carries only the title, subtitle and
        // active flag.
        for (final CallForwardLine entry : list) {
            CallForwardLine item = new CallForwardLine();
            item.setTitle(entry.getTitle());
            item.setSubTitle(entry.getSubTitle());
            item.setActive(entry.isActive());
            result.addItem(item);
        }
    }

    private void setLinkAction(PromoAction pActionLink) {
        if (pActionLink == null) {
            return;
        }
        // The action is built from the promo link's page link and title and is stored as the
        // model's select action.
        Logger.d(TAG, "LinkAction info : " + pActionLink.getTitle());
        Action select = new Action();
        select.setResourceUrl(pActionLink.getPageLink());
        select.setTitle(pActionLink.getTitle());
        result.setSelectAction(select);
    }
}
