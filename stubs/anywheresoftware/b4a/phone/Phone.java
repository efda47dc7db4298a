// Stands in for the Phone library (anywheresoftware.b4a.phone.Phone): facts of the device.
package anywheresoftware.b4a.phone;

public class Phone {
    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
