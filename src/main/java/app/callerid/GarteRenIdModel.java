/*
 * Carries the texts, links, know-more screen and section list for one screen, and moves them
 * between Android components through a Parcel. Setters fill the fields and addSection appends
 * entries. buildScreenSwitcherEvent wraps the model in a ScreenSwitcherEvent whose fragment is
 * built from this same object. writeToParcel and the Parcel constructor handle the base class
 * first, then the same thirteen fields in the same order, and CREATOR hands each parcel to that
 * constructor.
 */
package app.callerid;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.calling_line_id.FragGarteRenIdInitScreen;

import app.garteren.ExtGarteRen;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class GarteRenIdModel extends ScreenBaseModel {

    private String header, footer, subtitle, heading, title, description, link, searchLink, learnMore, actionLabel, jSessionId;
    /**
     * Starts as an empty KnowMoreModel, so getKnowMoreScreen is non-null after the public
     * constructors; setKnowMoreScreen or a parcel can replace it, including with null.
     */
    private KnowMoreModel knowMoreScreen = new KnowMoreModel();

    /**
     * Live list: addSection appends to it and getSections returns this same instance, so changes
     * made by callers show up here. Reading from a parcel replaces it with a new list.
     */
    private List<ExtGarteRen> sections = new ArrayList<>();

    public GarteRenIdModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and the Parcel constructor reads it first through
        // super(in). The fields then follow in a fixed order that the constructor mirrors read for
        // read, so adding, removing or moving a field on one side only shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeString(heading);
        dest.writeString(searchLink);
        dest.writeString(link);
        dest.writeString(learnMore);
        dest.writeParcelable(knowMoreScreen, flags);
        dest.writeString(title);
        dest.writeString(description);
        // Written as a typed list so the constructor can rebuild it with ExtGarteRen.CREATOR and
        // needs no class loader for the entries.
        dest.writeTypedList(sections);
        dest.writeString(header);
        dest.writeString(actionLabel);
        dest.writeString(jSessionId);
        dest.writeString(footer);
        dest.writeString(subtitle);
    }

    protected GarteRenIdModel(Parcel in) {
        super(in);
        heading = in.readString();
        searchLink = in.readString();
        link = in.readString();
        learnMore = in.readString();
        // KnowMoreModel's class loader is used to find the creator of the stored type.
        knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        sections = in.createTypedArrayList(ExtGarteRen.CREATOR);
        header = in.readString();
        actionLabel = in.readString();
        jSessionId = in.readString();
        footer = in.readString();
        subtitle = in.readString();
    }

    public static final Parcelable.Creator<GarteRenIdModel> CREATOR = new Parcelable.Creator<GarteRenIdModel>() {
        @Override
        public GarteRenIdModel createFromParcel(Parcel source) {
            return new GarteRenIdModel(source);
        }

        @Override
        public GarteRenIdModel[] newArray(int size) {
            return new GarteRenIdModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The heading goes to the base constructor only; this class's own heading field stays null
     * until setHeading runs.
     */
    public GarteRenIdModel(String heading) {
        super(heading);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call makes a new fragment instance from this model.
        return new ScreenSwitcherEvent(FragGarteRenIdInitScreen.newInstance(this), this, false);
    }

    public void addSection(final ExtGarteRen extCallingIds) {
        sections.add(extCallingIds);
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getLearnMore() {
        return learnMore;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public List<ExtGarteRen> getSections() {
        return sections;
    }

    /**
     * Reads the same header field that setHeader6 writes.
     */
    public String getHeader5() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public void setHeader6(String header) {
        this.header = header;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * No getter is shown; the value only leaves through writeToParcel.
     */
    public void setJSessionIdMobileApp(String jsid) {
        this.jSessionId = jsid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setKnowMoreScreen(final KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void setLearnMore(String learnMore) {
        this.learnMore = learnMore;
    }

    public void setSearchLink(final String searchLink) {
        this.searchLink = searchLink;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
