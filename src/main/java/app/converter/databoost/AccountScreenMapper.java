package app.converter.databoost;

import account.model.MtnUsageItem;
import account.model.MtnUsageResponse;
import android.text.TextUtils;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.datahub.model.AccountSummaryItem;
import app.datahub.model.ActionCache;
import app.datahub.model.AccountsListScreenModel;
import app.response.AddExtensionContainerResponse;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;
import java.util.List;
import util.ListUtils;

/**
 * Maps AccountScreen Response to {@lnk AccountsListScreenModel}
 */
public class AccountScreenMapper extends AbstractModelMapper {

    /**
     * Replaced on every mapAccount call. addRows writes into it, so it must be assigned before
     * addRows runs.
     */
    private AccountsListScreenModel accountModel;

    private void addRows(Action back, List<MtnUsageItem> rows) {
        if (ListUtils.isEmpty(rows)) {
            return;
        }

        for (MtnUsageItem usageListItem : rows) {
            AccountSummaryItem item = new AccountSummaryItem();
            item.setIndex(Utility.getDrawableId(usageListItem.getIconId()));
            item.setName(usageListItem.getMtn());
            // Plain concatenation, so a missing first or last name shows as the text "null".
            item.setRegion(usageListItem.getFirstName() + " " + usageListItem.getLastName());
            item.setLabel(usageListItem.getUsage());
            // The number is total used data here. The step mappers use the usage percent instead.
            item.setNumber(usageListItem.getTotalUsedData());
            item.setNote(usageListItem.getDataUnit());
            item.setAction(back);
            accountModel.addAccount(item);
        }
    }

    private AccountsListScreenModel mapAccount(AddExtensionContainerResponse response) {

        if (response == null) {
            return null;
        }

        MtnUsageResponse uiContainer = response.getUiContainer();

        if (uiContainer == null) {
            return null;
        }

        // A missing page or a blank title both give an empty title.
        if (response.getPageDetails() != null && !TextUtils.isEmpty(response.getPageDetails().getTitle())) {
            accountModel = new AccountsListScreenModel(response.getPageDetails().getTitle(), response.getPageType());
        } else {
            accountModel = new AccountsListScreenModel("", response.getPageType());
        }

        accountModel.setUserId(uiContainer.getUserId2());
        accountModel.setAccountNo(uiContainer.getAccountNo());

        Action pagination = ActionMapper.createAction(uiContainer.getPaginationInfo());
        accountModel.setPagination(pagination);

        applyHeader(uiContainer, accountModel);

        // Cached as the home action before the rows are built. DetailStepMapper reads it when it
        // parses, so it gets the action from the most recently mapped account screen. The same
        // instance goes on every row here.
        Action back = ActionMapper.createAction(uiContainer.getTextLink());
        ActionCache.getInstance().setHomeAction(back);

        addRows(back, uiContainer.getMtnUsageList());

        return accountModel;
    }

    @Override
    public AccountsListScreenModel parseModel(String json) {
        return mapAccount(GsonUtils.fromJson(AddExtensionContainerResponse.class, json));
    }
}
