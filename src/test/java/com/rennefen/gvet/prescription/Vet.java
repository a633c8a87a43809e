/*
 * Shared setup for the prescription tests. logIn starts a fresh server, resets the static
 * MedicineUtils state, saves a login and puts the seeded doctor into DoctorSession. inDialog finds
 * views inside dialogs that are added to the activity's content frame.
 */
package com.rennefen.gvet.prescription;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;

import app.common.MedicineUtils;
import app.session2.DoctorSession;
import server.AppServer;

/** The seed's doctor logged in on a fresh server, saved as LoginActivity.onLoginResult saves him. */
final class Vet {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private Vet() {
    }

    static void logIn() throws Exception {
        // Starts the server before anything reads from its store.
        TestDoctor.start();
        MedicineUtils.selectedIds.clear();
        // loaded is set to false alongside clearing the lists, so nothing from an earlier test is
        // reused.
        MedicineUtils.loaded = false;
        MedicineUtils.dosingFreqs.clear();
        DoctorInfoBean doctor = TestDoctor.doctor(TestDoctor.saveLogin());
        JSONObject seed = AppServer.store().getJSONObject("doctor");
        // These three fields are copied from the server's seeded doctor row onto the saved doctor
        // before it goes into the session.
        doctor.setDoctor_status(seed.getInteger("doctor_status"));
        doctor.setOnline_team(seed.getBooleanValue("online_team"));
        doctor.setOpen_auto_prescription(seed.getIntValue("open_auto_prescription"));
        DoctorSession.getInstance().setDoctor(doctor);
    }

    /** The view with this id inside the dialog shown last over the activity (DialogPlus adds it to the content frame). */
    static View inDialog(Activity activity, int id) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Walks the frame's children from last to first, so the most recently added dialog is
        // searched first.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View v = content.getChildAt(i).findViewById(id);
            // Child 0 is skipped, so a view with the same id on the page itself is never returned.
            if (v != null && i > 0) {
                return v;
            }
        }
        // The message names the missing view by its resource entry name.
        throw new AssertionError("no dialog view " + activity.getResources().getResourceEntryName(id));
    }
}
