// Stand-in for Play services' @KeepName (com.google.android.gms.common.annotation), a shrinker hint.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepName {
}
