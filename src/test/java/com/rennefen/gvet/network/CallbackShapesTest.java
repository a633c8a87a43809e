/*
 * Checks how two Retrofit callbacks turn what they receive into wrappers handed to a consumer. The
 * first test calls LoginResultCallback directly with a parsed body, an error body that is not JSON
 * and a failure, and collects each wrapper in posted. The second test logs in against the local
 * AppServer through AccountRequest, stores the token, loads the doctor's info, and then gives
 * DoctorInfoCallback a JSON error body. setUp publishes the server address before any request is
 * made, and tearDown removes the token so the next test starts logged out.
 */
package com.rennefen.gvet.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static com.rennefen.gvet.TestDoctor.await;

import app.data.remote.DoctorInfoCallback;
import app.data.remote.LoginResultCallback;
import app.data.remote.ServiceRepository;
import app.util.PrefsHelper;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.User;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** Two retrofit2.Callbacks of app.data.remote: LoginResultCallback and DoctorInfoCallback. */
@RunWith(RobolectricTestRunner.class)
public class CallbackShapesTest {

    /**
     * Receives every wrapper the callbacks hand to their consumer, in call order, so index 0, 1
     * and 2 match the first, second and third call within one test. JUnit builds a new instance
     * for each test method, so the list always starts empty.
     */
    private final List<ResponseWrapper> posted = new ArrayList<>();

    @Before
    public void setUp() {
        // Publishes the address returned by AppServer.start under the gvet.server property before
        // any request is built.
        System.setProperty("gvet.server", AppServer.start());
    }

    @After
    public void tearDown() {
        // commit writes synchronously, so the token is gone before the next test begins.
        PrefsHelper.getInstance().sharedPreferences.edit().remove("token").commit();
    }

    private static ResponseBody body(String text) {
        // Wraps text as a JSON-typed body for building error responses. As the 502 case shows, the
        // text need not actually be JSON.
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }

    @Test
    public void loginCallbackMarksBodySuccessAndPostsUnreadableErrorBodyEmpty() {
        // posted::add is the consumer. The Call argument is always passed as null below, so these
        // checks cover only what the callback does with the Response or the Throwable.
        LoginResultCallback callback = new LoginResultCallback(ServiceRepository.INSTANCE, posted::add);

        // a parsed body is posted as it is, its code set to 200
        NetResult<LoginResponseBean> ok = new NetResult<>();
        ok.setData(new LoginResponseBean());
        callback.onResponse(null, Response.success(ok));
        // assertSame proves the callback posts the parsed object itself and not a copy.
        assertSame(ok, posted.get(0).result);
        // The code is read from ok after the post, which shows the callback set it on that same
        // object.
        assertEquals(200, ok.getCode());

        // an error body that is not JSON still posts a result, with no code and no message
        callback.onResponse(null, Response.<NetResult<LoginResponseBean>>error(502, body("Bad Gateway")));
        NetResult<?> unreadable = (NetResult<?>) posted.get(1).result;
        // A code of 0 is the int default, so nothing was read out of "Bad Gateway".
        assertEquals(0, unreadable.getCode());
        assertNull(unreadable.getMessage());

        // a failed call posts an empty wrapper
        callback.onFailure(null, new IOException("connection refused"));
        assertNull(posted.get(2).result);
        // After a failure, the repository's loginCall is also left null.
        assertNull(ServiceRepository.INSTANCE.loginCall);
    }

    @Test
    public void retrofitCallbackPostsDoctorInfoOrTheErrorMessage() throws Exception {
        AccountRequest request = new AccountRequest();
        request.requestLogin(new User("13800138000", AppUtils.hashPassword(AppServer.testPassword())));
        // await blocks until the LiveData posts. Login must finish first because the token comes
        // from its result.
        String token = await(request.getAccountResultLiveData()).result.getData().getToken();
        // The token is stored with a "Bearer " prefix under "token", the same key tearDown
        // removes.
        PrefsHelper.getInstance().put("token", "Bearer " + token);

        request.requestDoctorInfo();
        NetResult<DoctorInfoBean> info = await(request.getUserInfoResultLiveData()).result;
        assertEquals(200, info.getCode());
        // Both values come from the server's seeded doctor.
        assertEquals("Li Wen", info.getData().getDoctor_name());
        assertEquals("13800138000", info.getData().getDoctor_mobile());

        // an error body's JSON message is posted with code 400
        new DoctorInfoCallback(ServiceRepository.INSTANCE, posted::add)
                .onResponse(null, Response.<NetResult<DoctorInfoBean>>error(400, body("{\"code\":400,\"message\":\"医生不存在\"}")));
        // The first entry is the error, because nothing else was posted to this test's list.
        NetResult<?> error = (NetResult<?>) posted.get(0).result;
        assertEquals(400, error.getCode());
        assertEquals("医生不存在", error.getMessage());
        // The error body carries no data field, so the data stays null.
        assertNull(error.getData());
    }
}
