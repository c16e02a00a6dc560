/*
 * Holds a named tab with a list of sections, filled by Gson and passed between components as a
 * Parcelable. The sections are parceled inline through their own CREATOR.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GaldeRiaTab implements Parcelable{

    @Expose
    @SerializedName("tabId")
    private String tabId;

    @Expose
    @SerializedName("tabName")
    private String tabName;

    @Expose
    @SerializedName("tabInfo")
    private List<GaldeRiaTabSection> tabInfo;

    public GaldeRiaTab() {

    }

    /**
     * Returns the list itself, so changes made by the caller show in this tab.
     */
    public List<GaldeRiaTabSection> getTabInfo() {
        return tabInfo;
    }

    public String getTabName(){
        return tabName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes tabId, tabName, tabInfo. GaldeRiaTab(Parcel) must read them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabId);
        dest.writeString(this.tabName);
        dest.writeTypedList(this.tabInfo);
    }

    protected GaldeRiaTab(Parcel in) {
        this.tabId = in.readString();
        this.tabName = in.readString();
        // Sections are read back last with GaldeRiaTabSection.CREATOR, so each section's own field
        // order must also stay in step with its writeToParcel. A null list written as -1 comes
        // back null.
        this.tabInfo = in.createTypedArrayList(GaldeRiaTabSection.CREATOR);
    }

    public static final Creator<GaldeRiaTab> CREATOR = new Creator<GaldeRiaTab>() {
        @Override
        public GaldeRiaTab createFromParcel(Parcel source) {
            return new GaldeRiaTab(source);
        }

        @Override
        public GaldeRiaTab[] newArray(int size) {
            return new GaldeRiaTab[size];
        }
    };
}
