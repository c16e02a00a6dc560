/*
 * Deserializes a feed with GsonUtils into a BankListResponse and maps its bank list and total hit
 * count into a PayBillListModel.
 */
package payment.mapping;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.BankListResponse;
import app.paybill.model2.PayBillListModel;

import com.fenlato.data.common.BaseModel;

public class StatusMapper extends AbstractModelMapper {
    private PayBillListModel model;

    private BaseModel convert(BankListResponse response) {
        if (response == null) {
            return null;
        }

        this.model = map(response);
        return this.model;
    }

    @Override
    public BaseModel parseModel(String feedResponse) {
        return this.convert(GsonUtils.fromJson(BankListResponse.class, feedResponse));
    }

    /**
     * A fresh model is assigned before the check, so a null bank list makes map return null while
     * the field keeps an empty model.
     */
    public PayBillListModel map(BankListResponse response) {
        model = new PayBillListModel();

        if(response.getBankList() == null) {
            return null;
        }

        model.setTitle(response.getTotalHits());
        model.setItems(response.getBankList());
        return model;
    }
}
