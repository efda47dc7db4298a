// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.drawable.CanvasWrapper): here only
// its BitmapWrapper, which loads an image file.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws Exception {
            try (InputStream in = Common.File.OpenInput(dir, fileName).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new java.io.IOException("Not an image: " + fileName);
                setObject(b);
            }
        }
    }
}
