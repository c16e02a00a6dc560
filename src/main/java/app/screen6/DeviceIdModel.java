/*
 * Holds the labels, inline error text, maximum-number text, logged-in user fields, know-more
 * content and device entries for a trade-in device ID screen. Setters fill it, and
 * buildScreenSwitcherEvent gives it to a fragment built for it. The screen reads the values back
 * through the getters. The Parcelable methods write and read all eight fields in one fixed order:
 * the six strings first, then the KnowMoreModel, then the entry list.
 */
package app.screen6;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceIdDetailsScreenFragment;

import app.device.DeviceEntry;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class DeviceIdModel extends ScreenBaseModel
{

	private String deviceIdLbl;
	private String addLabel;
	private String inLineError;
	private String maxNumber;
	private String loggedInUserId;
	private String loggedInUserType;
	private KnowMoreModel knowMoreModel;
	/**
	 * Starts empty and has no setter; getItems returns this list itself, not a copy, and
	 * unparceling replaces it with the list read back.
	 */
	private List<DeviceEntry> items = new ArrayList<>();

	public DeviceIdModel()
	{
	}

	public DeviceIdModel(String screenCode, String logId)
	{
		super(screenCode, logId);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent()
	{
		return new ScreenSwitcherEvent(TradeInDeviceIdDetailsScreenFragment.newInstance(this), this, false);
	}

	public List<DeviceEntry> getItems()
	{
		return items;
	}

	public String getAddLabel()
	{
		return addLabel;
	}

	public String getDeviceIdLbl()
	{
		return deviceIdLbl;
	}

	public String getInLineError()
	{
		return inLineError;
	}

	public KnowMoreModel getKnowMoreModel()
	{
		return knowMoreModel;
	}

	public String getLoggedInUserId()
	{
		return loggedInUserId;
	}

	public String getMaxNumber()
	{
		return maxNumber;
	}

	public void setAddLabel(String addLabel)
	{
		this.addLabel = addLabel;
	}

	public void setDeviceIdLbl(String deviceIdLbl)
	{
		this.deviceIdLbl = deviceIdLbl;
	}

	public void setInLineError(String inLineError)
	{
		this.inLineError = inLineError;
	}

	public void setKnowMoreModel(KnowMoreModel knowMoreModel)
	{
		this.knowMoreModel = knowMoreModel;
	}

	public void setLoggedInUserId(String loggedInUserId)
	{
		this.loggedInUserId = loggedInUserId;
	}

	public void setLoggedInUserType(String loggedInUserType)
	{
		this.loggedInUserType = loggedInUserType;
	}

	public void setMaxNumber(String maxNumber)
	{
		this.maxNumber = maxNumber;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.deviceIdLbl);
		dest.writeString(this.addLabel);
		dest.writeString(this.inLineError);
		dest.writeString(this.maxNumber);
		dest.writeString(this.loggedInUserId);
		dest.writeString(this.loggedInUserType);
		// A null KnowMoreModel is written as a null marker and read back as null.
		dest.writeParcelable(this.knowMoreModel, flags);
		dest.writeTypedList(this.items);
	}

	protected DeviceIdModel(Parcel in)
	{
		this.deviceIdLbl = in.readString();
		this.addLabel = in.readString();
		this.inLineError = in.readString();
		this.maxNumber = in.readString();
		this.loggedInUserId = in.readString();
		this.loggedInUserType = in.readString();
		// The class loader lets readParcelable find KnowMoreModel's CREATOR.
		this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
		// Uses DeviceEntry.CREATOR directly, matching writeTypedList, which writes the entries
		// without their class names.
		this.items = in.createTypedArrayList(DeviceEntry.CREATOR);
	}

	public static final Parcelable.Creator<DeviceIdModel> CREATOR = new Parcelable.Creator<DeviceIdModel>()
	{
		@Override
		public DeviceIdModel createFromParcel(Parcel source)
		{
			return new DeviceIdModel(source);
		}

		@Override
		public DeviceIdModel[] newArray(int size)
		{
			return new DeviceIdModel[size];
		}
	};
}
