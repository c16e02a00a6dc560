package ui;

/**
 * A device condition offered on the device selection screen: its name and its position in the
 * list.
 */
public class DeviceConditionTitleObject extends ConditionOption {

    public DeviceConditionTitleObject() {
        super();
    }

    /** Sets the position of the condition in the list. */
    @Override
    public void setIndex(Integer index) {
        super.setIndex(index);
    }
}
