/*
 * Touch listener that reports a two-finger double tap to the subclass's onDoubleTap. Shared fields
 * track a tap sequence. An ACTION_DOWN with no sequence, or one outside the window, starts a new
 * sequence. Each pointer-up that happens while exactly two pointers are down counts one two-finger
 * lift. A pointer-up with any other pointer count ends the sequence. The first full ACTION_UP only
 * marks the first tap. A later ACTION_UP fires the callback once two lifts have been counted
 * inside the window.
 */
package branotia;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class DoubleTapListener implements View.OnTouchListener{
    /**
     * This is the system double-tap timeout plus 100 ms. Both the restart check and the final-up
     * check measure elapsed time from the sequence's first down against it.
     */
    public static final int DOUBLE_TAP_WINDOW = ViewConfiguration.getDoubleTapTimeout() + 100;
    public View touchedView;
    public long lastTapTime = 0;
    public boolean firstTapSeen = false;
    public int tapCount = 0;
    public final void startTapSequence(long currentTime) {
        lastTapTime = currentTime;
        firstTapSeen = false;
        tapCount = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventCode = event.getActionMasked();
        boolean isHandled = false;
        switch (eventCode) {
            case MotionEvent.ACTION_DOWN:
                if (lastTapTime == 0 ||
                        event.getEventTime() - lastTapTime > DOUBLE_TAP_WINDOW) {
                    touchedView = v;
                    startTapSequence(event.getDownTime());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!firstTapSeen) {
                    firstTapSeen = true;
                } else if (tapCount == 2 && event.getEventTime() - lastTapTime < DOUBLE_TAP_WINDOW) {
                    // Zeroing lastTapTime makes the next ACTION_DOWN start a new sequence. Only
                    // this branch reports the event as consumed.
                    lastTapTime = 0;
                    onDoubleTap(touchedView);
                    isHandled = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    tapCount++;
                } else {
                    lastTapTime = 0;
                }
                break;
        }
        return isHandled;
    }

    public abstract void onDoubleTap(View v);
}
