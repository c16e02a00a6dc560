package app.injection;

import android.app.Application;

import app.context.MvbApiRequest;
import chat.db.ChatDatabase;

/**
 * Module of the fragment component: holds the application and the response-to-model provider that
 * MVBApplication hands in, and provides the application and the chat database built on it.
 */
public class AppModule {

    private final Application application;

    private final MvbApiRequest.DataModelProvider dataModelProvider;

    public AppModule(Application application, MvbApiRequest.DataModelProvider dataModelProvider) {
        this.application = application;
        this.dataModelProvider = dataModelProvider;
    }

    public Application provideApplication() {
        return application;
    }

    public ChatDatabase provideChatDatabase(Application application) {
        return new ChatDatabase(application);
    }
}
