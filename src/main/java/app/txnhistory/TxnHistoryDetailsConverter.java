/*
 * Converts a single-transaction screen JSON response into a TxnHistoryListItemDetailsModel.
 * parseModel deserializes with GsonUtils and passes the result to buildModel, which returns null
 * when the response or its container is missing. Otherwise buildModel fills the header title, user
 * id, status, icon and several message and label strings, then three lists. The model is a local
 * variable, so no state is kept between calls. buildBasicList and buildInfoList map source entries
 * one to one into view objects.
 */
package app.txnhistory;

import android.text.TextUtils;

import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListItemDetailsModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryDetailsBasicListVO;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemDetailsInfoVO;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import billing.history.DetailGroup;
import billing.history.NameValue;
import billing.history.TransactionDetail;
import summaryresponse.TransactionScreenResponse;
import util.ListUtils;

public class TxnHistoryDetailsConverter extends AbstractModelMapper {
    private static final String logTag = "b";

    @Override
    public TxnHistoryListItemDetailsModel parseModel(String responseJson) {
        Logger.d(logTag, "Txn history details model convert.");
        return buildModel(GsonUtils.fromJson(TransactionScreenResponse.class, responseJson));
    }

    /**
     * Returns a new list on every call, empty rather than null when the input is empty. Each
     * name/value pair becomes one VO in input order, so three pairs give three VOs.
     */
    private List<TxnHistoryDetailsBasicListVO> buildBasicList(List<NameValue> txBasicDetailList) {
        List<TxnHistoryDetailsBasicListVO> txnHistoryDetailsBasicListVOS = new ArrayList<>();
        if (!ListUtils.isEmpty(txBasicDetailList)) {
            for (int i = 0; i < txBasicDetailList.size(); i++) {
                TxnHistoryDetailsBasicListVO vo = new TxnHistoryDetailsBasicListVO();
                vo.setName(txBasicDetailList.get(i).getName());
                vo.setValue(txBasicDetailList.get(i).getValue());
                txnHistoryDetailsBasicListVOS.add(vo);
            }
        }
        return txnHistoryDetailsBasicListVOS;
    }

    /**
     * Follows the same pattern for detail groups: the detail type and value list are set on one VO
     * per group, keeping input order.
     */
    private List<TxnHistoryListItemDetailsInfoVO> buildInfoList(List<DetailGroup> detailGroups) {
        List<TxnHistoryListItemDetailsInfoVO> txnHistoryListItemDetailsInfoVOS = new ArrayList<>();
        if (!ListUtils.isEmpty(detailGroups)) {
            for (int i = 0; i < detailGroups.size(); i++) {
                TxnHistoryListItemDetailsInfoVO vo = new TxnHistoryListItemDetailsInfoVO();
                vo.setDetailType(detailGroups.get(i).getDetailType());
                vo.setValueList(detailGroups.get(i).getValueList());
                txnHistoryListItemDetailsInfoVOS.add(vo);
            }
        }
        return txnHistoryListItemDetailsInfoVOS;
    }

    private TxnHistoryListItemDetailsModel buildModel(TransactionScreenResponse screenResponse) {
        if (screenResponse == null) return null;

        TransactionDetail container = screenResponse.getUiContainer();
        if (container == null) return null;

        String headerTitle = "";
        if (screenResponse.getUiHeaderTitle() != null) {
            headerTitle = screenResponse.getUiHeaderTitle().getTitle();
        }
        TxnHistoryListItemDetailsModel txnHistoryListItemDetailsModel = new TxnHistoryListItemDetailsModel(headerTitle);
        // This and each optional string below are set only when non-empty, so missing fields keep
        // whatever value the model's constructor gave them.
        if (!TextUtils.isEmpty(container.getUserId())) {
            txnHistoryListItemDetailsModel.setUserId(container.getUserId());
        }
        // The inherited applyHeader and applyButtons run with the container before the status and
        // message fields are filled.
        applyHeader(container, txnHistoryListItemDetailsModel);
        applyButtons(container, txnHistoryListItemDetailsModel);
        if (!TextUtils.isEmpty(container.getTransactionStatus())) {
            txnHistoryListItemDetailsModel.setStatus(container.getTransactionStatus());
        }
        if (!TextUtils.isEmpty(container.getTransactionIconId())) {
            txnHistoryListItemDetailsModel.setIconId(container.getTransactionIconId());
        }
        if (!TextUtils.isEmpty(container.getSubmittedOnMsg())) {
            txnHistoryListItemDetailsModel.setSubmittedOnMsg(container.getSubmittedOnMsg());
        }
        if (!TextUtils.isEmpty(container.getAccountNumberMsg())) {
            txnHistoryListItemDetailsModel.setAccountNumberMsg(container.getAccountNumberMsg());
        }
        if (!TextUtils.isEmpty(container.getSubmittedByMsg())) {
            txnHistoryListItemDetailsModel.setSubmittedByMsg(container.getSubmittedByMsg());
        }
        if (!TextUtils.isEmpty(container.getDeviceNameMsg())) {
            txnHistoryListItemDetailsModel.setDeviceNameMsg(container.getDeviceNameMsg());
        }
        if (!TextUtils.isEmpty(container.getSourceMsg())) {
            txnHistoryListItemDetailsModel.setSourceMsg(container.getSourceMsg());
        }
        if (!TextUtils.isEmpty(container.getNewInfoLbl())) {
            txnHistoryListItemDetailsModel.setNewInfoLbl(container.getNewInfoLbl());
        }
        if (!TextUtils.isEmpty(container.getPreviousInfoLbl())) {
            txnHistoryListItemDetailsModel.setPreviousInfoLbl(container.getPreviousInfoLbl());
        }
        // The three list setters always receive a non-null list, possibly empty, because neither
        // build helper returns null.
        txnHistoryListItemDetailsModel.setPreviousInfoList(buildInfoList(container.getPreviousInfoList()));
        txnHistoryListItemDetailsModel.setNewInfoList(buildInfoList(container.getNewInfoList()));
        txnHistoryListItemDetailsModel.setTxnHistoryDetailsBasicList(buildBasicList(container.getTxBasicDetailList()));
        return txnHistoryListItemDetailsModel;
    }
}
