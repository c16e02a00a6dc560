/*
 * Holds the state of an order-list filter as plain fields and carries it across Android Parcel
 * boundaries. The fields fall into three parallel sets, each with fourteen product booleans and
 * three strings for status, from date and to date, plus six date-part ints, two counters, a
 * current index, two flags and a criteria string. Getters and setters read and write single fields
 * with no checks, and no method here copies or reconciles one set with another, so callers must
 * move values between sets themselves. writeToParcel and the private Parcel constructor must
 * handle fields in exactly the same order, after the base class's own data. CREATOR is how Android
 * rebuilds an instance from a Parcel.
 */
package com.fenlato.data.orders_redesign;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

/**
 * Relies on ScreenBaseModel for part of its parcel data: both writeToParcel and the Parcel
 * constructor call into the base class first, so the base class's bytes always come before this
 * class's fields in the stream.
 */
public class OrdersFilterModel extends ScreenBaseModel {

    //Orders filters
    private int fromyear;
    /**
     * These date-part ints, together with fromyear above, are never assigned in either
     * constructor's reset block, so a new instance reports 0 for all six until a setter runs; for
     * example, getFromyear() on a fresh model returns 0.
     */
    private int frommonth;
    private int fromday;
    private int toyear;
    private int tomonth;
    private int today;

    /**
     * currentFragment and currentActivefilters are plain ints with no range check anywhere in this
     * class; both start at 0, and any int a caller passes is stored as given.
     */
    private int currentFragment;
    private int currentActivefilters;
    private boolean isOrderFilterClearAll; //flag to check order filter selected is clear all
    private boolean isOrderFilterApplyClicked; //flag to check order filter apply is clicked
    /**
     * A second counter kept apart from currentActivefilters; nothing in this class keeps the two
     * equal, so a caller that wants them to match must set both.
     */
    private int currentActivefiltersTemp;

    //Active filters
    private String filterCriteriaOrders;

    //Software Products
    private boolean isFilterAllProductsSolutions = true;
    /**
     * First of the three product sets: the "All" flag above starts true and every specific product
     * flag starts false. The flags are independent booleans, so nothing here stops "All" and a
     * specific product from being true together.
     */
    private boolean isFilterWirelessProductsSolutions =false;
    private boolean isFilterSoftwareCellCryptProductsSolutions = false;
    private boolean isFilterSoftwareCANVASProductsSolutions = false;
    private boolean isFilterSoftwareONEMDMProductsSolutions = false;
    private boolean isFilterSoftwareMOBILEIRONProductsSolutions = false;
    private boolean isFilterSoftwarePTTPLUSProductsSolutions = false;
    private boolean isFilterSoftwareYahooProductsSolutions = false;
    private boolean isFilterSoftwareSamsungKnoxProductsSolutions = false;
    private boolean isFilterSoftwareIBMMaasProductsSolutions = false;
    private boolean isFilterSoftwareBlueJeansProductsSolutions = false;
    private boolean isFilterSoftwareBMSProductsSolutions = false;
    private boolean isFilterSoftwareCylanceProductsSolutions = false;
    private boolean isFilterSoftwareBISProductsSolutions = false;
    /**
     * The three strings of this set start as empty strings, not null, but their setters accept
     * null. Parcel.writeString and readString carry null through as null, so getters can return
     * null after a setter or a round trip.
     */
    private String filterOrderStatus = "";
    private String ordersFilterFromDate = "";
    private String ordersFilterToDate = "";


    /**
     * Second product set, the same shape and defaults as the first: "All" true, the thirteen other
     * flags false, and three empty strings. It has its own getters and setters and is written to
     * the parcel after the first set.
     */
    private boolean isAllProductsSolutions = true;
    private boolean isWirelessProductsSolutions =false;
    private boolean isCellCryptProductsSolutions = false;
    private boolean isCANVASProductsSolutions = false;
    private boolean isONEMDMProductsSolutions = false;
    private boolean isMOBILEIRONProductsSolutions= false;
    private boolean isPTTPLUSProductsSolutions = false;
    private boolean isYahooProductsSolutions = false;
    private boolean isSamsungKnoxProductsSolutions = false;
    private boolean isIBMMaasProductsSolutions = false;
    private boolean isBlueJeansProductsSolutions = false;
    private boolean isBMSProductsSolutions = false;
    private boolean isCylanceProductsSolutions = false;
    private boolean isBISProductsSolutions = false;
    /**
     * Status and date strings for the second set; like those of the first set they start empty but
     * may later hold null.
     */
    private String orderStatusString = "";
    private String ordersFromDate = "";
    private String ordersToDate = "";


