/*
 * Lets the user pick images from a media grid, take a photo or crop one, then copies the chosen
 * content into app cache files and reports their paths to IPicker before closing. Options arrive
 * as a Config extra; a limit of 1 means single selection, where a tap returns at once or opens the
 * cropper, while other limits toggle selections that are returned through the Done menu item. The
 * grid's first cell is a camera tile, so real images start at position 1. Storage permission is
 * requested first and the grid fills only once it is granted.
 */
package com.draletia.quanyaotong.component.ipicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.PermissionDialog;
import com.draletia.quanyaotong.component.ipicker.adapters.BaseAdapter;
import com.draletia.quanyaotong.component.ipicker.adapters.PhotosAdapter;
import com.draletia.quanyaotong.component.ipicker.crop.Crop;
import com.draletia.quanyaotong.component.ipicker.entities.Config;
import com.draletia.quanyaotong.component.ipicker.entities.Photo;
import com.draletia.quanyaotong.component.ipicker.internal.ImageMedia;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.util.FileUtil;
import com.draletia.quanyaotong.core.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IPickerActivity extends BaseCompatActivity implements BaseAdapter.OnItemClickListener {

    public static final String CONFIG = "config";

    private static final int REQUEST_CAMERA = 1;                                            // 相机
    // 裁剪结果的请求码
    private static final int REQUEST_CROP = 6709;
    private ActivityResultLauncher<String>   requestStorageLauncher;                             // 请求存储权限
    private ActivityResultLauncher<String[]> requestCameraLauncher;                                                   // 请求相机权限

    private LinearLayout layoutContainer;

    /**
     * Used as the menu item id for Done; onOptionsItemSelected matches it alongside
     * android.R.id.home.
     */
    private static final int ACTION_DONE = 0;

    /**
     * Once getPhotos has run, index 0 holds the camera placeholder and real images start at index
     * 1.
     */
    private List<Photo> photoList = new ArrayList<>();
    private PhotosAdapter adapter;

    /**
     * Media store entry created for the camera output; kept so the result handler can read it or
     * delete it on cancel.
     */
    private Uri tempUri;

    private int          limit        = 1;
    private boolean      cropEnable   = false;
    private Config       config;
    private PermissionDialog permissionDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_ipicker;
    }

    @Override
    public String initTitle() {
        return "选择图片";
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case ACTION_DONE:
                LogUtil.i("mylog", "ACTION_DONE");
                // isfinish blocks a second Done tap from starting another copy while one runs;
                // onError clears it so the user can retry.
                if (!isfinish) {
                    isfinish = true;
                    copyUriToExternalFilesDir(true, null, adapter.getSelectedUri());
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void initData() {
        // Uses adapter, so initViews must have created it before initData runs.
        config = (Config) getIntent().getSerializableExtra(IPickerActivity.CONFIG);
        if (config != null) {
            limit = config.getLimit();
            adapter.setSingleSelection(isSingleSelection());
            adapter.addSelected(config.getSelected());
            cropEnable = config.isCropEnable();
        }

        // Launchers are registered before requestPhotos, which may launch the storage one
        // immediately.
        initActivityResult();
        requestPhotos();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, ACTION_DONE, 0, R.string.action_done);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Done appears only in multi-select mode; single selection returns on tap.
        menu.findItem(ACTION_DONE).setVisible(limit > 1);
        return super.onPrepareOptionsMenu(menu);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(null);

        RecyclerView rv_photos = (RecyclerView) findViewById(R.id.rv_photos);
        // Four columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_photos.setLayoutManager(manager);
        adapter = new PhotosAdapter(this, photoList);
        adapter.setOnItemClickListener(this);
        rv_photos.setAdapter(adapter);

        layoutContainer = findViewById(R.id.layout_container);
    }

    /**
     * A limit of 0 or below also counts as multi-select here, but addSelected then refuses every
     * pick because the selected total is never below the limit.
     */
    private boolean isSingleSelection() {
        return limit == 1;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // 打开相机
        if (position == 0) {
            // Position 0 is the placeholder added by getPhotos, not a real image.
            requestCamera();
        }
        // 单选
        else if (isSingleSelection()) {
            // 是否裁剪
            if (cropEnable) {
                // With cropping on, the result comes back through REQUEST_CROP in onActivityResult
                // rather than through a copy.
                cropImage(photoList.get(position).uri);
            } else {
                if (!isSelect) {
                    // isSelect keeps a repeated tap from starting a second copy while the first is
                    // in progress; onError clears it.
                    isSelect = true;
                    // 选中图片
                    copyUriToExternalFilesDir(false, photoList.get(position).uri, null);
                }
            }
        }
        // 多选
        else {
            // Selection is checked by path but added and removed by Photo object.
            if (adapter.isSelected(photoList.get(position).path)) {
                removeSelected(position);
            } else {
                addSelected(position);
            }
        }
    }

    private void removeSelected(int position) {
        adapter.removeSelected(photoList.get(position));
        adapter.notifyItemChanged(position);
    }

    private void addSelected(int position) {
        // Example: with limit 3 and 3 already selected, the tap is refused and a message naming
        // the limit is shown.
        if (adapter.getSelectedTotal() < limit) {
            // A photo without a content Uri cannot be copied later, so it is refused here.
            if (photoList.get(position).uri == null) {
                Snackbar.make(layoutContainer, "图片异常", Snackbar.LENGTH_LONG).show();
                return;
            }
            adapter.addSelected(photoList.get(position));
            adapter.notifyItemChanged(position);
        } else {
            Snackbar.make(layoutContainer,
                    getString(R.string.format_max_size, limit),
                    Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Only in multi-select mode: shows the selected count as the title, or the default picker
     * title when nothing is selected.
     */
    private void updateTitle() {
        if (limit > 1) {
            if (adapter.getSelectedTotal() == 0) {
                setTitle(getString(R.string.title_act_picker));
            } else {
                setTitle(adapter.getSelectedTotal() + "");
            }
        }
    }

    private void initActivityResult() {
        requestStorageLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                getPhotos();
            } else {
                promptNoPermission(R.string.no_permission_gallery);
            }
        });
        // The camera opens only if every requested permission was granted; a single denial shows
        // the settings prompt.
        requestCameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionMap -> {
            boolean permissionGranted = true;
            for (Map.Entry<String, Boolean> entry : permissionMap.entrySet()) {
                if (!entry.getValue()) {
                    permissionGranted = false;
                    break;
                }
            }
            if (permissionGranted) {
                takePicture();
            } else {
                // 权限被禁止
                promptNoPermission(R.string.no_permission_camera);
            }
        });
    }

    /**
     * Returns true only if every listed permission is granted; an empty list yields true.
     */
    private boolean hasPermissions(String... permissions) {
        boolean result = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
        }
        return result;
    }

    private void requestPhotos() {
        // Both branches end in the same launcher; the dialog only explains the request first, and
        // declining it closes the picker.
        if (!hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // 展示一个提示框
            showPermissionDialog("要使用相册功能，需要请求多媒体文件权限", new PermissionDialog.Callback() {
                @Override
                public void onResult(boolean allow) {
                    if (allow) {
                        requestStorageLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        IPickerActivity.this.finish();
                    }
                }
            });
        } else {
            requestStorageLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void requestCamera() {
        // 安卓10开始不需要申请存储权限
        String[] permissions = null;
        // Example: on API 28 both CAMERA and WRITE_EXTERNAL_STORAGE are requested; on API 29 or
        // below API 23 only CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA
            };
        }

        if (!hasPermissions(permissions)) {
            // 展示一个提示框
            String[] finalPermissions = permissions;
            showPermissionDialog("要使用相机功能，需要请求相机和多媒体文件权限", new PermissionDialog.Callback() {
                @Override
                public void onResult(boolean allow) {
                    // Declining here just leaves the picker open, unlike the storage prompt, which
                    // closes it.
                    if (allow) {
                        requestCameraLauncher.launch(finalPermissions);
                    }
                }
            });
        } else {
            requestCameraLauncher.launch(permissions);
        }
    }

    private void getPhotos() {
        // The placeholder is added first so the camera tile sits at position 0 ahead of the
        // queried images.
        photoList.add(new Photo(true));
        photoList.addAll(ImageMedia.queryAll(this));
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the media store entry made for a cancelled capture so the unused entry does not stay
     * behind.
     */
    private void deleteTemp() {
        if (tempUri != null) {
            getContentResolver().delete(tempUri, null, null);
        }
    }

    // 拍照
    private void takePicture() {
        // If no Uri can be created, the capture still starts but without EXTRA_OUTPUT, and
        // onActivityResult then ignores the result because tempUri is null.
        tempUri = FileUtil.createDCIMImageUri(IPickerActivity.this);
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app write the image into tempUri.
        takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (tempUri != null) {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            takeIntent.putExtra("android.intent.extra.videoQuality", 1);
        }
        startActivityForResult(takeIntent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are acted on by request code only when OK; on cancel only the camera's temporary
        // entry is cleaned up.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 相机
                case REQUEST_CAMERA:
                    if (tempUri == null) {
                        break;
                    }
                    if (isSingleSelection()) {
                        // 拍照后
                        if (cropEnable) {
                            cropImage(tempUri);
                        } else {
                            copyUriToExternalFilesDir(false, tempUri, null);
                        }
                    } else {
                        LogUtil.i("mylog", "tempUri:" + tempUri);
                        // Multi-select: the new photo goes at index 1, right after the camera
                        // tile, and is selected automatically only while under the limit; with
                        // limit 3 and 3 selected it appears unselected.
                        String filePath = ImageMedia.getFilePath(getApplicationContext(), tempUri);
                        Photo photo = new Photo(filePath, tempUri);
                        photoList.add(1, photo);
                        if (adapter.getSelectedTotal() < limit) {
                            adapter.addSelected(photo);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;

                case REQUEST_CROP:
                    // The cropped file already sits in this app's cache (see cropImage), so its
                    // path is passed on directly without a copy.
                    IPicker.getCurrentInstance().finish(Crop.getOutput(data).getPath());
                    finish();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    deleteTemp();
                    break;

            }
        }
    }

    private void promptNoPermission(int resId) {
        Snackbar.make(layoutContainer, resId, Snackbar.LENGTH_LONG)
                .setAction(R.string.btn_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 跳到应用信息设置界面去权限
                        Intent popSet = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                        startActivity(popSet);
                    }
                }).show();
    }

    /**
     * Guards against duplicate copies from repeated taps; each is set before a copy starts and
     * cleared only on error, because success closes the activity.
     */
    private boolean isfinish   = false;
    private boolean isSelect   = false;

    // 图片裁剪
    private void cropImage(Uri source) {
        Uri dest;
        // Uses the external cache when storage is mounted, otherwise the internal cache; the
        // millisecond timestamp keeps names apart between crops.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dest = Uri.fromFile(new File(getExternalCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg"));
        } else {
            dest = Uri.fromFile(new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg"));
        }

        // Without a Config no crop is started.
        if (config != null) {
            if (config.isCropAsSquare()) {
                Crop.of(source, dest).asSquare().start(IPickerActivity.this);
            } else {
                // Width and height give the aspect ratio; for example 400 by 300 yields 4:3.
                Crop.of(source, dest).withAspect(config.getCropWidth(), config.getCropHeight()).start(IPickerActivity.this);
            }
        }
    }

    /**
     * Copies each Uri into the external cache's image folder on an IO thread, then on the main
     * thread hands the paths to IPicker and closes. oneUri takes precedence, and pathList is read
     * only when oneUri is null. isMulti chooses between reporting the whole list and only its
     * first path.
     */
    private void copyUriToExternalFilesDir(boolean isMulti, Uri oneUri, @Nullable List<Uri> pathList) {
        final List<String> paths = new ArrayList<>();
        Uri[] uris;
        if (oneUri != null) {
            uris = new Uri[]{oneUri};
        } else {
            uris = new Uri[pathList.size()];
            pathList.toArray(uris);
        }
        // doOnNext handles the Uris one after another, so paths keeps the input order.
        Observable.fromArray(uris)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(uri -> {
                    BufferedInputStream bufferedInputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        // A null stream is skipped and adds no path; single mode then reports
                        // nothing but still closes.
                        if (inputStream != null) {
                            bufferedInputStream = new BufferedInputStream(inputStream);
                            String folderPath = getExternalCacheDir().getAbsolutePath() + "/image";
                            File folder = new File(folderPath);
                            folder.mkdirs();

                            String filePath = folderPath + "/copy" + System.currentTimeMillis() + ".jpg";
                            File file = new File(filePath);
                            FileOutputStream fos = new FileOutputStream(file);

                            bufferedOutputStream = new BufferedOutputStream(fos);

                            // Copies in 1 KB chunks until read returns -1 at the end of the
                            // stream.
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = bufferedInputStream.read(buffer)) != -1) {
                                bufferedOutputStream.write(buffer, 0, len);
                            }
                            bufferedOutputStream.flush();
                            fos.close();

                            paths.add(filePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrowing ends the stream with onError, so any remaining Uris are not
                        // copied and no result is delivered.
                        throw e;
                    } finally {
                        try {
                            if (bufferedInputStream != null) {
                                bufferedInputStream.close();
                            }
                            if (bufferedOutputStream != null) {
                                bufferedOutputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Uri>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Uri uri) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears both guards so the user can tap again after the failure message.
                        Snackbar.make(layoutContainer, "图片异常", Snackbar.LENGTH_LONG).show();
                        isfinish = false;
                        isSelect = false;
                    }

                    @Override
                    public void onComplete() {
                        // In multi mode the list is reported even when empty.
                        if (isMulti) {
                            IPicker.getCurrentInstance().finish(paths);
                        } else {
                            if (!paths.isEmpty()) {
                                IPicker.getCurrentInstance().finish(paths.get(0));
                            }
                        }
                        // Closes the picker after completion whether or not any path was reported.
                        IPickerActivity.this.finish();
                    }
                });
    }

    /**
     * One dialog is created lazily and reused for both the storage and the camera prompts.
     */
    private void showPermissionDialog(String message, PermissionDialog.Callback callback) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(this);
        }
        permissionDialog.show(message, callback);
    }

}
