package app.di;

/**
 * Marks the classes that build presenters for the components.
 */
public interface PresenterFactory {
}
