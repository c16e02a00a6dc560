/*
 * Parcelable holder for a tab's id, title and subtitle, so a tab can travel in a Bundle or Intent
 * and be rebuilt on the other side.
 */
package datahub.pager;

import android.os.Parcel;
import android.os.Parcelable;

public class TabItemInfo implements Parcelable
{
    /**
     * id has no getter or setter; it is only filled from a Parcel and written back out, so a
     * default-constructed item writes null.
     */
    private String id;
    private String title;
    private String subtitle;


    public TabItemInfo()
    {
    }

    /**
     * @return the title
     */
    public String getTitle(){
        return title;
    }

    /**
     * @return the subtitle
     */
    public String getSubtitle(){
        return subtitle;
    }


    /**
     * @param title the title to set
     */
    public void setTitle(String title){
        this.title = title;
    }

    /**
     * @param subtitle the subtitle to set
     */
    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }



    /**
     * Android rebuilds instances through CREATOR, which calls the protected Parcel constructor.
     */
    public static final Creator<TabItemInfo> CREATOR = new Creator<TabItemInfo>()
    {
        @Override
        public TabItemInfo createFromParcel(Parcel in)
        {
            return new TabItemInfo(in);
        }

        @Override
        public TabItemInfo[] newArray(int size)
        {
            return new TabItemInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes id, title and subtitle in this order; the Parcel constructor reads them back in the
     * same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }


    protected TabItemInfo(Parcel in)
    {
        this.id = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
    }
}
