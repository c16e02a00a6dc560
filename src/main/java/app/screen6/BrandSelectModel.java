/*
 * Holds the state for a trade-in brand selection screen and carries it between Android components
 * by implementing Parcelable. A caller fills it through the setters, and buildScreenSwitcherEvent
 * hands it to a fragment created for it. The screen then reads the rows, position, count and
 * know-more content back through the getters. writeToParcel and the protected Parcel constructor
 * must keep exactly the same field order, since a Parcel carries no field names, only values in
 * sequence.
 */
package app.screen6;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.tradein.TradeInBrandSelectScreenFragment;

import app.device.BrandItem;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandSelectModel extends ScreenBaseModel {

  private List<BrandItem> items;
  /**
   * Each map is one row of brand items keyed by integer; it starts empty so getRowItem returns a
   * list, not null, on a freshly built model.
   */
  private List<HashMap<Integer, BrandItem>> rowItems = new ArrayList<>();
  private int position = 0;
  private int count = 0;
  private KnowMoreModel knowMore;

  public BrandSelectModel() {
  }

  public BrandSelectModel(String screenCode, String logId) {
    super(screenCode, logId);
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    // Pairs a new fragment built from this model with the model itself in one event.
    return new ScreenSwitcherEvent(TradeInBrandSelectScreenFragment.newInstance(this), this, false);
  }

  public int getCount() {
    return count;
  }

  public int getPosition() {
    return position;
  }

  public KnowMoreModel getKnowMoreModel() {
    return this.knowMore;
  }

  public List<HashMap<Integer, BrandItem>> getRowItem() {
    return this.rowItems;
  }

  public void setItems(List<BrandItem> items) {
    this.items = items;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
    this.knowMore = knowMoreModel;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each row is written as its entry count followed by key and value pairs, so the reader can
    // size and rebuild the map; an empty row list writes only a 0.
    dest.writeInt(this.rowItems.size());
    for (HashMap<Integer, BrandItem> innerMap : this.rowItems) {
      dest.writeInt(innerMap.size());
      for (Map.Entry<Integer, BrandItem> entry : innerMap.entrySet()) {
        dest.writeValue(entry.getKey());
        dest.writeParcelable(entry.getValue(), flags);
      }
    }
    // A null items list is written as a length marker of -1 and comes back as null rather than as
    // an empty list.
    dest.writeTypedList(this.items);
    dest.writeParcelable(this.knowMore, flags);
    dest.writeInt(this.position);
    dest.writeInt(this.count);
  }

  protected BrandSelectModel(Parcel in) {
    int rowItemsSize = in.readInt();
    this.rowItems = new ArrayList<>();
    for (int i = 0; i < rowItemsSize; i++) {
      int innerMapSize = in.readInt();
      HashMap<Integer, BrandItem> innerMap = new HashMap<>(innerMapSize);
      for (int j = 0; j < innerMapSize; j++) {
        // readValue returns the boxed key that writeValue wrote; the cast holds because only
        // Integer keys are ever written here.
        Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
        BrandItem value = in.readParcelable(BrandItem.class.getClassLoader());
        innerMap.put(key, value);
      }
      this.rowItems.add(innerMap);
    }
    // Reads mirror the writes one for one; adding a field on one side without the other shifts
    // every later read.
    this.items = in.createTypedArrayList(BrandItem.CREATOR);
    this.knowMore = in.readParcelable(KnowMoreModel.class.getClassLoader());
    this.position = in.readInt();
    this.count = in.readInt();
  }

  public static final Parcelable.Creator<BrandSelectModel> CREATOR = new Parcelable.Creator<BrandSelectModel>() {
    @Override
    public BrandSelectModel createFromParcel(Parcel source) {
      return new BrandSelectModel(source);
    }

    @Override
    public BrandSelectModel[] newArray(int size) {
      return new BrandSelectModel[size];
    }
  };
}
