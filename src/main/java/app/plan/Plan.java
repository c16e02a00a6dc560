/*
 * Describes one service plan: ids, names, several price strings, line counts, display texts and
 * flags. Gson fills it from JSON, and callers can build or adjust it through its setters. It
 * travels between Android components as a Parcelable, and writeToParcel and the Parcel constructor
 * handle all twenty-five fields in one fixed sequence that follows the declaration order. CREATOR
 * rebuilds instances through that constructor.
 */
package app.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan implements Parcelable {
    /**
     * A primitive int, so a plan parsed without "planId" gets id 0, which cannot be told apart
     * from a real id of 0.
     */
    @SerializedName("planId")
    @Expose
    private int planId;

    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;

    @SerializedName("planName")
    @Expose
    private String planName;

    /**
     * retailPrice and retailPriceNum are separate fields; setting one never updates the other, so
     * a caller that changes the price has to set both to keep them consistent.
     */
    @SerializedName("retailPrice")
    @Expose
    private String retailPrice;

    /**
     * Absent from the JSON, this stays 0 rather than null.
     */
    @SerializedName("retailPriceNum")
    @Expose
    private int retailPriceNum;

    @SerializedName("actualPrice")
    @Expose
    private String actualPrice;

    /**
     * Held as text even though it names a count, so a caller that needs a number has to parse it
     * and handle text that is not numeric.
     */
    @SerializedName("maxLinesAllowed")
    @Expose
    private String maxLinesAllowed;

    @SerializedName("twoYearBillingCode")
    @Expose
    private String twoYearBillingCode;

    @SerializedName("sharedGalvoNo")
    @Expose
    private String sharedGalvoNo;

    @Expose
    @SerializedName("headerText")
    private String headerText;

    /**
     * A primitive, so it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("activeMdnCount")
    private int activeMdnCount;

    @Expose
    @SerializedName("dataUnit")
    private String dataUnit;

    /**
     * currentPlan is a real boolean, while "isSelected" below is kept as a string whose meaning
     * depends on the text the server sends.
     */
    @Expose
    @SerializedName("currentPlan")
    private boolean currentPlan;

    /**
     * The field keeps the JSON name, but its accessors are getSelected and setSelected.
     */
    @Expose
    @SerializedName("isSelected")
    private String isSelected;

    @Expose
    @SerializedName("lineDescription")
    private String lineDescription;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("planTitle")
    private String planTitle;
    @Expose
    @SerializedName("planSubtitle")
    private String planSubtitle;
    @Expose
    @SerializedName("planDescription")
    private String planDescription;
    @Expose
    @SerializedName("priceValue")
    private String priceValue;
    @Expose
    @SerializedName("recurringPrice")
    private String recurringPrice;
    /**
     * sortOrder and planCount default to 0 when their keys are absent.
     */
    @Expose
    @SerializedName("sortOrder")
    private int sortOrder;
    @Expose
    @SerializedName("planCount")
    private int planCount;
    /**
     * False when the key is missing or null, since the field is primitive.
     */
    @Expose
    @SerializedName("podFlag")
    private boolean podFlag;
    @Expose
    @SerializedName("podFlagText")
    private String podFlagText;

    public Plan() {
    }

    /**
     * Setters store the value as given with no checks, so an empty or malformed string is kept
     * unchanged and later written to the Parcel as is.
     */
    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setRetailPriceNum(int retailPriceNum) {
        this.retailPriceNum = retailPriceNum;
    }

    public void setSharedGalvoNo(String sharedGalvoNo) {
        this.sharedGalvoNo = sharedGalvoNo;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTwoYearBillingCode(String twoYearBillingCode) {
        this.twoYearBillingCode = twoYearBillingCode;
    }

    public int getActiveMdnCount() {
        return activeMdnCount;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getSelected() {
        return isSelected;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public String getMaxLinesAllowed() {
        return maxLinesAllowed;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public int getRetailPriceNum() {
        return retailPriceNum;
    }

    public String getSharedGalvoNo() {
        return sharedGalvoNo;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    public boolean isCurrentPlan() {
        return currentPlan;
    }

    public void setActiveMdnCount(int activeMdnCount) {
        this.activeMdnCount = activeMdnCount;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCurrentPlan(boolean currentPlan) {
        this.currentPlan = currentPlan;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * Writes the isSelected field, the same one Gson fills from the "isSelected" key.
     */
    public void setSelected(String selected) {
        isSelected = selected;
    }

    public void setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
    }

    public void setMaxLinesAllowed(String maxLinesAllowed) {
        this.maxLinesAllowed = maxLinesAllowed;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getPlanSubtitle() {
        return planSubtitle;
    }

    public void setPlanSubtitle(String planSubtitle) {
        this.planSubtitle = planSubtitle;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public String getRecurringPrice() {
        return recurringPrice;
    }

    public void setRecurringPrice(String recurringPrice) {
        this.recurringPrice = recurringPrice;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getPlanCount() {
        return planCount;
    }

    public void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    public boolean isPodFlag() {
        return podFlag;
    }

    public void setPodFlag(boolean podFlag) {
        this.podFlag = podFlag;
    }

    public void setPodFlagText(String podFlagText) {
        this.podFlagText = podFlagText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here pairs with a read at the same position in the Parcel constructor. The Parcel
     * carries no field names, so adding, removing or reordering a line on one side alone shifts
     * every later value, and each following read then takes data meant for another field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.planId);
        out.writeString(this.shortDescription);
        out.writeString(this.planName);
        out.writeString(this.retailPrice);
        out.writeInt(this.retailPriceNum);
        out.writeString(this.actualPrice);
        out.writeString(this.maxLinesAllowed);
        out.writeString(this.twoYearBillingCode);
        out.writeString(this.sharedGalvoNo);
        out.writeString(this.headerText);
        out.writeInt(this.activeMdnCount);
        out.writeString(this.dataUnit);
        // Booleans go out as one byte, 1 for true and 0 for false, because the reader turns them
        // back with a non-zero test.
        out.writeByte(this.currentPlan ? (byte) 1 : (byte) 0);
        out.writeString(this.isSelected);
        out.writeString(this.lineDescription);
        out.writeString(this.userId);
        out.writeString(this.planTitle);
        out.writeString(this.planSubtitle);
        out.writeString(this.planDescription);
        out.writeString(this.priceValue);
        out.writeString(this.recurringPrice);
        out.writeInt(this.sortOrder);
        out.writeInt(this.planCount);
        out.writeByte(this.podFlag ? (byte) 1 : (byte) 0);
        out.writeString(this.podFlagText);
    }

    /**
     * Reads back in exactly the sequence writeToParcel uses; strings written as null come back as
     * null, and ints and bytes restore the primitives directly.
     */
    protected Plan(Parcel in) {
        this.planId = in.readInt();
        this.shortDescription = in.readString();
        this.planName = in.readString();
        this.retailPrice = in.readString();
        this.retailPriceNum = in.readInt();
        this.actualPrice = in.readString();
        this.maxLinesAllowed = in.readString();
        this.twoYearBillingCode = in.readString();
        this.sharedGalvoNo = in.readString();
        this.headerText = in.readString();
        this.activeMdnCount = in.readInt();
        this.dataUnit = in.readString();
        // Any non-zero byte counts as true, so the 1 written for true round-trips, and so does 0
        // for false.
        this.currentPlan = in.readByte() != 0;
        this.isSelected = in.readString();
        this.lineDescription = in.readString();
        this.userId = in.readString();
        this.planTitle = in.readString();
        this.planSubtitle = in.readString();
        this.planDescription = in.readString();
        this.priceValue = in.readString();
        this.recurringPrice = in.readString();
        this.sortOrder = in.readInt();
        this.planCount = in.readInt();
        this.podFlag = in.readByte() != 0;
        this.podFlagText = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild a Plan and newArray to size typed arrays;
     * both rely on the constructor above.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel source) {
            return new Plan(source);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
