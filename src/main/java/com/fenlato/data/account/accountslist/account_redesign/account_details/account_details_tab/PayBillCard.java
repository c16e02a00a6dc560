/*
 * A card that carries five display strings for an invoice: header, due date, last payment
 * information, total balance and link text. Every value is a plain String, so the card itself
 * parses and formats nothing; dates and amounts arrive already as text. writeToParcel appends the
 * five strings after the BaseCard data in that exact sequence, and the Parcel constructor reads
 * them back in the same sequence.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

public class PayBillCard extends BaseCard {

    private String accountInvoiceHeader;

    private String accountInvoiceDueDate;

    private String accountLastPaymentInfo;

    /**
     * Kept as text rather than a number, so no arithmetic or rounding happens in this class.
     */
    private String totalBalanceString;

    private String linkText;

    public static final Creator<PayBillCard> CREATOR = new Creator<PayBillCard>() {
        @Override
        public PayBillCard createFromParcel(Parcel in) {
            return new PayBillCard(in);
        }

        @Override
        public PayBillCard[] newArray(int size) {
            return new PayBillCard[size];
        }
    };

    public PayBillCard() {

    }

    public String getAccountInvoiceDueDate() {
        return accountInvoiceDueDate;
    }

    public String getAccountInvoiceHeader() {
        return accountInvoiceHeader;
    }

    public String getAccountLastPaymentInfo() {
        return accountLastPaymentInfo;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getTotalBalanceString() {
        return totalBalanceString;
    }

    public void setAccountInvoiceDueDate(String accountInvoiceDueDate) {
        this.accountInvoiceDueDate = accountInvoiceDueDate;
    }

    public void setAccountInvoiceHeader(String accountInvoiceHeader) {
        this.accountInvoiceHeader = accountInvoiceHeader;
    }

    public void setAccountLastPaymentInfo(String accountLastPaymentInfo) {
        this.accountLastPaymentInfo = accountLastPaymentInfo;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setTotalBalanceString(String totalBalanceString) {
        this.totalBalanceString = totalBalanceString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Five strings follow one another with no names attached. If a field is inserted on only
        // one side, every later value shifts, and for example the due date would be read into the
        // header.
        dest.writeString(accountInvoiceHeader);
        dest.writeString(accountInvoiceDueDate);
        dest.writeString(accountLastPaymentInfo);
        dest.writeString(totalBalanceString);
        dest.writeString(linkText);
    }

    /**
     * Reads the same five strings in the order writeToParcel wrote them, after super(in) has
     * consumed the BaseCard data.
     */
    protected PayBillCard(Parcel in) {
        super(in);
        accountInvoiceHeader = in.readString();
        accountInvoiceDueDate = in.readString();
        accountLastPaymentInfo = in.readString();
        totalBalanceString = in.readString();
        linkText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
