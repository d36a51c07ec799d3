/*
 * Feeds DoubleTapListener synthetic two-finger taps and counts its onDoubleTap calls. Two taps
 * close together must fire once with the touched view, and a late second tap must fire nothing.
 */
package branotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoubleTapListenerTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final List<View> tapped = new ArrayList<>();
    private final DoubleTapListener listener = new DoubleTapListener() {
        @Override
        public void onDoubleTap(View v) {
            tapped.add(v);
        }
    };

    /**
     * One tap is a single-pointer down at downTime, a second pointer lifting 50 ms later, and the
     * last pointer going up at 60 ms.
     */
    private void twoFingerTap(long downTime) {
        listener.onTouch(view, MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 0, 0, 0));
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Both property objects default to id 0, so the second pointer needs its own id to make a
        // valid two-pointer event.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // The action is POINTER_UP with pointer index 1 packed above ACTION_POINTER_INDEX_SHIFT,
        // so it is the second finger that lifts.
        listener.onTouch(view, MotionEvent.obtain(downTime, downTime + 50,
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        listener.onTouch(view, MotionEvent.obtain(downTime, downTime + 60, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void twoQuickTwoFingerTapsAreADoubleTap() {
        twoFingerTap(1000);
        // The second tap starts 150 ms after the first, which the assert expects to fall inside
        // DOUBLE_TAP_WINDOW.
        twoFingerTap(1150);
        assertEquals(1, tapped.size());
        assertSame(view, tapped.get(0));
    }

    @Test
    public void aSlowSecondTapIsNot() {
        twoFingerTap(1000);
        // The second tap's down time lies 100 ms beyond the window, measured from the first tap's
        // down time, whatever the window's value.
        twoFingerTap(1000 + DoubleTapListener.DOUBLE_TAP_WINDOW + 100);
        assertEquals(0, tapped.size());
    }
}
