/*
 * Bundles a label, hint, message, two flags and an Action into one Parcelable item. Values are set
 * through the setters and read through the getters. writeToParcel flattens them, and the protected
 * Parcel constructor rebuilds them in the same order.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class ActionItem implements Parcelable {

  private String label;
  private String hint;
  private String message;
  private boolean visible;
  private Action action;
  private boolean enabled;

  public ActionItem() {
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getLabel() {
    return label;
  }

  public String getHint() {
    return hint;
  }

  public Action getAction() {
    return action;
  }

  public String getMessage() {
    return message;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.label);
    dest.writeString(this.hint);
    dest.writeString(this.message);
    // Each boolean crosses the Parcel as one byte, 1 for true and 0 for false, and the reader
    // treats any nonzero byte as true.
    dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.action, flags);
    dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
  }

  protected ActionItem(Parcel in) {
    this.label = in.readString();
    this.hint = in.readString();
    this.message = in.readString();
    this.visible = in.readByte() != 0;
    // Action must itself be Parcelable; its class loader is passed so readParcelable can find its
    // CREATOR, and a null action comes back as null.
    this.action = in.readParcelable(Action.class.getClassLoader());
    this.enabled = in.readByte() != 0;
  }

  public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
    @Override
    public ActionItem createFromParcel(Parcel source) {
      return new ActionItem(source);
    }

    @Override
    public ActionItem[] newArray(int size) {
      return new ActionItem[size];
    }
  };
}
