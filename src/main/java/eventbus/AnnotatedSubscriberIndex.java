package eventbus;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets greenrobot's EventBus find handlers marked with the app's own annotations (eventbus.Subscribe
 * and the other names below) as well as its own @Subscribe. It is asked once per class of a subscriber's
 * hierarchy; for a class with none of the app's annotations it answers null, so EventBus looks that
 * class up itself.
 */
final class AnnotatedSubscriberIndex implements SubscriberInfoIndex {

    private static final int SKIPPED_MODIFIERS = Modifier.ABSTRACT | Modifier.STATIC | 0x40 | 0x1000;

    /** Classes already looked at; a class without the app's annotations maps to NONE. */
    private final Map<Class<?>, SubscriberInfo> infoByClass = new ConcurrentHashMap<>();

    private static final SubscriberInfo NONE = new SimpleSubscriberInfo(Object.class, false, new SubscriberMethodInfo[0]);

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = infoByClass.get(subscriberClass);
        if (info == null) {
            info = findInfo(subscriberClass);
            infoByClass.put(subscriberClass, info);
        }
        return info == NONE ? null : info;
    }

    private static SubscriberInfo findInfo(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        boolean appAnnotated = false;
        Method[] declared;
        try {
            declared = subscriberClass.getDeclaredMethods();
        } catch (Throwable e) {
            // Classes whose methods name types missing at run time are left to EventBus.
            return NONE;
        }
        for (Method method : declared) {
            int modifiers = method.getModifiers();
            if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & SKIPPED_MODIFIERS) != 0) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1) {
                continue;
            }
            org.greenrobot.eventbus.Subscribe libraryAnnotation =
                    method.getAnnotation(org.greenrobot.eventbus.Subscribe.class);
            if (libraryAnnotation != null) {
                methods.add(new SubscriberMethodInfo(method.getName(), parameterTypes[0],
                        libraryAnnotation.threadMode(), libraryAnnotation.priority(), libraryAnnotation.sticky()));
                continue;
            }
            Boolean sticky = appAnnotationSticky(method);
            if (sticky != null) {
                appAnnotated = true;
                methods.add(new SubscriberMethodInfo(method.getName(), parameterTypes[0],
                        ThreadMode.POSTING, 0, sticky));
            }
        }
        if (!appAnnotated) {
            return NONE;
        }
        return new SimpleSubscriberInfo(subscriberClass, false, methods.toArray(new SubscriberMethodInfo[0]));
    }

    /** The app's subscribe annotations, under their several names. */
    private static final List<Class<? extends Annotation>> APP_ANNOTATIONS = Arrays.asList(
            Subscribe.class, EventHandler.class, EventSubscriber.class, HandlesEvent.class, Subscriber.class,
            bus.EventHandler.class,
            events.EventHandler.class, events.Subscribe.class, events.Subscriber.class);

    /** The sticky flag of the app's annotation on the method, or null when it carries none. */
    private static Boolean appAnnotationSticky(Method method) {
        for (Class<? extends Annotation> annotationType : APP_ANNOTATIONS) {
            Annotation annotation = method.getAnnotation(annotationType);
            if (annotation != null) {
                try {
                    return (Boolean) annotationType.getMethod("sticky").invoke(annotation);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(annotationType.getName() + " has no sticky()", e);
                }
            }
        }
        return null;
    }
}
