/*
 * Every request is a Utf8Request, which rewrites its URL through host() when built, supplies its
 * params as the form body and decodes the answer as UTF-8. send() then tags it, sets a single
 * 20-second attempt with no retries, turns caching off and adds it to App.getQueues().
 * uploadMultipart subclasses Utf8Request to replace the form body with a hand-built multipart one.
 */
package com.telriro.shimeilegou.Volley;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.telriro.shimeilegou.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends GET, form POST and multipart requests on the app's queue, each under a tag that
 * cancelAll takes. The system property mall.host, when set, replaces each URL's scheme and host.
 */
public class VolleyRequest {

    public static String host(String url) {
        String host = System.getProperty("mall.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // Keeps everything after the first occurrence of the authority, so the path and query
        // survive; trailing slashes are stripped from the property, so joining it with a path that
        // starts with / gives a single slash.
        String rest = url.substring(url.indexOf(uri.getAuthority()) + uri.getAuthority().length());
        return host.replaceAll("/+$", "") + rest;
    }

    public static void RequestGet(Context context, String url, String tag, VolleyInterface vif) {
        send(new Utf8Request(Request.Method.GET, url, null, vif), tag);
    }

    public static void RequestPost(Context context, String url, String tag, final Map<String, String> params, VolleyInterface vif) {
        send(new Utf8Request(Request.Method.POST, url, params, vif), tag);
    }

    /** Posts params and each file under the name at the same index, as multipart/form-data; the lists are copied now. */
    public static void uploadMultipart(Context context, String url, List<String> nameList, List<File> fileList,
                                       final Map<String, String> params, VolleyInterface vif) {
        // Copies are taken now, so the caller may change its lists before getBody runs later on
        // Volley's network thread.
        final List<String> names = new ArrayList<>(nameList);
        final List<File> files = new ArrayList<>(fileList);
        // The time in milliseconds makes the boundary differ between uploads; the boundary must
        // not occur inside any part.
        final String boundary = "----mall" + System.currentTimeMillis();
        send(new Utf8Request(Request.Method.POST, url, params, vif) {
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + boundary;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // params must not be null here, unlike for GET; each entry becomes one text
                    // part.
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                                + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    // names is indexed by the file index, so it needs at least as many entries as
                    // there are files.
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + names.get(i)
                                + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                                .getBytes(StandardCharsets.UTF_8));
                        // Each file is read whole into memory before sending.
                        out.write(Files.readAllBytes(file.toPath()));
                        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    }
                    out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // getBody may throw only AuthFailureError, so a failure to read a file is
                    // passed on as that type with the IOException's message.
                    throw new AuthFailureError(e.getMessage());
                }
                return out.toByteArray();
            }
        }, "upload");
    }

    /** A request to url (after mall.host) whose form params are params and whose answer is read as UTF-8. */
    private static class Utf8Request extends StringRequest {
        private final Map<String, String> params;

        Utf8Request(int method, String url, Map<String, String> params, VolleyInterface vif) {
            super(method, host(url), vif.loadingListener(), vif.errorListener());
            this.params = params;
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            return params;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // Decodes the body as UTF-8 whatever charset the response headers name; cache headers
            // are still parsed, although send() turns caching off.
            return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    private static void send(StringRequest request, String tag) {
        request.setTag(tag);
        // Sets a 20 000 ms timeout, zero retries and a backoff multiplier of 1, so each request
        // gets a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1f));
        request.setShouldCache(false);
        App.getQueues().add(request);
    }
}
