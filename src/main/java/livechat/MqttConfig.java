/*
 * Holds connection settings: primary and secondary ServerAddress, user name and password, a
 * try-connection string, a wait time, customer, engagement, device and client ids, a topic, a page
 * link and a free-form request map. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in one
 * fixed order. The two ServerAddress entries go through their own Parcelable code.
 */
package livechat;

import android.os.Parcel;
import android.os.Parcelable;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class MqttConfig extends ServiceResponse implements Parcelable {

	@Expose
    @SerializedName("primaryMS")
    private ServerAddress primaryServer;
	
	@Expose
    @SerializedName("secondaryMS")
    private ServerAddress secondaryServer;
	@Expose
    @SerializedName("userName")
    private String userName;

	
	@Expose
    @SerializedName("passwd")
    private String password;
	
	@Expose
    @SerializedName("tryConnection")
    private String tryConnection;
	
	/**
	 * waitTime is a primitive int, so a missing JSON key leaves it 0 rather than null.
	 */
	@Expose
    @SerializedName("waitTime")
    private int waitTime;
	
	@Expose
    @SerializedName("customerID")
    private String customerId;

	@Expose
    @SerializedName("engagementID")
    private String engagementId;

	@Expose
    @SerializedName("topic")
    private String topic;
	
	@Expose
    @SerializedName("deviceId")
    private String deviceId;
	
	@Expose
    @SerializedName("clientId")
    private String clientId;

	@Expose
    @SerializedName("mqttPageLink")
    private String mqttPageLink;

	/**
	 * Values may be of any type, so the map is parcelled with Java serialization, and each value
	 * must itself be Serializable or writing the parcel fails.
	 */
	@Expose
    @SerializedName("requestInfo")
    private HashMap<String, Object> requestInfo;
	

	public static final Parcelable.Creator<MqttConfig> CREATOR = new Parcelable.Creator<MqttConfig>() {
        public MqttConfig createFromParcel(Parcel in) {
            return new MqttConfig(in);
        }

        public MqttConfig[] newArray(int size) {
            return new MqttConfig[size];
        }
    };

    public MqttConfig() {
    }

   
	public String getPassword() {
		return password;
	}

	public ServerAddress getPrimaryServer() {
		return primaryServer;
	}

    public HashMap<String, Object> getRequestInfo() {
		return requestInfo;
	}

    public ServerAddress getSecondaryServer() {
		return secondaryServer;
	}

    public String getTopic() {
		return topic;
	}

    public String getTryConnection() {
		return tryConnection;
	}

    public String getUserName() {
		return userName;
	}

    public int getWaitTime() {
		return waitTime;
	}
    
    public String getClientId() {
		return clientId;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents and accepts null, so an absent
        // server comes back as null after the round trip.
        dest.writeParcelable(this.primaryServer, flags);
        dest.writeParcelable(this.secondaryServer, flags);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.tryConnection);
        dest.writeInt(this.waitTime);
        dest.writeString(this.customerId);
        dest.writeString(this.engagementId);
        dest.writeString(this.topic);
        dest.writeString(this.deviceId);
        dest.writeString(this.clientId);
        dest.writeString(this.mqttPageLink);
        dest.writeSerializable(this.requestInfo);
    }

    public String getDeviceId() {
		return deviceId;
	}

    public String getEngagementId() {
		return engagementId;
	}

    public String getMqttPageLink() {
		return mqttPageLink;
	}
    
    /**
     * Reads fields in exactly the order writeToParcel wrote them; a new field must be added at the
     * same position on both sides.
     */
    @SuppressWarnings("unchecked")
	protected MqttConfig(Parcel in) {
        // The ServerAddress class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.primaryServer = in.readParcelable(ServerAddress.class.getClassLoader());
        this.secondaryServer = in.readParcelable(ServerAddress.class.getClassLoader());
        this.userName = in.readString();
        this.password = in.readString();
        this.tryConnection = in.readString();
        this.waitTime = in.readInt();
        this.customerId = in.readString();
        this.engagementId = in.readString();
        this.topic = in.readString();
        this.deviceId = in.readString();
        this.clientId = in.readString();
        this.mqttPageLink = in.readString();
        // readSerializable returns Object, hence the unchecked cast back to the map type that
        // writeSerializable stored.
        this.requestInfo = ( HashMap<String, Object>) in.readSerializable();
    }

}
