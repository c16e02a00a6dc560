/*
 * Gson data model for one card in a card list. Each field binds to the JSON key named in its
 * @SerializedName, and the values are read back through getters; the carousel flag is the only
 * field with a setter. Cards nest, because carousalList holds further Card objects parsed the same
 * way. Nested structures such as promo actions, usage graph data, a service address and icon or
 * image details are parsed into their own model types. The @Expose annotations take effect only
 * when the Gson instance is built to exclude unexposed fields; otherwise every field here is bound
 * anyway.
 */
package app.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.StatusLabel;
import com.fenlato.net.tos.common.TermsCheckbox;

import app.account.ServiceAddress;
import app.usage.UsageAllowance;

import java.util.List;
import java.util.Map;

public class Card {
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;
    @Expose
    @SerializedName("quickPayLink")
    private PromoAction quickPayLink;
    @Expose
    @SerializedName("transType")
    private String transType;
    /**
     * The balance is kept as text, and this class does no numeric parsing of it.
     */
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("shrMsg")
    private String shrMsg;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("altText")
    private String altText;
    @Expose
    @SerializedName("resourceId")
    private String resourceId;
    @Expose
    @SerializedName("cardName")
    private String cardName;
    /**
     * The JSON key is the capitalised "PopUpMap" while the field is camel-case; keys are
     * case-sensitive, so the annotation, not the field name, decides what is bound. Each map value
     * is parsed as a TermsCheckbox.
     */
    @Expose
    @SerializedName("PopUpMap")
    private Map<String, TermsCheckbox> popUpMap;
    /**
     * This is a primitive int, so when the key is missing or null the value stays 0, and a real 0
     * cannot be told apart from an absent one.
     */
    @Expose
    @SerializedName("remainingPercent")
    private int remainingPercent;
    @Expose
    @SerializedName("bgColor")
    private String bgColor;
    /**
     * This is kept as a String rather than a boolean, and this class does no conversion, so any
     * flag meaning is left to whoever reads getCardHide.
     */
    @Expose
    @SerializedName("cardHide")
    private String cardHide;
    /**
     * This is bound to the capitalised key "LinkedUI". Renaming the field does not change the
     * binding, but editing the annotation changes which JSON key is read.
     */
    @Expose
    @SerializedName("LinkedUI")
    private Map<String, GuidedPromoDetails> linkedUi;
    /**
     * The values are typed Object, so Gson fills them with its generic forms: JSON objects become
     * maps, arrays become lists, and every number becomes a Double. For example, a JSON 3 comes
     * back as 3.0.
     */
    @Expose
    @SerializedName("requestInfo")
    private Map<String, Object> requestInfo;
    @Expose
    @SerializedName("selfPromoDetails")
    private StatusLabel selfPromoDetails;
    @Expose
    @SerializedName("titleColor")
    private String titleColor;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("headLine")
    private String headLine;
    @Expose
    @SerializedName("subLineColor")
    private String subLineColor;
    @Expose
    @SerializedName("subInfoColor")
    private String subInfoColor;
    @Expose
    @SerializedName("subTitleColor")
    private String subTitleColor;
    @Expose
    @SerializedName("showIndicator")
    private String showIndicator;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("headerBgColor")
    private String headerBgColor;
    @Expose
    @SerializedName("subLine")
    private String subLine;
    @Expose
    @SerializedName("headLineColor")
    private String headLineColor;
    @Expose
    @SerializedName("graphMeterColor")
    private String graphMeterColor;
    @Expose
    @SerializedName("descColor")
    private String descColor;
    @Expose
    @SerializedName("textColor")
    private String textColor;
    /**
     * This field is recursive: each element is parsed as a full Card, so a carousel card can hold
     * child cards that carry their own carousalList.
     */
    @Expose
    @SerializedName("carousalList")
    private List<Card> carousalList;
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    /**
     * Like remainingPercent, this reads 0 when the key is absent.
     */
    @Expose
    @SerializedName("totalPercent")
    private int totalPercent;
    /**
     * This is parsed as a nested UsageAllowance object and stays null when the key is absent, as
     * do all other reference fields here.
     */
    @Expose
    @SerializedName("graphData")
    private UsageAllowance graphData;
    @Expose
    @SerializedName("addressData")
    private ServiceAddress addressData;

