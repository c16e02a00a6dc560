/*
 * Maps JSON parsed as an RsimPage into a LinesActionsModel holding a list of row items for line
 * actions. buildLinesActionsModel creates the model in the actionsModel field and copies the
 * session, title and user id. Three helpers then append to the model in a fixed order: up to two
 * suspended-line rows from the action map, one row per action link, and an optional error dialog.
 * The order of rows in the list follows that call order. Null is returned when parsing yields null
 * or the container is absent.
 */
package tordetia;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LineActionListRowItems;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LinesActionsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.link.ActionLink;
import app.order.link.ActivationStatusInfo;
import app.rsim.RsimPage;

import java.util.HashMap;
import java.util.List;

import text.StringUtils;

import util.ListUtils;

public class TordeTiaProvider extends AbstractModelMapper {

    /**
     * Shared by all the helpers. It is valid only during and after a buildLinesActionsModel call
     * that got past its null checks.
     */
    private LinesActionsModel actionsModel;

    /**
     * Adds at most two rows. A row is added only when the action map holds the key and the
     * response names that same key, ignoring case, in the matching slot. "resumeButton" as the
     * primary key gives the found-label row, and "changeDeviceButton" as the secondary key gives
     * the activate-label row. Both rows use the suspended/lost layout, and each row's action is
     * looked up by the response's own key.
     */
    private void addSuspendedTordeTia(HashMap<String, PromoAction> actionMap,
            ActivationStatusInfo activationStatusInfo) {

        if (actionMap.containsKey("resumeButton")
                && "resumeButton".equalsIgnoreCase(activationStatusInfo.getPrimaryKey())) {
            Action action = findAction(activationStatusInfo,
                    activationStatusInfo.getPrimaryKey());

            LineActionListRowItems rowItems = new LineActionListRowItems();
            rowItems.setAction(action);
            rowItems.setLayoutType(R.layout.actions_suspended_lost_layout);
            rowItems.setTitle(activationStatusInfo.getFoundLblTitle());
            rowItems.setSubTitle(activationStatusInfo.getFoundLblSubTitle());

            actionsModel.addToItemsList(rowItems);
        }

        if (actionMap.containsKey("changeDeviceButton")
                && "changeDeviceButton".equalsIgnoreCase(activationStatusInfo.getSecondaryKey())) {
            Action action = findAction(activationStatusInfo,
                    activationStatusInfo.getSecondaryKey());

            LineActionListRowItems rowItems = new LineActionListRowItems();
            rowItems.setAction(action);
            rowItems.setLayoutType(R.layout.actions_suspended_lost_layout);
            rowItems.setTitle(activationStatusInfo.getActivateLblTitle());
            rowItems.setSubTitle(activationStatusInfo.getActivateLblSubTitle());
            actionsModel.addToItemsList(rowItems);
        }

    }


    private LinesActionsModel buildLinesActionsModel(RsimPage page) {

        if (page == null){
            return null;
        }

        ActivationStatusInfo activationStatusInfo = page.getUiContainer();

        if (activationStatusInfo == null){
            return null;
        }

        // The model's first constructor argument is empty, and the second is the page's resource
        // id.
        actionsModel = new LinesActionsModel("",page.getResourceId());
        actionsModel.setjSession(activationStatusInfo.getJsessionId());
        actionsModel.setHeader(activationStatusInfo.getUiTitle());
        actionsModel.setUserId(activationStatusInfo.getUserId2());
        HashMap<String,PromoAction> actions = activationStatusInfo.getActionMap();

        // The suspended rows are added only when an action map is present, so they always come
        // before the link rows.
        if (actions != null){
            addSuspendedTordeTia(actions,activationStatusInfo);
        }

        addActionItems(activationStatusInfo.getActionList(),
                activationStatusInfo);
        setRsimErrorPopup(page);
        return actionsModel;
    }


    /**
     * Builds an action that points at the given link with content type "application/json". The
     * link itself is not checked.
     */
    private Action createResourceAction(String link){

        Action action = new Action();
        action.setResourceUrl(link);
        action.setContentType("application/json");

        return action;
    }

    /**
     * Each link becomes one row from its title, a resource action for its page link, the
     * action-row layout and its transaction type. The current URL is attached to each row only
     * when it is non-empty. A null or empty list adds nothing.
     */
    private void addActionItems(List<ActionLink> actionList,
            ActivationStatusInfo activationStatusInfo) {

        if (ListUtils.isEmpty(actionList)){
            return;
        }

        for (ActionLink actionLink : actionList){
            Action action = createResourceAction(actionLink.getPageLink());
            LineActionListRowItems rowItems = new LineActionListRowItems(actionLink.getTitle(),
                    action,R.layout.line_action_items_row);
            rowItems.setTransType(actionLink.getTransType());
            if (!StringUtils.isEmpty(activationStatusInfo.getCurrentUrl())){
                rowItems.setCurrentUrl(activationStatusInfo.getCurrentUrl());
            }
            actionsModel.addToItemsList(rowItems);
        }
    }

    /**
     * Sets nothing when the page has no popup. Otherwise it fills a dialog model from the popup's
     * title and subtitle. The primary and secondary buttons are built by the inherited
     * createAction from the popup's action map, using its primary and secondary keys.
     */
    private void setRsimErrorPopup(RsimPage page) {

        if (page.getRsimErrorPopup() != null){
            CustomDialogModel rsimErrorPopup = new CustomDialogModel();

            BasePageResponse response = page.getRsimErrorPopup();
            rsimErrorPopup.setHeader(response.getUiTitle());
            rsimErrorPopup.setMessage(response.getUiSubTitle());
            rsimErrorPopup.setPrimaryButton(createAction(response.getActionMap(),
                    response.getPrimaryKey()));
            rsimErrorPopup.setSecondaryButton(createAction(response.getActionMap(),
                    response.getSecondaryKey()));

            actionsModel.setRsimErrorPopup(rsimErrorPopup);
        }
    }

    @Override
    public LinesActionsModel parseModel(String input) {

        RsimPage response = GsonUtils.fromJson(RsimPage.class,
                input);

        return buildLinesActionsModel(response);
    }

}
