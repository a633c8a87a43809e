/*
 * Wraps a chat message for a multi-type list adapter and maps it to a view-type number. The sent
 * flag is set once, from the message direction, when the object is built. getItemType works the
 * type out again on every call from the message type, recall state, direction and string
 * attributes, which it checks in a fixed order of priority. It returns 0 when no branch matches.
 */
package app.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.lib.base.util.JsonUtils;

import com.rennefen.gvet.utils.AppUtils;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

public class MessageItemType implements MultiItemEntity {

    /**
     * getItemType reads this message's type, direction and attributes on every call, so changing
     * the message changes the type returned.
     */
    public EMMessage message;

    /**
     * True only for outgoing messages. It is set once at construction and is not updated
     * afterwards.
     */
    public boolean sent;

    public MessageItemType(EMMessage message) {
        this.message = message;
        this.sent = message.direct() == EMMessage.Direct.SEND;
    }

    @Override
    public int getItemType() {
        // Text messages branch on the msg_type attribute. If that attribute is missing, the result
        // is an empty string, which sends the message to the info-attribute checks.
        if (message.getType() == EMMessage.Type.TXT) {
            String type = message.getStringAttribute("msg_type", "");

            message.ext();

            JsonUtils.toJsonString(message.ext());
            // The recall check runs before any attribute check, so a recalled text message always
            // maps to 7, whatever its msg_type.
            if (AppUtils.isMessageRecalled(message.conversationId(), message.getMsgId())) {
                return 7;
            } else if (TextUtils.isEmpty(type)) {
                // The info attributes are tested in a fixed order and the first non-empty one
                // wins. For example, a message with both hospital_info and doctor_info returns 9,
                // not 0.
                final String hospitalInfo = message.getStringAttribute("hospital_info", "");
                if (!TextUtils.isEmpty(hospitalInfo)) {
                    return 9;
                }

                final String DoctorInfo = message.getStringAttribute("doctor_info", "");
                if (!TextUtils.isEmpty(DoctorInfo)) {
                    return 0;
                }

                final String MedicalInfo = message.getStringAttribute("medical_info", "");
                if (!TextUtils.isEmpty(MedicalInfo)) {
                    return 14;
                }

                final String prescription_info = message.getStringAttribute("prescription_info", "");
                if (!TextUtils.isEmpty(prescription_info)) {
                    return 13;
                }

                final String expert_info = message.getStringAttribute("expert_info", "");
                if (!TextUtils.isEmpty(expert_info)) {
                    return 17;
                }

                // 撤回消息显示
                if (message.getBooleanAttribute("message_recall", false)) {
                    return 7;
                } else if (message.direct() == EMMessage.Direct.SEND) {
                    return 1;
                } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                    return 2;
                }
            } else {
                // Known msg_type values: consult_info gives 6, the three consult status kinds give
                // 7, and video_call gives 15 or 16 depending on direction.
                switch (type) {
                    case "consult_info":
                        return 6;
                    case "consult_status":
                    case "consult_delay":
                    case "consult_prescription":
                        return 7;
                    case "video_call":
                        if (message.direct() == EMMessage.Direct.SEND) {
                            return 15;
                        } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                            return 16;
                        }
                        // A video_call message with neither direction leaves the switch and ends
                        // at the final return of 0.
                        break;
                    // txt falls through into default, so txt and any unknown msg_type both map to
                    // 1 when sent and 2 when received.
                    case "txt":
                        if (message.direct() == EMMessage.Direct.SEND) {
                            return 1;
                        } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                            return 2;
                        }
                    default:
                        if (message.direct() == EMMessage.Direct.SEND) {
                            return 1;
                        } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                            return 2;
                        }
                }
            }
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            // Images map to 3 or 4 and videos to 11 or 12 by direction. Each first passes the same
            // recall check, which returns 7.
            if (AppUtils.isMessageRecalled(message.conversationId(), message.getMsgId())) {
                return 7;
            } else if (message.direct() == EMMessage.Direct.SEND) {
                return 3;
            } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                return 4;
            }
        } else if (message.getType() == EMMessage.Type.VIDEO) {
            if (AppUtils.isMessageRecalled(message.conversationId(), message.getMsgId())) {
                return 7;
            } else if (message.direct() == EMMessage.Direct.SEND) {
                return 11;
            } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                return 12;
            }
        } else if (message.getType() == EMMessage.Type.CUSTOM) {
            // Custom messages get no view type of their own and reach the final return of 0.
            EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
        }

        // Text messages with doctor_info also map to 0, so they share this view type with
        // unmatched messages.
        return 0;
    }
}
