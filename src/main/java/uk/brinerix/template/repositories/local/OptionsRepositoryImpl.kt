/*
 * Reads, adds and deletes main-menu options, with each call going straight to the options DAO.
 * Replacing the whole list takes deleteAllOptions and then addAllOptions, two separate calls that
 * do not share one transaction.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.Options

class OptionsRepositoryImpl : BaseRepository(), OptionsRepository {

    override fun getOption(id: Int): Options? = getDb().optionsDao().getOption(id)

    override fun getAllOptions(): List<Options> = getDb().optionsDao().getAllOptions()

    override fun deleteAllOptions() {
        getDb().optionsDao().deleteAllOptions()
    }

    override fun addAllOptions(options: List<Options>) {
        getDb().optionsDao().addAllOptions(options)
    }

    override fun removeOption(id: Int) {
        getDb().optionsDao().removeOption(id)
    }
}
