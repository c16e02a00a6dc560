/*
 * Carries a step value, an account number and a list of line rows, and passes them between Android
 * components as a Parcelable. Rows are appended with addToItemsList. The parcel holds the base
 * fields, then step, accountNo and the list, and the parcel constructor reads them back in that
 * order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class SeeAllLinesPaginationModel extends ScreenBaseModel {

    //Mandatory field for mandatory method
    public static final Creator<SeeAllLinesPaginationModel> CREATOR = new Creator<SeeAllLinesPaginationModel>() {
        @Override
        public SeeAllLinesPaginationModel createFromParcel(Parcel in) {
            return new SeeAllLinesPaginationModel(in);
        }

        @Override
        public SeeAllLinesPaginationModel[] newArray(int size) {
            return new SeeAllLinesPaginationModel[size];
        }
    };
    private String step;
    private String accountNo;
    /**
     * Starts empty so rows can be added without calling setLineListRowItem. A null set here, or
     * read from a parcel that stored null, makes addToItemsList throw NullPointerException.
     */
    private List<CPCAllowanceScreenSeeAllLinesRowItem> lineListRowItem = new ArrayList<>();

    /**
     * Leaves step and accountNo null and the list empty; the base class is built through its own
     * no-argument constructor.
     */
    public SeeAllLinesPaginationModel() {
    }

    protected SeeAllLinesPaginationModel(Parcel in) {
        // The base fields come first because writeToParcel calls super before writing its own
        // fields.
        super(in);
        step = in.readString();
        accountNo = in.readString();
        lineListRowItem = in.createTypedArrayList(CPCAllowanceScreenSeeAllLinesRowItem.CREATOR);

    }

    public List<CPCAllowanceScreenSeeAllLinesRowItem> getLineListRowItem() {
        return lineListRowItem;
    }

    public void setLineListRowItem(List<CPCAllowanceScreenSeeAllLinesRowItem> lineListRowItem) {
        this.lineListRowItem = lineListRowItem;
    }

    public void addToItemsList(CPCAllowanceScreenSeeAllLinesRowItem allLinesRowItem) {
        lineListRowItem.add(allLinesRowItem);
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(step);
        parcel.writeString(accountNo);
        // Writes the size and then each row; a null list is written as size -1 and rebuilt as null
        // by createTypedArrayList.
        parcel.writeTypedList(lineListRowItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
