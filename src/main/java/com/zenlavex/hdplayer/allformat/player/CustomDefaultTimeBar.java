/*
 * A DefaultTimeBar that filters touches before the parent sees them. The constructor reads the
 * parent's private scrubberBar Rect by reflection. onTouchEvent passes a down event to the parent
 * only if it lands near that Rect's right edge. Otherwise it holds events back until the finger
 * has moved past a small distance from the down point; it then calls the parent's private
 * startScrubbing by reflection and passes the event on. A scrubbing flag and the start X are kept
 * across events, and if the field could not be read, every touch goes straight to the parent.
 */
package com.zenlavex.hdplayer.allformat.player;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomDefaultTimeBar extends DefaultTimeBar {
    /**
     * True once the current gesture has been accepted; reset on each ACTION_DOWN.
     */
    private boolean scrubbing;
    Rect scrubberBar;
    /**
     * X of the latest ACTION_DOWN, used to measure how far a later move has travelled.
     */
    private int scrubbingStartX;

    public CustomDefaultTimeBar(Context context) {
        this(context, null);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The same attributes are passed twice: once as the view's own and once as the time bar
        // attributes.
        this(context, attributeSet, defStyleAttr, attributeSet);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attributeSet, int defStyleAttr, AttributeSet timebarAttrs) {
        this(context, attributeSet, defStyleAttr, timebarAttrs, 0);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attributeSet, int defStyleAttr, AttributeSet timebarAttrs, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, timebarAttrs, defStyleRes);
        // Grab the parent's private scrubber bounds to know where the thumb is drawn
        try {
            Field declaredField = DefaultTimeBar.class.getDeclaredField("scrubberBar");
            declaredField.setAccessible(true);
            // The reference is read once here; if reflection fails, the field stays null and
            // onTouchEvent then defers entirely to super.
            this.scrubberBar = (Rect) declaredField.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Rect rect = this.scrubberBar;
        if (rect == null) {
            return super.onTouchEvent(motionEvent);
        }
        // Up, cancel and other actions always reach super unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.scrubbing = false;
            int x = (int) motionEvent.getX();
            this.scrubbingStartX = x;
            // Touches away from the scrubber thumb are consumed without seeking
            if (Math.abs(rect.right - x) > Utils.dpToPx(24)) {
                return true;
            }
            this.scrubbing = true;
        } else if (!this.scrubbing && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves within Utils.dpToPx(6) of the start X are consumed, so small jitter after a
            // rejected down never seeks.
            if (Math.abs(((int) motionEvent.getX()) - this.scrubbingStartX) <= Utils.dpToPx(6)) {
                return true;
            }
            this.scrubbing = true;
            // Start scrubbing through the parent's private method once the drag is long enough
            try {
                Method declaredMethod = DefaultTimeBar.class.getDeclaredMethod("startScrubbing", Long.TYPE);
                declaredMethod.setAccessible(true);
                // 0L fills startScrubbing's long parameter, and the same move event then reaches
                // super below. A reflection failure is only printed, and the event still goes to
                // super.
                declaredMethod.invoke(this, 0L);
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Reached by accepted downs, the first move past the threshold, moves after scrubbing has
        // started, and every other action.
        return super.onTouchEvent(motionEvent);
    }
}
