/*
 * Supplies the app-wide EpgSharedPref by wrapping the private "EPG_PREFS" preferences file, and
 * @Singleton makes the component reuse one instance.
 */
package se.melravel.tvepg.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.EpgSharedPref;

@Module
public class AppModule {


    @Provides
    @Singleton
    EpgSharedPref providesSharedPref(){
        // EPGManager.AppContext must already be set when this runs, or this call throws a
        // NullPointerException.
        SharedPreferences epgPrefs = EPGManager.AppContext.getSharedPreferences("EPG_PREFS", Context.MODE_PRIVATE);
        EpgSharedPref pref = new EpgSharedPref(epgPrefs);
        return pref;
    }
}