    //Products Temp
    private boolean isAllProductsSolutionsTemp = true;
    /**
     * Third set, again fourteen flags with "All" true and the rest false, plus three strings. Its
     * getters and setters are separate from those of the other two sets, and no method here copies
     * values into or out of it.
     */
    private boolean isWirelessProductsSolutionsTemp =false;
    private boolean isSoftwareCellCryptProductsSolutionsTemp = false;
    private boolean isSoftwareCANVASProductsSolutionsTemp = false;
    private boolean isSoftwareONEMDMProductsSolutionsTemp = false;
    private boolean isSoftwareMOBILEIRONProductsSolutionsTemp = false;
    private boolean isSoftwarePTTPLUSProductsSolutionsTemp = false;
    private boolean isSoftwareYahooProductsSolutionsTemp = false;
    private boolean isSoftwareSamsungKnoxProductsSolutionsTemp = false;
    private boolean isSoftwareIBMMaasProductsSolutionsTemp = false;
    private boolean isSoftwareBlueJeansProductsSolutionsTemp = false;
    private boolean isSoftwareBMSProductsSolutionsTemp = false;
    private boolean isSoftwareCylanceProductsSolutionsTemp = false;
    private boolean isSoftwareBISProductsSolutionsTemp = false;
    private String filterOrderStatusStringTemp = "";
    private String ordersFromDateTemp = "";
    private String ordersToDateTemp = "";

    /**
     * Reassigns the same defaults the field initializers already gave, so a new instance's state
     * matches the declarations. The six date-part ints are not touched and stay at Java's default
     * of 0.
     */
    public OrdersFilterModel(){
        isFilterAllProductsSolutions = true;
        isFilterWirelessProductsSolutions =false;
        isFilterSoftwareCellCryptProductsSolutions = false;
        isFilterSoftwareCANVASProductsSolutions = false;
        isFilterSoftwareONEMDMProductsSolutions = false;
        isFilterSoftwareMOBILEIRONProductsSolutions= false;
        isFilterSoftwarePTTPLUSProductsSolutions = false;
        isFilterSoftwareYahooProductsSolutions = false;
        isFilterSoftwareSamsungKnoxProductsSolutions = false;
        isFilterSoftwareIBMMaasProductsSolutions = false;
        isFilterSoftwareBlueJeansProductsSolutions = false;
        isFilterSoftwareBMSProductsSolutions = false;
        isFilterSoftwareCylanceProductsSolutions = false;
        isFilterSoftwareBISProductsSolutions = false;
        filterOrderStatus = "";
        ordersFilterFromDate = "";
        ordersFilterToDate = "";




        isAllProductsSolutions = true;
        isWirelessProductsSolutions =false;
        isCellCryptProductsSolutions = false;
        isCANVASProductsSolutions = false;
        isONEMDMProductsSolutions = false;
        isMOBILEIRONProductsSolutions= false;
        isPTTPLUSProductsSolutions = false;
        isYahooProductsSolutions = false;
        isSamsungKnoxProductsSolutions = false;
        isIBMMaasProductsSolutions = false;
        isBlueJeansProductsSolutions = false;
        isBMSProductsSolutions = false;
        isCylanceProductsSolutions = false;
        isBISProductsSolutions = false;
        orderStatusString = "";
        ordersFromDate = "";
        ordersToDate = "";

        isAllProductsSolutionsTemp = true;
        isWirelessProductsSolutionsTemp =false;
        isSoftwareCellCryptProductsSolutionsTemp = false;
        isSoftwareCANVASProductsSolutionsTemp = false;
        isSoftwareONEMDMProductsSolutionsTemp = false;
        isSoftwareMOBILEIRONProductsSolutionsTemp = false;
        isSoftwarePTTPLUSProductsSolutionsTemp = false;
        isSoftwareYahooProductsSolutionsTemp = false;
        isSoftwareSamsungKnoxProductsSolutionsTemp = false;
        isSoftwareIBMMaasProductsSolutionsTemp = false;
        isSoftwareBlueJeansProductsSolutionsTemp = false;
        isSoftwareBMSProductsSolutionsTemp = false;
        isSoftwareCylanceProductsSolutionsTemp = false;
        isSoftwareBISProductsSolutionsTemp = false;
        filterOrderStatusStringTemp = "";
        ordersFromDateTemp = "";
        ordersToDateTemp = "";

        // Counters go back to 0 and both flags to false, so a fresh model reports no active
        // filters and neither flag raised.
        currentFragment = 0;
        currentActivefilters = 0;
        isOrderFilterClearAll = false;
        isOrderFilterApplyClicked = false;
        currentActivefiltersTemp = 0;


        // Starts empty rather than null; writeToParcel writes it near the end of the stream, after
        // currentActivefiltersTemp.
        filterCriteriaOrders = "";

    }

    /**
     * Every getter in this class returns its field directly, with no copy or computation, so each
     * value reflects the most recent setter call or parcel read.
     */
    public int getCurrentActivefilters() {
        return currentActivefilters;
    }

    /**
     * Returns the second counter alone; it is not derived from currentActivefilters or from any
     * flag.
     */
    public int getCurrentActivefiltersTemp() {
        return currentActivefiltersTemp;
    }

    public int getCurrentFragment() {
        return currentFragment;
    }

    public String getFilterOrderStatus() {
        return filterOrderStatus;
    }

    public String getFilterOrderStatusStringTemp() {
        return filterOrderStatusStringTemp;
    }

