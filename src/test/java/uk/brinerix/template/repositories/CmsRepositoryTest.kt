/*
 * Runs the content calls of CmsRepositoryImpl against a backend that BackendRule starts for each
 * test, and checks the decoded models. Each Rx result is read with blockingGet, or with
 * test().await() where an error is expected, because blockingGet would throw it instead of
 * returning it. Some tests chain calls: the menu id from the first answer picks the options, one
 * option picks its screen, and that screen's pagination link fetches the next page.
 */
package uk.brinerix.template.repositories

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import uk.brinerix.template.api.utils.ApiUtils

/**
 * The content jobs of CmsRepositoryImpl against the backend stand-in.
 */
@RunWith(DeviceRunner::class)
class CmsRepositoryTest {
    /**
     * before() starts a server on port 0, which means any free port, and points the API base URL
     * at it; after() stops it, so no test sees another test's server.
     */
    @get:Rule
    val server = BackendRule()

    private val cms = CmsRepositoryImpl()

    @Test
    fun settingsLanguagesAndStringsOfTheChosenLanguage() {
        val settings = cms.fetchAppSettings("en", "android", "phone", 36).blockingGet()
        assertEquals("en", settings.data?.defaultLanguage)
        assertEquals(listOf("en", "es"), cms.fetchAppLanguages("android").blockingGet().languages.map { it.code })
        // The strings are asked for in "es", so the value of the search title key comes back in
        // Spanish.
        val strings = cms.fetchAppStrings("es", "android").blockingGet().getStrings()
        assertEquals("Buscar", strings.first { it.id == "search_key_title" }.value)
    }

    @Test
    fun menuOptionScreenAndItsNextPage() {
        // The id of the first menu in the answer feeds each request below, so none of them
        // hard-codes a menu id.
        val menuId = cms.fetchAppMenus("en", "android", "phone").blockingGet().data!!.first().id
        val options = cms.fetchMenuOptions("en", "android", "phone", menuId).blockingGet().data!!.options!!
        val home = options.first { it.name == "Home" }
        val screen = cms.fetchMenuOption("en", null, "android", "phone", menuId, home.id).blockingGet().data.screen
        // The second block of the home screen holds the movies row, and its first widget carries
        // the playlist.
        val movies = screen.blocks[1].content[0].playlist
        assertEquals(listOf("Ocean Deep", "Mountain Run", "City Lights"), movies.contents!!.map { it.name })
        // The first page holds three of the four movies. Its pagination next link fetches the
        // rest, and a null next link on that page marks it as the last.
        val next = cms.fetchPlaylistPage("en", "android", "phone", movies.pagination?.url?.next).blockingGet()
        assertEquals(listOf("Desert Song"), next.contents.map { it.name })
        assertEquals(null, next.pagination?.url?.next)
    }

    @Test
    fun geoBlockedMenuIsNotFound() {
        // Menu 2 is geo-blocked, so the call fails; the single error is collected rather than
        // thrown.
        val error = cms.fetchMenuOptions("en", "android", "phone", 2).test().await().errors().single()
        assertTrue(ApiUtils.isError404(error))
        assertEquals("This content is not available in your region", ApiUtils.getErrorFromThrowable(error).description)
    }

    @Test
    fun seriesDetailsWithTheEpisodesOfTheChosenSeason() {
        // The series comes with every season in seasonPlaylist, but only the chosen season's
        // episodes in episodePlaylist.
        val asset = cms.fetchAssetDetails("en", "android", "phone", "201", "212", null, null).blockingGet()
        assertEquals("Harbour Tales", asset.dataAsset?.name)
        assertEquals(listOf("Season 1", "Season 2"), asset.seasonPlaylist?.map { it.name })
        assertEquals(listOf("New Arrivals", "Low Tide"), asset.episodePlaylist?.map { it.name })
    }

    @Test
    fun searchFindsTheAssetsThatMatchTheQuery() {
        val blocks = cms.search("en", "android", "phone", "movies,series", "ocean").blockingGet().screen.blocks
        // Each result is nested as block, then widget, then playlist contents, so the names are
        // flattened through all three levels.
        assertEquals(listOf("Ocean Deep"), blocks.flatMap { b -> b.content.flatMap { w -> w.playlist.contents!!.map { it.name } } })
        val byActor = cms.advancedSearch("en", "android", "phone", "mia", "movies,series", "actor").blockingGet().screen.blocks
        assertEquals(listOf("Harbour Tales"), byActor.flatMap { b -> b.content.flatMap { w -> w.playlist.contents!!.map { it.name } } })
    }

    @Test
    fun guideHasTheDayOfEachChannelAndOnNowTheCurrentAndNextProgramme() {
        // Programme start and end times are compared in epoch seconds, so the clock is divided
        // down from milliseconds.
        val now = System.currentTimeMillis() / 1000
        val guide = cms.fetchEpg("en", "android", "phone", now, null, "1", "100").blockingGet().data!!.channelsBlock!!.playlist.contents!!
        val onNow = cms.fetchOnNow("en", "android", "phone", now, null, "1", "100").blockingGet().data!!.channelsBlock!!.playlist.contents!!
        assertEquals(guide.map { it.name }, onNow.map { it.name })
        // A channel's scheduling getter keeps today's programmes; the next one may start tomorrow.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertTrue(onNow.all { c ->
            val both = (c.scheduling + c.getSchedulingByDay(tomorrow)).distinctBy { it.id }
            both.size == 2 && both[0].startTime <= now && now < both[0].endTime && both[1].startTime == both[0].endTime
        })
    }

    @Test
    fun liveEventStatusFollowsItsStartTime() {
        // Event 401 is already available, while 402 is still waiting to start.
        assertEquals("available", cms.getLiveEventStatus("en", "android", "401").blockingGet().data.eventStatus)
        assertEquals("waiting", cms.getLiveEventStatus("en", "android", "402").blockingGet().data.eventStatus)
    }
}
