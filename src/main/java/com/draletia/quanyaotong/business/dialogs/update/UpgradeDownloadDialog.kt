/*
 * A DialogFragment that shows one of two layouts inside a single FrameLayout: the offer (title,
 * notes list and buttons) or a download progress view. show stores the offer in the arguments, and
 * the getters read it back on every access. The update button either starts a download into
 * apkFile for this version or, once downloaded is set, reinstalls that same file. A successful
 * download starts the install and then dismisses the dialog, or returns to the offer if the update
 * is forced. A failed download toasts and returns to the offer.
 */
package com.draletia.quanyaotong.business.dialogs.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.databinding.DialogUpdateAppBinding
import com.draletia.quanyaotong.databinding.ProgressDownloadBinding
import com.draletia.quanyaotong.databinding.RecyclerItemUpdateContentBinding

/**
 * Offers a new version: its number and notes, "立即更新" downloads the package with a progress bar
 * and hands it to the installer. A forced update has no "以后再说" and stays on screen.
 */
class UpgradeDownloadDialog : DialogFragment() {
    /**
     * Without arguments each getter falls back to empty or false. An empty version shows the title
     * as "V" alone and names the file quanyaotong_.apk.
     */
    private val version: String get() = arguments?.getString("version") ?: ""
    private val notes: List<String> get() = arguments?.getStringArrayList("notes") ?: emptyList()
    private val url: String get() = arguments?.getString("url") ?: ""
    private val force: Boolean get() = arguments?.getBoolean("force") ?: false
    /**
     * A plain field, not an argument, so a recreated fragment starts at false and downloads again.
     */
    private var downloaded = false
    /**
     * Holds whichever layout is current; showOffer and download each clear it and add their own
     * view.
     */
    private lateinit var container: FrameLayout

    fun show(manager: FragmentManager, version: String?, notes: List<String>?, url: String?, force: Boolean) {
        // Kept as arguments, so that a dialog restored after rotation shows the same offer.
        arguments = Bundle().apply {
            putString("version", version)
            // Copied into an ArrayList because Bundle stores string lists only in that form; null
            // notes become an empty list.
            putStringArrayList("notes", ArrayList(notes ?: emptyList()))
            putString("url", url)
            putBoolean("force", force)
        }
        show(manager, UpgradeDownloadDialog::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        container = FrameLayout(requireContext())
        showOffer()
        return container
    }

    private fun showOffer() {
        val binding = DialogUpdateAppBinding.inflate(layoutInflater, container, false)
        binding.tvTitle.text = "发现新版本 V$version"
        val adapter = object : RvBindingAdapter<RecyclerItemUpdateContentBinding, String>(requireContext()) {
            override fun bindData(holder: RvBindingHolder<RecyclerItemUpdateContentBinding>, t: String) {
                holder.binding.tvContent.text = t
            }
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        adapter.replaceAll(notes)
        binding.tvSure.text = "立即更新"
        binding.tvCancel.text = "以后再说"
        // A forced update hides the only button that dismisses the dialog.
        binding.tvCancel.visibility = if (force) View.GONE else View.VISIBLE
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            // After a successful download the button installs the saved file instead of fetching
            // it again.
            if (downloaded) {
                DownloadManager.installApk(requireContext(), DownloadManager.apkFile(requireContext(), version))
            } else {
                download()
            }
        }
        container.removeAllViews()
        container.addView(binding.root)
    }

    private fun download() {
        val binding = ProgressDownloadBinding.inflate(layoutInflater, container, false)
        binding.tvHint.text = "正在下载新版本"
        binding.pbDownload.max = 100
        container.removeAllViews()
        container.addView(binding.root)
        val file = DownloadManager.apkFile(requireContext(), version)
        // Captured now because the callbacks may run after the fragment has detached, when
        // requireContext would throw.
        val appContext = requireContext().applicationContext
        DownloadManager.downloadFile(url, file, object : DownloadListener {
            override fun onProgress(progress: Int) {
                // binding is the progress layout from this call, so updates keep reaching it even
                // after showOffer has replaced it.
                binding.pbDownload.progress = progress
                binding.tvProgressDownload.text = "$progress%"
            }

            override fun onSuccess() {
                downloaded = true
                DownloadManager.installApk(appContext, file)
                if (force) {
                    // The offer comes back so that the install can be started again.
                    if (isAdded) showOffer()
                } else {
                    // Unlike dismiss, this does not throw when the activity's state is already
                    // saved, as it can be once the installer is in front.
                    dismissAllowingStateLoss()
                }
            }

            override fun onFailed() {
                ToastUtil.toastShortNegative("下载失败")
                // The isAdded check skips the rebuild once the fragment is gone, where
                // layoutInflater and requireContext would fail.
                if (isAdded) showOffer()
            }

            // Success and failure already switch the view, so nothing is left for the end.
            override fun onFinish() {}
        })
    }
}
