/*
 * Screen model for the change cost center landing step. It holds requester and subscriber details,
 * the current cost center, label texts, a same-cost-center error message and the entries for the
 * cost center drop-down. buildScreenSwitcherEvent opens CCCLandingFragment with this model. As a
 * Parcelable, its writeToParcel and Parcel constructor handle the fields in one matching order,
 * after the ScreenBaseModel part.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.change_cost_center.CCCLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

/** Data model class
 *  * Used for storing the data
 *   * associated with Change Cost Center Landing Screen
 *    */
public class CCCLandingScreenModel extends ScreenBaseModel
	{
		/**
		 * A single string here, unlike the list of the same name in CCCConfirmationScreenModel.
		 */
		private String requesterEmail;
		private String pageTitle;
		private String mtn;
		private String currentCostCenterName;
		private String accountNumber;
		private String costCenterLbl;
		private String ecpdId;
		private String subscriberLastName;
		private String requesterName;
		private String currentCostCenterText;
		private String sameCostCenterError;
		/**
		 * This is the only field that is not a string. It sits in the middle of the parcel order,
		 * after sameCostCenterError and before timestamp.
		 */
		private List<String> costCenterDropDownList;
		/**
		 * Held as a plain string; this class neither parses nor formats it.
		 */
		private String timestamp;
		private String loggedInUserId;
		private String subscriberFirstName;
		private String subHeadlineInfo;

		/**
		 * Api to build a screen switcher event
		 */

		@Override
		public ScreenSwitcherEvent buildScreenSwitcherEvent()
			{
				// The same model instance is passed both to CCCLandingFragment.newInstance and to
				// the event.
				return new ScreenSwitcherEvent(CCCLandingFragment.newInstance(this), this, false);
			}

        /**
         * Every field starts null until a setter or the Parcel constructor assigns a value.
         */
        public CCCLandingScreenModel()
        	{

        	}

		/**
		 *  Getter Methods
		 */
        public String getAccountNumber()
			{
				return  accountNumber;
			}

        public List<String> getCostCenterDropDownList()
			{
				// Returns the stored list without copying, so a caller's edits change what
				// writeToParcel later writes.
				return  costCenterDropDownList;
			}

        public String getCostCenterLbl()
			{
				return  costCenterLbl;
			}

        public String getCurrentCostCenterName()
			{
				return  currentCostCenterName;
			}

        public String getCurrentCostCenterText()
			{
				return  currentCostCenterText;
			}

        public String getEcpdId()
			{
				return  ecpdId;
			}

        public String getLoggedInUserId()
			{
				return  loggedInUserId;
			}

        public String getMtn()
			{
				return  mtn;
			}

        public String getPageTitle()
			{
				return  pageTitle;
			}

        public String getRequesterEmail()
        	{
        		return requesterEmail;
        	}

        public String getRequesterName()
			{
				return  requesterName;
			}

        public String getSameCostCenterError()
			{
				return  sameCostCenterError;
			}

        public String getSubHeadlineInfo()
			{
				return  subHeadlineInfo;
			}

        public String getSubscriberFirstName()
			{
				return  subscriberFirstName;
			}

        public String getSubscriberLastName()
			{
				return  subscriberLastName;
			}

        public String getTimestamp()
			{
				return  timestamp;
			}

		/**
		 * Setter methods
		 */

        public void setAccountNumber(String accountNumber)
        	{
        		this.accountNumber = accountNumber;
        	}

        public void setCostCenterDropDownList(List<String> costCenterDropDownList)
			{
				this.costCenterDropDownList = costCenterDropDownList;
			}

        public void setCostCenterLbl(String costCenterLbl)
			{
				this.costCenterLbl = costCenterLbl;
			}

        public void setCurrentCostCenterName(String currentCostCenterName)
			{
				this.currentCostCenterName = currentCostCenterName;
			}

        public void setCurrentCostCenterText(String currentCostCenterText)
			{
				this.currentCostCenterText = currentCostCenterText;
			}

        public void setEcpdId(String ecpdId)
			{
				this.ecpdId = ecpdId;
			}

        public void setLoggedInUserId(String loggedInUserId)
			{
				this.loggedInUserId = loggedInUserId;
			}

        public void setMtn(String mtn)
        	{
        		this.mtn = mtn;
        	}

        public void setPageTitle(String pageTitle)
			{
				this.pageTitle = pageTitle;
			}

        public void setRequesterEmail(String requesterEmail)
			{
				this.requesterEmail = requesterEmail;
			}

        public void setRequesterName(String requesterName)
			{
				this.requesterName = requesterName;
			}

        public void setSameCostCenterError(String sameCostCenterError)
			{
				this.sameCostCenterError = sameCostCenterError;
			}

        public void setSubHeadlineInfo(String subHeadlineInfo)
			{
				this.subHeadlineInfo = subHeadlineInfo;
			}

        public void setSubscriberFirstName(String subscriberFirstName)
			{
				this.subscriberFirstName = subscriberFirstName;
			}

        public void setSubscriberLastName(String subscriberLastName)
			{
				this.subscriberLastName = subscriberLastName;
			}

        public void setTimestamp(String timestamp)
			{
				this.timestamp = timestamp;
			}

		@Override
		public int describeContents()
			{
				// Zero reports that no file descriptors are among the parcelled contents.
				return 0;
			}

		@Override
		public void writeToParcel(Parcel dest, int flags)
			{
				// The base class part is written first so that super(in) reads exactly those
				// values before any field of this class is read.
				super.writeToParcel(dest, flags);
				// Each write is matched by position to a read in the Parcel constructor, so a new
				// field must be added at the same place on both sides.
				dest.writeString(requesterEmail);
				dest.writeString(pageTitle);
				dest.writeString(mtn);
				dest.writeString(currentCostCenterName);
				dest.writeString(accountNumber);
				dest.writeString(costCenterLbl);
				dest.writeString(ecpdId);
				dest.writeString(subscriberLastName);
				dest.writeString(requesterName);
				dest.writeString(currentCostCenterText);
				dest.writeString(sameCostCenterError);
				// The size is written first, -1 for null, so createStringArrayList can restore
				// either null or a list of the same strings.
				dest.writeStringList(costCenterDropDownList);
				dest.writeString(timestamp);
				dest.writeString(loggedInUserId);
				dest.writeString(subscriberFirstName);
				dest.writeString(subHeadlineInfo);
			}

	/**
	 * Android finds this public static field by the name CREATOR when it rebuilds instances from a
	 * Parcel, so its name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<CCCLandingScreenModel> CREATOR = new Parcelable.Creator<CCCLandingScreenModel>()
			{
				@Override
				public CCCLandingScreenModel createFromParcel(final Parcel in)
					{
						return new CCCLandingScreenModel(in);
					}

				@Override
				public CCCLandingScreenModel[] newArray(final int size)
					{
						// Returns an array of the requested size in which every slot is null.
						return new CCCLandingScreenModel[size];
					}
			};

		protected CCCLandingScreenModel(final Parcel in)
			{
				// This call must come first to read the ScreenBaseModel values, mirroring
				// super.writeToParcel.
				super(in);
				requesterEmail = in.readString();
				pageTitle = in.readString();
				mtn = in.readString();
				currentCostCenterName = in.readString();
				accountNumber = in.readString();
				costCenterLbl = in.readString();
				ecpdId = in.readString();
				subscriberLastName = in.readString();
				requesterName = in.readString();
				currentCostCenterText = in.readString();
				sameCostCenterError = in.readString();
				// The list is read at the twelfth position, matching writeStringList in
				// writeToParcel. A misplaced read here would shift every later field.
				costCenterDropDownList = in.createStringArrayList();
				timestamp = in.readString();
				loggedInUserId = in.readString();
				subscriberFirstName = in.readString();
				subHeadlineInfo = in.readString();
			}
	}
