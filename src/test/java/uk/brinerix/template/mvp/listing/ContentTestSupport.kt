package uk.brinerix.template.mvp.listing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.MainActivity
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock

/**
 * The content tests (home and listing screens, view all, search, auto-play): the app started through the host as
 * the live tests start it (LiveTestSupport), and ways to reach the widgets a screen shows.
 */
object ContentTestSupport {

    /** The Home entry of the backend's main menu (its default option). */
    const val HOME_OPTION = 10

    /** The Search entry of the backend's main menu. */
    const val SEARCH_OPTION = 15

    /** The Featured entry of the backend's main menu: an auto-play screen (custom_value auto_play). */
    const val FEATURED_OPTION = 19

    /** The backend's playlists: the featured mix, the movies, the series and the live events. */
    const val FEATURED_PLAYLIST = 1001
    const val MOVIES_PLAYLIST = 1002
    const val SERIES_PLAYLIST = 1003
    const val EVENTS_PLAYLIST = 1005

    /** Starts the app from its launcher and returns the home screen once the splash has handed over. */
    fun startApp(): MainActivity {
        AppUtils.reset()
        return LiveTestSupport.startApp()
    }

    fun stop() = LiveTestSupport.stop()

    /** The next activity the app started; null when none was started. */
    fun nextActivity(): Activity? = LiveTestSupport.nextActivity()

    /** The intent of the next activity the app started; null when none was started. */
    fun nextStartedIntent(): Intent? = LiveTestSupport.nextStartedIntent()

    /** Runs the app (its clock following the real one) until the condition holds or time runs out. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean): Boolean = LiveTestSupport.waitUntil(timeoutMs, condition)

    inline fun <reified T : Fragment> FragmentActivity.findFragment(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull()

    /** The view and every view under it. */
    fun descendants(view: View?): Sequence<View> = when (view) {
        null -> emptySequence()
        is ViewGroup -> sequenceOf<View>(view) + (0 until view.childCount).asSequence().flatMap { descendants(view.getChildAt(it)) }
        else -> sequenceOf(view)
    }

    /** Every text shown under the view, in layout order. */
    fun texts(view: View?): List<String> =
        descendants(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /**
     * The widget showing the playlist under the view. A screen of several widgets lists them in a recycler view
     * that makes only the rows on screen: its rows are brought in one after the other until the widget is found.
     */
    fun widget(root: View?, playlistId: Int): BasicWidget? {
        fun shown() = descendants(root).filterIsInstance<BasicWidget>().firstOrNull { it.getPlaylistId() == playlistId.toString() }
        shown()?.let { return it }
        for (block in descendants(root).filterIsInstance<ListBlock>().toList()) {
            val rows = block.rv ?: continue
            for (i in 0 until (rows.adapter?.itemCount ?: 0)) {
                rows.scrollToPosition(i)
                waitUntil(3000) { rows.findViewHolderForAdapterPosition(i) != null }
                shown()?.let { return it }
            }
        }
        return null
    }

    /** The names of the items a widget holds, in its order. */
    fun names(widget: BasicWidget?): List<String> = widget?.items.orEmpty().map { it.name }

    /** The recycler view a widget shows its items in. */
    fun itemsList(widget: BasicWidget): RecyclerView =
        descendants(widget).filterIsInstance<RecyclerView>().first()

    /** Clicks the cell at the position of a list, once the list has laid it out. */
    fun clickCell(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        if (!waitUntil { list.findViewHolderForAdapterPosition(position) != null }) {
            throw AssertionError("the list did not lay out its cell $position")
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
