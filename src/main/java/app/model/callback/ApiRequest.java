/*
 * Describes one HTTP call as a value with only getters. A Builder takes the relative URL and both
 * listeners up front, and optional setters fill the body, headers, tag, content type, method and
 * priority. build() then copies every field into a new ApiRequest. The two listeners are wrapped
 * in a ResponseCallbacks pair that a sender reads when a response or error arrives. Fields left
 * unset stay null, or 0 for method and priority.
 */
package app.model.callback;

import com.fenlato.data.common.BaseModel;

import java.util.Map;

public class ApiRequest {
	private final ResponseCallbacks callbacks;
	private String contentType;
	private String tag;
	private Object body;
	/**
	 * ApiRequestSender.buildUrl appends these entries to the URL as the query string. The
	 * constructor stores the reference it was given rather than a copy.
	 */
	private Map<String, String> headers;
	private int method;
	private String url;
	private int priority;

	public String getContentType() {
		return contentType;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public int getPriority() {
		return priority;
	}

	public String getTag() {
		return tag;
	}

	public Object getBody() {
		return body;
	}

	public int getMethod() {
		return method;
	}

	public String getUrl() {
		return url;
	}

	public ResponseCallbacks getCallbacks() {
		return callbacks;
	}

	private ApiRequest(Builder builder) {
		this.url = builder.url;
		this.body = builder.body;
		this.headers = builder.headers;
		// The Builder's raw type lets its ModelCallback<T> listeners fill slots typed
		// ModelCallback<BaseModel> and ModelCallback<Exception>. The sender later passes a
		// BaseModel to the first and a VolleyError to the second.
		this.callbacks = new ResponseCallbacks(
				builder.successListener,
				builder.errorListener
		);
		this.tag = builder.tag;
		this.contentType = builder.contentType;
		this.method = builder.method;
		this.priority = builder.priority;
	}

	public static class ResponseCallbacks {
		private final ModelCallback<BaseModel> successListener;
		private final ModelCallback<Exception> errorListener;

		public ModelCallback<Exception> getErrorListener() {
			return errorListener;
		}

		public ModelCallback<BaseModel> getSuccessListener() {
			return successListener;
		}

		private ResponseCallbacks(ModelCallback<BaseModel> successListener, ModelCallback<Exception> errorListener) {
			this.successListener = successListener;
			this.errorListener = errorListener;
		}
	}

	/**
	 * T only types the two listeners, and every setter returns the raw Builder, so T is lost after
	 * the first chained setter.
	 */
	public static class Builder<T> {
		private final String url;
		private Object body;
		private Map<String, String> headers;
		private final ModelCallback<T> successListener;
		private final ModelCallback<T> errorListener;
		private String tag;
		private String contentType;
		private int method;
		private int priority;

		public Builder(String url,
					   ModelCallback<T> successListener,
					   ModelCallback<T> errorListener) {
			this.url = url;
			this.successListener = successListener;
			this.errorListener = errorListener;
		}

		public ApiRequest build() {
			return new ApiRequest(this);
		}

		public Builder setContentType(String contentType) {
			this.contentType = contentType;
			return this;
		}

		public Builder setHeaders(Map<String, String> headers) {
			this.headers = headers;
			return this;
		}

		public Builder setPriority(int priority) {
			this.priority = priority;
			return this;
		}

		public Builder setTag(String tag) {
			this.tag = tag;
			return this;
		}

		public Builder setBody(Object body) {
			this.body = body;
			return this;
		}

		public Builder setMethod(int method) {
			this.method = method;
			return this;
		}
	}
}
