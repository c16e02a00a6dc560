/*
 * Supplies the library-side objects for the component: a copied build config, an AppContext,
 * properties read from an asset file, a Volley disk cache configured from those properties, a
 * reused DeviceInfo, an EventBus and the default SharedPreferences. The provider factories call
 * these methods; the cache methods depend on loadProperties output for their directory and size
 * keys.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.android.volley.Cache;
import com.fenlato.net.tos.common.DeviceInfo;
import com.fenlato.ui.util.Logger;

import app.AppContext;
import app.BaseLibBuildConfig;
import eventbus.EventBus;
import com.android.volley.toolbox.DiskBasedCache;
import text.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LibraryConfigModule {

   /**
    * Asset file name and the two property keys read from it by the cache helpers.
    */
   private String configFileName= "configuration.properties";
   private String cacheSizeKey = "cache_size";
   private String cacheDirectoryKey = "cache_directory";

   private Application application;
   
   private BaseLibBuildConfig configuration;
   private DeviceInfo tosClient;
   private AppContext cacheManager;

   public LibraryConfigModule(Application application, BaseLibBuildConfig config) {
      super();
      this.application = application;
      // Builds a new BaseLibBuildConfig from the given one's values instead of keeping the
      // caller's object.
      this.configuration = new BaseLibBuildConfig(config.getBuildType(), config.getFlavor(), config.getApplicationId(), config.isDebug(), config.getVersionName());
      Logger.d("BaseLibModule", "Creating BaseLibModule : ");
      this.cacheManager = new AppContext(this.application);
   }

   private File createCacheDirectory(Properties configurations) {
      String cacheDirectory = configurations.getProperty(cacheDirectoryKey);
      // The directory sits under the external storage root; mkdir creates only the last path
      // element, so any parent folders named in cache_directory must already exist.
      File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + cacheDirectory);
      if (!cacheDir.exists()) {
         cacheDir.mkdir();
      }
      return cacheDir;
   }

   private int readCacheSize(Properties configurations) {
      String cacheSize = configurations.getProperty(cacheSizeKey);
      // Default size when cache_size is absent or empty; a non-numeric value such as "200KB" makes
      // parseInt throw NumberFormatException.
      int size = 200000;
      if (!StringUtils.isEmpty(cacheSize)) {
         size = Integer.parseInt(cacheSize);
      }
      return size;
   }
   
   public AppContext getCacheManager() {
      return cacheManager;
   }

   public BaseLibBuildConfig getConfiguration() {
      return configuration;
   }
   
   public Cache createVolleyCache(final Properties properties) {
      return new DiskBasedCache(createCacheDirectory(properties), readCacheSize(properties));
   }

   public DeviceInfo getTosClient() {
      // After the first call the same DeviceInfo is reused, but populateFields runs again on each
      // later call to refresh it.
      if (this.tosClient != null) {
         this.tosClient.populateFields(application, configuration);
         return this.tosClient;
      }
      this.tosClient = new DeviceInfo(application, configuration);
      return this.tosClient;
   }

   public EventBus createRequestConfig() {
      // Subscriber exceptions are rethrown only in debug builds; in every build they are logged,
      // as are events with no subscriber.
      return EventBus.builder().throwSubscriberException(this.configuration.isDebug()).logSubscriberExceptions(true).logNoSubscriberMessages(true).build();
   }

   public final Properties loadProperties() {
      InputStream inputStream = null;
      Properties configuration = new Properties();
      try {
         inputStream = application.getAssets().open(configFileName);
         if (inputStream != null) {
            configuration.load(inputStream);
            inputStream.close();
         }
      } catch (IOException e) {
         // A missing or unreadable asset is only logged, leaving an empty Properties, so the cache
         // falls back to its default size.
         Logger.e("BaseLibModule", e.toString());
      }
      return configuration;
   }

   /**
    * Package-private so only classes in app.di, such as ProvideSharedPreferencesFactory, can reach
    * it.
    */
   SharedPreferences getPreferences() {
      return PreferenceManager.getDefaultSharedPreferences(this.application);
   }
}
