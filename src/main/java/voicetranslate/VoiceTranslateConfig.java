package voicetranslate;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import ads.manager.AdController;
import ads.manager.AdEnableKeys;
import app.resources.SpeechConfiguration;
import app.resources.ThemeMode;

/**
 * The app's configuration of voice translate, under the module tag "voice_translate": its ads
 * and, from the opening activity's night mode, its theme.
 */
public class VoiceTranslateConfig extends AdController implements SpeechConfiguration {
    private final ThemeMode themeMode;

    public VoiceTranslateConfig(Activity activity, AdEnableKeys keys, AdListener listener) {
        super("voice_translate", listener, keys, null, null, null, null, null, null);
        int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        themeMode = nightMode == Configuration.UI_MODE_NIGHT_YES ? ThemeMode.DARK : ThemeMode.LIGHT;
    }

    @Override
    public ThemeMode getThemeMode() {
        return themeMode;
    }

    @Override
    public void attachBottom(Activity activity, LinearLayout container) {
        showBottomBanner(activity, container);
    }

    @Override
    public void attachTop(Activity activity, LinearLayout container) {
        showTopBanner(activity, container);
    }
}
