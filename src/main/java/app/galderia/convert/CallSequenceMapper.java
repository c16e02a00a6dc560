/*
 * Parses the page JSON into a GaldeRiaSequenceWrapper and copies its ui container onto a new
 * CallingSequenceModel. Header status is copied only when the header block exists. The
 * select-lines action comes from findAction under "selectAvalLinesButton". The "learnMore" linked
 * entry, when present, becomes the know-more screen.
 */
package app.galderia.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.galderia.GaldeRiaSequenceResponse;
import app.miberel.CallingSequenceModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import uicontainer.GaldeRiaSequenceWrapper;
import util.MapUtils;

import java.util.Map;

/**
 * Maps the hunt group calling sequence page into a CallingSequenceModel for
 * GaldeRiaCallingSequenceFragment.
 */
public class CallSequenceMapper extends AbstractModelMapper {

    /**
     * Replaced by each parse; it refers to the most recently built model.
     */
    private CallingSequenceModel model;

    @Override
    public CallingSequenceModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(GaldeRiaSequenceWrapper.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private CallingSequenceModel buildModel(GaldeRiaSequenceWrapper page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GaldeRiaSequenceResponse container = page.getUiContainer();

        // An absent header gives an empty title rather than null, and the same check then guards
        // the status copy.
        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new CallingSequenceModel(title);
        if (page.getUiHeaderTitle() != null) {
            model.setStatus(page.getUiHeaderTitle().getStatus());
        }
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        // The setter names do not match the container fields they receive; for example, the
        // selected-lines label goes into setHoldMusic. The screen has to read each value through
        // these setter names.
        model.setSequenceName(container.getCallSeqLabel());
        model.setNumbers(container.getCallSeqList());
        model.setPrompt(container.getCallSeq());
        model.setFallback(container.getSequenceLabel());
        model.setStrategy(container.getSequenceMessage());
        model.setHoldMusic(container.getSelectedLinesLabel());
        model.setVoicemail(container.getSelectedLines());
        model.setAgents(container.getSelectedLinesList());
        model.setAction(findAction(container, "selectAvalLinesButton"));
        // These go back with the requests: group id, phone number, name, caller id and time zone.
        model.setRingTime(container.getGroupId());
        model.setPhoneNumber(container.getPhoneNumber());
        model.setAnnouncement(container.getGaldeRiaName());
        model.setGreeting(container.getCallerId());
        model.setSchedule(container.getTimeZone());

        Map<String, GuidedPromoDetails> promos = page.getLinkedUi();
        // Both the map and the entry are checked, so a map holding only other keys leaves the
        // know-more screen unset.
        if (MapUtils.isNotEmpty(promos) && promos.get("learnMore") != null) {
            model.setKnowMoreScreen(toKnowMoreModel(promos.get("learnMore")));
        }
        return model;
    }
}
