/*
 * Screen model for the music-on-hold page, holding display strings, a primary Action, two
 * KnowMoreModel values, an AudioFileInfo bundle, a position, a string list and the list of
 * MiriViaItem entries. Other code fills it through setters. buildScreenSwitcherEvent then hands
 * the whole model to a new FragmentMiriViaInit and wraps both in a ScreenSwitcherEvent. Because
 * the model is Parcelable, writeToParcel and the Parcel constructor each handle the
 * ScreenBaseModel part through super first and then list this class's fields in the same fixed
 * order.
 */
package app.screen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.mirivia.FragmentMiriViaInit;

import app.event.ScreenSwitcherEvent;
import app.music.upload.AudioFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen model for music on hold, with its list of items.
 */
public class MiriViaScreen extends ScreenBaseModel {

    private String title;
    private String note;
    private String hint;
    private String badge;
    private String header;
    private String extraInfo;

    private String subtitle;
    private String description;
    private String summary;
    private String category;
    private String subCategory;
    private String footer;
    private String link;
    private String tag;

    private Action primaryButton;
    /**
     * Package-private and starts as an empty list. setItems replaces it with the caller's list,
     * null included, and the Parcel constructor replaces it with the list read back.
     */
    List<String> items = new ArrayList<>();
    private String extra;
    private String mtn;
    private String groupId;
    private String caption;
    private String greeting;
    private String duration;
    private String remark;
    private boolean muted = false;

    private KnowMoreModel knowMoreScreen;
    private KnowMoreModel knowMore;

    private AudioFileInfo bundle;
    /**
     * Defaults to -1 until setPosition is called, and travels through the parcel as a plain int,
     * so the value survives recreation unchanged.
     */
    private int position = -1;

    /**
     * Starts empty, but setDataList stores whatever list it is given. getDataList then returns
     * that same list object, so changes made through either reference are shared.
     */
    private List<MiriViaItem> dataList = new ArrayList<>();

    /**
     * Passes both strings to ScreenBaseModel unchanged; every field of this class starts at its
     * declared default.
     */
    public MiriViaScreen(String s, String s1) {
        super(s, s1);
    }

    public MiriViaScreen(String s) {
        super(s);
    }

    /**
     * Leaves the ScreenBaseModel state to that class's no-arg constructor; items and dataList
     * still start as empty lists and position as -1.
     */
    public MiriViaScreen() {}

    public String getTitle() {
        return title;
    }

    public String getMtn2() {
        return mtn;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getPrimaryButton2() {
        return primaryButton;
    }

    public String getDuration() {
        return duration;
    }

    public String getGreeting() {
        return greeting;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBundle(AudioFileInfo bundle) {
        this.bundle = bundle;
    }

    /**
     * Stores into the header field, which getHeader2 reads back and writeToParcel writes right
     * after badge.
     */
    public void setHeader2(String header) {
        this.header = header;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Creates a new FragmentMiriViaInit on each call with this model as its argument. It returns
     * an event that holds both the fragment and this model, with false as the third argument.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        FragmentMiriViaInit fragment = FragmentMiriViaInit.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public void setKnowMore(KnowMoreModel knowMore) {
        this.knowMore = knowMore;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public AudioFileInfo getBundle() {
        return bundle;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public List<MiriViaItem> getDataList() {
        return dataList;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getHeader2() {
        return header;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getLink() {
        return link;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public KnowMoreModel getKnowMore() {
        return knowMore;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMtn2(String mtn) {
        this.mtn = mtn;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDataList(List<MiriViaItem> dataList) {
        this.dataList = dataList;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setPrimaryButton2(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getBadge() {
        return badge;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part is written first, matching super(in) being the first read in the
        // Parcel constructor, so both sides stay aligned before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.summary);
        // Parcelable fields are written with their class name, which is why each matching read
        // passes a class loader.
        dest.writeParcelable(this.primaryButton, flags);
        // Pairs with createStringArrayList in the constructor; a null list is written as a marker
        // and read back as null rather than empty.
        dest.writeStringList(this.items);
        dest.writeString(this.extra);
        dest.writeString(this.mtn);
        dest.writeString(this.groupId);
        dest.writeString(this.extraInfo);
        dest.writeString(this.category);
        dest.writeString(this.subCategory);
        dest.writeString(this.footer);
        dest.writeString(this.link);
        dest.writeString(this.note);
        dest.writeString(this.hint);
        dest.writeString(this.tag);
        dest.writeString(this.badge);
        dest.writeString(this.header);
        dest.writeString(this.caption);
        dest.writeParcelable(this.bundle, flags);
        dest.writeString(this.greeting);
        dest.writeString(this.duration);
        // muted goes out as one byte, 1 for true and 0 for false, and is read back as true for any
        // nonzero byte.
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeParcelable(this.knowMore, flags);
        // position goes out as an int just before the typed list, so a default of -1 comes back as
        // -1.
        dest.writeInt(this.position);
        // Items are written without their class names and are rebuilt with
        // MiriViaItem.CREATOR.
        dest.writeTypedList(this.dataList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading one out of order shifts
     * every later value, so strings land in the wrong fields and parcelable or int reads get the
     * wrong bytes.
     */
    protected MiriViaScreen(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.summary = in.readString();
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.items = in.createStringArrayList();
        this.extra = in.readString();
        this.mtn = in.readString();
        this.groupId = in.readString();
        this.extraInfo = in.readString();
        this.category = in.readString();
        this.subCategory = in.readString();
        this.footer = in.readString();
        this.link = in.readString();
        this.note = in.readString();
        this.hint = in.readString();
        this.tag = in.readString();
        this.badge = in.readString();
        this.header = in.readString();
        this.caption = in.readString();
        this.bundle = in.readParcelable(AudioFileInfo.class.getClassLoader());
        this.greeting = in.readString();
        this.duration = in.readString();
        this.muted = in.readByte() != 0;
        this.remark = in.readString();
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.knowMore = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.position = in.readInt();
        // MiriViaItem.CREATOR rebuilds each entry written by writeTypedList. A null dataList
        // written earlier comes back as null, not as an empty list.
        this.dataList = in.createTypedArrayList(MiriViaItem.CREATOR);
    }

    /**
     * Lets the Android Parcel machinery rebuild the screen through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MiriViaScreen> CREATOR = new Parcelable.Creator<MiriViaScreen>() {
        @Override
        public MiriViaScreen createFromParcel(Parcel source) {
            return new MiriViaScreen(source);
        }

        @Override
        public MiriViaScreen[] newArray(int size) {
            return new MiriViaScreen[size];
        }
    };

    public String getCaption() {
        return caption;
    }

    public String getFooter() {
        return footer;
    }
}
