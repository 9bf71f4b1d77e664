package uk.brinerix.template.models.custom

/**
 * Data Class that contain the strings to show and the values need it to interpolate tha strings
 */

data class CCPAData(
    val stringResources: List<Int>,
    val replaceableKeyValue: HashMap<String, Any?>
)
