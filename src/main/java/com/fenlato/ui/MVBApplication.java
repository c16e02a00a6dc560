/*
 * Sets up process-wide state when the app starts. It stores itself in a static field, builds the
 * FragmentComponent from the holder, container and AppModule with one fixed build config, then
 * initializes the Engage push SDK. callbackListener is handed to all three component sources and
 * turns each response body into a model. It resolves a resourceId, picks the first registry that
 * knows it, wraps success models by app mode and stamps the resourceId on the result. Static
 * helpers read and write the default SharedPreferences.
 */
package com.fenlato.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.data.transactions.SuccessScreenBaseModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;
import app.BaseLibBuildConfig;
import app.base3.ResponseModelMapper;
import app.context.MvbApiRequest;
import app.converter.DefaultConverterMap;
import app.converter.ScreenRegistry;
import app.di.AppComponentHolder;
import app.di2.AppContainer;
import app.engage.Engage;
import app.engage.SmartLink;
import app.engage.SmartLinkResult;
import app.injection.AppModule;
import app.injection.FragmentComponent;
import app.injection.FragmentComponentImpl;
import app.screen.DradeNixScreenRegistry;

import androidx.multidex.MultiDex;

public class MVBApplication extends Application {

    /**
     * Set at the start of onCreate. Before that, getInstance returns null and getAppContext
     * throws.
     */
    private static MVBApplication sInstance;

    private FragmentComponent applicationComponent;

    public FragmentComponent getApplicationComponent() {
        return applicationComponent;
    }

    private static final String TAG = MVBApplication.class.getSimpleName();

    /**
     * This and the next two registries are consulted by callbackListener in a fixed order:
     * responseConverterMap, then this one, then dradeNixResponseConverterMap.
     */
    DefaultConverterMap baseLibResponseConverterMap = new DefaultConverterMap();

    ScreenRegistry responseConverterMap = new ScreenRegistry();

    DradeNixScreenRegistry dradeNixResponseConverterMap = new DradeNixScreenRegistry();

    /*
     * (non-Javadoc)
     *
     * @see android.app.Application#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because AppModule below receives sInstance.
        setInstance(this);
        AppComponentHolder appComponentHolder = new AppComponentHolder(this);
        AppContainer appContainer = new AppContainer(this);
        BaseLibBuildConfig buildConfig = new BaseLibBuildConfig("release", "playstore", "com.fenlato", false, "4.10.1");
        // In this chain buildComponent runs before getComponent() is called for the container,
        // because the arguments are evaluated left to right. Reordering the builder calls changes
        // what the container receives.
        applicationComponent = FragmentComponentImpl.builder()
                .appComponent(appComponentHolder.buildComponent(buildConfig, callbackListener))
                .containerComponent(appContainer.createComponent(buildConfig, callbackListener, appComponentHolder.getComponent()))
                .appModule(new AppModule(sInstance, callbackListener))
                .build();


        // Runs after the component graph exists, so failures here do not prevent it from being
        // built.
        initializeEngagement(getApplicationContext());

    }

    private void checkProxy(Context context) {

        Logger.d(TAG, "QA proxy setup failed - Build Config is  :playstore");
    }

    /**
     * Initializing Engagement api ...
     * @param appContext
     */
    private void initializeEngagement(Context appContext) {
        // Any exception from the SDK is only logged, so app start continues without push
        // engagement.
        try {
            Logger.d(TAG, "Push Notification - initialize engagement api");
            checkProxy(appContext);
            Engage.initialize(appContext, "RU5HMS4yLjAtZTgzMmUxMTctOTgxMi00MjZlLWEzZDAtN2JlNzdmMDU2MzFh",
                    (SmartLink smartLink, SmartLinkResult result) -> {
                        // A smart link counts only when it has a non-empty action, deep linking is
                        // enabled and it has not expired. Its deeplink becomes the campaign id
                        // unless it is null or "IGNORE" in any case.
                        if (smartLink != null && smartLink.getAction() != null &&
                                !TextUtils.isEmpty(String.valueOf(smartLink.getAction())) && smartLink.isDeeplinkEnabled() && !smartLink.isExpired()) {
                            Logger.d(TAG,"initializeEngagement - Push Notification Smart link received.");
                            if (smartLink.getDeeplink() != null && !smartLink.getDeeplink().equalsIgnoreCase("IGNORE")) {
                                VESMobile.getInstance().setCampaignId(smartLink.getDeeplink());
                                Logger.d(TAG, "Deep link received...");
                            } else {
                                Logger.d(TAG, "Deep link null received...");
                            }
                        } else {
                            Logger.d(TAG, "initializeEngagement - Push Notification Smart link call back is null.");
                        }
                        if (result != null) {
                            Logger.d(TAG, "Push Notification Smart link call back is null .....");
                        }

                    });
            Logger.d(TAG, "Push Notification - after initialize engagement api");
        }catch (Exception e){
            Logger.d(TAG,""+e);
        }
    }

