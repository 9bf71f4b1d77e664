// Tests of DownloadsTest that don't pass yet (see README); they go back into the class when they do.
// They use uk.brinerix.template.utils.SharedPreferencesUtils.

    @Test
    fun onlyWifiDownloadsAreRefusedWithoutWifi() {
        network(ConnectivityManager.TYPE_MOBILE)
        SharedPreferencesUtils.setWifiOnly(true)
        freeSpace(1L shl 30)
        val main = signedIn()
        // On a mobile network the download is refused: the movie is in error and no copy is kept.
        val refused = press(main)
        assertTrue(AppDriver.waitUntil { refused.assetResponse?.dataAsset?.isDownloadError == true })
        refused.videoFeaturesView?.countNumberOfDownloads { }
        AppDriver.waitUntil(2000) { false }
        assertEquals(0, refused.videoFeaturesView?.numberOfDownloads)
        refused.onBackPressed()

        // On Wi-Fi the movie downloads.
        network(ConnectivityManager.TYPE_WIFI)
        download(AppDriver.waitFor()).onBackPressed()
        val fragment = downloadsTab(AppDriver.waitFor())
        assertTrue(AppDriver.waitUntil(30000) { item(fragment).isDownloadFinished })
    }
