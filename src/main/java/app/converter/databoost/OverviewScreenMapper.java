package app.converter.databoost;

import account.model.GraphData;
import account.model.PlanUsageDetail;
import account.model.UsageDashboardResponse;
import account.model.UsageListItem;
import android.text.TextUtils;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.ActionCache;
import app.datahub.model.ChartDataItem;
import app.datahub.model.ChartScreenModel;
import app.datahub.model.ExtendedUsageDetail;
import app.datahub.model.UsageDetail;
import app.response.SharedLineContainerResponse;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.TabAction;
import com.fenlato.ui.util.Utility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import text.StringUtils;
import util.ListUtils;
import util.MapUtils;

/**
 * Maps Overview Screen Response to {@lnk ChartScreenModel}
 */
public class OverviewScreenMapper extends AbstractModelMapper {

    /**
     * topRows and bottomRows are recreated on each mapOverview call. accountNo and userId must be
     * set before addBottomRows, which copies them into request parameters.
     */
    private ChartScreenModel overviewModel;
    private List<ExtendedUsageDetail> topRows;
    private List<ExtendedUsageDetail> bottomRows;
    private String accountNo;
    private String userId;

    /**
     * Tax amount, discount and amount carry the allowed, remaining and used totals. When an icon
     * id is present, tax and discount are forced to 1.0 and the usage is marked active, whatever
     * the graph holds.
     */
    private UsageDetail toUsage(GraphData graphData) {

        UsageDetail usage = new UsageDetail();
        usage.setTaxAmount(Utility.convertToDouble(graphData.getTotalAllowed()));
        usage.setDiscount(Utility.convertToDouble(graphData.getTotalRemaining()));
        usage.setAmount(Utility.convertToDouble(graphData.getTotalUsed()));

        if (StringUtils.isNotEmpty(graphData.getIconId())) {
            setFullUsage(usage);
        }
        return usage;
    }

    /**
     * The individual plan row goes after all usage map rows. Its tab position comes from the page
     * count, while the share plan top row uses the page index.
     */
    private void addBottomRow(PlanUsageDetail usageItem) {
        ExtendedUsageDetail item = new ExtendedUsageDetail();
        item.setPaymentType(usageItem.getTitle());
        item.setLineName(usageItem.getSubTitle());

        if (StringUtils.isNotEmpty(usageItem.getPageLink())) {
            item.setEligible(true);

            TabAction action = new TabAction();
            action.setResourceUrl(usageItem.getPageLink());
            action.setTabPosition(ActionCache.getInstance().getPageCount());
            item.setAction(action);
        }
        // Always prorated, with the grey background, whether or not it has a page link.
        item.setMonths(R.layout.dh_overview_row_item);
        item.setProrated(true);
        item.setChargeCode("#F6F6F6");
        bottomRows.add(item);

    }


    /**
     * Rows follow the map's iteration order, one row per entry.
     */
    @SuppressWarnings("StringEqualityIgnoringCase")
    private void addTopRows(Map<String, PlanUsageDetail> map) {
        for (Map.Entry<String, PlanUsageDetail> entry : map.entrySet()) {

            PlanUsageDetail usageItem = map.get(entry.getKey());
            ExtendedUsageDetail item = new ExtendedUsageDetail();

            item.setPaymentType(usageItem.getTitle());
            item.setLineName(usageItem.getSubTitle());

            if (StringUtils.isNotEmpty(usageItem.getUsage())) {
                item.setRatePlan(usageItem.getUsage());
            }

            // With "Y", the percentages are copied and prorated is false. Otherwise prorated is
            // true and no percentages are set.
            if ("Y".equalsIgnoreCase(usageItem.getUsageIndicator())) {

                item.setProrated(false);
                item.setLineCount(usageItem.getTotalPercent());
                item.setPageNumber(usageItem.getUsedPercent());
            } else {
                item.setProrated(true);
            }
            item.setMonths(R.layout.dh_overview_row_item);

            item.setChargeCode("#FFFFFF");

            // Only the sharePlanInfo entry is eligible and grey, replacing the white set above. It
            // gets an action only when it has a page link, so it can be eligible with no action.
            if ("sharePlanInfo".equalsIgnoreCase(entry.getKey())) {

                if (StringUtils.isNotEmpty(usageItem.getPageLink())) {

                    setTabAction(usageItem.getPageLink(), item);
                }
                item.setChargeCode("#F6F6F6");
                item.setEligible(true);
            } else {
                item.setEligible(false);
            }

            topRows.add(item);
        }
    }

    private void addBottomRows(Map<String, PlanUsageDetail> map) {
        for (Map.Entry<String, PlanUsageDetail> entry : map.entrySet()) {

            PlanUsageDetail usageItem = map.get(entry.getKey());
            ExtendedUsageDetail item = new ExtendedUsageDetail();
            item.setPaymentType(usageItem.getTitle());
            item.setLineName(usageItem.getSubTitle());

            if (StringUtils.isNotEmpty(usageItem.getIconId())) {
                item.setAutoRenew(true);
                item.setSequence(Utility.getDrawableId(usageItem.getIconId()));
            } else {
                item.setAutoRenew(false);
            }

            item.setMonths(R.layout.talk_n_text_row_mvb);
            if (StringUtils.isNotEmpty(usageItem.getPageLink())) {
                item.setEligible(true);

                Action action = new Action();
                action.setResourceUrl(usageItem.getPageLink());
                Map<String, Object> params = new HashMap<>();
                params.put("accountNo", accountNo);
                // The timestamp is taken when this mapping runs, not when the action is used. Rows
                // mapped in the same call get nearly equal values.
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("userId", userId);
                action.setRequestInfo(params);
                item.setAction(action);

            }

            bottomRows.add(item);
        }
    }

