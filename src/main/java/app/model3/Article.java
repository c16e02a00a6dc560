/*
 * Holds one content record as sixteen string fields, a list of KeyLabel items and an integer sort
 * order, and moves it between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by position
 * and not by name. Android uses the CREATOR field to rebuild an instance on the receiving side.
 * Code that builds one directly uses the no-argument constructor and the setters.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Article implements Parcelable {


    private String date;
    private String type;
    private String code;
    private String summary;
    private String description;
    private String link;
    private String imageUrl;
    private String thumbnail;
    private String category;
    private String source;
    private String title;
    private String subtitle;
    private String label;
    private String notes;
    private String status;
    private String url;
    /**
     * Starts empty rather than null. setItems can replace it with null, and the Parcel constructor
     * stores whatever createTypedArrayList returns, which is null when a null list was written.
     */
    private List<KeyLabel> items = new ArrayList<>();
    /**
     * Defaults to 0 for instances built with the no-argument constructor; the Parcel constructor
     * overwrites it with the last int written.
     */
    private int sortOrder = 0;


    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSummary() {
        return summary;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the list object itself, so a caller that adds or removes items changes this
     * Article's contents.
     */
    public List<KeyLabel> getItems() {
        return items;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setItems(List<KeyLabel> items) {
        this.items = items;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, a typed list and an int are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: date goes first, url sixteenth, then the item list, then
        // sortOrder. A field added here must be read at the same position in the Parcel
        // constructor, or every later value shifts into the wrong field.
        dest.writeString(this.date);
        dest.writeString(this.type);
        dest.writeString(this.code);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeString(this.link);
        dest.writeString(this.imageUrl);
        dest.writeString(this.thumbnail);
        dest.writeString(this.category);
        dest.writeString(this.source);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.label);
        dest.writeString(this.notes);
        dest.writeString(this.status);
        dest.writeString(this.url);
        // Writes a count followed by each KeyLabel's own parcel data, so KeyLabel must supply a
        // CREATOR for the read side.
        dest.writeTypedList(this.items);
        dest.writeInt(this.sortOrder);
    }

    public Article() {
    }

    protected Article(Parcel in) {
        this.date = in.readString();
        this.type = in.readString();
        this.code = in.readString();
        this.summary = in.readString();
        this.description = in.readString();
        this.link = in.readString();
        this.imageUrl = in.readString();
        this.thumbnail = in.readString();
        this.category = in.readString();
        this.source = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.label = in.readString();
        this.notes = in.readString();
        this.status = in.readString();
        this.url = in.readString();
        // Reads back the list written by writeTypedList, using KeyLabel.CREATOR to rebuild each
        // element.
        this.items = in.createTypedArrayList(KeyLabel.CREATOR);
        this.sortOrder = in.readInt();
    }

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the Parcel in write order.
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
