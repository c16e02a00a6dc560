/*
 * Holds one payment option as a label, a description and two Actions, and exposes the same fields
 * a second time through popup-style accessors. No accessor transforms anything; each returns a
 * field as stored. The option crosses a Parcel by writing the two strings and then the two
 * actions, which the Parcel constructor reads back in that order.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class PaymentOption implements Parcelable {

  private String optionLabel;
  private String optionDescription;
  /**
   * The transient modifier does not keep these actions out of the parcel, because writeToParcel
   * writes them explicitly. It only affects mechanisms that honor the keyword, such as default
   * Java serialization.
   */
  private transient Action primaryAction;
  private transient Action secondaryAction;

  /**
   * The no-argument constructor leaves all four fields null. The Parcel constructor is protected
   * and reached through CREATOR.
   */
  public PaymentOption() {
  }

  public Action getPrimaryAction() {
    return primaryAction;
  }

  public Action getSecondaryAction() {
    return secondaryAction;
  }

  public String getOptionDescription() {
    return optionDescription;
  }

  public String getOptionLabel() {
    return optionLabel;
  }

  /** The popup screens read the label as the dialog header. */
  public String getHeader() {
    return optionLabel;
  }

  /** The popup screens read the description as the dialog message. */
  public String getMessage() {
    return optionDescription;
  }

  /** The ok button of the popup, the primary action. */
  public Action getPrimaryButton() {
    return primaryAction;
  }

  /** The cancel button of the popup, the secondary action. */
  public Action getSecondaryButton() {
    return secondaryAction;
  }

  /** The action the popup submits: its primary (ok) action. */
  public Action getAction() {
    return primaryAction;
  }

  public void setPrimaryAction(Action primaryAction) {
    this.primaryAction = primaryAction;
  }

  public void setSecondaryAction(Action secondaryAction) {
    this.secondaryAction = secondaryAction;
  }

  public void setOptionDescription(String optionDescription) {
    this.optionDescription = optionDescription;
  }

  public void setOptionLabel(String optionLabel) {
    this.optionLabel = optionLabel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.optionLabel);
    dest.writeString(this.optionDescription);
    // The actions go after both strings, primary before secondary. The constructor reads them with
    // Action's class loader in that same order, and a null action comes back as null.
    dest.writeParcelable(this.primaryAction, flags);
    dest.writeParcelable(this.secondaryAction, flags);
  }

  protected PaymentOption(Parcel in) {
    this.optionLabel = in.readString();
    this.optionDescription = in.readString();
    this.primaryAction = in.readParcelable(Action.class.getClassLoader());
    this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
  }

  public static final Parcelable.Creator<PaymentOption> CREATOR = new Parcelable.Creator<PaymentOption>() {
    @Override
    public PaymentOption createFromParcel(Parcel source) {
      return new PaymentOption(source);
    }

    @Override
    public PaymentOption[] newArray(int size) {
      return new PaymentOption[size];
    }
  };
}
