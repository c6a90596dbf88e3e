/*
 * Maps a language code to a Locale and applies it to resources in one of two ways: by updating the
 * app Resources configuration in place, or, from Android N on, by building a new Context with that
 * configuration for use in attachBaseContext.
 */
package com.quatatra.frame.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageUtil {

    /**
     * 切换app语言
     *
     * @param context
     * @param language
     */
    @SuppressWarnings("deprecation")
    public static void changeAppLanguage(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocaleByLanguage(language));
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * Only the exact, case-sensitive string "en-us" selects Locale.US; any other value, "en-US"
     * included, falls back to Locale.CHINA.
     */
    public static Locale getLocaleByLanguage(String language) {
        Locale locale;
        if (language.equals("en-us")) {
            locale = Locale.US;
        } else {
            locale = Locale.CHINA;
        }
        return locale;
    }


    /**
     * Below Android N the context is returned unchanged, so on those versions the locale takes
     * effect only through changeAppLanguage.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();

        Locale locale = getLocaleByLanguage(language);

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));

        // The locale is carried by the returned context, so callers must use that context, not the
        // one they passed in.
        return context.createConfigurationContext(configuration);
    }

}
