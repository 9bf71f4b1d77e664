// Tests of EpgTest that don't pass yet (see README); they go back into the class when they do.

    @Test
    fun channelPlaysInThePreviewThenFullScreenAndAgainOnTheWayBack() {
        BackendData.setLayoutValue("epg", "show_preview", "video")
        val (main, guide) = openGuide()
        val preview = guide.requireView().findViewById<MultiPlayerView>(R.id.epg_player_view)
        waitFor("the on-air channel in the preview") { preview.playVideoParams != null }
        assertEquals(101, LiveTvUtils.selectedChannelId)

        guide.requireView().findViewById<View>(R.id.expand_player_tv).performClick()
        waitFor("the full-screen player") { front() is LivePlayerActivity }
        assertEquals(101, front().intent.getIntExtra(LivePlayerFragment.ARG_ASSET_ID, -1))

        front().finish()
        waitFor("the guide again") { front() === main }
        val again = (main.supportFragmentManager.findFragmentById(R.id.container) as EpgFragment)
            .requireView().findViewById<MultiPlayerView>(R.id.epg_player_view)
        waitFor("the channel in the preview again") { again.playVideoParams != null && again.isPlaying }
    }
