/*
 * Page reply listing security images grouped in a map from a string key to a list of
 * SecurityImage, plus category and description labels.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;
import java.util.Map;

public class SecurityImagesResponse extends BasePageResponse {
    /**
     * The upper-case key "SecurityImages" must match the reply exactly, because Gson matches names
     * case-sensitively.
     */
    @SerializedName("SecurityImages")
    @Expose
    private Map<String , List<SecurityImage>> securityImages;
    @SerializedName("categLbl")
    @Expose
    private String categoryLabel;
    @SerializedName("descLbl")
    @Expose
    private String descriptionLabel;

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getDescriptionLabel() {
        return descriptionLabel;
    }

    public Map<String, List<SecurityImage>> getSecurityImages() {
        return securityImages;
    }
}
