/*
 * Stand-in for the house framework's content API client (stark.common.api, not served here). The
 * content server can't be had: a request goes to the same path and query on the server that the
 * setting "stk.api.base" names (a system property; this machine's ContentServer by default), never
 * to the host written in the app. The answer, {"code": 0, "msg": "", "data": [items]}, reaches the
 * callback on the main thread.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.bean.StkResourceBean;

public final class StkApi {
    public static final String BASE_PROPERTY = "stk.api.base";
    public static final String DEFAULT_BASE = "http://127.0.0.1:" + ContentServer.DEFAULT_PORT;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StkApi() {
    }

    private static class Ret {
        int code;
        String msg;
        List<StkResourceBean> data;
    }

    /** The query of a page (from 1) of pageSize items. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** The url's path and query on the server that the setting names. */
    public static HttpUrl toServer(String url) {
        HttpUrl base = HttpUrl.get(System.getProperty(BASE_PROPERTY, DEFAULT_BASE));
        return HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** Asks for the items of a tag; the callback gets a List of StkResourceBean. */
    public static void getTagResourceList(String url, Map<String, String> params, ResultCallback callback) {
        HttpUrl.Builder builder = toServer(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callback.onResult(false, e.getMessage(), null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Ret ret = null;
                try {
                    ret = new Gson().fromJson(response.body().string(), Ret.class);
                } catch (RuntimeException e) {
                    // not the API's answer: reported below
                }
                Ret answer = ret;
                MAIN.post(() -> {
                    if (answer == null || !response.isSuccessful()) {
                        callback.onResult(false, "HTTP " + response.code(), null);
                    } else {
                        callback.onResult(answer.code == 0, answer.msg, answer.data);
                    }
                });
            }
        });
    }
}
