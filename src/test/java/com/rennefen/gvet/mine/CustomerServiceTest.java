/*
 * Opens the home screen's mine tab as a logged-in doctor, finds the customer-service row by its
 * title text, and opens its dialog. The test waits for the server's QR image to load, grants
 * storage permissions, and checks that a long press adds one file to the "shy" folder on external
 * storage. Native graphics mode makes the image decode and save for real.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.ui.page.fragment.MineFragment;
import com.rennefen.gvet.workbench.Doctor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Mine's "contact customer service": the dialog shows the service's QR code from the server, and a long press saves it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)          // pictures decoded and saved for real
    public void theQrCodeShowsAndALongPressSavesIt() throws Exception {
        Doctor.logIn();
        HomeActivity home = Doctor.home().get();
        // The mine tab is the fragment at index 1 of the home screen's list.
        MineFragment mine = (MineFragment) home.fragments.get(1);
        RecyclerView other = mine.requireView().findViewById(R.id.mineRvOther);
        String title = home.getString(R.string.str_contact_customer_service);
        int row = 0;
        // Rows are scanned by title text, so the test does not depend on the row's position in the
        // list.
        while (TestDoctor.findText(TestDoctor.rowView(other, row), title) == null) {
            row++;
        }
        TestDoctor.click(TestDoctor.rowView(other, row));
        Dialog dialog = Mine.latestDialog();
        ImageView code = dialog.findViewById(R.id.customer_service_image);
        TestDoctor.await("the QR code", () -> code.getDrawable() != null);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(Environment.getExternalStorageDirectory(), "shy");
        // The folder may not exist before the first save; that counts as zero files.
        assertEquals(0, saved.exists() ? saved.list().length : 0);
        code.performLongClick();
        TestDoctor.awaitToast("保存成功");
        // After the long press, the single new file confirms that the save came from this action.
        assertEquals(1, saved.list().length);
    }
}
