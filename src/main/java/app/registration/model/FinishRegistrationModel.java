/*
 * Backs the final registration screen: a title, a message, a know-more screen, two Actions and a
 * list of DeliveryModel entries, which are exposed through OptionsListProvider. The list starts
 * empty. setDeliveryModels can replace it as a whole, and setDeliveryModelsList can grow it one
 * item at a time; both ignore null, so these setters never make the list null. Parceling writes
 * and reads knowMoreScreen, message, title, userId, secondaryAction, addMore and deliveryModels in
 * that order, without ScreenBaseModel's parcel methods.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.spoc.OptionsListProvider;
import com.selneno.mvb_redesign.ui.registration.RegSimpFinishRegistrationFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class FinishRegistrationModel extends ScreenBaseModel implements OptionsListProvider {
    private String title;
    private Action secondaryAction;
    private Action addMore;
    /**
     * 5 is only an initial capacity; the list grows past it as items are added.
     */
    private List<DeliveryModel> deliveryModels = new ArrayList<DeliveryModel>(5);
    private KnowMoreModel knowMoreScreen;
    private String message;

    public FinishRegistrationModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RegSimpFinishRegistrationFragment.newInstance(this), this, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Action getAddMore() {
        return addMore;
    }

    @Override
    public List<DeliveryModel> getDeliveryOptionsList() {
        return deliveryModels;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getMessage() {
        return message;
    }

    public void setAddMore(Action addMore) {
        this.addMore = addMore;
    }

    public void setDeliveryModels(List<DeliveryModel> deliveryModels) {
        // A null argument keeps the current list; a non-null list is stored by reference rather
        // than copied.
        if (deliveryModels == null) return;
        this.deliveryModels = deliveryModels;
    }

    public void setDeliveryModelsList(DeliveryModel deliveryModel) {
        if (deliveryModel == null) return;
        // Appends to whatever list is current, including one passed to setDeliveryModels. For
        // example, after setDeliveryModels(listOfTwo), one call here leaves three items, in
        // listOfTwo as well. An unmodifiable list passed there would make this add throw
        // UnsupportedOperationException.
        this.deliveryModels.add(deliveryModel);
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.message);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.addMore, flags);
        // Pairs with createTypedArrayList(DeliveryModel.CREATOR), the last read in the Parcel
        // constructor.
        dest.writeTypedList(deliveryModels);
    }

    protected FinishRegistrationModel(Parcel in) {

        // The field initializer has already set an empty list; the last line here replaces it with
        // the list rebuilt from the Parcel.
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.message = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.addMore = in.readParcelable(Action.class.getClassLoader());
        this.deliveryModels = in.createTypedArrayList(DeliveryModel.CREATOR);
    }

    public static final Parcelable.Creator<FinishRegistrationModel> CREATOR = new Parcelable.Creator<FinishRegistrationModel>() {
        @Override
        public FinishRegistrationModel createFromParcel(Parcel source) {
            return new FinishRegistrationModel(source);
        }

        @Override
        public FinishRegistrationModel[] newArray(int size) {
            return new FinishRegistrationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
