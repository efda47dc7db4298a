// Stands in for the Amir_Glide image loader (ir.aghajari.retrofitglide.Amir_Glide): shows the placeholder, then the
// image decoded off the main thread from a file (a frame for a video) or fetched from a URL. The placeholder stays
// when nothing can be decoded.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
    public Amir_Glide Initializer(BA ba) {
        return this;
    }

    public Amir_Glide Default() {
        return this;
    }

    public Request LoadWith() {
        return new Request();
    }

    public RequestOptions getRO() {
        return new RequestOptions();
    }

    public static class RequestOptions {
        Drawable placeholder;
        boolean fitCenter;

        public RequestOptions FitCenter() {
            fitCenter = true;
            return this;
        }

        /**
         * The strategy is ignored: nothing is cached, so each load decodes or fetches again.
         */
        public RequestOptions DiskCacheStrategy(String strategy) {
            return this;
        }

        public RequestOptions Placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }
    }

    public static class Request {
        private String url;
        private java.io.File file;
        private final RequestOptions options = new RequestOptions();

        public Request URL(String url) {
            this.url = url;
            return this;
        }

        public Request File(String dir, String name) {
            file = new java.io.File(dir, name);
            return this;
        }

        public Request Apply(RequestOptions o) {
            options.fitCenter |= o.fitCenter;
            if (o.placeholder != null) options.placeholder = o.placeholder;
            return this;
        }

        public void Into(final ImageView view) {
            if (options.placeholder != null) view.setImageDrawable(options.placeholder);
            if (options.fitCenter) view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Unlike Glide, an earlier load into the same view is not cancelled, so a slower one
            // can finish last and replace the newer image.
            new Thread(() -> {
                Bitmap b = decode();
                if (b != null) view.post(() -> view.setImageBitmap(b));
            }).start();
        }

        private Bitmap decode() {
            try {
                if (file != null) {
                    // Decoded at full size, whereas Glide scales images down to the view.
                    Bitmap b = BitmapFactory.decodeFile(file.getPath());
                    if (b != null || !file.exists()) return b;
                    MediaMetadataRetriever r = new MediaMetadataRetriever();
                    try {
                        r.setDataSource(file.getPath());
                        return r.getFrameAtTime();
                    } finally {
                        r.release();
                    }
                }
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = c.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                return null;
            }
        }
    }
}
