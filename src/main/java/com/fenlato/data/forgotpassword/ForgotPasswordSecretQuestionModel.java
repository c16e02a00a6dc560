/*
 * Carries the labels, hints and security question for the screen created by
 * FpSecretQuestionFragment, and supplies the ScreenSwitcherEvent that opens it. All six fields are
 * plain strings that round-trip through a Parcel after ScreenBaseModel's own data.
 */
package com.fenlato.data.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.forgotpassword.FpSecretQuestionFragment;

import app.event.ScreenSwitcherEvent;

public class ForgotPasswordSecretQuestionModel extends ScreenBaseModel {

    /**
     * Android finds this public static field by name when rebuilding the model from a Parcel;
     * createFromParcel calls the protected constructor and newArray only allocates.
     */
    public static final Parcelable.Creator<ForgotPasswordSecretQuestionModel> CREATOR = new Parcelable.Creator<ForgotPasswordSecretQuestionModel>() {
        @Override
        public ForgotPasswordSecretQuestionModel createFromParcel(Parcel source) {
            return new ForgotPasswordSecretQuestionModel(source);
        }

        @Override
        public ForgotPasswordSecretQuestionModel[] newArray(int size) {
            return new ForgotPasswordSecretQuestionModel[size];
        }
    };
    private String uiSubTitle1;
    private String secQuestionHint;
    private String answerHint;
    /**
     * The question text and securityQuestionId below are independent fields; setting one does not
     * update the other.
     */
    private String securityQuestion;
    private String securityQuestionId;
    private String secQuestionLbl;

    public ForgotPasswordSecretQuestionModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory and the event both get this instance, so the screen works from the
        // model it was built from.
        return new ScreenSwitcherEvent(FpSecretQuestionFragment.newInstance(this), this,false);
    }

    public String getAnswerHint() {
        return answerHint;
    }

    public String getSecQuestionHint() {
        return secQuestionHint;
    }

    public String getSecQuestionLbl() {
        return secQuestionLbl;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSecurityQuestionId() {
        return securityQuestionId;
    }

    public String getUiSubTitle1() {
        return uiSubTitle1;
    }

    public void setAnswerHint(String answerHint) {
        this.answerHint = answerHint;
    }

    public void setSecQuestionHint(String secQuestionHint) {
        this.secQuestionHint = secQuestionHint;
    }

    public void setSecQuestionLbl(String secQuestionLbl) {
        this.secQuestionLbl = secQuestionLbl;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSecurityQuestionId(String securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }

    public void setUiSubTitle1(String uiSubTitle1) {
        this.uiSubTitle1 = uiSubTitle1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields, then six strings, are written in this order. The Parcel constructor reads
        // them back by position, so any change to one list must be mirrored in the other.
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiSubTitle1);
        dest.writeString(this.secQuestionHint);
        dest.writeString(this.answerHint);
        dest.writeString(this.securityQuestion);
        dest.writeString(this.securityQuestionId);
        dest.writeString(this.secQuestionLbl);
    }

    protected ForgotPasswordSecretQuestionModel(Parcel in) {
        // Reads ScreenBaseModel's fields first, because the base class wrote them before this
        // class's six strings.
        super(in);
        // Each readString consumes the next string in the stream, so uiSubTitle1 through
        // secQuestionLbl must be read in the order they were written; one missing read would shift
        // each later field by one.
        this.uiSubTitle1 = in.readString();
        this.secQuestionHint = in.readString();
        this.answerHint = in.readString();
        this.securityQuestion = in.readString();
        this.securityQuestionId = in.readString();
        this.secQuestionLbl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written into the Parcel.
        return 0;
    }
}
