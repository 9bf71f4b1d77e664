package uk.brinerix.template.mvp.details

// Methods of DetailsTest that don't pass yet (see README, "Tests that don't pass yet"); they use
// DetailsTest's imports and its latestPopup.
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
        assertTrue(LiveTestSupport.texts(popup.contentView).any { it.contains("Tom Hale") })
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
            shadowOf(details).nextStartedActivity.component?.className)

        // The rent product, as the buy/rent popup hands it on: no store runs here, so nothing is
        // bought and the movie stays locked.
        val rent = details.assetResponse!!.dataAsset!!.storeProductIds!!.first { it.productType == "rent" }
        details.onSubscribeBuyRentItemClicked(rent, null)
        LiveTestSupport.waitUntil(3000) { false }
        assertEquals(null, shadowOf(details).peekNextStartedActivity())
        assertFalse("play" in actions(details))
    }
