/*
 * Crop screen started through Crop. initView adds a done action and passes the aspect extras to
 * the CropImageView, and initData decodes the source uri into a down-sampled bitmap for it. The
 * done action writes the view's crop as JPEG to the EXTRA_OUTPUT uri and returns RESULT_OK with
 * that uri. If decoding fails, the activity shows a toast and finishes without setting a result.
 */
package com.draletia.quanyaotong.component.ipicker.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.databinding.ActivityIpickerCropBinding;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture of the intent's data (see Crop) and writes it as JPEG to the output uri.
 */
public class CropImageActivity extends BaseActivity<ActivityIpickerCropBinding> {
    /**
     * Largest side in pixels that the decoded bitmap may have.
     */
    private static final int MAX_SIZE = 2048;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setTitle("裁剪");
        MenuItem done = binding.toolbar.getMenu().add(R.string.action_done);
        done.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });
        Intent intent = getIntent();
        // A missing extra defaults to 0, which CropImageView treats as a free-shaped frame.
        binding.ipickerCropImage.setAspect(intent.getIntExtra(Crop.EXTRA_ASPECT_X, 0), intent.getIntExtra(Crop.EXTRA_ASPECT_Y, 0));
    }

    @Override
    protected void initData() {
        Bitmap bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            ToastUtil.toastShortNegative("图片异常");
            finish();
            return;
        }
        binding.ipickerCropImage.setImageBitmap(bitmap);
    }

    /**
     * The picture, halved until neither side exceeds MAX_SIZE.
     */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the picture's width and height, without allocating pixels.
            options.inJustDecodeBounds = true;
            // The stream is opened again for the second pass because the first pass has consumed
            // it.
            try (InputStream input = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(input, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size until both sides fit, e.g. 5000x3000 tries 1 and then 2
            // (2500 is still over 2048) and stops at 4 (1250x750).
            while (options.outWidth / options.inSampleSize > MAX_SIZE || options.outHeight / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream input = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(input, null, options);
            }
        } catch (Exception e) {
            // Any failure, including a uri that cannot be opened, ends as null, which initData
            // handles.
            e.printStackTrace();
            return null;
        }
    }

    private void save() {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap cropped = binding.ipickerCropImage.getCroppedBitmap();
        // Without a crop or an output uri nothing happens and the screen stays open.
        if (cropped == null || output == null) {
            return;
        }
        try (OutputStream stream = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortNegative("图片保存失败");
            // After a failed write the screen stays open and no result is set, so the user can try
            // again.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        finish();
    }
}
