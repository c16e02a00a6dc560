/*
 * Holds three lists of candidate security questions, two labels and a continue Action for
 * SetSecQuesFragment. Unlike the other screen models in this package, buildScreenSwitcherEvent
 * passes true as the event's last argument. The parcel form is the base state, the three typed
 * lists, the action and then the two labels, and the protected constructor mirrors that order.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.SetSecQuesFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class SetSecQuesModel extends ScreenBaseModel {

	/**
	 * The three lists are independent. This class does not check that they differ or that they are
	 * non-empty.
	 */
	private List<SecQuestion>	question1List;
	private List<SecQuestion>	question2List;
	private List<SecQuestion>	question3List;
	private String				lbl;
	private String				qtnLbl;
	private Action				continueAction;

	public SetSecQuesModel() {
	}

	@Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(SetSecQuesFragment.newInstance(this), this, true);
	}

	public Action getContinueAction() {

		return continueAction;
	}

	public String getLbl() {

		return lbl;
	}

	public String getQtnLbl() {

		return qtnLbl;
	}

	/**
	 * Returns the stored list itself, so a caller that edits it edits the model.
	 */
	public List<SecQuestion> getQuestion1List() {

		return question1List;
	}

	public List<SecQuestion> getQuestion2List() {

		return question2List;
	}

	public List<SecQuestion> getQuestion3List() {

		return question3List;
	}

	public void setContinueAction(Action continueAction) {

		this.continueAction = continueAction;
	}

	public void setLbl(String lbl) {

		this.lbl = lbl;
	}

	public void setQtnLbl(String qtnLbl) {

		this.qtnLbl = qtnLbl;
	}

	public void setQuestion1List(List<SecQuestion> question1List) {

		this.question1List = question1List;
	}

	public void setQuestion2List(List<SecQuestion> question2List) {

		this.question2List = question2List;
	}

	public void setQuestion3List(List<SecQuestion> question3List) {

		this.question3List = question3List;
	}

	/**
	 * writeTypedList writes a length, then each SecQuestion through its own writeToParcel. A null
	 * list is written as -1, and createTypedArrayList turns that back into null, so unset lists
	 * come back as null.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {

		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.question1List);
		dest.writeTypedList(this.question2List);
		dest.writeTypedList(this.question3List);
		dest.writeParcelable(this.continueAction, flags);
		dest.writeString(this.lbl);
		dest.writeString(this.qtnLbl);
	}

	/**
	 * Reads the lists with SecQuestion.CREATOR in the order 1, 2, 3. The lists share a type, so
	 * swapping two reads would silently swap which slot each list fills.
	 */
	protected SetSecQuesModel(Parcel in) {

		super(in);
		this.question1List = in.createTypedArrayList(SecQuestion.CREATOR);
		this.question2List = in.createTypedArrayList(SecQuestion.CREATOR);
		this.question3List = in.createTypedArrayList(SecQuestion.CREATOR);
		this.continueAction = in.readParcelable(Action.class.getClassLoader());
		this.lbl = in.readString();
		this.qtnLbl = in.readString();
	}

	@Override public int describeContents() {

		return 0;
	}

	public static final Creator<SetSecQuesModel> CREATOR = new Creator<SetSecQuesModel>() {

		@Override public SetSecQuesModel createFromParcel(Parcel source) {

			return new SetSecQuesModel(source);
		}

		@Override public SetSecQuesModel[] newArray(int size) {

			return new SetSecQuesModel[size];
		}
	};
}
