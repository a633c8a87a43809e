// Stands in for retrofit2.Call under its obfuscated name: a = enqueue (also takes a plain retrofit2.Callback).
package m;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface d_2<T> extends Call<T> {

    default void a(Callback<T> callback) {
        enqueue(callback);
    }

    static <T> d_2<T> of(Call<T> call) {
        return call instanceof d_2 ? (d_2<T>) call : new Wrap<>(call);
    }

    /** Hands every call on to the wrapped retrofit2.Call and reports itself to callbacks. */
    final class Wrap<T> implements d_2<T> {
        private final Call<T> call;

        Wrap(Call<T> call) {
            this.call = call;
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    callback.onResponse(Wrap.this, response);
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    callback.onFailure(Wrap.this, t);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public d_2<T> clone() {
            return new Wrap<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
