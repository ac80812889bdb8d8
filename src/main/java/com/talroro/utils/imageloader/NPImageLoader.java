/*
 * Wraps the Universal Image Loader display calls so callers pass only a URL or relative path, a
 * target view and a placeholder id. Paths not starting with "http" get a configured base prefix
 * before loading. One DisplayImageOptions set is built and cached per placeholder id, and that
 * image is shown while loading, for an empty URI and on failure. The base prefix and fallback
 * placeholder are static state shared by every loading call, so their setters should run before
 * loading begins.
 */
package com.talroro.utils.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.HashMap;

public class NPImageLoader {

    public static class Config {
        public final static boolean DEVELOPER_MODE = false;
    }

    public static class Extra {
        public final static String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
        public final static String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
    }

    // 按默认图片缓存显示选项
    private static HashMap<Integer, DisplayImageOptions> mOptions = new HashMap<Integer, DisplayImageOptions>();

    private static ImageLoader mImageLoader = null;

    /**
     * Fallback placeholder used when a caller passes a non-positive id; it stays 0 until
     * setmDefaultImage is called.
     */
    private static int mDefaultImage = 0;

    /**
     * Prefix joined to every path that does not start with "http".
     */
    private static String mResourcesUrl = null;

    private NPImageLoader() {
    }

    /**
     * The first getOptions(5) builds and stores a set; later calls with 5 return that same
     * instance. RGB_565 keeps two bytes per pixel, and both memory and disc caching are enabled.
     */
    public static DisplayImageOptions getOptions(int defImg) {
        DisplayImageOptions options = mOptions.get(defImg);

        if (options == null) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(defImg)
                    .showImageForEmptyUri(defImg)
                    .showImageOnFail(defImg)
                    .cacheInMemory(true).cacheOnDisc(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            mOptions.put(defImg, options);
        }

        return options;
    }

    /**
     * Fetches the library singleton on first use and keeps it for later calls.
     */
    public static ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = ImageLoader.getInstance();
        }

        return mImageLoader;
    }

    public static void loadingImage(String imageUrl, ImageView imageView, int defImage) {
        // A null URL is swapped for a fixed string that does not start with "http", so it always
        // goes through getResourceUrl.
        if (null == imageUrl) {
            imageUrl = "hexsutdyerror";
        }
        // For example, 0 or -1 both fall back to mDefaultImage.
        if (defImage <= 0) {
            defImage = mDefaultImage;
        }

        // "https" URLs also match this prefix check; "img/a.png" is loaded as mResourcesUrl
        // followed by "img/a.png".
        if (imageUrl.startsWith("http")) {
            getImageLoader().displayImage(imageUrl, imageView, getOptions(defImage));
        } else {
            getImageLoader().displayImage(getResourceUrl(imageUrl), imageView,
                    getOptions(defImage));
        }
    }

    // 带加载监听的图片加载
    public static void loadingImage(String imageUrl, ImageView imageView,
                                    int defImage, ImageLoadingListener imageLoadingListener) {
        // Same URL and placeholder rules as the basic overload, and the listener is passed through
        // unchanged.
        if (null == imageUrl) {
            imageUrl = "hexsutdyerror";
        }
        if (defImage <= 0) {
            defImage = mDefaultImage;
        }

        if (imageUrl.startsWith("http")) {
            getImageLoader().displayImage(imageUrl, imageView, getOptions(defImage),
                    imageLoadingListener);
        } else {
            getImageLoader().displayImage(getResourceUrl(imageUrl), imageView,
                    getOptions(defImage), imageLoadingListener);
        }
    }

    // 带加载监听和进度监听的图片加载
    public static void loadingImage(String imageUrl, ImageView imageView,
                                    int defImage, ImageLoadingListener imageLoadingListener,
                                    ImageLoadingProgressListener imageLoadingProgressListener) {
        // Same rules again, and both listeners are forwarded in the same order.
        if (null == imageUrl) {
            imageUrl = "hexsutdyerror";
        }
        if (defImage <= 0) {
            defImage = mDefaultImage;
        }

        if (imageUrl.startsWith("http")) {
            getImageLoader().displayImage(imageUrl, imageView, getOptions(defImage),
                    imageLoadingListener, imageLoadingProgressListener);
        } else {
            getImageLoader().displayImage(getResourceUrl(imageUrl), imageView,
                    getOptions(defImage), imageLoadingListener,
                    imageLoadingProgressListener);
        }
    }

    public static void setmResourcesUrl(String mResourcesUrl) {
        NPImageLoader.mResourcesUrl = mResourcesUrl;
    }

    public static void setmDefaultImage(int mDefaultImage) {
        NPImageLoader.mDefaultImage = mDefaultImage;
    }

    /**
     * Plain concatenation with no separator inserted: base "B/" and path "a.png" give "B/a.png".
     */
    private static String getResourceUrl(String imageUrl) {
        return mResourcesUrl + imageUrl;
    }
}
