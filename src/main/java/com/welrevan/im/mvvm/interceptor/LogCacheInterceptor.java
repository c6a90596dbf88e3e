/*
 * Records one line per request, after its reply returns, into a static list shared by every
 * instance and capped at MAX entries; getLogs hands out a snapshot of that list.
 */
package com.welrevan.im.mvvm.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the last IM requests in memory ("time method url -> code"), newest last, for debugging.
 */
public class LogCacheInterceptor implements Interceptor {

    /**
     * With 50 entries kept, adding a 51st removes the oldest, so the list never holds more than
     * 50.
     */
    private static final int MAX = 50;
    private static final LinkedList<String> CACHE = new LinkedList<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The entry is written only after proceed returns, so a request that throws gets no entry.
        Response response = chain.proceed(request);
        synchronized (CACHE) {
            CACHE.add(System.currentTimeMillis() + " " + request.method() + " " + request.url() + " -> " + response.code());
            if (CACHE.size() > MAX) {
                CACHE.removeFirst();
            }
        }
        return response;
    }

    /** The kept entries, oldest first. */
    public static List<String> getLogs() {
        synchronized (CACHE) {
            // Returns a copy taken under the lock, so callers can iterate it while other threads
            // keep adding.
            return new ArrayList<>(CACHE);
        }
    }
}
