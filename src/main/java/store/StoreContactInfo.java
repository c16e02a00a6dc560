/*
 * Models the store contact page response: Gson fills it from JSON, nesting a StoreAddressDetails
 * under storeAddress and a list of ContactPerson under pointOfContacts. Most of the other strings
 * are labels and titles for that page, and the getters return every value as received. No
 * constructor is declared, so Java supplies a public no-argument one.
 */
package store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class StoreContactInfo extends BasePageResponse {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("mapsKey")
    private String mapsKey;

    /**
     * Each array element becomes a ContactPerson; the list is null when the key is missing and
     * empty when the array is empty.
     */
    @Expose
    @SerializedName("pointOfContacts")
    private List<ContactPerson> pointOfContacts;

    @Expose
    @SerializedName("storeAddressTitle")
    private String storeAddressTitle;

    @Expose
    @SerializedName("storeAddressLbl")
    private String storeAddressLabel;

    @Expose
    @SerializedName("storeAddress")
    private StoreAddressDetails storeAddress;

    @Expose
    @SerializedName("nameLbl")
    private String nameLabel;

    @Expose
    @SerializedName("phonenumberLbl")
    private String phoneNumberLabel;

    @Expose
    @SerializedName("emailLbl")
    private String emailLabel;


    @Expose
    @SerializedName("disclosureLbl")
    private String disclosureLabel;

    @Expose
    @SerializedName("disclosureText")
    private String disclosureText;

    @Expose
    @SerializedName("contactInformationTitle")
    private String contactInformationTitle;



    public String getMapsKey() {
        return mapsKey;
    }

    public String getNameLabel() {
        return nameLabel;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this response.
     */
    public List<ContactPerson> getPointOfContacts() {
        return pointOfContacts;
    }

    public StoreAddressDetails getStoreAddress() {
        return storeAddress;
    }

    public String getStoreAddressLabel() {
        return storeAddressLabel;
    }

    public String getStoreAddressTitle() {
        return storeAddressTitle;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getContactInformationTitle() {
        return contactInformationTitle;
    }

    public String getDisclosureLabel() {
        return disclosureLabel;
    }

    public String getDisclosureText() {
        return disclosureText;
    }

    public String getEmailLabel() {
        return emailLabel;
    }
}
