/*
 * Carries the server's reply that sets up a live chat session: MQTT connection settings and a flag
 * for whether to try them, the page links used to poll, send, fetch, close and signal typing, the
 * reply text, email prompt settings, an end-chat dialog and a runtime flag for the message-fetch
 * task. It is built with a screen name and filled through setters, then passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, must
 * handle the fields in one identical order after the base screen data, or every later field is
 * read from the wrong slot.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;

import app.paybill.model2.PaymentOption;

import livechat.MqttConfig;

public class LiveChatInitAnswerModel extends ScreenBaseModel {

	/**
	 * Written as a nested Parcelable, so it may be null; readParcelable gives back null in that
	 * case.
	 */
	private MqttConfig liveChatUdmServer;
	private boolean tryUdm;
	private String startPollingPageLink;
	private String sendMessagePageLink;
	private String getMessagePageLink;
	private String closeLiveChatPageLink;
	private String customerIsTypingPageLink;
	
	private String answer;
	private String defaultEmailAddress;
	/**
	 * The email prompt is held as a PaymentOption and must itself be Parcelable, since
	 * writeToParcel nests it.
	 */
	private PaymentOption submitEmailPopUp;
	private String invalidEmailMsg;
	private String textColorCode;

	private CustomDialogModel endChatPopup;
	
	/**
	 * Local state rather than reply data: it starts false, is flipped through
	 * setGetMessageTaskStarted, and is parcelled too, so a restored copy remembers whether
	 * fetching already began.
	 */
	private boolean isGetMessageTaskStarted = false;

	public LiveChatInitAnswerModel(String screenName) {
		super(screenName);
	}

	public MqttConfig getLiveChatUdmServer() {
		return liveChatUdmServer;
	}

	public boolean isTryUdm() {
		return tryUdm;
	}

	public String getStartPollingPageLink() {
		return startPollingPageLink;
	}

	public String getSendMessagePageLink() {
		return sendMessagePageLink;
	}

	public String getGetMessagePageLink() {
		return getMessagePageLink;
	}

	public String getCloseLiveChatPageLink() {
		return closeLiveChatPageLink;
	}

	public String getAnswer() {
		return answer;
	}

	public String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	public PaymentOption getSubmitEmailPopUp() {
		return submitEmailPopUp;
	}

	public String getInvalidEmailMsg() {
		return invalidEmailMsg;
	}

	public String getCustomerIsTypingPageLink() {
		return customerIsTypingPageLink;
	}

	public String getTextColorCode() {
		return textColorCode;
	}

	public CustomDialogModel getEndChatPopup() {
		return endChatPopup;
	}

	public boolean isGetMessageTaskStarted() {
		return isGetMessageTaskStarted;
	}

	public void setLiveChatUdmServer(MqttConfig liveChatUdmServer) {
		this.liveChatUdmServer = liveChatUdmServer;
	}

	public void setTryUdm(boolean tryUdm) {
		this.tryUdm = tryUdm;
	}

	public void setStartPollingPageLink(String startPollingPageLink) {
		this.startPollingPageLink = startPollingPageLink;
	}

	public void setSendMessagePageLink(String sendMessagePageLink) {
		this.sendMessagePageLink = sendMessagePageLink;
	}

	public void setGetMessagePageLink(String getMessagePageLink) {
		this.getMessagePageLink = getMessagePageLink;
	}

	public void setCloseLiveChatPageLink(String closeLiveChatPageLink) {
		this.closeLiveChatPageLink = closeLiveChatPageLink;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setDefaultEmailAddress(String defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}

	public void setSubmitEmailPopUp(PaymentOption submitEmailPopUp) {
		this.submitEmailPopUp = submitEmailPopUp;
	}

	public void setInvalidEmailMsg(String invalidEmailMsg) {
		this.invalidEmailMsg = invalidEmailMsg;
	}

	public void setCustomerIsTypingPageLink(String customerIsTypingPageLink) {
		this.customerIsTypingPageLink = customerIsTypingPageLink;
	}

	public void setTextColorCode(String textColorCode) {
		this.textColorCode = textColorCode;
	}

	public void setEndChatPopup(CustomDialogModel endChatPopup) {
		this.endChatPopup = endChatPopup;
	}

	public void setGetMessageTaskStarted(boolean isGetMessageTaskStarted) {
		this.isGetMessageTaskStarted = isGetMessageTaskStarted;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base data goes first because the Parcel constructor calls super(in) before reading
		// anything of its own.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.liveChatUdmServer, flags);
		// No boolean writer is used here, so true is stored as byte 1 and false as 0; the reader
		// treats any non-zero byte as true.
		dest.writeByte(this.tryUdm ? (byte) 1 : (byte) 0);
		dest.writeString(this.startPollingPageLink);
		dest.writeString(this.sendMessagePageLink);
		dest.writeString(this.getMessagePageLink);
		dest.writeString(this.closeLiveChatPageLink);
		dest.writeString(this.customerIsTypingPageLink);
		dest.writeString(this.answer);
		dest.writeString(this.defaultEmailAddress);
		dest.writeParcelable(this.submitEmailPopUp, flags);
		dest.writeString(this.invalidEmailMsg);
		dest.writeString(this.textColorCode);
		dest.writeParcelable(this.endChatPopup, flags);
		// The flag is the last slot in the layout; a field added above it must be read at the same
		// position in the constructor.
		dest.writeByte(this.isGetMessageTaskStarted ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads fields in the same order writeToParcel wrote them, the base screen data first. Each nested Parcelable is read with
	 * its own class's loader.
	 */
	protected LiveChatInitAnswerModel(Parcel in) {
		super(in);
		this.liveChatUdmServer = in.readParcelable(MqttConfig.class.getClassLoader());
		this.tryUdm = in.readByte() != 0;
		this.startPollingPageLink = in.readString();
		this.sendMessagePageLink = in.readString();
		this.getMessagePageLink = in.readString();
		this.closeLiveChatPageLink = in.readString();
		this.customerIsTypingPageLink = in.readString();
		this.answer = in.readString();
		this.defaultEmailAddress = in.readString();
		this.submitEmailPopUp = in.readParcelable(PaymentOption.class.getClassLoader());
		this.invalidEmailMsg = in.readString();
		this.textColorCode = in.readString();
		this.endChatPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
		this.isGetMessageTaskStarted = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are flagged in this object's parcelled contents.
		return 0;
	}

	/**
	 * Android finds this static field by the name CREATOR when unparcelling; createFromParcel
	 * rebuilds through the protected constructor and newArray only allocates an empty array of the
	 * given size.
	 */
	public static final Parcelable.Creator<LiveChatInitAnswerModel> CREATOR = new Parcelable.Creator<LiveChatInitAnswerModel>() {
		@Override
		public LiveChatInitAnswerModel createFromParcel(Parcel source) {
			return new LiveChatInitAnswerModel(source);
		}

		@Override
		public LiveChatInitAnswerModel[] newArray(int size) {
			return new LiveChatInitAnswerModel[size];
		}
	};
}
