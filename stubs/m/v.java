// Stands in for retrofit2.Response under its obfuscated name: a = raw response, b = body, c = error body.
package m;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class v<T> {
    public final okhttp3.Response a;
    public final T b;
    public final ResponseBody c;

    public v(Response<T> response) {
        a = response.raw();
        b = response.body();
        c = response.errorBody();
    }
}
