// Stands in for retrofit2.Callback under its obfuscated name: a = onFailure, b = onResponse.
package m;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface f_2<T> extends Callback<T> {
    void a(d_2<T> call, Throwable t);

    void b(d_2<T> call, v<T> response);

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        a(d_2.of(call), t);
    }

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(d_2.of(call), new v<>(response));
    }
}
