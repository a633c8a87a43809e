/*
 * Plugs fastjson into Retrofit in both directions: any request body object is serialized to UTF-8
 * JSON bytes, and each response body is read whole as a string and parsed into the type Retrofit
 * declares. The converter classes are inner, not static, so the response converter reads the
 * factory's config and parserFeatures each time a response arrives.
 */
package app.data.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Empty, so parsing uses only the bits in parserFeatures.
     */
    public static final Feature[] features = new Feature[0];

    public ParserConfig config = ParserConfig.global;
    public int parserFeatures = JSON.DEFAULT_PARSER_FEATURE;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Type and annotations are ignored; every body parameter goes through the same fastjson
        // serialization.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter<>(type);
    }

    public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        @Override
        public RequestBody convert(T value) {
            byte[] content = JSON.toJSONBytes(value, SerializeConfig.globalInstance, SerializerFeature.EMPTY);
            return RequestBody.create(jsonMediaType, content);
        }
    }

    public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        public Type type;

        public JsonResponseBodyConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                String json = value.string();
                // string() reads the whole body into memory first, and the finally closes the body
                // even when parsing throws.
                return fromJson(json, type);
            } finally {
                value.close();
            }
        }

        /**
         * The Type comes from Retrofit's method signature, so generic arguments such as the List
         * inside a NetResult reach the parser.
         */
        private T fromJson(String json, Type type) {
            // 返回的json数据会有不少字段没有映射属性, 只用定义自己需要的就好了
                return JSON.parseObject(json, type, config, parserFeatures, features);
        }
    }
}
