/*
 * Main-screen presenter that keeps the view passed in by assisted injection until detach. Detach
 * asks that view to stop loading and then drops it.
 */
package uk.brinerix.template.mvp.main

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter

class MainPresenter @AssistedInject constructor(@Assisted view: MainView?) : BasePresenter(true) {

    private var view: MainView? = null


    init {
        this.view = view
    }

    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    fun getCurrentMenuId(): Int = Options.getIdOrDefault(App.currentMenuOption)
}
