package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * A static page (`static/{slug}`): terms, privacy policy, help. The injected factory builds one from a
 * title alone, for a page whose content is not loaded yet.
 */
class StaticResponse @AssistedInject constructor(
    @Assisted
    @SerializedName("title")
    var title: String?
) {
    @SerializedName("html_content")
    var htmlContent: String? = null

    @SerializedName("friendly_url")
    var friendlyUrl: String? = null

    @AssistedFactory
    interface StaticResponseFactory {
        fun create(title: String?): StaticResponse
    }
}
