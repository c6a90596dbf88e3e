/*
 * Maps a language code to a Locale and applies it to an app's resources. changeAppLanguage pushes
 * the locale into the current Resources through updateConfiguration. attachBaseContext, on API 24
 * and above, returns a new Context built from the configuration with the locale and its LocaleList
 * set. Both paths share getLocaleByLanguage.
 */
package com.welrevan.im.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {

    public static void changeAppLanguage(Context context, String languageType) {
        // An empty code leaves the configuration unchanged.
        if (TextUtils.isEmpty(languageType)) return;
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocaleByLanguage(languageType));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Only an exact match with LAGUAGE_EN gives Locale.US, and anything else, including LAGUAGE_ZH
     * or "EN-US", gives Locale.CHINA. languageType must be non-null because equals is called on
     * it.
     */
    public static Locale getLocaleByLanguage(String languageType) {
        Locale locale = Locale.CHINA;

        if (languageType.equals(LibConstants.LAGUAGE_EN)==true) {
            locale = Locale.US;
        }

        return locale;
    }

    public static Context attachBaseContext(Context context, String language) {
        // Below API 24 the context is returned unchanged, so this path does not apply the language
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }

        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();

        Locale locale = getLocaleByLanguage(language);
        configuration.setLocale(locale);

        // Setting the LocaleList as well as the single locale keeps the list API in agreement with
        // the chosen locale.
        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);

        return context.createConfigurationContext(configuration);

    }

}
