package drawable;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import resource.Resource;

public abstract class DrawableSupplier<T extends Drawable> implements Resource<T> {
    protected final T drawable;

    public DrawableSupplier(T t) {
        Objects.requireNonNull(t, "Drawable must not be null!");
        this.drawable = t;
    }

    // Hands out a new instance built from the shared constant state.
    @Override
    public final T get() {
        // The drawable must return a non-null constant state, or this throws.
        return (T) this.drawable.getConstantState().newDrawable();
    }
}