    /**
     * Date-part getters return 0 until the matching setter runs or the model is rebuilt from a
     * parcel that held other values.
     */
    public int getFromday() {
        return fromday;
    }

    public int getFrommonth() {
        return frommonth;
    }

    public int getFromyear() {
        return fromyear;
    }

    /**
     * May return null if setOrderStatusString was given null or the parcel held a null string;
     * callers that compare or split it should allow for that.
     */
    public String getOrderStatusString() {
        return orderStatusString;

    }


    /**
     * The from and to date strings are stored exactly as set; this class never parses them or
     * checks that the from date comes before the to date.
     */
    public String getOrdersFilterFromDate() {
        return ordersFilterFromDate;
    }

    public String getOrdersFilterToDate() {
        return ordersFilterToDate;
    }

    public String getOrdersFromDate() {
        return ordersFromDate;
    }

    public String getOrdersFromDateTemp() {
        return ordersFromDateTemp;
    }

    public String getOrdersToDate() {
        return ordersToDate;
    }

    public String getOrdersToDateTemp() {
        return ordersToDateTemp;
    }

    public int getToday() {
        return today;
    }

    public int getTomonth() {
        return tomonth;
    }

    public int getToyear() {
        return toyear;
    }

    /**
     * Reports only this flag; it is not computed from the specific product flags, so it can be
     * true while one of them is also true.
     */
    public boolean isAllProductsSolutions() {
        return isAllProductsSolutions;
    }

    public boolean isAllProductsSolutionsTemp() {
        return isAllProductsSolutionsTemp;
    }

    public boolean isBISProductsSolutions() {
        return isBISProductsSolutions;
    }

    public boolean isBMSProductsSolutions() {
        return isBMSProductsSolutions;
    }

    public boolean isBlueJeansProductsSolutions() {
        return isBlueJeansProductsSolutions;
    }

    public boolean isCANVASProductsSolutions() {
        return isCANVASProductsSolutions;
    }

    public boolean isCellCryptProductsSolutions() {
        return isCellCryptProductsSolutions;
    }

    public boolean isCylanceProductsSolutions() {
        return isCylanceProductsSolutions;
    }

    /**
     * The first set's "All" flag, read separately from the second and third sets' flags of the
     * same kind.
     */
    public boolean isFilterAllProductsSolutions() {
        return isFilterAllProductsSolutions;
    }

    public boolean isFilterSoftwareBISProductsSolutions() {
        return isFilterSoftwareBISProductsSolutions;
    }

    public boolean isFilterSoftwareBMSProductsSolutions() {
        return isFilterSoftwareBMSProductsSolutions;
    }

    public boolean isFilterSoftwareBlueJeansProductsSolutions() {
        return isFilterSoftwareBlueJeansProductsSolutions;
    }

    public boolean isFilterSoftwareCANVASProductsSolutions() {
        return isFilterSoftwareCANVASProductsSolutions;
    }

    public boolean isFilterSoftwareCellCryptProductsSolutions() {
        return isFilterSoftwareCellCryptProductsSolutions;
    }

    public boolean isFilterSoftwareCylanceProductsSolutions() {
        return isFilterSoftwareCylanceProductsSolutions;
    }

    public boolean isFilterSoftwareIBMMaasProductsSolutions() {
        return isFilterSoftwareIBMMaasProductsSolutions;
    }

    public boolean isFilterSoftwareMOBILEIRONProductsSolutions() {
        return isFilterSoftwareMOBILEIRONProductsSolutions;
    }

    public boolean isFilterSoftwareONEMDMProductsSolutions() {
        return isFilterSoftwareONEMDMProductsSolutions;
    }

    public boolean isFilterSoftwarePTTPLUSProductsSolutions() {
        return isFilterSoftwarePTTPLUSProductsSolutions;
    }

    public boolean isFilterSoftwareSamsungKnoxProductsSolutions() {
        return isFilterSoftwareSamsungKnoxProductsSolutions;
    }

    public boolean isFilterSoftwareYahooProductsSolutions() {
        return isFilterSoftwareYahooProductsSolutions;
    }

    public boolean isFilterWirelessProductsSolutions() {
        return isFilterWirelessProductsSolutions;
    }

    public boolean isIBMMaasProductsSolutions() {
        return isIBMMaasProductsSolutions;
    }

    public boolean isMOBILEIRONProductsSolutions() {
        return isMOBILEIRONProductsSolutions;
    }

    public boolean isONEMDMProductsSolutions() {
        return isONEMDMProductsSolutions;
    }

    /**
     * Plain flag read back as stored; this class never raises or clears it except through its
     * setter, the constructors and the parcel read.
     */
    public boolean isOrderFilterApplyClicked() {
        return isOrderFilterApplyClicked;
    }

    /**
     * Same as the flag above: it is false after construction and changes only through its setter
     * or a parcel read.
     */
    public boolean isOrderFilterClearAll() {
        return isOrderFilterClearAll;
    }

    public boolean isPTTPLUSProductsSolutions() {
        return isPTTPLUSProductsSolutions;
    }

    public boolean isSamsungKnoxProductsSolutions() {
        return isSamsungKnoxProductsSolutions;
    }

