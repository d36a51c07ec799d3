/*
 * Attaches a PlaceholderFragment from its create factory to a fully set-up FragmentActivity and
 * checks that the fragment produced a view.
 */
package branotia;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderFragmentTest {

    @Test
    public void showsItsLayoutInAFragmentActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlaceholderFragment fragment = PlaceholderFragment.create();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}
