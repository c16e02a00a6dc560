/*
 * Parses the calling line ID JSON through a PageContainer into a GarteRenIdModel, returning null
 * when the page or its ui container is absent. buildModel copies the session id, group id and
 * label texts, then adds each entry of the extension list as a section, in list order. When the
 * page's linked ui map holds a learnMore entry, it converts that entry with the inherited
 * toKnowMoreModel and sets both the know-more screen and its link title.
 */
package app.garteren.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.callerid.GarteRenIdModel;
import app.converter.GsonUtils;
import app.garteren.ExtGarteRen;
import app.garteren.GarteRenIdResponse;
import app.layout.PageContainer;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import util.ListUtils;
import util.MapUtils;

import java.util.Map;

/**
 * Maps the calling line ID page into a GarteRenIdModel for FragGarteRenIdInitScreen.
 */
public class GarteRenIdConverter extends AbstractModelMapper {

    private GarteRenIdModel model;

    @Override
    public GarteRenIdModel parseModel(String json) {
        return buildModel(GsonUtils.fromJson(PageContainer.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private GarteRenIdModel buildModel(PageContainer page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        GarteRenIdResponse container = page.getUiContainer();

        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new GarteRenIdModel(title);

        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setJSessionIdMobileApp(container.getJsessionId());
        // The group id is sent back with each request, the screen reads it as the footer.
        model.setFooter(container.getGroupId());
        model.setTitle(container.getGarteRenIdText());
        model.setDescription(container.getExtGarteRenIdLabel());
        model.setHeader6(container.getGroupCallingIdLabel());
        model.setActionLabel(container.getGarteRenIdPhoneNumber());
        // A null search info leaves the search link unset instead of failing.
        if (container.getSearchInfo() != null) {
            model.setSearchLink(container.getSearchInfo().getPageLink());
        }
        // A null or empty extension list adds no sections.
        if (ListUtils.isNotEmpty(container.getExtGarteRenIdList())) {
            for (ExtGarteRen extGarteRen : container.getExtGarteRenIdList()) {
                model.addSection(extGarteRen);
            }
        }

        // Both the map check and the key check run before toKnowMoreModel; with no learnMore
        // entry, the know-more screen and learn-more label stay unset.
        Map<String, GuidedPromoDetails> promos = page.getLinkedUi();
        if (MapUtils.isNotEmpty(promos) && promos.get("learnMore") != null) {
            KnowMoreModel knowMore = toKnowMoreModel(promos.get("learnMore"));
            model.setKnowMoreScreen(knowMore);
            model.setLearnMore(knowMore.getLinkTitle());
        }
        return model;
    }
}
