package com.draletia.quanyaotong.business.dialogs.update

/**
 * Progress and outcome of a DownloadManager download, all on the main thread: onProgress (0-100)
 * while bytes arrive, then onSuccess or onFailed, then onFinish.
 */
interface DownloadListener {
    fun onSuccess()
    fun onFailed()
    fun onFinish()
    fun onProgress(progress: Int)
}
