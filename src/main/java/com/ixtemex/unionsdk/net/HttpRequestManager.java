/*
 * Sends each request as a POST on a new thread and hands the outcome to the callback's
 * onRequestCallback, which moves it to the main thread. The activity is stored on the callback
 * before the thread starts, so the response handler can toast on it. Only HTTP 200 counts as
 * success; any other status or an IOException is reported as a failure with the same requestCode.
 */
package com.ixtemex.unionsdk.net;

import android.app.Activity;

import com.ixtemex.unionsdk.inf.ApiRequestCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public final class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, String url, String params, ApiRequestCallback callback, int requestCode) {
        callback.activity = activity;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // With doOutput set, writing to the output stream makes HttpURLConnection send a
                // POST.
                connection.setDoOutput(true);
                connection.getOutputStream().write(params.getBytes("UTF-8"));
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // The \A delimiter makes next() return the whole body at once; an empty body
                    // gives "".
                    Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                    callback.onRequestCallback(true, body.hasNext() ? body.next() : "", requestCode);
                } else {
                    callback.onRequestCallback(false, "HTTP " + responseCode, requestCode);
                }
            } catch (IOException e) {
                callback.onRequestCallback(false, e.toString(), requestCode);
            }
        }).start();
    }
}
