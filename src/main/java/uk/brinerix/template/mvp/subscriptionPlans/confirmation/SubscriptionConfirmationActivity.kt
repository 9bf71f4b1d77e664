/*
 * Hosts the subscription purchase review screen. A caller starts it for a result with a selected
 * subscription, which is Parceler-wrapped into the intent under "SUBSCRIPTION_DATA_ARG". onCreate
 * unwraps that extra and hands it to a SubscriptionConfirmationFragment that it adds to the
 * content container. The activity itself only sets orientation, toolbar and title.
 */
package uk.brinerix.template.mvp.subscriptionPlans.confirmation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityHollowWithFragmentBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.GenericSubscription
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter

class SubscriptionConfirmationActivity : BaseActivity() {

    private lateinit var binding: ActivityHollowWithFragmentBinding

    companion object {
        @JvmStatic
        fun startActivityForResult(activity: FragmentActivity, selectedSubscription: GenericSubscription, requestCode: Int) {
            val intent = Intent(activity, SubscriptionConfirmationActivity::class.java)
            intent.putExtra("SUBSCRIPTION_DATA_ARG", Parcels.wrap(selectedSubscription))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and phones to portrait, each allowed to turn either way
        // up by the sensor.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = ActivityHollowWithFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_subscription_page_title), false)
        title = BasePresenter.getInstance().loadString(getString(R.string.subscription_purchase_review_screen_title))

        // Reads back the Parceler-wrapped extra that startActivityForResult put under the same
        // key.
        val subscriptionData = Parcels.unwrap<AvailableSubscriptionsResponse.SubscriptionData>(intent.getParcelableExtra("SUBSCRIPTION_DATA_ARG"))
        val subscriptionFragment = SubscriptionConfirmationFragment.newInstance(subscriptionData)

        val manager: FragmentManager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // The fragment's own tag is reused as the transaction tag, and the transaction is
        // committed right after the add.
        subscriptionFragment.let {
            transaction.add(R.id.content_container, it, it.tag)
            transaction.commit()
        }
    }
}
