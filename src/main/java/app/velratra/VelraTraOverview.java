/*
 * Screen model holding a status title, secondary text, a phone number and a list of Article items,
 * opened through FragmentVelraTraOverview. Items are appended with addItem and read back with
 * getItems. The model is passed on as a parcel, with the base fields first and its own fields
 * after them.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.model3.Article;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraOverview;

import java.util.ArrayList;
import java.util.List;

public class VelraTraOverview extends ScreenBaseModel {
    private String secondaryText;
    private String phoneNumber;
    private String screenTitleStatus;
    /**
     * Starts empty so that addItem works on a new instance; the Parcel constructor swaps in a list
     * rebuilt with Article.CREATOR.
     */
    private List<Article> items = new ArrayList<>();

    public VelraTraOverview(String screenID) {
        super(screenID);
    }

    public VelraTraOverview() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model is handed to the fragment factory and to the event.
        return new ScreenSwitcherEvent(FragmentVelraTraOverview.newInstance(this), this, false);
    }

    public void addItem(Article article) {
        items.add(article);
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getScreenTitleStatus() {
        return screenTitleStatus;
    }

    public List<Article> getItems() {
        return items;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setPhoneNumber(String number) {
        this.phoneNumber = number;
    }

    public void setScreenTitleStatus(String statusTitle) {
        this.screenTitleStatus = statusTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // screenTitleStatus is written first even though it is declared third; the read side
        // follows this write order, not the declaration order.
        dest.writeString(this.screenTitleStatus);
        dest.writeString(this.secondaryText);
        dest.writeString(this.phoneNumber);
        dest.writeTypedList(this.items);
    }

    protected VelraTraOverview(Parcel in) {
        super(in);
        this.screenTitleStatus = in.readString();
        this.secondaryText = in.readString();
        this.phoneNumber = in.readString();
        // Must stay last to match writeToParcel, which writes the items after the three strings.
        this.items = in.createTypedArrayList(Article.CREATOR);
    }

    public static final Parcelable.Creator<VelraTraOverview> CREATOR = new Parcelable.Creator<VelraTraOverview>() {
        @Override
        public VelraTraOverview createFromParcel(Parcel source) {
            return new VelraTraOverview(source);
        }

        @Override
        public VelraTraOverview[] newArray(int size) {
            return new VelraTraOverview[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are held in the parcel.
        return 0;
    }
}
