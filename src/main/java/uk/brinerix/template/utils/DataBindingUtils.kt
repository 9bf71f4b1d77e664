/*
 * Binding adapters that let layouts set layout parameters, images, accessibility descriptions and
 * a lifecycle-refreshed token text through data binding, plus a helper that fills a details
 * screen's binding variables from code. Most adapters follow the same path: read the view's
 * current layout params, change one field only when they are a supported type, then assign them
 * back so the view requests a new layout. The token adapter is the only one holding state, keeping
 * its lifecycle observer in a view tag so it can be swapped on rebinding.
 */
package uk.brinerix.template.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.iarcuschin.simpleratingbar.SimpleRatingBar

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.extensions.hasTrailer
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener

object DataBindingUtils {
	@BindingAdapter("android:layout_centerVertical")
	@JvmStatic
	fun setCenterVertical(view: View, isCenterVertical: Boolean) {
		(view.layoutParams as? RelativeLayout.LayoutParams)?.let {
			// A rule value of 0 removes CENTER_VERTICAL, so false undoes an earlier true instead
			// of being ignored.
			it.addRule(RelativeLayout.CENTER_VERTICAL, if (isCenterVertical) RelativeLayout.TRUE else 0)
			// Reassigning the params is what makes the view request a layout; changing the rule
			// alone would not show until something else relayouts.
			view.layoutParams = it
		}
	}

	/**
	 * With requireAll false, an attribute left out of the layout arrives as 0f.
	 */
	@BindingAdapter("heightPercentageConstraint", "widthPercentageConstraint", requireAll = false)
	@JvmStatic
	fun setConstraintPercent(view: View?, heightPercentage: Float, widthPercentage: Float) {
		view?.apply {
			if (layoutParams is ConstraintLayout.LayoutParams) {
				(layoutParams as? ConstraintLayout.LayoutParams)?.let {
					// The greater-than-zero checks keep a left-out attribute (0f) from overwriting
					// a percentage already set in XML, so 0 can never be bound as a real value.
					if (heightPercentage > 0) {
						it.matchConstraintPercentHeight = heightPercentage
					}
					if (widthPercentage > 0) {
						it.matchConstraintPercentWidth = widthPercentage
					}
					view.layoutParams = it
				}
			}
		}
	}

	@BindingAdapter("layout_constraintGuide_percent")
	@JvmStatic
	fun setGuidelineLayoutPercentage(guideline: Guideline, percent: Float) {
		(guideline.layoutParams as? ConstraintLayout.LayoutParams)?.let {
			// The percent is stored as given and not clamped to 0..1.
			it.guidePercent = percent
			guideline.layoutParams = it
		}
	}

	@BindingAdapter("app:srcCompat")
	@JvmStatic
	fun srcCompat(imageView: ImageView, drawable: Drawable?) {
		imageView.setImageDrawable(drawable)
	}

	@BindingAdapter("bind:setShowPasswordContentDescription")
	@JvmStatic
	fun setShowPasswordContentDescription(textInputEditText: TextInputEditText, contentDescription: String?) {
		// The lookup is deferred to a later main-thread message, so it runs after the current
		// binding pass; if no view with that id is found in the parent, nothing changes.
		Handler(Looper.getMainLooper()).post {
			(textInputEditText.parent as? ViewGroup)?.findViewById<View?>(R.id.text_input_end_icon)?.contentDescription = contentDescription
		}
	}

	@BindingAdapter("bind:setProgressIndicatorContentDescription")
	@JvmStatic
	fun setProgressIndicatorContentDescription(seekBar: SeekBar, contentDescription: String?) {
		Handler(Looper.getMainLooper()).post {
			seekBar.thumb
		}
	}

