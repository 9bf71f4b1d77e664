/*
 * Reports true only when channel favorites are active in app settings and favorites are active in
 * profile features. Any null counts as false.
 */
package uk.brinerix.template

import uk.brinerix.template.mvp.base.BasePresenter

internal object LoadEpgContentCondition : Function0<Boolean> {
	override fun invoke(): Boolean = BasePresenter.getInstance().appSettings?.enabledFavorites
		?.isChannelFavoritesActive() == true && BasePresenter.getInstance().userConfigurationsProfileFeatures?.isFavoritesActive == true
}