    /**
     * Getters of the third set mirror those of the first set one for one, so a caller reading one
     * set never sees the others' values.
     */
    public boolean isSoftwareBISProductsSolutionsTemp() {
        return isSoftwareBISProductsSolutionsTemp;
    }

    public boolean isSoftwareBMSProductsSolutionsTemp() {
        return isSoftwareBMSProductsSolutionsTemp;
    }

    public boolean isSoftwareBlueJeansProductsSolutionsTemp() {
        return isSoftwareBlueJeansProductsSolutionsTemp;
    }

    public boolean isSoftwareCANVASProductsSolutionsTemp() {
        return isSoftwareCANVASProductsSolutionsTemp;
    }

    public boolean isSoftwareCellCryptProductsSolutionsTemp() {
        return isSoftwareCellCryptProductsSolutionsTemp;
    }

    public boolean isSoftwareCylanceProductsSolutionsTemp() {
        return isSoftwareCylanceProductsSolutionsTemp;
    }

    public boolean isSoftwareIBMMaasProductsSolutionsTemp() {
        return isSoftwareIBMMaasProductsSolutionsTemp;
    }

    public boolean isSoftwareMOBILEIRONProductsSolutionsTemp() {
        return isSoftwareMOBILEIRONProductsSolutionsTemp;
    }

    public boolean isSoftwareONEMDMProductsSolutionsTemp() {
        return isSoftwareONEMDMProductsSolutionsTemp;
    }

    public boolean isSoftwarePTTPLUSProductsSolutionsTemp() {
        return isSoftwarePTTPLUSProductsSolutionsTemp;
    }

    public boolean isSoftwareSamsungKnoxProductsSolutionsTemp() {
        return isSoftwareSamsungKnoxProductsSolutionsTemp;
    }

    public boolean isSoftwareYahooProductsSolutionsTemp() {
        return isSoftwareYahooProductsSolutionsTemp;
    }

    public boolean isWirelessProductsSolutions() {
        return isWirelessProductsSolutions;
    }

    public boolean isWirelessProductsSolutionsTemp() {
        return isWirelessProductsSolutionsTemp;
    }

    public boolean isYahooProductsSolutions() {
        return isYahooProductsSolutions;
    }

    /**
     * Every setter assigns only its own field. For example, setWirelessProductsSolutions(true)
     * leaves isAllProductsSolutions at true unless the caller also clears it, and it does not
     * change the first or third set.
     */
    public void setAllProductsSolutions(boolean allProductsSolutions) {
        isAllProductsSolutions = allProductsSolutions;
    }

    public void setAllProductsSolutionsTemp(boolean allProductsSolutionsTemp) {
        isAllProductsSolutionsTemp = allProductsSolutionsTemp;
    }

    public void setBISProductsSolutions(boolean BISProductsSolutions) {
        isBISProductsSolutions = BISProductsSolutions;
    }

    public void setBMSProductsSolutions(boolean BMSProductsSolutions) {
        isBMSProductsSolutions = BMSProductsSolutions;
    }

    public void setBlueJeansProductsSolutions(boolean blueJeansProductsSolutions) {
        isBlueJeansProductsSolutions = blueJeansProductsSolutions;
    }

    public void setCANVASProductsSolutions(boolean CANVASProductsSolutions) {
        isCANVASProductsSolutions = CANVASProductsSolutions;
    }

    public void setCellCryptProductsSolutions(boolean cellCryptProductsSolutions) {
        isCellCryptProductsSolutions = cellCryptProductsSolutions;
    }

    /**
     * Stores any int, including negative values; nothing here recomputes this count from the
     * flags, so callers own keeping it consistent.
     */
    public void setCurrentActivefilters(int currentActivefilters) {
        this.currentActivefilters = currentActivefilters;
    }

    public void setCurrentActivefiltersTemp(int currentActivefiltersTemp) {
        this.currentActivefiltersTemp = currentActivefiltersTemp;
    }

    /**
     * Stores the value with no range check; it starts at 0 and is parceled as a plain int.
     */
    public void setCurrentFragment(int currentFragment) {
        this.currentFragment = currentFragment;
    }

    public void setCylanceProductsSolutions(boolean cylanceProductsSolutions) {
        isCylanceProductsSolutions = cylanceProductsSolutions;
    }

    /**
     * Changes only the first set's "All" flag; the specific flags of that set keep their values.
     */
    public void setFilterAllProductsSolutions(boolean filterAllProductsSolutions) {
        isFilterAllProductsSolutions = filterAllProductsSolutions;
    }

    /**
     * Stores the value as given, null included; writeToParcel sends it as the last string in the
     * stream, just before the trailing product flags.
     */
    public void setFilterCriteriaOrders(String filterCriteriaOrders) {
        this.filterCriteriaOrders = filterCriteriaOrders;
    }

    /**
     * Affects only the first set's status; orderStatusString and filterOrderStatusStringTemp keep
     * their own values.
     */
    public void setFilterOrderStatus(String filterOrderStatus) {
        this.filterOrderStatus = filterOrderStatus;
    }

