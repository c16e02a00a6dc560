package screen;

import com.fenlato.data.common.Action;

/**
 * One line of the simultaneous-ring route list: its icon, number, user, whether it rings, and the
 * actions for its info page and for turning it off.
 */
public class RouteItem {

    private String iconId;
    private String phoneNumber;
    private String userName;
    private boolean toggleOn;
    private Action action;
    private Action toggleOffAction;

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setToggleOn(boolean toggleOn) {
        this.toggleOn = toggleOn;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setToggleOffAction(Action toggleOffAction) {
        this.toggleOffAction = toggleOffAction;
    }
}
