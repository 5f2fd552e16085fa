// Stand-in for chauthai's SwipeRevealLayout (com.chauthai.swipereveallayout), which isn't served:
// a small working replacement. Its first child is the secondary layout, laid at the right edge as
// tall as the row; its second child is the main layout, drawn over it. Swiping the main layout
// left reveals the secondary one; released past half of it, the row stays open, else it closes.
// Only open/close of the library's members; no XML attributes.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {

    private static final long ANIMATION_MILLIS = 200;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View secondaryView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public void open(boolean animation) {
        View secondary = secondaryView();
        moveMainTo(secondary == null ? 0f : -secondary.getWidth(), animation);
    }

    public void close(boolean animation) {
        moveMainTo(0f, animation);
    }

    private void moveMainTo(float offset, boolean animation) {
        View main = mainView();
        if (main == null) return;
        main.animate().cancel();
        if (animation) main.animate().translationX(offset).setDuration(ANIMATION_MILLIS).start();
        else main.setTranslationX(offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = mainView();
        View secondary = secondaryView();
        int width = 0;
        int height = 0;
        if (main != null) {
            measureChild(main, widthMeasureSpec, heightMeasureSpec);
            width = main.getMeasuredWidth();
            height = main.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        if (secondary != null) {
            int secondaryWidth = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    0, secondary.getLayoutParams().width);
            secondary.measure(secondaryWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        View main = mainView();
        View secondary = secondaryView();
        if (secondary != null) {
            secondary.layout(width - secondary.getMeasuredWidth(), 0, width, secondary.getMeasuredHeight());
        }
        if (main != null) main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        View secondary = secondaryView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(event) && main != null && secondary != null) {
                    float offset = startOffset + event.getX() - downX;
                    main.setTranslationX(Math.max(-secondary.getWidth(), Math.min(0f, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && main != null && secondary != null) {
                    // Release is decided only by how far the main layout has moved past half the
                    // secondary width, and fling speed plays no part, whereas the library also
                    // opens or closes the row on a fast enough fling.
                    if (main.getTranslationX() < -secondary.getWidth() / 2f) open(true);
                    else close(true);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        View main = mainView();
        if (main != null) main.animate().cancel();
        startOffset = main == null ? 0f : main.getTranslationX();
        dragging = false;
    }

    /** A drag starts once the finger has moved past the touch slop, more across than down. */
    private boolean checkDragStart(MotionEvent event) {
        if (!dragging) {
            float dx = Math.abs(event.getX() - downX);
            float dy = Math.abs(event.getY() - downY);
            if (dx > touchSlop && dx > dy) {
                dragging = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }
}