	@BindingAdapter("app:setAuthToken")
	@JvmStatic
	fun setAuthToken(textView: TextView, authTokenSupplier: ListUtils.Supplier<String>?) {
		// A null supplier leaves the text untouched and registers no observer.
		authTokenSupplier ?: return
		val context = textView.context
		// Null or empty tokens are skipped, so the last non-empty token stays shown.
		val tokenApplier = ListUtils.Applier<ListUtils.Supplier<*>> {
			(it.get() as String?)?.let { token ->
				if (token.isNotEmpty()) {
					textView.text = token
				}
			}
		}
		// When the activity's lookup by this id finds a different TextView, that other view is
		// hidden.
		if (context is Activity) {
			context.findViewById<TextView?>(textView.id)?.let { fromActivity ->
				if (fromActivity != textView) {
					fromActivity.visibility = View.GONE
				}
			}
		}
		// Only a lifecycle-owning context gets the re-read on resume; for any other context the
		// token is read once, below.
		if (context is LifecycleOwner) {
			val lifecycleOwner = context as? LifecycleOwner
			// The tag holds the view's observer, so binding it again replaces that observer
			// instead of registering a second one.
			(textView.getTag(R.id.lifecycle_observer) as? LifecycleObserver)?.let {
				lifecycleOwner?.lifecycle?.removeObserver(it)
				textView.setTag(R.id.lifecycle_observer, null)
			}
			if (textView.getTag(R.id.lifecycle_observer) == null) {
				textView.setTag(R.id.lifecycle_observer, object : LifecycleObserver {
					@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
					fun onResume() {
						tokenApplier.apply(authTokenSupplier)
					}
				})
				(textView.getTag(R.id.lifecycle_observer) as? LifecycleObserver)?.let {
					lifecycleOwner?.lifecycle?.addObserver(it)
				}
			}
		}
		// Applied right away as well, so the text is filled even before the next resume.
		tokenApplier.apply(authTokenSupplier)
	}

	@BindingAdapter("bind:layout_marginTop")
	@JvmStatic
	fun setLayoutMarginTop(view: View, dimen: Float?) {
		// A null dimension leaves every adapter in this group without effect.
		dimen ?: return
		val layoutParams = view.layoutParams
		// roundToInt rounds to the nearest pixel, so 12.5f becomes 13; params of any other type
		// stay as they were but are still reassigned.
		val marginTop = dimen.roundToInt()
		when (layoutParams) {
			is RecyclerView.LayoutParams -> layoutParams.topMargin = marginTop
			is ConstraintLayout.LayoutParams -> layoutParams.topMargin = marginTop
			is LinearLayout.LayoutParams -> layoutParams.topMargin = marginTop
			is RelativeLayout.LayoutParams -> layoutParams.topMargin = marginTop
		}
		view.layoutParams = layoutParams
	}

	@BindingAdapter("bind:layout_marginBottom")
	@JvmStatic
	fun setLayoutMarginBottom(view: View, dimen: Float?) {
		dimen ?: return
		val layoutParams = view.layoutParams
		val marginBottom = dimen.roundToInt()
		when (layoutParams) {
			is RecyclerView.LayoutParams -> layoutParams.bottomMargin = marginBottom
			is ConstraintLayout.LayoutParams -> layoutParams.bottomMargin = marginBottom
			is LinearLayout.LayoutParams -> layoutParams.bottomMargin = marginBottom
			is RelativeLayout.LayoutParams -> layoutParams.bottomMargin = marginBottom
		}
		view.layoutParams = layoutParams
	}

	@BindingAdapter("bind:layout_marginStart")
	@JvmStatic
	fun setLayoutMarginStart(view: View, dimen: Float?) {
		dimen ?: return
		val layoutParams = view.layoutParams
		val marginStart = dimen.roundToInt()
		when (layoutParams) {
			is RecyclerView.LayoutParams -> layoutParams.marginStart = marginStart
			is ConstraintLayout.LayoutParams -> layoutParams.marginStart = marginStart
			is LinearLayout.LayoutParams -> layoutParams.marginStart = marginStart
			is RelativeLayout.LayoutParams -> layoutParams.marginStart = marginStart
		}
		view.layoutParams = layoutParams
	}

	@BindingAdapter("bind:layout_marginEnd")
	@JvmStatic
	fun setLayoutMarginEnd(view: View, dimen: Float?) {
		dimen ?: return
		val layoutParams = view.layoutParams
		val marginEnd = dimen.roundToInt()
		when (layoutParams) {
			is RecyclerView.LayoutParams -> layoutParams.marginEnd = marginEnd
			is ConstraintLayout.LayoutParams -> layoutParams.marginEnd = marginEnd
			is LinearLayout.LayoutParams -> layoutParams.marginEnd = marginEnd
			is RelativeLayout.LayoutParams -> layoutParams.marginEnd = marginEnd
		}
		view.layoutParams = layoutParams
	}

