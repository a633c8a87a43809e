// Stand-in for the Easemob IM SDK (hyphenate-chat): the vendor push channels chosen at start-up.
package com.hyphenate.push;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMPushConfig {
    /** Enabled push channel -> its app id/key pair (empty for channels configured by manifest). */
    private final Map<String, String[]> channels;

    private EMPushConfig(Map<String, String[]> channels) {
        this.channels = channels;
    }

    public static class Builder {
        private final Map<String, String[]> channels = new LinkedHashMap<>();

        /**
         * The context is ignored here, so the Vivo and Huawei channels carry no ids. The SDK's
         * builder uses the context to read those ids from the manifest meta-data.
         */
        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            channels.put("VIVO", new String[0]);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            channels.put("MEIZU", new String[]{appId, appKey});
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            channels.put("XIAOMI", new String[]{appId, appKey});
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            channels.put("OPPO", new String[]{appKey, appSecret});
            return this;
        }

        public Builder enableHWPush() {
            channels.put("HUAWEI", new String[0]);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(new LinkedHashMap<>(channels));
        }
    }
}
