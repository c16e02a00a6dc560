/*
 * Converts a generic feed Card into a GraphHeadlineCard that shows a usage meter. The headline and
 * colours are copied and the meter colour string is parsed. When graph data exists, it supplies
 * both a formatted remaining value and a UsageInfoModel built by buildUsageInfo.
 */
package app.feed.cards;

import app.cards.Card;
import app.usage.UsageAllowance;
import com.fenlato.R;
import com.fenlato.data.datahub.UsageInfoModel;
import com.fenlato.data.feeds.GraphHeadlineCard;
import com.fenlato.ui.util.Utility;

public class GraphHeadlineCardMapper extends BaseCardMapper {

    /**
     * Copies the usage summary, converting the total allowed with Utility.convertToDouble. On
     * overage, the remaining total is forced to 0.0 and the graph base colour is set to red,
     * overriding the value copied above; for example, a summary with 2.5 remaining and the overage
     * flag set yields 0.0.
     */
    private UsageInfoModel buildUsageInfo(UsageAllowance usageSummary) {
        UsageInfoModel usageInfo = new UsageInfoModel();
        usageInfo.setTotalAllowed(Utility.convertToDouble(usageSummary.getTotalAllowed()));
        usageInfo.setTotalRemaining(usageSummary.getTotalRemaining());
        usageInfo.setUnit(usageSummary.getTotalUnitOfMeasure());
        usageInfo.setBarPercent(usageSummary.getBarPercent());
        usageInfo.setFeatureTypeCode(usageSummary.getFeatureTypeCode());
        usageInfo.setOverageIndicator(usageSummary.isOverageIndicator());

        if (usageSummary.isOverageIndicator()) {
            usageInfo.setTotalRemaining(0.0);
            usageInfo.setGraphBaseColor(R.color.progress_red);
        }
        return usageInfo;
    }

    @Override
    protected GraphHeadlineCard createCard(Card sourceCard) {
        GraphHeadlineCard mappedCard = new GraphHeadlineCard();
        mappedCard.setHeadLine(sourceCard.getHeadLine());
        mappedCard.setHeadLineColor(sourceCard.getHeadLineColor());
        mappedCard.setGraphMeterColor(Utility.parseColorString(sourceCard.getGraphMeterColor()));
        mappedCard.setHeaderBgColor(sourceCard.getHeaderBgColor());

        if (sourceCard.getGraphData() != null) {
            // The displayed value is formatted from the raw remaining total, before buildUsageInfo
            // applies the overage zeroing.
            mappedCard.setGraphValue(Utility.formatDouble(String.valueOf(sourceCard.getGraphData().getTotalRemaining())));
            mappedCard.setGraphData(buildUsageInfo(sourceCard.getGraphData()));
        }

        mappedCard.setUnit(sourceCard.getDataUnit());
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_graph_carousal
                : R.layout.card_graph);
        mappedCard.setAltText(sourceCard.getAltText());
        return mappedCard;
    }
}
