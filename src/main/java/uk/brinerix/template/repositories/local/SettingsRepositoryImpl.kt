/*
 * Keeps app strings in two places and settings in the database. addStrings and removeAllStrings
 * write a JSON file and then update the shared BasePresenter, while the other methods go through
 * DAOs reached by getDb(). The Completable methods do nothing until subscribed, so the subscriber
 * picks the thread; the rest run on the caller's thread.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction

import javax.inject.Inject

import uk.brinerix.template.App
import uk.brinerix.template.api.utils.JsonUtils
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.mvp.base.BasePresenter

class SettingsRepositoryImpl @Inject constructor() : BaseRepository(), SettingsRepository {

    override fun addStrings(appStringsResponse: AppStringsResponse?): Completable {
        // The action runs only on subscription. The file is written before the presenter is
        // updated, and a null response passes null data to the file writer.
        return CompletableFromAction {
            // Save the strings into a local file
            JsonUtils.saveStringsIntoJsonFile(
                context = App.instance.context,
                data = appStringsResponse?.data
            )

            // Add the strings into the BasePresenter
            BasePresenter.instance.updateAppStrings(appStringsResponse)
        }
    }

    override fun removeAllStrings(): Completable {
        // Mirrors addStrings: the file is deleted first, then an empty map replaces the
        // presenter's strings.
        return CompletableFromAction {

            // Remove the strings JSON file
            JsonUtils.deleteStringsIntoJsonFile(
                context = App.instance.context,
            )

            // Remove the resources from BasePresenter
            BasePresenter.instance.updateAppStrings(stringsMap = mapOf())
        }
    }

    override fun getResourceString(key: String?): String? {
        return getDb()
            .stringsRepository()
            .getResourceString(stringKey = key)
    }

    override fun setSettings(settings: AppSettingsResponse.Data?): Long {
        // Existing settings are deleted before the insert, so the new settings replace the stored
        // ones instead of being added to them. The returned Long is whatever the DAO insert gives
        // back.
        getDb().settingsRepository().deleteAll()
        return getDb().settingsRepository().setSettings(settings)
    }

    override fun getSettings(): AppSettingsResponse.Data? {
        return getDb().settingsRepository().getSettings()
    }

    override fun hasSettings(): Boolean {
        // The count is turned into a boolean: 0 stored rows gives false, 1 or more gives true.
        return getDb().settingsRepository().numOfSettings() > 0
    }

    override suspend fun suspendGetResourceString(key: String?): String? {
        return getDb()
            .stringsRepository()
            .suspendGetResourceString(stringKey = key)
    }

    override fun hasStrings(): Boolean {
        // The DAO returns a count, not a boolean, so it is compared with zero here.
        return getDb().stringsRepository().hasStrings() > 0
    }

}
