/*
 * Produces a context whose resources use a chosen locale, by setting it on the current
 * configuration and wrapping a configuration context built from it.
 */
package com.zenlavex.hdplayer.allformat.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.google.android.gms.common.annotation.KeepName;
import com.zenlavex.hdplayer.allformat.ToolbarLayout.util.VersionUtils;

import java.util.Locale;

public class LanguageContextWrapper extends ContextWrapper {

    public LanguageContextWrapper(Context base) {
        super(base);
    }

    @KeepName
    public static LanguageContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = context.getResources().getConfiguration();
        
        if (VersionUtils.INSTANCE.hasNougatMR()) {
            configuration.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            // On these versions the process-wide default locale list also changes, affecting code
            // outside the returned context.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(newLocale);
        }
        
        // Reassigns the parameter; the wrapper holds the derived context, not the caller's.
        context = context.createConfigurationContext(configuration);
        return new LanguageContextWrapper(context);
    }
}
