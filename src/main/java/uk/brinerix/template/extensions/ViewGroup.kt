/*
 * Inflates a layout using this group as its parent, without attaching it unless asked.
 */
package uk.brinerix.template.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes resourceId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resourceId, this, attachToRoot)
}
