/*
 * Hosts the live TV screen: it locks sensor landscape, inflates a data-bound layout, makes its
 * toolbar the action bar with an up button, and blanks the title on resume.
 */
package uk.brinerix.template.mvp.livetv

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityLiveTvBinding
import uk.brinerix.template.utils.LocalConfigUtils

class LiveTvActivity : AppCompatActivity() {

	private lateinit var binding: ActivityLiveTvBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// live view is always shown in landscape
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
		// The binding must exist before setSupportActionBar, which reads binding.toolbar.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_live_tv)
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// With this config flag set, the up arrow becomes a close icon; otherwise the default
		// indicator stays.
		if (LocalConfigUtils.useXAsBack()) {
			supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
		}
	}

	override fun onResume() {
		super.onResume()
		// Reset on every resume, not once, so any title set meanwhile is cleared.
		title = ""
	}

	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
	}

	companion object {
		val TAG: String = LiveTvActivity::class.java.simpleName
	}
}
