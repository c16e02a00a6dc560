/*
 * Screen model for one transaction-history entry's detail view. It carries display strings and
 * three lists, and travels between components as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, after the base class handles its own part.
 * buildScreenSwitcherEvent opens a details fragment built from this model. printData logs the
 * contents for debugging.
 */
package com.fenlato.data.history.txnhistory_redesign;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryDetailsBasicListVO;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemDetailsInfoVO;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistoryDetails;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class TxnHistoryListItemDetailsModel extends ScreenBaseModel {

    private static final String TAG = TxnHistoryListItemDetailsModel.class.getSimpleName();
    /**
     * These display strings have no initializer and stay null until set or read back from a
     * parcel. Parcel.writeString and readString carry null through unchanged.
     */
    private String uiTitle, uiSubTitle, status,iconId,
            submittedOnMsg,accountNumberMsg,submittedByMsg,deviceNameMsg,
            sourceMsg,newInfoLbl,previousInfoLbl;
    /**
     * The three lists start empty, but their setters accept null. Parcel.writeTypedList writes a
     * null list as a marker, and createTypedArrayList then returns null on the reading side.
     */
    private List<TxnHistoryListItemDetailsInfoVO> previousInfoList = new ArrayList<>();
    private List<TxnHistoryListItemDetailsInfoVO> newInfoList = new ArrayList<>();
    private List<TxnHistoryDetailsBasicListVO> txnHistoryDetailsBasicList = new ArrayList<>();

    public String getAccountNumberMsg() {
        return accountNumberMsg;
    }

    public String getDeviceNameMsg() {
        return deviceNameMsg;
    }

    public String getIconId() {
        return iconId;
    }

    public String getNewInfoLbl() {
        return newInfoLbl;
    }

    public List<TxnHistoryListItemDetailsInfoVO> getNewInfoList() {
        return newInfoList;
    }

    public String getPreviousInfoLbl() {
        return previousInfoLbl;
    }

    public List<TxnHistoryListItemDetailsInfoVO> getPreviousInfoList() {
        return previousInfoList;
    }

    public String getSourceMsg() {
        return sourceMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmittedByMsg() {
        return submittedByMsg;
    }

    public String getSubmittedOnMsg() {
        return submittedOnMsg;
    }

    public List<TxnHistoryDetailsBasicListVO> getTxnHistoryDetailsBasicList() {
        return txnHistoryDetailsBasicList;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setAccountNumberMsg(String accountNumberMsg) {
        this.accountNumberMsg = accountNumberMsg;
    }

    public void setDeviceNameMsg(String deviceNameMsg) {
        this.deviceNameMsg = deviceNameMsg;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setNewInfoLbl(String newInfoLbl) {
        this.newInfoLbl = newInfoLbl;
    }

    public void setNewInfoList(List<TxnHistoryListItemDetailsInfoVO> newInfoList) {
        this.newInfoList = newInfoList;
    }

    public void setPreviousInfoLbl(String previousInfoLbl) {
        this.previousInfoLbl = previousInfoLbl;
    }

    public void setPreviousInfoList(List<TxnHistoryListItemDetailsInfoVO> previousInfoList) {
        this.previousInfoList = previousInfoList;
    }

    public void setSourceMsg(String sourceMsg) {
        this.sourceMsg = sourceMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmittedByMsg(String submittedByMsg) {
        this.submittedByMsg = submittedByMsg;
    }

    public void setSubmittedOnMsg(String submittedOnMsg) {
        this.submittedOnMsg = submittedOnMsg;
    }

    public void setTxnHistoryDetailsBasicList(List<TxnHistoryDetailsBasicListVO> txnHistoryDetailsBasicList) {
        this.txnHistoryDetailsBasicList = txnHistoryDetailsBasicList;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    /**
     * Leaves the base-class state at its defaults. The single-argument constructor passes a layout
     * id to the base class instead.
     */
    public TxnHistoryListItemDetailsModel() {
    }

    public TxnHistoryListItemDetailsModel(String screenLayoutId) {
        super(screenLayoutId);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<TxnHistoryListItemDetailsModel> CREATOR = new Creator<TxnHistoryListItemDetailsModel>() {
        @Override
        public TxnHistoryListItemDetailsModel createFromParcel(Parcel in) {
            return new TxnHistoryListItemDetailsModel(in);
        }

        @Override
        public TxnHistoryListItemDetailsModel[] newArray(int size) {
            return new TxnHistoryListItemDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Reads the 11 strings and then the three typed lists, in the same order writeToParcel writes
     * them. Adding, removing or reordering a field on one side only misaligns every later read.
     */
    protected TxnHistoryListItemDetailsModel(Parcel in) {
        super(in);
        uiTitle = in.readString();
        uiSubTitle = in.readString();
        status = in.readString();
        iconId = in.readString();
        submittedOnMsg = in.readString();
        accountNumberMsg = in.readString();
        submittedByMsg = in.readString();
        deviceNameMsg = in.readString();
        sourceMsg = in.readString();
        newInfoLbl = in.readString();
        previousInfoLbl = in.readString();
        // The CREATOR passed in must belong to the same element type that writeTypedList wrote for
        // this list, or the elements are read back wrongly.
        previousInfoList = in.createTypedArrayList(TxnHistoryListItemDetailsInfoVO.CREATOR);
        newInfoList = in.createTypedArrayList(TxnHistoryListItemDetailsInfoVO.CREATOR);
        txnHistoryDetailsBasicList = in.createTypedArrayList(TxnHistoryDetailsBasicListVO.CREATOR);
    }

    /**
     * Like the sibling models, this writes base-class state first. The Parcel constructor must
     * therefore call super(in) before reading these strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(uiTitle);
        dest.writeString(uiSubTitle);
        dest.writeString(status);
        dest.writeString(iconId);
        dest.writeString(submittedOnMsg);
        dest.writeString(accountNumberMsg);
        dest.writeString(submittedByMsg);
        dest.writeString(deviceNameMsg);
        dest.writeString(sourceMsg);
        dest.writeString(newInfoLbl);
        dest.writeString(previousInfoLbl);
        // The lists come after all the strings, in the order previous, new, then basic. The Parcel
        // constructor reads them back in that same order.
        dest.writeTypedList(previousInfoList);
        dest.writeTypedList(newInfoList);
        dest.writeTypedList(txnHistoryDetailsBasicList);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        Logger.d(TAG,"Need to work on HistoryDetailsFragment.. ");
        return new ScreenSwitcherEvent(FragmentTxnHistoryDetails.newInstance(this),this,false);
    }

    /**
     * Logs the list size, then each entry's detail type followed by each element of its value
     * list. A null list logs only a note. Each entry's getValueList must be non-null, because
     * size() is called on it directly.
     */
    private void displayPrevOrNewInfo(List<TxnHistoryListItemDetailsInfoVO> infoList) {
        if(null!=infoList) {
            Logger.v(TAG, "previousInfoList size=" + infoList.size());

            for (int i=0;i<infoList.size();i++) {
                Logger.d(TAG, "previous info list getDetailType of [" + i +"]"+ infoList.get(i).getDetailType());
                for(int j=0;j<infoList.get(i).getValueList().size();j++) {
                    Logger.d(TAG, "previous info list getValueList of [" + j +"]"+ infoList.get(i).getValueList().get(j));
                }
            }
        }
        else{
            Logger.d(TAG, "infoList is null");
        }
    }

    /**
     * Logs every display string, including userId, which is not declared in this class and so
     * comes from the base class. The detail lists are then logged through displayPrevOrNewInfo.
     * txnHistoryDetailsBasicList is not logged.
     */
    public void printData() {
        Logger.v(TAG, "Txn history list item details model data :uiTitle ="+uiTitle +"\nuiSubTitle ="+uiSubTitle+
                "\nuserId ="+userId+"\nstatus ="+status+"\niconId ="+iconId+"\nsubmittedOnMsg ="+submittedOnMsg+
                "\naccountNumberMsg ="+accountNumberMsg+"\nsubmittedByMsg ="+submittedByMsg + "\ndeviceNameMsg ="+deviceNameMsg+
                "\nsourceMsg ="+sourceMsg+ "\nnewInfoLbl ="+newInfoLbl+ "\npreviousInfoLbl ="+previousInfoLbl);
        // Previous info is logged before new info, so in the log each old-value block comes ahead
        // of its replacement.
        displayPrevOrNewInfo(previousInfoList);
        displayPrevOrNewInfo(newInfoList);


    }
}
