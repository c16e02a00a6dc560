/*
 * Represents one security question with a numeric id, the question text and the user's answer.
 * Gson fills it from the JSON keys id, question and answer. It is Parcelable so that
 * SetSecQuesModel can carry lists of questions between components.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecQuestion implements Parcelable {

	@SerializedName ("id")
	@Expose
	private Integer	id;
	@SerializedName ("question")
	@Expose
	private String	question;
	@SerializedName ("answer")
	@Expose
	private String	answer;

	public SecQuestion(Integer id, String question, String answer) {

		this.id = id;
		this.question = question;
		this.answer = answer;
	}

	public String getAnswer() {

		return answer;
	}

	public Integer getId() {

		return id;
	}

	public String getQuestion() {

		return question;
	}

	/**
	 * The answer is the only field with a setter. The id and the question are fixed at
	 * construction.
	 */
	public void setAnswer(String answer) {

		this.answer = answer;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {

		// writeValue is used for the boxed id because it records a type tag and handles null,
		// which writeInt cannot do. readValue in the constructor returns the id as an Integer or
		// as null.
		dest.writeValue(this.id);
		dest.writeString(this.question);
		dest.writeString(this.answer);
	}

	protected SecQuestion(Parcel in) {

		this.id = (Integer) in.readValue(Integer.class.getClassLoader());
		this.question = in.readString();
		this.answer = in.readString();
	}

	@Override public int describeContents() {

		return 0;
	}

	public static final Creator<SecQuestion> CREATOR = new Creator<SecQuestion>() {

		@Override public SecQuestion createFromParcel(Parcel source) {

			return new SecQuestion(source);
		}

		@Override public SecQuestion[] newArray(int size) {

			return new SecQuestion[size];
		}
	};
}
