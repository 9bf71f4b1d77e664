/*
 * A contract for tabbed blocks that expose their current page and load-more parameters; pager
 * resizing defaults to the current page.
 */
package uk.brinerix.template.widgets.widgets.views.blocks

import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener

interface TabWidget {

    val currentPage: Int

    val loadMoreParams: OnLoadMoreListener.LoadMoreParams?

    fun updatePagerHeightForChild() = updatePagerHeightForChild(currentPage)

    fun updatePagerHeightForChild(fragmentPosition: Int) {}

}
