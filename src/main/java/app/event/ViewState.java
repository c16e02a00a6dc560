/*
 * Mutable set of view fields: count, index, enabled and visible default to zero or false and are
 * set one by one. Only count and enabled can be read back, through getCount and isEnabled.
 */
package app.event;

public final class ViewState {
    private int count;
    private int index;
    private boolean enabled;
    private boolean visible;

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
