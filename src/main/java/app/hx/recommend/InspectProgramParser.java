/*
 * Parses the inspection program JSON in a response into the recommend-hospital activity's lists.
 * It reads the inspection_program array and uses at most its first two entries. Each entry's
 * program name options become names and tab models: the first entry fills tabModels and the second
 * fills tabModels2. Both add to one shared name list, which is then passed to the adapter. Each
 * run replaces the activity's three lists outright.
 */
package app.hx.recommend;

import android.text.TextUtils;

import base.data.response.ResponseWrapper;
import app.lib.base.util.JsonUtils;

import com.rennefen.gvet.data.bean.inquiry.InspectProgramBean;
import com.rennefen.gvet.data.bean.inquiry.TabModel;
import com.rennefen.gvet.hx.section.chat.activity.RecommentHospitalActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InspectProgramParser implements Runnable {

    public final RecommentHospitalActivity activity;
    public final ResponseWrapper response;

    public InspectProgramParser(RecommentHospitalActivity activity, ResponseWrapper response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // A null or empty data string skips parsing and leaves the activity's lists unchanged.
        if (!TextUtils.isEmpty((CharSequence) response.data)) {
            try {
                // A missing "inspection_program" key makes getJSONArray throw JSONException,
                // which the handler catches, leaving the activity's lists untouched.
                ArrayList<InspectProgramBean> list = JsonUtils.parseList(new JSONObject((String) response.data).getJSONArray("inspection_program").toString(), InspectProgramBean.class);
                InspectProgramBean inspectProgramBean1 = null;
                // Entries after the second are ignored; with only one entry, tabModels2 stays
                // empty.
                if ((list.size() > 0)) {
                    inspectProgramBean1 = list.get(0);
                }
                InspectProgramBean inspectProgramBean2 = null;
                if (list.size() > 1) {
                    inspectProgramBean2 = list.get(1);
                }
                // New lists are assigned rather than cleared, so references to the old lists keep
                // their old contents.
                activity.inspectProgramList = new ArrayList<>();
                activity.tabModels = new ArrayList<>();
                activity.tabModels2 = new ArrayList<>();
                if (inspectProgramBean1 != null) {
                    for (InspectProgramBean.ProgramNameOptionsDTO model : inspectProgramBean1.getProgram_name_options()) {
                        // Example: if the first entry has options A and B and the second has C,
                        // inspectProgramList becomes A, B, C, while tabModels holds A, B and
                        // tabModels2 holds C.
                        activity.inspectProgramList.add(model.getProgram_name());

                        TabModel tabModel = new TabModel();
                        tabModel.setCode(model.getProgram_code());
                        tabModel.setTitle(model.getProgram_name());
                        // Every tab starts unselected.
                        tabModel.setSelected(false);
                        activity.tabModels.add(tabModel);
                    }
                }

                if (inspectProgramBean2 != null) {
                    for (InspectProgramBean.ProgramNameOptionsDTO model : inspectProgramBean2.getProgram_name_options()) {
                        activity.inspectProgramList.add(model.getProgram_name());

                        TabModel tabModel = new TabModel();
                        tabModel.setCode(model.getProgram_code());
                        tabModel.setTitle(model.getProgram_name());
                        tabModel.setSelected(false);
                        activity.tabModels2.add(tabModel);
                    }
                }
                // Only the combined name list goes to the adapter; the tab lists stay on the
                // activity.
                activity.recommentHospitalAdapter.setInspectProgramStrList(activity.inspectProgramList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
