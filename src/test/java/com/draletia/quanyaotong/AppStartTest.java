package com.draletia.quanyaotong;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.draletia.quanyaotong.business.activity.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as the README's start command runs it: launcher activity, privacy consent,
 * HomeActivity on the home tab with what the backend stand-in serves. Prints what the screen
 * shows and saves a screenshot to target/screenshots/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void startShowsPrivacyThenHomeWithWhatTheServerServes() throws Exception {
        HomeActivity home = startApp();
        View screen = home.getWindow().getDecorView();
        waitUntil(() -> screenText(screen).contains("平台热销"));
        System.out.println("---- the screen shows ----\n" + screenText(screen));
        assertTrue(screenText(screen).contains("首页"));
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target/screenshots/home.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
