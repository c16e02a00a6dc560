/*
 * Wraps the JSON object under the key "lineInfo" so Gson can turn it into a
 * CallForwardingLineInfo, which is null when the key is absent.
 */
package costcenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineInfoHolder {
	
	@SerializedName("lineInfo")
	@Expose
	private CallForwardingLineInfo lineInfo;
	
	public CallForwardingLineInfo getLineInfo(){
		return this.lineInfo;
	}
	
}
