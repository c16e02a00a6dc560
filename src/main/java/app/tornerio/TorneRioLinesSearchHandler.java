/*
 * Parses filtered line-search results into a search model with pagination action, session id, user
 * id, no-results label and rows. parseModel deserialises a FilteredResultsResponse.
 * buildSearchModel creates a fresh model in the searchModel field, and addRowItems appends rows to
 * that field, so addRowItems depends on buildSearchModel having set it first. Rows are built only
 * when there are results and the text link has a URL, and each row's action points at that URL.
 */
package app.tornerio;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesRowItem;
import com.fenlato.data.common.Action;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.line.SubscriberLine;
import app.response.page.FilteredResultsResponse;
import textutil.StringUtils;
import util.ListUtils;

/**
 * This class parse the json received for searching the list
 */
public class TorneRioLinesSearchHandler extends AbstractModelMapper {
    /**
     * Holds the model being filled by the current parse. It is replaced on every call to
     * buildSearchModel.
     */
    private TorneRioLinesListSearchModel searchModel;

    private TorneRioLinesListSearchModel buildSearchModel(FilteredResultsResponse filteredResultsResponse) {
        if (filteredResultsResponse != null) {
            searchModel = new TorneRioLinesListSearchModel();

            // Without pagination info the model's pagination action is left unset.
            if (filteredResultsResponse.getPaginationInfo() != null) {
                Action action = ActionMapper.createAction(filteredResultsResponse.getPaginationInfo());
                searchModel.setPaginationInfo(action);
            }
            // An empty session id is stored as "". The user id and no-results label below follow
            // the same rule.
            if (StringUtils.isNotEmpty(filteredResultsResponse.getSessionId())) {
                searchModel.setJSessionIdMobileApp(filteredResultsResponse.getSessionId());
            } else {
                searchModel.setJSessionIdMobileApp("");
            }
            if (StringUtils.isNotEmpty(filteredResultsResponse.getUserId())) {
                searchModel.setUserId(filteredResultsResponse.getUserId());
            } else {
                searchModel.setUserId("");
            }
            if (StringUtils.isNotEmpty(filteredResultsResponse.getNoResultsLabel())) {
                searchModel.setNoResultsLbl(filteredResultsResponse.getNoResultsLabel());
            } else {
                searchModel.setNoResultsLbl("");
            }
            // Rows need both results and a non-empty text link URL. Results without that link
            // produce a model with no rows, so the row count can be zero even though lines came
            // back.
            if (ListUtils.isNotEmpty(filteredResultsResponse.getFilterResults())) {
                if (filteredResultsResponse.getTextLink() != null && !TextUtils.isEmpty(filteredResultsResponse.getTextLink().getUrl())) {
                    addRowItems(filteredResultsResponse.getFilterResults(), filteredResultsResponse.getTextLink().getUrl());
                }

            }
        } else {
            return null;
        }
        return searchModel;
    }

    /**
     * build the action for the item
     *
     * @return the action objects
     */
    private Action buildAction(String uri) {
        // Its only caller passes a URL already checked to be non-empty, so in this handler it
        // always returns an Action with the JSON content type.
        if (!TextUtils.isEmpty(uri)) {
            Action continueAction = new Action();
            continueAction.setResourceUrl(uri);
            continueAction.setContentType("application/json");
            return continueAction;
        }
        return null;
    }

    /**
     * add the parse json in the list row items
     */
    private void addRowItems(List<SubscriberLine> body, String uri) {
        // An empty list adds nothing, leaving the model with no rows.
        if (ListUtils.isEmpty(body)) {
            return;
        }

        for (SubscriberLine subscriderLine : body) {

            TorneRioLinesRowItem torneRioLinesRowItem = new TorneRioLinesRowItem();

            torneRioLinesRowItem.setAccountNumber(subscriderLine.getAccountNumber());
            torneRioLinesRowItem.setMtn(subscriderLine.getMtn());
            torneRioLinesRowItem.setEcpdId(subscriderLine.getEcpdId());
            torneRioLinesRowItem.setFirstName(subscriderLine.getFirstName());
            torneRioLinesRowItem.setLastName(subscriderLine.getLastName());
            torneRioLinesRowItem.setStatusCode(subscriderLine.getStatusCode());
            torneRioLinesRowItem.setStatusDesc(subscriderLine.getStatusDesc());
            torneRioLinesRowItem.setUpgEligDate(subscriderLine.getUpgEligDate());
            torneRioLinesRowItem.setUpgEligIndicator(subscriderLine.getUpgEligIndicator());
            torneRioLinesRowItem.setCostCenter(subscriderLine.getCostCenter());
            torneRioLinesRowItem.setDeviceUrlMicroImage(subscriderLine.getDeviceUrlMicroImage());
            torneRioLinesRowItem.setEquipmentModel(subscriderLine.getEquipmentModel());
            // Each row gets its own Action instance pointing at the same text link URL.
            torneRioLinesRowItem.setAction(buildAction(uri));

            // Rows are appended to the field model in the order of the filter results.
            searchModel.addRowItems(torneRioLinesRowItem);
        }


    }

    @Override
    public TorneRioLinesListSearchModel parseModel(String json) {


        // Returns null when the JSON deserialises to null. Otherwise it returns the model just
        // built.
        return buildSearchModel(GsonUtils.fromJson(FilteredResultsResponse.class, json));
    }
}
