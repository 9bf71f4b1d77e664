package se.melravel.tvepg.app

import androidx.recyclerview.widget.RecyclerView

/**
 * Settings the host app hands to the library in EPGManager.init: whether channels can be made
 * favourites, and the item decoration of the phone layout's channel strip.
 */
class AppGlobalSettings(
    val isChannelFavouritesActive: () -> Boolean,
    val mobileChannelsItemDecoration: () -> RecyclerView.ItemDecoration
)
