/*
 * Holds the header text, body text and a know-more model for the terms and conditions step, and
 * creates RegistrationTermsAndConditionsFragment from itself. Both parcel directions chain to
 * ScreenBaseModel, so the base fields come before headerText, bodyText and knowMoreModel in the
 * Parcel.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.selneno.mvb_redesign.ui.registration.RegistrationTermsAndConditionsFragment;

import app.event.ScreenSwitcherEvent;

public class TermsAndConditionsModel extends ScreenBaseModel {
    private String headerText;
    private String bodyText;
    /**
     * Named knowMoreModel here, while other models in this package call the same type
     * knowMoreScreen; the accessors follow this name.
     */
    private KnowMoreModel knowMoreModel;

    public TermsAndConditionsModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RegistrationTermsAndConditionsFragment.newInstance(this), this, false);
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getBodyText() {
        return bodyText;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first because the constructor's super(in) reads the base fields before
        // headerText.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerText);
        dest.writeString(this.bodyText);
        dest.writeParcelable(this.knowMoreModel, flags);
    }

    protected TermsAndConditionsModel(Parcel in) {
        // Reads the base part first, then the three fields in write order; the KnowMoreModel class
        // loader lets readParcelable rebuild the last field.
        super(in);
        this.headerText = in.readString();
        this.bodyText = in.readString();
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<TermsAndConditionsModel> CREATOR = new Parcelable.Creator<TermsAndConditionsModel>() {
        @Override
        public TermsAndConditionsModel createFromParcel(Parcel source) {
            return new TermsAndConditionsModel(source);
        }

        @Override
        public TermsAndConditionsModel[] newArray(int size) {
            return new TermsAndConditionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
