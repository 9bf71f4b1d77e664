/*
 * Data-binding adapter that shows a user count in a TextView, grouped in the default locale's
 * integer format.
 */
package uk.brinerix.template.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.NumberFormat

@BindingAdapter("usersThatHaveRated")
fun usersThatHaveRated(textView: TextView?, users: Int?) {
    if (users != null && textView != null) {
        textView.text = NumberFormat.getIntegerInstance().format(users)
    }
}
