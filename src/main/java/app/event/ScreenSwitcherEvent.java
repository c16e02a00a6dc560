/*
 * Describes a navigation request in one of two modes: show a Fragment, with an addToStack flag, or
 * open an AppCompatActivity class. Each mode can carry a BaseModel. isClassNavigation tells which
 * mode applies. Only the class-taking constructor sets it true, and that constructor leaves
 * fragment null and addToStack false. The fragment constructors leave targetClass null.
 */
package app.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlato.data.common.BaseModel;

public final class ScreenSwitcherEvent {
    private Fragment fragment;
    private boolean addToStack;
    private Class<? extends AppCompatActivity> targetClass;
    private boolean classNavigation;
    private BaseModel model;


    /**
     * Leaves model null and addToStack false, unlike the three-argument fragment constructor.
     */
    @Deprecated
    public ScreenSwitcherEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Class<? extends AppCompatActivity> getTargetClass() {
        return targetClass;
    }

    public BaseModel getModel() {
        return model;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean isClassNavigation() {
        return classNavigation;
    }

    public boolean isAddToStack() {
        return addToStack;
    }

    public ScreenSwitcherEvent(Fragment fragment, BaseModel model, boolean addToStack) {
        this.fragment = fragment;
        this.model = model;
        this.addToStack = addToStack;
    }

    public ScreenSwitcherEvent(Class<? extends AppCompatActivity> targetClass, BaseModel model) {
        this.targetClass = targetClass;
        this.model = model;
        this.classNavigation = true;
    }
}
