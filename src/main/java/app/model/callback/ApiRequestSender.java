/*
 * Turns an ApiRequest into a queued Volley request. send records the callbacks, and executeRequest
 * serializes the body and builds the full URL from the subclass's domain, the relative URL and the
 * header map as a query string. It then wraps the request's own listeners in an MvbApiRequest,
 * picks a timeout and hands the request to VolleyManager. Subclasses must supply getDomainUrl.
 * applyEnvironmentDomains rewrites the domains in the shared Properties from a stored preference,
 * for every flavor except the one named in its check.
 */
package app.model.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.util.Map;
import java.util.Properties;

import analytics.BaseLibUtil;
import app.BaseLibBuildConfig;
import app.context.MvbApiRequest;
import serialization.RequestBodySerializer;
import util.MapUtils;

public class ApiRequestSender implements RequestSender {

	private static final String TAG = "f";
	private final VolleyManager volleyManager;
	private final Context context;
	protected final Properties properties;
	/**
	 * Holds the callbacks of the latest send. Each request's listeners use the callbacks
	 * captured when that request was built.
	 */
	private ApiRequest.ResponseCallbacks callbacks;
	/**
	 * Passed unchanged to each MvbApiRequest.
	 */
	MvbApiRequest.DataModelProvider sessionStore;
	/**
	 * Read only for its flavor in applyEnvironmentDomains.
	 */
	BaseLibBuildConfig deviceInfo;
	/**
	 * Static and shared by every instance. A request uses it when its matching setting is
	 * empty; it starts at 60000 ms.
	 */
	public static int defaultTimeoutMs = 60 * 1000;

	public ApiRequestSender(VolleyManager volleyManager, Properties properties, Context context,
							MvbApiRequest.DataModelProvider sessionStore, BaseLibBuildConfig deviceInfo) {
		this.volleyManager = volleyManager;
		this.properties = properties;
		this.context = context;
		this.sessionStore = sessionStore;
		this.deviceInfo = deviceInfo;
	}

	@Override
	public void send(ApiRequest apiRequest, String isPayload) {
		callbacks = apiRequest.getCallbacks();

		executeRequest(apiRequest, isPayload);
	}

	private void executeRequest(ApiRequest apiRequest, String isPayload) {
		// Serialization happens before the URL is checked, so the body is built even for a request
		// that is then dropped.
		String newRequestBody = RequestBodySerializer.serialize(apiRequest.getBody());
		Logger.d(TAG, "NEW_RELIC_MONITOR: =======request body length ======> " + (newRequestBody == null ? 0 : newRequestBody.length()));
		String resourceUrl = buildUrl(apiRequest.getUrl(), apiRequest.getHeaders());

		// buildUrl returns null when the domain or the relative URL is empty. The request is then
		// dropped silently and neither listener is ever called.
		if (TextUtils.isEmpty(resourceUrl)) return;
		Logger.d(TAG, "NEW_RELIC_MONITOR: =======resource url ======> " + resourceUrl);
		// These are static fields shared across the app, and each request overwrites them with its
		// URL and start time.
		BaseLibUtil.pageLink = resourceUrl;
		String requestTag = apiRequest.getTag();
		final ApiRequest.ResponseCallbacks requestCallbacks = apiRequest.getCallbacks();
		String contentType = apiRequest.getContentType();
		long now = System.currentTimeMillis();
		BaseLibUtil.startTime = now;
		Logger.e(TAG, "NEW_RELIC_MONITOR:=======Api Triggerd Time: " + resourceUrl + " at Time======> " + BaseLibUtil.startTime);
		MvbApiRequest request = new MvbApiRequest<BaseModel>(apiRequest.getMethod(),
				resourceUrl,
				newRequestBody,
				new Response.Listener<BaseModel>() {
					@Override
					public void onResponse(BaseModel baseModel) {
						requestCallbacks.getSuccessListener().onResult(baseModel);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// The VolleyError reaches the listener typed for Exception.
						requestCallbacks.getErrorListener().onResult(volleyError);
					}
				},
				requestTag, context, sessionStore,isPayload);
		// Pre-login state takes precedence, then critical-transaction URLs (checked on the
		// relative URL), then the post-login setting. Each falls back to defaultTimeoutMs when its
		// setting is empty. Example: a post-login setting of "30000" gives 30000 ms, and an empty
		// one gives 60000. A non-numeric setting makes Integer.parseInt throw
		// NumberFormatException.
		int timeoutMs = defaultTimeoutMs;
		if (VESMobile.getInstance().isPreLogin) {
			if (!TextUtils.isEmpty(VESMobile.getInstance().getPreLoginTimeOut())) {
				timeoutMs = Integer.parseInt(VESMobile.getInstance().getPreLoginTimeOut());
			}
		} else if (Utility.isCriticalTranscation(apiRequest.getUrl())) {
			if (!TextUtils.isEmpty(VESMobile.getInstance().getCriticalTimeOut())) {
				timeoutMs = Integer.parseInt(VESMobile.getInstance().getCriticalTimeOut());
			}
		} else {
			if (!TextUtils.isEmpty(VESMobile.getInstance().getPostLoginTimeOut())) {
				timeoutMs = Integer.parseInt(VESMobile.getInstance().getPostLoginTimeOut());
			}
		}
		request.setBodyContentType(contentType);
		// timeoutMs becomes the initial timeout; the retry count and backoff multiplier are the
		// library defaults.
		request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		volleyManager.addRequest(request);
	}

