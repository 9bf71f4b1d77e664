package uk.brinerix.template.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Provides the Firebase Analytics instance that the screens log their events to.
 */
@Module
@InstallIn(ActivityComponent::class)
object FirebaseAnalyticsFactory {
    @Provides
    @JvmStatic
    fun provide(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
