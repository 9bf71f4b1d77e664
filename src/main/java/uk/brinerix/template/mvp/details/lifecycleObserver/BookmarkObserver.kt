/*
 * Ties bookmark updates to a screen's lifecycle. It observes the view model's bookmark data from
 * start and requests a fresh bookmark on each resume when the current content has a positive id.
 * After the first pause it forwards changed bookmarks to handlers, which, like the content, are
 * read through lambdas on each call.
 */
package uk.brinerix.template.mvp.details.lifecycleObserver

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel

class BookmarkObserver(private val detailsViewModel: DetailsViewModel,
                       private val getCurrentContent: () -> Contents?,
                       private val getBookmarkHandlerList: () -> List<BookmarkHandler?>)
    : DefaultLifecycleObserver, Observer<Map<Int, Long?>> {

    private var wasPauseOnce = false
    /**
     * The -1 defaults act as the values seen before any change arrives.
     */
    private var previousAssetId = -1
    private var previousBookmark = -1L

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        detailsViewModel.bookmarkLiveData.observe(owner, this)
    }

    override fun onResume(owner: LifecycleOwner) {
        val id = getCurrentContent()?.id ?: -1
        if (id > 0) {
            detailsViewModel.fetchBookmark(id)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        wasPauseOnce = true
    }

    /**
     * This method is triggered when the bookmark data changes.
     * Fetch the bookmark using the asset Id and, once the screen has been paused,
     * send it to every handler if the asset or its bookmark changed.
     */
    override fun onChanged(bookmarkMap: Map<Int, Long?>) {
        val content = getCurrentContent()
        val id = content?.id ?: -1
        // The delivered map is not read; the bookmark comes from the BasePresenter instance for
        // the current id.
        val bookmark = BasePresenter.getInstance().getBookmarkByAssetId(id, false)

        if (wasPauseOnce) {
            if (id != previousAssetId || bookmark != previousBookmark) {
                getBookmarkHandlerList().forEach {
                    it?.notifyBookmarkChanged(content, bookmark)
                }
            }
        }
        // Previous values are stored on every call, so changes before the first pause are recorded
        // but not sent. For example, bookmark 30 followed by 45 after a pause notifies, and a
        // repeated 45 does not.
        previousAssetId = id
        previousBookmark = bookmark
    }

    interface BookmarkHandler {
        fun notifyBookmarkChanged(content: Contents?, bookmark: Long)
    }
}
