// Stand-in for RongCloud io.rong.message: the notice that replaces a recalled message (who recalled it, when, and
// the recalled text for re-editing).
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The object name here is "rc.recall"; RongCloud registers this content as "RC:RcNtf", so the
 * stored and sent tags differ.
 */
@MessageTag(value = "rc.recall", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallActionTime;
    private String originalObjectName;
    private String recallContent;

    public RecallNotificationMessage(String operatorId, long recallActionTime, String originalObjectName, String recallContent) {
        this.operatorId = operatorId;
        this.recallActionTime = recallActionTime;
        this.originalObjectName = originalObjectName;
        this.recallContent = recallContent;
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId", null);
            recallActionTime = json.optLong("recallActionTime");
            originalObjectName = json.optString("originalObjectName", null);
            recallContent = json.optString("recallContent", null);
        } catch (JSONException e) {
            // Malformed JSON throws here; RongCloud's content constructors log the JSONException
            // and leave the fields unset.
            throw new IllegalArgumentException(e);
        }
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getRecallActionTime() {
        return recallActionTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    /** The recalled message's text, when it had one, so that the sender can edit and send it again. */
    public String getRecallContent() {
        return recallContent;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.put("operatorId", operatorId);
            json.put("recallActionTime", recallActionTime);
            json.put("originalObjectName", originalObjectName);
            json.put("recallContent", recallContent);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<RecallNotificationMessage> CREATOR = new Parcelable.Creator<RecallNotificationMessage>() {
        public RecallNotificationMessage createFromParcel(Parcel source) {
            return new RecallNotificationMessage(source.createByteArray());
        }

        public RecallNotificationMessage[] newArray(int size) {
            return new RecallNotificationMessage[size];
        }
    };
}
