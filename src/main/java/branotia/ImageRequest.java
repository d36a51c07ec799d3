/*
 * Describes one image load: the view or callback that receives the image, the asset path, the
 * target size, style and display mode, and mutable fields for the bitmap, the ready and cached
 * flags, and a tag. equals and hashCode use only the key, so two requests with the same key count
 * as one. cacheKey combines path, size and style to name the produced image. The target view is
 * held through a weak reference, so a pending request does not keep the view alive.
 */
package branotia;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ImageRequest<T extends View> {
    public final String cacheKey;
    public final String key;
    public String tag;
    public String path;
    public boolean ready;
    public boolean cached;
    public int heightPx;
    public int widthPx;
    public int displayMode;
    public int style;
    public int imageState;
    public BitmapDrawable bitmap;
    public ImageCallback callback;
    public WeakReference<T> viewRef;

    public ImageRequest(String key, String path, int width, int height, int style) {
        this.key = key;
        this.path = path;
        widthPx = width;
        heightPx = height;
        this.style = style;
        // Computed once from the constructor arguments, so a later setPath does not change it. For
        // example, path a.png, width 0, height 0 and style 0 give a.png_0_0_0.
        cacheKey = path + '_' + width + '_' + height + '_' + style;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setBitmap(BitmapDrawable bitmap) {
        this.bitmap = bitmap;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setViewRef(WeakReference<T> viewRef) {
        this.viewRef = viewRef;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ImageRequest<?> that = (ImageRequest<?>) o;
        // Only the key takes part in the comparison; path, size, state and callback are ignored.
        // equals needs a non-null key here, while hashCode maps a null key to 1.
        return key.equals(that.key);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public BitmapDrawable getBitmap() {
        return bitmap;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int hashCode() {
        // Depends on the key alone, which keeps it consistent with equals.
        return key == null ? 1 : 31 + key.hashCode();
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public int getImageState() {
        return imageState;
    }

    public int getStyle() {
        return style;
    }
    public WeakReference<T> getViewRef() {
        return viewRef;
    }
    public String getCacheKey() {
        return cacheKey;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isReady() {
        return ready;
    }
    //For displaying BitMap in ImageView
    public ImageRequest(String key, T view, String path, int width, int height, int displayMode, int style, boolean cached) {
        this(key,path, width,height,style);
        // Through the weak reference the view can be collected while the request waits, after
        // which getViewRef().get() returns null.
        this.viewRef = new WeakReference<>(view);
        this.displayMode = displayMode;
        this.style = style;
        this.cached = cached;
    }



    /**
     * Callback form, used when the result goes to code rather than to a view. imageState travels
     * with the request so that the receiver can compare it against the state it currently expects.
     */
    public ImageRequest(String key, String path, int width, int height, int displayMode,
                        int style, boolean cached, ImageCallback callback,
                        int imageState) {
        this(key,path, width, height,style);
        this.displayMode = displayMode;
        this.style = style;
        this.cached = cached;
        this.callback = callback;
        this.imageState = imageState;
    }
    /**
     * FingerprintAuthenticator treats the code as an image state and accepts the data only when it
     * is a BitmapDrawable.
     */
    public interface ImageCallback {
        Object onResult(int resultCode, Object data);
    }
}
