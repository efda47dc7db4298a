// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.StringUtils): text helpers.
package anywheresoftware.b4a.objects;

import java.net.URLDecoder;

public class StringUtils {
    public String DecodeUrl(String url, String charset) throws Exception {
        return URLDecoder.decode(url, charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset);
    }
}
