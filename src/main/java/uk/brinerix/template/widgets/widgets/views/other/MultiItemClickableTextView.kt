/*
 * Renders a leading indicator followed by a divider-separated list of child labels, with each
 * child wrapped in its own clickable span that reports its label and index to a registered
 * listener. The public overload forwards to the private builder with bold turned off. The builder
 * assembles the spanned text, applies the two colours and installs the movement method that lets
 * the spans respond to touch.
 */
package uk.brinerix.template.widgets.widgets.views.other

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class MultiItemClickableTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    interface OnChildClickedListener { // Declare the interface
        fun onChildClicked(view: View, childTitle: String, childPosition: Int)
    }

    private fun setFormattedText(indicator: String?,
                                 children: List<String>,
                                 childDivider: String?,
                                 indicatorChildrenDivider: String,
                                 underlined: Boolean,
                                 useBoldIndicator: Boolean,
                                 indicatorColor: Int, childrenColor: Int
    ) {
        // The indicator segment ends with its divider and a space, so indicator "Tags", divider
        // ":", child divider ", " and children a and b give "Tags: a, b". A null indicator is
        // written as the text null.
        var text: CharSequence = "${indicator}$indicatorChildrenDivider "

        if(useBoldIndicator) { // make the indicator bold
            val bss = StyleSpan(Typeface.BOLD)
            val span = SpannableString(text) // create the span
            // The bold span covers the whole indicator segment, including the trailing space.
            span.setSpan(bss, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = TextUtils.concat("", span)
        }


        children.forEachIndexed { index, name ->
            val span = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // The elvis branch runs only when no listener is set, and then it just logs a
                    // warning.
                    onChildClickedListener?.onChildClicked(this@MultiItemClickableTextView, name, index)
                    ?: Log.w(this@MultiItemClickableTextView::class.java.name, "No click listener set")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies the link colour, and the underline flag then
                    // overrides its default.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underlined
                }
            }
            val childSpan = SpannableString(name) // create the span
            childSpan.setSpan(span, 0, childSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The first child follows the indicator directly, and each later child is preceded by
            // the child divider.
            text = if(index == 0) {
                TextUtils.concat(text, childSpan)
            } else {
                TextUtils.concat(text, childDivider, childSpan)
            }
        }

        // Child spans draw in the link colour. The indicator and dividers carry no clickable span,
        // so they use the normal text colour.
        setLinkTextColor(childrenColor)
        setTextColor(indicatorColor)

        setText(text)
        movementMethod = LinkMovementMethod.getInstance() // make the spans clickable
    }

    fun setFormattedText(indicator: String?,
                                 children: List<String>,
                                 childDivider: String?,
                                 indicatorChildrenDivider: String,
                                 underlined: Boolean,
                                 indicatorColor: Int, childrenColor: Int) = setFormattedText(indicator,
            children,
            childDivider,
            indicatorChildrenDivider,
            underlined,
            false,
        indicatorColor, childrenColor)

    /**
     * Read at click time, so a listener set after the text was built still receives clicks.
     */
    var onChildClickedListener: OnChildClickedListener? = null
}
