package com.rennefen.gvet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineExpertFragment;
import com.rennefen.gvet.ui.page.fragment.telemedicine.TelemedicineInfoFragment;
import com.rennefen.gvet.ui.page.mine.TelemedicineRecommendActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Telemedicine recommendation (job 29): the pet's record with an uploaded picture, then an expert, submitted for the owner. */
@RunWith(RobolectricTestRunner.class)
public class TelemedicineRecommendTest {

    @Test
    public void aRecordWithAPictureIsRecommendedToAnExpertForTomorrow() throws Exception {
        Records.logIn();
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        Records.row("experts", "doctor_code", "D20001").fluentPut("schedule_date", tomorrow)
                .fluentPut("start_time", tomorrow + " 09:00:00").fluentPut("end_time", tomorrow + " 12:00:00");
        int before = AppServer.store().getJSONArray("telemedicine").size();
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TelemedicineRecommendActivity.class).putExtra("orderSn", 202612100020L);
        TelemedicineRecommendActivity page = Robolectric.buildActivity(TelemedicineRecommendActivity.class, start).setup().get();
        Records.await("the pet from the order", () -> "Qiuqiu".equals(page.viewModel.mPetNameStr.getValue()));
        TelemedicineInfoFragment info = Records.fragment(page.getSupportFragmentManager(), TelemedicineInfoFragment.class, f -> f.getView() != null);

        // step 1: weight, the owner's question and an X-ray picture
        ((EditText) info.requireView().findViewById(R.id.et_pet_weight)).setText("4.9");
        Records.click(info.requireView().findViewById(R.id.submitSelectPet));
        Records.awaitToast("请填写宠主的疑虑及想解决的问题且不少于10个字");
        ((EditText) info.requireView().findViewById(R.id.et_edit_solution)).setText("Is the heart murmur getting worse?");
        Records.click(info.requireView().findViewById(R.id.addImg));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File xray = new File(page.getCacheDir(), "xray.png");
        try (FileOutputStream out = new FileOutputStream(xray)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xray)));
        Records.await("the picture uploaded", () -> page.viewModel.imgFileList.getValue().size() == 1);
        String url = page.viewModel.imgFileList.getValue().get(0).getUrl();
        Records.click(info.requireView().findViewById(R.id.submitSelectPet));

        // step 2: tomorrow's expert
        TelemedicineExpertFragment[] expert = new TelemedicineExpertFragment[1];
        Records.await("the expert step", () -> (expert[0] = Records.fragment(page.getSupportFragmentManager(),
                TelemedicineExpertFragment.class, f -> f.getView() != null)) != null);
        RecyclerView experts = expert[0].requireView().findViewById(R.id.rv_view_expert);
        Records.await("tomorrow's one expert", () -> experts.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) experts.getAdapter()).getData().size() == 1);
        Records.click(expert[0].requireView().findViewById(R.id.submitSelectPet));
        Records.awaitToast("请选择专家");
        Records.clickInRow(experts, 0, R.id.img_gou);
        Records.click(expert[0].requireView().findViewById(R.id.submitSelectPet));

        JSONArray rows = AppServer.store().getJSONArray("telemedicine");
        Records.await("the recommendation on the server", () -> rows.size() == before + 1);
        JSONObject made = rows.getJSONObject(before);
        assertEquals("D20001", made.getString("doctor_code"));
        assertEquals("202612100020", made.getString("order_sn"));
        assertEquals("Qiuqiu", made.getString("pet_name"));
        assertEquals("4.9", made.getString("pet_weight"));
        assertEquals("Is the heart murmur getting worse?", made.getString("solution"));
        assertEquals(2, made.getIntValue("apply_person"));
        JSONArray report = JSON.parseArray(made.getString("inspection_report"));
        assertEquals(url, report.getJSONObject(0).getString("url"));
        assertTrue(url, url.endsWith("xray.png"));
        Records.awaitToast("远程门诊预约提交成功");
        Records.await("the page closes", page::isFinishing);
    }
}
