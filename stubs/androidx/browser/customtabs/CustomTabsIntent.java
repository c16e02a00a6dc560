// Stand-in for androidx.browser.customtabs.CustomTabsIntent (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a URL in the browser with an ACTION_VIEW intent. */
public final class CustomTabsIntent {

    public final Intent intent;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    /** Makes a CustomTabsIntent. */
    public static final class Builder {

        public Builder() {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}
