/*
 * Starts account, login, profile, app version, password recovery and message network calls, and
 * exposes each result as LiveData. Each request builds its parameters, creates a call from the
 * shared RetrofitHolder client, and stores that call on a repository singleton field. It then
 * enqueues the call with a callback that posts the wrapped result to one MutableLiveData;
 * postValue lets that delivery happen from a background thread. As a lifecycle observer, the class
 * cancels four of the stored ServiceRepository calls whenever its owner stops.
 */
package com.rennefen.gvet.domain.request;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.data.response.ResponseWrapper;
import app.core.arch.domain.request.BaseRequest;
import app.api.DoctorApi;
import app.data.remote.DoctorInfoCallback;
import app.data.remote.DoctorRepository;
import app.data.remote.NetObjectAltCallback;
import app.data.remote.FindPasswordCallback;
import app.data.remote.StringSimpleCallback;
import app.data.remote.LoginResultCallback;
import app.data.remote.MessageListCallback;
import app.data.remote.StringResultCallback;
import app.data.remote.NetStringOwnerCallback;
import app.data.remote.RetrofitHolder;
import app.data.remote.ServiceRepository;
import app.data.remote.VersionResponseCallback;
import app.main.core.data.utils.AppInfo;
import app.domain.request.LiveDataPair;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.User;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.rennefen.gvet.data.bean.response.MessageResultBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AccountRequest extends BaseRequest implements DefaultLifecycleObserver {

    /**
     * Receives the login result posted by LoginResultCallback.
     */
    private final MutableLiveData<ResponseWrapper<NetResult<LoginResponseBean>>> accountResultInfo = new MutableLiveData<>();
    /**
     * Shared by both verification code requests, so an observer cannot tell which of the two
     * produced a given value.
     */
    private final MutableLiveData<ResponseWrapper<NetResult<String>>> codeResultInfo = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<NetResult<DoctorInfoBean>>> getDoctorInfo = new MutableLiveData<>();
    /**
     * Filled by requestLoginEixt, separate from the account cancellation result in loginOutResult.
     */
    private final MutableLiveData<ResponseWrapper<NetResult<String>>> exitLoginResult = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<NetResult<String>>> loginOutResult = new MutableLiveData<>();

    private final MutableLiveData<ResponseWrapper<NetResult<VersionResponse>>> getAppUpdataInfoResult = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<NetResult<String>>> findPwdResultInfo = new MutableLiveData<>();

    private final MutableLiveData<ResponseWrapper<NetResult<List<MessageResultBean>>>> messageResultBean = new MutableLiveData<>();
    /**
     * Mark-as-read outcome; the unread check below posts to its own LiveData even though both
     * calls use one repository field.
     */
    private final MutableLiveData<ResponseWrapper<NetResult<String>>> messageRedResultBean = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<NetResult<String>>> messageUnRedResultBean = new MutableLiveData<>();


    public LiveData<ResponseWrapper<NetResult<String>>> getLoginOutResultLiveData() {
        return loginOutResult;
    }

    public LiveData<ResponseWrapper<NetResult<String>>> getCodeResultInfoResultLiveData() {
        return codeResultInfo;
    }

    public LiveData<ResponseWrapper<NetResult<LoginResponseBean>>> getAccountResultLiveData() {
        return accountResultInfo;
    }

    /**
     * Returned as mutable, so observers can also post into it, unlike the LiveData-typed getters.
     */
    public MutableLiveData<ResponseWrapper<NetResult<String>>> getFindPwdResultInfo() {
        return findPwdResultInfo;
    }

    public LiveData<ResponseWrapper<NetResult<String>>> getEixtLoginResultLiveData() {
        return exitLoginResult;
    }

    public LiveData<ResponseWrapper<NetResult<DoctorInfoBean>>> getUserInfoResultLiveData() {
        return getDoctorInfo;
    }

    public LiveData<ResponseWrapper<NetResult<VersionResponse>>> getAppDataInfoResultLiveData() {
        return getAppUpdataInfoResult;
    }

    public MutableLiveData<ResponseWrapper<NetResult<List<MessageResultBean>>>> getMessageResultBean() {
        return messageResultBean;
    }

    public MutableLiveData<ResponseWrapper<NetResult<String>>> getMessageRedResultBean() {
        return messageRedResultBean;
    }

    public MutableLiveData<ResponseWrapper<NetResult<String>>> getMessageUnRedResultBean() {
        return messageUnRedResultBean;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The other lifecycle callbacks only forward to the interface's empty defaults.
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    /**
     * Does not forward to the default; every stop of the owner cancels the pending calls that
     * cancelLogin covers.
     */
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        //取消登陆请求
        cancelLogin();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * 获取验证码
     */
    public void requestGetCode(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        // The two code requests differ only in message_type, 1 here and 3 in requestLoginGetCode.
        params.put("message_type", 1);
        params.put("phone_number", phone);
        // The call is created inside ServiceRepository.getCode, so cancelLogin only reaches it if
        // getCode stores it in stringCall.
        ServiceRepository.INSTANCE.getCode(params, codeResultInfo::postValue);
    }

    /**
     * 验证码登录
     * @param phone 手机号
     */
    public void requestLoginGetCode(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message_type", 3);
        params.put("phone_number", phone);
        ServiceRepository.INSTANCE.getCode(params, codeResultInfo::postValue);
    }

    /**
     * 登陆请求
     */
    public void requestLogin(User user) {
        // The assignment inside the parentheses stores the call on the repository before it is
        // enqueued, so cancelLogin can reach it; a later requestLogin replaces the stored
        // reference.
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.loginCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).login(user)).enqueue(new LoginResultCallback(repository, accountResultInfo::postValue));
    }

    /**
     * 取消登陆
     */
    private void cancelLogin() {
        // Cancels the login, login exit, string and doctor info calls. For each one it cancels and
        // nulls the field only when the call is non-null and not already canceled. For example,
        // after requestLogin and a stop, loginCall is canceled and set to null, and a second stop
        // skips it. Version, password, message, moderation and account cancellation calls are left
        // running.
        ServiceRepository repository = ServiceRepository.INSTANCE;
        Call<NetResult<LoginResponseBean>> loginCall = repository.loginCall;
        if (loginCall != null && !loginCall.isCanceled()) {
            repository.loginCall.cancel();
            repository.loginCall = null;
        }
        Call<NetResult<String>> loginExitCall = repository.loginExitCall;
        if (loginExitCall != null && !loginExitCall.isCanceled()) {
            repository.loginExitCall.cancel();
            repository.loginExitCall = null;
        }
        Call<NetResult<String>> codeCall = repository.stringCall;
        if (codeCall != null && !codeCall.isCanceled()) {
            repository.stringCall.cancel();
            repository.stringCall = null;
        }
        Call<NetResult<DoctorInfoBean>> doctorInfoCall = repository.doctorInfoCall;
        if (doctorInfoCall != null && !doctorInfoCall.isCanceled()) {
            repository.doctorInfoCall.cancel();
            repository.doctorInfoCall = null;
        }
    }


    //注销账号: the result goes to loginOutResult
    public void requestLoginOut(){
        // Held on DoctorRepository, not ServiceRepository, with an empty map as body, so
        // cancelLogin does not cancel it; the result is wrapped in LiveDataPair rather than passed
        // as a method reference.
        DoctorRepository repository = DoctorRepository.INSTANCE;
        (repository.cancelAccountCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).cancelAccount(new HashMap<>())).enqueue(new NetObjectAltCallback(repository, new LiveDataPair(loginOutResult)));
    }

    public void requestLoginEixt(){
        // Stored in loginExitCall, one of the fields cancelLogin cancels on stop.
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.loginExitCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).loginExit()).enqueue(new StringSimpleCallback(repository, exitLoginResult::postValue));
    }


    //请求个人中心数据
    public void requestDoctorInfo(){
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.doctorInfoCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDoctorInfo()).enqueue(new DoctorInfoCallback(repository, getDoctorInfo::postValue));
    }

    //请求APP版本信息
    public void requestGetAppVersionInfo(Context context){
        HashMap<String, Object> params = new HashMap<>();
        // The version string is read from the app through the given Context; platform is sent as
        // the constant 1.
        params.put("current_version", AppInfo.getAppVersion(context));
        params.put("platform", 1);
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.versionCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getAppVersionInfo(params)).enqueue(new VersionResponseCallback(repository, getAppUpdataInfoResult::postValue));
    }

    /**
     * 找回密码
     */
    public void findBackPwd(String pwd, String phone, String code){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pwd", pwd); //登录密码
        params.put("phone_number", phone); //手机号码
        params.put("valid_code", code); //验证码
        // Kept in passwordCall, which cancelLogin never touches, so a recovery request survives
        // the owner stopping.
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.passwordCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).findBackPwd(params)).enqueue(new FindPasswordCallback(repository, findPwdResultInfo::postValue));
    }

    //请求消息数据
    public void requestMessageDatas(int page_index ,int page_size){
        HashMap<String, Object> params = new HashMap<>();
        // Both values are sent as given, with no range check on page number or size.
        params.put("page_index", page_index); //页码
        params.put("page_size", page_size); //分页大小
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.messageListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMessageList(params)).enqueue(new MessageListCallback(repository, messageResultBean::postValue));
    }

    //请求消息数据设置为已读
    public void requestMessageDatasRed(){
        // Stored in logoutCall, which cancelLogin does not cancel; it cancels loginExitCall
        // instead.
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.logoutCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).setMessageRead()).enqueue(new StringResultCallback(repository, messageRedResultBean::postValue));
    }

    //获取是否有未读消息
    public void requestMessageUnread(){
        // The unread check is stored in logoutCall, the same field used by
        // requestMessageDatasRed, so the later call replaces the earlier reference.
        ServiceRepository repository = ServiceRepository.INSTANCE;
        (repository.logoutCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMessageUnread()).enqueue(new NetStringOwnerCallback(repository, messageUnRedResultBean::postValue));
    }

}
