// Stand-in for the Easemob IM SDK (hyphenate-chat): client options.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;
    private EMPushConfig pushConfig;
    private String imServer;
    private String restServer;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setPushConfig(EMPushConfig config) {
        pushConfig = config;
    }

    public EMPushConfig getPushConfig() {
        return pushConfig;
    }

    /** Null: the stand-in talks to its in-process cloud, not to a configured server. */
    public String getImServer() {
        return imServer;
    }

    public String getRestServer() {
        return restServer;
    }
}
