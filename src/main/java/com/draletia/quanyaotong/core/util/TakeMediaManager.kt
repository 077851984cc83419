/*
 * Runs photo and video capture and selection from the camera or an album picker, then hands the
 * result back as local file paths through takeCallBackListener. Each public take method first sets
 * a pending permission action and requests permissions. The permission result then starts the
 * camera or the picker. Picked or captured images are cropped, or scaled and JPEG-compressed into
 * the app cache. Videos are recorded or copied there. outputUri and outputFile hold the current
 * target between launching a screen and its result, and onCreate must run first because it
 * registers every launcher.
 */
package com.draletia.quanyaotong.core.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.draletia.quanyaotong.business.dialogs.LoadingProgress
import com.draletia.quanyaotong.business.dialogs.PermissionDialog
import com.draletia.quanyaotong.business.util.GlideEngine
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * @describe: 图片拍照和照片获取管理器
 */

class TakeMediaManager(private val mContext: Context, private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
    /**
     * Assigned only in onCreate, so the manager must be observing a lifecycle that has reached
     * CREATED before any take method runs; otherwise the lateinit access throws.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>
    private lateinit var cropLauncher: ActivityResultLauncher<Intent>
    private lateinit var takeVideoLauncher: ActivityResultLauncher<Uri>
    /**
     * Set by each permission check just before it requests, and run from the permission launcher's
     * result; a newer check replaces one that is still pending.
     */
    private var permissionListener: ((Boolean) -> Unit)? = null

    /**
     * Gets local file paths: compressed JPEGs, copied or recorded videos, or the cropped file. It
     * is not called on cancel, on denied permissions or when compression fails.
     */
    var takeCallBackListener: ((List<String>) -> Unit)? = null
    /**
     * Read after a camera photo, and after an album pick of at most one image; when true the image
     * goes to startCrop instead of compressImage.
     */
    var needCrop = false // 拍照后是否需要裁剪
    /**
     * Written by startCameraPhoto, startCameraVideo and startCrop and read back in the launcher
     * callbacks, so a second capture started before the first returns changes what the first
     * callback reads.
     */
    private var outputUri: Uri? = null
    // The file behind outputUri when it is a FileProvider uri of this app (crop result, video).
    private var outputFile: File? = null

    //permission相关的dialog
    private var permissionDialog: PermissionDialog? = null
    /**
     * Created on first use and reused for every later compression.
     */
    private var loadingProgress: LoadingProgress? = null

    /**
     * 判断是否拥有权限
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        // Returns false at the first permission not granted; an empty array yields true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun showPermissionDialog(content: String, callback: PermissionDialog.Callback) {
        // One dialog instance is kept and shown again with new content and callback.
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog(mContext)
        }
        permissionDialog?.show(content, callback)
    }

    /**
     * The public entry points only arm a permission check; the camera or album opens later, from
     * the permission result callback.
     */
    fun takeCameraPhoto() {
        checkCameraPermission(TYPE_IMAGE)
    }

    fun takeCameraVideo() {
        checkCameraPermission(TYPE_VIDEO)
    }
    fun takeAlbumPhoto(maxCount: Int) {
        checkStoragePermission(TYPE_IMAGE, maxCount)

    }
    fun takeAlbumVideo(maxCount: Int) {
        checkStoragePermission(TYPE_VIDEO, maxCount)

    }

    /**
     * 启动相机进行拍照
     */
    internal fun startCameraPhoto() {
        // TakePicture writes the photo to this uri, and the photo callback reads outputUri back to
        // crop or compress it.
        outputUri = FileUtil.createDCIMImageUri(mContext)
        takePhotoLauncher.launch(outputUri)
    }
    /**
     * 启动相机进行录像
     */
    internal fun startCameraVideo() {
        val videoPath = File(generateVideoPath())
        // The plain file is kept because the video callback reports a path, not the uri.
        outputFile = videoPath
        // From API 24 a file uri handed to another app throws, so a FileProvider content uri is
        // used; the authority string must match the provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputUri = FileProvider.getUriForFile(mContext, "com.draletia.quanyaotong.fileProvider", videoPath)
        } else {
            outputUri = Uri.fromFile(videoPath)
        }
        takeVideoLauncher.launch(outputUri)
    }
    internal fun startAlbumPhoto(maxCount: Int) {
        // mContext must be an Activity here, or the cast throws ClassCastException.
        EasyPhotos.createAlbum(mContext as Activity, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.draletia.quanyaotong.fileProvider")
                .setCount(maxCount)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo?>, isOriginal: Boolean) {
                        // Only a single-image pick is cropped, using the first photo; with
                        // maxCount above 1, needCrop is ignored and every image is compressed.
                        if (maxCount == 1 && needCrop) {// 当图片只选择一张的时候才启动裁剪
                            val originUri = photos.first()?.uri
                            startCrop(originUri!!)
                        } else {
                            // A null entry in the picker's list makes this throw inside the
                            // callback.
                            val uris = photos.map { it!!.uri }.toTypedArray()
                            compressImage(uris)
                        }
                    }
                    override fun onCancel() {
                    }
                })
    }

    internal fun startAlbumVideo(maxCount: Int) {
        // Video picks are not compressed; each one is copied byte for byte into the video cache
        // directory.
        EasyPhotos.createAlbum(mContext as Activity, false, false, GlideEngine.getInstance())
                .setCount(maxCount)
                .onlyVideo()
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo?>, isOriginal: Boolean) {
                        val uris = photos.map { it!!.uri }.toTypedArray()
                        copyUriToExternalFilesDir(uris)
                    }

                    override fun onCancel() {
                    }
                })
    }

    companion object {
        /**
         * These strings both select the media kind and name the cache subdirectories that
         * generateImagePath, generateVideoPath and clearCaches use.
         */
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
    }

    /**
     * 开启图片裁剪
     * @param uri uri对象
     */
    internal fun startCrop(uri: Uri) {
        // The crop result goes to a new cache JPEG; outputFile keeps its path for the crop
        // callback.
        outputFile = File(generateImagePath())
        outputUri = FileProvider.getUriForFile(mContext, "com.draletia.quanyaotong.fileProvider", outputFile!!)

        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        // The crop app may read the picture and write the result only through these grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The grant flags also reach uris held in clipData, which is how the crop app gets write
        // access to outputUri.
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.putExtra("crop", "true")
        intent.putExtra("scale", true)//裁剪框是否出现类似黑边框，true是有黑边，false是无黑边
        intent.putExtra("scaleUpIfNeeded", true)//保證裁剪位图图像不会太小
        // Taken from the fields below, 1:1 and 350 by 350 unless setCropParams ran before this
        // call.
        intent.putExtra("aspectX", aspectX)
        intent.putExtra("aspectY", aspectY)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputY)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // no face detection
        // With return-data false the cropped image is read from the output file, not from an extra
        // in the result.
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

        cropLauncher.launch(intent)
    }
    /**
     * The crop shape and size default to a square 350 by 350 output.
     */
    private var aspectX = 1//裁剪框X轴大小
    private var aspectY = 1//裁剪框Y轴大小
    private var outputX = 350//裁剪框输出X轴大小
    private var outputY = 350//裁剪框输出Y轴大小

    /**
     * 设置裁剪框大小
     * @param aspectX 裁剪框X轴大小
     * @param aspectY 裁剪框Y轴大小
     * @param outputX 裁剪框输出X轴大小
     * @param outputY 裁剪框输出Y轴大小
     */
    fun setCropParams(aspectX: Int, aspectY: Int, outputX: Int, outputY: Int) {
        // Affects only crops started after this call.
        this.aspectX = aspectX
        this.aspectY = aspectY
        this.outputX = outputX
        this.outputY = outputY
    }
    internal fun compressImage(uris: Array<Uri>) {
        // The dialog stays up until onComplete or onError below dismisses it.
        showLoadingDialog()
        val pathList = ArrayList<String>()

        // Only the first subscribeOn takes effect, so uris are processed one at a time on an io
        // thread in array order, and pathList keeps that order; it is read on the main thread only
        // after onComplete.
        Observable.fromArray(*uris).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext{
                    val path = compressImageByPixel(it)
                    pathList.add(path)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Uri> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: Uri) {
                    }
                    // One failing uri ends the whole batch with no callback, and the JPEGs already
                    // written stay in the cache.
                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                        ToastUtil.toastShortNegative("图片异常")
                    }
                    override fun onComplete() {
                        dismissLoadingDialog()
                        takeCallBackListener?.invoke(pathList)
                    }
                })
    }

    /**
     * 通过像素来压缩图片
     * @param uri uri对象
     */
    private fun compressImageByPixel(uri: Uri): String {
        // Decodes the image, downsampled when the file exceeds the size limit, and passes it to
        // compressBitmap, returning the saved JPEG's path.
        val newOpts = BitmapFactory.Options()
        // The camera's and the picker's uris are content uris, so the size comes from a
        // ContentResolver query.
        val fSize: Int = getFileSizeByUri(uri)
        // Integer division makes the limit 1025 KB: a 1,049,599-byte file decodes at full size,
        // and a 1,049,600-byte one is downsampled. A size of 0 from getFileSizeByUri also decodes
        // at full size.
        if (fSize / 1024 > 1024) {
            newOpts.inJustDecodeBounds = true
            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // decoded.
            BitmapFactory.decodeStream(mContext.contentResolver.openInputStream(uri), Rect(), newOpts) //此时返回bm为空

            newOpts.inJustDecodeBounds = false
            val w = newOpts.outWidth
            val h = newOpts.outHeight

            val screenWide = ScreenUtil.getScreenWidth(mContext)
            /*缩放的比例*/
            val be = if (w >= h && w > screenWide) {
                newOpts.outWidth / screenWide + 1
            } else if (w < h && h > screenWide) {
                newOpts.outHeight / screenWide + 1
            } else {
                1
            }
            // be is at least 1 in every branch, so this always picks 4, decoding a quarter of the
            // width and height.
            newOpts.inSampleSize = if (be > 0) 4 else 1

            newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888

        }
        // A fresh stream is opened because the bounds pass has already read the first one; a null
        // bitmap makes the next line throw, which ends the batch through onError.
        val bitmap = BitmapFactory.decodeStream(mContext.contentResolver.openInputStream(uri), Rect(), newOpts)
        // The limit passed is 100 KB.
        return compressBitmap(bitmap!!, 100)
    }

    /**
     * 质量压缩方法
     * @param image  bitmap
     * @param maxSize 最大的KB数
     * @return 压缩后图片的文件路径
     */
    private fun compressBitmap(image: Bitmap, maxSize: Int): String {
        // Re-encodes at falling JPEG quality until the data is at most maxSize KB or quality
        // reaches 50, then writes it to a new cache file and returns its path.
        val file = File(generateImagePath())

        val baos = ByteArrayOutputStream()
        var options = 100
        image.compress(Bitmap.CompressFormat.JPEG, options, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        var baosSize = baos.toByteArray().size / 1024 //大于最大size则循环质量压缩

        // A 300 KB result at quality 100 is re-encoded at 90, 80, 70, 60 and 50, stopping as soon
        // as it fits; at 50 the loop ends even if the data is still larger.
        while (baosSize > maxSize) {
            baos.reset() //重置baos即清空baos
            options -= 10 //每次都减少10
            if (options <= 50){
                options = 50
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) //这里压缩options%，把压缩后的数据存放到baos中
            baosSize = baos.toByteArray().size / 1024

            if (options == 50){
                break
            }
        }
        // An IOException is only printed, and the path is still returned, so the caller may get a
        // path to an empty or missing file.
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            val bis = baos.toByteArray()
            fos.write(bis)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.path
    }

    /**
     * 获取指定Uri对应文件的字节长度
     */
    private fun getFileSizeByUri(uri: Uri): Int {
        // Returns 0 when the query gives no cursor or no rows; a cursor without the
        // OpenableColumns.SIZE column makes getColumnIndexOrThrow throw.
        var size = 0
        val cursor = mContext.contentResolver.query(
                uri,null,null,null,null
        )
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            size = cursor.getInt(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            cursor.close()
        }
        return size
    }

    /**
     * 1.创建缓冲目录文件夹
     * 2.复制Uri指向的文件到缓冲目录文件夹中
     */
    private fun copyUriToExternalFilesDir(uris: Array<Uri>) {
        val pathList = ArrayList<String>()
        // Runs like compressImage: sequentially on an io thread, with pathList read on the main
        // thread after onComplete.
        Observable.fromArray(*uris).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext {
                    //得到contentResolver对象
                    val contentResolver: ContentResolver = mContext.contentResolver
                    //通过contentResolver对象得到Uri的输入流对象
                    val iStream: InputStream? = contentResolver.openInputStream(it)
                    // A uri whose stream cannot be opened is skipped and adds no path, so the list
                    // can be shorter than the selection.
                    if (iStream != null) {
                        // The target is named by the current time in milliseconds, under the video
                        // cache directory.
                        val outputDir = generateVideoPath()

                        //获得输出流
                        val oStream = try { FileOutputStream(outputDir) } catch (e: IOException) { iStream.close(); throw e }
                        val bis = BufferedInputStream(iStream)
                        val bos = BufferedOutputStream(oStream)
                        val buffer = ByteArray(1024)
                        var len = bis.read(buffer)
                        while (len != -1) {
                            bos.write(buffer, 0, len)
                            len = bis.read(buffer)
                        }
                        bos.flush()
                        bos.close()
                        bis.close()

                        //关闭输出流
                        oStream.close()
                        // A path is added only after its copy has been fully written.
                        pathList.add(outputDir)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Uri> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Uri) {
                    }

                    // Any copy error ends the batch with no callback; copies already made stay in
                    // the cache.
                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                        ToastUtil.toastShortNegative("图片异常")
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                        takeCallBackListener?.invoke(pathList)
                    }
                })
    }


    private fun generateImagePath(): String {
        // getAppCacheDir ends with a separator, so this gives a path like
        // cache/image/1700000000000.jpg.
        return getAppCacheDir(TYPE_IMAGE).toString() + System.currentTimeMillis() + ".jpg"
    }

    private fun generateVideoPath(): String {
        return getAppCacheDir(TYPE_VIDEO).toString() + System.currentTimeMillis() + ".mp4"

    }
    private fun getAppCacheDir(dirName: String): String{
        val appCacheDir = StringBuilder()
        // Uses the external cache when storage is mounted, and the internal cache otherwise.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            appCacheDir.append(mContext.externalCacheDir?.absolutePath)
            appCacheDir.append(File.separator)
        } else {
            appCacheDir.append(mContext.cacheDir?.absolutePath)
            appCacheDir.append(File.separator)
        }
        appCacheDir.append(dirName)
        appCacheDir.append(File.separator)

        val file = File(appCacheDir.toString())
        // Each call creates the directory if it is missing, so callers can write to the path
        // straight away.
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        return appCacheDir.toString()
    }

    fun clearCaches() {
        // Deletes only the plain files directly inside the image and video cache directories;
        // subdirectories are left alone, and missing directories are created first by
        // getAppCacheDir.
        val imageDir = getAppCacheDir(TYPE_IMAGE)
        val imageFile = File(imageDir)
        if (imageFile.listFiles() != null) {
            for (file in imageFile.listFiles()!!) {
                if (file.isFile) {
                    file.delete()
                }
            }
        }

        val videoDir = getAppCacheDir(TYPE_VIDEO)
        val videoFile = File(videoDir)
        if (videoFile.listFiles() != null) {
            val videoFiles = videoFile.listFiles()!!
            for (i in videoFiles.indices) {
                val file = videoFiles[i]
                if (file.isFile) {
                    file.delete()
                }
            }
        }

    }

    /**
     * 获取主要需要授予的权限
     */
    fun getNeedPermissions(isShowCamera: Boolean): Array<String> {
        // true adds CAMERA to the two storage permissions.
        return if (isShowCamera) {
            arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 检查相机权限
     * @param type 相机拍摄类型 视频还是图片
     */
    private fun checkCameraPermission(type: String) {
        // The pending action runs only when every requested permission is granted; otherwise a
        // toast is shown.
        val needPermissions = getNeedPermissions(true)
        permissionListener = { granted ->
            if (granted) {
                if (type == TYPE_IMAGE) {
                    startCameraPhoto()
                } else if (type == TYPE_VIDEO) {
                    startCameraVideo()
                }
            } else {
                ToastUtil.toastShortNegative("缺少相机或存储权限")
            }
        }

        if (!hasPermissions(needPermissions)) {
            // The request goes out only if the user confirms the explanation dialog; if the user
            // declines, permissionListener is not run at all.
            showPermissionDialog("要使用相册和拍照功能，需要请求相机或存储权限") { value ->
                if (value) {
                    requestPermissionsLauncher.launch(needPermissions)
                }
            }
        } else {
            // Even when all permissions are held the request still goes through the launcher, so
            // the camera always starts from its result callback.
            requestPermissionsLauncher.launch(needPermissions)
        }
    }

    /**
     * 检查存储权限
     */
    private fun checkStoragePermission(type: String, maxCount: Int) {
        // The album path passes true as well, so it also requests CAMERA.
        val needPermissions = getNeedPermissions(true)
        permissionListener = { granted ->
            if (granted) {
                if (type == TYPE_IMAGE) {
                    startAlbumPhoto(maxCount)
                } else if (type == TYPE_VIDEO) {
                    startAlbumVideo(maxCount)
                }
            } else {
                ToastUtil.toastShortNegative("缺少存储权限")
            }
        }

        if (!hasPermissions(needPermissions)) {
            showPermissionDialog("要使用相册和拍照功能，需要请求相机或存储权限") { value ->
                if (value) {
                    requestPermissionsLauncher.launch(needPermissions)
                }
            }
        } else {
            requestPermissionsLauncher.launch(needPermissions)
        }
    }

    private fun showLoadingDialog() {
        // Dismissing first keeps a second call from stacking on a dialog that is already showing.
        dismissLoadingDialog()
        if (loadingProgress == null) {
            loadingProgress = LoadingProgress(mContext)
        }
        loadingProgress?.let {
            it.setCancelable(false)
            it.show()
        }
    }
    private fun dismissLoadingDialog() {
        loadingProgress?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each key must be unique within the registry. Registering with owner ties the launcher to
        // the owner's lifecycle, so results are delivered only while that lifecycle is active.
        requestPermissionsLauncher = registry.register(
            "REQUEST_PERMISSIONS",
            owner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            var granted = true
            // Access counts as granted only if every entry is true; an empty result also counts as
            // granted.
            for (entry in permissions.entries) {
                if (!entry.value) {
                    granted = false
                    break
                }
            }
            permissionListener?.invoke(granted)
        }

        takePhotoLauncher = registry.register(
            "TAKE_PHOTO",
            owner,
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                // Here needCrop alone decides, since a camera capture is always one image.
                if (needCrop) {//当获取一张图片的时候需要裁剪
                    startCrop(outputUri!!)
                } else {
                    compressImage(arrayOf(outputUri!!))
                }
            }
        }

        takeVideoLauncher = registry.register(
                "TAKE_VIDEO",
                owner,
                ActivityResultContracts.TakeVideo()
        ) { bitmap ->
            if (bitmap != null) {
              takeCallBackListener?.invoke(listOf(outputFile!!.path))
            }
        }

        // Only RESULT_OK passes the cropped file on; a cancelled crop calls nothing.
        cropLauncher = registry.register(
            "CROP_PHOTO",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // outputFile is the file set in startCrop, the cropped JPEG.
                takeCallBackListener?.invoke(listOf(outputFile!!.path))
            }
        }
    }

}
