/*
 * Holds the secret questions to choose from, an Action, a question label and an answer hint for
 * the secret-question step. buildScreenSwitcherEvent passes true as the third ScreenSwitcherEvent
 * argument, while the other registration models here pass false. Parceling starts with the
 * ScreenBaseModel fields and then goes through questions, nextAction, questionLbl, answerHint and
 * userId; the Parcel constructor reads the same sequence.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.SecQuestion;
import com.selneno.mvb_redesign.ui.registration.FragmentSetSecretQuestion;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class SetSecretQuestionModel extends ScreenBaseModel {

    private List<SecQuestion> questions;
    /**
     * Has no accessor in this class; it moves only through the Parcel.
     */
    private Action nextAction;
    private String questionLbl, answerHint;

    public SetSecretQuestionModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentSetSecretQuestion.newInstance(this), this, true);
    }

    public String getAnswerHint() {
        return answerHint;
    }

    public List<SecQuestion> getQuestions() {
        return questions;
    }

    public String getQtnLbl() {
        return questionLbl;
    }

    public void setAnswerHint(String answerHint) {
        this.answerHint = answerHint;
    }

    /**
     * Stored by reference, so the caller's list and getQuestions share the same object.
     */
    public void setQuestions(List<SecQuestion> questions) {
        this.questions = questions;
    }

    public void setQtnLbl(String questionLbl) {
        this.questionLbl = questionLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.questions);
        dest.writeParcelable(this.nextAction, flags);
        dest.writeString(this.questionLbl);
        dest.writeString(this.answerHint);
        dest.writeString(this.userId);
    }

    protected SetSecretQuestionModel(Parcel in) {
        super(in);
        // SecQuestion.CREATOR rebuilds each question and must match the type written by
        // writeTypedList.
        this.questions = in.createTypedArrayList(SecQuestion.CREATOR);
        this.nextAction = in.readParcelable(Action.class.getClassLoader());
        this.questionLbl = in.readString();
        this.answerHint = in.readString();
        // userId is read last, matching its place at the end of writeToParcel.
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<SetSecretQuestionModel> CREATOR = new Parcelable.Creator<SetSecretQuestionModel>() {
        @Override
        public SetSecretQuestionModel createFromParcel(Parcel source) {
            return new SetSecretQuestionModel(source);
        }

        @Override
        public SetSecretQuestionModel[] newArray(int size) {
            return new SetSecretQuestionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
