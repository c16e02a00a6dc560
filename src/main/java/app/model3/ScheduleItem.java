/*
 * Holds one schedule entry as Gson fills it from JSON: each string field is read from the key
 * named in its annotation, and the nested "items" array becomes a KeyLabel list; any absent key
 * leaves its field null.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of an auto receptionist's schedule list, shown as a row under the receptionist's
 * details.
 */
public class ScheduleItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * getItems returns this same list object rather than a copy, so a change a caller makes to it
     * shows in this entry too.
     */
    @SerializedName("items")
    @Expose
    private List<KeyLabel> items;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getNotes() {
        return notes;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public List<KeyLabel> getItems() {
        return items;
    }
}
