/*
 * Maps a JSON string to a BrandSelectModel for a brand-selection screen. parseModel deserializes
 * the JSON into a PromoContainerWidget, and convertPage rejects null. buildPageModel then fills
 * the title, header, buttons and optional learn-more details. It stores the brand list twice: once
 * whole as the items, and once split by addPairedRows into rows of two. A widget with no container
 * yields null.
 */
package converter;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.device.BrandItem;
import app.device.BrandListModel;
import app.model.container3.PromoContainerWidget;
import app.screen6.BrandSelectModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import text.StringUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHubAlertsFragmentMembersInjector extends AbstractModelMapper {

    // Groups the non-null items into rows of two, keyed by their column index.
    private void addPairedRows(List<BrandItem> source, BrandSelectModel target) {
        // Each row map uses key 0 for the left item and key 1 for the right item.
        List<HashMap<Integer, BrandItem>> rows = new ArrayList<>();
        HashMap<Integer, BrandItem> row = new HashMap<>();

        if (source != null) {
            // column is the 1-based position inside the current row. Example: [A, null, B, C] puts
            // A at key 0, skips the null, puts B at key 1 and flushes {0:A,1:B}, then puts C at
            // key 0.
            int column = 1;
            for (int i = 0; i < source.size(); i++) {
                if (source.get(i) == null) {
                    continue;
                }
                row.put(column - 1, source.get(i));
                if (column % 2 == 0) {
                    rows.add(row);
                    row = new HashMap<>();
                    column = 1;
                } else {
                    column++;
                }
            }
            // With an odd number of non-null items, the last half-filled row is still kept, as
            // with {0:C} above.
            if (!row.isEmpty()) {
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                // The rows are appended to any rows the model already holds; nothing is replaced.
                target.getRowItem().addAll(rows);
            }
        }
    }

    private BrandSelectModel buildPageModel(PromoContainerWidget container) {
        String title = container.getPageDetails() != null
                && StringUtils.isNotEmpty(container.getPageDetails().getTitle())
                ? container.getPageDetails().getTitle()
                : "";
        BrandSelectModel target = new BrandSelectModel(title, container.getPageType());

        BrandListModel payload = container.getContainer();
        // The title-only model is dropped when there is no container, so callers get null.
        if (payload == null) {
            return null;
        }

        applyHeader(payload, target);
        applyButtons(payload, target);

        Map<String, GuidedPromoDetails> detailsMap = container.getUiSubTitle();
        if (MapUtils.isNotEmpty(detailsMap)) {
            attachLearnMore(detailsMap.get("learnMore"), target);
        }

        // Null entries stay in the flat item list but are skipped by addPairedRows, so the two
        // views can differ in count.
        target.setItems(payload.getBrandList());
        addPairedRows(payload.getBrandList(), target);

        target.setUserId(payload.getUserId2());
        return target;
    }

    private void attachLearnMore(GuidedPromoDetails source, BrandSelectModel target) {
        if (source == null) {
            return;
        }
        target.setKnowMoreModel(toKnowMoreModel(source));
    }

    private BrandSelectModel convertPage(PromoContainerWidget source) {
        if (source == null) {
            return null;
        }
        return buildPageModel(source);
    }

    @Override
    public BrandSelectModel parseModel(final String json) {
        return convertPage(GsonUtils.fromJson(PromoContainerWidget.class, json));
    }
}
