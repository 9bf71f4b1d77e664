/*
 * Holds action-bar menu flags and also acts as a Hilt module in the activity component that
 * provides them. Its copy method overwrites the flag on this instance in place instead of
 * returning a new object.
 */
package uk.brinerix.template.models.custom

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
@InstallIn(ActivityComponent::class)
class ActionBarMenuOptions(
    var showChromecast: Boolean = false,
) {
    fun copy(actionBarMenuOptions: ActionBarMenuOptions) {
        this.showChromecast = actionBarMenuOptions.showChromecast
    }

    companion object {
        /**
         * The provided instance has showChromecast set to true, while the constructor default is
         * false.
         */
        @Provides
        @JvmStatic
        fun getDefaultActionBarMenuOptions(): ActionBarMenuOptions =
            ActionBarMenuOptions().apply {
                this.showChromecast = true
            }
    }
}
