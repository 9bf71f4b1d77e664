package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName

/**
 * The channels with their programmes (`epg`, `onnow`): the first widget of the first block holds the channels
 * playlist, whose contents carry their "scheduling".
 */
data class EpgResponse(
    @SerializedName("data")
    var data: Data? = null
) {
    data class Data(
        @SerializedName("blocks")
        var blocks: List<Blocks>? = null
    ) {
        val channelsBlock: Widgets?
            get() = blocks?.firstOrNull()?.content?.firstOrNull()

        /**
         * The same blocks as a screen, as the related-content popup of the live player shows them.
         */
        fun convertIntoAssetScreen(): AssetScreen = AssetScreen().also { it.blocks = blocks }
    }
}
