/*
 * Fragment that shows one fixed placeholder layout and nothing else. create returns a new
 * instance.
 */
package branotia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drabedor.android.twofa.LayoutResourceIds;

public class PlaceholderFragment extends Fragment {
    public PlaceholderFragment() {
    }

    public static PlaceholderFragment create() {
        return new PlaceholderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(LayoutResourceIds.mk_fragment_placeholder, container, false);
    }
}
