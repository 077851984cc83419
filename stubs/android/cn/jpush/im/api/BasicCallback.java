// Stand-in for JMessage IM: the outcome of a call to the chat server; code 0 is success.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
