/*
 * Carries the data for the effective-dates screen: account and mtn text, a lower and an upper
 * bound day, a page-source flag, a list of key/value date entries, a learn-more string and a
 * know-more screen model. buildScreenSwitcherEvent hands this model to
 * JaxEffectiveDatesFragment.newInstance, so the screen is built from it. The Parcelable pair lets
 * the model be stored and rebuilt, with this class's fields written after ScreenBaseModel's own
 * state and read back in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxEffectiveDatesFragment;

import app.event.ScreenSwitcherEvent;

import app.plan3.KeyValueParcel;

import java.util.List;

public class JaxEffectiveDatesModel extends ScreenBaseModel {

    private String accountNo;
    private String mtn;
    /**
     * Both bound days are plain long values written with writeLong; nothing here checks them, so
     * lower need not be below upper unless callers keep it so.
     */
    private long lowerBoundDateDay;
    private long upperBoundDateDay;
    private boolean pageSource;
    private List<KeyValueParcel> effectiveDatesList;
    private String learnMore;


    /**
     * Starts as an empty KnowMoreModel, so getKnowMoreScreen is non-null until setKnowMoreScreen
     * is given null.
     */
    private KnowMoreModel knowMoreScreen = new KnowMoreModel();

    public JaxEffectiveDatesModel(String transType) {
        super(transType);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getLearnMore() {
        return learnMore;
    }

    public long getLowerBoundDateDay() {
        return lowerBoundDateDay;
    }

    public List<KeyValueParcel> getEffectiveDatesList() {
        return effectiveDatesList;
    }

    public String getMtn() {
        return mtn;
    }

    public long getUpperBoundDateDay() {
        return upperBoundDateDay;
    }

    public boolean isPageSource() {
        return pageSource;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setLearnMore(String learnMore) {
        this.learnMore = learnMore;
    }

    public void setLowerBoundDateDay(long lowerBoundDateDay) {
        this.lowerBoundDateDay = lowerBoundDateDay;
    }

    public void setEffectiveDatesList(List<KeyValueParcel> effectiveDatesList) {
        this.effectiveDatesList = effectiveDatesList;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageSource(boolean pageSource) {
        this.pageSource = pageSource;
    }

    public void setUpperBoundDateDay(long upperBoundDateDay) {
        this.upperBoundDateDay = upperBoundDateDay;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(JaxEffectiveDatesFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first, and the Parcel constructor calls super(in) first for the same
        // reason. It then reads upper before lower, as they are written here; swapping either pair
        // would silently swap the two dates.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.upperBoundDateDay);
        dest.writeLong(this.lowerBoundDateDay);
        dest.writeByte(this.pageSource ? (byte) 1 : (byte) 0);
        dest.writeString(this.learnMore);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        // writeTypedList stores a null list as a marker and createTypedArrayList turns that back
        // into null, so getEffectiveDatesList can return null after a round trip.
        dest.writeTypedList(this.effectiveDatesList);
        dest.writeParcelable(this.knowMoreScreen, flags);

    }

    protected JaxEffectiveDatesModel(Parcel in) {
        super(in);
        this.upperBoundDateDay = in.readLong();
        this.lowerBoundDateDay = in.readLong();
        this.pageSource = in.readByte() != 0;
        this.learnMore = in.readString();
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.effectiveDatesList = in.createTypedArrayList(KeyValueParcel.CREATOR);
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());

    }

    public static final Creator<JaxEffectiveDatesModel> CREATOR = new Creator<JaxEffectiveDatesModel>() {
        @Override
        public JaxEffectiveDatesModel createFromParcel(Parcel source) {
            return new JaxEffectiveDatesModel(source);
        }

        @Override
        public JaxEffectiveDatesModel[] newArray(int size) {
            return new JaxEffectiveDatesModel[size];
        }
    };
}
