// Stands in for the media provider's delete confirmation screen: the user's answer deletes the
// requested items (on allow) and is returned as RESULT_OK or RESULT_CANCELED.
package com.android.providers.media

import android.app.Activity

class DeleteConfirmActivity : Activity() {
    fun answer(allow: Boolean) {
        val clip = intent.clipData!!
        if (allow) for (i in 0 until clip.itemCount) contentResolver.delete(clip.getItemAt(i).uri, null, null)
        setResult(if (allow) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
