/*
 * Sets a screen model's primary and secondary buttons from a page response's action map. The
 * response's own primary and secondary keys select the entries.
 */
package app.base3;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

import text.StringUtils;
import util.MapUtils;

public class ScreenButtonBinder {

    /**
     * An empty action map or null destination leaves existing buttons untouched. Otherwise both
     * buttons are overwritten, with null for an empty or absent key.
     */
    public static void applyButtons(BasePageResponse source, ScreenBaseModel destination) {
        final HashMap<String, PromoAction> actionMap = source.getActionMap();
        if (MapUtils.isEmpty(actionMap) || destination == null) {
            return;
        }

        final Action primaryButton = createButton(source.getPrimaryKey(), actionMap);
        final Action secondaryButton = createButton(source.getSecondaryKey(), actionMap);

        destination.setPrimaryButton(primaryButton);
        destination.setSecondaryButton(secondaryButton);
    }

    private static Action createButton(String key, HashMap<String, PromoAction> actionMap) {
        final Action out;
        if (StringUtils.isNotEmpty(key) && actionMap.containsKey(key)) {
            out = ActionMapper.createAction(actionMap.get(key));
        } else {
            out = null;
        }
        return out;
    }
}
