/*
 * A named link with a title, subtitle, pin flag and timestamp, ordered by name without regard to
 * case so that lists of links sort alphabetically. One constructor sets the pin flag and leaves
 * the timestamp at 0; the other sets the timestamp and always leaves the link unpinned. The
 * selected flag is transient and is not written to the Parcel, so a rebuilt link always starts
 * unselected.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

public class SortableLink implements Comparable<SortableLink>, Parcelable {
  private String name;
  private String link;
  /**
   * transient also keeps this flag out of Java serialization.
   */
  private transient boolean selected = false;
  private boolean pinned = false;
  private String title;
  private String subtitle;
  private long timestamp;

  public SortableLink(String name, String title, String subtitle, String link, boolean pinned) {
    this.name = name;
    this.pinned = pinned;
    this.link = link;
    this.subtitle = subtitle;
    this.title = title;
  }

  public SortableLink(String name, String title, String subtitle, String link, long timestamp) {
    this.name = name;
    this.pinned = false;
    this.link = link;
    this.subtitle = subtitle;
    this.title = title;
    this.timestamp = timestamp;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  @Override public int compareTo(SortableLink other) {
    // A link without a name cannot be ordered, so comparing from one throws here instead of
    // failing inside toLowerCase.
    if (this.name == null) {
      throw new IllegalArgumentException();
    }
    // Both names are lower-cased first, so "apple" sorts before "Banana" because comparing "apple"
    // with "banana" gives a negative result, and "Apple" compares equal to "apple".
    return this.name.toLowerCase().compareTo(other.getName().toLowerCase());
  }

  public String getName() {
    return name;
  }

  public String getLink() {
    return link;
  }

  public boolean isSelected() {
    return selected;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public boolean isPinned() {
    return pinned;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.link);
    dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    dest.writeLong(this.timestamp);
  }

  /**
   * Reads follow writeToParcel's order; selected keeps its initial value of false.
   */
  protected SortableLink(Parcel in) {
    this.name = in.readString();
    this.link = in.readString();
    this.pinned = in.readByte() != 0;
    this.title = in.readString();
    this.subtitle = in.readString();
    this.timestamp = in.readLong();
  }

  public static final Creator<SortableLink> CREATOR = new Creator<SortableLink>() {
    @Override
    public SortableLink createFromParcel(Parcel source) {
      return new SortableLink(source);
    }

    @Override
    public SortableLink[] newArray(int size) {
      return new SortableLink[size];
    }
  };
}