    /**
     * Tax amount and discount are both set to 1.0, so the two values are equal.
     */
    private void setFullUsage(UsageDetail usage) {
        usage.setActive(true);
        usage.setTaxAmount(1.0);
        usage.setDiscount(1.0);
    }

    private void addUsageItems(List<UsageListItem> rows) {

        for (UsageListItem usageListItem : rows) {
            ChartDataItem item = new ChartDataItem();
            item.setLabel(usageListItem.getTotalUsedSubLbl());
            item.setValue(usageListItem.getDataUnit());

            // "%" gives type 2 and "GB" gives type 3, in any case. Any other unit leaves the type
            // at its default.
            if ("%".equalsIgnoreCase(usageListItem.getDataUnit())) {
                item.setType(2);
            } else if ("GB".equalsIgnoreCase(usageListItem.getDataUnit())) {
                item.setType(3);
            }
            overviewModel.addChart(item);
        }
    }

    /**
     * Overage takes precedence over the chart key. It sets the discount to 0 and the red colour,
     * and makes the primary button inactive. Without overage, the button is active.
     */
    private void bindUsage(GraphData graphData, ChartScreenModel model) {
        boolean overage = graphData.isOverageIndicator();
        model.setCount(graphData.getRemainDays());
        model.setFooter(graphData.getRemainDaysLbl());

        UsageDetail usage = toUsage(graphData);
        // toUsage may already have forced full usage from the icon id. Overage then resets only
        // the discount to 0, and the tax amount stays 1.0.
        if (overage) {
            usage.setDiscount(0);
            usage.setCount(R.color.progress_red);
        } else if (!TextUtils.isEmpty(model.getChartKey())) {
            setFullUsage(usage);
        }

        if (model.getPrimaryButton() != null) {
            if (overage) {
                model.getPrimaryButton().setButtonType(Action.ButtonType.INACTIVE);
            } else {
                model.getPrimaryButton().setButtonType(Action.ButtonType.ACTIVE);
            }
        }
        model.setChartConfig(usage);
    }

    private ChartScreenModel mapOverview(SharedLineContainerResponse response) {

        if (response == null) {
            return null;
        }

        UsageDashboardResponse uiContainer = response.getUiContainer();

        if (uiContainer == null) {
            return null;
        }

        if (response.getPageDetails() != null && !TextUtils.isEmpty(response.getPageDetails().getTitle())) {
            overviewModel = new ChartScreenModel(response.getPageDetails().getTitle());
        } else {
            overviewModel = new ChartScreenModel();
        }

        applyHeader(uiContainer, overviewModel);
        applyButtons(uiContainer, overviewModel);

        overviewModel.setTitle(uiContainer.getSubInfoSubTitle());
        overviewModel.setSubtitle(uiContainer.getOverallDataUsageLbl());
        overviewModel.setAccountNo(uiContainer.getAccountNo());
        overviewModel.setUserId(uiContainer.getUserId2());
        // Kept in fields so addBottomRows can put them into each row's request parameters.
        accountNo = uiContainer.getAccountNo();
        userId = uiContainer.getUserId2();

        GraphData graphData = uiContainer.getGraphData();

        if (graphData != null) {

            // The chart key is set only when the usage list is empty and an icon id exists. Only
            // then does bindUsage take its full usage branch.
            if (ListUtils.isEmpty(graphData.getUsageList())) {

                if (StringUtils.isNotEmpty(graphData.getIconId())) {
                    overviewModel.setChartKey(graphData.getIconId());
                }
            } else {
                addUsageItems(graphData.getUsageList());
            }
            // Runs after the chart key is set, because bindUsage reads it.
            bindUsage(graphData, overviewModel);
        }

        overviewModel.setDescription(uiContainer.getDataUsageLbl());
        topRows = new ArrayList<>();
        if (MapUtils.isNotEmpty(uiContainer.getSharePlanUsageList())) {
            addTopRows(uiContainer.getSharePlanUsageList());
        }

        // Filters are set even when there are no top rows, which gives an empty list.
        overviewModel.setFilters(topRows);
        bottomRows = new ArrayList<>();

        if (MapUtils.isNotEmpty(uiContainer.getUsageMap())) {
            addBottomRows(uiContainer.getUsageMap());
        }

        // The individual plan row is appended last, after the usage map rows.
        if (uiContainer.getIndPlanInfo() != null) {
            addBottomRow(uiContainer.getIndPlanInfo());
        }

        overviewModel.setOptions(bottomRows);
        return overviewModel;
    }

    private void setTabAction(String pageLink, ExtendedUsageDetail item) {
        TabAction action = new TabAction();
        action.setResourceUrl(pageLink);
        action.setTabPosition(ActionCache.getInstance().getPageIndex());
        item.setAction(action);
    }

    @Override
    public ChartScreenModel parseModel(String json) {
        return mapOverview(GsonUtils.fromJson(SharedLineContainerResponse.class, json));
    }
}
