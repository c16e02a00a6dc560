/*
 * Supplies the domain that ApiRequestSender needs: a non-empty Constants.APP_DOMAIN_URL always
 * wins. Otherwise the "app_domain" property is used, which the constructor first sets from the
 * environment preference, but only when that constant is empty.
 */
package app.model.callback;

import android.content.Context;
import android.text.TextUtils;

import com.fenlato.ui.util.Constants;

import java.util.Properties;

import app.BaseLibBuildConfig;
import app.context.MvbApiRequest;
import strings.StringUtils;

public class DomainAwareRequestSender extends ApiRequestSender {

    public DomainAwareRequestSender(VolleyManager volleyManager, Properties properties,
                                    Context context, MvbApiRequest.DataModelProvider sessionStore, BaseLibBuildConfig deviceInfo) {
        super(volleyManager, properties, context, sessionStore, deviceInfo);

        if (TextUtils.isEmpty(Constants.APP_DOMAIN_URL))
            applyEnvironmentDomains();
    }

    @Override
    protected CharSequence getDomainUrl() {
        if (StringUtils.isNotEmpty(Constants.APP_DOMAIN_URL))
            return Constants.APP_DOMAIN_URL;
        // This is null if the property was never set, and buildUrl then drops the request.
        return properties.getProperty("app_domain");
    }
}
