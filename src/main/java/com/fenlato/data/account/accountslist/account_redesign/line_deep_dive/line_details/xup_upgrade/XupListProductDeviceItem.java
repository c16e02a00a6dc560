/*
 * Holds the display, pricing and package values for one device entry, mostly as strings, behind
 * plain getters and setters, and lets Android pass it between components as a Parcelable. The only
 * logic is serialization: writeToParcel flattens every field into a Parcel, and the protected
 * Parcel constructor, reached through CREATOR, rebuilds an instance by reading them back. Those
 * two methods must write and read the same fields in the same order, and that order differs from
 * the declaration order. The public no-argument constructor leaves every field unset so that
 * callers can fill it through setters.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.accessories.OfferDetails;

/**
 * Only silences IDE and lint warnings about members that nothing references; it changes nothing at
 * runtime.
 */
@SuppressWarnings("unused")
public class XupListProductDeviceItem implements Parcelable
{

    /**
     * Held by reference and parcelled as a nested Parcelable, so Action must itself implement
     * Parcelable for writeToParcel to compile.
     */
    private Action action;
    private String capacity;
    private String color;
    private String colorCssStyle;
    private String contractTerm;
    private String criticalInventoryLevel;
    private String deviceId;
    /**
     * Prices, payment plans and trade-in values are kept as the strings they arrive as; nothing in
     * this class parses, formats or checks them.
     */
    private String finalRetailPrice;
    private String imageLink;
    /**
     * Despite its name this is a String, not a boolean, and this class never interprets it, so
     * callers decide which values count as true.
     */
    private String isPackageSku;
    private String model;
    private String monthlyPaymentPlan;
    private String monthsAndInterest;
    private OfferDetails offerDetails;
    /**
     * Defaults to 0.0f when never set, and is parcelled with writeFloat rather than as a string.
     */
    private float overallRating;
    /**
     * The field name is spelled this way, and the getter and setter repeat that spelling, so
     * renaming it means changing both accessors and all their callers.
     */
    private String packageDecription;
    private String packageEstimatedPrice;
    private String packageEstimatedPriceLbl;
    private String packageEstimatedPriceType;
    private String packageId;
    private String packageIncludesDescription;
    private String packageIncludesLbl;
    private String packageName;
    private String packageType;
    private String packageTypeColor;
    private String paymentContract;
    private String retailPriceLbl;
    private String displayProdName;
    /**
     * Defaults to 0 when never set, so "no reviews" and "count not supplied" cannot be told apart.
     */
    private int reviewCount;
    private String seeOfferDetailsLbl;
    private String seeOfferDetailsLink;
    private KnowMoreModel seeOfferDetailsKM;
    private String sku;
    private String strikeOffMonthlyPmtPlan;
    private String tradeInValue;
    private String yrLbl;
    private String yrRetailPrice;


    /**
     * Each getter returns the stored reference itself, so changes made to a returned Action,
     * OfferDetails or KnowMoreModel show up in this item as well.
     */
    public Action getAction()
    {
        return action;
    }


    public String getCapacity()
    {
        return capacity;
    }


    public String getColor()
    {
        return color;
    }


    public String getColorCssStyle()
    {
        return colorCssStyle;
    }


    public String getContractTerm()
    {
        return contractTerm;
    }


    public String getCriticalInventoryLevel()
    {
        return criticalInventoryLevel;
    }


    public String getDeviceId()
    {
        return deviceId;
    }


    public String getDisplayProdName()
    {
        return displayProdName;
    }


    public String getFinalRetailPrice()
    {
        return finalRetailPrice;
    }


    public String getImageLink()
    {
        return imageLink;
    }


    public String getIsPackageSku()
    {
        return isPackageSku;
    }


    public String getModel()
    {
        return model;
    }


    public String getMonthlyPaymentPlan()
    {
        return monthlyPaymentPlan;
    }


    public String getMonthsAndInterest()
    {
        return monthsAndInterest;
    }


    public OfferDetails getOfferDetails()
    {
        return offerDetails;
    }


    public float getOverallRating()
    {
        return overallRating;
    }


    public String getPackageDecription()
    {
        return packageDecription;
    }


    public String getPackageEstimatedPrice()
    {
        return packageEstimatedPrice;
    }


    public String getPackageEstimatedPriceLbl()
    {
        return packageEstimatedPriceLbl;
    }


    public String getPackageEstimatedPriceType()
    {
        return packageEstimatedPriceType;
    }


    public String getPackageId()
    {
        return packageId;
    }


    public String getPackageIncludesDescription()
    {
        return packageIncludesDescription;
    }


    public String getPackageIncludesLbl()
    {
        return packageIncludesLbl;
    }


    public String getPackageName()
    {
        return packageName;
    }


    public String getPackageType()
    {
        return packageType;
    }


    public String getPackageTypeColor()
    {
        return packageTypeColor;
    }


    public String getPaymentContract()
    {
        return paymentContract;
    }


    public String getRetailPriceLbl()
    {
        return retailPriceLbl;
    }


    public int getReviewCount()
    {
        return reviewCount;
    }

