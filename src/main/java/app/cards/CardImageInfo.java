/*
 * Gson model for a card's image details. Each field maps to the JSON key in its annotation, and
 * only the id, link, image type and rate type have getters.
 */
package app.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardImageInfo {
    @Expose
    @SerializedName("imageId")
    private String imageId;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("imageType")
    private String imageType;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    /**
     * A missing or null disable key leaves this false.
     */
    @Expose
    @SerializedName("disable")
    private boolean disable;
    @Expose
    @SerializedName("imageLink")
    private String imageLink;
    @Expose
    @SerializedName("bgColor")
    private String bgColor;
    @Expose
    @SerializedName("altText")
    private String altText;
    @Expose
    @SerializedName("rateType")
    private String rateType;

    public String getImageId() {
        return imageId;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getImageType() {
        return imageType;
    }

    public String getRateType() {
        return rateType;
    }
}
