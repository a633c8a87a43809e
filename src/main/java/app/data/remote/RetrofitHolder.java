package app.data.remote;

import com.rennefen.gvet.utils.AppUtils;

import retrofit2.Retrofit;

/**
 * Holds shared instances. Only retrofit is built here; the other three fields are left to other
 * code.
 */
public class RetrofitHolder {
    public static Retrofit retrofit;
    public static Retrofit mapRetrofit;
    public static Retrofit retrofitThree;
    public static Retrofit moderationRetrofit;

    /**
     * A run or test points the app at a local server with the system property gvet.server (e.g.
     * "http://127.0.0.1:8080/"); unset, the fixed URLs of the code are used.
     */
    public static String localServer = System.getProperty("gvet.server");

    public static String url(String fixed) {
        return localServer != null ? localServer : fixed;
    }

    /**
     * Lazily builds on first call. The unsynchronised null check means concurrent first calls may
     * each build an instance.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(url("https://service.example/"));
            JsonConverterFactory factory = new JsonConverterFactory();
            // The JSON converter is added to the builder's list before build so it takes part in
            // conversion.
            builder.addConverterFactory(factory);
            builder.client(AppUtils.getHttpClient());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
