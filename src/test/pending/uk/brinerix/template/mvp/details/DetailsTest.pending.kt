package uk.brinerix.template.mvp.details

// Methods of DetailsTest that don't pass yet (see README, "Tests that don't pass yet"); they use
// DetailsTest's imports and SelectSubscriptionPlansActivity (mvp.register).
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
