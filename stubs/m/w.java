// Stands in for retrofit2.Retrofit under its obfuscated name: b = create; w.b_2 is its Builder.
package m;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class w {
    public final Retrofit a;

    w(Retrofit retrofit) {
        a = retrofit;
    }

    public <T> T b(Class<T> service) {
        return a.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<Converter.Factory> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 c(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public w b() {
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            // Service methods declared to return d_2 get the Call wrapped.
            builder.addCallAdapterFactory(new CallAdapter.Factory() {
                @Override
                public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                    if (getRawType(returnType) != d_2.class || !(returnType instanceof ParameterizedType)) {
                        return null;
                    }
                    Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                    return new CallAdapter<Object, d_2<Object>>() {
                        @Override
                        public Type responseType() {
                            return responseType;
                        }

                        @Override
                        public d_2<Object> adapt(Call<Object> call) {
                            return d_2.of(call);
                        }
                    };
                }
            });
            return new w(builder.build());
        }
    }
}
