/*
 * Screen model for the change cost center confirmation step. It holds requester, subscriber, cost
 * center and approval data as strings, with requester emails as a list, and
 * buildScreenSwitcherEvent opens CCCConfirmationScreenFragment with it. Data enters either through
 * the setters after the public constructor or through the Parcel constructor that CREATOR calls.
 * writeToParcel and that constructor must handle the fields in one identical order, after the
 * ScreenBaseModel part.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.change_cost_center.CCCConfirmationScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

/**
 * Data Model class for the Change Cost Center Confirmation screen
 */
public class CCCConfirmationScreenModel extends ScreenBaseModel
	{
		/**
		 * This is a list, whereas CCCLandingScreenModel keeps requesterEmail as a single string.
		 * It is therefore parcelled with writeStringList and createStringArrayList instead of
		 * writeString.
		 */
		private List<String> requesterEmail;
		private String pageTitle;
		private String mtn;
		private String emailLbl;
		private String currentCostCenterName;
		private String loggedInUserId;
		private String accountNumber;
		private String ecpdId;
		private String newCostCenterName;
		private String subscriberLastName;
		private String requesterName;
		private String subscriberFirstName;
		private String managerEmail;
		/**
		 * The approval state is kept in strings, not booleans, and nothing in this class
		 * interprets their text.
		 */
		private String isMgrApprovalProcessed;
		private String approvalRequired;
		/**
		 * The three approver email levels are declared, written and read in the order 2, 1, 3. Any
		 * reordering must be made in writeToParcel and the Parcel constructor together.
		 */
		private String approverEmailLevel2;
		private String approverEmailLevel1;
		private String approverEmailLevel3;
		private String approvalLevel;

		/**
		 * Api to build a screen switcher
		 */

		@Override
		public ScreenSwitcherEvent buildScreenSwitcherEvent()
		{
			// The same model instance is passed both to CCCConfirmationScreenFragment.newInstance
			// and to the event.
			return new ScreenSwitcherEvent(CCCConfirmationScreenFragment.newInstance(this), this, false);
		}

		/**
		 * Every field starts null, so the getters return null until a setter or the Parcel
		 * constructor assigns a value.
		 */
		public CCCConfirmationScreenModel()
		{
		}

		/**
		 *  Getter Methods
		 */
		public String getAccountNumber()
		{
			return  accountNumber;
		}

		public String getApprovalLevel()
		{
			return  approvalLevel;
		}

		public String getApprovalRequired()
		{
			return  approvalRequired;
		}

		public String getApproverEmailLevel1()
		{
			return  approverEmailLevel1;
		}

		public String getApproverEmailLevel2()
		{
			return  approverEmailLevel2;
		}

		public String getApproverEmailLevel3()
		{
			return  approverEmailLevel3;
		}

		public String getCurrentCostCenterName()
			{
				return currentCostCenterName;
			}

		public String getEcpdId()
		{
			return  ecpdId;
		}

		public String getEmailLbl()
		{
			return  emailLbl;
		}

		public String getIsMgrApprovalProcessed()
		{
			return  isMgrApprovalProcessed;
		}

		public String getLoggedInUserId()
		{
			return  loggedInUserId;
		}

		public String getManagerEmail()
		{
			return  managerEmail;
		}

		public String getMtn()
		{
			return  mtn;
		}

		public String getNewCostCenterName()
			{
				return newCostCenterName;
			}

		public String getPageTitle()
		{
			return  pageTitle;
		}

		/**
		 * Returns the stored list without copying, so a caller's edits change what writeToParcel
		 * later writes.
		 */
		public List<String> getRequesterEmail()
		{
			return  requesterEmail;
		}

		public String getRequesterName()
		{
			return  requesterName;
		}

		public String getSubscriberFirstName()
		{
			return  subscriberFirstName;
		}

		public String getSubscriberLastName()
		{
			return  subscriberLastName;
		}

		/**
		 * Setter Methods
		 */

		public void setAccountNumber(String accountNumber)
		{
			this.accountNumber = accountNumber;
		}

		public void setApprovalLevel(String newApprovalLevel)
			{
				this.approvalLevel = newApprovalLevel;
			}

		public void setApprovalRequired(String newApprovalRequired)
			{
				this.approvalRequired = newApprovalRequired;
			}

		public void setApproverEmailLevel1(String newApproverEmailLevel1)
			{
				this.approverEmailLevel1 = newApproverEmailLevel1;
			}

		public void setApproverEmailLevel2(String newApproverEmailLevel2)
			{
				this.approverEmailLevel2 = newApproverEmailLevel2;
			}

		public void setApproverEmailLevel3(String newApproverEmailLevel3)
			{
				this.approverEmailLevel3 = newApproverEmailLevel3;
			}

		public void setCurrentCostCenterName(String newCurrentCostCenterName)
				{
					this.currentCostCenterName = newCurrentCostCenterName;
				}

		public void setEcpdId(String ecpdId)
		{
			this.ecpdId = ecpdId;
		}

		public void setEmailLbl(String emailLbl)
			{
				this.emailLbl = emailLbl;
			}

		public void setIsMgrApprovalProcessed(String isMgrApprovalProcessed)
		{
			this.isMgrApprovalProcessed = isMgrApprovalProcessed;
		}

		public void setLoggedInUserId(String loggedInUserId)
		{
			this.loggedInUserId = loggedInUserId;
		}

		public void setManagerEmail(String newManagerEmail)
			{
				this.managerEmail = newManagerEmail;
			}

		public void setMtn(String newMtn)
			{
				this.mtn = newMtn;
			}

		public void setNewCostCenterName(String newNewCostCenterName)
			{
				this.newCostCenterName = newNewCostCenterName;
			}

		public void setPageTitle(String pageTitle)
		{
			this.pageTitle = pageTitle;
		}

		public void setRequesterEmail(List<String> newRequesterEmail)
			{
				this.requesterEmail = newRequesterEmail;
			}

		public void setRequesterName(String newRequesterName)
			{
				this.requesterName = newRequesterName;
			}

		public void setSubscriberFirstName(String newSubscriberFirstName)
			{
				this.subscriberFirstName = newSubscriberFirstName;
			}

		public void setSubscriberLastName(String newSubcriberLastName)
			{
				this.subscriberLastName = newSubcriberLastName;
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
				// The base class part goes first so that super(in) in the Parcel constructor reads
				// exactly those values before the field reads start. Moving this call would shift
				// every later read.
				super.writeToParcel(dest, flags);
				// writeStringList records the size first, using -1 for null. createStringArrayList
				// then gives back either null or a new list of the same strings.
				dest.writeStringList(requesterEmail);
				// Parcel entries carry no names, so each writeString is matched to the readString
				// at the same position in the constructor. A new field must be added at the same
				// spot on both sides.
				dest.writeString(pageTitle);
				dest.writeString(mtn);
				dest.writeString(emailLbl);
				dest.writeString(currentCostCenterName);
				dest.writeString(loggedInUserId);
				dest.writeString(accountNumber);
				dest.writeString(ecpdId);
				dest.writeString(newCostCenterName);
				dest.writeString(subscriberLastName);
				dest.writeString(requesterName);
				dest.writeString(subscriberFirstName);
				dest.writeString(managerEmail);
				dest.writeString(isMgrApprovalProcessed);
				dest.writeString(approvalRequired);
				dest.writeString(approverEmailLevel2);
				dest.writeString(approverEmailLevel1);
				dest.writeString(approverEmailLevel3);
				dest.writeString(approvalLevel);
			}

	/**
	 * Android finds this public static field by the name CREATOR when it rebuilds instances from a
	 * Parcel, so its name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<CCCConfirmationScreenModel> CREATOR = new Parcelable.Creator<CCCConfirmationScreenModel>()
			{
				@Override
				public CCCConfirmationScreenModel createFromParcel(final Parcel in)
					{
						// Delegates to the Parcel constructor, which reads the fields in the order
						// writeToParcel wrote them.
						return new CCCConfirmationScreenModel(in);
					}

				@Override
				public CCCConfirmationScreenModel[] newArray(final int size)
					{
						// Returns an array of the requested size in which every slot is null.
						return new CCCConfirmationScreenModel[size];
					}
			};

		protected CCCConfirmationScreenModel(final Parcel in)
			{
				// This call must come first so the ScreenBaseModel values are read before this
				// class's fields; it mirrors super.writeToParcel.
				super(in);
				// Reads in exactly the sequence writeToParcel wrote: the list first, then eighteen
				// strings ending with approvalLevel. A mismatch would put values into the wrong
				// fields.
				requesterEmail = in.createStringArrayList();
				pageTitle = in.readString();
				mtn = in.readString();
				emailLbl = in.readString();
				currentCostCenterName = in.readString();
				loggedInUserId = in.readString();
				accountNumber = in.readString();
				ecpdId = in.readString();
				newCostCenterName = in.readString();
				subscriberLastName = in.readString();
				requesterName = in.readString();
				subscriberFirstName = in.readString();
				managerEmail = in.readString();
				isMgrApprovalProcessed = in.readString();
				approvalRequired = in.readString();
				// Level 2 is read before level 1 to match the write order.
				approverEmailLevel2 = in.readString();
				approverEmailLevel1 = in.readString();
				approverEmailLevel3 = in.readString();
				approvalLevel = in.readString();
			}
	}