	private <T extends BaseModel> void deliverResponse(T response) {
		callbacks.getSuccessListener().onResult(response);
	}

	/**
	 * Concatenates domain, relative URL and query string without adding a separator, so the domain
	 * must end with its own slash. Example: domain D ending in '/', url "accounts" and {q="a b"}
	 * give D + "accounts?q=a%20b". An empty map adds nothing.
	 */
	public String buildUrl(String url, Map<String, String> queryParams) {
		StringBuilder sb = new StringBuilder();

		CharSequence domainUrl = getDomainUrl();
		if (TextUtils.isEmpty(domainUrl)) return null;

		if (TextUtils.isEmpty(url)) return null;

		sb.append(domainUrl);
		sb.append(url);

		if (MapUtils.isNotEmpty(queryParams)) {
			sb.append(buildQueryString(queryParams));
		}

		return sb.toString();
	}

	private CharSequence buildQueryString(Map<String, String> queryParams) {
		StringBuilder query = new StringBuilder();

		// Keys are not encoded. Entry order follows the map's own iteration order, which is
		// unspecified for a HashMap, and null entries are written as empty text.
		String stringJoiner = Joiner.on("&").useForNull("").withKeyValueSeparator("=").join(Maps.transformValues(queryParams, Uri::encode));

		// Values are URL-encoded, entries are joined with '&' and the whole string is prefixed with '?'.
		query.append('?').append(stringJoiner);

		return query;
	}

	// Builds outside the store may point at the environment chosen in the preferences.
	protected void applyEnvironmentDomains() {
		// The flavor named here, matched case-insensitively, skips the whole method and leaves the
		// domains as they were. Otherwise the stored choice, defaulting to "Prod", sets both
		// domains. The switch is case-sensitive, and any unmatched name, "Prod" included, takes
		// the default branch.
		if (!deviceInfo.getFlavor().equalsIgnoreCase("playstore")) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String appdomain = prefs.getString("Qa_environment", "Prod");
			Logger.e(TAG, "Chosen QA Env:===>" + appdomain);

			switch (appdomain) {
			case "QA1":
				properties.setProperty("app_domain", "https://app-qa1.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal-qa1.example");
				break;
			case "QA2":
				properties.setProperty("app_domain", "https://app-qa2.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal-qa2.example");
				break;
			case "QA3":
				properties.setProperty("app_domain", "https://app-qa3.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal-qa3.example");
				break;
			case "QA4":
				properties.setProperty("app_domain", "https://app-qa4.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal-qa4.example");
				break;
			case "Prod_SDC":
				properties.setProperty("app_domain", "https://app-west.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal.example");
				break;
			case "Prod_ODC":
				properties.setProperty("app_domain", "https://app-east.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal.example");
				break;
			case "Prod_TDC":
				properties.setProperty("app_domain", "https://app-midwest.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal.example");
				break;
			default:
				properties.setProperty("app_domain", "https://app.example/mobileapp/");
				properties.setProperty("server_domain", "https://portal.example");
				break;
			}
		}
	}

	// Subclasses supply the domain.
	protected CharSequence getDomainUrl() {
		throw null;
	}
}
