package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.Options

/**
 * The options of the main menu as last loaded.
 */
interface OptionsRepository {

    fun getOption(id: Int): Options?

    fun getAllOptions(): List<Options>

    fun deleteAllOptions()

    fun addAllOptions(options: List<Options>)

    fun removeOption(id: Int)
}
