package com.draletia.quanyaotong.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void phoneCall(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }
}
