/*
 * Holds one LineMember reference that stays null until setScreenConfig is called.
 */
package app.event2;

import app.galderia.LineMember;

public class ScreenConfigHolder {

    private LineMember screenConfig;

    public LineMember getScreenConfig() {
        return screenConfig;
    }

    public void setScreenConfig(LineMember screenConfig) {
        this.screenConfig = screenConfig;
    }
}
