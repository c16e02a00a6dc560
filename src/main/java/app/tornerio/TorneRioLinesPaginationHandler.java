/*
 * Parses one page of subscriber lines into a pagination model that holds the step, the user id and
 * the rows. parseModel deserialises a LineStepResponse. buildPaginationModel creates a fresh model
 * in the paginationModel field, and addRowItems appends rows to that field. addRowItems therefore
 * relies on buildPaginationModel having set the field first, and each parse replaces the model
 * kept from the previous one.
 */
package app.tornerio;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesRowItem;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.line.SubscriberLine;
import app.response.page.LineStepResponse;
import textutil.StringUtils;
import util.ListUtils;

/**
 * This class parse the json received for pagination in the xup
 */
public class TorneRioLinesPaginationHandler extends AbstractModelMapper {
    /**
     * Holds the model being filled by the current parse. buildPaginationModel sets it and
     * addRowItems writes into it.
     */
    private TorneRioLinesListPaginationModel paginationModel;

    private TorneRioLinesListPaginationModel buildPaginationModel(LineStepResponse lineStepResponse) {
        if (lineStepResponse != null) {

            paginationModel = new TorneRioLinesListPaginationModel();
            // An empty step is stored as "". The user id below follows the same rule.
            if (StringUtils.isNotEmpty(lineStepResponse.getStep())) {
                paginationModel.setStep(lineStepResponse.getStep());
            } else {
                paginationModel.setStep("");
            }
            if (StringUtils.isNotEmpty(lineStepResponse.getUserId())) {
                paginationModel.setUserId(lineStepResponse.getUserId());
            } else {
                paginationModel.setUserId("");
            }
            // Rows are added only when the line list has entries, so an empty page yields a model
            // with step and user id but no rows.
            if (ListUtils.isNotEmpty(lineStepResponse.getLineList())) {
                addRowItems(lineStepResponse.getLineList());
            }
        } else {
            return null;
        }
        return paginationModel;
    }


    /**
     * parse json to build the list
     */
    private void addRowItems(List<SubscriberLine> body) {
        if (ListUtils.isEmpty(body)) {
            return;
        }

        // Each SubscriberLine is copied field by field, including the equipment model. Unlike the
        // screen and search handlers, these rows get no Action.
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

            // Rows are appended to the shared field model in response order.
            paginationModel.addRowItems(torneRioLinesRowItem);
        }


    }

    @Override
    public TorneRioLinesListPaginationModel parseModel(String json) {


        return buildPaginationModel(GsonUtils.fromJson(LineStepResponse.class, json));
    }
}
