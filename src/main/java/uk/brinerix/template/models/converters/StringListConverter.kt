/*
 * A singleton that gives ObjectListConverter String as its element class.
 */
package uk.brinerix.template.models.converters

object StringListConverter : ObjectListConverter<String>() {
    override val convertObjectClass: Class<String>
        get() = String::class.java
}
