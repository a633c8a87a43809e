/*
 * Backs a group list screen for an instant messaging client by turning calls into requests and
 * exposing their results as LiveData. Each load method wraps the shared GroupRepository in a new
 * request object and hands that request's observable to a SingleSourceLiveData holder, which the
 * view reads through a public getter. First-page loads and more-page loads use separate holders.
 * Login and registration go through UserRepository instead. getJoinGroups and getManageGroups
 * split an already loaded group list by the current user's role.
 */
package com.rennefen.gvet.hx.section.conversation.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;
import app.main.core.hx.common.resource.Resource;
import lib.core.app.chat.data.repository.UserRepository;
import app.core.base.webview.data.group.GroupListRequest;
import app.core.base.webview.data.group.GroupMembersRequest;
import app.core.base.webview.data.group.GroupOwnerComparator;
import app.core.base.webview.data.group.GroupRepository;
import app.core.base.webview.data.group.LoadAllGroupsRequest;
import app.core.base.webview.data.group.PublicGroupsRequest;

import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupInfo;
import com.hyphenate.easeui.domain.EaseUser;
import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.hx.common.livedatas.LiveDataBus;
import com.rennefen.gvet.hx.common.livedatas.SingleSourceLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyIGroupListViewModel extends ViewModel {
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    // 问诊信息标题;
    public final MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.mine_enquiry));
    public final MutableLiveData<Boolean> noResultState = new MutableLiveData<>(false);
    /**
     * Shared by every request built here and by the two filter methods, which ask it for the
     * current user.
     */
    private GroupRepository mRepository = new GroupRepository();
    private SingleSourceLiveData<Resource<List<EMGroup>>> allGroupObservable = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<EaseUser>>> groupMemberObservable = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<EMCursorResult<EMGroupInfo>>> publicGroupObservable = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<EMCursorResult<EMGroupInfo>>> morePublicGroupObservable = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<EMGroup>>> groupObservable = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<List<EMGroup>>> moreGroupObservable = new SingleSourceLiveData<>();
    private UserRepository mEMClientRepository = new UserRepository();
    private SingleSourceLiveData<Resource<String>> registerObservable = new SingleSourceLiveData<>();
    /**
     * A MediatorLiveData rather than a single-source holder, so login results are forwarded
     * through sources that login adds one at a time.
     */
    private MediatorLiveData<Resource<EaseUser>> loginObservable = new MediatorLiveData<>();

    public MutableLiveData<String> mHxUserNameStr = new MutableLiveData<>();
    public MutableLiveData<String> mHxPwdStr = new MutableLiveData<>();

    public final MutableLiveData<String> inquiryNoReadCountStr = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> inquiryNoReadState = new MutableLiveData<>(false);


    public MyIGroupListViewModel() {
    }
    /**
     * 加载所有群组
     */
    public void loadAllGroups() {
        // A fresh LoadAllGroupsRequest is built on each call, and its observable becomes the
        // source that getAllGroupsObservable observers see.
        allGroupObservable.setSource(new LoadAllGroupsRequest(mRepository).observable);
    }


    public void clearRegisterInfo(){
        // Active observers of getRegisterObservable receive null after this, so they must treat
        // null as no result.
        registerObservable.setValue(null);
    }
    public LiveDataBus getMessageObservable(){
        // Returns the process-wide singleton bus rather than an instance for this view model, so
        // messages posted on it reach every holder of the bus.
        return LiveDataBus.SingletonHolder.INSTANCE;
    }
    public LiveData<Resource<List<EMGroup>>> getAllGroupsObservable() {
        return allGroupObservable;
    }

    public LiveData<Resource<List<EaseUser>>> getGroupMember() {
        return groupMemberObservable;
    }

    public LiveData<Resource<List<EMGroup>>> getGroupObservable() {
        return groupObservable;
    }

    public LiveData<Resource<Boolean>> getLoginData(){
        // Unlike the other getters, this hands out the repository's LiveData directly, without a
        // holder in this class.
        return mEMClientRepository.getLoginData();
    }
    public LiveData<Resource<EaseUser>> getLoginObservable(){
        return loginObservable;
    }

    public LiveData<Resource<List<EMGroup>>> getMoreGroupObservable() {
        return moreGroupObservable;
    }

    public LiveData<Resource<EMCursorResult<EMGroupInfo>>> getMorePublicGroupObservable() {
        return morePublicGroupObservable;
    }

    public LiveData<Resource<EMCursorResult<EMGroupInfo>>> getPublicGroupObservable() {
        return publicGroupObservable;
    }

    public LiveData<Resource<String>> getRegisterObservable(){
        return registerObservable;
    }

    public void getGroupMembers(String groupId) {
        groupMemberObservable.setSource(new GroupMembersRequest(mRepository,groupId).observable);
    }

    /**
     * 加入群并不是群主和管理员的
     *
     * @param list 源列表
     */
    public List<EMGroup> getJoinGroups(List<EMGroup> list) {
        // For a null or empty input the result is an empty list, not null, and no sort is run.
        List<EMGroup> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (EMGroup group : list) {
                // Keeps a group only if the current user is neither its owner nor in its admin
                // list. For user u1 with group A owned by u1, group B listing u1 as admin and
                // group C owned by u2, only C is kept.
                if (!TextUtils.equals(group.getOwner(), mRepository.getCurrentUser())
                        && !group.getAdminList().contains(mRepository.getCurrentUser())) {
                    result.add(group);
                }
            }
            // Order comes from the repository-backed GroupOwnerComparator, so it depends on that
            // comparator's rules about owners.
            Collections.sort(result, new GroupOwnerComparator(mRepository));
        }
        return result;
    }


    /**
     * 群主和管理员的群
     *
     * @param list 源列表
     */
    public List<EMGroup> getManageGroups(List<EMGroup> list) {
        List<EMGroup> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (EMGroup group : list) {
                // Exact complement of the test in getJoinGroups. With the same A, B, C example
                // this keeps A and B, so together the two methods place every group in exactly one
                // list.
                if (TextUtils.equals(group.getOwner(), mRepository.getCurrentUser())
                        || group.getAdminList().contains(mRepository.getCurrentUser())) {
                    result.add(group);
                }
            }
            Collections.sort(result, new GroupOwnerComparator(mRepository));
        }
        return result;
    }

    /**
     * 获取更多公开群
     *
     * @param pageSize 每页获取数据量
     * @param cursor   当前游标
     */
    public void getMorePublicGroups(int pageSize, String cursor) {
        // Publishes on its own holder, separate from getPublicGroups, so an observer of the first
        // page is not fed later pages.
        morePublicGroupObservable.setSource(new PublicGroupsRequest(mRepository, pageSize, cursor).observable);
    }

    public void getPublicGroups(int pageSize) {
        // Always starts with a null cursor; later pages go through getMorePublicGroups, which
        // takes the cursor from the caller.
        publicGroupObservable.setSource(new PublicGroupsRequest(mRepository,pageSize,null).observable);
    }

    public void loadGroupListFromServer(int pageSize, int pageNum) {
        groupObservable.setSource(new GroupListRequest(mRepository, pageSize, pageNum).observable);
    }

    public void loadMoreGroupListFromServer(int pageSize, int pageNum) {
        // Same request type as loadGroupListFromServer, but published on moreGroupObservable so
        // the view can tell an appended page from a reload.
        moreGroupObservable.setSource(new GroupListRequest(mRepository, pageSize, pageNum).observable);
    }

    public void login(String userName, String pwd, boolean encryption) {
        // Each call adds another source. MediatorLiveData keeps a source until removeSource is
        // called, which this class never does, so values from every source added here keep
        // reaching loginObservable.
        loginObservable.addSource(mEMClientRepository.login(userName, pwd, encryption), resource -> {
            loginObservable.setValue(resource);
        });
    }

    public void  register(String userName,String pwd){
        // The LiveData returned by register becomes the source of registerObservable, and
        // clearRegisterInfo can later reset that holder to null.
        registerObservable.setSource(mEMClientRepository.register(userName,pwd));
    }
}
