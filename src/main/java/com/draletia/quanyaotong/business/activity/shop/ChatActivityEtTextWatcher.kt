package com.draletia.quanyaotong.business.activity.shop

import android.text.Editable
import android.text.TextWatcher

/**
 * Watcher of the chat input. The screen reads the text only when sending, so typing needs no
 * reaction.
 */
class ChatActivityEtTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
