/*
 * Shows a screen asking the user to update the app. The logo, the background and the localized
 * title, message and button text all come from the shared BasePresenter instance. The button opens
 * the store listing through AppUtils.openPlayStore.
 */
package uk.brinerix.template.mvp.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityUpdateBinding
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.getOrientation
import uk.brinerix.template.mvp.base.setBackground
import uk.brinerix.template.mvp.base.setLogo
import uk.brinerix.template.utils.AppUtils

class UpdateActivity : AppCompatActivity() {
    
    lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenter = BasePresenter.getInstance()
        // Orientation comes from the presenter's getOrientation extension rather than from the
        // App.isTablet check the other activities use.
        requestedOrientation = presenter.getOrientation()
        // DataBindingUtil.setContentView both inflates the layout and returns the binding used in
        // the apply block below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update)
        binding.apply {
            presenter.setLogo(landingScreenLogoImageView)
            presenter.setBackground(backgroundLayout.backgroundIv)
            // Data binding variable ids for title, message and button text
            setVariable(243, presenter.loadString(getString(R.string.update_app_title)))
            setVariable(246, presenter.loadString(getString(R.string.update_app_message)))
            setVariable(94, presenter.loadString(getString(R.string.update_app_go_to_store)))
            goToStoreBt.setOnClickListener { AppUtils.openPlayStore(this@UpdateActivity) }
        }

    }

}
