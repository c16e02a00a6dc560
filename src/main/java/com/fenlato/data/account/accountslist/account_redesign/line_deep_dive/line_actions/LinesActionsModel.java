/*
 * Screen model for a line-actions page, carrying the account number, the mtn value, a status
 * description, the selected title, a page link, an ordered list of LineActionListRowItems rows and
 * an optional CustomDialogModel popup, on top of whatever ScreenBaseModel holds. Rows are appended
 * one by one through addToItemsList. The whole object travels through a Parcel, with the base
 * class's data first and then this class's fields in one fixed order shared by the Parcel
 * constructor and writeToParcel.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class LinesActionsModel extends ScreenBaseModel {
    private String accountNo, mtn, statusDesc, selectedTitle, pageLink="";

    public LinesActionsModel() {
    }

    /**
     * Both error constructors leave the row list empty and only pass their arguments on to
     * ScreenBaseModel.
     */
    public LinesActionsModel(String errorMsg) {
        super(errorMsg);
    }

    public LinesActionsModel(String serviceErrorFlag, String errorMsg) {
        super(serviceErrorFlag, errorMsg);
    }

    /**
     * Field initializers run after super(...) and before any constructor body, so this list exists
     * in every constructor; the Parcel constructor then replaces it with the list it reads.
     */
    private List<LineActionListRowItems> lineListActionsList = new ArrayList<>();
    private CustomDialogModel rsimErrorPopup;

    public void addToItemsList(LineActionListRowItems item) {
        lineListActionsList.add(item);
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the model's own list, not a copy, so changes made by the caller show up in the model
     * and in the next parcel write.
     */
    public List<LineActionListRowItems> getLineListActionsList() {
        return lineListActionsList;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }

    public CustomDialogModel getRsimErrorPopup() {
        return rsimErrorPopup;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setRsimErrorPopup(CustomDialogModel rsimErrorPopup) {
        this.rsimErrorPopup = rsimErrorPopup;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * super(in) must consume the base class's data first, mirroring the super.writeToParcel call,
     * before this class's fields are read in the order writeToParcel writes them.
     */
    protected LinesActionsModel(Parcel in) {
        super(in);
        accountNo = in.readString();
        mtn = in.readString();
        statusDesc = in.readString();
        selectedTitle = in.readString();
        pageLink = in.readString();
        lineListActionsList = in.createTypedArrayList(LineActionListRowItems.CREATOR);
        rsimErrorPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<LinesActionsModel> CREATOR = new Parcelable.Creator<LinesActionsModel>() {
        @Override
        public LinesActionsModel createFromParcel(Parcel in) {
            return new LinesActionsModel(in);
        }

        @Override
        public LinesActionsModel[] newArray(int size) {
            return new LinesActionsModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(accountNo);
        dest.writeString(mtn);
        dest.writeString(statusDesc);
        dest.writeString(selectedTitle);
        dest.writeString(pageLink);
        dest.writeTypedList(lineListActionsList);
        dest.writeParcelable(rsimErrorPopup, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
