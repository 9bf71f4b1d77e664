/*
 * Once posted, this reposts itself every second and redraws the program list only while the top
 * bar is visible.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.view.View

class UiUpdater(private val fragment: LivePlayerDFragment) : Runnable {
    override fun run() {
        val beVisible = fragment.binding?.topBar?.visibility == View.VISIBLE
        if (beVisible) {
            fragment.programAdapter?.notifyDataSetChanged()
        }
        fragment.uiHandler?.postDelayed(this, 1_000)
    }
}
