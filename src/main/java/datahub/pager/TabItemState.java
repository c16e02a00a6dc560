package datahub.pager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable tab state. The parcel carries name, subtitle, enabled, hidden and label in that
 * order.
 */
public class TabItemState implements Parcelable
{

	private String name;
	private String label;
	private String subtitle;

	private boolean enabled;//Whether the item is enabled or not
	private boolean hidden; //Whether the item is hidden or not

	public TabItemState()
	{
	}

	/**
	 * @return the name
	 */
	public String getName(){
		return name;
	}

	/**
	 * @return the label
	 */
	public String getLabel(){
		return label;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled(){
		return enabled;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name){
		this.name = name;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label){
		this.label = label;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}

	public static final Creator<TabItemState> CREATOR = new Creator<TabItemState>()
	{
		@Override
		public TabItemState createFromParcel(Parcel in)
		{
			return new TabItemState(in);
		}

		@Override
		public TabItemState[] newArray(int size)
		{
			return new TabItemState[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This order must match the Parcel constructor exactly. A parcel stores no field names, so
		// reordering only one side swaps values between fields.
		dest.writeString(this.name);
		dest.writeString(this.subtitle);
		// Each boolean takes one byte: 1 for true and 0 for false.
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
		dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
		dest.writeString(this.label);
	}


	protected TabItemState(Parcel in)
	{
		this.name = in.readString();
		this.subtitle = in.readString();
		// Any nonzero byte reads back as true.
		this.enabled = in.readByte() != 0;
		this.hidden = in.readByte() != 0;
		this.label = in.readString();
	}
}
