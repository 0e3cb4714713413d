/*
 * Shows a dialog fragment tagged InDevelopDialog whose message says the feature is in development;
 * its OK button only closes it.
 */
package io.legado.app.xnovel.work.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogUtils {
    fun showInDevelopDialog(fragmentManager: FragmentManager) {
        InDevelopDialog().show(fragmentManager, "InDevelopDialog")
    }
}

class InDevelopDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage("功能开发中，敬请期待").setPositiveButton(android.R.string.ok, null).create()
}
