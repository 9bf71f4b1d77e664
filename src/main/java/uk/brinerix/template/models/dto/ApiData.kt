package uk.brinerix.template.models.dto

data class ApiData(
    val api: Api,
    val type: Int = if (api.items.isNullOrEmpty()) VIEW_TYPE_API else VIEW_TYPE_API_GROUP,
    var isExpanded: Boolean = false,
    val depth: Int = 0,
    // Each child item becomes a nested entry one level deeper
    val subApis: MutableList<ApiData>? = api.items?.map { ApiData(it, depth = depth + 1) }?.toMutableList()
) {
    companion object {
        const val VIEW_TYPE_API = 0
        const val VIEW_TYPE_API_GROUP = 1
    }
}
