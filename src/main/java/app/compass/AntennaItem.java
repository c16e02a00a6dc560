/*
 * One antenna as Gson reads and writes it: the id, the latitude and the longitude as strings, and
 * a selected flag. The three position fields are read-only through their getters. Only selected
 * can be changed, through setSelected, so a screen can mark the picked antenna.
 */
package app.compass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One antenna of the compass screens: its id, its position, and whether the user picked it.
 */
public class AntennaItem implements Serializable {
    @Expose
    @SerializedName("antennaId")
    private String antennaId;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * This stays false when the JSON has no selected field.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;

    public String antennaId() {
        return antennaId;
    }

    public String latitude() {
        return latitude;
    }

    public String longitude() {
        return longitude;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
