// Stand-in for JPush: the outcome of a tag, alias or mobile number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
