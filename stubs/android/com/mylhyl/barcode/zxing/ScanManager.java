// Stand-in for the mylhyl barcode scanner: the camera is a device and is not driven here, so the
// preview area stays empty and the torch switch only keeps its state. A frame or image handed to
// decode() is read with ZXing (every format it knows) while scanning; a code found stops scanning
// and goes to the listener with the frame as PNG bytes under "barcode_bitmap", until reScan().
package com.mylhyl.barcode.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

public class ScanManager {
    private final Activity activity;
    private final ScanListener listener;
    private boolean scanning;
    private boolean lightOn;

    public ScanManager(Activity activity, SurfaceView scanPreview, View scanContainer, View scanCropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void reScan() {
        scanning = true;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    /**
     * Reads a code from one frame. A frame without a code is dropped and scanning goes on.
     */
    public void decode(Bitmap frame) {
        if (!scanning) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        final Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (ReaderException e) {
            return;
        }
        scanning = false;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        final Bundle bundle = new Bundle();
        bundle.putByteArray("barcode_bitmap", png.toByteArray());
        activity.runOnUiThread(() -> listener.scanResult(result, bundle));
    }
}
