/*
 * A view model base that resolves string resources through the settings repository on the IO
 * dispatcher.
 */
package uk.brinerix.template.mvp.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.brinerix.template.repositories.local.SettingsRepository

open class BaseViewModel @Inject constructor(
    application: Application,
    private val settingsRepository: SettingsRepository
) : AndroidViewModel(application) {

    /**
     * The resource's text is the lookup key, and that key itself is returned when the repository
     * has no stored string for it.
     */
    suspend fun loadString(@StringRes resource: Int) : String {
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            val key = getApplication<Application>().getString(resource)
            settingsRepository.suspendGetResourceString(key) ?: key
        }
    }
}
