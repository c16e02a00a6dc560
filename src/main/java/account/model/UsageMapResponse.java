/*
 * Parses a usageMap response into a list of KeyValue pairs. Being a list, it keeps duplicate keys
 * and the JSON order.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class UsageMapResponse extends BasePageResponse {
    @SerializedName("usageMap")
    @Expose
    private List<KeyValue> usageMap;

    public List<KeyValue> getUsageMap() {
        return usageMap;
    }
}