    public void setFilterOrderStatusStringTemp(String filterOrderStatusStringTemp) {
        this.filterOrderStatusStringTemp = filterOrderStatusStringTemp;
    }

    public void setFilterSoftwareBISProductsSolutions(boolean filterSoftwareBISProductsSolutions) {
        isFilterSoftwareBISProductsSolutions = filterSoftwareBISProductsSolutions;
    }

    public void setFilterSoftwareBMSProductsSolutions(boolean filterSoftwareBMSProductsSolutions) {
        isFilterSoftwareBMSProductsSolutions = filterSoftwareBMSProductsSolutions;
    }

    public void setFilterSoftwareBlueJeansProductsSolutions(boolean filterSoftwareBlueJeansProductsSolutions) {
        isFilterSoftwareBlueJeansProductsSolutions = filterSoftwareBlueJeansProductsSolutions;
    }

    public void setFilterSoftwareCANVASProductsSolutions(boolean filterSoftwareCANVASProductsSolutions) {
        isFilterSoftwareCANVASProductsSolutions = filterSoftwareCANVASProductsSolutions;
    }

    public void setFilterSoftwareCellCryptProductsSolutions(boolean filterSoftwareCellCryptProductsSolutions) {
        isFilterSoftwareCellCryptProductsSolutions = filterSoftwareCellCryptProductsSolutions;
    }

    public void setFilterSoftwareCylanceProductsSolutions(boolean filterSoftwareCylanceProductsSolutions) {
        isFilterSoftwareCylanceProductsSolutions = filterSoftwareCylanceProductsSolutions;
    }

    public void setFilterSoftwareIBMMaasProductsSolutions(boolean filterSoftwareIBMMaasProductsSolutions) {
        isFilterSoftwareIBMMaasProductsSolutions = filterSoftwareIBMMaasProductsSolutions;
    }

    public void setFilterSoftwareMOBILEIRONProductsSolutions(boolean filterSoftwareMOBILEIRONProductsSolutions) {
        isFilterSoftwareMOBILEIRONProductsSolutions = filterSoftwareMOBILEIRONProductsSolutions;
    }

    public void setFilterSoftwareONEMDMProductsSolutions(boolean filterSoftwareONEMDMProductsSolutions) {
        isFilterSoftwareONEMDMProductsSolutions = filterSoftwareONEMDMProductsSolutions;
    }

    public void setFilterSoftwarePTTPLUSProductsSolutions(boolean filterSoftwarePTTPLUSProductsSolutions) {
        isFilterSoftwarePTTPLUSProductsSolutions = filterSoftwarePTTPLUSProductsSolutions;
    }

    public void setFilterSoftwareSamsungKnoxProductsSolutions(boolean filterSoftwareSamsungKnoxProductsSolutions) {
        isFilterSoftwareSamsungKnoxProductsSolutions = filterSoftwareSamsungKnoxProductsSolutions;
    }

    public void setFilterSoftwareYahooProductsSolutions(boolean filterSoftwareYahooProductsSolutions) {
        isFilterSoftwareYahooProductsSolutions = filterSoftwareYahooProductsSolutions;
    }

    public void setFilterWirelessProductsSolutions(boolean filterWirelessProductsSolutions) {
        isFilterWirelessProductsSolutions = filterWirelessProductsSolutions;
    }

    /**
     * Date-part setters store ints unchecked; setFrommonth(13) or setFromday(0) are kept as given
     * and parceled as is.
     */
    public void setFromday(int fromday) {
        this.fromday = fromday;
    }

    public void setFrommonth(int frommonth) {
        this.frommonth = frommonth;
    }

    public void setFromyear(int fromyear) {
        this.fromyear = fromyear;
    }

    public void setIBMMaasProductsSolutions(boolean IBMMaasProductsSolutions) {
        isIBMMaasProductsSolutions = IBMMaasProductsSolutions;
    }

    public void setMOBILEIRONProductsSolutions(boolean MOBILEIRONProductsSolutions) {
        isMOBILEIRONProductsSolutions = MOBILEIRONProductsSolutions;
    }

    public void setONEMDMProductsSolutions(boolean ONEMDMProductsSolutions) {
        isONEMDMProductsSolutions = ONEMDMProductsSolutions;
    }

    /**
     * Writes the flag directly with no side effects on counters or product flags.
     */
    public void setOrderFilterApplyClicked(boolean orderFilterApplyClicked) {
        isOrderFilterApplyClicked = orderFilterApplyClicked;
    }

    /**
     * Writes only this flag; setting it to true does not clear any product flag or string.
     */
    public void setOrderFilterClearAll(boolean orderFilterClearAll) {
        isOrderFilterClearAll = orderFilterClearAll;
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
    }

    /**
     * Accepts any string, null included; the value is parceled as is and read back unchanged.
     */
    public void setOrdersFilterFromDate(String ordersFilterFromDate) {
        this.ordersFilterFromDate = ordersFilterFromDate;
    }

    public void setOrdersFilterToDate(String ordersFilterToDate) {
        this.ordersFilterToDate = ordersFilterToDate;
    }

