package app.converter.databoost;

import account.model.PlanUsageDetail;
import account.model.SharePlanUsageResponse;
import android.text.TextUtils;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.DhLineUsageModel;
import app.datahub.model.ExtendedUsageDetail;
import app.response.VonContainerResponse;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import text.StringUtils;
import util.MapUtils;

/**
 * Maps Mtn Screen Response to {@lnk DhLineUsageModel}
 */
public class MtnScreenMapper extends AbstractModelMapper {

    /**
     * rows is recreated on each mapMtn call. accountNo, userId and mtn must be assigned before
     * addRows, which copies them into request parameters.
     */
    private List<ExtendedUsageDetail> rows;
    private String accountNo;
    private String userId;
    private String mtn;

    /**
     * Overview rows are never eligible, carry no action and are always prorated. Only the
     * currentMtn entry, matched in any case, gets the grey background.
     */
    @SuppressWarnings("StringEqualityIgnoringCase")
    private void addOverviewRows(Map<String, PlanUsageDetail> map) {
        for (Map.Entry<String, PlanUsageDetail> entry : map.entrySet()) {

            PlanUsageDetail usageItem = map.get(entry.getKey());
            ExtendedUsageDetail item = new ExtendedUsageDetail();

            item.setPaymentType(usageItem.getTitle());
            item.setEligible(false);
            if (StringUtils.isNotEmpty(usageItem.getUsage())) {
                item.setRatePlan(usageItem.getUsage());
            }

            item.setProrated(true);
            item.setMonths(R.layout.dh_overview_row_item);

            if ("currentMtn".equalsIgnoreCase(entry.getKey())) {
                item.setChargeCode("#F6F6F6");
            } else {
                item.setChargeCode("#FFFFFF");
            }

            rows.add(item);
        }
    }

    /**
     * An icon id gives a drawable sequence and turns auto-renew on. A page link makes the row
     * eligible, with an action whose parameters carry the account number, user id, mtn and a
     * timestamp taken when this mapping runs.
     */
    private void addRows(Map<String, PlanUsageDetail> map) {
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
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("userId", userId);
                params.put("mtn", mtn);
                action.setRequestInfo(params);
                item.setAction(action);
            }
            rows.add(item);
        }
    }


    private DhLineUsageModel mapMtn(VonContainerResponse response) {

        if (response == null) {
            return null;
        }

        SharePlanUsageResponse uiContainer = response.getUiContainer();

        if (uiContainer == null) {
            return null;
        }

        DhLineUsageModel detailModel;

        if (response.getPageDetails() != null && !TextUtils.isEmpty(response.getPageDetails().getTitle())) {
            detailModel = new DhLineUsageModel(response.getPageDetails().getTitle());
        } else {
            detailModel = new DhLineUsageModel();
        }

        applyHeader(uiContainer, detailModel);
        applyButtons(uiContainer, detailModel);

        detailModel.setAccountNo(uiContainer.getAccountNo());
        detailModel.setUserId(uiContainer.getUserId2());

        detailModel.setMtn(uiContainer.getMtn());
        // Stored before the rows are built, because addRows reads these fields.
        accountNo = uiContainer.getAccountNo();

        userId = uiContainer.getUserId2();
        mtn = uiContainer.getMtn();

        detailModel.setUsageStart(uiContainer.getUsageLbl());
        detailModel.setUsageEnd(uiContainer.getTotalUsedData());

        // Overview rows come first, then usage map rows, all in one list. The list is empty when
        // both maps are empty.
        rows = new ArrayList<>();

        if (MapUtils.isNotEmpty(uiContainer.getSharePlanUsageList())) {
            addOverviewRows(uiContainer.getSharePlanUsageList());
        }

        if (MapUtils.isNotEmpty(uiContainer.getUsageMap())) {
            addRows(uiContainer.getUsageMap());
        }

        detailModel.setExtendedItems(rows);
        detailModel.setTransType(uiContainer.getTransType());
        detailModel.setCurrentUrl(uiContainer.getCurrentUrl());
        detailModel.setUpgEligDate(uiContainer.getUpgEligDate());
        return detailModel;
    }

    @Override
    public DhLineUsageModel parseModel(String json) {
        return mapMtn(GsonUtils.fromJson(VonContainerResponse.class, json));
    }
}
