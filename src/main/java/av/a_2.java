package av;

/**
 * dagger's MembersInjector under its short name; see injection.MembersInjector.
 */
public interface a_2<T> extends injection.MembersInjector<T> {
}
