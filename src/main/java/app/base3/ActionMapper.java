/*
 * Turns network PromoAction records into UI Action objects. createAction picks a factory by action
 * type, and its three aliases just forward to it. convertToAction builds a plain Action field by
 * field, and createBrowserLinkAction handles browser-type links alone. Every entry point returns
 * null for a null source.
 */
package app.base3;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ApiActionFactory;
import com.fenlato.data.common.AppActionFactory;
import com.fenlato.data.common.WebActionFactory;
import com.fenlato.data.launcher.BrowserLinkAction;
import com.fenlato.net.tos.common.PromoAction;

import text.StringUtils;

public class ActionMapper {

    private static final CharSequence browserActionType = "browser";
    private static final CharSequence callActionType = "call";

    /**
     * The type compare ignores case, so "Browser" selects the web factory and "CALL" the app
     * factory; every other type goes to ApiActionFactory.
     */
    public static Action createAction(PromoAction source) {
        if (source == null) {
            return null;
        }

        if (StringUtils.equalsIgnoreCase(source.getActionType(), browserActionType)) {
            return new WebActionFactory().makeAction(source);
        } else if (StringUtils.equalsIgnoreCase(source.getActionType(), callActionType)) {
            return new AppActionFactory().makeAction(source);
        }

        return new ApiActionFactory().makeAction(source);
    }

    /**
     * Pagination info and search buttons are plain actions; these are the names the loaders use
     * for createAction.
     */
    public static Action createPaginationInfo(PromoAction source) {
        return createAction(source);
    }

    public static Action toPaginationInfo(PromoAction source) {
        return createAction(source);
    }

    public static Action toAction(PromoAction source) {
        return createAction(source);
    }

    /**
     * Returns null unless the action type is "browser" in any case; only type, disable flag, page
     * link and title are copied.
     */
    public static BrowserLinkAction createBrowserLinkAction(PromoAction source) {
        if (source == null) {
            return null;
        }

        BrowserLinkAction out = null;

        if (StringUtils.equalsIgnoreCase(source.getActionType(), browserActionType)) {
            out = new BrowserLinkAction();
            out.setActionType(source.getActionType());
            out.setDisable(source.isDisable());

            out.setPageLink(source.getPageLink());
            out.setTitle(source.getTitle());
        }

        return out;
    }

    /**
     * Maps disable to DISABLED and anything else to INACTIVE. The page link becomes the resource
     * URL, and a fallBack of "root" in any case marks a root action.
     */
    public static Action convertToAction(PromoAction source) {
        if (source == null) {
            return null;
        }

        Action out = new Action();
        out.setTitle(source.getTitle());

        if (source.isDisable()) {
            out.setButtonType(Action.ButtonType.DISABLED);
        } else {
            out.setButtonType(Action.ButtonType.INACTIVE);
        }

        out.setResourceUrl(source.getPageLink());

        out.setResourceId(source.getResourceId());
        out.setLabelColor(source.getTextColor());
        out.setRequestInfo(source.getRequestInfo());
        out.setIsRootAction(StringUtils.equalsIgnoreCase(source.getFallBack(), "root"));

        return out;
    }
}
