// Stands in for the GUI builder's HttpUtils2 service (httputils2service): sends a job's request off the main thread
// with the platform's own HTTP client and completes the job on the main thread.
package com.normedex.doodstream.video.downloader.dood.player;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class httputils2service {
    public static void _submitjob(final httpjob job) {
        new Thread(() -> {
            boolean ok = false;
            byte[] body = null;
            String error = "";
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(job._link).openConnection();
                try {
                    ok = c.getResponseCode() / 100 == 2;
                    try (InputStream in = ok ? c.getInputStream() : c.getErrorStream()) {
                        body = in == null ? new byte[0] : in.readAllBytes();
                    }
                    if (!ok) error = c.getResponseMessage();
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                error = e.toString();
            }
            final boolean success = ok;
            final byte[] response = body;
            final String message = error;
            BA.handler.post(() -> job._complete(success, response, message));
        }).start();
    }
}
