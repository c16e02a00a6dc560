/*
 * Read-only Gson model for one order's detail page. Most values come in label/value pairs: order
 * date, contact phone, ship tracking, created by and ship to, with each label string shown beside
 * its value. The status text has an icon reference next to it, and a Section list holds the
 * remaining rows. Every getter returns the parsed field unchanged, so any key missing from the
 * reply shows up as null.
 */
package app.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.summary.Section;

public class OrderDetailInfo extends BasePageResponse {
    @SerializedName("createdByLbl")
    @Expose
    private String createdByLbl;

    @SerializedName("orderDateLbl")
    @Expose
    private String orderDateLbl;

    @SerializedName("orderDate")
    @Expose
    private String orderDate;

    @SerializedName("contactPhoneLbl")
    @Expose
    private String contactPhoneLbl;

    @SerializedName("contactPhone")
    @Expose
    private String contactPhone;

    @SerializedName("shipTrackingLbl")
    @Expose
    private String shipTrackingLbl;
    @SerializedName("shipTrackingNo")
    @Expose
    private String shipTrackingNo;

    /**
     * The courier name and URL come with the tracking number but have no label field of their own.
     */
    @SerializedName("courierName")
    @Expose
    private String courierName;

    @SerializedName("courierURL")
    @Expose
    private String courierUrl;

    @SerializedName("createdBy")
    @Expose
    private String createdBy;

    @SerializedName("shipToLbl")
    @Expose
    private String shipToLbl;

    @SerializedName("shippingAddress")
    @Expose
    private String shippingAddress;

    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;

    @SerializedName("orderStatusIcon")
    @Expose
    private String orderStatusIcon;

    /**
     * The same Section type as in OneTimeChargeInfo; null if the reply has no "sectionDetails"
     * key.
     */
    @SerializedName("sectionDetails")
    @Expose
    private List<Section> sectionDetails;

    public String getCreatedByLbl() {
        return createdByLbl;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderDateLbl() {
        return orderDateLbl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusIcon() {
        return orderStatusIcon;
    }

    public List<Section> getSectionDetails() {
        return sectionDetails;
    }

    public String getShipToLbl() {
        return shipToLbl;
    }

    public String getShipTrackingLbl() {
        return shipTrackingLbl;
    }

    public String getShipTrackingNo() {
        return shipTrackingNo;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPhoneLbl() {
        return contactPhoneLbl;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierUrl() {
        return courierUrl;
    }

    public String getCreatedBy() {
        return createdBy;
    }
}
