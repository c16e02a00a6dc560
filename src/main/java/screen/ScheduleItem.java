/*
 * Plain holder for one selected line of the schedule screen, filled by setters and read by
 * getters, with no parcel support of its own.
 */
package screen;

/**
 * One selected line of the business schedule screen.
 */
public class ScheduleItem {

    private String iconId;
    private String phoneNumber;
    private String userName;
    private String type;
    /**
     * toggleOn and bridged are kept as strings, not booleans, so readers get the raw value as set
     * and interpret it themselves. Every field stays null until its setter runs.
     */
    private String toggleOn;
    private String bridged;

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setToggleOn(String toggleOn) {
        this.toggleOn = toggleOn;
    }

    public void setBridged(String bridged) {
        this.bridged = bridged;
    }

    public String getIconId() {
        return iconId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public String getToggleOn() {
        return toggleOn;
    }

    public String getBridged() {
        return bridged;
    }
}
