/*
 * Converts a JSON share-plan usage response into a DhLineUsageModel whose extended items list
 * holds two kinds of row. buildScreen copies header, account and usage values onto the model and
 * also stores the account number, the user id from getUserId2 and the mtn in fields. It then
 * appends summary rows from the share-plan usage map, followed by action rows from the usage map.
 * Action rows read the stored fields for their request parameters, so those fields must be set
 * before addActionRows runs.
 */
package app.converter.databoost;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import account.model.PlanUsageDetail;
import account.model.SharePlanUsageResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.DhLineUsageModel;
import app.datahub.model.ExtendedUsageDetail;
import app.response.VonContainerResponse;
import text.StringUtils;
import util.MapUtils;

public class OverviewScreenMapper2 extends AbstractModelMapper {

    /**
     * These three fields are copied from the response in buildScreen and are read back by
     * addActionRows as request parameters.
     */
    private String userId;
    private String accountNo;
    private String mtn;
    private ArrayList<ExtendedUsageDetail> rows;

    @Override
    public DhLineUsageModel parseModel(String strJson) {
        VonContainerResponse container = GsonUtils.fromJson(VonContainerResponse.class, strJson);
        return buildScreen(container);
    }

    private DhLineUsageModel buildScreen(VonContainerResponse container) {

        if (container == null) {
            return null;
        }
        SharePlanUsageResponse sharePlanUsageResponse = container.getUiContainer();
        if (sharePlanUsageResponse == null) {
            return null;
        }
        DhLineUsageModel screen;
        if (container.getHeaderInfo() != null && !TextUtils.isEmpty(container.getHeaderInfo().getTitle())) {
            screen = new DhLineUsageModel(container.getHeaderInfo().getTitle());
        } else {
            screen = new DhLineUsageModel();
        }
        applyHeader(sharePlanUsageResponse, screen);
        screen.setAccountNo(sharePlanUsageResponse.getAccountNo());
        screen.setUserId(sharePlanUsageResponse.getUserId2());
        screen.setMtn(sharePlanUsageResponse.getMtn());

        // These values are kept in fields as well as on the model because addActionRows reads them
        // from here, not from the response.
        accountNo = sharePlanUsageResponse.getAccountNo();
        userId = sharePlanUsageResponse.getUserId2();
        mtn = sharePlanUsageResponse.getMtn();

        screen.setUsageStart(sharePlanUsageResponse.getUsageLbl());
        screen.setUsageEnd(sharePlanUsageResponse.getTotalUsedData());
        // A fresh list is made on every build; summary rows come first, then action rows, each
        // group in its map's iteration order.
        rows = new ArrayList<>();

        // An empty map skips its block, so the model can end up with an empty row list.
        if (MapUtils.isNotEmpty(sharePlanUsageResponse.getSharePlanUsageList())) {
            addSummaryRows(sharePlanUsageResponse.getSharePlanUsageList());
        }

        if (MapUtils.isNotEmpty(sharePlanUsageResponse.getUsageMap())) {
            addActionRows(sharePlanUsageResponse.getUsageMap());
        }

        screen.setExtendedItems(rows);
        screen.setTransType(sharePlanUsageResponse.getTransType());
        screen.setCurrentUrl(sharePlanUsageResponse.getCurrentUrl());
        screen.setUpgEligDate(sharePlanUsageResponse.getUpgEligDate());
        return screen;
    }

    /**
     * Builds one summary row per entry. The icon id goes into the plan name, the title into the
     * payment type, and the usage into the rate plan only when non-empty. The dh_overview_row_item
     * layout id goes into setMonths, and the chosen colour string into setChargeCode. These rows
     * are never marked eligible and get no Action.
     */
    private void addSummaryRows(Map<String, PlanUsageDetail> twoColRows) {
        for (Map.Entry<String, PlanUsageDetail> entry : twoColRows.entrySet()) {
            PlanUsageDetail row = twoColRows.get(entry.getKey());

            ExtendedUsageDetail detailRow = new ExtendedUsageDetail();
            detailRow.setPlanName(row.getIconId());
            detailRow.setPaymentType(row.getTitle());
            detailRow.setEligible(false);
            if (StringUtils.isNotEmpty(row.getUsage())) {
                detailRow.setRatePlan(row.getUsage());
            }
            detailRow.setProrated(true);
            detailRow.setMonths(R.layout.dh_overview_row_item);
            // the current line's row gets a grey background, all others white
            if ("currentMtn".equalsIgnoreCase(entry.getKey())) {
                detailRow.setChargeCode("#F6F6F6");
            } else {
                detailRow.setChargeCode("#FFFFFF");
            }
            this.rows.add(detailRow);
        }
    }

    /**
     * Builds one row per usage map entry, holding the title, the subtitle and the
     * talk_n_text_row_mvb layout id. When a page link is present, the row is marked eligible and
     * gets an Action for that link; its request carries accountNo, userId, mtn and a timestamp.
     */
    private void addActionRows(Map<String, PlanUsageDetail> oneColRows) {
        for (Map.Entry<String, PlanUsageDetail> entry : oneColRows.entrySet()) {
            PlanUsageDetail oneColRow = oneColRows.get(entry.getKey());

            ExtendedUsageDetail row = new ExtendedUsageDetail();
            row.setPaymentType(oneColRow.getTitle());
            row.setLineName(oneColRow.getSubTitle());
            // setAutoRenew records whether an icon id was given; only then does setSequence
            // receive the drawable id that Utility.getDrawableId resolves for it.
            if (StringUtils.isNotEmpty(oneColRow.getIconId())) {
                row.setAutoRenew(true);
                row.setSequence(Utility.getDrawableId(oneColRow.getIconId()));
            } else {
                row.setAutoRenew(false);
            }
            row.setMonths(R.layout.talk_n_text_row_mvb);

            if (StringUtils.isNotEmpty(oneColRow.getPageLink())) {
                row.setEligible(true);
                Action action = new Action();
                action.setResourceUrl(oneColRow.getPageLink());
                Map<String, Object> params = new HashMap<>();
                params.put("accountNo", this.accountNo);
                // The timestamp is taken when the row is built, not when the action is used, and
                // is stored as the decimal string of System.currentTimeMillis().
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("userId", this.userId);
                params.put("mtn", this.mtn);
                action.setRequestInfo(params);
                row.setAction(action);
            }
            this.rows.add(row);
        }
    }
}
