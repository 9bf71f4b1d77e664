/*
 * Holds analytics inputs for observers to read. One sendAnalytics overload posts a token and app
 * id pair, and the other posts AppIdentifiers, each to its own LiveData.
 */
package uk.brinerix.multiplayerview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Pair
import uk.brinerix.analytics.models.AppIdentifiers

@HiltViewModel
class CrossDeviceResumeAnalyticsViewModel @Inject constructor() : ViewModel() {
    private val  analyticsParamsLiveData by lazy { MutableLiveData<Pair<String?, String?>>() }
    val analyticsParams: MutableLiveData<Pair<String?, String?>>
        get() = analyticsParamsLiveData

    var forensicWMT : String? = null
    fun sendAnalytics(token: String?, appId: String?) {
        // postValue can be called off the main thread but delivers later on it, so rapid posts may
        // reach observers only as the last value.
        analyticsParamsLiveData.postValue(Pair(token, appId))
    }

    private val _appIdentifiers = MutableLiveData<AppIdentifiers>()
    val appIdentifiers : LiveData<AppIdentifiers>
        get() = _appIdentifiers
    fun sendAnalytics(appIdentifiers: AppIdentifiers) {
        _appIdentifiers.postValue(appIdentifiers)
    }
}
