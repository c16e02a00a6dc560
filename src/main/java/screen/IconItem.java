package screen;

/**
 * One number of the simultaneous-ring numbers list: its icon, number, user and bridged flag.
 */
public class IconItem {

    private int iconId;
    private String phoneNumber;
    private String userName;
    private boolean bridged;

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBridged(boolean bridged) {
        this.bridged = bridged;
    }
}
