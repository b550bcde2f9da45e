// Stands in for Fast Android Networking's request and its builders, which no registry serves.
// The HTTP work is done by OkHttp.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {

    private static final OkHttpClient client = new OkHttpClient();

    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    /**
     * Sends the request in the background. The listener is called on the main thread: a 2xx
     * answer with a JSON object body reaches onResponse, anything else onError with the HTTP code
     * and body (code 0 when no answer came at all).
     */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new ANError(0, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    deliver(listener, null, new ANError(0, null));
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliver(listener, null, new ANError(code, body));
                    return;
                }
                try {
                    deliver(listener, new JSONObject(body), null);
                } catch (JSONException e) {
                    deliver(listener, null, new ANError(code, body));
                }
            }
        });
    }

    private static void deliver(final JSONObjectRequestListener listener, final JSONObject response, final ANError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onResponse(response);
                } else {
                    listener.onError(error);
                }
            }
        });
    }

    public static class Builder {

        private final String method;
        private String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Request.Builder request = new Request.Builder();
        private JSONObject jsonBody;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        /**
         * The value replaces {key} in the URL verbatim.
         */
        public Builder addPathParameter(String key, String value) {
            url = url.replace("{" + key + "}", value);
            return this;
        }

        public Builder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public Builder addHeaders(String key, String value) {
            request.addHeader(key, value);
            return this;
        }

        public Builder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject;
            return this;
        }

        public Builder setTag(Object tag) {
            request.tag(tag);
            return this;
        }

        /**
         * The JVM system property api.host (like http://127.0.0.1:PORT), when set, replaces the
         * scheme, host and port of the URL.
         */
        public ANRequest build() {
            HttpUrl httpUrl = HttpUrl.get(url);
            String apiHost = System.getProperty("api.host");
            // Only this stub reads api.host, which is how the tests reach the local server. The
            // library sends each request to the URL it was built with.
            if (apiHost != null) {
                HttpUrl host = HttpUrl.get(apiHost);
                httpUrl = httpUrl.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
            }
            RequestBody body = null;
            if (jsonBody != null) {
                body = RequestBody.create(jsonBody.toString(), MediaType.get("application/json; charset=utf-8"));
            } else if (method.equals("POST") || method.equals("PUT")) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
                    form.add(parameter.getKey(), parameter.getValue());
                }
                body = form.build();
            }
            return new ANRequest(request.url(httpUrl).method(method, body).build());
        }
    }
}
