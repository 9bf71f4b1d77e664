/*
 * Hilt module scoped to activities that supplies small UI helpers: a popup window, a main-thread
 * handler and the activity as a plain Context.
 */
package uk.brinerix.template.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
@InstallIn(ActivityComponent::class)
object UtilsClassProvider {

    /**
     * Unscoped, so each injection request receives its own new PopupWindow.
     */
    @Provides
    @JvmStatic
    fun providePopupWindow(): PopupWindow = PopupWindow()

    @Provides
    @JvmStatic
    fun provideHandler(): Handler {
        // Bound to the main looper, so anything posted runs on the UI thread.
        return Handler(Looper.getMainLooper())
    }

    /**
     * The plain Context that the screens' helpers (dialogs, accessibility ids, connectivity watcher) take: the activity.
     */
    @Provides
    @JvmStatic
    fun provideContext(@ActivityContext context: Context): Context = context
}
