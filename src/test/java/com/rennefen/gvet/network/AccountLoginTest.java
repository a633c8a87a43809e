/*
 * Calls AccountRequest.requestLogin directly, with a mobile number and a hashed password as
 * LoginActivity sends them, and awaits the LiveData result the request posts. AppServer is started
 * before each test and its address is put under the gvet.server system property. A good password
 * yields code 200, the doctor's code and status and a token, and ServiceRepository's pending
 * loginCall is cleared afterwards. A wrong password yields 400, the server's message and no data.
 */
package com.rennefen.gvet.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.rennefen.gvet.TestDoctor.await;

import app.data.remote.ServiceRepository;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.User;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** Password login through AccountRequest, as LoginActivity sends it (mLoginType 1000), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Before
    public void setUp() {
        // The address must be set before the request is built, so the network layer reaches this
        // server.
        System.setProperty("gvet.server", AppServer.start());
    }

    @Test
    public void passwordLoginPostsDoctorAndToken() throws Exception {
        AccountRequest request = new AccountRequest();
        // The password is hashed first, as the app sends it.
        request.requestLogin(new User("13800138000", AppUtils.hashPassword(AppServer.testPassword())));

        // await blocks until the LiveData posts a value; the wrapper holds the parsed result.
        ResponseWrapper<NetResult<LoginResponseBean>> wrapper = await(request.getAccountResultLiveData());
        assertNotNull(wrapper);
        NetResult<LoginResponseBean> result = wrapper.result;
        assertEquals(200, result.getCode());
        assertEquals("D10001", result.getData().getDoctorCode());
        assertEquals(2, result.getData().getDoctorStatus());
        assertFalse(result.getData().getToken().isEmpty());
        // Once the login completes, no pending call stays held in the repository.
        assertNull(ServiceRepository.INSTANCE.loginCall);
    }

    @Test
    public void wrongPasswordPostsServerMessage() throws Exception {
        AccountRequest request = new AccountRequest();
        request.requestLogin(new User("13800138000", AppUtils.hashPassword("wrong-password")));

        NetResult<LoginResponseBean> result = await(request.getAccountResultLiveData()).result;
        assertEquals(400, result.getCode());
        assertEquals("账号或密码错误", result.getMessage());
        // A refused login carries only the code and message, with no data.
        assertNull(result.getData());
    }
}
