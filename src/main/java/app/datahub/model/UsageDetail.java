/*
 * A Parcelable value holder for one usage or billing entry: amounts, tax, discount, fee, credit,
 * counts, labels, status and flags. writeToParcel writes all seventeen fields in one fixed order,
 * and the Parcel constructor reads them back in the same order. ExtendedUsageDetail appends its
 * own fields after these, so this order also sets where the subclass data begins.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageDetail implements Parcelable {
    /**
     * Money values are doubles, so an amount like 0.1 is held as a binary approximation.
     * writeDouble carries the exact bits, so a round trip does not change the value.
     */
    private double amount;
    private double taxAmount;
    private String referenceId;
    private int count;
    private String label;
    private String description;
    private String status;
    private double discount;
    private String dueDate;
    private double fee;
    private double credit;
    private boolean autoPay;
    private String paymentType;
    private String lineName;
    private int lineCount;
    private boolean active;
    private int pageNumber;

    /**
     * Leaves numbers at 0, booleans false and strings null. ExtendedUsageDetail's no-arg
     * constructor runs this one implicitly.
     */
    public UsageDetail() {
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getCount() {
        return count;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getLineName() {
        return lineName;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isActive() {
        return active;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeDouble(this.taxAmount);
        dest.writeString(this.referenceId);
        dest.writeInt(this.count);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.status);
        dest.writeDouble(this.discount);
        dest.writeString(this.dueDate);
        dest.writeDouble(this.fee);
        dest.writeDouble(this.credit);
        // Booleans go out as a single byte, 1 or 0.
        dest.writeByte(this.autoPay ? (byte) 1 : (byte) 0);
        dest.writeString(this.paymentType);
        dest.writeString(this.lineName);
        // active is written before lineCount although lineCount is declared first. The reader
        // follows this write order, and that order is the one that counts.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lineCount);
        dest.writeInt(this.pageNumber);
    }

    /**
     * Protected so ExtendedUsageDetail can call it as super(in) before reading its own fields. Any
     * change to the reads here must mirror writeToParcel, or the subclass starts reading at the
     * wrong offset.
     */
    protected UsageDetail(Parcel in) {
        this.amount = in.readDouble();
        this.taxAmount = in.readDouble();
        this.referenceId = in.readString();
        this.count = in.readInt();
        this.label = in.readString();
        this.description = in.readString();
        this.status = in.readString();
        this.discount = in.readDouble();
        this.dueDate = in.readString();
        this.fee = in.readDouble();
        this.credit = in.readDouble();
        this.autoPay = in.readByte() != 0;
        this.paymentType = in.readString();
        this.lineName = in.readString();
        this.active = in.readByte() != 0;
        this.lineCount = in.readInt();
        this.pageNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds plain UsageDetail objects only; a parcel holding ExtendedUsageDetail data needs that
     * class's CREATOR instead.
     */
    public static final Creator<UsageDetail> CREATOR = new Creator<UsageDetail>() {
        @Override
        public UsageDetail createFromParcel(Parcel source) {
            return new UsageDetail(source);
        }

        @Override
        public UsageDetail[] newArray(int size) {
            return new UsageDetail[size];
        }
    };
}
