/*
 * Builds ViewModels for a SavedStateRegistryOwner, picking the class to construct from the
 * requested type. The companion helper takes the repositories from their singletons, and `create`
 * checks the supported classes in a fixed order. Only PushNotificationsTopicViewModel receives a
 * repository; any other requested class throws.
 */
package uk.brinerix.template.utils

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.player.PlayerViewModel
import uk.brinerix.template.repositories.local.DetailsViewDataRepository
import uk.brinerix.template.repositories.local.PushNotificationsTopicDataRepository
import uk.brinerix.template.repositories.local.PushNotificationsTopicDataRepositoryImpl
import uk.brinerix.template.repositories.local.UserRepository
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel

class ViewModelFactory(
	private val detailsViewDataRepository: DetailsViewDataRepository,
	private val userRepository: UserRepository,
	private val pushNotificationsTopicDataRepository: PushNotificationsTopicDataRepository,
	owner: SavedStateRegistryOwner,
	defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
	companion object {

		/**
		 * The repositories come from singleton accessors, and defaultArgs stays null.
		 */
		fun createViewModelFactory(
			owner: SavedStateRegistryOwner
		) = ViewModelFactory(
			detailsViewDataRepository = DetailsViewDataRepository.getInstance(),
			userRepository = BasePresenter.getInstance().userRepository,
			pushNotificationsTopicDataRepository = PushNotificationsTopicDataRepositoryImpl.getInstance(),
			owner = owner
		)
	}

	/**
	 * Called by AbstractSavedStateViewModelFactory with a key and SavedStateHandle; the `as T`
	 * casts are unchecked.
	 */
	override fun <T : ViewModel> create(
		key: String,
		modelClass: Class<T>,
		handle: SavedStateHandle
	): T = when {
		// isAssignableFrom also matches supertypes, so asking for ViewModel itself hits this first
		// branch and yields a DetailsViewModel; reordering branches changes that result.
		modelClass.isAssignableFrom(DetailsViewModel::class.java) ->
			DetailsViewModel() as T
		modelClass.isAssignableFrom(PlayerViewModel::class.java) ->
			PlayerViewModel() as T
		modelClass.isAssignableFrom(PushNotificationsTopicViewModel::class.java) ->
			PushNotificationsTopicViewModel(
				pushNotificationsTopicDataRepository
			) as T
		else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
	}

}
