package uk.brinerix.template.models.extensions

import uk.brinerix.template.models.dto.AssetResponse

/**
 * True when the asset has a stream of type "trailer" (case ignored). A null response, asset or
 * stream list gives false.
 */
fun AssetResponse?.hasTrailer(): Boolean =
    this?.data?.asset?.streams?.any { stream -> stream.type.equals("trailer", true) } == true
