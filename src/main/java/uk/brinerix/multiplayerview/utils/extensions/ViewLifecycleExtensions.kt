package uk.brinerix.multiplayerview.utils.extensions

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Calls [callback] once, as soon as the activity's content view holds a child (its layout is set).
 */
fun Activity.observeContentLayoutUntilHasChildren(callback: () -> Unit) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val content = findViewById<ViewGroup>(android.R.id.content) ?: return
            if (content.childCount > 0) {
                window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        }
    })
}

/**
 * Calls [callback] once, as soon as the fragment has a view.
 */
fun Fragment.observeContentLayoutUntilFragmentViewAvailable(callback: () -> Unit) {
    viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
        override fun onChanged(owner: LifecycleOwner?) {
            if (owner != null && view != null) {
                viewLifecycleOwnerLiveData.removeObserver(this)
                callback()
            }
        }
    })
}
