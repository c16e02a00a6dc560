package app.converter.databoost;

import account.model.MtnUsageDetailResponse;
import account.model.MtnUsageItem;
import android.text.TextUtils;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.datahub.model.AccountOverviewModel;
import app.datahub.model.AccountSummaryItem;
import app.datahub.model.ActionCache;
import app.response.ExtensionDetailsContainerResponse;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;
import datahub.pager.TabItemInfo;
import java.util.List;
import util.ListUtils;

/**
 * Maps Detail Screen Response to {@lnk AccountOverviewModel}
 */
public class DetailScreenMapper extends AbstractModelMapper {

    private AccountOverviewModel detailModel;

    /**
     * Rows share the next action that mapDetail passes in.
     */
    private void addItems(Action back, List<MtnUsageItem> rows) {
        if (ListUtils.isEmpty(rows)) {
            return;
        }

        for (MtnUsageItem usageListItem : rows) {
            AccountSummaryItem item = new AccountSummaryItem();
            item.setIndex(Utility.getDrawableId(usageListItem.getIconId()));
            item.setName(usageListItem.getMtn());
            item.setRegion(usageListItem.getFirstName() + " " + usageListItem.getLastName());
            item.setLabel(usageListItem.getUsage());
            // The number is total used data, as on the account screen.
            item.setNumber(usageListItem.getTotalUsedData());
            item.setNote(usageListItem.getDataUnit());
            item.setAction(back);
            detailModel.addAccount(item);
        }
    }

    /**
     * Returns null when the response or its container is missing. A blank page title uses the
     * no-argument constructor.
     */
    private AccountOverviewModel mapDetail(ExtensionDetailsContainerResponse response) {

        if (response == null) {
            return null;
        }

        MtnUsageDetailResponse uiContainer = response.getUiContainer();

        if (uiContainer == null) {
            return null;
        }

        if (response.getPageDetails() != null && !TextUtils.isEmpty(response.getPageDetails().getTitle())) {
            detailModel = new AccountOverviewModel(response.getPageDetails().getTitle());
        } else {
            detailModel = new AccountOverviewModel();
        }

        applyHeader(uiContainer, detailModel);

        // Cached before the rows are built. SummaryStepMapper reads it when it parses, and the
        // same instance goes on every row here.
        Action next = ActionMapper.createAction(uiContainer.getTextLink());
        ActionCache.getInstance().setNextAction(next);

        Action pagination = ActionMapper.createAction(uiContainer.getPaginationInfo());
        detailModel.setPagination(pagination);

        detailModel.setUserId(uiContainer.getUserId2());
        detailModel.setAccountNo(uiContainer.getAccountNo());

        addItems(next, uiContainer.getMtnUsageList());
        TabItemInfo info = new TabItemInfo();
        // Total usage must be present, because a null value throws a NullPointerException here.
        info.setSubtitle(uiContainer.getTotalUsage().getSubtitle());
        info.setTitle(uiContainer.getTotalUsage().getTitle());
        detailModel.setDetails(info);

        return detailModel;
    }

    @Override
    public AccountOverviewModel parseModel(String json) {
        return mapDetail(GsonUtils.fromJson(ExtensionDetailsContainerResponse.class, json));
    }
}
