/*
 * Holds a row that contains a grid carousel. It keeps the generated binding and exposes the
 * carousel from it. The second constructor also records which multi-item layout type the row was
 * built for.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.databinding.ListItemPlaylistRvBinding
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

class GridCarouselViewHolder : RecyclerView.ViewHolder {

    /**
     * This stays -1 unless the three-argument constructor sets it.
     */
    var multiItemLayoutType = -1

    /**
     * The binding is kept private; callers reach the carousel through gridCarousel instead.
     */
    private var listItemPlaylistRvBinding: ListItemPlaylistRvBinding
    var gridCarousel: GridCarousel

    constructor(listItemPlaylistRvBinding: ListItemPlaylistRvBinding, viewPool: RecyclerView.RecycledViewPool?) : super(listItemPlaylistRvBinding.root) {
        this.listItemPlaylistRvBinding = listItemPlaylistRvBinding
        this.gridCarousel = listItemPlaylistRvBinding.gridCarousel
    }

    constructor(listItemPlaylistRvBinding: ListItemPlaylistRvBinding, viewPool: RecyclerView.RecycledViewPool?, multiItemLayoutType: Int) : super(listItemPlaylistRvBinding.root) {
        this.listItemPlaylistRvBinding = listItemPlaylistRvBinding
        this.gridCarousel = listItemPlaylistRvBinding.gridCarousel
        this.multiItemLayoutType = multiItemLayoutType
    }
}
