/*
 * Wraps a live event asset and can rebuild its button lists when the event changes. Display text
 * and image are filled once at construction. Later event updates replace the responses inside the
 * view data, filter the layout buttons again, and refill every button list in place.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

class DetailsViewDataWrapperEventsI(viewData: DetailsViewData?) :
    DetailsViewDataWrapperBaseI(viewData) {
    /**
     * Read through to the view data on each access, so it reflects the latest update.
     */
    val eventStatusResponse: LiveEventStatusResponse?
        get() = viewData?.eventStatusResponse

    /**
     * Runs after the base class fields are set, so content and layoutImage are already available.
     */
    init {
        assetType = content?.getType() ?: assetType
        assetTitle = content?.name ?: assetTitle
        assetDescription = content?.getDetailsDescription() ?: assetDescription
        imageUrl = content?.getImageByCode(layoutImage?.imageTemplate) ?: imageUrl
        aspectRatio = layoutImage?.aspectRatio ?: aspectRatio
    }

    override fun updateViewDataOnEventChange(eventData: LiveEventData) {
        // Changes the shared view data object itself. Anything holding it sees the new responses.
        viewData?.apply {
            eventStatusResponse = eventData.liveEventStatusResponse

            assetResponse = eventData.assetResponse
        }

        // Filters again against the updated responses before the lists below copy from the layout.
        buttonsPositioning?.setupFilteredConditionalButtons(
            viewData?.assetResponse,
            viewData?.assetEntitlementResponse,
            viewData?.episode,
            viewData?.eventStatusResponse
        )

        // The lists are refilled in place rather than replaced, so the same list objects stay in
        // use.
        originalIconButtonList?.apply {
            clear()

            addAll(buttonsPositioning?.iconButton.orEmpty())
        }

        originalFullButtonList?.apply {
            clear()

            addAll(buttonsPositioning?.fullButton.orEmpty())
        }

        // Recomputed because the filtered icon count can change, for example from one to two,
        // which moves the icon back out of the full list.
        singleIconButtonConfig = originalIconButtonList?.size == 1

        // A list that was null at construction stays null.
        iconButtonList?.apply {
            clear()

            if (!singleIconButtonConfig) {
                addAll(originalIconButtonList.orEmpty())
            }
        }
        fullButtonList?.apply {
            clear()

            addAll(
                (if (singleIconButtonConfig) {
                    originalFullButtonList?.plus(
                        originalIconButtonList.orEmpty()
                    ).orEmpty()
                } else {
                    originalFullButtonList.orEmpty()
                })
            )
        }
    }
}
