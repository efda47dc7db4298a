// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.streams.File): files and folders.
// DirAssets reads the app's assets; the async calls work off the main thread and raise "complete" on the BA.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirRootExternal() {
        return android.os.Environment.getExternalStorageDirectory().toString();
    }

    public String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public boolean Exists(String dir, String fileName) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, fileName).exists();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public long Size(String dir, String fileName) {
        return new java.io.File(dir, fileName).length();
    }

    public long LastModified(String dir, String fileName) {
        return new java.io.File(dir, fileName).lastModified();
    }

    public boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    /** The names of the folder's files. */
    public List ListFiles(String dir) throws IOException {
        String[] names = new java.io.File(dir).list();
        if (names == null) throw new IOException("Cannot list " + dir);
        List list = new List();
        list.Initialize();
        for (String n : names) list.Add(n);
        return list;
    }

    public String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = OpenInput(dir, fileName).getObject()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStream in = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        java.io.File f = new java.io.File(dir, fileName);
        f.getParentFile().mkdirs();
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(), new FileOutputStream(f, append));
    }

    /** Copies the stream and closes both. */
    public void Copy2(InputStream in, OutputStream out) throws IOException {
        // Both streams are closed here, while the library's Copy2 closes only the input stream and
        // leaves the output stream open.
        try (InputStream i = in; OutputStream o = out) {
            i.transferTo(o);
        }
    }

    public Object CopyAsync(BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
        return async(ba, () -> {
            Copy2(OpenInput(dirSource, fileSource).getObject(), OpenOutput(dirTarget, fileTarget, false).getObject());
            return null;
        });
    }

    public Object Copy2Async(BA ba, InputStream in, OutputStream out) {
        return async(ba, () -> {
            Copy2(in, out);
            return null;
        });
    }

    /** Completes with the names of the folder's files, or an uninitialized list when it cannot be read. */
    public Object ListFilesAsync(BA ba, String dir) {
        return async(ba, () -> ListFiles(dir));
    }

    private interface Work {
        Object run() throws Exception;
    }

    private static Object async(BA ba, Work work) {
        Object sender = new Object();
        new Thread(() -> {
            Object[] result;
            try {
                Object r = work.run();
                result = r == null ? new Object[]{true} : new Object[]{true, r};
            } catch (Exception e) {
                ba.setLastException(e);
                result = new Object[]{false, new List()};
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, result);
        }).start();
        return sender;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
