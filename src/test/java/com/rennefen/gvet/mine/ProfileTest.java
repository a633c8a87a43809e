/*
 * Checks that the profile screen loads the doctor from the server. The organisation name is
 * changed in AppServer's store after login, so the screen can only show it by asking again. The
 * test then checks the name, the region that big_area 1 is named from the area list, and several
 * fixed fields found anywhere in the screen's text.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.mine.MineDataActivty;

import java.util.List;

import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My profile data: the read-only screen shows the doctor as the server has him. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsTheDoctorFromTheServer() throws Exception {
        TestDoctor.freshLogIn();
        // changed on the server after the login: the screen must ask the server, not the session
        AppServer.store().getJSONObject("doctor").put("org_name", "North Pet Clinic");
        MineDataActivty profile = TestDoctor.open(MineDataActivty.class);
        // The organisation name is the signal that the server's answer has arrived; later checks
        // rely on it.
        TextView org = profile.findViewById(R.id.organizeName);
        TestDoctor.await("the doctor's info", () -> "North Pet Clinic".equals(org.getText().toString()));
        assertEquals("Li Wen", ((TextView) profile.findViewById(R.id.mineName)).getText().toString());
        // big_area 1 is named from the area list
        TestDoctor.await("the big area's name", () -> "North".equals(((TextView) profile.findViewById(R.id.belongRegion)).getText().toString()));
        // Searching all texts in the window keeps the test free of the ids of these fields.
        List<String> shown = TestDoctor.texts(profile.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("110101199001010011"));
        assertTrue(shown.toString(), shown.contains("13800138000"));
        assertTrue(shown.toString(), shown.contains("VET-2020-0001"));
        assertTrue(shown.toString(), shown.contains("Small animal internal medicine."));
    }
}
