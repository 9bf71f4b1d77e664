/*
 * Stand-in for the swipe-layout library's SwipeLayout (no registry serves it), with the members the
 * guide's schedule rows call. The last child is the surface, the first the view behind it; opening
 * slides the surface aside by the width of the view behind, closing slides it back, and the swipe
 * listeners hear both. Dragging by hand is not offered: the rows turn swiping off.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private boolean open;
    private boolean clickToClose;
    private boolean swipeEnabled = true;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void open() {
        if (open) return;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartOpen(this);
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface != null && bottom != null) {
            int offset = -bottom.getWidth();
            surface.setTranslationX(offset);
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onUpdate(this, offset, 0);
        }
        open = true;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onOpen(this);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        if (!open) return;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onStartClose(this);
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(0);
            for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onUpdate(this, 0, 0);
        }
        open = false;
        for (SwipeListener l : new ArrayList<>(swipeListeners)) l.onClose(this);
    }

    public void toggle() {
        if (open) close(true);
        else open();
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }
}
