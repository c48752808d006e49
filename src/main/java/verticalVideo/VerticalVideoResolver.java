package verticalVideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * Opens yc://feature/VERTICAL_VIDEO?url=...&title=... in the vertical video activity the app
 * chose at start (NFL apps have their own).
 */
public class VerticalVideoResolver extends AbstractYcUrlResolver {

    private final Class<? extends Activity> activityClass;

    public VerticalVideoResolver(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public String[] getFeatures() {
        return new String[] {
                "VERTICAL_VIDEO"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);

        Intent intent = new Intent(context, activityClass);
        // The video's url, the title and the id travel as the default extras.
        addDefaultIntentExtras(intent, ycUrl);

        return intent;
    }
}
