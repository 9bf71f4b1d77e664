/*
 * Shows one blocking progress Dialog built from DialogLoadingProgressBinding and hides it after a
 * delay. show builds a new dialog only when none is visible. hide records the request and, 500 ms
 * later on the main looper, dismisses the dialog only if no show came in between, so a quick hide
 * followed by show keeps the same dialog on screen. dismiss acts at once.
 */
package uk.brinerix.template.widgets.widgets.views

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.databinding.DialogLoadingProgressBinding

class LoadingProgressDialog @Inject constructor(
    val context: Context
) {
    private var popUp: BaseDialog? = null
    /**
     * Latest requested state; the delayed check in hide reads it to see whether show was called in
     * the meantime.
     */
    private var showDialog = false

    fun show(): BaseDialog? {
        showDialog = true
        if (popUp?.isShowing != true) {
            val progressDialog = BaseDialog(context)
            popUp = progressDialog
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            progressDialog.setContentView(
                DialogLoadingProgressBinding.inflate(layoutInflater)
                    .root
            )
            // Neither an outside touch nor back can close it; only hide or dismiss do.
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
        return popUp
    }

    val isShowing: Boolean
        get() = popUp?.isShowing == true

    fun hide() {
        showDialog = false
        Handler(Looper.getMainLooper()).postDelayed({
            if (!showDialog && popUp?.isShowing == true) {
                // Dismissed rather than hidden, so no window stays attached to the activity; the
                // next show sees isShowing false and builds a new dialog.
                popUp?.dismiss()
            }
        }, 500)
    }

    fun dismiss() {
        if (popUp?.isShowing == true) {
            popUp?.dismiss()
        }
    }

    class BaseDialog(context: Context) :
        Dialog(context, R.style.DialogLoadingProgressTheme) {
        init {
            window?.decorView?.rootView?.setBackgroundResource(R.color.color_no_1)
            // Returns the insets as consumed, so views below the decor do not receive the system
            // window insets.
            window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
        }
    }


}
