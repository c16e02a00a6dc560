package injection;

/**
 * Injects the dependencies of an instance of T: dagger's MembersInjector. Most of the app's
 * injectors work only through static inject* methods that the components call with the values;
 * they hold no providers of their own, so for them injectMembers has nothing to set, as with
 * dagger's injector for a class without injected members.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {

    @Override
    default void injectMembers(T instance) {
    }
}
