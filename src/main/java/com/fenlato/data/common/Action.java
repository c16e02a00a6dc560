/*
 * Describes a request a screen element can trigger: a title, target URL and id, button state,
 * label color, content type, HTTP method, step and three maps of extra parameters, extra info and
 * request data, plus a loading mode, a root flag, a transaction type and a promo badge. Factories
 * fill it through setters; it travels between components as a Parcel laid out by writeToParcel and
 * read back in the same order by the protected constructor. equals and hashCode let two actions be
 * compared by value.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.common.PromoBadge;

import util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class Action implements Parcelable {
	public static final String CONTENT_TYPE_DEFAULT = "application/json";
	public static final String CONTENT_TYPE_URL_ENCODED = "application/x-www-form-urlencoded; charset=UTF-8";

	/**
	 * Method codes kept in requestMethod; setRequestMethod and the Parcel reader store any int
	 * without checking it against these two.
	 */
	public static final int GET = 0;
	public static final int POST = 1;

	private String title;
	private String resourceUrl;
	private String resourceId;
	private ButtonType buttonType;
	private String labelColor;
	/**
	 * New actions default to a JSON body and POST; a Parcel read overwrites both with whatever was
	 * written.
	 */
	private String contentType = CONTENT_TYPE_DEFAULT;

	private int requestMethod = POST;
	private String step;

	/**
	 * The three maps start as empty HashMaps, so getters return non-null unless a setter puts null
	 * in; the getters hand out the live map, so a caller's changes alter this action.
	 */
	private Map<String, String> extraParams = new HashMap<String, String>();
	private Map<String, String> extraInfo = new HashMap<String, String>();
	private Map<String, Object> requestInfo = new HashMap<String, Object>();

	private int loadingMode = 0;

	public PromoBadge getNewPromoObject() {
		return newPromoObject;
	}

	public void setNewPromoObject(PromoBadge newPromoObject) {
		this.newPromoObject = newPromoObject;
	}

	private PromoBadge newPromoObject;

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	private String transType;

	public int getLoadingMode() {
		return loadingMode;
	}

	public void setLoadingMode(int loadingMode) {
		this.loadingMode = loadingMode;
	}

	/**
	 * Set by ApiActionFactory when the promo action's fallback equals "root"; parcelled as one
	 * byte.
	 */
	private boolean isRootAction;
	
	public boolean isRootAction() {
		return isRootAction;
	}
	
	public void setIsRootAction(boolean isRootAction) {
		this.isRootAction = isRootAction;
	}

	public Action() {

	}

	public ButtonType getButtonType() {
		return this.buttonType;
	}

	public void setButtonType(ButtonType buttonType) {
		this.buttonType = buttonType;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getResourceUrl() {
		return this.resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getResourceId() {
		return this.resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public Map<String, String> getExtraParams() {
		return extraParams;
	}

	public void setExtraParams(Map<String, String> extraParams) {
		this.extraParams = extraParams;
	}

	public Map<String, String> getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(Map<String, String> extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Map<String, Object> getRequestInfo() {
		return requestInfo;
	}

	public void setRequestInfo(Map<String, Object> requestInfo) {
		this.requestInfo = requestInfo;
	}

	public String getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(String labelColor) {
		this.labelColor = labelColor;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public int getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(int requestMethod) {
		this.requestMethod = requestMethod;
	}

	public String getStep() {
		return step;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.resourceUrl);
		dest.writeString(this.resourceId);
		// The enum is written as its ordinal with -1 for null, so reordering ButtonType constants
		// changes how any stored parcel decodes.
		dest.writeInt(this.buttonType == null ? -1 : this.buttonType.ordinal());
		dest.writeString(this.labelColor);
		dest.writeString(this.contentType);
		dest.writeInt(this.requestMethod);
		dest.writeString(this.step);
		// Each map is written as a count followed by key then value per entry; when
		// MapUtils.isEmpty reports the map empty only a 0 count goes out, and the reader then
		// builds an empty HashMap. For example {a=1, b=2} writes 2, then a, 1, b, 2 in iteration
		// order.
		if (MapUtils.isEmpty(this.extraParams)) {
			dest.writeInt(0);
		} else {
			dest.writeInt(this.extraParams.size());
			for (Map.Entry<String, String> entry : extraParams.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}

		if (MapUtils.isEmpty(this.extraInfo)) {
			dest.writeInt(0);
		} else {
			dest.writeInt(this.extraInfo.size());
			for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}

		if (MapUtils.isEmpty(this.requestInfo)) {
			dest.writeInt(0);
		} else {
			dest.writeInt(this.requestInfo.size());
			for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
				dest.writeString(entry.getKey());
				// writeValue tags each value with its type, so values must be kinds Parcel can
				// write, or the call throws.
				dest.writeValue(entry.getValue());
			}
		}
		dest.writeInt(this.loadingMode);
		dest.writeByte(this.isRootAction ? (byte) 1 : (byte) 0);
		dest.writeString(this.transType);
	}

	protected Action(Parcel in) {
		this.title = in.readString();
		this.resourceUrl = in.readString();
		this.resourceId = in.readString();
		int tmpButtonType = in.readInt();
		// -1 decodes to null, and an ordinal at or beyond the enum's length also decodes to null
		// instead of throwing; for example 1 gives INACTIVE and 5 gives null.
		this.buttonType = tmpButtonType == -1 ? null : tmpButtonType < ButtonType
		        .values().length ? ButtonType.values()[tmpButtonType] : null;
		this.labelColor = in.readString();
		this.contentType = in.readString();
		this.requestMethod = in.readInt();
		this.step = in.readString();
		int extraParamsSize = in.readInt();
		// Presized to the written count; with a count of 0 the loop is skipped and the map stays
		// empty.
		this.extraParams = new HashMap<String, String>(extraParamsSize);
		for (int i = 0; i < extraParamsSize; i++) {
			String key = in.readString();
			String value = in.readString();
			this.extraParams.put(key, value);
		}
		int extraInfoSize = in.readInt();
		this.extraInfo = new HashMap<String, String>(extraInfoSize);
		for (int i = 0; i < extraInfoSize; i++) {
			String key = in.readString();
			String value = in.readString();
			this.extraInfo.put(key, value);
		}
		int requestInfoSize = in.readInt();
		this.requestInfo = new HashMap<String, Object>(requestInfoSize);
		for (int i = 0; i < requestInfoSize; i++) {
			String key = in.readString();
			// Values are read with Action's class loader so Parcelable values of app classes can
			// be rebuilt.
			Object value = in.readValue(Action.class.getClassLoader());
			this.requestInfo.put(key, value);
		}
		this.loadingMode = in.readInt();
		this.isRootAction = in.readByte() != 0;
		this.transType = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Action> CREATOR = new Creator<Action>() {
		@Override
		public Action createFromParcel(Parcel source) {
			return new Action(source);
		}

		@Override
		public Action[] newArray(int size) {
			return new Action[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		// Two actions are equal when method, root flag, title, URL, id, button type, label color,
		// content type, all three maps and loading mode match and both hold the same promo badge
		// instance; step and transType play no part.
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Action action = (Action) o;

		if (requestMethod != action.requestMethod)
			return false;
		if (isRootAction != action.isRootAction)
			return false;
		if (title != null ? !title.equals(action.title)
		        : action.title != null)
			return false;
		if (resourceUrl != null ? !resourceUrl.equals(action.resourceUrl)
		        : action.resourceUrl != null)
			return false;
		if (resourceId != null ? !resourceId.equals(action.resourceId)
		        : action.resourceId != null)
			return false;
		if (buttonType != action.buttonType)
			return false;
		if (labelColor != null ? !labelColor.equals(action.labelColor)
		        : action.labelColor != null)
			return false;
		if (contentType != null ? !contentType.equals(action.contentType)
		        : action.contentType != null)
			return false;
		if (extraParams != null ? !extraParams.equals(action.extraParams)
		        : action.extraParams != null)
			return false;
		if (extraInfo != null ? !extraInfo.equals(action.extraInfo)
		        : action.extraInfo != null)
			return false;
		if( loadingMode != action.loadingMode)
		    return false;
        if( newPromoObject != action.newPromoObject)
            return false;
		return !(requestInfo != null ? !requestInfo.equals(action.requestInfo)
		        : action.requestInfo != null);

	}

	@Override
	public int hashCode() {
		// Folds each field in as 31 * result + fieldHash, null fields adding 0 and the root flag
		// adding 1 or 0. It uses no field that equals ignores, and the badge must be the same
		// instance for equality, so equal actions hash alike.
		int result = title != null ? title.hashCode() : 0;
		result = 31 * result + (resourceUrl != null ? resourceUrl.hashCode() : 0);
		result = 31 * result + (resourceId != null ? resourceId.hashCode() : 0);
		result = 31 * result + (buttonType != null ? buttonType.hashCode() : 0);
		result = 31 * result + (labelColor != null ? labelColor.hashCode() : 0);
		result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
		result = 31 * result + requestMethod;
		result = 31 * result + (extraParams != null ? extraParams.hashCode() : 0);
		result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
		result = 31 * result + (requestInfo != null ? requestInfo.hashCode() : 0);
		result = 31 * result + loadingMode;
		result = 31 * result + (newPromoObject != null ? newPromoObject.hashCode() : 0);
		result = 31 * result + (isRootAction ? 1 : 0);
		return result;
	}

	/**
	 * The parcel stores ordinals (ACTIVE 0, INACTIVE 1, DISABLED 2), not the numbers passed to the
	 * constructor, which getValue returns.
	 */
	public enum ButtonType {
		ACTIVE(1), INACTIVE(2), DISABLED(0);

		private ButtonType(int value) {
			this.value = value;
		}

		private int value;

		public int getValue() {
			return value;
		}

		/**
		 * Enum constants are shared singletons, so this changes the value seen by every user of
		 * that constant.
		 */
		public void setValue(int value) {
			this.value = value;
		}

	}

}
