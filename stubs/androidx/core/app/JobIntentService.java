// Stand-in for androidx.core.app.JobIntentService (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service whose queued work runs one item at a time in onHandleWork on a background thread.
 * enqueueWork brings the service up (onCreate on the main thread) if it is not running, and it
 * is destroyed (onDestroy on the main thread) when its queue is empty.
 */
public abstract class JobIntentService extends Service {

    private static final Map<Class<?>, JobIntentService> RUNNING = new HashMap<>();
    /**
     * One worker thread is shared by every service class, so work from different services also
     * runs one item after another.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "JobIntentService");
        thread.setDaemon(true);
        return thread;
    });

    private int mPendingWork;

    public JobIntentService() {
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * AndroidX hands the work to JobScheduler or startService, and the system creates the service;
     * here the service is built by reflection and driven in-process, and jobId is ignored.
     */
    public static void enqueueWork(final Context context, final Class<?> cls, int jobId, final Intent work) {
        if (work == null) {
            throw new IllegalArgumentException("work must not be null");
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                final JobIntentService service = serviceFor(appContext, cls);
                service.mPendingWork++;
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            service.onHandleWork(work);
                        } finally {
                            mainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    service.workFinished(cls);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    private static JobIntentService serviceFor(Context context, Class<?> cls) {
        JobIntentService service = RUNNING.get(cls);
        if (service == null) {
            try {
                service = (JobIntentService) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unable to create service " + cls.getName(), e);
            }
            service.attachBaseContext(context);
            RUNNING.put(cls, service);
            service.onCreate();
        }
        return service;
    }

    private void workFinished(Class<?> cls) {
        mPendingWork--;
        if (mPendingWork == 0 && RUNNING.get(cls) == this) {
            RUNNING.remove(cls);
            onDestroy();
        }
    }

    protected abstract void onHandleWork(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
