/*
 * Carries the confirmation-screen values: page title, subtitle, an image id, a number and an email
 * with their labels, and a feedback Action. Setters fill it. Like the other screen models, it is
 * parcelled with the base fields first and its own fields after them, read back in the same order.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraDradeNixSuccess;

/**
 * Screen model shown through FragmentVelraTraDradeNixSuccess.
 */
public class VelraTraSuccess extends ScreenBaseModel {
    private String confirmationEmailLabel;
    private String confirmationEmail, confirmationNumber;
    private String confirmationNumberLabel;
    private Action feedBackButton;
    /**
     * Plain int, set through setImageIocnId. It is 0 until set, and it is the first own value
     * written to and read from the parcel.
     */
    private int imageIconId;
    private String pageTitle;
    private String uiSubTitle;

    public VelraTraSuccess() {
    }

    public VelraTraSuccess(String screenID) {
        super(screenID);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model to FragmentVelraTraDradeNixSuccess.newInstance and into the event.
        return new ScreenSwitcherEvent(FragmentVelraTraDradeNixSuccess.newInstance(this), this, false);

    }

    public String getConfirmationEmail() {
        return confirmationEmail;
    }

    public String getConfirmationEmailLbl() {
        return confirmationEmailLabel;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfirmationNumberLbl() {
        return confirmationNumberLabel;
    }

    public Action getFeedBackButton() {
        return feedBackButton;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public void setConfirmationEmail(String str) {
        this.confirmationEmail = str;
    }

    public void setConfirmationEmailLbl(String str) {
        this.confirmationEmailLabel = str;
    }

    public void setConfirmationNumber(String str) {
        this.confirmationNumber = str;
    }

    public void setConfirmationNumberLbl(String str) {
        this.confirmationNumberLabel = str;
    }

    public void setFeedBackButton(Action action) {
        this.feedBackButton = action;
    }

    public void setImageIocnId(int id) {
        this.imageIconId = id;
    }

    public void setPageTitle(String str) {
        this.pageTitle = str;
    }

    public void setUiSubTitle(String str) {
        this.uiSubTitle = str;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int goes first, then the six strings, then the Action, and the Parcel constructor
        // reads this same sequence. For example, writing pageTitle before the int here alone would
        // make readInt take data meant for another field and misalign every later read.
        dest.writeInt(this.imageIconId);
        dest.writeString(this.pageTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeString(this.confirmationNumberLabel);
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.confirmationEmailLabel);
        dest.writeString(this.confirmationEmail);
        // writeParcelable stores the Action's class name with it, so a null feedBackButton is read
        // back as null.
        dest.writeParcelable(this.feedBackButton, flags);
    }

    protected VelraTraSuccess(Parcel in) {
        super(in);
        this.imageIconId = in.readInt();
        this.pageTitle = in.readString();
        this.uiSubTitle = in.readString();
        this.confirmationNumberLabel = in.readString();
        this.confirmationNumber = in.readString();
        this.confirmationEmailLabel = in.readString();
        this.confirmationEmail = in.readString();
        // Action's class loader lets readParcelable load the Action class from the stored name.
        this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild the model; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<VelraTraSuccess> CREATOR = new Parcelable.Creator<VelraTraSuccess>() {
        @Override
        public VelraTraSuccess createFromParcel(Parcel source) {
            return new VelraTraSuccess(source);
        }

        @Override
        public VelraTraSuccess[] newArray(int size) {
            return new VelraTraSuccess[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are carried.
        return 0;
    }
}
