/*
 * Lets a screen look up conference members for a doctor code and a list of member ids, and observe
 * the result as a Resource-wrapped list of pairs. Each call to getConferenceMembers builds a fresh
 * ConferenceMembersRequest and passes its result to the one SingleSourceLiveData, which
 * getConferenceInvite returns. Observers therefore subscribe once and can attach before the first
 * lookup starts.
 */
package com.rennefen.gvet.hx.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.main.core.hx.common.resource.Resource;
import shared.app.main.im.common.repository.ConferenceMembersRequest;
import shared.app.main.im.common.repository.ConferenceRepository;
import app.util.Pair;

import com.rennefen.gvet.hx.common.livedatas.SingleSourceLiveData;

import java.util.List;

public class ConferenceInviteViewModel extends AndroidViewModel {
    /**
     * Public, and shared by every request this view model builds.
     */
    public ConferenceRepository repository = new ConferenceRepository();
    private SingleSourceLiveData<Resource<List<Pair<String, Integer>>>> conferenceInviteObservable;

    public ConferenceInviteViewModel(@NonNull Application application) {
        super(application);
        // Created once here, so getConferenceInvite always returns the same instance across
        // lookups.
        this.conferenceInviteObservable = new SingleSourceLiveData<>();
    }

    public void getConferenceMembers(String doctorCode,String[] members) {
        conferenceInviteObservable.setSource(new ConferenceMembersRequest(repository, doctorCode, members).result);
    }

    public LiveData<Resource<List<Pair<String, Integer>>>> getConferenceInvite() {
        return conferenceInviteObservable;
    }
}
