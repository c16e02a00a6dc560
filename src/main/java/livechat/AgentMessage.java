/*
 * Holds one agent action and its message text. Gson fills them from JSON by their serialized
 * names, and the object travels between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move the two strings in the same order, and the round trip depends on that
 * order. The CREATOR rebuilds instances from a Parcel and sizes arrays of them.
 */
package livechat;

import android.os.Parcel;
import android.os.Parcelable;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentMessage extends ServiceResponse implements Parcelable {

	@Expose
    @SerializedName("agentAction")
    private String agentAction;
	@Expose
    @SerializedName("messageText")
    private String messageText;

	public static final Parcelable.Creator<AgentMessage> CREATOR = new Parcelable.Creator<AgentMessage>() {
        public AgentMessage createFromParcel(Parcel in) {
            return new AgentMessage(in);
        }

        public AgentMessage[] newArray(int size) {
            return new AgentMessage[size];
        }
    };

    public AgentMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentAction);
        dest.writeString(this.messageText);
    }

    protected AgentMessage(Parcel in) {
        this.agentAction = in.readString();
        this.messageText = in.readString();
    }
}
