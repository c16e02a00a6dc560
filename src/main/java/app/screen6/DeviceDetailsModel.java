/*
 * Holds the state for a trade-in device details screen: the chosen brand, model and color, size
 * options, pagination and selection indexes, device and SKU ids, and a DeviceInfo object. Callers
 * populate it through the setters and addSizes, and buildScreenSwitcherEvent passes it to a
 * fragment built for it. The screen then reads it back through the getters. As a Parcelable it is
 * flattened by writeToParcel and rebuilt by the protected Parcel constructor, which must read
 * every value in the same order and with the same type it was written.
 */
package app.screen6;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceDetailsScreenFragment;

import app.device.BrandItem;
import app.device.DeviceInfo;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceDetailsModel extends ScreenBaseModel {
  /**
   * Rows of brand items keyed by integer; initialised empty so getRowItem returns a list even
   * before any data is added.
   */
  private List<HashMap<Integer, BrandItem>> rowItems = new ArrayList<>();
  private String brand;
  private String model;
  private String color;
  private int quantity = 0;
  private int page = 0;
  private int count = 0;
  /**
   * Package-private, so classes in app.screen6 can fill it directly; getChunkkedSizeArray returns
   * this live list, not a copy.
   */
  List<List<String>> chunkedSizeArray = new ArrayList<>();
  /**
   * Grows only by appending through addSizes; passing the same list twice adds its entries twice.
   */
  private List<XupSizeSelectionDevicesSku> sizeList = new ArrayList<>();
  private int paginationIndex;
  private int selectedSizeIndex;
  private int selectedItemPosition = 0;
  private String deviceId;
  private String skuId;

  private DeviceInfo deviceDetails;

  public DeviceDetailsModel() {
  }

  public DeviceDetailsModel(String screenCode, String logId) {
    super(screenCode, logId);
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setPage(int page) {
    this.page = page;
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(TradeInDeviceDetailsScreenFragment.newInstance(this), this, false);
  }

  public void addSizes(List<XupSizeSelectionDevicesSku> sizes) {
    // addAll throws NullPointerException when sizes is null, and an empty list leaves sizeList
    // unchanged.
    sizeList.addAll(sizes);
  }

  public String getColor() {
    return color;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public List<List<String>> getChunkkedSizeArray() {
    return chunkedSizeArray;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public int getPaginationIndex() {
    return paginationIndex;
  }

  public List<HashMap<Integer, BrandItem>> getRowItem() {
    return this.rowItems;
  }

  public int getSelectedItemPosition() {
    return selectedItemPosition;
  }

  public int getSelectedSizeIndex() {
    return selectedSizeIndex;
  }

  public List<XupSizeSelectionDevicesSku> getSizeList() {
    return sizeList;
  }

  public String getSkuId() {
    return skuId;
  }

  public String getBrand() {
    return brand;
  }

  public String getModel() {
    return model;
  }

  public DeviceInfo getDeviceDetails() {
    return deviceDetails;
  }

  public int getCount() {
    return count;
  }

  public int getPage() {
    return page;
  }

  public void setDeviceId(String id) {
    this.deviceId = id;
  }

  public void setPaginationIndex(int paginationIndex) {
    this.paginationIndex = paginationIndex;
  }

  public void setSelectedItemPosition(int selectedItemPosition) {
    this.selectedItemPosition = selectedItemPosition;
  }

  public void setSelectedSizeIndex(int selectedSizeIndex) {
    this.selectedSizeIndex = selectedSizeIndex;
  }

  public void setSkuId(String skuId) {
    this.skuId = skuId;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setDeviceDetails(DeviceInfo deviceDetails) {
    this.deviceDetails = deviceDetails;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Rows are written as a count, then for each map its entry count and each Integer key with its
    // BrandItem; the nested loops in the Parcel constructor read them back in the same shape.
    dest.writeInt(this.rowItems.size());
    for (HashMap<Integer, BrandItem> innerMap : this.rowItems) {
      dest.writeInt(innerMap.size());
      for (Map.Entry<Integer, BrandItem> entry : innerMap.entrySet()) {
        dest.writeValue(entry.getKey());
        dest.writeParcelable(entry.getValue(), flags);
      }
    }
    // The chunk count goes first so the reader knows how many string lists follow; each chunk is
    // then written with writeStringList.
    dest.writeInt(this.chunkedSizeArray.size());
    for (List<String> list : this.chunkedSizeArray) {
      dest.writeStringList(list);
    }
    dest.writeInt(this.quantity);
    dest.writeString(this.brand);
    dest.writeInt(this.page);
    dest.writeInt(this.count);
    dest.writeString(this.model);
    dest.writeString(this.color);
    // Written as a typed list without class names, so the reader must use
    // XupSizeSelectionDevicesSku.CREATOR to rebuild each entry.
    dest.writeTypedList(this.sizeList);
    dest.writeInt(this.paginationIndex);
    dest.writeInt(this.selectedSizeIndex);
    dest.writeInt(this.selectedItemPosition);
    dest.writeString(this.deviceId);
    dest.writeString(this.skuId);
    dest.writeParcelable(this.deviceDetails, flags);
  }

  protected DeviceDetailsModel(Parcel in) {
    int rowItemsSize = in.readInt();
    this.rowItems = new ArrayList<>();
    for (int i = 0; i < rowItemsSize; i++) {
      int innerMapSize = in.readInt();
      // The size only hints the initial capacity; the map still grows if it needs to.
      HashMap<Integer, BrandItem> innerMap = new HashMap<>(innerMapSize);
      for (int j = 0; j < innerMapSize; j++) {
        Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
        BrandItem value = in.readParcelable(BrandItem.class.getClassLoader());
        innerMap.put(key, value);
      }
      this.rowItems.add(innerMap);
    }
    int chunkedSizeArraySize = in.readInt();
    this.chunkedSizeArray = new ArrayList<>();
    for (int i = 0; i < chunkedSizeArraySize; i++) {
      // Each chunk comes back as a new ArrayList, and a chunk written as null comes back as null.
      ArrayList<String> list = in.createStringArrayList();
      this.chunkedSizeArray.add(list);
    }
    // From here the reads follow the write order exactly: quantity, brand, page, count, model,
    // color, sizes, the three indexes, deviceId, skuId and deviceDetails.
    this.quantity = in.readInt();
    this.brand = in.readString();
    this.page = in.readInt();
    this.count = in.readInt();
    this.model = in.readString();
    this.color = in.readString();
    this.sizeList = in.createTypedArrayList(XupSizeSelectionDevicesSku.CREATOR);
    this.paginationIndex = in.readInt();
    this.selectedSizeIndex = in.readInt();
    this.selectedItemPosition = in.readInt();
    this.deviceId = in.readString();
    this.skuId = in.readString();
    // readParcelable needs DeviceInfo's class loader to find its CREATOR; a null deviceDetails
    // comes back as null.
    this.deviceDetails = in.readParcelable(DeviceInfo.class.getClassLoader());
  }

  public static final Parcelable.Creator<DeviceDetailsModel> CREATOR = new Parcelable.Creator<DeviceDetailsModel>() {
    @Override
    public DeviceDetailsModel createFromParcel(Parcel source) {
      return new DeviceDetailsModel(source);
    }

    @Override
    public DeviceDetailsModel[] newArray(int size) {
      return new DeviceDetailsModel[size];
    }
  };
}
