/*
 * Loads a value of type T off the main thread through a pluggable factory and keeps the last value
 * it delivered. loadInBackground passes the loader id and arguments to the factory. deliverResult
 * stores whatever it passes on, and onStartLoading delivers that stored value again, so a
 * restarted consumer gets it without a new background run.
 */
package branotia;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

public class DataLoader<T> extends AsyncTaskLoader<T> {
    private static final String LOG_TAG = DataLoader.class.getSimpleName() + "-Authora";
    public int loaderId;
    public T result;
    public DataFactory<T> factory;
    public Bundle args;

    public DataLoader(Context context, int loaderId, Bundle args, DataFactory<T> factory) {
        super(context);
        this.loaderId = loaderId;
        this.args = args;
        this.factory = factory;
    }

    @Override
    public T loadInBackground() {
        if (factory != null) {
            return factory.createData(getContext(), loaderId, args);
        }
        // With no factory the load yields null. deliverResult stores that null, and onStartLoading
        // then has nothing to deliver again.
        return null;
    }

    @Override
    public void deliverResult(T result) {
        this.result = result;
        super.deliverResult(result);
    }

    @Override
    public void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
    }

    public interface DataFactory<T> {
        T createData(Context context, int loaderId, Bundle args);
    }
}
