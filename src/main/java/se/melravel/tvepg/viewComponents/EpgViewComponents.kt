/*
 * Common contract for reaching the views of whichever EPG screen layout is in use, plus a factory
 * that inflates the matching data binding and wraps it. The factory picks the layout by EpgType,
 * and for EPGA also by the tablet flag. Each binding is inflated with no parent and left
 * unattached, so the caller must add binding.root to its own view tree. Views missing from a
 * layout come back null.
 */
package se.melravel.tvepg.viewComponents

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import se.melravel.tvepg.R
import se.melravel.tvepg.databinding.ActivityEpgBinding
import se.melravel.tvepg.databinding.ActivityEpgNewBinding
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding
import se.melravel.tvepg.viewmodel.EPGMainViewModel

import uk.brinerix.multiplayerview.MultiPlayerView

interface EpgViewComponents {

    /**
     * Chooses the layout family the factory inflates; only EPGA tells phone from tablet.
     */
    enum class EpgType {
        EPGA,
        EPGB
    }

    companion object {
        /**
         * For example, a non-null activity with isTabletLayout true and EPGA inflates
         * activity_epg_tablet into EpgATabletViewComponents, while the same call with EPGB yields
         * EpgBViewComponents.
         */
        fun createEpgViewComponents(activity: Activity?, isTabletLayout: Boolean, epgType: EpgType): EpgViewComponents =
                // Without an activity there is nothing to inflate, so the default instance is used
                if (activity == null) {
                    EpgViewComponentsDefaultInstance
                } else when (epgType) {
                    EpgType.EPGA -> {
                        if (!isTabletLayout) {
                            EpgAMobileViewComponents(
                                    DataBindingUtil.inflate<ActivityEpgBinding>(
                                            LayoutInflater.from(activity),
                                            R.layout.activity_epg,
                                            null,
                                            false
                                    )
                            )
                        } else {
                            EpgATabletViewComponents(
                                    DataBindingUtil.inflate<ActivityEpgTabletBinding>(
                                            LayoutInflater.from(activity),
                                            R.layout.activity_epg_tablet,
                                            null,
                                            false
                                    )
                            )
                        }
                    }
                    // isTabletLayout is not read on this branch: phones and tablets both get
                    // activity_epg_new.
                    EpgType.EPGB -> {
                        EpgBViewComponents(
                                DataBindingUtil.inflate<ActivityEpgNewBinding>(
                                        LayoutInflater.from(activity),
                                        R.layout.activity_epg_new,
                                        null,
                                        false
                                )
                        )
                    }
                }
    }

    /**
     * When this is null, rootView is null too and findViewByStringId returns null without
     * searching.
     */
    val binding: ViewDataBinding?

    val rootView: View?
        get() = binding?.root

    /**
     * The default root is read at each call, so an override of rootView changes where the search
     * runs; a null root short-circuits to null.
     */
    fun <T : View> findViewByStringId(idStr: String, rootView: View? = this.rootView): T? {
        // The name is turned into an id with getIdentifier in the root context's package, so the
        // id must be defined among that package's resources.
        return rootView?.resources?.getIdentifier(idStr, "id", rootView.context?.packageName)?.let {
            rootView.findViewById<T>(it)
        }
    }

    /**
     * Every layout provides the player, expand button, image space, cast root and genres; only the
     * default instance, which has no views, gives null for them.
     */
    val playerView: MultiPlayerView?
    val epgViewModel: EPGMainViewModel?

    val settingsBt: TextView?
    val expandPlayerTv: TextView?
    val imageSpaceReserver: ImageView?
    val castRootLayout: FrameLayout?
    val castState: TextView?
    val castImage: ImageView?
    val genres: LinearLayout?
    val playerLoadingPb: ProgressBar?
    val btnFavoriteIcon: TextView?

    fun setFavouritesStr(favouriteStr : String)
}
