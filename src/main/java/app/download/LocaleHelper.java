/*
 * Keeps the chosen UI language in the default SharedPreferences and returns a Context whose
 * resources use that language. onAttach reads the saved language and passes it to setLocale.
 * setLocale saves the language again and picks how to apply it by API level: on N and later it
 * builds a new configuration context, and on older versions it updates the Resources configuration
 * in place.
 */
package app.download;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * This is a helper class to manage your user's language preference and to use the proper Locale and Context
 * to display language specific items
 **/
public class LocaleHelper {

    public static final String SELECTED_LANGUAGE = "imagetotext.Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        // The result is the stored value under SELECTED_LANGUAGE, or "bn" when nothing has been
        // stored yet.
        String lang = getSavedLanguage(context, Locale.getDefault().getLanguage());
        return setLocale(context, lang);
    }

    public static Context setLocale(Context context, String lang) {
        // Saving first means the next onAttach call returns the same language.
        persistLanguage(context, lang);

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? createLocaleContext(context, lang) : updateLocale(context, new Locale(lang));
    }

    public static String getSavedLanguage(Context context, String defaultLanguage) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, "bn");
    }

    private static void persistLanguage(Context context, String lang) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString(SELECTED_LANGUAGE, lang);
        // apply() writes asynchronously, so the value is in memory at once but may reach disk
        // later.
        editor.apply();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String lang) {
        Locale newLocale = new Locale(lang);
        // This changes the process-wide default Locale, which also affects formatting done outside
        // this context.
        Locale.setDefault(newLocale);

        // The resources' own Configuration object is changed here before
        // createConfigurationContext builds the new context from it.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(newLocale);

        return context.createConfigurationContext(configuration);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context updateLocale(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);

            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);

            context = context.createConfigurationContext(configuration);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        } else {
            configuration.locale = locale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }

        return context;
    }
}
