/*
 * Vertical LinearLayout that builds two TextViews in code: an icon glyph drawn from an asset font,
 * above a centred label, both styled from the IconWithTextButton attributes. All three
 * constructors funnel into initialize. It reads the attributes once into fields, then generates
 * and adds the icon view first and the label second, which fixes their order on screen. After
 * that, the public setters change the text and the label description on the live views, while
 * fonts, colours and sizes stay as set at inflation.
 */
package uk.brinerix.template.widgets.widgets.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Dimension
import io.github.inflationx.calligraphy3.TypefaceUtils
import uk.brinerix.template.R
import uk.brinerix.template.extensions.removeFontScale

class IconWithTextButton : LinearLayout {


    private var iconText: String? = null
    private var iconTextColor: ColorStateList? = null
    private var iconFontPath: String? = null
    /**
     * Pixel size read from attributes, or -1 when unset; in that case the TextView keeps its
     * default size.
     */
    @get:Dimension
    private var iconTextSize = 0
    private var labelText: String? = null
    private var labelTextColor: ColorStateList? = null
    private var labelFontPath: String? = null
    @get:Dimension
    private var labelTextSize = 0
    /**
     * Never read from attributes, so the label starts with a null description until
     * setLabelContentDescription is called.
     */
    private var labelContentDescription: String? = null
    private var iconTextView: TextView? = null
    private var labelTextView: TextView? = null

    /**
     * Primary constructor with default arguments; the two shorter constructors delegate here with
     * zeros for the missing style arguments.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes : Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize(context, attrs, defStyleAttr, defStyleRes)
    }

    constructor(context: Context, attrs: AttributeSet?) :this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr : Int, defStyleRes : Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.IconWithTextButton,
            defStyleAttr,
            defStyleRes
        )
        // A failure while reading is only printed, which leaves later fields at their initial
        // values; recycle runs either way, so the TypedArray is always returned.
        try {
            // Listing of icon view attributes
            iconText = array.getString(R.styleable.IconWithTextButton_iconText)
            iconTextColor = array.getColorStateList(R.styleable.IconWithTextButton_iconTextColor)
            iconFontPath = array.getString(R.styleable.IconWithTextButton_iconFontPath)
            iconTextSize =
                array.getDimensionPixelSize(R.styleable.IconWithTextButton_iconTextSize, -1)
            // Listing of label view attributes
            labelText = array.getString(R.styleable.IconWithTextButton_labelText)
            labelTextColor =
                array.getColorStateList(R.styleable.IconWithTextButton_labelTextColor)
            labelFontPath = array.getString(R.styleable.IconWithTextButton_labelFontPath)
            labelTextSize =
                array.getDimensionPixelSize(R.styleable.IconWithTextButton_labelTextSize, -1)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
        // Setup default layout params
        orientation = VERTICAL

        // Generate child views
        iconTextView = generateIconTextView(
            iconText,
            iconTextColor,
            iconFontPath,
            iconTextSize
        )
        labelTextView = generateLabelTextView(
            labelText,
            labelTextColor,
            labelFontPath,
            labelTextSize,
            labelContentDescription
        )
        // Attach child views
        this.addView(iconTextView)
        // Added after the icon, so in the vertical layout the label sits below it.
        this.addView(labelTextView)
    }

    private fun generateIconTextView(
        text: String?,
        selectableColor: ColorStateList?,
        fontPath: String?,
        @Dimension textSize: Int
    ): TextView {
        // Setup Icon View
        val iconView = TextView(context)
        // Only a non-null path loads a typeface from assets through Calligraphy's TypefaceUtils;
        // otherwise the default typeface stays.
        fontPath?.also {
            iconView.typeface = TypefaceUtils.load(context.assets, fontPath)
        }
        iconView.text = text
        iconView.setTextColor(selectableColor)
        // Applied in raw pixels because getDimensionPixelSize has already converted the value.
        if (textSize != -1) {
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        iconView.removeFontScale()
        // Wrap-content in both directions, so the icon is as large as its glyph plus margins.
        val iconViewLayoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The top margin is a fixed 6 dp; the bottom margin comes from
        // landing_screen_custom_icon_bottom_margin.
        iconViewLayoutParams.setMargins(
            0,
            convertDp2Px(context, 6),
            0,
            resources.getDimensionPixelOffset(R.dimen.landing_screen_custom_icon_bottom_margin)
        )
        iconView.layoutParams = iconViewLayoutParams


        return iconView
    }

    private fun generateLabelTextView(
        text: String?,
        selectableColor: ColorStateList?,
        fontPath: String?,
        @Dimension textSize: Int,
        contentDescription: String?
    ): TextView {
        val labelView = TextView(context)
        fontPath?.also {
            labelView.typeface = TypefaceUtils.load(context.assets, fontPath)
        }

        labelView.text = text
        labelView.contentDescription = contentDescription
        labelView.setTextColor(selectableColor)
        if (textSize != -1) {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        labelView.removeFontScale()

        // Setup label params
        val layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        labelView.layoutParams = layoutParams
        // At most two lines, with any overflow cut by an ellipsis at the end.
        labelView.setMaxLines(2)
        labelView.ellipsize = TextUtils.TruncateAt.END
        labelView.textAlignment = TEXT_ALIGNMENT_CENTER
        labelView.setIncludeFontPadding(false)
        // A multiplier of 0.7 with no extra spacing sets each line to 70% of its normal height;
        // with font padding off and zero padding, this keeps two lines compact.
        labelView.setLineSpacing(0f, 0.7f)
        labelView.setPadding(0, 0, 0, 0)

        return labelView
    }

    /**
     * Updates both the field and the live view; the field is not read again after initialize.
     */
    fun setIconText(iconText: String?) {
        this.iconText = iconText
        this.iconTextView?.text = iconText
    }

    fun setLabelText(labelText: String?) {
        this.labelText = labelText
        this.labelTextView?.text = labelText
    }

    /**
     * The only way the label gets a content description, since none comes from attributes.
     */
    fun setLabelContentDescription(labelContentDescription : String?){
        this.labelContentDescription = labelContentDescription
        this.labelTextView?.contentDescription = labelContentDescription
    }

    /**
     * Converts the value as density-independent pixels: at a density of 2, 6 gives 12 px. The
     * result is truncated by toInt.
     */
    private fun convertDp2Px(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
