/*
 * Builds view models from two repository singletons, on top of the framework's saved-state factory
 * base class. The companion functions choose the repository instances and use the given fragment
 * or activity as the saved-state owner. The framework then calls create for each class requested.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.viewModels

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import uk.brinerix.multiplayerview.data.repositories.CacheVideoDataRepository
import uk.brinerix.multiplayerview.data.repositories.VideoDataRepository

/**
 * Custom view model factory to have the dependencies injected
 */

class ViewModelFactory constructor(
        private val videoDataRepository: VideoDataRepository,
        private val cacheVideoDataRepository: CacheVideoDataRepository,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    companion object {
        /**
         * The two overloads differ only in the owner they pass, which ties the saved state to the
         * fragment or to the activity.
         */
        fun createViewModelFactory(fragment: Fragment): ViewModelFactory {
            return ViewModelFactory(VideoDataRepository.getInstance(), CacheVideoDataRepository.instance, fragment)
        }
        fun createViewModelFactory(activity: AppCompatActivity): ViewModelFactory {
            return ViewModelFactory(VideoDataRepository.getInstance(), CacheVideoDataRepository.instance, activity)
        }
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Only VideoFeaturesViewModel, or a supertype of it, gets built. The saved-state handle is
        // not passed on, and any other class makes create throw.
        if (modelClass.isAssignableFrom(VideoFeaturesViewModel::class.java)) {
            return VideoFeaturesViewModel(videoDataRepository, cacheVideoDataRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
