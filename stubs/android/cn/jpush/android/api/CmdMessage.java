// Stand-in for JPush: the outcome of a push service command.
package cn.jpush.android.api;

public class CmdMessage {
}
