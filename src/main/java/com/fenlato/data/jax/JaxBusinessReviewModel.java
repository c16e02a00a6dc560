/*
 * Holds what a business plan review screen shows: a header, an image id, mtnNumber and userName,
 * label/value pairs for the monthly plan and the effective date, a description, three Action
 * objects and an XtraInfoModel. buildScreenSwitcherEvent opens JaxBusinessReviewFragment with this
 * model. All fields are plain values set through setters. The whole model round-trips through a
 * Parcel, with nested objects written as Parcelables after the primitive and string fields.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.plan.XtraInfoModel;
import com.fenlato.ui.jax.JaxBusinessReviewFragment;

import app.event.ScreenSwitcherEvent;

public class JaxBusinessReviewModel extends ScreenBaseModel {

    private String header;
    /**
     * An int id; it stays 0 when never set and is parcelled with writeInt.
     */
    private int jaxBImage;
    private String mtnNumber;
    private String userName;
    private String monthlyPlanLabel;
    private String monthlyPlanValue;
    private String effectiveDateLabel;
    private String effectiveDateValue;
    private String description;
    /**
     * The three Action fields and tncInfo are parcelled as nested Parcelables and may be null.
     */
    private Action tnC;
    private Action cancel;
    private Action submit;
    private XtraInfoModel tncInfo;

    public Action getCancel() {
        return cancel;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectiveDateLabel() {
        return effectiveDateLabel;
    }

    public String getEffectiveDateValue() {
        return effectiveDateValue;
    }

    /**
     * Overrides the ScreenBaseModel accessors to use this class's own header field, which
     * writeToParcel stores separately after the superclass data.
     */
    @Override
    public String getHeader() {
        return header;
    }

    public int getJaxBImage() {
        return jaxBImage;
    }

    public String getMonthlyPlanLabel() {
        return monthlyPlanLabel;
    }

    public String getMonthlyPlanValue() {
        return monthlyPlanValue;
    }

    public String getMtnNumber() {
        return mtnNumber;
    }

    public Action getSubmit() {
        return submit;
    }

    public Action getTnC() {
        return tnC;
    }

    public XtraInfoModel getTncInfo() {
        return tncInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setCancel(Action cancel) {
        this.cancel = cancel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectiveDateLabel(String effectiveDateLabel) {
        this.effectiveDateLabel = effectiveDateLabel;
    }

    public void setEffectiveDateValue(String effectiveDateValue) {
        this.effectiveDateValue = effectiveDateValue;
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
    }

    public void setJaxBImage(int jaxBImage) {
        this.jaxBImage = jaxBImage;
    }

    public void setMonthlyPlanLabel(String monthlyPlanLabel) {
        this.monthlyPlanLabel = monthlyPlanLabel;
    }

    public void setMonthlyPlanValue(String monthlyPlanValue) {
        this.monthlyPlanValue = monthlyPlanValue;
    }

    public void setMtnNumber(String mtnNumber) {
        this.mtnNumber = mtnNumber;
    }

    public void setSubmit(Action submit) {
        this.submit = submit;
    }

    public void setTnC(Action tnC) {
        this.tnC = tnC;
    }

    public void setTncInfo(XtraInfoModel tncInfo) {
        this.tncInfo = tncInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public JaxBusinessReviewModel(String id) {
        super(id);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory receives this same model, and the event is built with false as its
        // third argument.
        return new ScreenSwitcherEvent(JaxBusinessReviewFragment.newInstance(this),this,false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.header);
        parcel.writeInt(this.jaxBImage);
        parcel.writeString(this.mtnNumber);
        parcel.writeString(this.userName);
        parcel.writeString(this.monthlyPlanLabel);
        parcel.writeString(this.monthlyPlanValue);
        parcel.writeString(this.effectiveDateLabel);
        parcel.writeString(this.effectiveDateValue);
        parcel.writeString(this.description);
        // writeParcelable records the concrete class name with each object, so a null Action or
        // XtraInfoModel is allowed and reads back as null.
        parcel.writeParcelable(this.tnC, i);
        parcel.writeParcelable(this.cancel, i);
        parcel.writeParcelable(this.submit, i);
        parcel.writeParcelable(this.tncInfo, i);
    }

    /**
     * Mirrors writeToParcel field for field. Adding a field at the end of one method but not the
     * other leaves the remaining bytes mismatched.
     */
    protected JaxBusinessReviewModel(Parcel in) {
        super(in);
        this.header = in.readString();
        this.jaxBImage = in.readInt();
        this.mtnNumber = in.readString();
        this.userName = in.readString();
        this.monthlyPlanLabel = in.readString();
        this.monthlyPlanValue = in.readString();
        this.effectiveDateLabel = in.readString();
        this.effectiveDateValue = in.readString();
        this.description = in.readString();
        // readParcelable needs a class loader that can find the written class; the loaders of
        // Action and XtraInfoModel serve that purpose here.
        this.tnC = in.readParcelable(Action.class.getClassLoader());
        this.cancel = in.readParcelable(Action.class.getClassLoader());
        this.submit = in.readParcelable(Action.class.getClassLoader());
        this.tncInfo = in.readParcelable(XtraInfoModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator used by Android to rebuild the model; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<JaxBusinessReviewModel> CREATOR = new Parcelable.Creator<JaxBusinessReviewModel>() {
        @Override
        public JaxBusinessReviewModel createFromParcel(Parcel source) {
            return new JaxBusinessReviewModel(source);
        }

        @Override
        public JaxBusinessReviewModel[] newArray(int size) {
            return new JaxBusinessReviewModel[size];
        }
    };
}
