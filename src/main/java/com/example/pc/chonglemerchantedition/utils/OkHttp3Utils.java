/*
 * Shared OkHttp POST helpers. doPost sends a URL-encoded form, and sendImage a multipart form with
 * file and text parts. Both build the body from a map, enqueue the call on one static client and
 * return at once, so results reach only the given Callback.
 */
package com.example.pc.chonglemerchantedition.utils;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Asynchronous POSTs to the server; callbacks run on OkHttp's threads.
 */
public class OkHttp3Utils {

    /**
     * One client is reused for every request, so connections and threads are pooled across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** A form POST; null values are sent as empty strings. */
    public static void doPost(String url, Map<String, String> params, Callback callback) {
        // A null map sends an empty form rather than failing.
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        // enqueue returns at once; a network failure arrives through the callback's onFailure.
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callback);
    }

    /** A multipart POST: a File value becomes a file part named by its key, anything else a text part. */
    public static void sendImage(String tag, String url, Map<String, Object> params, Callback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object value = e.getValue();
                // Each File value becomes its own file part under its key, sent as generic binary
                // with the file's own name.
                if (value instanceof File) {
                    File file = (File) value;
                    body.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    // Any other value is sent as its string form: an Integer 3 becomes "3", and
                    // null becomes "".
                    body.addFormDataPart(e.getKey(), value == null ? "" : String.valueOf(value));
                }
            }
        }
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callback);
    }
}
