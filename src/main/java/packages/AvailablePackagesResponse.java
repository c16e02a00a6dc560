/*
 * Page response whose "availablePackages" JSON array is parsed into AvailablePackage objects; the
 * getter returns null when the key is absent.
 */
package packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AvailablePackagesResponse extends BasePageResponse {
    @Expose
    @SerializedName("availablePackages")
    private List<AvailablePackage> availablePackages;

    public List<AvailablePackage> getAvailablePackages() {
        return availablePackages;
    }
}
