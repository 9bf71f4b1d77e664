/*
 * Dagger assisted factory extending PresenterFactory for LiveTvPresenter; unlike the listing
 * factory, its view type argument is nullable.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.mvp.livetv.LiveTvView

@AssistedFactory
interface LiveTvPresenterFactory
    : PresenterFactory<LiveTvView?, LiveTvPresenter>
