/*
 * Holds the default and custom KeyConfiguration lists that the schedule requests nest under
 * "callRoutingSetup". Both lists start null, and their setters replace them whole rather than
 * adding to them. Only the default list can be read back.
 */
package app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model3.KeyConfiguration;

public class CallRoutingSetup {

    @Expose
    @SerializedName("defaultKeyConfigurations")
    private List<KeyConfiguration> defaultKeyConfigurations = null;
    @Expose
    @SerializedName("customKeyConfigurations")
    private List<KeyConfiguration> customKeyConfigurations = null;

    public List<KeyConfiguration> getDefaultKeyConfigurations() {
        return defaultKeyConfigurations;
    }

    public void setCustomKeyConfigurations(List<KeyConfiguration> customKeyConfigurations) {
        this.customKeyConfigurations = customKeyConfigurations;
    }

    public void setDefaultKeyConfigurations(List<KeyConfiguration> defaultKeyConfigurations) {
        this.defaultKeyConfigurations = defaultKeyConfigurations;
    }

}