    /**
     * Changes only the second set's from date; the first set's ordersFilterFromDate keeps its
     * value.
     */
    public void setOrdersFromDate(String ordersFromDate) {
        this.ordersFromDate = ordersFromDate;
    }

    public void setOrdersFromDateTemp(String ordersFromDateTemp) {
        this.ordersFromDateTemp = ordersFromDateTemp;
    }

    public void setOrdersToDate(String ordersToDate) {
        this.ordersToDate = ordersToDate;
    }

    public void setOrdersToDateTemp(String ordersToDateTemp) {
        this.ordersToDateTemp = ordersToDateTemp;
    }

    public void setPTTPLUSProductsSolutions(boolean PTTPLUSProductsSolutions) {
        isPTTPLUSProductsSolutions = PTTPLUSProductsSolutions;
    }

    public void setSamsungKnoxProductsSolutions(boolean samsungKnoxProductsSolutions) {
        isSamsungKnoxProductsSolutions = samsungKnoxProductsSolutions;
    }

    /**
     * Third-set setters change only their Temp field, so a caller that copies a pending selection
     * into another set must call the matching setters there too.
     */
    public void setSoftwareBISProductsSolutionsTemp(boolean softwareBISProductsSolutionsTemp) {
        isSoftwareBISProductsSolutionsTemp = softwareBISProductsSolutionsTemp;
    }

    public void setSoftwareBMSProductsSolutionsTemp(boolean softwareBMSProductsSolutionsTemp) {
        isSoftwareBMSProductsSolutionsTemp = softwareBMSProductsSolutionsTemp;
    }

    public void setSoftwareBlueJeansProductsSolutionsTemp(boolean softwareBlueJeansProductsSolutionsTemp) {
        isSoftwareBlueJeansProductsSolutionsTemp = softwareBlueJeansProductsSolutionsTemp;
    }

    public void setSoftwareCANVASProductsSolutionsTemp(boolean softwareCANVASProductsSolutionsTemp) {
        isSoftwareCANVASProductsSolutionsTemp = softwareCANVASProductsSolutionsTemp;
    }

    public void setSoftwareCellCryptProductsSolutionsTemp(boolean softwareCellCryptProductsSolutionsTemp) {
        isSoftwareCellCryptProductsSolutionsTemp = softwareCellCryptProductsSolutionsTemp;
    }

    public void setSoftwareCylanceProductsSolutionsTemp(boolean softwareCylanceProductsSolutionsTemp) {
        isSoftwareCylanceProductsSolutionsTemp = softwareCylanceProductsSolutionsTemp;
    }

    public void setSoftwareIBMMaasProductsSolutionsTemp(boolean softwareIBMMaasProductsSolutionsTemp) {
        isSoftwareIBMMaasProductsSolutionsTemp = softwareIBMMaasProductsSolutionsTemp;
    }

    public void setSoftwareMOBILEIRONProductsSolutionsTemp(boolean softwareMOBILEIRONProductsSolutionsTemp) {
        isSoftwareMOBILEIRONProductsSolutionsTemp = softwareMOBILEIRONProductsSolutionsTemp;
    }

    public void setSoftwareONEMDMProductsSolutionsTemp(boolean softwareONEMDMProductsSolutionsTemp) {
        isSoftwareONEMDMProductsSolutionsTemp = softwareONEMDMProductsSolutionsTemp;
    }

    public void setSoftwarePTTPLUSProductsSolutionsTemp(boolean softwarePTTPLUSProductsSolutionsTemp) {
        isSoftwarePTTPLUSProductsSolutionsTemp = softwarePTTPLUSProductsSolutionsTemp;
    }

    public void setSoftwareSamsungKnoxProductsSolutionsTemp(boolean softwareSamsungKnoxProductsSolutionsTemp) {
        isSoftwareSamsungKnoxProductsSolutionsTemp = softwareSamsungKnoxProductsSolutionsTemp;
    }

    public void setSoftwareYahooProductsSolutionsTemp(boolean softwareYahooProductsSolutionsTemp) {
        isSoftwareYahooProductsSolutionsTemp = softwareYahooProductsSolutionsTemp;
    }

    /**
     * Stores the to-day part unchecked, like the other date setters.
     */
    public void setToday(int today) {
        this.today = today;
    }

    public void setTomonth(int tomonth) {
        this.tomonth = tomonth;
    }

    public void setToyear(int toyear) {
        this.toyear = toyear;
    }

    public void setWirelessProductsSolutions(boolean wirelessProductsSolutions) {
        isWirelessProductsSolutions = wirelessProductsSolutions;
    }

    public void setWirelessProductsSolutionsTemp(boolean wirelessProductsSolutionsTemp) {
        isWirelessProductsSolutionsTemp = wirelessProductsSolutionsTemp;
    }

    public void setYahooProductsSolutions(boolean yahooProductsSolutions) {
        isYahooProductsSolutions = yahooProductsSolutions;
    }

