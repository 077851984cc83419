// Stand-in for JPush: a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{contentType=" + contentType + "}";
    }
}
