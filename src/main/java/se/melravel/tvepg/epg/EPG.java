/*
 * Draws a day-long programme guide straight onto the canvas of a ViewGroup that has no child
 * views, and turns touches into scrolling and clicks. Time maps to x through dayStartMillis and a
 * scale of numHours across the width right of the channel column. Channel rows map to y as equal
 * shares of the height below the time bar, and drawing, clamping and hit testing all use these
 * same mappings. The view's scroll offset is the grid position, so the channel column and time bar
 * are drawn at that offset to stay fixed while programme cells move. New sizes, data and scale
 * settings each rescroll to the current time.
 */
package se.melravel.tvepg.epg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.joda.time.LocalDateTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.melravel.tvepg.R;
import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.domain.EPGTimeSlot;
import se.melravel.tvepg.model.EPGProvider;

/**
 * The EPG-B guide grid, drawn on a canvas: a column of channels on the left, a time bar on top,
 * one row of programmes per channel across the shown day, a line at the current time and a
 * button that brings the grid back to now. The view scrolls in both directions (its own scroll
 * position is the grid's), and reports taps on a channel, a programme or the button to its
 * EPGClickListener.
 */
public class EPG extends ViewGroup {
    private static final long HOUR_MILLIS = 60 * 60 * 1000L;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long HALF_HOUR_MILLIS = HOUR_MILLIS / 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect drawingRect = new Rect();
    private final RectF roundRect = new RectF();
    /**
     * Drives animated returns to now and flings; scrollAnimation reads its position on each frame.
     */
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Logos already loaded, keyed by their address; getChannelImage looks here first.
     */
    private final Map<String, Bitmap> channelImageCache = new HashMap<>();
    /**
     * Loads already started, keyed by address; a key stays after its load ends, so each address is
     * requested once until clearEPGImageCache empties both maps.
     */
    private final Map<String, Target> channelImageTargets = new HashMap<>();
    private Picasso picasso;

    private final int channelLayoutWidth;
    private final int channelLayoutMargin;
    private final int channelLayoutPadding;
    private final int eventLayoutPadding;
    private final int eventLayoutTextSize;
    private final int timeBarHeight;
    private final int timeBarTextSize;
    private final int timeBarLineWidth;
    private final int resetButtonSize;
    private final int resetButtonMargin;
    private final int backgroundColor;
    private final int channelLayoutBackground;
    private final int eventLayoutBackground;
    private final int eventLayoutBackgroundCurrent;
    private final int eventLayoutBackgroundSelected;
    private final int eventLayoutTextColor;
    private final int timeBarLineColor;

    private EPGData epgData = new EPGProvider();
    private EPGClickListener clickListener;
    /**
     * Chooses the time bar step: timeSlotHours when true, otherwise half an hour.
     */
    private boolean newEpg;
    /**
     * These defaults hold until setNumHoursWithTimeSlot is given positive values.
     */
    private float numHours = 3;
    private float timeSlotHours = 0.5f;
    private int numChannels = 5;
    /**
     * Epoch milliseconds of the shown day's local midnight; every x position is measured from it,
     * so midnight sits at x = channelLayoutWidth.
     */
    private long dayStartMillis;

    public EPG(Context context) {
        this(context, null);
    }

