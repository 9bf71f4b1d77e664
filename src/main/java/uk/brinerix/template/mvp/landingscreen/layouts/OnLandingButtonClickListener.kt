/*
 * Callback through which a landing layout reports a tapped button, which may be null.
 */
package uk.brinerix.template.mvp.landingscreen.layouts

import uk.brinerix.template.models.dto.LandingPage

interface OnLandingButtonClickListener {
    fun onItemClicked(button: LandingPage.Button?)
}
