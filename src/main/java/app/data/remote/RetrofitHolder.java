package app.data.remote;

import com.alibaba.fastjson.parser.JSONToken;

import m.w;

/**
 * Holds shared instances. Only retrofit is built here; the other three fields are left to other
 * code.
 */
public class RetrofitHolder {
    public static w retrofit;
    public static w retrofitTwo;
    public static w retrofitThree;
    public static w retrofitFour;

    /**
     * Lazily builds on first call. The unsynchronised null check means concurrent first calls may
     * each build an instance.
     */
    public static w getRetrofit() {
        if (retrofit == null) {
            w.b_2 builder = new w.b_2();
            builder.a("https://service.example/");
            JsonConverterFactory factory = new JsonConverterFactory();
            // The JSON converter is added to the builder's list before build so it takes part in
            // conversion.
            builder.d.add(factory);
            builder.c(JSONToken.y0());
            retrofit = builder.b();
        }
        return retrofit;
    }
}
