/*
 * Adds open and close notifications to a spinner and swaps an arrow icon inside the selected
 * item's view to match. A click marks the dropdown as opened, and the next regained window focus
 * while it is open is treated as the close. The arrow is found in whichever item view was last
 * selected, so until a selection arrives there is no icon to update. Icon changes are posted to
 * the main looper and run 100 ms later.
 */
package uk.brinerix.template.mvp.details.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import uk.brinerix.template.R

class CustomSpinner : AppCompatSpinner {

    interface ItemSelectedListener {
        fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        )
    }

    interface SelectionListener {
        fun onOpened()
        fun onClosed()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isOpened = false

    var selectionListener: SelectionListener? = null

    /**
     * isOpened is set even without a listener, but the icon only changes when selectionListener is
     * set, because onOpened is called inside that check.
     */
    override fun performClick(): Boolean {

        if (selectionListener != null) {
            onOpened()
            selectionListener!!.onOpened()
        }

        isOpened = true
        return super.performClick()
    }

    private var headerImageView: ImageView? = null

    private var onItemSelectedListener: ItemSelectedListener? = null

    /**
     * Each call installs a fresh wrapper on the base spinner, even when null is passed. A null
     * listener still lets the arrow view be tracked.
     */
    fun setItemSelectedListener(onItemSelectedListener: ItemSelectedListener?) {
        this.onItemSelectedListener = onItemSelectedListener
        setSelectionListener()
    }

    private fun setSelectionListener() {
        super.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // The reference is replaced on every selection, so it follows the newest selected
                // item view. It becomes null if that layout has no view with this id.
                headerImageView = view.findViewById(R.id.arrow_image_view)
                onItemSelectedListener?.onItemSelected(parent, view, position, id)
            }

            override fun onNothingSelected(
                parent: AdapterView<*>?
            ) {
            }
        })
    }

    /**
     * Focus returning while isOpened is true counts as the dropdown closing. Clearing isOpened
     * afterwards stops later focus changes from reporting another close.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // Close call
        if (isOpened && hasWindowFocus) {
            if (selectionListener != null) {
                onClosed()
                selectionListener!!.onClosed()
            }
            isOpened = false
        }
    }

    private fun onOpened() {
        updateIcon(true)
    }

    private fun onClosed() {
        updateIcon(false)
    }

    private fun updateIcon(open: Boolean) {

        // Every call creates a new Handler. When open is true the arrow_close drawable is shown,
        // and when it is false arrow_open is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            headerImageView?.let {
                headerImageView?.setImageDrawable( if (open) {
                    ContextCompat.getDrawable(context, R.drawable.arrow_close)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.arrow_open)
                })
            }
        }, 100)

    }

}
