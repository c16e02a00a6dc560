/*
 * Holds a name, a message, a phone number, a status and a combined list for the screen built by
 * GaldeRiaDetailsScreenFragment. buildScreenSwitcherEvent passes the model to that fragment. Only
 * the four string fields cross a Parcel, written after the superclass's data and read back in the
 * same order.
 */
package app.miberel;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaDetailsScreenFragment;

import java.util.List;

public class GaldeRiaDetailsModel extends ScreenBaseModel {

    private String name;
    /**
     * transient and left out of writeToParcel. A model rebuilt from a Parcel therefore has this
     * null until setCombinedList runs again. Its elements are plain Objects of any type.
     */
    private transient List<Object> combinedList;
    private String msg;
    private String phoneNumber;
    private String status;


    /**
     * The constructor's name goes to ScreenBaseModel. The name field here is separate and set
     * through setName.
     */
    public GaldeRiaDetailsModel(String name) {
        super(name);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds a new fragment from this model on each call and carries the same model in the
        // event.
        return new ScreenSwitcherEvent(GaldeRiaDetailsScreenFragment.newInstance(this), this, false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Object> getCombinedList() {
        return combinedList;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setCombinedList(List<Object> combinedList) {
        this.combinedList = combinedList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, then the four strings in the order the Parcel constructor
        // reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.msg);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.status);
    }

    public GaldeRiaDetailsModel() {
    }

    protected GaldeRiaDetailsModel(Parcel in) {
        super(in);
        this.name = in.readString();
        this.msg = in.readString();
        this.phoneNumber = in.readString();
        this.status = in.readString();
    }

    /**
     * createFromParcel routes through the protected constructor, which leaves combinedList null.
     */
    public static final Creator<GaldeRiaDetailsModel> CREATOR = new Creator<GaldeRiaDetailsModel>() {
        @Override
        public GaldeRiaDetailsModel createFromParcel(Parcel source) {
            return new GaldeRiaDetailsModel(source);
        }

        @Override
        public GaldeRiaDetailsModel[] newArray(int size) {
            return new GaldeRiaDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
