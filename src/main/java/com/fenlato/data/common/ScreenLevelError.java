/*
 * Wraps a map of error strings keyed by string, and parcels it as a count followed by alternating
 * key and value strings.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class ScreenLevelError extends BaseModel {

    private Map<String, String> errorMap;

    public ScreenLevelError(Map<String, String> errorMap) {
        // Stores the given map by reference, so later changes to it show through getErrorMap.
        this.errorMap = errorMap;
    }

    public Map<String, String> getErrorMap() {
        return errorMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // An empty map is written as a bare zero count, and reading it back gives a new empty
        // HashMap.
        if (MapUtils.isEmpty(errorMap)) {
            dest.writeInt(0);
        } else {
            dest.writeInt(errorMap.size());
            // For a map {a=1, b=2} this writes 2, then a, 1, b, 2 in the map's iteration order.
            for (Map.Entry<String, String> entry : errorMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    protected ScreenLevelError(Parcel in) {
        super(in);
        int errorMapSize = in.readInt();
        // The count serves as initial capacity; the rebuilt map is always a HashMap, whatever map
        // type was parcelled.
        errorMap = new HashMap<>(errorMapSize);
        for (int index = 0; index < errorMapSize; index++) {
            String key = in.readString();
            String value = in.readString();
            errorMap.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScreenLevelError> CREATOR = new Parcelable.Creator<ScreenLevelError>() {
        @Override
        public ScreenLevelError createFromParcel(Parcel source) {
            return new ScreenLevelError(source);
        }

        @Override
        public ScreenLevelError[] newArray(int size) {
            return new ScreenLevelError[size];
        }
    };
}
