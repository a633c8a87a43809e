/*
 * Checks the doctor's business card screen against AppServer after a fresh login. editGreeting
 * opens the card, checks that the starting greeting appears in both the card and the edit dialog,
 * and submits new text. Each test then waits for the server's answer: a refusal toast that leaves
 * the old greeting, the new greeting with no toast, or a saved picture file.
 */
package com.rennefen.gvet.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.mine.DoctorBusinessCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The business card: it shows the doctor's QR code; an edited greeting goes through moderation before it shows; the card is saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    /**
     * The greeting the card shows after freshLogIn; both editGreeting and the refusal test compare
     * against it.
     */
    private static final String GREETING = "您好，我是Li Wen医生";

    /**
     * Returns as soon as ok is clicked; the caller waits for the moderation result itself.
     */
    private static DoctorBusinessCardActivity editGreeting(String text) {
        DoctorBusinessCardActivity card = TestDoctor.open(DoctorBusinessCardActivity.class);
        assertEquals(GREETING, greeting(card));
        TestDoctor.click(card.findViewById(R.id.editIconButton));
        Dialog edit = Mine.latestDialog();
        EditText content = edit.findViewById(R.id.content);
        assertEquals(GREETING, content.getText().toString());
        content.setText(text);
        TestDoctor.click(edit.findViewById(R.id.ok_btn));
        return card;
    }

    private static String greeting(DoctorBusinessCardActivity card) {
        return ((TextView) card.findViewById(R.id.tvHelloName)).getText().toString();
    }

    /**
     * Native graphics mode decodes bitmaps for real, so the drawable can be told apart from the
     * placeholder by the resource it was created from.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)          // pictures decoded for real: only an image shows
    public void theCardShowsTheDoctorsQrCode() throws Exception {
        TestDoctor.freshLogIn();
        DoctorBusinessCardActivity card = TestDoctor.open(DoctorBusinessCardActivity.class);
        ImageView code = card.findViewById(R.id.ivShareImageQR);
        TestDoctor.await("the server's QR code in place of the placeholder", () -> code.getDrawable() != null
                && shadowOf(code.getDrawable()).getCreatedFromResId() != R.mipmap.hos_petuser_deful_3x);
    }

    @Test
    public void greetingWithABlockedWordIsRefused() throws Exception {
        TestDoctor.freshLogIn();
        DoctorBusinessCardActivity card = editGreeting("Ask me about the gamble tonight");
        // A refused greeting must leave the shown text unchanged, not just raise the toast.
        TestDoctor.awaitToast("内容包含违规信息，请修改");
        assertEquals(GREETING, greeting(card));
    }

    @Test
    public void cleanGreetingReplacesTheShownOne() throws Exception {
        TestDoctor.freshLogIn();
        DoctorBusinessCardActivity card = editGreeting("Ask me about your cat's diet");
        TestDoctor.await("the new greeting", () -> "Ask me about your cat's diet".equals(greeting(card)));
        // The accepted path raises no toast at all, so a null latest toast is the expected state.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedCardIsWrittenAsAPicture() throws Exception {
        TestDoctor.freshLogIn();
        // Storage permissions are granted before the screen opens, so the save can write to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DoctorBusinessCardActivity card = TestDoctor.open(DoctorBusinessCardActivity.class);
        TestDoctor.click(card.findViewById(R.id.downloadSaveButton));
        TestDoctor.awaitToast("保存成功");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "goodvet_img").listFiles();
        // Exactly one non-empty file means one picture was written by this single click.
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }
}
