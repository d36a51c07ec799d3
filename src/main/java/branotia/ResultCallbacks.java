/*
 * Lifecycle and result callbacks that a component implements so a Presenter can attach to it, push
 * data updates and forward activity results.
 */
package branotia;

import android.content.Intent;
import android.os.Bundle;

public interface ResultCallbacks {
    void onStart();

    Object onResult(int resultCode, Object data);

    void onSaveState(Bundle outState);

    void onDestroy();

    void setPresenter(Presenter presenter);

    void onUpdate(Presenter presenter, Object data);

    Object onActivityResult(int resultCode, int presenterStatus, Intent data);

    void onStop();
}
