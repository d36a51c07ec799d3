/*
 * Checks that DataLoader hands the factory's result to its registered listener, then hands the
 * same result again after a stop and a restart.
 */
package branotia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLoaderTest {

    @Test
    public void deliversTheFactoryDataAndRedeliversItOnStart() throws Exception {
        DataLoader<String> loader = new DataLoader<>(RuntimeEnvironment.getApplication(), 7, null,
                (context, loaderId, args) -> "data-" + loaderId);
        List<String> delivered = new ArrayList<>();
        loader.registerListener(7, (l, data) -> delivered.add(data));
        loader.startLoading();
        loader.forceLoad();
        // Polls up to 100 times, 20 ms apart, idling the main looper each time so a result posted
        // to it gets delivered.
        for (int i = 0; i < 100 && delivered.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("data-7"), delivered);

        loader.stopLoading();
        // There is no idling here: the assert expects the restart to redeliver the held result
        // during startLoading itself.
        loader.startLoading();
        assertEquals(List.of("data-7", "data-7"), delivered);
    }
}
