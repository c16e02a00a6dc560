/*
 * Names a configuration response type that adds nothing to BasePageResponse.
 */
package app.config;

import com.fenlato.net.tos.common.BasePageResponse;

public class AppConfigResponse extends BasePageResponse {

}