	@BindingAdapter("bind:layout_width")
	@JvmStatic
	fun setLayoutWidth(view: View, dimen: Float?) {
		dimen ?: return
		val layoutParams = view.layoutParams
		// Negative values pass through, so -1f rounds to -1, the MATCH_PARENT constant, and -2f to
		// WRAP_CONTENT.
		val width = dimen.roundToInt()
		when (layoutParams) {
			is RecyclerView.LayoutParams -> layoutParams.width = width
			is ConstraintLayout.LayoutParams -> layoutParams.width = width
			is LinearLayout.LayoutParams -> layoutParams.width = width
			is RelativeLayout.LayoutParams -> layoutParams.width = width
		}
		view.layoutParams = layoutParams
	}

	@BindingAdapter("bind:layout_height")
	@JvmStatic
	fun setLayoutHeight(view: View, dimen: Float?) {
		dimen ?: return
		val layoutParams = view.layoutParams
		val height = dimen.roundToInt()
		when (layoutParams) {
			is RecyclerView.LayoutParams -> layoutParams.height = height
			is ConstraintLayout.LayoutParams -> layoutParams.height = height
			is LinearLayout.LayoutParams -> layoutParams.height = height
			is RelativeLayout.LayoutParams -> layoutParams.height = height
		}
		view.layoutParams = layoutParams
	}
	
	/**
	 * Called from code, not from layouts; T only types the fragment argument.
	 */
	fun <T : ViewDataBinding> setCommonAssetDetailsBindingVariables(
		binding: ViewDataBinding?,
		assetResponse: AssetResponse?,
		detailsBaseFragment: DetailsBaseFragment<T>?,
		accountAssetInfoResponse: AccountAssetInfoResponse?,
		conditionalButtonsListener: ConditionalButtonClickListener?,
		clickListener: View.OnClickListener?,
		touchListener: View.OnTouchListener?,
		loadMoreListener: OnLoadMoreListener?,
		relatedClickListener: OnItemClickedListener?,
		episodesListener: EpisodesAdapter.OnEpisodeItemClickListener?,
		seasonsListener: SeasonsAdapter.OnSeasonItemClickListener?,
		detailsPresenter: DetailsPresenter?,
		seriesId: String?,
		seasonId: String?,
		showAllEpisodes: String?,
		videoFeaturesView: VideoFeaturesView?,
		accessibilityIDs: DetailsAccessibilityIDs?,
		isEntitled: Boolean?
	) {
		// setVariable reports whether the layout declares that variable, and the result is
		// ignored, so a layout lacking any of these ids skips it without error.
		binding?.setVariable(62, detailsBaseFragment)
		binding?.setVariable(4, accountAssetInfoResponse)
		binding?.setVariable(18, assetResponse)
		binding?.setVariable(52, assetResponse?.data?.asset)
		binding?.setVariable(192, assetResponse?.data?.screen)
		binding?.setVariable(125, assetResponse?.data?.screen?.layout)
		binding?.setVariable(48, conditionalButtonsListener)
		binding?.setVariable(163, detailsPresenter)
		binding?.setVariable(44, clickListener)
		binding?.setVariable(240, touchListener)
		binding?.setVariable(175, relatedClickListener)
		binding?.setVariable(176, loadMoreListener)
		binding?.setVariable(83, episodesListener)
		binding?.setVariable(194, seasonsListener)
		binding?.setVariable(187, "crop")
		// -1 is bound for a missing rating and for a missing count below, so layouts can tell
		// absent from zero.
		binding?.setVariable(170, assetResponse?.data?.asset?.rating ?: -1)
		// True only when the flag is explicitly true; any null along the chain gives false.
		binding?.setVariable(208, detailsPresenter?.appSettings?.featureFlags?.supportsShowNumberUsersRated == true)
		binding?.setVariable(254, assetResponse?.data?.asset?.numberUsersRated ?: -1)
		binding?.setVariable(105, isEntitled ?: false)
		binding?.setVariable(98, null)
		binding?.setVariable(197, seriesId)
		binding?.setVariable(107, true)
		binding?.setVariable(193, seasonId)
		binding?.setVariable(201, showAllEpisodes)
		binding?.setVariable(258, videoFeaturesView)
		binding?.setVariable(2, accessibilityIDs)
		
		// Star ratings
		val userRatingSetting = detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating
		binding?.root?.findViewById<SimpleRatingBar?>(R.id.rating_bar)?.apply {
			// Only a setting of exactly 1 shows the bar; null or any other value hides it.
			visibility = if (userRatingSetting == 1) View.VISIBLE else View.GONE
		}

		// Trailer button
		binding?.setVariable(97, assetResponse?.hasTrailer() ?: false)
	}
}
