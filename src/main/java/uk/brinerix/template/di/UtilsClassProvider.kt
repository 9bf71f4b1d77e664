package uk.brinerix.template.di

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
@InstallIn(ActivityComponent::class)
object UtilsClassProvider {

    /**
     * Unscoped, so each injection gets a new PopupWindow.
     */
    @Provides
    @JvmStatic
    fun providePopupWindow(): PopupWindow = PopupWindow()

    @Provides
    @JvmStatic
    fun provideHandler(): Handler {
        // Bound to the main looper, so posted work runs on the UI thread.
        return Handler(Looper.getMainLooper())
    }
}
