/*
 * Holds the details screen state as LiveData: an AssetResponse, a DetailsViewData stored in and
 * read from a local repository, and bookmark results keyed by asset id. Updates run in
 * viewModelScope coroutines and go out through postValue. The plain getters fall back to shared
 * default instances when a value is null.
 */
package uk.brinerix.template.mvp.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.repositories.local.DetailsViewDataRepository
import uk.brinerix.template.repositories.local.UserRepository

class DetailsViewModel @Inject constructor() : ViewModel() {

    private val _assetResponseLiveData = MutableLiveData(assetResponseDefaultInstance)
    val assetResponseLiveData: LiveData<AssetResponse> = _assetResponseLiveData

    val assetResponse: AssetResponse
        get() = assetResponseLiveData.value ?: assetResponseDefaultInstance

    /**
     * postValue delivers later, so reading assetResponse right after this call can still return
     * the earlier value.
     */
    fun storeAssetResponse(assetResponse: AssetResponse) =
        _assetResponseLiveData.postValue(assetResponse)

    // new model data
    private val _detailsViewLiveData = MutableLiveData(DetailsViewData.detailsViewDataDefaultInstance)
    val detailsViewLiveData: LiveData<DetailsViewData> = _detailsViewLiveData

    private val viewDataRepository: DetailsViewDataRepository
        get() = DetailsViewDataRepository.instance

    private val userRepository: UserRepository
        get() = BasePresenter.getInstance().userRepository

    val detailsViewData: DetailsViewData
        get() = detailsViewLiveData.value ?: DetailsViewData.detailsViewDataDefaultInstance

    /**
     * Only writes to the repository; detailsViewLiveData changes only when fetchViewData runs.
     */
    fun storeViewData(viewData: DetailsViewData) {
        viewModelScope.launch { viewDataRepository.insertViewData(viewData) }
    }

    // reading from local storage
    fun fetchViewData(id: Long = 1) {
        // If nothing is stored for id, the default instance is posted instead of null.
        viewModelScope.launch {
            _detailsViewLiveData.postValue(
                viewDataRepository.getViewDataFromLocalStorage(
                    id
                ) ?: DetailsViewData.detailsViewDataDefaultInstance
            )
        }
    }


    // BOOKMARK
    private val _bookmarkLiveData = MutableLiveData<MutableMap<Int, Long?>>(mutableMapOf())
    val bookmarkLiveData: LiveData<MutableMap<Int, Long?>> = _bookmarkLiveData
    val bookmarkData: MutableMap<Int, Long?>
        get() = bookmarkLiveData.value ?: mutableMapOf()


    // BOOKMARK
    fun fetchBookmark(assetId: Int, isOfflineMode: Boolean = false) {
        // Puts null into the existing map in place, without notifying observers. After the lookup,
        // the same map is posted with the bookmark, or -1 if none was found. A null entry
        // therefore means still loading, and -1 means no bookmark.
        _bookmarkLiveData.value?.put(assetId, null)
        viewModelScope.launch {
            val bookmark = userRepository.getBookmarkByAssetIdAsync(assetId, isOfflineMode)
            _bookmarkLiveData.postValue(_bookmarkLiveData.value?.also { it.put(assetId, bookmark ?: -1L) })
        }
    }

    companion object {
        /**
         * Created on first access and shared by the initial LiveData value and the getter
         * fallback.
         */
        val assetResponseDefaultInstance: AssetResponse by lazy { AssetResponse() }
    }
}
