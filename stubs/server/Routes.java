// Stands in for the app's own server: the route table, one small handler per DoctorApi endpoint.
package server;

import static server.AppServer.db;
import static server.AppServer.done;
import static server.AppServer.fail;
import static server.AppServer.filter;
import static server.AppServer.find;
import static server.AppServer.json;
import static server.AppServer.matches;
import static server.AppServer.now;
import static server.AppServer.obj;
import static server.AppServer.ok;
import static server.AppServer.page;
import static server.AppServer.same;
import static server.AppServer.table;

import asr.params.CryptoUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {

    static final Map<String, AppServer.Route> TABLE = new HashMap<>();

    private Routes() {
    }

    private static void on(String key, AppServer.Route route) {
        TABLE.put(key, route);
    }

    private static JSONObject doctor() {
        return db().getJSONObject("doctor");
    }

    /** The doctor's own consultation with this order_sn, or null. */
    private static JSONObject myConsult(AppServer.Req r) {
        JSONObject c = find("consults", "order_sn", r.num("order_sn"));
        return c != null && same(c.get("doctor_code"), r.doctor) ? c : null;
    }

    /** Rows by the field, highest first: numbers as numbers, other values as text. */
    private static JSONArray sorted(JSONArray rows, String field) {
        rows.sort((a, b) -> {
            Object x = ((JSONObject) a).get(field), y = ((JSONObject) b).get(field);
            return x instanceof Number && y instanceof Number ? Double.compare(((Number) y).doubleValue(), ((Number) x).doubleValue())
                    : String.valueOf(y).compareTo(String.valueOf(x));
        });
        return rows;
    }

    private static JSONObject without(JSONObject o, String... keys) {
        JSONObject copy = new JSONObject(new LinkedHashMap<>(o));
        for (String k : keys) {
            copy.remove(k);
        }
        return copy;
    }

    /** A copy of the consultation with its symptom_info also as the flat symptom_info_* fields the beans read. */
    private static JSONObject flatSymptoms(JSONObject consult) {
        JSONObject copy = new JSONObject(new LinkedHashMap<>(consult));
        JSONObject info = consult.getJSONObject("symptom_info");
        if (info != null) {
            info.forEach((k, v) -> copy.put("symptom_info_" + k, v));
        }
        return copy;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** True when dotted version a (e.g. "1.0.0") is below b; missing or non-numeric parts count as 0. */
    private static boolean olderVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            double p = i < x.length ? dbl(x[i]) : 0, q = i < y.length ? dbl(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plusMinutes(String time, long minutes) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return f.format(new java.util.Date(f.parse(time).getTime() + minutes * 60000L));
        } catch (ParseException | NullPointerException e) {
            return f.format(new java.util.Date(System.currentTimeMillis() + minutes * 60000L));
        }
    }

    private static int nextId(String key, String field) {
        int max = 0;
        for (int i = 0; i < table(key).size(); i++) {
            max = Math.max(max, table(key).getJSONObject(i).getIntValue(field));
        }
        return max + 1;
    }

    static {
        // ---- account ----
        on("POST /doctor-api/doctor/login", r -> {
            JSONObject d = doctor();
            if (!r.str("doctor_alias").equals(d.getString("doctor_mobile")) || d.getIntValue("cancelled") == 1) {
                return fail("账号不存在");
            }
            if (!r.str("verify_code").isEmpty()) {
                if (!AppServer.takeCode(r.str("doctor_alias"), 3, r.str("verify_code"))) {
                    return fail("验证码错误");
                }
            } else if (!d.getString("doctor_pwd").equalsIgnoreCase(r.str("doctor_pwd"))) {
                return fail("账号或密码错误");
            }
            String token = AppServer.newToken(d.getString("doctor_code"));
            return ok(obj("doctor_code", d.get("doctor_code"), "doctor_status", d.get("doctor_status"), "token", token));
        });
        on("POST /doctor-api/sms/send-code", r -> {
            if (!r.str("phone_number").equals(doctor().getString("doctor_mobile"))) {
                return fail("该手机号未注册");
            }
            AppServer.sendCode(r.str("phone_number"), r.num("message_type"));
            return done("发送成功");
        });
        on("POST /doctor-api/doctor/find-back-pwd", r -> {
            if (!r.str("phone_number").equals(doctor().getString("doctor_mobile"))) {
                return fail("该手机号未注册");
            }
            if (!AppServer.takeCode(r.str("phone_number"), 1, r.str("valid_code"))) {
                return fail("验证码错误");
            }
            if (r.str("pwd").isEmpty()) {
                return fail("密码不能为空");
            }
            doctor().put("doctor_pwd", r.str("pwd"));
            doctor().put("change_pwd_at", now());
            doctor().put("is_expired", false);
            AppServer.dropTokens(doctor().getString("doctor_code"));
            return done("密码已重置");
        });
        on("POST /doctor-api/doctor/change-pwd", r -> {
            if (!doctor().getString("doctor_pwd").equalsIgnoreCase(r.str("old_pwd"))) {
                return fail("原密码错误");
            }
            if (r.str("new_doctor_pwd").isEmpty() || !r.str("new_doctor_pwd").equals(r.str("confirm_pwd"))) {
                return fail("两次输入的密码不一致");
            }
            doctor().put("doctor_pwd", r.str("new_doctor_pwd"));
            doctor().put("change_pwd_at", now());
            doctor().put("is_expired", false);
            return done("密码修改成功");
        });
        on("POST /doctor-api/doctor/log-out", r -> {
            AppServer.dropToken(r.token);
            return done("退出成功");
        });
        on("GET /doctor-api/doctor/info", r -> ok(without(doctor(), "doctor_pwd", "cancelled")));
        on("GET /doctor-api/doctor/undo-task-list", r -> ok(undoTasks(r)));
        on("POST /doctor-api/doctor/cancel", r -> {
            if (!undoTasks(r).isEmpty()) {
                return fail("您还有未完成的任务，暂不能注销");
            }
            doctor().put("cancelled", 1);
            AppServer.dropTokens(r.doctor);
            return done("注销成功");
        });
        on("GET /doctor-api/doctor/wx-code", r -> {
            String path = "files/wxcode-" + r.doctor + ".png";
            if (r.num("reset_flag") == 1 || !db().getJSONObject("files").containsKey(path)) {
                // a QR code of the doctor's card; a reset issues a new one
                AppServer.putFile(path, AppServer.qrPng(obj("doctor_code", r.doctor, "doctor_name", doctor().get("doctor_name"),
                        "org_name", doctor().get("org_name"), "issued_at", System.currentTimeMillis()).toJSONString()));
                db().getJSONObject("files").put(path, "");
            }
            return ok(obj("wx_code", AppServer.baseUrlOrEmpty() + path));
        });
        // the customer-service QR code of Mine (a file host in production)
        on("GET /hospital/customer_service_qr_code.png", r -> new AppServer.Reply(200, "image/png",
                AppServer.qrPng(db().getJSONObject("config").getString("customer_service"))));
        on("POST /doctor-api/doctor/service-switch", r -> {
            String field = r.num("consult_model") == 2 ? "open_video" : "open_image_text";
            doctor().put(field, r.num("operate_type") == 1 ? 1 : 0);
            return done(r.num("operate_type") == 1 ? "服务已开启" : "服务已关闭");
        });
        on("POST /doctor-api/refill-rx/auto-switch", r -> {
            doctor().put("open_auto_prescription", r.num("switch_type") == 1 ? 1 : 0);
            return done("设置成功");
        });
        on("GET /doctor-api/version/latest", r -> {
            JSONObject v = db().getJSONObject("version");
            if (v.getLongValue("platform") != r.num("platform")) {
                return fail("暂无版本信息");
            }
            JSONObject out = new JSONObject(new LinkedHashMap<>(v));
            out.put("pkg_url", AppServer.baseUrlOrEmpty() + v.getString("pkg_url"));
            // status 2: the caller's current_version is older than the latest, so it should update
            out.put("status", olderVersion(r.str("current_version"), v.getString("version_number")) ? 2 : 1);
            return ok(out);
        });
        on("GET /doctor-api/config/get", r -> ok(db().getJSONObject("config").getString("inquiry_check_free")));

        // ---- system messages ----
        on("GET /doctor-api/system/message-list", r -> page(sorted(filter("messages", m -> true), "created_at"), r));
        on("GET /doctor-api/system/message-unread", r -> ok(String.valueOf(filter("messages", m -> m.getIntValue("is_read") == 0).size())));
        on("POST /doctor-api/system/message-read", r -> {
            filter("messages", m -> true).forEach(m -> ((JSONObject) m).put("is_read", 1));
            return ok("");
        });

        // ---- consultations ----
        on("GET /doctor-api/consult/grab-list", r -> page(sorted(pool(), "created_at"), r));
        on("GET /doctor-api/consult/grab", r -> {
            JSONObject c = find("consults", "order_sn", r.num("order_sn"));
            if (c == null) {
                return fail("订单不存在");
            }
            if (!pool().contains(c)) {
                return fail("该订单已被接诊");
            }
            c.put("doctor_code", r.doctor);
            c.put("consult_status", 3);
            c.put("updated_at", now());
            c.put("plan_end_time", plusMinutes(now(), c.getLongValue("consult_duration")));
            // the inquiry's IM group: the pet owner and the doctor who took it; the description feeds the chat list
            com.hyphenate.chat.EMCloud.createGroup(c.getString("easemob_group_id"), c.getString("member_id"), obj("order_sn", c.get("order_sn"),
                    "consult_model", c.get("consult_model"), "doctor_code", r.doctor, "user_id", c.get("member_id"),
                    "user_name", c.get("member_name"), "user_avatar", c.get("member_avatar")).toJSONString(), c.getString("member_id"), "awen_" + r.doctor);
            return done("抢单成功");
        });
        on("GET /doctor-api/consult/group-status", r -> {
            JSONArray ids = new JSONArray();
            JSONArray list = new JSONArray();
            for (Object o : filter("consults", c -> same(c.get("doctor_code"), r.doctor))) {
                JSONObject c = (JSONObject) o;
                ids.add(c.getString("easemob_group_id"));
                list.add(obj("consult_status", c.get("consult_status"), "easemob_group_id", c.get("easemob_group_id")));
            }
            return ok(obj("group_ids", ids, "list", list));
        });
        on("GET /doctor-api/consult/consult-info-list", r -> page(new JSONArray(sorted(filter("consults",
                c -> same(c.get("doctor_code"), r.doctor) && matches(c, "summary_status", r, "summary_status")), "created_at")
                .stream().map(c -> flatSymptoms((JSONObject) c)).collect(java.util.stream.Collectors.toList())), r));
        on("GET /doctor-api/consult/detail", r -> {
            JSONObject c = myConsult(r);
            if (c == null) {
                c = find("consults", "order_sn", r.num("order_sn"));
                c = c != null && pool().contains(c) ? c : null;
            }
            return c == null ? fail("订单不存在") : json(200, flatSymptoms(c));
        });
        on("POST /doctor-api/doctor/first-reply", r -> {
            JSONObject c = myConsult(r);
            if (c == null) {
                return fail("订单不存在");
            }
            if (c.getString("doctor_first_reply_time") == null) {
                c.put("doctor_first_reply_time", now());
                c.put("consult_status", 4);
            }
            return ok("");
        });
        on("POST /doctor-api/consult/close", r -> {
            JSONObject c = myConsult(r);
            if (c == null) {
                return fail("订单不存在");
            }
            if (c.getIntValue("consult_status") == 5) {
                return fail("问诊已结束");
            }
            c.put("consult_status", 5);
            c.put("finish_time", now());
            c.put("summary_status", 2);
            return done("问诊已结束");
        });
        on("POST /doctor-api/consult/summary", r -> {
            JSONObject c = myConsult(r);
            if (c == null) {
                return fail("订单不存在");
            }
            if (r.str("doctor_content").trim().isEmpty()) {
                return fail("请填写医嘱");
            }
            c.put("body_condition", r.num("body_condition"));
            c.put("treat_result", r.num("treat_result"));
            c.put("doctor_content", r.str("doctor_content"));
            c.put("summary_status", 1);
            return done("提交成功");
        });
        on("POST /doctor-api/doctor/delay-consult-time", r -> {
            JSONObject c = myConsult(r);
            if (c == null || c.getIntValue("consult_status") == 5) {
                return fail("问诊不存在或已结束");
            }
            c.put("plan_end_time", plusMinutes(c.getString("plan_end_time"), r.num("duration")));
            c.put("consult_duration", c.getLongValue("consult_duration") + r.num("duration"));
            return done("延长成功", c.getString("plan_end_time"));
        });
        on("GET /doctor-api/doctor/transfer-doctor-list", r -> ok(filter("doctors", d -> !same(d.get("doctor_code"), r.doctor))));
        on("POST /doctor-api/consult/change-doctor", r -> {
            JSONObject c = myConsult(r);
            if (c == null) {
                return fail("订单不存在");
            }
            if (find("doctors", "doctor_code", r.str("target_doctor_code")) == null) {
                return fail("医生不存在");
            }
            c.put("doctor_code", r.str("target_doctor_code"));
            return done("转诊成功");
        });
        on("GET /doctor-api/consult/video", r -> {
            JSONObject v = find("video_records", "order_sn", r.num("order_sn"));
            return v == null || myConsult(r) == null ? fail("暂无视频记录") : ok(v);
        });
        // the last member leaving the RTC room "room_<order_sn>" ends the order's open video records
        com.netease.lava.impl.LavaRtcEngineImpl.roomEmptied = room -> {
            synchronized (AppServer.class) {
                filter("video_records", v -> room.equals("room_" + v.get("order_sn")) && v.getString("rtc_deleted_at").isEmpty())
                        .forEach(v -> ((JSONObject) v).put("rtc_deleted_at", now()));
            }
        };
        on("POST /doctor-api/consult/video/call", r -> {
            JSONObject c = myConsult(r);
            if (c == null || c.getIntValue("consult_status") == 5) {
                return fail("问诊不存在或已结束");
            }
            table("video_records").add(obj("order_sn", c.get("order_sn"), "member_id", c.get("member_id"), "member_name", c.get("member_name"),
                    "doctor_code", r.doctor, "doctor_name", doctor().get("doctor_name"), "rtc_created_at", now(), "rtc_deleted_at", ""));
            return ok("room_" + c.get("order_sn"));
        });
        on("GET /doctor-api/im/easemob-msg-record", r -> {
            JSONObject c = myConsult(r);
            return c == null ? fail("订单不存在") : ok(chatHistory(c));
        });
        on("GET /diagnose-user/im/get-message", r -> ok(filter("im_messages", m -> same(m.get("order_sn"), r.str("order_sn")))));
        on("GET /doctor-api/im/customer-online-status", r -> {
            JSONObject out = new JSONObject(true);
            for (String id : r.str("member_ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    out.put(id.trim(), com.hyphenate.chat.EMCloud.isOnline(id.trim()) ? 1 : 0);
                }
            }
            return ok(out.toJSONString());
        });
        on("POST /doctor-api/im/user-registration", r -> {
            try {
                com.hyphenate.chat.EMCloud.registerUser("awen_" + r.doctor, "awen_" + r.doctor);
            } catch (com.hyphenate.exceptions.HyphenateException e) {
                if (e.getErrorCode() != com.hyphenate.EMError.USER_ALREADY_EXIST) {
                    return fail(e.getMessage());
                }
            }
            return ok("awen_" + r.doctor);
        });
        on("POST /diagnose-user/im/user-registration", r -> r.str("user_id").isEmpty() ? fail("user_id 不能为空") : ok(r.str("user_id")));
        on("POST /doctor-api/virtual-number/gen", r -> {
            String mobile = null;
            if (r.num("order_sn") > 0 && myConsult(r) != null) {
                mobile = myConsult(r).getString("member_mobile");
            } else if (r.num("leave_message_id") > 0 && find("leave_messages", "id", r.num("leave_message_id")) != null) {
                mobile = find("leave_messages", "id", r.num("leave_message_id")).getString("member_mobile");
            } else if (r.num("appointment_id") > 0) {
                JSONObject a = find("telemedicine", "appointment_id", r.num("appointment_id"));
                a = a != null ? a : find("appointments", "appointment_id", r.num("appointment_id"));
                mobile = a == null ? null : a.getString("member_mobile");
            }
            if (mobile == null || r.str("number").isEmpty()) {
                return fail("无法生成虚拟号");
            }
            String virtual = "170" + String.format("%08d", Math.abs((mobile + r.str("number")).hashCode()) % 100000000);
            return ok(obj("virtual_number", virtual, "number", r.str("number"), "expire_time", plusMinutes(now(), 30)));
        });

        // ---- leave messages ----
        on("GET /doctor-api/leave-message/pool", r -> ok(sorted(filter("leave_messages",
                m -> m.getString("doctor_code").isEmpty() && m.getIntValue("stats") == 1), "created_at")));
        on("GET /doctor-api/leave-message/list", r -> page(sorted(filter("leave_messages",
                m -> same(m.get("doctor_code"), r.doctor) && matches(m, "stats", r, "stats")), "created_at"), r));
        on("GET /doctor-api/leave-message/detail", r -> {
            JSONObject m = find("leave_messages", "id", r.num("id"));
            return m == null || !(m.getString("doctor_code").isEmpty() || same(m.get("doctor_code"), r.doctor)) ? fail("留言不存在") : ok(m);
        });
        on("POST /doctor-api/leave-message/answer-submit", r -> {
            JSONObject m = find("leave_messages", "id", r.num("id"));
            if (m == null || !(m.getString("doctor_code").isEmpty() || same(m.get("doctor_code"), r.doctor))) {
                return fail("留言不存在");
            }
            if (m.getIntValue("stats") != 1) {
                return fail("该留言已回复");
            }
            if (r.str("answer").trim().isEmpty()) {
                return fail("请输入回复内容");
            }
            m.put("doctor_code", r.doctor);
            m.put("doctor_name", doctor().get("doctor_name"));
            m.put("doctor_mobile", doctor().get("doctor_mobile"));
            m.put("head_portrait", doctor().get("head_portrait"));
            m.put("org_name", doctor().get("org_name"));
            m.put("answer", r.str("answer"));
            m.put("answer_at", now());
            m.put("stats", 2);
            return done("回复成功");
        });

        // ---- quick replies ----
        // is_system 1: the public replies; any other value (0 in the chat, 2 on the Mine screen): the doctor's own
        on("GET /doctor-api/doctor/fast-reply-list", r -> page(sorted(filter("quick_replies", q -> r.num("is_system") == 1
                ? q.getIntValue("is_system") == 1 : q.getIntValue("is_system") != 1 && same(q.get("user_id"), r.doctor)), "sort"), r));
        on("POST /doctor-api/doctor/fast-reply", r -> {
            if (r.str("reply_text").trim().isEmpty()) {
                return fail("请输入回复内容");
            }
            JSONObject q = r.num("id") > 0 ? find("quick_replies", "id", r.num("id")) : null;
            if (r.num("id") > 0 && (q == null || !same(q.get("user_id"), r.doctor))) {
                return fail("快捷回复不存在");
            }
            if (q == null) {
                q = obj("id", nextId("quick_replies", "id"), "is_system", 2, "sort", 0, "user_id", r.doctor, "created_at", now());
                table("quick_replies").add(q);
            }
            q.put("reply_text", r.str("reply_text"));
            q.put("updated_at", now());
            return ok(q);
        });
        on("POST /doctor-api/doctor/del-fast-reply", r -> {
            JSONObject q = find("quick_replies", "id", r.num("id"));
            if (q == null || !same(q.get("user_id"), r.doctor)) {
                return fail("快捷回复不存在");
            }
            table("quick_replies").remove(q);
            return done("删除成功");
        });
        on("POST /doctor-api/doctor/fast-reply-sort", r -> {
            JSONObject q = find("quick_replies", "id", r.num("id"));
            if (q == null || !(q.getIntValue("is_system") == 1 || same(q.get("user_id"), r.doctor))) {
                return fail("快捷回复不存在");
            }
            int top = 0;
            for (Object o : table("quick_replies")) {
                top = Math.max(top, ((JSONObject) o).getIntValue("sort"));
            }
            q.put("sort", top + r.num("sort"));
            return done("置顶成功");
        });

        // ---- consultation settings, lookups ----
        on("GET /doctor-api/doctor/consult-setting", r -> ok(filter("consult_settings", s -> same(s.get("doctor_code"), r.doctor))));
        on("POST /doctor-api/doctor/consult-setting", r -> {
            JSONArray rows = filter("consult_settings", s -> same(s.get("doctor_code"), r.doctor)
                    && s.getLongValue("consult_model") == r.num("consult_model") && s.getLongValue("consult_type") == r.num("consult_type"));
            if (rows.isEmpty()) {
                return fail("问诊类型不存在");
            }
            JSONObject s = rows.getJSONObject(0);
            if (r.num("price") < s.getLongValue("price_range_min") || r.num("price") > s.getLongValue("price_range_max")) {
                return fail("价格超出范围");
            }
            s.put("consult_price", r.num("price"));
            s.put("updated_at", now());
            return ok(s);
        });
        on("GET /doctor-api/common/source-channel-select", r -> ok(table("source_channels")));
        on("GET /doctor-api/common/area-list", r -> ok(table("areas")));
        on("GET /doctor-api/department/list", r -> ok(table("departments")));
        on("GET /doctor-api/schedule/expert/list", r -> page(filter("experts", e -> (r.num("department_id") == 0
                || e.getJSONArray("doctor_department").stream().anyMatch(d -> ((JSONObject) d).getLongValue("department_id") == r.num("department_id")))
                && (r.str("doctor_name").isEmpty() || e.getString("doctor_name").contains(r.str("doctor_name")))
                && (r.str("start_time").isEmpty() || e.getString("end_time").compareTo(r.str("start_time")) >= 0)
                && (r.str("end_time").isEmpty() || e.getString("start_time").compareTo(r.str("end_time")) <= 0)), r));

        // ---- appointments, refunds, brokerage ----
        on("GET /doctor-api/appointment/list", r -> page(sorted(filter("appointments", a -> same(a.get("doctor_code"), r.doctor)
                && matches(a, "appointment_status", r, "appointment_status")), "created_at"), r));
        on("GET /doctor-api/refund-order/list", r -> page(sorted(filter("refunds", f -> myOrder(f, r)
                && matches(f, "refund_status", r, "refund_status")), "created_at"), r));
        on("POST /doctor-api/refund-order/audit", r -> {
            JSONObject f = find("refunds", "refund_sn", r.num("refund_sn"));
            if (f == null || !myOrder(f, r)) {
                return fail("退款单不存在");
            }
            if (f.getIntValue("refund_status") != 1) {
                return fail("退款单已审核");
            }
            if (r.num("audit_status") != 1 && r.str("check_remark").trim().isEmpty()) {
                return fail("请填写拒绝原因");
            }
            f.put("refund_status", r.num("audit_status") == 1 ? 3 : 2);
            f.put("check_remark", r.str("check_remark"));
            f.put("updated_at", now());
            return done("审核成功");
        });
        on("GET /doctor-api/consult/brokerage/list", r -> brokerage(r, "consult_brokerage", "complete_time", "brokerage"));
        on("GET /doctor-api/prescription/brokerage/list", r -> brokerage(r, "prescription_brokerage", "finish_time", "commission"));

        // ---- recommendations: hospitals, goods, inspections ----
        on("POST /doctor-api/recommend/hospital", r -> {
            // tag_code_list: inspection programme codes; a hospital offers those of its program_code
            JSONArray rows = filter("hospitals", h -> r.p.getJSONArray("tag_code_list") == null || r.p.getJSONArray("tag_code_list").isEmpty()
                    || programs(h.getString("program_code")).stream().anyMatch(g -> ((JSONObject) g).getJSONArray("program_name_options").stream()
                    .anyMatch(o -> r.p.getJSONArray("tag_code_list").contains(((JSONObject) o).get("program_code")))));
            JSONArray out = new JSONArray();
            for (Object o : rows) {
                JSONObject h = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                if (!r.str("search_lat").isEmpty()) {
                    h.put("hospital_distance", String.format("%.1f", distanceKm(dbl(r.str("search_lat")), dbl(r.str("search_lng")), h.getDoubleValue("lat"), h.getDoubleValue("lon"))));
                }
                out.add(h);
            }
            out.sort((a, b) -> Double.compare(dbl(String.valueOf(((JSONObject) a).get("hospital_distance")).replace("km", "")),
                    dbl(String.valueOf(((JSONObject) b).get("hospital_distance")).replace("km", ""))));
            return page(out, r);
        });
        on("GET /doctor-api/appointment/inspection-program/list", r -> {
            JSONArray programs = programs(r.str("program_code"));
            return programs.isEmpty() ? fail("检查项目不存在") : json(200, obj("code", 200, "inspection_program", programs));
        });
        on("POST /doctor-api/recommend/goods-list", r -> page(filter("goods", g -> g.getString("goods_name").contains(r.str("goods_name"))
                && (r.str("goods_type").isEmpty() || Arrays.asList(r.str("goods_type").split(",")).contains(g.getString("type")))), r));
        on("GET /doctor-api/recommend/recommend-goods-detail", r -> {
            JSONObject g = find("goods", "sku_id", r.str("sku_id"));
            return g == null ? fail("商品不存在") : ok(without(g, "sku_id", "goods_cover", "type"));
        });
        on("POST /doctor-api/recommend/recommend-goods", r -> {
            if (myConsult(r) == null) {
                return fail("订单不存在");
            }
            JSONArray skus = r.p.getJSONArray("skuList");
            if (skus == null || skus.isEmpty()) {
                return fail("请选择商品");
            }
            for (Object o : skus) {
                if (find("goods", "sku_id", ((JSONObject) o).get("sku_id")) == null) {
                    return fail("商品不存在");
                }
            }
            db().computeIfAbsent("recommendations", k -> new JSONArray());
            table("recommendations").add(obj("order_sn", r.num("order_sn"), "recommend_reason", r.str("recommend_reason"), "skuList", skus, "created_at", now()));
            return done("推荐成功");
        });
        on("GET /ws/geocoder/v1", r -> {
            for (Object o : table("geocoder")) {
                JSONObject g = (JSONObject) o;
                // Tencent's geocoder needs a key parameter and can resolve any address. This route
                // ignores the key and answers only an address that contains one of the seed's
                // geocoder keywords; the first matching row wins.
                if (!r.str("address").isEmpty() && r.str("address").contains(g.getString("keyword"))) {
                    return json(200, obj("status", 0, "message", "query ok", "result", obj("title", g.get("title"),
                            "location", obj("lat", g.get("lat"), "lng", g.get("lng")),
                            "address_components", obj("province", g.get("province"), "city", g.get("city"), "district", g.get("district")))));
                }
            }
            return json(200, obj("status", 347, "message", "查询无结果"));
        });

        // ---- medicines, diagnoses, delivery ----
        on("GET /doctor-api/diagnose/list", r -> {
            JSONArray out = new JSONArray();
            for (Object o : table("diagnoses")) {
                JSONObject g = (JSONObject) o;
                JSONArray hits = new JSONArray();
                for (Object d : g.getJSONArray("diseases")) {
                    if (((JSONObject) d).getString("disease_name").toLowerCase().contains(r.str("search").toLowerCase())) {
                        hits.add(d);
                    }
                }
                if (!hits.isEmpty()) {
                    JSONObject copy = new JSONObject(new LinkedHashMap<>(g));
                    copy.put("diseases", hits);
                    out.add(copy);
                }
            }
            return page(out, r);
        });
        on("GET /doctor-api/medicine/category/list", r -> ok(table("medicine_categories")));
        on("GET /doctor-api/medicine/search", r -> {
            Map<String, JSONArray> byPath = new LinkedHashMap<>();
            JSONArray hits = filter("medicines", m -> m.getLongValue("parent_sku_id") == 0
                    && (m.getString("medicine_name").toLowerCase().contains(r.str("search").toLowerCase())
                    || m.getString("short_code").toLowerCase().contains(r.str("search").toLowerCase()))
                    && (r.num("warehouse_id") == 0 || m.getLongValue("warehouse_id") == r.num("warehouse_id")));
            int index = (int) Math.max(1, r.num("page_index"));
            int size = (int) (r.num("page_size") > 0 ? r.num("page_size") : 10);
            List<Object> slice = hits.subList(Math.min(hits.size(), (index - 1) * size), Math.min(hits.size(), index * size));
            for (Object o : slice) {
                JSONObject m = (JSONObject) o;
                byPath.computeIfAbsent(categoryPath(m.getString("category_code")), k -> new JSONArray()).add(m);
            }
            JSONArray out = new JSONArray();
            byPath.forEach((path, list) -> out.add(obj("medicine_path", path, "medicines", list)));
            JSONObject body = obj("code", 200, "msg", "success", "message", "success", "total", hits.size(), "page_count", hits.size());
            body.put("data", out);
            return json(200, body);
        });
        on("GET /doctor-api/medicine/list", r -> page(filter("medicines", m -> m.getLongValue("parent_sku_id") == 0
                && categoryTrail(table("medicine_categories"), m.getString("category_code")).stream().anyMatch(c -> same(c.get("category_code"), r.str("category_code")))), r));
        on("GET /doctor-api/medicine/children/list", r -> ok(filter("medicines", m -> m.getLongValue("parent_sku_id") == r.num("sku_id"))));
        on("GET /doctor-api/medicine/detail", r -> {
            JSONObject m = find("medicines", "medicine_id", r.num("medicine_id"));
            return m == null ? fail("药品不存在") : ok(m);
        });
        on("GET /doctor-api/medicine/dosing-unit/list", r -> ok(table("dosing_units")));
        on("GET /doctor-api/medicine/dosing-freq/list", r -> ok(table("dosing_freqs")));
        on("GET /doctor-api/medicine/dosing-mode/list", r -> ok(table("dosing_modes")));
        on("POST /doctor-api/delivery/warehouse", r -> {
            List<String> codes = Arrays.asList(r.str("financial_codes").split(","));
            return ok(filter("warehouses", w -> codes.contains(w.getString("financial_code"))));
        });
        on("GET /doctor-api/delivery/shop", r -> {
            JSONArray out = new JSONArray();
            for (Object o : table("shops")) {
                JSONObject s = new JSONObject(new LinkedHashMap<>((JSONObject) o));
                double km = distanceKm(dbl(r.str("lat")), dbl(r.str("lon")), s.getDoubleValue("lat"), s.getDoubleValue("lon"));
                s.put("distance", String.format("%.1f", km));
                s.put("sort", km);
                s.put("location_point", s.get("lon") + "," + s.get("lat"));
                out.add(s);
            }
            out.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("sort"), ((JSONObject) b).getDoubleValue("sort")));
            return ok(out);
        });

        // ---- prescriptions ----
        on("GET /doctor-api/prescription/list", r -> {
            JSONArray out = new JSONArray();
            for (Object o : sorted(filter("prescriptions", p -> same(p.get("doctor_code"), r.doctor)
                    && matches(p, "prescription_status", r, "prescription_status")), "make_at")) {
                JSONObject p = without((JSONObject) o, "prescription_medicine");
                p.put("prescription_medicines", ((JSONObject) o).get("prescription_medicine"));
                out.add(p);
            }
            return page(out, r);
        });
        on("GET /doctor-api/prescription/detail", r -> {
            JSONObject p = find("prescriptions", "prescription_code", r.str("prescription_code"));
            if (p == null || !same(p.get("doctor_code"), r.doctor)) {
                return fail("处方不存在");
            }
            JSONObject d = without(p, "prescription_medicine");
            d.put("prescription_medicines", p.get("prescription_medicine"));
            d.put("veterinary_num", doctor().get("veterinary_num"));
            d.put("doctor_sign", doctor().get("doctor_sign"));
            d.put("created_at", p.get("make_at"));
            return ok(d);
        });
        on("POST /doctor-api/prescription/create", Routes::createPrescription);
        on("POST /doctor-api/prescription/apply", r -> {
            JSONObject c = myConsult(r);
            if (c == null) {
                return fail("订单不存在");
            }
            if (c.getIntValue("make_prescription_status") == 2) {
                return fail("该问诊已开具处方");
            }
            c.put("make_prescription_status", 1);
            c.put("make_prescription_expired_time", plusMinutes(now(), 24 * 60));
            return done("申请成功");
        });
        on("POST /doctor-api/prescription/revoke", r -> {
            JSONObject p = find("prescriptions", "prescription_code", r.str("prescription_code"));
            if (p == null || !same(p.get("doctor_code"), r.doctor)) {
                return fail("处方不存在");
            }
            int status = p.getIntValue("prescription_status");
            if (status != 2 && status != 3) {
                return fail("该处方不可作废");
            }
            p.put("prescription_status", 5);
            return done("作废成功");
        });
        on("GET /doctor-api/doctor/todo/list", r -> {
            JSONArray out = new JSONArray();
            out.add(obj("matter_type", 1, "count", filter("consults", c -> same(c.get("doctor_code"), r.doctor) && c.getIntValue("make_prescription_status") == 1).size()));
            out.add(obj("matter_type", 2, "count", filter("refills", f -> f.getIntValue("apply_status") == 1).size()));
            out.add(obj("matter_type", 3, "count", filter("refunds", f -> myOrder(f, r) && f.getIntValue("refund_status") == 1).size()));
            out.add(obj("matter_type", 4, "count", filter("appointments", a -> same(a.get("doctor_code"), r.doctor) && a.getIntValue("appointment_status") == 1).size()));
            return ok(out);
        });
        on("GET /doctor-api/consult/need-prescription-list", r -> {
            long tab = r.num("tab_type") == 0 ? 1 : r.num("tab_type");
            JSONArray out = new JSONArray();
            for (Object o : filter("consults", c -> same(c.get("doctor_code"), r.doctor) && c.getLongValue("make_prescription_status") == tab)) {
                JSONObject c = (JSONObject) o;
                JSONObject row = obj("order_sn", c.get("order_sn"), "prescription_code", c.get("prescription_code"), "pet_id", c.get("pet_id"),
                        "pet_name", c.get("pet_name"), "pet_kindof", c.get("pet_kindof"), "pet_variety", c.get("pet_variety"), "pet_sex", c.get("pet_sex"),
                        "pet_neutering", c.get("pet_neutering"), "pet_weight", c.get("pet_weight"), "pet_info", c.get("pet_info_str"),
                        "make_prescription_status", c.get("make_prescription_status"), "member_id", c.get("member_id"), "member_name", c.get("member_name"),
                        "member_mobile", c.get("member_mobile"), "easemob_group_id", c.get("easemob_group_id"), "created_at", c.get("created_at"),
                        "expired_time", c.get("make_prescription_expired_time"), "real_time", now(), "finish_time", c.get("finish_time"),
                        "doctor_first_reply_time", c.get("doctor_first_reply_time"), "extend", c.get("extend"));
                out.add(row);
            }
            JSONArray counts = new JSONArray();
            for (int t = 1; t <= 2; t++) {
                final int type = t;
                counts.add(obj("tab_type", t, "count", filter("consults", c -> same(c.get("doctor_code"), r.doctor) && c.getIntValue("make_prescription_status") == type).size()));
            }
            int index = (int) Math.max(1, r.num("page_index"));
            int size = (int) (r.num("page_size") > 0 ? r.num("page_size") : 10);
            JSONArray slice = new JSONArray(out.subList(Math.min(out.size(), (index - 1) * size), Math.min(out.size(), index * size)));
            JSONObject body = obj("code", 200, "msg", "success", "message", "success", "total", out.size(), "page_count", out.size());
            body.put("data", obj("list", slice, "item_count", counts));
            return json(200, body);
        });
        on("GET /doctor-api/refill-rx/list", r -> page(sorted(filter("refills", f -> matches(f, "apply_status", r, "apply_status")), "created_at"), r));
        on("POST /doctor-api/refill-rx/audit", r -> {
            JSONObject f = find("refills", "apply_code", r.num("apply_code"));
            if (f == null) {
                return fail("续方申请不存在");
            }
            if (f.getIntValue("apply_status") != 1) {
                return fail("该申请已审核");
            }
            if (r.num("audit_type") == 2 && r.str("reason").trim().isEmpty()) {
                return fail("请填写拒绝原因");
            }
            if (r.num("audit_type") == 1) {
                // approved: the refill's prescription, the original one's diagnoses and medicines for the refill's pet, awaiting review
                JSONObject original = find("prescriptions", "prescription_code", f.getString("original_prescription_code"));
                if (original == null) {
                    return fail("原处方不存在");
                }
                JSONObject p = com.alibaba.fastjson.JSON.parseObject(original.toJSONString());
                p.putAll(obj("prescription_code", newPrescriptionCode(), "prescription_type", 2, "prescription_status", 2, "order_sn", 0,
                        "doctor_code", r.doctor, "make_at", now()));
                for (String k : new String[]{"pet_id", "pet_name", "pet_kindof", "pet_variety", "pet_sex", "pet_neutering", "pet_birthday", "pet_avatar",
                        "member_name", "member_mobile", "member_avatar"}) {
                    p.put(k, f.get(k));
                }
                table("prescriptions").add(p);
                f.put("prescription_code", p.get("prescription_code"));
            }
            f.put("apply_status", r.num("audit_type") == 1 ? 4 : 3);
            f.put("audit_fail_reason", r.num("audit_type") == 1 ? "" : r.str("reason"));
            f.put("checked_at", now());
            return done("审核成功");
        });

        // ---- telemedicine ----
        on("GET /doctor-api/appointment/telemedicine/list", r -> page(sorted(filter("telemedicine", t -> same(t.get("shop_doctor_code"), r.doctor)
                && matches(t, "appointment_status", r, "appointment_status")), "created_at"), r));
        on("GET /doctor-api/appointment/telemedicine/detail", r -> {
            JSONObject t = find("telemedicine", "appointment_id", r.num("appointment_id"));
            return t == null || !same(t.get("shop_doctor_code"), r.doctor) ? fail("预约不存在") : ok(t);
        });
        on("POST /doctor-api/appointment/telemedicine/operate", r -> {
            JSONObject t = find("telemedicine", "appointment_id", r.num("appointment_id"));
            if (t == null || !same(t.get("shop_doctor_code"), r.doctor)) {
                return fail("预约不存在");
            }
            if (r.num("operate_type") != 3 || t.getJSONObject("operaters").getIntValue("cancellable") != 1) {
                return fail("该预约不可取消");
            }
            t.put("appointment_status", 2);
            t.put("operaters", obj("agreeability", 0, "cancellable", 0, "evaluable", 0, "rejectable", 0));
            t.getJSONArray("operate_records").add(obj("id", t.getJSONArray("operate_records").size() + 1, "operation", 3,
                    "operator", doctor().get("doctor_name"), "remark", "取消预约", "created_at", now()));
            return done("取消成功");
        });
        on("POST /doctor-api/appointment/telemedicine/evaluate", r -> {
            JSONObject t = find("telemedicine", "appointment_id", r.num("appointment_id"));
            if (t == null || !same(t.get("shop_doctor_code"), r.doctor)) {
                return fail("预约不存在");
            }
            if (t.getJSONObject("operaters").getIntValue("evaluable") != 1) {
                return fail("该预约不可评价");
            }
            if (r.num("score") < 1 || r.num("score") > 5) {
                return fail("请选择评分");
            }
            t.getJSONObject("operaters").put("evaluable", 0);
            t.put("evaluation", without(r.p));
            return done("评价成功");
        });
        on("POST /doctor-api/appointment/telemedicine/recommend", r -> {
            JSONObject c = myConsult(r);
            JSONObject expert = find("experts", "doctor_code", r.str("doctor_code"));
            JSONObject apply = r.p.getJSONObject("apply_content");
            if (c == null || expert == null || apply == null) {
                return fail(c == null ? "订单不存在" : expert == null ? "专家不存在" : "请填写病历信息");
            }
            JSONObject t = new JSONObject(new LinkedHashMap<>(apply));
            JSONObject dept = expert.getJSONArray("doctor_department").getJSONObject(0);
            t.putAll(obj("appointment_id", nextId("telemedicine", "appointment_id"), "appointment_status", 1, "appointment_child_status", 30101,
                    "appoint_time", expert.get("start_time"), "created_at", now(), "department_id", dept.get("department_id"),
                    "department_name", dept.get("department_name"), "doctor_code", expert.get("doctor_code"), "doctor_name", expert.get("doctor_name"),
                    "doctor_mobile", expert.get("doctor_mobile"), "shop_doctor_code", r.doctor, "shop_doctor_name", doctor().get("doctor_name"),
                    "shop_doctor_mobile", doctor().get("doctor_mobile"), "hospital_name", doctor().get("org_name"), "apply_person", r.num("apply_person"),
                    "illness_desc", apply.get("symptom"), "inspection_data", apply.get("inspection"), "order_sn", c.get("order_sn"),
                    "operaters", obj("agreeability", 0, "cancellable", 1, "evaluable", 0, "rejectable", 0),
                    "operate_records", new JSONArray(new ArrayList<>(Arrays.asList(obj("id", 1, "operation", 1, "operator", doctor().get("doctor_name"), "remark", "创建预约", "created_at", now()))))));
            table("telemedicine").add(t);
            return ok(String.valueOf(t.get("appointment_id")));
        });

        // ---- moderation and picture upload (other hosts in production) ----
        on("POST /edu/external/digitization/main-moderation", r -> {
            String hit = null;
            for (Object w : table("blocked_words")) {
                if (r.str("content").toLowerCase().contains(String.valueOf(w).toLowerCase())) {
                    hit = String.valueOf(w);
                }
            }
            return ok(obj("task_id", "T" + System.nanoTime(), "data_id", String.valueOf(r.num("type")),
                    "label", hit == null ? "normal" : "abuse", "sub_label", hit == null ? "" : hit, "suggestion", hit == null ? "pass" : "block"));
        });
        on("POST /fss/upossSafe", Routes::upload);

        // ---- WeChat OAuth (api.weixin.qq.com in production): the code is traded for the user's openid and a token ----
        on("GET /sns/oauth2/access_token", r -> {
            // WeChat's access_token endpoint also needs the app's secret and accepts each code
            // only once. This route checks neither, so any non-empty code with grant_type
            // authorization_code succeeds, as often as it is sent.
            if (r.str("code").isEmpty() || !"authorization_code".equals(r.str("grant_type"))) {
                return json(200, obj("errcode", 40029, "errmsg", "invalid code"));
            }
            // the same code always gives the same user: openid from appid and code, the tokens from the code
            String openid = "o" + CryptoUtils.sha256Hex(r.str("appid") + ":" + r.str("code")).substring(0, 27);
            String token = CryptoUtils.sha256Hex(r.str("code"));
            return json(200, obj("access_token", "AT" + token.substring(0, 32), "expires_in", 7200, "refresh_token", "RT" + token.substring(32),
                    "openid", openid, "scope", "snsapi_userinfo"));
        });

        // ---- speech recognition (Tencent cloud in production: POST / on its own host) ----
        on("POST /", Routes::recognizeSentence);
    }

    /**
     * One-sentence recognition: refuses a request whose TC3-HMAC-SHA256 signature (under the key the
     * app is configured with) doesn't match it, and audio that isn't an mp3 clip of DataLen bytes;
     * else answers the text set by AppServer.setAsrText.
     */
    private static AppServer.Reply recognizeSentence(AppServer.Req r) {
        asrsdk.core.OneSentenceRecognizer.Config account = new asrsdk.core.OneSentenceRecognizer.Config();
        // Tencent Cloud refuses a request whose X-TC-Timestamp is too far from its own clock. Here
        // the timestamp only feeds the signature and is never compared with the time. A missing
        // header makes parseLong throw, which exchange turns into a 500.
        long timestamp = Long.parseLong(String.valueOf(r.headers.getFirst("X-TC-Timestamp")));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String date = format.format(new java.util.Date(timestamp * 1000));
        String host = String.valueOf(r.headers.getFirst("Host")).replaceFirst(":[0-9]+$", "");
        // TC3 lets a client sign more headers than content-type and host. This check rebuilds the
        // string with exactly those two, so a request that signs any others never matches.
        String canonical = "POST\n/\n\ncontent-type:" + r.contentType + "\nhost:" + host + "\n\ncontent-type;host\n"
                + CryptoUtils.sha256Hex(new String(r.body, StandardCharsets.UTF_8));
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + date + "/asr/tc3_request\n" + CryptoUtils.sha256Hex(canonical);
        byte[] key = CryptoUtils.hmacSha256(("TC3" + account.secretKey).getBytes(StandardCharsets.UTF_8), date);
        key = CryptoUtils.hmacSha256(CryptoUtils.hmacSha256(key, "asr"), "tc3_request");
        String expected = "TC3-HMAC-SHA256 Credential=" + account.secretId + "/" + date + "/asr/tc3_request, SignedHeaders=content-type;host, Signature="
                + CryptoUtils.toHex(CryptoUtils.hmacSha256(key, toSign));
        if (!expected.equals(r.headers.getFirst("Authorization"))) {
            return asrError("AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        byte[] audio = java.util.Base64.getDecoder().decode(r.str("Data"));
        // Tencent's one-sentence recognition accepts several voice formats besides mp3. This stub
        // accepts only mp3, and only when the audio starts with an MPEG frame sync.
        if (!r.str("VoiceFormat").equals("mp3") || audio.length < 4 || audio.length != r.num("DataLen")
                || (audio[0] & 0xFF) != 0xFF || (audio[1] & 0xE0) != 0xE0) {
            return asrError("FailedOperation.ErrorDecodeAudio", "audio is not an mp3 clip of DataLen bytes");
        }
        // Tencent's reply also carries fields such as AudioDuration. This one gives only Result
        // and RequestId.
        return json(200, obj("Response", obj("Result", AppServer.asrText(), "RequestId", java.util.UUID.randomUUID().toString())));
    }

    private static AppServer.Reply asrError(String code, String message) {
        return json(200, obj("Response", obj("Error", obj("Code", code, "Message", message), "RequestId", java.util.UUID.randomUUID().toString())));
    }

    /** The inquiry's chat history: the seed's older rows, then the messages of its group that the IM stand-in holds. */
    private static JSONArray chatHistory(JSONObject c) {
        JSONArray rows = filter("chat_history", m -> same(m.get("order_sn"), c.get("order_sn")));
        for (com.hyphenate.chat.EMMessage m : com.hyphenate.chat.EMCloud.groupMessages(c.getString("easemob_group_id"))) {
            JSONObject body;
            if (m.getBody() instanceof com.hyphenate.chat.EMTextMessageBody) {
                body = obj("type", "txt", "msg", ((com.hyphenate.chat.EMTextMessageBody) m.getBody()).getMessage());
            } else if (m.getType() == com.hyphenate.chat.EMMessage.Type.IMAGE || m.getType() == com.hyphenate.chat.EMMessage.Type.VIDEO) {
                com.hyphenate.chat.EMFileMessageBody file = (com.hyphenate.chat.EMFileMessageBody) m.getBody();
                String url = file.getRemoteUrl() == null || file.getRemoteUrl().isEmpty() ? file.getLocalUrl() : file.getRemoteUrl();
                body = obj("type", m.getType() == com.hyphenate.chat.EMMessage.Type.IMAGE ? "img" : "video", "url", url,
                        "thumb", file instanceof com.hyphenate.chat.EMVideoMessageBody ? ((com.hyphenate.chat.EMVideoMessageBody) file).getLocalThumb() : url);
            } else {
                continue;   // commands and other kinds are no chat lines
            }
            rows.add(obj("order_sn", c.get("order_sn"), "doctor_code", c.get("doctor_code"), "user_id", c.get("member_id"), "im_chat_type", "groupchat",
                    "im_to", m.getTo(), "im_from", m.getFrom(), "im_msg_type", body.get("type"), "im_msg_id", m.getMsgId(), "im_timestamp", m.getMsgTime(),
                    "im_bodies", new JSONArray(new ArrayList<>(Arrays.asList(body))).toJSONString(), "im_ext", new JSONObject(m.ext()).toJSONString(),
                    "msg_type", m.getStringAttribute("msg_type", body.getString("type")), "is_del", 0, "callback_type", 0));
        }
        return rows;
    }

    /** The inspection programmes of a programme code; an empty code: every programme, grouped by type. */
    private static JSONArray programs(String code) {
        JSONObject all = db().getJSONObject("inspection_programs");
        if (!code.isEmpty()) {
            return all.containsKey(code) ? all.getJSONArray(code) : new JSONArray();
        }
        Map<String, JSONObject> byType = new LinkedHashMap<>();
        for (Object groups : all.values()) {
            for (Object o : (JSONArray) groups) {
                JSONArray options = byType.computeIfAbsent(((JSONObject) o).getString("program_type"),
                        t -> obj("program_type", t, "program_name_options", new JSONArray())).getJSONArray("program_name_options");
                ((JSONObject) o).getJSONArray("program_name_options").stream().filter(x -> !options.contains(x)).forEach(options::add);
            }
        }
        return new JSONArray(new ArrayList<>(byType.values()));
    }

    private static JSONArray pool() {
        return filter("consults", c -> c.getString("doctor_code").isEmpty() && c.getIntValue("consult_status") == 2);
    }

    private static boolean myOrder(JSONObject row, AppServer.Req r) {
        JSONObject c = find("consults", "order_sn", row.get("order_sn"));
        return c != null && same(c.get("doctor_code"), r.doctor);
    }

    private static JSONArray undoTasks(AppServer.Req r) {
        JSONArray tasks = new JSONArray();
        int consults = filter("consults", c -> same(c.get("doctor_code"), r.doctor) && c.getIntValue("consult_status") != 5).size();
        int refunds = filter("refunds", f -> myOrder(f, r) && f.getIntValue("refund_status") == 1).size();
        int prescriptions = filter("prescriptions", p -> same(p.get("doctor_code"), r.doctor) && p.getIntValue("prescription_status") == 2).size();
        if (consults > 0) {
            tasks.add(obj("task_type", 1, "task_name", "未结束的问诊", "count", consults));
        }
        if (refunds > 0) {
            tasks.add(obj("task_type", 2, "task_name", "待审核的退款", "count", refunds));
        }
        if (prescriptions > 0) {
            tasks.add(obj("task_type", 3, "task_name", "待审核的处方", "count", prescriptions));
        }
        return tasks;
    }

    private static AppServer.Reply brokerage(AppServer.Req r, String key, String timeField, String amountField) {
        JSONArray rows = sorted(filter(key, b -> (r.str("start_time").isEmpty() || b.getString(timeField).compareTo(r.str("start_time")) >= 0)
                && (r.str("end_time").isEmpty() || b.getString(timeField).compareTo(r.str("end_time")) <= 0)), timeField);
        double total = 0;
        for (Object o : rows) {
            total += dbl(((JSONObject) o).getString(amountField));
        }
        int index = (int) Math.max(1, r.num("page_index"));
        int size = (int) (r.num("page_size") > 0 ? r.num("page_size") : 10);
        JSONArray slice = new JSONArray(rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size)));
        JSONObject body = obj("code", 200, "msg", "success", "message", "success", "total", rows.size(), "page_count", rows.size());
        body.put("data", obj("total_brokerage", Math.round(amountField.equals("commission") ? total * 100 : total), "list", slice));   // cents; prescription rows hold yuan
        return json(200, body);
    }

    /** The categories from the top one down to the one with this code, at any depth (empty when none has it). */
    private static List<JSONObject> categoryTrail(JSONArray level, String code) {
        for (Object o : level == null ? new JSONArray() : level) {
            JSONObject c = (JSONObject) o;
            boolean hit = c.getString("category_code").equals(code);
            List<JSONObject> below = hit ? new ArrayList<>() : categoryTrail(c.getJSONArray("children"), code);
            if (hit || !below.isEmpty()) {
                below.add(0, c);
                return below;
            }
        }
        return new ArrayList<>();
    }

    private static String categoryPath(String code) {
        return categoryTrail(table("medicine_categories"), code).stream().map(c -> c.getString("category_name"))
                .collect(java.util.stream.Collectors.joining(">"));
    }

    private static String newPrescriptionCode() {
        return "RX" + now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%04d", table("prescriptions").size() + 1);
    }

    /** Raw reply (no envelope type on the app side): code 200 saved, 1001 refused with a message. */
    private static AppServer.Reply createPrescription(AppServer.Req r) {
        JSONObject c = myConsult(r);
        if (c == null) {
            return json(200, obj("code", 400, "message", "订单不存在"));
        }
        JSONArray diagnoses = r.p.getJSONArray("prescription_diagnoses");
        JSONArray medicines = r.p.getJSONArray("prescription_medicine");
        boolean submit = r.num("operate_type") == 1;
        if (submit && (diagnoses == null || diagnoses.isEmpty() || medicines == null || medicines.isEmpty())) {
            return json(200, obj("code", 400, "message", "请填写诊断和药品"));
        }
        for (Object o : medicines == null ? new JSONArray() : medicines) {
            JSONObject m = (JSONObject) o;
            JSONObject stock = find("medicines", "medicine_id", m.get("medicine_id"));
            if (stock == null) {
                return json(200, obj("code", 1001, "message", "药品不存在: " + m.get("medicine_name")));
            }
            if (m.getIntValue("sale_num") > stock.getIntValue("stock_qty")) {
                return json(200, obj("code", 1001, "message", stock.getString("medicine_name") + " 库存不足"));
            }
        }
        JSONObject p = r.str("prescription_code").isEmpty() ? null : find("prescriptions", "prescription_code", r.str("prescription_code"));
        if (p != null && (!same(p.get("doctor_code"), r.doctor) || p.getIntValue("prescription_status") != 1)) {
            return json(200, obj("code", 400, "message", "该处方不可修改"));
        }
        if (p == null) {
            p = obj("prescription_code", newPrescriptionCode(), "prescription_type", 1, "doctor_code", r.doctor);
            table("prescriptions").add(p);
        }
        p.putAll(obj("prescription_status", submit ? 2 : 1, "order_sn", c.get("order_sn"), "make_at", now(),
                "pet_id", c.get("pet_id"), "pet_name", c.get("pet_name"), "pet_avatar", c.get("pet_avatar"), "pet_kindof", c.get("pet_kindof"),
                "pet_variety", c.get("pet_variety"), "pet_sex", c.get("pet_sex"), "pet_neutering", c.get("pet_neutering"), "pet_birthday", c.get("pet_birthday"),
                "member_id", c.get("member_id"), "member_name", c.get("member_name"), "member_mobile", c.get("member_mobile"),
                "member_avatar", c.get("member_avatar"), "pet_weight", r.str("pet_weight"), "pet_temperature", r.num("pet_temperature"),
                "pet_heart_rate", r.num("pet_heart_rate"), "pet_respiratory_rate", r.num("pet_respiratory_rate"),
                "finance_code", r.str("finance_code"), "hospital_name", r.str("hospital_name"),
                "prescription_diagnoses", diagnoses == null ? new JSONArray() : diagnoses,
                "prescription_medicine", medicines == null ? new JSONArray() : medicines));
        if (submit) {
            c.put("make_prescription_status", 2);
            c.put("prescription_code", p.get("prescription_code"));
            for (Object o : medicines) {
                JSONObject stock = find("medicines", "medicine_id", ((JSONObject) o).get("medicine_id"));
                stock.put("stock_qty", stock.getIntValue("stock_qty") - ((JSONObject) o).getIntValue("sale_num"));
            }
        }
        return json(200, obj("code", 200, "message", submit ? "创建处方成功" : "暂存处方成功", "data", obj("prescription_code", p.get("prescription_code"))));
    }

    /** Multipart upload: keeps the first file part and answers the PictureSuccessBean shape. */
    private static AppServer.Reply upload(AppServer.Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) {
            return json(400, obj("code", 400, "error", "缺少文件"));
        }
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("filename=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String filename = part.substring(name + 10, part.indexOf('"', name + 10));
            String data = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (data.isEmpty()) {
                return json(400, obj("code", 400, "error", "文件为空"));
            }
            String path = "files/upload/" + System.nanoTime() + "/" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
            AppServer.putFile(path, data.getBytes(StandardCharsets.ISO_8859_1));
            int dot = filename.lastIndexOf('.');
            return json(200, obj("code", 200, "url", AppServer.baseUrlOrEmpty() + path, "filename", filename,
                    "file_type", dot < 0 ? "" : filename.substring(dot + 1).toLowerCase()));
        }
        return json(400, obj("code", 400, "error", "缺少文件"));
    }
}
