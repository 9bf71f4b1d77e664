/*
 * Holds the player screen's view data as LiveData, starting from PlayerViewData.defaultInstance.
 * Reads and writes go through PlayerViewDataRepository inside viewModelScope, so any pending work
 * is cancelled when the ViewModel is cleared. fetchViewData posts the stored record, or the
 * default when none is found. storeViewData only writes and does not update the LiveData.
 */
package uk.brinerix.template.mvp.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.repositories.local.PlayerViewDataRepository

class PlayerViewModel @Inject constructor(): ViewModel(){

    private val _viewDataLive = MutableLiveData(PlayerViewData.defaultInstance)
    val viewDataLive: LiveData<PlayerViewData> get() = _viewDataLive

    /**
     * Read through the getter on every access rather than stored in the ViewModel.
     */
    private val viewDataRepository: PlayerViewDataRepository
        get() = PlayerViewDataRepository.instance

    /**
     * Never null for callers: it falls back to the default even though the LiveData starts with a
     * value.
     */
    val viewData: PlayerViewData
        get() = viewDataLive.value
            ?: PlayerViewData.defaultInstance

    fun storeViewData(viewData: PlayerViewData) {
        viewModelScope.launch {
            viewDataRepository.insertViewData(viewData)
        }
    }

    /**
     * With no argument, this loads the record with id 1.
     */
    fun fetchViewData(id: Long = 1) {
        viewModelScope.launch {
            // postValue is used because the coroutine is not guaranteed to resume on the main
            // thread.
            _viewDataLive.postValue(
                viewDataRepository.getViewDataFromLocalStorage(id)
                    ?: PlayerViewData.defaultInstance
            )
        }
    }
}
