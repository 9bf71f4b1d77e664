/*
 * Wraps a generated pager-row binding and keeps its pager view, so an adapter can reach it without
 * going through the binding.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.databinding.ListItemPlaylistPagerBinding
import uk.brinerix.template.widgets.widgets.views.basic.RecyclerViewPager

class PagerViewHolder(listItemPlaylistPagerBinding: ListItemPlaylistPagerBinding) : RecyclerView.ViewHolder(listItemPlaylistPagerBinding.root) {
    var pager: RecyclerViewPager = listItemPlaylistPagerBinding.pager
}
