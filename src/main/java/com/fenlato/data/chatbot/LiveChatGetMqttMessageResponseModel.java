/*
 * Screen model that wraps one ChatCommand and can be passed through a Parcel.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import app.model4.ChatCommand;

public class LiveChatGetMqttMessageResponseModel extends ScreenBaseModel {

    private ChatCommand mqttAgentResponse;

    public LiveChatGetMqttMessageResponseModel() {
        super();
    }

    public ChatCommand getMqttAgentResponse() {
        return mqttAgentResponse;
    }

    public void setMqttAgentResponse(ChatCommand mqttAgentResponse) {
        this.mqttAgentResponse = mqttAgentResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only mqttAgentResponse is written, together with its class name; the Parcel constructor
        // reads back just that one value, so both must change together if fields are added.
        dest.writeParcelable(this.mqttAgentResponse, flags);
    }

    protected LiveChatGetMqttMessageResponseModel(Parcel in) {
        // Runs after an implicit call to ScreenBaseModel's no-argument constructor; ChatCommand's
        // class loader lets the recorded class be resolved.
        this.mqttAgentResponse = in.readParcelable(ChatCommand.class.getClassLoader());
    }

    /**
     * Android uses this field to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<LiveChatGetMqttMessageResponseModel> CREATOR = new Parcelable.Creator<LiveChatGetMqttMessageResponseModel>() {
        @Override
        public LiveChatGetMqttMessageResponseModel createFromParcel(Parcel source) {
            return new LiveChatGetMqttMessageResponseModel(source);
        }

        @Override
        public LiveChatGetMqttMessageResponseModel[] newArray(int size) {
            return new LiveChatGetMqttMessageResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
