/*
 * Reads a JSON payload into an OfferContainer and builds a SpecificForwardInitModel from its
 * CallForwardNumberGroup. convertGroup stores the new model in the result field and fills the
 * forward name and user id with empty-string fallbacks. It then applies the inherited header and
 * buttons, copies the line list and sets several text fields. addOptions writes into that field,
 * so it must run after convertGroup has created the model.
 */
package app.forwarding.convert;

import android.text.TextUtils;

import com.fenlato.ui.util.Logger;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.callforward.model.CallForwardLine;
import app.callforward.model.CallForwardNumberGroup;
import app.callforwarding.model.SpecificForwardInitModel;
import app.converter.GsonUtils;
import ui.layout.OfferContainer;
import util.ListUtils;

public class SpecificFwdConverter extends AbstractModelMapper {

    /**
     * Replaced on each conversion that passes the null checks. The earlier model stays referenced
     * until then.
     */
    private SpecificForwardInitModel result;

    private static final String TAG = "e";

    private SpecificForwardInitModel convertGroup(OfferContainer msg) {

        if (msg == null) {
            return null;
        }

        CallForwardNumberGroup group = msg.getUiContainer();
        if (group == null) {
            return null;
        }

        String title = "";
        if (msg.getUiHeaderTitle() != null) {
            title = msg.getUiHeaderTitle().getTitle();
        }

        // A non-empty resource id is passed to the constructor. Otherwise only the title is
        // passed.
        if (!TextUtils.isEmpty(msg.getResourceId())) {
            result = new SpecificForwardInitModel(title, msg.getResourceId());
        } else {
            result = new SpecificForwardInitModel(title);
        }

        if (!TextUtils.isEmpty(group.getGroupId())) {
            result.setForwardName(group.getGroupId());
        } else {
            result.setForwardName("");
        }

        if (!TextUtils.isEmpty(group.getUserId2())) {
            result.setUserId(group.getUserId2());
        } else {
            result.setUserId("");
        }

        this.applyHeader(group, result);

        this.applyButtons(group, result);

        addOptions(group);

        result.setDestinationNumber(group.getLineHint());
        result.setSourceNumber(group.getLineTxt());
        result.setStatus(group.getCallFwdSubmitLink());
        result.setMode(group.getFeatureId());

        result.setExtraInfo(group.getNoResultFoundMsg());

        return result;
    }

    @Override
    public SpecificForwardInitModel parseModel(String pPayload) {
        Logger.d(TAG, "call forwarding specific fwd init convert.");
        OfferContainer response = GsonUtils.fromJson(OfferContainer.class, pPayload);
        return convertGroup(response);
    }

    private void addOptions(CallForwardNumberGroup group) {
        List<CallForwardLine> list = group.getLineList();
        // A null or empty line list adds no items.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Each line becomes a new CallForwardLine that carries only the title, subtitle and active
        // flag.
        for (final CallForwardLine entry : list) {
            CallForwardLine item = new CallForwardLine();
            item.setTitle(entry.getTitle());
            item.setSubTitle(entry.getSubTitle());
            item.setActive(entry.isActive());
            result.addItem(item);
        }
    }
}
