/*
 * Builds a Volley JSON request whose response is timed, logged and turned into a model by a
 * caller-supplied DataModelProvider. A single correlation id is shared by every request through a
 * static field. Each response, except one whose URL contains "getAppProperties", replaces that id
 * from its Correlation_id header. getHeaders then sends the id on later requests, and a sign-in
 * URL clears it first. Cookies and headers from each response are copied into the VESMobile store.
 * Errors reach the listener wrapped with the endpoint that was called.
 */
package app.context;

import android.content.Context;

import analytics.BaseLibUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import text.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MvbApiRequest<T extends BaseModel> extends JsonRequest<T> {
	private static final String TAG = MvbApiRequest.class.getSimpleName();

	private final String dataType;

	private String bodyContentType;

	private final Context context;

	private String endPoint;

	/**
	 * Static, so every request reads and writes one value: parseNetworkResponse sets it, a sign-in
	 * constructor clears it, and getHeaders sends it.
	 */
	private static String correlationId;

	private DataModelProvider dataModelProvider;
	private String requestTag;

	public MvbApiRequest(int method, String url, String requestBody, Response
			.Listener<T> listener,
	                     Response.ErrorListener errorListener, String dataType, Context context, DataModelProvider
			                     dataModelProvider, String requestTag) {
		super(method, url, requestBody,
				listener, errorListener);
		this.dataType = dataType;
		this.context = context;

		this.endPoint = url;
		this.dataModelProvider = dataModelProvider;
		// Clearing both copies here means the sign-in request goes out without a Correlation_id
		// header, and the id is then taken from its response.
		if (url != null && url.contains("idmlogin.signin")) {
			MvbApiRequest.correlationId = "";
			Constants.correlationId = "";
		}
		this.requestTag = requestTag;
	}

	private void storeCookies(NetworkResponse
			                          response, String url) {
		try {
			String cookie1 = response.headers.get("Set-Cookie");

			if (StringUtils.isEmpty(cookie1)) {
				return;
			}

			// "~#" is the separator MvbHttpStack.buildHeaderList puts between the values of one
			// header, so "a=1~#b=2" becomes the two cookies "a=1" and "b=2".
			List<String> cookies = Arrays.asList(cookie1.split("~#"));
			MvbCookieManager.getInstance().logReceivedCookies(cookies, url);
			VESMobile instance = VESMobile.getInstance();
			instance.setContext(context);
			instance.addToCookieList(cookies);
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage());
		}
	}

	private void storeHeaders(NetworkResponse
			                          response) {
		try {
			List<String> headersList = new ArrayList<String>();

			Iterator iterator = response.headers.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry pair = (Map.Entry) iterator.next();
				// Each header is flattened to "name~#value" before it is handed to VESMobile.
				headersList.add(pair.getKey() + "~#" + pair.getValue());
			}

			VESMobile instance = VESMobile.getInstance();
			instance.setContext(context);
			instance.addToHeaderList(headersList);

		} catch (Exception e) {
			Logger.e(TAG, e.getMessage());
		}
	}

	/**
	 * Here we log the network response and actual data.
	 * Also cookies and headers are set here.
	 */
	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse
			                                      response) {
		try {
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset
					(response.headers));

			// Elapsed time is stored only when a start time is set; for example, a start of 1000
			// and a stop of 1250 store 250 ms in BaseLibUtil.responseTime.
			if (BaseLibUtil.startTime != 0) {
				long stopTime2 = System.currentTimeMillis();
				BaseLibUtil.responseTime = ((stopTime2 - BaseLibUtil.startTime));
				Logger.e(TAG, "NEW_RELIC_MONITOR: Api Response Time: " + stopTime2 + " - " + BaseLibUtil.startTime + " = " + BaseLibUtil.responseTime);

			}

			Logger.d(TAG, "NEW_RELIC_MONITOR: ======Response Code=======>\n" + response
					.statusCode);
			Logger.d(TAG, "NEW_RELIC_MONITOR: ======Response=======>\n" + jsonString);
			// log only whether a cookie came in, not its value
			Logger.d(TAG, "=======Incoming Cookie=======>\n" + (response
					.headers.get("Set-Cookie") != null ? "present" : "none"));
			if (this.endPoint != null && !this.endPoint.contains("getAppProperties")) {
				MvbApiRequest.correlationId = response.headers.get("Correlation_id");
			}
			Constants.correlationId = MvbApiRequest.correlationId;
			Logger.d(TAG, "=======Correlation ID=======>\n" + MvbApiRequest.correlationId);
			storeCookies(response, this.endPoint);
			storeHeaders(response);

			// Only UnsupportedEncodingException and JsonSyntaxException from the provider become a
			// ParseError; any other exception leaves this method.
			return Response.success
					(parseDataModel(jsonString), HttpHeaderParser.parseCacheHeaders(response));


		} catch (UnsupportedEncodingException e) {
			return Response.error(new
					ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new
					ParseError(e));
		}
	}

	@Override
	public Request<?> setRetryPolicy(RetryPolicy
			                                     retryPolicy) {
		Logger.e(TAG, "Inside setRetryPolicy, customise retry policy here");
		return super.setRetryPolicy(retryPolicy);
	}

	/**
	 * With no provider the result is an empty ErrorModel cast to T, not a parse of the response
	 * text.
	 */
	protected T parseDataModel(String responseStr) {
		if (dataModelProvider != null) {
			// requestTag is passed as the provider's stickyCache argument.
			return dataModelProvider.
					getActualDataModel(responseStr, dataType, requestTag);
		} else {
			return (T) new ErrorModel();
		}

	}

	/**
	 * Must be called before the request is sent, or getBodyContentType returns null and
	 * MvbHttpStack sends that as Content-Type.
	 */
	public void setBodyContentType(String bodyContentType) {
		this.bodyContentType = bodyContentType;
	}

	/**
	 * Maps response text plus the dataType chosen at construction to a model; T is inferred from
	 * the caller's assignment.
	 */
	public interface DataModelProvider {

		<T extends BaseModel> T getActualDataModel
				(String
						 jsonString, String dataType, String stickyCache);
	}

	/**
	 * Wraps the error in an MVBVolleyError that carries the requested endpoint.
	 *
	 * @param volleyError
	 */
	@Override
	public void deliverError(VolleyError volleyError) {
		// Error listeners receive this wrapper rather than the original error, so they must unwrap
		// it to read the cause.
		MVBVolleyError mobapError = new MVBVolleyError();
		mobapError.setVolleyError(volleyError);
		mobapError.setEndPoint(endPoint);
		super.deliverError(mobapError);
	}

	@Override
	public String getBodyContentType() {
		return this.bodyContentType;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Correlation_id is the only header this request adds; MvbHttpStack.performRequest merges
		// these with Volley's additional headers, and on a clash the additional ones win.
		Map<String, String> headers = new HashMap<String, String>(1);
		try {
			if (StringUtils.isNotEmpty(MvbApiRequest.correlationId)) {
				headers.put("Correlation_id", MvbApiRequest.correlationId);
			}
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage());
		}
		Logger.d(TAG, "======Header=======>\n" + headers);
		return headers;
	}
}