    @Expose
    @SerializedName("usageIndicator")
    private String usageIndicator;
    @Expose
    @SerializedName("imageInfo")
    private CardImageInfo imageInfo;
    @Expose
    @SerializedName("separatorColor")
    private String separatorColor;
    @Expose
    @SerializedName("dataUnit")
    private String dataUnit;
    @Expose
    @SerializedName("iconInfo")
    private CardIconInfo iconInfo;
    @Expose
    @SerializedName("subHeaderBgColor")
    private String subHeaderBgColor;
    @Expose
    @SerializedName("subInfo")
    private String subInfo;
    @Expose
    @SerializedName("subHeadLine")
    private String subHeadLine;


    @Expose
    @SerializedName("cardType")
    private String cardType;

    @Expose
    @SerializedName("subHeadlineRight")
    private String subHeadlineRight;
    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Expose
    @SerializedName("subInfoTitle")
    private String subInfoTitle;
    @Expose
    @SerializedName("subInfoSubTitle")
    private String subInfoSubTitle;
    @Expose
    @SerializedName("subHeadlineRtColor")
    private String subHeadlineRtColor;
    /**
     * "subHeadline" and "subHeadLine" differ only in letter case. They are separate JSON keys
     * bound to separate fields, read through getSubHeadline and getSubHeadLine respectively.
     */
    @Expose
    @SerializedName("subHeadline")
    private String subHeadline;
    /**
     * The JSON key is "isCarousalCard"; the field drops the "is" so the accessor reads
     * isCarousalCard. It defaults to false when the key is absent, and setCarousalCard lets code
     * mark a card after parsing.
     */
    @Expose
    @SerializedName("isCarousalCard")
    private boolean carousalCard;


    /**
     * This returns the stored map itself, so changes made through it alter this card; the other
     * map and list getters behave the same way.
     */
    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    public String getResourceId() {
        return resourceId;
    }

    public StatusLabel getSelfPromoDetails() {
        return selfPromoDetails;
    }

    public String getSeparatorColor() {
        return separatorColor;
    }

    public String getShowIndicator() {
        return showIndicator;
    }

    public String getShrMsg() {
        return shrMsg;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    public String getSubHeadLine() {
        return subHeadLine;
    }

    public String getSubHeadlineRight() {
        return subHeadlineRight;
    }

    public String getSubHeadlineRtColor() {
        return subHeadlineRtColor;
    }

    public String getSubInfo() {
        return subInfo;
    }

    public String getSubInfoColor() {
        return subInfoColor;
    }

    public String getSubInfoSubTitle() {
        return subInfoSubTitle;
    }

    public String getSubInfoTitle() {
        return subInfoTitle;
    }

    public String getSubLine() {
        return subLine;
    }

    public String getSubLineColor() {
        return subLineColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public int getTotalPercent() {
        return totalPercent;
    }

    public String getTransType() {
        return transType;
    }

    public String getUsageIndicator() {
        return usageIndicator;
    }

    public boolean isCarousalCard() {
        return carousalCard;
    }

    public ServiceAddress getAddressData() {
        return addressData;
    }

    public void setCarousalCard(boolean carousalCard) {
        this.carousalCard = carousalCard;
    }

    public String getAltText() {
        return altText;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBalance() {
        return balance;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCardHide() {
        return cardHide;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * This can return null when the JSON has no carousalList key, because there is no empty-list
     * default.
     */
    public List<Card> getCarousalList() {
        return carousalList;
    }

    public String getGraphMeterColor() {
        return graphMeterColor;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescColor() {
        return descColor;
    }

    public UsageAllowance getGraphData() {
        return graphData;
    }

    public String getHeadLine() {
        return headLine;
    }

    public String getHeadLineColor() {
        return headLineColor;
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public String getIconId() {
        return iconId;
    }

    public CardIconInfo getIconInfo() {
        return iconInfo;
    }

    public CardImageInfo getImageInfo() {
        return imageInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, GuidedPromoDetails> getLinkedUi() {
        return linkedUi;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public PromoAction getQuickPayLink() {
        return quickPayLink;
    }

    public int getRemainingPercent() {
        return remainingPercent;
    }
}