    /**
     * The write order here is the parcel layout: base data, then the first set's twelve leading
     * flags and its three strings, the same for the second and third sets, then six date ints, two
     * ints, two flags, one int, the criteria string, and finally the Cylance and BIS flags of each
     * set. The constructor below must read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first, because the Parcel constructor calls super(in) before reading any field
        // of this class.
        super.writeToParcel(dest, flags);
        // Booleans go out as byte 1 for true and 0 for false; the reader maps any nonzero byte to
        // true.
        dest.writeByte(this.isFilterAllProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterWirelessProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareCellCryptProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareCANVASProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareONEMDMProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareMOBILEIRONProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwarePTTPLUSProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareYahooProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareSamsungKnoxProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareIBMMaasProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareBlueJeansProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareBMSProductsSolutions ? (byte) 1 : (byte) 0);
        // writeString accepts null, so these strings need no null check before being written.
        dest.writeString(this.filterOrderStatus);
        dest.writeString(this.ordersFilterFromDate);
        dest.writeString(this.ordersFilterToDate);
        dest.writeByte(this.isAllProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWirelessProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCellCryptProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCANVASProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isONEMDMProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMOBILEIRONProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPTTPLUSProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isYahooProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSamsungKnoxProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isIBMMaasProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlueJeansProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBMSProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderStatusString);
        dest.writeString(this.ordersFromDate);
        dest.writeString(this.ordersToDate);
        dest.writeByte(this.isAllProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWirelessProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareCellCryptProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareCANVASProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareONEMDMProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareMOBILEIRONProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwarePTTPLUSProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareYahooProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareSamsungKnoxProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareIBMMaasProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareBlueJeansProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareBMSProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeString(this.filterOrderStatusStringTemp);
        dest.writeString(this.ordersFromDateTemp);
        dest.writeString(this.ordersToDateTemp);
        // The six date parts are written in year, month, day order, from then to, and the reader
        // takes them back in that order.
        dest.writeInt(this.fromyear);
        dest.writeInt(this.frommonth);
        dest.writeInt(this.fromday);
        dest.writeInt(this.toyear);
        dest.writeInt(this.tomonth);
        dest.writeInt(this.today);
        dest.writeInt(this.currentFragment);
        dest.writeInt(this.currentActivefilters);
        dest.writeByte(this.isOrderFilterClearAll ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOrderFilterApplyClicked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentActivefiltersTemp);
        dest.writeString(this.filterCriteriaOrders);
        // The Cylance and BIS flags of all three sets come after every other field rather than
        // beside their sets, and the reader takes them from the same trailing positions, so they
        // must stay here.
        dest.writeByte(this.isFilterSoftwareCylanceProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareCylanceProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCylanceProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFilterSoftwareBISProductsSolutions ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoftwareBISProductsSolutionsTemp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBISProductsSolutions ? (byte) 1 : (byte) 0);
    }


    /**
     * Rebuilds a model from a parcel written by writeToParcel; it is private, so instances come
     * from a parcel only through CREATOR.
     */
    private OrdersFilterModel(Parcel in) {
        // Reads the base class's data first so that this class's reads start where writeToParcel
        // began its own writes.
        super(in);

        // Resets every field to the no-arg defaults; the reads below assign each of these fields
        // again, so the parcel's contents decide the final values.
        isFilterAllProductsSolutions = true;
        isFilterWirelessProductsSolutions =false;
        isFilterSoftwareCellCryptProductsSolutions = false;
        isFilterSoftwareCANVASProductsSolutions = false;
        isFilterSoftwareONEMDMProductsSolutions = false;
        isFilterSoftwareMOBILEIRONProductsSolutions= false;
        isFilterSoftwarePTTPLUSProductsSolutions = false;
        isFilterSoftwareYahooProductsSolutions = false;
        isFilterSoftwareSamsungKnoxProductsSolutions = false;
        isFilterSoftwareIBMMaasProductsSolutions = false;
        isFilterSoftwareBlueJeansProductsSolutions = false;
        isFilterSoftwareBMSProductsSolutions = false;
        isFilterSoftwareCylanceProductsSolutions = false;
        isFilterSoftwareBISProductsSolutions = false;
        filterOrderStatus = "";
        ordersFilterFromDate = "";
        ordersFilterToDate = "";




        isAllProductsSolutions = true;
        isWirelessProductsSolutions =false;
        isCellCryptProductsSolutions = false;
        isCANVASProductsSolutions = false;
        isONEMDMProductsSolutions = false;
        isMOBILEIRONProductsSolutions= false;
        isPTTPLUSProductsSolutions = false;
        isYahooProductsSolutions = false;
        isSamsungKnoxProductsSolutions = false;
        isIBMMaasProductsSolutions = false;
        isBlueJeansProductsSolutions = false;
        isBMSProductsSolutions = false;
        isCylanceProductsSolutions = false;
        isBISProductsSolutions = false;
        orderStatusString = "";
        ordersFromDate = "";
        ordersToDate = "";

        isAllProductsSolutionsTemp = true;
        isWirelessProductsSolutionsTemp =false;
        isSoftwareCellCryptProductsSolutionsTemp = false;
        isSoftwareCANVASProductsSolutionsTemp = false;
        isSoftwareONEMDMProductsSolutionsTemp = false;
        isSoftwareMOBILEIRONProductsSolutionsTemp = false;
        isSoftwarePTTPLUSProductsSolutionsTemp = false;
        isSoftwareYahooProductsSolutionsTemp = false;
        isSoftwareSamsungKnoxProductsSolutionsTemp = false;
        isSoftwareIBMMaasProductsSolutionsTemp = false;
        isSoftwareBlueJeansProductsSolutionsTemp = false;
        isSoftwareBMSProductsSolutionsTemp = false;
        isSoftwareCylanceProductsSolutionsTemp = false;
        isSoftwareBISProductsSolutionsTemp = false;
        filterOrderStatusStringTemp = "";
        ordersFromDateTemp = "";
        ordersToDateTemp = "";

        currentFragment = 0;
        currentActivefilters = 0;
        isOrderFilterClearAll = false;
        isOrderFilterApplyClicked = false;
        currentActivefiltersTemp = 0;


        filterCriteriaOrders = "";

        // Reads mirror the write order exactly. If two reads were swapped, such as a string read
        // where a byte was written, every later field would get another field's data.
        this.isFilterAllProductsSolutions = in.readByte() != 0;
        this.isFilterWirelessProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareCellCryptProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareCANVASProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareONEMDMProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareMOBILEIRONProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwarePTTPLUSProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareYahooProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareSamsungKnoxProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareIBMMaasProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareBlueJeansProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareBMSProductsSolutions = in.readByte() != 0;
        // readString gives back exactly what was written, null included, so these strings may be
        // null after unparceling.
        this.filterOrderStatus = in.readString();
        this.ordersFilterFromDate = in.readString();
        this.ordersFilterToDate = in.readString();
        this.isAllProductsSolutions = in.readByte() != 0;
        this.isWirelessProductsSolutions = in.readByte() != 0;
        this.isCellCryptProductsSolutions = in.readByte() != 0;
        this.isCANVASProductsSolutions = in.readByte() != 0;
        this.isONEMDMProductsSolutions = in.readByte() != 0;
        this.isMOBILEIRONProductsSolutions = in.readByte() != 0;
        this.isPTTPLUSProductsSolutions = in.readByte() != 0;
        this.isYahooProductsSolutions = in.readByte() != 0;
        this.isSamsungKnoxProductsSolutions = in.readByte() != 0;
        this.isIBMMaasProductsSolutions = in.readByte() != 0;
        this.isBlueJeansProductsSolutions = in.readByte() != 0;
        this.isBMSProductsSolutions = in.readByte() != 0;
        this.orderStatusString = in.readString();
        this.ordersFromDate = in.readString();
        this.ordersToDate = in.readString();
        this.isAllProductsSolutionsTemp = in.readByte() != 0;
        this.isWirelessProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareCellCryptProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareCANVASProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareONEMDMProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareMOBILEIRONProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwarePTTPLUSProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareYahooProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareSamsungKnoxProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareIBMMaasProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareBlueJeansProductsSolutionsTemp = in.readByte() != 0;
        this.isSoftwareBMSProductsSolutionsTemp = in.readByte() != 0;
        this.filterOrderStatusStringTemp = in.readString();
        this.ordersFromDateTemp = in.readString();
        this.ordersToDateTemp = in.readString();
        // Date parts come back in the order written, from year, month, day, then to year, month,
        // day.
        this.fromyear = in.readInt();
        this.frommonth = in.readInt();
        this.fromday = in.readInt();
        this.toyear = in.readInt();
        this.tomonth = in.readInt();
        this.today = in.readInt();
        this.currentFragment = in.readInt();
        this.currentActivefilters = in.readInt();
        this.isOrderFilterClearAll = in.readByte() != 0;
        this.isOrderFilterApplyClicked = in.readByte() != 0;
        this.currentActivefiltersTemp = in.readInt();
        this.filterCriteriaOrders = in.readString();
        // Trailing flags for Cylance and BIS, read from the same closing positions writeToParcel
        // uses for them.
        this.isFilterSoftwareCylanceProductsSolutions = in.readByte() != 0;
        this.isSoftwareCylanceProductsSolutionsTemp = in.readByte() != 0;
        this.isCylanceProductsSolutions = in.readByte() != 0;
        this.isFilterSoftwareBISProductsSolutions = in.readByte() != 0;
        this.isSoftwareBISProductsSolutionsTemp = in.readByte() != 0;
        this.isBISProductsSolutions = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel hands the stream to the private constructor.
     */
    public static final Parcelable.Creator<OrdersFilterModel> CREATOR = new Parcelable.Creator<OrdersFilterModel>() {
        @Override
        public OrdersFilterModel createFromParcel(Parcel source) {
            return new OrdersFilterModel(source);
        }

        @Override
        public OrdersFilterModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the caller fills
            // it.
            return new OrdersFilterModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only bytes, ints and strings, with no file
        // descriptors.
        return 0;
    }
}
