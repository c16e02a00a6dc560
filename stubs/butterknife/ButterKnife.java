// Stand-in for butterknife.ButterKnife (ships as AAR / not served as a jar).
// bind(target, source) finds the <TargetClass>_ViewBinding class the tree holds (for the target's
// class or the nearest superclass that has one) and constructs it with (target, View).
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {

    private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

    private ButterKnife() {
        throw new AssertionError("No instances.");
    }

    public static Unbinder bind(Object target, View source) {
        Constructor<? extends Unbinder> constructor = findBindingConstructorForClass(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, source);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    public static Unbinder bind(Object target, Activity source) {
        return bind(target, source.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> findBindingConstructorForClass(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        String clsName = cls.getName();
        Constructor<? extends Unbinder> bindingCtor;
        if (clsName.startsWith("android.") || clsName.startsWith("java.") || clsName.startsWith("androidx.")
                || cls.getSuperclass() == null) {
            bindingCtor = null;
        } else {
            try {
                Class<?> bindingClass = Class.forName(clsName + "_ViewBinding", false, cls.getClassLoader());
                // The stub takes a declared (target class, View) constructor of any access and
                // opens it with setAccessible. ButterKnife asks only for a public one through
                // getConstructor, so a non-public binding constructor that binds here ends there
                // in the NoSuchMethodException branch.
                bindingCtor = (Constructor<? extends Unbinder>) bindingClass.getDeclaredConstructor(cls, View.class);
                bindingCtor.setAccessible(true);
            } catch (ClassNotFoundException e) {
                bindingCtor = findBindingConstructorForClass(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
            }
        }
        BINDINGS.put(cls, bindingCtor);
        return bindingCtor;
    }
}
