/*
 * Holds the Application passed at construction and returns it unchanged from its only getter.
 */
package app;

import android.app.Application;

public class AppContext {
    private Application application;

    public AppContext(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
