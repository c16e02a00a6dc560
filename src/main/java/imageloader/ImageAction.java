/*
 * Holds one image request bound to a target, with its error and placeholder settings, flags, tag
 * and key; subclasses decide what complete and error do with the result. The target is held weakly
 * through an ActionReference registered on the loader's reference queue, so the target can be
 * collected while the request is pending. cancel only sets the flag that isCancelled reports.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class ImageAction<T> {
    boolean retryable;
    boolean cancelled;
    final ImageLoader imageLoader;
    final Request request;
    final WeakReference<T> targetReference;
    final int errorResId;
    final int placeholderResId;
    final boolean noFade;
    final int flags;
    final Drawable errorDrawable;
    final String tag;
    final Object key;

    /**
     * Keeps a strong link to its action so that a reference taken from the queue still leads to
     * the action that lost its target.
     */
    static class ActionReference<M> extends WeakReference<M> {
        final ImageAction action;

        public ActionReference(ImageAction imageAction, M m, ReferenceQueue<? super M> referenceQueue) {
            super(m, referenceQueue);
            this.action = imageAction;
        }
    }

    abstract void complete(Bitmap bitmap, ImageLoader.LoadedFrom loadedFrom);

    abstract void error();

    /**
     * The arguments i, i2, i3 and z map to errorResId, placeholderResId, flags and noFade, in that
     * order.
     */
    ImageAction(ImageLoader imageLoader, T t, Request request, int i, int i2, int i3, Drawable drawable, String str, Object obj, boolean z) {
        this.imageLoader = imageLoader;
        this.request = request;
        // With a null target no reference is created, so nothing is enqueued for this action.
        this.targetReference = t == null ? null : new ActionReference(this, t, imageLoader.referenceQueue);
        this.errorResId = i;
        this.placeholderResId = i2;
        this.noFade = z;
        this.flags = i3;
        this.errorDrawable = drawable;
        this.tag = str;
        // When no key is given the action itself is the key, so getKey never returns null.
        this.key = obj != null ? obj : this;
    }

    void cancel() {
        this.cancelled = true;
    }

    String getTag() {
        return this.tag;
    }

    int getErrorResId() {
        return this.errorResId;
    }

    int getPlaceholderResId() {
        return this.placeholderResId;
    }

    ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    ImageLoader.Priority getPriority() {
        return this.request.priority;
    }

    Request getRequest() {
        return this.request;
    }

    Object getKey() {
        return this.key;
    }

    /**
     * Returns null both when no target was given and when the target has already been collected.
     */
    T getTarget() {
        WeakReference<T> weakReference = this.targetReference;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    boolean isCancelled() {
        return this.cancelled;
    }

    boolean isRetryable() {
        return this.retryable;
    }
}
