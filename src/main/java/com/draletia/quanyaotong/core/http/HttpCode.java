/*
 * Numeric result codes returned by the backend, plus isSuccess, which says whether a code counts
 * as a recognised response.
 */
package com.draletia.quanyaotong.core.http;

public class HttpCode {
    /**
     * 成功
     */
    public static final int CODE_200=200;
    public static final int CODE_4001=4001;
    public static final int CODE_4010=4010;
    public static final int CODE_4011=4011;
    public static final int CODE_4012 = 4012;

    public static final int CODE_430 = 430;

    public static final int CODE_410 = 410;
    public static final int CODE_411 = 411;
    public static final int CODE_412= 412;
    public static final int CODE_425= 425;
    public static final int CODE_426= 426;
    /**
     * 会话过期
     */
    public static final int CODE_40001 = 40001;
    public static final int CODE_40003 = 40003;
    public static final int CODE_4024 = 4024;

    /**
     * Returns true for every constant declared in this class, including the session-expired code
     * 40001, and false for any other value; for example, 500 gives false. HttpSubscriber.onNext
     * uses its own narrower list instead of this method.
     */
    public static boolean isSuccess(int code) {

        switch (code) {
            case CODE_425:
            case CODE_426:
            case CODE_430:
            case CODE_40001:
            case CODE_40003:
            case CODE_4024:
            case CODE_200:
            case CODE_4001:
            case CODE_410:
            case CODE_411:
            case CODE_412:
            case CODE_4010:
            case CODE_4011:
            case CODE_4012:
                return true;
            default:
                return false;
        }
    }
}
