/*
 * Reads a charges response as an ActionMapItem and copies its action map, account number, price
 * plan detail and user id into a JaxSelectLinesChargesModel. Returns null when the item or its
 * action map is missing.
 */
package screen.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.servicepage.ActionMapItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLinesChargesModel;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

public class SelectLinesChargesMapper extends AbstractModelMapper {
    private JaxSelectLinesChargesModel toSelectLinesChargesModel(ActionMapItem actionMapItem) {
        if (actionMapItem == null) {
            return null;
        } else {
            final JaxSelectLinesChargesModel selectLinesItem = new JaxSelectLinesChargesModel();
            final HashMap<String, PromoAction> actionMap = actionMapItem.getActionMap2();
            // The action map is required; without it no model is returned, even if the other
            // fields are present.
            if (actionMap == null) {
                return null;
            }
            selectLinesItem.setActionMap(actionMap);
            // TextUtils.isEmpty is true for both null and an empty string, so either leaves the
            // model's account number as constructed. The next two checks likewise set a value only
            // when it is non-null.
            if (!TextUtils.isEmpty(actionMapItem.getAccountNo())) {
                selectLinesItem.setAccountNo(actionMapItem.getAccountNo());
            }

            if (actionMapItem.getPricePlanDetail() != null) {
                selectLinesItem.setPricePlanDetailVO(actionMapItem.getPricePlanDetail());
            }

            if (actionMapItem.getUserId() != null) {
                selectLinesItem.setUserId(actionMapItem.getUserId());
            }

            return selectLinesItem;
        }
    }

    @Override
    public JaxSelectLinesChargesModel parseModel(String response) {


        final ActionMapItem chargeItem = GsonUtils.fromJson(ActionMapItem.class, response);

        return toSelectLinesChargesModel(chargeItem);
    }
}
