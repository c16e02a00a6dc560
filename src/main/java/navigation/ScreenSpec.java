package navigation;

import eventbus.ScreenChild;

/**
 * Each spec gives a fragment class, its children and a following spec.
 */
public interface ScreenSpec {
    ScreenChild[] getChildren();

    Class<?> getFragmentClass();

    ScreenSpec getNext();
}
