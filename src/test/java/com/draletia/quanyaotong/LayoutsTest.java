/*
 * Inflates every layout named in the layout folder under the app theme, looking each file name up
 * as its generated R.layout field by reflection. Runtime failures are collected rather than
 * stopping the loop, so one assertion reports every broken layout at once.
 */
package com.draletia.quanyaotong;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app (src/main/res/layout) inflates, with each view class its XML names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            count++;
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is not
                // a RuntimeException, so it fails the whole test instead of being collected.
                inflater.inflate(R.layout.class.getField(name).getInt(null),
                        new FrameLayout(inflater.getContext()), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The count check keeps a near-empty folder from passing with nothing inflated.
        assertTrue(failed.toString(), failed.isEmpty() && count > 300);
    }
}
