/*
 * Streams a response from HomeRequest.downloadFile into an OutputStream that the caller picks,
 * reporting progress through DownloadListener. downloadImg opens a new gallery entry and
 * downloadFile writes a given File; both go through download, which fetches and copies on the IO
 * scheduler and delivers callbacks on the main thread. checkPermission is the gate before a
 * gallery save on older Android. installApk takes the file that apkFile names and downloadFile has
 * filled.
 */
package com.draletia.quanyaotong.business.dialogs.update

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.core.util.FileUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Downloads through HomeRequest.downloadFile: pictures into the gallery, the update package into
 * the app's download folder.
 */
object DownloadManager {
    /**
     * Must match a FileProvider authority declared in the manifest, or getUriForFile throws
     * IllegalArgumentException.
     */
    private const val AUTHORITY = "com.draletia.quanyaotong.fileProvider"
    /**
     * Gives each permission request its own registry key, so two pending requests never share a
     * key and a callback.
     */
    private var requestCount = 0

    /**
     * Saving to the gallery needs the storage permission only before Android 10.
     */
    @JvmStatic
    fun checkPermission(activity: FragmentActivity, listener: PermissionListener) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // On Android 10 and later, or when the permission is already held, onGranted runs at once
        // without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            listener.onGranted()
            return
        }
        // Registering on the registry directly, rather than through registerForActivityResult,
        // works after the activity has started, but nothing unregisters it automatically. The
        // callback therefore unregisters its own launcher once the answer arrives.
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "download_permission_" + requestCount++,
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) listener.onGranted() else listener.onDenial()
        }
        launcher.launch(permission)
    }

    @JvmStatic
    fun downloadImg(context: Context, url: String, listener: DownloadListener) {
        // The application context is captured because the download outlives this call and should
        // hold no activity.
        val appContext = context.applicationContext
        download(url, listener) { openImage(appContext) }
    }

    /**
     * Saves picture number index of a series and posts "xiazaiPdf" with the index once it is done,
     * saved or not.
     */
    @JvmStatic
    fun downloadImg1(context: Context, url: String, index: Int) {
        downloadImg(context, url, object : DownloadListener {
            override fun onSuccess() {}
            override fun onFailed() {}
            override fun onProgress(progress: Int) {}
            override fun onFinish() {
                // onFinish follows both onSuccess and onFailed, so the event carries the index
                // whichever way the save went.
                YEventBuses.post(YEventBuses.Event("xiazaiPdf").setParams(index))
            }
        })
    }

    /**
     * The file the update package of this version is saved as.
     */
    @JvmStatic
    fun apkFile(context: Context, version: String): File {
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files folder is used then. Version "2.3.1" gives quanyaotong_2.3.1.apk, the same path on
        // every call, which is how a finished download is found again.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        return File(dir, "quanyaotong_$version.apk")
    }

    @JvmStatic
    fun downloadFile(url: String, file: File, listener: DownloadListener) {
        download(url, listener) {
            // This runs on the IO thread only after the response arrives, so the folder is created
            // and any old file truncated at that point, not when the request is sent.
            file.parentFile?.mkdirs()
            FileOutputStream(file)
        }
    }

    @JvmStatic
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, AUTHORITY, file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK allows starting from a non-activity context, such as the application context
        // the update dialog passes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Copies the response into the stream that open gives, reporting the percentage on the way.
     */
    private fun download(url: String, listener: DownloadListener, open: () -> OutputStream) {
        // Progress values arrive first, then either onFailed or onSuccess, each followed by
        // onFinish. A failure in the request, in open or in copy goes to onFailed. The
        // subscription is not kept anywhere, so callbacks can arrive after the caller's screen has
        // closed.
        HomeRequest.downloadFile(url)
            .subscribeOn(Schedulers.io())
            .flatMap { body ->
                Observable.create<Int> { emitter ->
                    val output = try { open() } catch (e: Throwable) { body.close(); throw e }
                    // If open throws, the body is closed before the error propagates; otherwise
                    // copy closes both streams through use.
                    copy(body, output, emitter::onNext)
                    emitter.onComplete()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onProgress(it) }, {
                listener.onFailed()
                listener.onFinish()
            }, {
                listener.onSuccess()
                listener.onFinish()
            })
    }

    private fun copy(body: ResponseBody, output: OutputStream, progress: (Int) -> Unit) {
        // contentLength is -1 when the server gives no length; every step then reports 0, and only
        // the final 100 marks the end.
        val total = body.contentLength()
        var done = 0L
        var last = -1
        body.byteStream().use { input ->
            output.use {
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    it.write(buffer, 0, read)
                    done += read
                    // The Long arithmetic keeps done * 100 from overflowing past about 21 MB.
                    // Example: with total 2,000,000, the first 8192-byte read gives 819200 /
                    // 2000000 = 0, and 1 is first reached at 20,000 bytes.
                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                    // Only changed percentages are sent, so even a large file sends at most about
                    // 101 progress events instead of one per buffer.
                    if (percent != last) {
                        last = percent
                        progress(percent)
                    }
                }
            }
        }
        // Sent even if 100 was already reported, so listeners always see completion. With an
        // unknown length it is the only non-zero value.
        progress(100)
    }

    /**
     * A new picture in the gallery.
     */
    private fun openImage(context: Context): OutputStream {
        val uri = FileUtil.createDCIMImageUri(context)
        // A null uri and a null stream both throw, which download turns into onFailed.
        return uri?.let { context.contentResolver.openOutputStream(it) } ?: throw IllegalStateException("no gallery")
    }
}
