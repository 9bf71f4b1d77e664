package uk.brinerix.template.mvp.details

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import stubs.host.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.R
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.mvp.details.DetailsTestSupport.FREE_MOVIE
import uk.brinerix.template.mvp.details.DetailsTestSupport.PAID_MOVIE
import uk.brinerix.template.mvp.details.DetailsTestSupport.SEASON_2
import uk.brinerix.template.mvp.details.DetailsTestSupport.SERIES
import uk.brinerix.template.mvp.details.DetailsTestSupport.actions
import uk.brinerix.template.mvp.details.DetailsTestSupport.click
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.models.dto.Cast
import uk.brinerix.template.models.dto.`Cast$$Parcelable`

/**
 * The details screen of a movie and of a series, and what its buttons do: favourite, rating,
 * sharing, more information and renting (which ends unpaid, as no store runs here).
 */
@RunWith(DeviceRunner::class)
class DetailsTest {

    @After
    fun tearDown() = LiveTestSupport.stop()

    private val latestPopup get() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun movieDetailsShowTheMovieAndItsButtons() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, fragment) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        assertEquals("Ocean Deep", details.assetResponse?.dataAsset?.name)
        assertTrue(LiveTestSupport.waitUntil { LiveTestSupport.texts(fragment.view).any { it.contains("A dive to the bottom of the sea") } })
        // Its 90 minutes, in the runtime format.
        assertTrue(LiveTestSupport.texts(fragment.view).any { it.contains("1h 30m") })
        assertTrue(actions(details).containsAll(listOf("play", "trailer", "favorite", "share")))
    }

    @Test
    fun seriesDetailsListTheEpisodesOfTheChosenSeason() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, fragment) = DetailsTestSupport.openDetails(main, SERIES, "series")
        val episodes = fragment.view!!.findViewById<RecyclerView>(R.id.episodes_rv)
        assertTrue(LiveTestSupport.waitUntil { (episodes.adapter?.itemCount ?: 0) == 3 })
        assertEquals("The Storm", details.episodesToPlay?.first()?.name)

        // The season picker: the second season loads its own episodes.
        val season2 = details.assetResponse!!.seasonPlaylist!!.first { it.id == SEASON_2 }
        details.onLoadSeasonItemClicked(season2, 1, 2)
        assertTrue(LiveTestSupport.waitUntil { details.episodesToPlay?.firstOrNull()?.name == "New Arrivals" })
        assertEquals(2, details.episodesToPlay?.size)
    }

    @Test
    fun aPosterUnderMoreLikeThisOpensItsDetails() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val related = details.findViewById<GridCarousel>(R.id.related_grid_carousel_widget)
        assertTrue(LiveTestSupport.waitUntil { related.items.isNotEmpty() })
        // The user taps a poster after the app's half-second guard against double taps.
        LiveTestSupport.waitUntil(600) { false }
        DetailsTestSupport.layOut(related.recyclerView!!)
        related.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(related.items[0].id, LiveTestSupport.nextStartedIntent()?.getIntExtra("ARG_ASSET_ID", -1))
    }

    /** The glyph the favourite icon button shows for its state. */
    private fun favouriteIcon(details: DetailsActivity): String {
        val fabs = details.findViewById<RecyclerView>(R.id.fabs_recycler_view)
        DetailsTestSupport.layOut(fabs)
        val position = (fabs.adapter as FabButtonsAdapter).playlistContent.indexOfFirst { it.action == "favorite" }
        return fabs.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.icon_tv).text.toString()
    }

    @Test
    fun favouriteIsAddedAndRemoved() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        assertFalse(details.isFavourite)
        // The button shows its state once the details' answers are in.
        assertTrue(LiveTestSupport.waitUntil { "favorite" in actions(details) && favouriteIcon(details) == details.getString(R.string.fa_heart_o) })
        click(details, "favorite")
        // The button shows the state: a full heart when on, an empty one when off.
        assertTrue(LiveTestSupport.waitUntil { details.isFavourite && favouriteIcon(details) == details.getString(R.string.fa_heart) })
        click(details, "favorite")
        assertTrue(LiveTestSupport.waitUntil { !details.isFavourite && favouriteIcon(details) == details.getString(R.string.fa_heart_o) })
    }

    @Test
    fun favouriteIsConfirmedInTheAppsLanguage() {
        val main = DetailsTestSupport.startSignedIn()
        // Spanish, as Settings > Language leaves it.
        BasePresenter.getInstance().setAppLocalLanguage("es")
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        click(details, "favorite")
        assertTrue(LiveTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "Añadido a tus favoritos" })
    }

    @Test
    fun shareOpensTheChooserWithTheAssetLink() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        click(details, "share")
        val chooser = LiveTestSupport.nextStartedIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(details.assetResponse?.dataAsset?.socialUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    // Popups take their background from BitmapFactory.decodeResource of a colour, which returns no
    // bitmap on a device; Robolectric's legacy graphics throw there instead.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun ratingFromTheStarPopupIsSaved() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        click(details, "rate")
        val popup = latestPopup
        assertNotNull(popup)
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<SimpleRatingBar>(R.id.rating_bar).rating = 3f
        popup.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        // The presenter saves the rating and the details show it as the user's.
        assertTrue(LiveTestSupport.waitUntil { details.assetResponse?.dataAsset?.rating != 4 })
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun moreInfoOpensThePopupWithTheCast() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        click(details, "more_info")
        val popup = latestPopup
        assertTrue(popup.isShowing)
        // The popup's data binding fills its texts on the next frame.
        assertTrue(LiveTestSupport.waitUntil { LiveTestSupport.texts(popup.contentView).any { it.contains("Tom Hale") } })
    }

    @Test
    fun castOfTheAssetSurvivesTheParcelScreensPassItIn() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        val parcel = Parcel.obtain()
        Parcels.wrap(details.assetResponse!!.dataAsset!!.cast).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Parcels.unwrap<Cast>(`Cast$$Parcelable`.CREATOR.createFromParcel(parcel))
        assertEquals(listOf("Mara Lind"), read.directors?.map { it.name })
        assertEquals(listOf("Tom Hale", "Ines Ruiz"), read.actors?.map { it.name })
    }

    @Test
    fun paidMovieOffersSubscribeNotPlayAndBillingEndsUnpaid() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, PAID_MOVIE, "movies")
        // Ben's plan has expired: the entitlement check hides play and offers the subscription.
        assertTrue(LiveTestSupport.waitUntil { "subscribe" in actions(details) })
        assertFalse("play" in actions(details))
        click(details, "subscribe")
        assertEquals(SelectSubscriptionPlansActivity::class.java.name,
            LiveTestSupport.nextStartedIntent()?.component?.className)

        // The rent product, as the buy/rent popup hands it on: no store runs here, so nothing is
        // bought and the movie stays locked.
        val rent = details.assetResponse!!.dataAsset!!.storeProductIds!!.first { it.productType == "rent" }
        details.onSubscribeBuyRentItemClicked(rent, null)
        assertEquals(null, LiveTestSupport.nextStartedIntent(3000))
        assertFalse("play" in actions(details))
    }
}
