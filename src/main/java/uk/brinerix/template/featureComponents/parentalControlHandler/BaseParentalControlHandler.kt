/*
 * Decides whether opening an asset needs a parental PIN and drives the PIN popup to an outcome,
 * which it reports to a ParentalControlView. handleParentalControlValidation stores the popup
 * params, then either shows the popup or reports NOT_NEEDED at once. The view checks a PIN entered
 * in the popup and returns the result through onCheckParentalControlPin. The highest age rating
 * unlocked by a correct PIN is kept in the companion object, so every handler instance shares it.
 * Every outcome passes through onParentalControlValidationResponse, which records it and calls the
 * matching view callback.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler

import javax.inject.Inject

import uk.brinerix.template.extensions.ageRateWithHighestParentalControlLevel
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse.ParentalControlPinValidationResponseType
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils

class BaseParentalControlHandler @Inject constructor() :
    ParentalControlHandler {
    private var parentalControlPinValidationResponse: ParentalControlPinValidationResponse? = null
    /**
     * Params of the latest validation request; every age-rating check below reads the clicked
     * object from here, not from a method argument.
     */
    private var parentalPinPopupParams: ParentalPinPopupParams? = null

    private val basePresenter get() = BasePresenter.getInstance()

    private fun isParentalControlsValidationEnabled(): Boolean {
        // A null parental controls setting gives a null id, which is not 0, so it also counts as
        // enabled when controls are active.
        return basePresenter.hasParentalControlsActive() && basePresenter.userInfo.parentalControls?.setting?.id != 0
    }

    private fun getAssetHighestLevelParentalControlAgeRate(): AgeRating {
        // With no stored params or clicked object, the extension runs on a null rating, and its
        // result for null decides the checks.
        return parentalPinPopupParams?.clickedObject?.ageRating.ageRateWithHighestParentalControlLevel()
    }

    private fun getHasHigherAgeRatingLevelThanCurrentUser(): Boolean {
        return getAssetHighestLevelParentalControlAgeRate().hasHigherAgeRatingLevelThanCurrentUser()
    }

    private val isHigherThanHighestParentalLevelValidated: Boolean
        get() = getAssetHighestLevelParentalControlAgeRate()
            .hasHigherAgeRatingLevel(ageRateWithHighestParentalControlLevelValidated)

    /**
     * Before any PIN has been inserted, only the setting and the user's level matter. Afterwards
     * the asset must also be rated higher than the unlocked level, so a PIN for a higher rating
     * covers lower ones.
     */
    private val isParentalControlValidationNeeded: Boolean
        get() = if (AppUtils.hasInsertedParentalPin()) {
            isParentalControlsValidationEnabled() && getHasHigherAgeRatingLevelThanCurrentUser() && isHigherThanHighestParentalLevelValidated
        } else {
            isParentalControlsValidationEnabled() && getHasHigherAgeRatingLevelThanCurrentUser()
        }

    /**
     * True only for a repeat of the stored clicked object id (a null id never matches) whose
     * rating is above the user's level but which no longer needs validation, for example because a
     * PIN already unlocked that rating.
     */
    override fun isParentalPinAlreadyValidated(parentalPinPopupParams: ParentalPinPopupParams?): Boolean {
        val id = this.parentalPinPopupParams?.clickedObject?.id
        return id != null &&
                id == parentalPinPopupParams?.clickedObject?.id &&
                !isParentalControlValidationNeeded && getHasHigherAgeRatingLevelThanCurrentUser()
    }

    /**
     * Only raises the shared level and never lowers it, so validating a lower-rated asset later
     * keeps the higher unlock.
     */
    private fun saveAgeRateWithHighestParentalControlLevel() {
        if (isHigherThanHighestParentalLevelValidated) {
            ageRateWithHighestParentalControlLevelValidated =
                getAssetHighestLevelParentalControlAgeRate()
        }
    }

    override fun handleParentalControlValidation(
        view: ParentalControlView?,
        parentalPinPopupParams: ParentalPinPopupParams?
    ): Boolean {
        this.parentalPinPopupParams = parentalPinPopupParams
        parentalControlPinValidationResponse = null

        // Returns true when the popup was shown and the outcome comes later; false means
        // NOT_NEEDED was already reported before returning.
        return if (isParentalControlValidationNeeded) {
            view?.inflateParentalPinPopup(parentalPinPopupParams) { response: ParentalControlPinPopupResponse ->
                when {
                    // Any popup response other than PIN_INSERTED is reported as DISMISSED.
                    response.parentalControlPinPopupResponseType == ParentalControlPinPopupResponseType.PIN_INSERTED -> {
                        view.checkParentalControlPin(response)
                    }
                    else -> {
                        onParentalControlValidationResponse(
                            view, ParentalControlPinValidationResponse(
                                ParentalControlPinValidationResponseType.DISMISSED
                            )
                        )
                    }
                }
            }
            true
        } else {
            onParentalControlValidationResponse(
                view,
                ParentalControlPinValidationResponse(
                    ParentalControlPinValidationResponseType.NOT_NEEDED
                )
            )
            false
        }
    }

    override fun onCheckParentalControlPin(view: ParentalControlView?, result: Boolean, message: String?) {
        if (result) {
            // Saved before the SUCCESS callback, so a new check made inside that callback already
            // sees the raised level.
            saveAgeRateWithHighestParentalControlLevel()
            onParentalControlValidationResponse(
                view, ParentalControlPinValidationResponse(
                    ParentalControlPinValidationResponseType.SUCCESS
                )
            )
        } else {
            onParentalControlValidationResponse(
                view, ParentalControlPinValidationResponse(
                    ParentalControlPinValidationResponseType.FAILED,
                    message
                )
            )
        }
    }

    fun onParentalControlValidationResponse(
        view: ParentalControlView?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        this.parentalControlPinValidationResponse = parentalControlValidationResponse
        // Other response types are recorded but trigger no view callback.
        when (parentalControlValidationResponse.parentalControlPinValidationResponseType) {
            ParentalControlPinValidationResponseType.SUCCESS -> {
                view?.onParentalControlValidationSuccess(parentalPinPopupParams, parentalControlValidationResponse)
            }
            ParentalControlPinValidationResponseType.FAILED -> {
                view?.onParentalControlValidationFailed(parentalPinPopupParams, parentalControlValidationResponse)
            }
            ParentalControlPinValidationResponseType.DISMISSED -> {
                view?.onParentalControlPopupDismissed(parentalPinPopupParams, parentalControlValidationResponse)
            }
            ParentalControlPinValidationResponseType.NOT_NEEDED -> {
                view?.onParentalControlValidationNotNeeded(parentalPinPopupParams, parentalControlValidationResponse)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Starts at AgeRating.DEFAULT_INSTANCE_AGE_RATE and is raised in this class only by
         * saveAgeRateWithHighestParentalControlLevel.
         */
        var ageRateWithHighestParentalControlLevelValidated: AgeRating =
            AgeRating.DEFAULT_INSTANCE_AGE_RATE
    }
}
