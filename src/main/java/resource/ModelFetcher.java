package resource;

/**
 * A loaded resource that is the model itself: get hands back the model it was built with.
 */
public class ModelFetcher<T> implements engine.Resource<T> {
    protected final T model;

    public ModelFetcher(T model) {
        this.model = model;
    }

    @Override
    public T get() {
        return model;
    }
}
