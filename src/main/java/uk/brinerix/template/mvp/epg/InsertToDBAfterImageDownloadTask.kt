/*
 * Downloads the image for a programme reminder, then schedules an exact alarm that broadcasts the
 * caller's intent at startTime and saves the reminder through the presenter. execute sends one
 * value through RxJava, subscribed on the io scheduler and observed on the main thread, so
 * loadImage and the Picasso request start on the main thread. Both Picasso outcomes do the same
 * work: the launcher icon is used on failure, and the downloaded bitmap, scaled down, on success.
 * The companion set holds each Target strongly until its callback runs. The intent passed in is
 * changed in place when the "bitmap" extra is added.
 */
package uk.brinerix.template.mvp.epg

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import se.melravel.tvepg.app.EPGManager

import uk.brinerix.template.R
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.utils.ImageUtils

class InsertToDBAfterImageDownloadTask(private val context: Context?, private val intent: Intent) {

    companion object {
        /** Picasso holds a target only weakly; each stays here until its image has come or failed. */
        private val loadingTargets = mutableSetOf<Target>()

        /**
         * Scales the bitmap down to the notification large-icon size, keeping its aspect ratio.
         */
        fun scaleForIntent(bitmap: Bitmap?, res: Resources): Bitmap? {
            // A null or zero-sized bitmap is returned unchanged, which also avoids dividing by a
            // zero width or height below.
            if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) return bitmap
            val maxW = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
            val maxH = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
            // Worked example: for a 1024x512 bitmap with a 256x256 icon size, scale = min(1, 0.25,
            // 0.5) = 0.25, so the result is 256x128.
            val scale = minOf(1f, maxW.toFloat() / bitmap.width, maxH.toFloat() / bitmap.height)
            // Because the scale is capped at 1, an image that already fits is returned as is and
            // is never enlarged.
            if (scale >= 1f) return bitmap
            // maxOf(1, …) keeps each side at least one pixel, since createScaledBitmap rejects
            // zero sizes, for example for a very thin strip.
            return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()),
                maxOf(1, (bitmap.height * scale).toInt()), true)
        }
    }

    /**
     * The singleton is fetched on first use, which happens inside a Picasso callback.
     */
    private val presenter by lazy { BasePresenter.getInstance() }

    /**
     * The getter runs on every access, and if context is null it returns null, so no alarm is set.
     */
    private val alarmMgr: AlarmManager?
        get() = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

    /**
     * Download the image in the background before inserting the notification to the DB
     */
    fun execute(imageUrl: String, reminderId: Long, id: Int, channelId: Int, title: String, description: String, startTime: Long) {
        val imgObserver = getImageObserver(imageUrl, reminderId, id, channelId, title, description, startTime)
        // The emitted string only triggers onNext and is never read.
        Observable.just("loadImage")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(imgObserver)
    }

    /**
     * Observer responsible for loading the image to cache memory
     */
    private fun getImageObserver(imageUrl: String, reminderId: Long, id: Int, channelId: Int,
        title: String, description: String, startTime: Long): Observer<String> {

        return object : Observer<String> {
            override fun onNext(t: String?) {
                loadImage(imageUrl, reminderId, id, channelId, title, description, startTime)
            }
            override fun onCompleted() {}
            /**
             * On an error the stack trace is printed, and no alarm or reminder is created.
             */
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Load image from url to memory cache for the push notification
     */
    private fun loadImage(imageUrl: String, reminderId: Long, id: Int, channelId: Int,
        title: String, description: String, startTime: Long) {
        val imageProperties = ImageUtils.ImageResizeProperties(imageUrl,
            ImageUtils.ImageResizeProperties.screenSizeImageResizeProperties)

        // The target is added to loadingTargets inside also(), before into() runs. On a
        // memory-cache hit Picasso can call back synchronously, and adding after that removal
        // would leave the target in the set.
        Picasso.get()
            .load(imageProperties.getResizeUrl())
            .into(object : Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                    loadingTargets.remove(this)
                    // The fallback icon is decoded at full size and is not passed through
                    // scaleForIntent.
                    val bitmap = BitmapFactory.decodeResource(EPGManager.AppContext.resources, R.mipmap.ic_launcher)
                    intent.apply {
                        putExtra("bitmap", bitmap)
                    }
                    // The request code is reminderId.toInt(). With FLAG_UPDATE_CURRENT, scheduling
                    // the same reminder again updates the extras of the matching PendingIntent
                    // rather than adding a second one.
                    val broadcast = PendingIntent.getBroadcast(context, reminderId.toInt(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    // The alarm fires at the wall-clock startTime and can wake the device while it
                    // is idle in Doze.
                    alarmMgr?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, broadcast)
                    presenter.addReminder(ReminderNotification(reminderId, id, channelId, title, description,
                        bitmap, startTime, true))
                }
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                    loadingTargets.remove(this)
                    intent.apply {
                        putExtra("bitmap", scaleForIntent(bitmap, EPGManager.AppContext.resources))
                    }
                    val broadcast = PendingIntent.getBroadcast(context, reminderId.toInt(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    alarmMgr?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, broadcast)
                    presenter.addReminder(ReminderNotification(reminderId, id, channelId, title, description,
                        bitmap, startTime, true))
                }
            }.also { loadingTargets.add(it) })
    }

}