    /**
     * May return null if neither the setter nor the Parcel constructor supplied a value.
     */
    public KnowMoreModel getSeeOfferDetailsKM()
    {
        return seeOfferDetailsKM;
    }

    public String getSeeOfferDetailsLbl()
    {
        return seeOfferDetailsLbl;
    }


    public String getSeeOfferDetailsLink()
    {
        return seeOfferDetailsLink;
    }


    public String getSku()
    {
        return sku;
    }


    public String getStrikeOffMonthlyPmtPlan()
    {
        return strikeOffMonthlyPmtPlan;
    }


    public String getTradeInValue()
    {
        return tradeInValue;
    }


    public String getYrLbl()
    {
        return yrLbl;
    }

    public String getYrRetailPrice()
    {
        return yrRetailPrice;
    }

    /**
     * The setters accept any value, null included, and do no validation.
     */
    public void setAction(Action action)
    {
        this.action = action;
    }

    public void setCapacity(String capacity)
    {
        this.capacity = capacity;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public void setColorCssStyle(String colorCssStyle)
    {
        this.colorCssStyle = colorCssStyle;
    }

    public void setContractTerm(String contractTerm)
    {
        this.contractTerm = contractTerm;
    }

    public void setCriticalInventoryLevel(String criticalInventoryLevel)
    {
        this.criticalInventoryLevel = criticalInventoryLevel;
    }


    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setDisplayProdName(String displayProdName)
    {
        this.displayProdName = displayProdName;
    }

    public void setFinalRetailPrice(String finalRetailPrice)
    {
        this.finalRetailPrice = finalRetailPrice;
    }

    public void setImageLink(String imageLink)
    {
        this.imageLink = imageLink;
    }

    public void setIsPackageSku(String isPackageSku)
    {
        this.isPackageSku = isPackageSku;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public void setMonthlyPaymentPlan(String monthlyPaymentPlan)
    {
        this.monthlyPaymentPlan = monthlyPaymentPlan;
    }

    public void setMonthsAndInterest(String monthsAndInterest)
    {
        this.monthsAndInterest = monthsAndInterest;
    }

    public void setOfferDetails(OfferDetails offerDetails)
    {
        this.offerDetails = offerDetails;
    }

    /**
     * Any float is accepted here; this class enforces no rating range.
     */
    public void setOverallRating(float overallRating)
    {
        this.overallRating = overallRating;
    }

    public void setPackageDecription(String packageDecription)
    {
        this.packageDecription = packageDecription;
    }

    public void setPackageEstimatedPrice(String packageEstimatedPrice)
    {
        this.packageEstimatedPrice = packageEstimatedPrice;
    }

    public void setPackageEstimatedPriceLbl(String packageEstimatedPriceLbl)
    {
        this.packageEstimatedPriceLbl = packageEstimatedPriceLbl;
    }

    public void setPackageEstimatedPriceType(String packageEstimatedPriceType)
    {
        this.packageEstimatedPriceType = packageEstimatedPriceType;
    }

    public void setPackageId(String packageId)
    {
        this.packageId = packageId;
    }

    public void setPackageIncludesDescription(String packageIncludesDescription)
    {
        this.packageIncludesDescription = packageIncludesDescription;
    }

    public void setPackageIncludesLbl(String packageIncludesLbl)
    {
        this.packageIncludesLbl = packageIncludesLbl;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType)
    {
        this.packageType = packageType;
    }

    public void setPackageTypeColor(String packageTypeColor)
    {
        this.packageTypeColor = packageTypeColor;
    }

    public void setPaymentContract(String paymentContract)
    {
        this.paymentContract = paymentContract;
    }

    public void setRetailPriceLbl(String retailPriceLbl)
    {
        this.retailPriceLbl = retailPriceLbl;
    }

    public void setReviewCount(int reviewCount)
    {
        this.reviewCount = reviewCount;
    }

    public void setSeeOfferDetailsKM(KnowMoreModel seeOfferDetailsKM)
    {
        this.seeOfferDetailsKM = seeOfferDetailsKM;
    }

    public void setSeeOfferDetailsLbl(String seeOfferDetailsLbl)
    {
        this.seeOfferDetailsLbl = seeOfferDetailsLbl;
    }

    public void setSeeOfferDetailsLink(String seeOfferDetailsLink)
    {
        this.seeOfferDetailsLink = seeOfferDetailsLink;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    public void setStrikeOffMonthlyPmtPlan(String strikeOffMonthlyPmtPlan)
    {
        this.strikeOffMonthlyPmtPlan = strikeOffMonthlyPmtPlan;
    }

    public void setTradeInValue(String tradeInValue)
    {
        this.tradeInValue = tradeInValue;
    }

    public void setYrLbl(String yrLbl)
    {
        this.yrLbl = yrLbl;
    }

    public void setYrRetailPrice(String yrRetailPrice)
    {
        this.yrRetailPrice = yrRetailPrice;
    }

    /**
     * Returning 0 declares that the flattened form carries no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back position by
     * position; a Parcel holds no field names, so the order is the only link between the two
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The sequence starts with deviceId, not with the first declared field, so reordering the
        // field declarations does not affect the wire order, but reordering these calls does.
        dest.writeString(this.deviceId);
        dest.writeString(this.imageLink);
        dest.writeString(this.monthlyPaymentPlan);
        dest.writeString(this.monthsAndInterest);
        dest.writeString(this.finalRetailPrice);
        dest.writeString(this.retailPriceLbl);
        dest.writeString(this.yrRetailPrice);
        dest.writeString(this.yrLbl);
        dest.writeString(this.displayProdName);
        // The three object-valued fields are written with writeParcelable, which records the
        // concrete class so the reader can recreate it; flags is passed through unchanged to the
        // nested writers.
        dest.writeParcelable(this.offerDetails, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.sku);
        dest.writeString(this.model);
        dest.writeString(this.color);
        dest.writeString(this.colorCssStyle);
        dest.writeString(this.criticalInventoryLevel);
        dest.writeString(this.capacity);
        dest.writeString(this.paymentContract);
        dest.writeString(this.tradeInValue);
        dest.writeString(this.isPackageSku);
        dest.writeString(this.packageDecription);
        dest.writeString(this.packageEstimatedPrice);
        dest.writeString(this.packageEstimatedPriceLbl);
        dest.writeString(this.packageEstimatedPriceType);
        dest.writeString(this.packageIncludesDescription);
        dest.writeString(this.packageIncludesLbl);
        dest.writeString(this.packageName);
        dest.writeString(this.packageType);
        dest.writeString(this.packageTypeColor);
        dest.writeString(this.contractTerm);
        dest.writeString(this.packageId);
        // The float and the int sit between the strings; the reader must call readFloat and
        // readInt at exactly this point, or every later value is misread.
        dest.writeFloat(this.overallRating);
        dest.writeInt(this.reviewCount);
        dest.writeString(this.strikeOffMonthlyPmtPlan);
        dest.writeString(this.seeOfferDetailsLbl);
        dest.writeString(this.seeOfferDetailsLink);
        // This is the last value written; a new field is easiest to add by appending it here and
        // appending the matching read at the end of the Parcel constructor.
        dest.writeParcelable(this.seeOfferDetailsKM, flags);
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel, so it must not be renamed or made non-static.
     */
    public static final Parcelable.Creator<XupListProductDeviceItem> CREATOR = new Parcelable.Creator<XupListProductDeviceItem>()
    {
        @Override
        public XupListProductDeviceItem createFromParcel(Parcel source)
        {
            // Delegates to the protected Parcel constructor, which performs the whole read
            // sequence.
            return new XupListProductDeviceItem(source);
        }

        @Override
        public XupListProductDeviceItem[] newArray(int size)
        {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new XupListProductDeviceItem[size];
        }
    };

    /**
     * Leaves every object field null and overallRating and reviewCount at zero until the setters
     * are called.
     */
    public XupListProductDeviceItem()
    {
    }

    /**
     * Reads the values in the exact order writeToParcel wrote them; one missing or extra read
     * shifts every value after it into the wrong field, or makes a read fail.
     */
    protected XupListProductDeviceItem(Parcel in)
    {
        this.deviceId = in.readString();
        this.imageLink = in.readString();
        this.monthlyPaymentPlan = in.readString();
        this.monthsAndInterest = in.readString();
        this.finalRetailPrice = in.readString();
        this.retailPriceLbl = in.readString();
        this.yrRetailPrice = in.readString();
        this.yrLbl = in.readString();
        this.displayProdName = in.readString();
        // The class loader of the expected type is passed so the Parcel can locate the nested
        // class when it recreates the object.
        this.offerDetails = in.readParcelable(OfferDetails.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.sku = in.readString();
        this.model = in.readString();
        this.color = in.readString();
        this.colorCssStyle = in.readString();
        this.criticalInventoryLevel = in.readString();
        this.capacity = in.readString();
        this.paymentContract = in.readString();
        this.tradeInValue = in.readString();
        this.isPackageSku = in.readString();
        this.packageDecription = in.readString();
        this.packageEstimatedPrice = in.readString();
        this.packageEstimatedPriceLbl = in.readString();
        this.packageEstimatedPriceType = in.readString();
        this.packageIncludesDescription = in.readString();
        this.packageIncludesLbl = in.readString();
        this.packageName = in.readString();
        this.packageType = in.readString();
        this.packageTypeColor = in.readString();
        this.contractTerm = in.readString();
        this.packageId = in.readString();
        // Reads the two numeric values at the same position where writeToParcel wrote them,
        // between the contractTerm/packageId strings and strikeOffMonthlyPmtPlan.
        this.overallRating = in.readFloat();
        this.reviewCount = in.readInt();
        this.strikeOffMonthlyPmtPlan = in.readString();
        this.seeOfferDetailsLbl = in.readString();
        this.seeOfferDetailsLink = in.readString();
        // This is the final read, matching the last writeParcelable call in writeToParcel.
        this.seeOfferDetailsKM = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }
}
