/*
 * Turns an LBS JSON response into an RtcLbsConfig: the "nrtc" array fills the channel domain list,
 * the "call" array the live-stream list, and the racing limit from the "switch" object is stored
 * on the config and in shared preferences. jsonToAddress maps each array element to one
 * RtcLbsDomain.
 */
package com.netease.lava.nertc.interact.lbs;

import com.netease.lava.api.Trace;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.impl.GlobalRef;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtcLbsParser {

  private static final String TAG = "RtcLbsParser";
  private static final String KEY_SWITCH = "switch";
  private static final String KEY_LIVE_STREAM = "call";
  private static final String KEY_NRTC = "nrtc";
  private static final String KEY_TYPE = "type";
  private static final String KEY_RACING_LIMIT = "racingLimit";
  private static final String KEY_DOMAIN = "domain";
  private static final String KEY_IP_V4 = "ipv4";
  private static final String KEY_IP_V6 = "ipv6";

  /**
   * Missing fields fall back to defaults: an empty domain string, type 0, and each IP list left as
   * the new RtcLbsDomain holds it when its key is absent; non-string array items are converted by
   * optString.
   */
  private static RtcLbsConfig.RtcLbsDomain jsonToAddress(JSONObject lbsServerAddress) {
    RtcLbsConfig.RtcLbsDomain address = new RtcLbsConfig.RtcLbsDomain();
    address.domain = lbsServerAddress.optString(KEY_DOMAIN);
    address.type = lbsServerAddress.optInt(KEY_TYPE);

    JSONArray ipv4ArrayJson = lbsServerAddress.optJSONArray(KEY_IP_V4);
    if (ipv4ArrayJson != null) {
      int size = ipv4ArrayJson.length();
      address.ipv4List = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        String jsonObject = ipv4ArrayJson.optString(i);
        address.ipv4List.add(jsonObject);
      }
    }

    JSONArray ipv6ArrayJson = lbsServerAddress.optJSONArray(KEY_IP_V6);
    if (ipv6ArrayJson != null) {
      int size = ipv6ArrayJson.length();
      address.ipv6List = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        String jsonObject = ipv6ArrayJson.optString(i);
        address.ipv6List.add(jsonObject);
      }
    }

    return address;
  }

  /**
   * Returns null when the text is not a JSON object or has neither top-level key. An exception
   * thrown after the config is created, such as a non-object element in either array, is logged
   * and the partly filled config is returned.
   */
  public static RtcLbsConfig parse(String response) {
    RtcLbsConfig result = null;
    try {
      JSONObject resp = new JSONObject(response);
      // 最外层object中需要存在nrtc或call字段
      if (resp.has(KEY_NRTC) || resp.has(KEY_LIVE_STREAM)) {
        result = new RtcLbsConfig();
        JSONObject switchJson = resp.optJSONObject(KEY_SWITCH);
        if (switchJson != null) {
          // optInt gives 0 when racingLimit is missing, and that 0 is persisted as well.
          result.lbsRacingLimit = switchJson.optInt(KEY_RACING_LIMIT);
          SharedPreferencesUtil.getInstance().saveInt(GlobalRef.applicationContext,
              "channel_racing_limit_count", result.lbsRacingLimit);
        }

        JSONArray channelLbsServerAddresses = resp.optJSONArray(KEY_NRTC);
        if (channelLbsServerAddresses != null) {
          int size = channelLbsServerAddresses.length();
          result.lbsChannelDomainList = new ArrayList<>(size);
          for (int i = 0; i < size; i++) {
            JSONObject lbsServerAddress = channelLbsServerAddresses.getJSONObject(i);
            result.lbsChannelDomainList.add(jsonToAddress(lbsServerAddress));
          }
        }

        JSONArray liveStreamLbsServerAddresses = resp.optJSONArray(KEY_LIVE_STREAM);
        if (liveStreamLbsServerAddresses != null) {
          int size = liveStreamLbsServerAddresses.length();
          result.lbsLiveStreamDomainList = new ArrayList<>(size);
          for (int i = 0; i < size; i++) {
            result.lbsLiveStreamDomainList.add(
                jsonToAddress(liveStreamLbsServerAddresses.getJSONObject(i)));
          }
        }
      } else {
        Trace.w(TAG, "parse error, no nrtc or call flag found !");
      }
    } catch (Exception e) {
      Trace.e(TAG, "parse error: " + e.getMessage());
    }

    return result;
  }
}
