/*
 * Rebuilds every outgoing OkHttp request with a fixed set of JSON, channel, location and source
 * headers plus the saved "token" preference as Authorization, then passes it down the chain.
 */
package app.data.remote;

import java.io.IOException;

import app.util.PrefsHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends instead of replacing, so the request carries two Content-Type values.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Content-Type", "text/html");
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Authorization", PrefsHelper.getInstance().sharedPreferences.getString("token", ""));
        builder.addHeader("channel_id", "1");
        builder.addHeader("channel", "1");
        builder.addHeader("lat", "0.0");
        builder.addHeader("lng", "0.0");
        builder.addHeader("source", "1");
        builder.addHeader("user_agent", "1");

        return chain.proceed(builder.build());
    }
}
