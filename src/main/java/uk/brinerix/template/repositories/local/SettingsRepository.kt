/*
 * Declares access to locally stored app strings and settings. Adding and clearing strings return
 * Completables, while settings calls and string lookups run synchronously, apart from one suspend
 * lookup.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Completable

import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse

interface SettingsRepository {

    fun addStrings(appStringsResponse: AppStringsResponse?): Completable
    fun removeAllStrings(): Completable

    /**
     * Both lookups accept a null key and may return null.
     */
    fun getResourceString(key: String?): String?

    fun setSettings(settings: AppSettingsResponse.Data?): Long

    fun getSettings(): AppSettingsResponse.Data?

    fun hasSettings(): Boolean

    suspend fun suspendGetResourceString(key: String?): String?

    fun hasStrings(): Boolean
}