    public EPG(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; without this call the grid would never be drawn.
        setWillNotDraw(false);
        channelLayoutWidth = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_width);
        channelLayoutMargin = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_margin);
        channelLayoutPadding = getResources().getDimensionPixelSize(R.dimen.epg_channel_layout_padding);
        eventLayoutPadding = getResources().getDimensionPixelSize(R.dimen.epg_event_layout_padding);
        eventLayoutTextSize = getResources().getDimensionPixelSize(R.dimen.epg_event_layout_text_size);
        timeBarHeight = getResources().getDimensionPixelSize(R.dimen.epg_time_bar_height);
        timeBarTextSize = getResources().getDimensionPixelSize(R.dimen.epg_time_bar_text_size);
        timeBarLineWidth = getResources().getDimensionPixelSize(R.dimen.epg_time_bar_line_width);
        resetButtonSize = getResources().getDimensionPixelSize(R.dimen.epg_reset_button_size);
        resetButtonMargin = getResources().getDimensionPixelSize(R.dimen.epg_reset_button_margin);
        backgroundColor = getResources().getColor(R.color.epg_background);
        channelLayoutBackground = getResources().getColor(R.color.epg_channel_layout_background);
        eventLayoutBackground = getResources().getColor(R.color.epg_event_layout_background);
        eventLayoutBackgroundCurrent = getResources().getColor(R.color.epg_event_layout_background_current);
        eventLayoutBackgroundSelected = getResources().getColor(R.color.epg_event_layout_background_selected);
        eventLayoutTextColor = getResources().getColor(R.color.epg_event_layout_text);
        timeBarLineColor = getResources().getColor(R.color.epg_time_bar_line);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new OnGestureListener());
        // The grid starts on today's date.
        setCurrentDateTime(LocalDateTime.now());
    }

    public void setNewEpg(boolean newEpg) {
        this.newEpg = newEpg;
    }

    public void setEPGClickListener(EPGClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The day shown: the grid runs from its local midnight for 24 hours.
     */
    public void setCurrentDateTime(LocalDateTime dateTime) {
        // withMillisOfDay(0) drops the time of day and toDateTime resolves the result in the
        // default time zone, so any time on a date gives that date's local 00:00 in epoch
        // milliseconds.
        dayStartMillis = dateTime.withMillisOfDay(0).toDateTime().getMillis();
    }

    public void setEPGData(EPGData epgData) {
        this.epgData = epgData;
        // Rescrolls at once, without animation, and keeps the current vertical position.
        recalculateAndRedraw(false);
    }

    /**
     * Hours visible across the width, the length of a time-bar slot (hours; the new guide labels
     * the bar by these slots) and the channel rows visible down the height.
     */
    public void setNumHoursWithTimeSlot(float numHours, float timeSlotHours, int numChannels) {
        // A zero or negative argument leaves that setting as it was; the new scale then moves the
        // grid back to now.
        if (numHours > 0) this.numHours = numHours;
        if (timeSlotHours > 0) this.timeSlotHours = timeSlotHours;
        if (numChannels > 0) this.numChannels = numChannels;
        recalculateAndRedraw(false);
    }

    /**
     * Marks this programme as the selected one, and no other.
     */
    public void setSelectedProgram(EPGEvent selected) {
        // Compares by identity, so passing null, or an event that is not in the data, clears every
        // selection.
        for (List<EPGEvent> events : epgData.getEvents()) {
            for (EPGEvent event : events) {
                event.setSelected(event == selected);
            }
        }
        redraw();
    }

    public void clearEPGImageCache() {
        channelImageCache.clear();
        channelImageTargets.clear();
    }

    /**
     * Scrolls so that the current time stands in the middle of the programme area (the start of
     * the day for another day), smoothly when animated, and redraws.
     */
    public void recalculateAndRedraw(boolean withAnimation) {
        // Puts now in the middle of the programme area: with a 900 px area showing 3 hours (12000
        // ms per px), 12:00 is 3600 px from midnight, so targetX = 3600 - 450 = 3150 and the area
        // shows 10:30 to 13:30; early in the day the clamp gives 0.
        int targetX = clampX(timeToX(System.currentTimeMillis()) - channelLayoutWidth - getProgramAreaWidth() / 2);
        if (!isToday()) targetX = 0;
        if (withAnimation) {
            // The animated path also scrolls back up to the first channel row, while the immediate
            // path keeps the current row.
            scroller.startScroll(getScrollX(), getScrollY(), targetX - getScrollX(), -getScrollY(), 500);
            postOnAnimation(scrollAnimation);
        } else {
            // Stops any fling, so a pending frame of scrollAnimation ends instead of moving the
            // grid away again.
            scroller.forceFinished(true);
            scrollTo(targetX, getScrollY());
        }
        redraw();
    }

    public void redraw() {
        invalidate();
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width sets the pixel scale, so positions change and the grid is rescrolled to now.
        recalculateAndRedraw(false);
    }

    /**
     * There are no child views to place; every part is drawn in onDraw.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path, including scrollBy and the scroller frames, passes through here and
        // is kept inside the day and the channel list.
        super.scrollTo(clampX(x), clampY(y));
    }

    /**
     * One frame of an animated scroll or a fling; it runs again on each frame until the scroller
     * has finished.
     */
    private final Runnable scrollAnimation = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset returns false once the scroll or fling is over, which ends the
            // chain of posts.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                postOnAnimation(this);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn even without data, so an empty guide shows a plain background.
        canvas.drawColor(backgroundColor);
        if (!epgData.hasData()) {
            return;
        }
        // Order matters: cells first, then the time bar and channel column over them, then the now
        // line and finally the reset button on top.
        drawEvents(canvas);
        drawTimeBar(canvas);
        drawChannels(canvas);
        drawTimeLine(canvas);
        drawResetButton(canvas);
    }

    private void drawEvents(Canvas canvas) {
        canvas.save();
        // The clip is in content coordinates: the visible area minus the channel column and time
        // bar, so cells scrolled under those never show through.
        canvas.clipRect(getScrollX() + channelLayoutWidth, getScrollY() + timeBarHeight,
                getScrollX() + getWidth(), getScrollY() + getHeight());
        paint.setTextSize(eventLayoutTextSize);
        for (int channel = 0; channel < epgData.getChannelCount(); channel++) {
            int top = getChannelTop(channel);
            // Skips rows lying wholly above or below the visible area.
            if (top > getScrollY() + getHeight() || top + getChannelHeight() < getScrollY()) continue;
            for (EPGEvent event : epgData.getEvents(channel)) {
                int left = getEventLeft(event);
                int right = left + getEventWidth(event);
                if (right < getScrollX() || left > getScrollX() + getWidth()) continue;
                // Insets each side by half the margin, leaving a gap of one margin between
                // neighbouring cells.
                drawingRect.set(left + channelLayoutMargin / 2, top, right - channelLayoutMargin / 2, top + getChannelHeight());
                // Selected takes precedence over current, and current over plain.
                paint.setColor(event.isSelected() ? eventLayoutBackgroundSelected
                        : event.isCurrent() ? eventLayoutBackgroundCurrent : eventLayoutBackground);
                canvas.drawRect(drawingRect, paint);
                paint.setColor(eventLayoutTextColor);
                drawText(canvas, event.getTitle(), drawingRect, eventLayoutPadding);
            }
        }
        canvas.restore();
    }

    private void drawTimeBar(Canvas canvas) {
        int top = getScrollY();
        drawingRect.set(getScrollX() + channelLayoutWidth, top, getScrollX() + getWidth(), top + timeBarHeight);
        paint.setColor(channelLayoutBackground);
        canvas.drawRect(drawingRect, paint);
        canvas.save();
        canvas.clipRect(drawingRect);
        paint.setColor(eventLayoutTextColor);
        paint.setTextSize(timeBarTextSize);
        // The step is the slot length in milliseconds: 0.5 h gives 1,800,000 ms and 48 slots. Text
        // is drawn for each slot of the day and the clip keeps only the visible ones.
        long step = newEpg ? (long) (timeSlotHours * HOUR_MILLIS) : HALF_HOUR_MILLIS;
        for (EPGTimeSlot slot : EPGTimeSlot.Companion.createTimeSlotElements(step)) {
            // Slot starts are offsets from midnight, so adding dayStartMillis places them on the
            // same axis as the cells.
            int x = timeToX(dayStartMillis + slot.getStart());
            canvas.drawText(slot.getStartInStringFormatInUTC(), x + eventLayoutPadding,
                    top + timeBarHeight / 2f + timeBarTextSize / 2f, paint);
        }
        canvas.restore();
    }

    private void drawChannels(Canvas canvas) {
        int left = getScrollX();
        paint.setColor(channelLayoutBackground);
        // The background runs the full visible height, so it also covers the corner left of the
        // time bar.
        canvas.drawRect(left, getScrollY(), left + channelLayoutWidth, getScrollY() + getHeight(), paint);
        canvas.save();
        // Rows are clipped below the time bar, so a row scrolled upwards stays out of that corner.
        canvas.clipRect(left, getScrollY() + timeBarHeight, left + channelLayoutWidth, getScrollY() + getHeight());
        paint.setTextSize(eventLayoutTextSize);
        for (int channel = 0; channel < epgData.getChannelCount(); channel++) {
            int top = getChannelTop(channel);
            drawingRect.set(left, top, left + channelLayoutWidth - channelLayoutMargin, top + getChannelHeight());
            EPGChannel epgChannel = epgData.getChannel(channel);
            // Null until the logo has loaded, so the name is drawn in the meantime.
            Bitmap image = getChannelImage(epgChannel.getImageURL());
            if (image != null) {
                // A centred square that fits inside the row: a 170 × 180 rect with 10 px padding
                // gives a 150 px side.
                int side = Math.min(drawingRect.width(), drawingRect.height()) - 2 * channelLayoutPadding;
                Rect target = new Rect(drawingRect.centerX() - side / 2, drawingRect.centerY() - side / 2,
                        drawingRect.centerX() + side / 2, drawingRect.centerY() + side / 2);
                canvas.drawBitmap(image, null, target, paint);
            } else {
                paint.setColor(eventLayoutTextColor);
                drawText(canvas, epgChannel.getName(), drawingRect, channelLayoutPadding);
            }
        }
        canvas.restore();
    }

    private void drawTimeLine(Canvas canvas) {
        // When the shown day is not today, now lies outside it and no line is drawn.
        if (!isToday()) return;
        int x = timeToX(System.currentTimeMillis());
        // Hidden while now is scrolled under the channel column.
        if (x < getScrollX() + channelLayoutWidth) return;
        paint.setColor(timeBarLineColor);
        canvas.drawRect(x, getScrollY(), x + timeBarLineWidth, getScrollY() + getHeight(), paint);
    }

    private void drawResetButton(Canvas canvas) {
        // Fills drawingRect with the button's place in content coordinates; the tap handler tests
        // against the same rect.
        getResetButtonRect(drawingRect);
        roundRect.set(drawingRect);
        paint.setColor(timeBarLineColor);
        canvas.drawOval(roundRect, paint);
        paint.setColor(eventLayoutTextColor);
        // A vertical bar 2 × timeBarLineWidth wide, covering the middle half of the button's
        // height.
        canvas.drawRect(drawingRect.centerX() - timeBarLineWidth, drawingRect.top + drawingRect.height() / 4,
                drawingRect.centerX() + timeBarLineWidth, drawingRect.bottom - drawingRect.height() / 4, paint);
    }

    private void drawText(Canvas canvas, String text, Rect rect, int padding) {
        if (TextUtils.isEmpty(text)) return;
        int width = rect.width() - 2 * padding;
        if (width <= 0) return;
        // breakText counts the leading characters that fit in the width.
        int count = paint.breakText(text, true, width, null);
        // When the text is cut, one more character is dropped to make room for the ellipsis: if 8
        // characters of "Evening News" fit, "Evening…" is drawn.
        String shown = count < text.length() ? text.substring(0, Math.max(0, count - 1)) + "…" : text;
        // Putting the baseline a third of the text size below the centre roughly centres the
        // glyphs vertically.
        canvas.drawText(shown, rect.left + padding, rect.centerY() + paint.getTextSize() / 3, paint);
    }

    private Bitmap getChannelImage(String url) {
        // With no address there is no image, so the caller draws the name instead.
        if (TextUtils.isEmpty(url)) return null;
        Bitmap image = channelImageCache.get(url);
        // A load starts only for an address that is neither loaded nor already requested.
        if (image == null && !channelImageTargets.containsKey(url)) {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Caches the bitmap by address, then redraws so the next frame shows the logo.
                    channelImageCache.put(url, bitmap);
                    redraw();
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // Picasso holds targets weakly; the map keeps each one until its image is in.
            channelImageTargets.put(url, target);
            // The Picasso instance is fetched lazily, on the first logo request.
            if (picasso == null) picasso = Picasso.get();
            picasso.load(url).into(target);
        }
        return image;
    }

    private boolean isToday() {
        long now = System.currentTimeMillis();
        // The range is half-open: exactly midnight of the next day does not count as today.
        return now >= dayStartMillis && now < dayStartMillis + DAY_MILLIS;
    }

    private int getProgramAreaWidth() {
        // Zero before the first layout, or when the view is narrower than the channel column.
        return Math.max(0, getWidth() - channelLayoutWidth);
    }

    private float getMillisPerPixel() {
        int width = getProgramAreaWidth();
        // Without a programme area the scale becomes huge instead of dividing by zero, so every
        // time maps to channelLayoutWidth and clampX gives 0. Example: 3 hours over 900 px is
        // 12000 ms per pixel.
        return width > 0 ? numHours * HOUR_MILLIS / width : Float.MAX_VALUE;
    }

    private int timeToX(long millis) {
        return channelLayoutWidth + Math.round((millis - dayStartMillis) / getMillisPerPixel());
    }

    private int getChannelHeight() {
        // At least 1, so the tap handler's division by it cannot fail: a 1000 px height, a 100 px
        // time bar and 5 channels give 180 px rows.
        return Math.max(1, (getHeight() - timeBarHeight) / numChannels);
    }

    private int getChannelTop(int channel) {
        return timeBarHeight + channel * getChannelHeight();
    }

    private int getEventLeft(EPGEvent event) {
        // The measurement start comes in seconds, hence the scaling to milliseconds.
        return timeToX(event.getCurrentTimeSlot().getStartTimeForMeasurement() * 1000L);
    }

    private int getEventWidth(EPGEvent event) {
        // The cell's length within the shown day, converted to pixels at the current scale.
        return Math.round(event.getDurationInCurrentDay() / getMillisPerPixel());
    }

    private int clampX(int x) {
        // The largest scroll is the day's width less the visible area: 86,400,000 / 12000 = 7200
        // px, minus 900, gives 6300. A negative maximum, when the day is narrower than the area,
        // becomes 0.
        int max = Math.round(DAY_MILLIS / getMillisPerPixel()) - getProgramAreaWidth();
        return Math.max(0, Math.min(x, Math.max(0, max)));
    }

    private int clampY(int y) {
        // The largest scroll leaves the last row at the bottom: 100 + 20 × 180 - 1000 = 2700 for
        // 20 channels.
        int max = timeBarHeight + epgData.getChannelCount() * getChannelHeight() - getHeight();
        return Math.max(0, Math.min(y, Math.max(0, max)));
    }

    private void getResetButtonRect(Rect rect) {
        // Anchored to the bottom right of the visible area, so the button stays in place while the
        // grid scrolls.
        int right = getScrollX() + getWidth() - resetButtonMargin;
        int bottom = getScrollY() + getHeight() - resetButtonMargin;
        rect.set(right - resetButtonSize, bottom - resetButtonSize, right, bottom);
    }

    private class OnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch stops a running fling or animation where it is.
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            // Returning true claims the touch, so the view keeps receiving the moves and the lift
            // of the same gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are the previous position minus the current one, so they add straight
            // to the scroll offset; scrollTo clamps the result.
            scrollBy(Math.round(distanceX), Math.round(distanceY));
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocities are negated because content moves opposite to the scroll offset; the
            // bounds come from clamping the largest int.
            scroller.fling(getScrollX(), getScrollY(), -Math.round(velocityX), -Math.round(velocityY),
                    0, clampX(Integer.MAX_VALUE), 0, clampY(Integer.MAX_VALUE));
            postOnAnimation(scrollAnimation);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Touch coordinates are view-relative; adding the scroll turns them into the content
            // coordinates used for drawing.
            int x = Math.round(e.getX()) + getScrollX();
            int y = Math.round(e.getY()) + getScrollY();
            getResetButtonRect(drawingRect);
            // Tested first because the button lies over the grid.
            if (drawingRect.contains(x, y)) {
                if (clickListener != null) clickListener.onResetButtonClicked();
                return true;
            }
            // Taps on the time bar do nothing.
            if (y < getScrollY() + timeBarHeight) return true;
            // The row comes from the content y: y = 500 with a 100 px bar and 180 px rows gives
            // channel 2.
            int channel = (y - timeBarHeight) / getChannelHeight();
            if (channel < 0 || channel >= epgData.getChannelCount()) return true;
            if (x < getScrollX() + channelLayoutWidth) {
                if (clickListener != null) clickListener.onChannelClicked(channel, epgData.getChannel(channel));
                return true;
            }
            List<EPGEvent> events = epgData.getEvents(channel);
            for (int i = 0; i < events.size(); i++) {
                EPGEvent event = events.get(i);
                int left = getEventLeft(event);
                // The hit test uses the cell's full span, without the drawn half-margin inset, and
                // the first match wins.
                if (x >= left && x < left + getEventWidth(event)) {
                    // Selecting also redraws, before the listener hears of the click.
                    setSelectedProgram(event);
                    if (clickListener != null) clickListener.onEventClicked(channel, i, event, false);
                    break;
                }
            }
            return true;
        }
    }
}