    public static void saveToPreferences(Context context, String preferenceName, String preferenceValue) {
        // Uses the application context, so the same default preferences file is shared regardless
        // of the caller. apply() writes asynchronously without reporting failure.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(preferenceName, preferenceValue);
        editor.apply();
    }

    /**
     * Reading a key that was stored by the boolean overload throws ClassCastException. The reverse
     * holds for the boolean reader.
     */
    public static String readFromPreferences(Context context, String preferenceName, String defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString(preferenceName, defaultValue);
    }

    public static void saveToPreferences(Context context, String preferenceName, boolean preferenceValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(preferenceName, preferenceValue);
        editor.apply();
    }

    public static boolean readFromPreferences(Context context, String preferenceName, boolean defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getBoolean(preferenceName, defaultValue);
    }

    private static void setInstance(MVBApplication mvbApplication) {
        sInstance = mvbApplication;
    }

    /**
     * Returns the instance of the application.
     *
     * @return the instance of the MVBApplication across the session of the application.
     */
    public static MVBApplication getInstance() {
        return sInstance;
    }

    /**
     * Returns a static instance of context cross the app.
     */
    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files are
        // loadable when onCreate builds the components.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        // Android does not call onTerminate on production devices, so nothing needed at shutdown
        // should depend on it.
        super.onTerminate();
        Logger.e(TAG, "Application is terminated");
    }

    /**
     * A field initializer, so it is non-null by the time onCreate passes it to the component
     * builders.
     */
    MvbApiRequest.DataModelProvider callbackListener = new MvbApiRequest.DataModelProvider() {
        @Override
        public <T extends BaseModel> T getActualDataModel(String responseBody, String templateId, String app_mode) {
            BaseModel model;

            // Every resourceId except the two chatbot screens is passed to setServerUrl before
            // conversion.
            final String resourceId = BaseLibUtil.resolveResourceId(responseBody, templateId);
            if (resourceId != null && !resourceId.equalsIgnoreCase("chatbotInitScreen") && !resourceId.equalsIgnoreCase("chatbotSubmitScreen")) {
                AppComponentHolder.getInstance().setServerUrl(resourceId);
            }
            // Order matters when registries share an id: app screens first, then the base library,
            // then DradeNix. Ids no registry knows go to ResponseModelMapper.
            if (responseConverterMap.hasConverter(resourceId)) {
                model = responseConverterMap.convert(responseBody, resourceId);
            } else if (baseLibResponseConverterMap.hasConverter(resourceId)) {
                model = baseLibResponseConverterMap.convert(responseBody, resourceId);
            } else if (dradeNixResponseConverterMap.hasConverter(resourceId)) {
                model = dradeNixResponseConverterMap.convert(responseBody, resourceId);
            } else {
                model = new ResponseModelMapper().parseModel(responseBody);
            }

            // Success models are wrapped according to app_mode. "App_mode" gives
            // SuccessScreenModel and "Dradenix_mode" gives DradeNixSuccessScreenModel, while any
            // other mode returns the base model unwrapped.
            if (model instanceof SuccessScreenBaseModel) {
                if (app_mode.equals("App_mode")) {
                    Logger.d(TAG, " Mode is APP MODE");
                    final SuccessScreenModel successScreenModel = new SuccessScreenModel();
                    successScreenModel.setScreenBaseModel((SuccessScreenBaseModel) model);
                    model = successScreenModel;
                } else if (app_mode.equals("Dradenix_mode")) {
                    Logger.d(TAG, " Mode is DradeNix MODE");
                    DradeNixSuccessScreenModel dradeNixSuccessScreenModel = new DradeNixSuccessScreenModel();
                    dradeNixSuccessScreenModel.setScreenBaseModel((SuccessScreenBaseModel) model);
                    model = dradeNixSuccessScreenModel;
                }
            }
            // The screen's model carries the resourceId its response was converted under: the
            // screen's back-stack entry is named after it.
            if (model != null && TextUtils.isEmpty(model.getResourceId())) {
                model.setResourceId(resourceId);
            }
            Logger.e(TAG, "Response model is prepared.");
            // Unchecked cast. A caller that expects a different model type fails with
            // ClassCastException at its own assignment, not here.
            return (T) model;
        }
    };

}
