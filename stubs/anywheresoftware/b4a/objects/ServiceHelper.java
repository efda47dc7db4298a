// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.ServiceHelper): the service side of
// a module, and StarterHelper, which makes activities that start first wait until the starter service is created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();
        private static boolean starterCreated;

        /** True when the starter service is created: the activity goes on at once. Else it waits for it. */
        public static boolean startFromActivity(Activity activity, Runnable afterStarter) {
            if (starterCreated) return true;
            waiting.add(afterStarter);
            activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
            return false;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean keepAwake, Class<?> baClass) {
            context.startService(intent);
        }

        /** Called when the starter service has been created: the activities that wait for it go on. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            ArrayList<Runnable> now = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : now) r.run();
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(intent);
            return iw;
        }
    }
}
