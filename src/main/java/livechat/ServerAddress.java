/*
 * Holds one server endpoint as a port and a URL, both strings. Gson fills it, and it travels as a
 * Parcelable, including inside MqttConfig as the primary and secondary servers.
 */
package livechat;

import android.os.Parcel;
import android.os.Parcelable;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerAddress extends ServiceResponse implements Parcelable {

	/**
	 * The port is a string, so a caller must parse it before using it as a number; a missing key
	 * leaves it null.
	 */
	@Expose
    @SerializedName("port")
    private String port;
	
	@Expose
    @SerializedName("url")
    private String url;

	public static final Parcelable.Creator<ServerAddress> CREATOR = new Parcelable.Creator<ServerAddress>() {
        public ServerAddress createFromParcel(Parcel in) {
            return new ServerAddress(in);
        }

        public ServerAddress[] newArray(int size) {
            return new ServerAddress[size];
        }
    };

    public ServerAddress() {
    }
    
    public String getPort() {
		return port;
	}
    
    public String getUrl() {
		return url;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.port);
        dest.writeString(this.url);
    }

    protected ServerAddress(Parcel in) {
        this.port = in.readString();
        this.url = in.readString();
    }

}
