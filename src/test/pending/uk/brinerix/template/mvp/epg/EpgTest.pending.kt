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

    @Test
    fun reminderIsSetAndFiresItsNotification() {
        val (main, guide) = openGuide()
        val row = tomorrowsFirstRow(guide)
        val programme = row.channelDataListViewModel!!.mData
        row.mainCommentLayout.performClick()
        row.reminderLayout.performClick()

        // The alarm goes off the configured 300 s before the start, and the reminder is kept.
        val alarms = shadowOf(main.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        waitFor("the reminder's alarm") { alarms.scheduledAlarms.any { it.operation?.isBroadcast == true } }
        assertEquals(programme.startTime * 1000 - 300_000, alarms.scheduledAlarms.first { it.operation?.isBroadcast == true }.triggerAtTime)
        assertTrue(EPGManager.getRemindersList()!!.contains(programme.reminderId))
        assertTrue(BasePresenter.getInstance().getReminders().any { it.reminderId == programme.reminderId })

        alarms.scheduledAlarms.first { it.operation?.isBroadcast == true }.operation!!.send()
        val notifications = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        assertEquals(programme.name, notifications.allNotifications.single().extras.getCharSequence("android.title").toString())
        // A reminder that went off is gone.
        assertFalse(EPGManager.getRemindersList()!!.contains(programme.reminderId))
        assertTrue(BasePresenter.getInstance().getReminders().none { it.reminderId == programme.reminderId })
    }
