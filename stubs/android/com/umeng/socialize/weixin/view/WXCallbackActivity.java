// Stand-in for Umeng share: the screen WeChat returns a share's outcome to. No WeChat SDK session
// is opened by the share stand-in, so there is nothing to hand on and it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
