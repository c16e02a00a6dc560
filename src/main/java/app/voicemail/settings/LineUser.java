/*
 * Pairs a line number with the user name for that line. Gson parses both from JSON, and Android
 * passes them between components as a Parcelable. The line number is written before the user name,
 * and the Parcel constructor must read them in the same order.
 */
package app.voicemail.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineUser implements Parcelable
{
    @Expose
    @SerializedName("lineNumber")
    private String lineNumber;

    @Expose
    @SerializedName("userName")
    private String userName;

    public String getLineNumber()
    {
        return lineNumber;
    }

    public String getUserName()
    {
        return userName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.lineNumber);
        dest.writeString(this.userName);
    }

    public LineUser()
    {
    }

    /**
     * Reads number, then name, matching writeToParcel; reversing these lines would swap the two
     * values.
     */
    protected LineUser(Parcel in)
    {
        this.lineNumber = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays; each new instance comes from the
     * protected Parcel constructor.
     */
    public static final Creator<LineUser> CREATOR = new Creator<LineUser>()
    {
        @Override
        public LineUser createFromParcel(Parcel source)
        {
            return new LineUser(source);
        }

        @Override
        public LineUser[] newArray(int size)
        {
            return new LineUser[size];
        }
    };
}
