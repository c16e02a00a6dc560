/*
 * Carries a titled list of BankInfo entries for a screen and lets it cross a Parcel. The title has
 * a setter but no getter in this class, so here it only travels with the parcel.
 */
package app.paybill.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import app.bank.BankInfo;

import java.util.ArrayList;
import java.util.List;

public class PayBillListModel extends ScreenBaseModel {

  private String title;
  private List<BankInfo> items;

  public PayBillListModel() {
  }

  public List<BankInfo> getItems() {
    return items;
  }

  public void setItems(List<BankInfo> items) {
    this.items = items;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.title);
    dest.writeList(this.items);
  }

  protected PayBillListModel(Parcel in) {
    super(in);
    this.title = in.readString();
    // The list is created before readList fills it, so items is never null after unparcelling,
    // even when the writer's list was null.
    this.items = new ArrayList<BankInfo>();
    in.readList(this.items, BankInfo.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PayBillListModel> CREATOR =
      new Parcelable.Creator<PayBillListModel>() {
        @Override
        public PayBillListModel createFromParcel(Parcel source) {
          return new PayBillListModel(source);
        }

        @Override
        public PayBillListModel[] newArray(int size) {
          return new PayBillListModel[size];
        }
      };
}
