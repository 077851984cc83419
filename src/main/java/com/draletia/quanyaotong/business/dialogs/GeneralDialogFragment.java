/*
 * Builds a MaterialDialogFragment that carries the given message in its arguments under the key
 * "msg".
 */
package com.draletia.quanyaotong.business.dialogs;

import android.os.Bundle;

public class GeneralDialogFragment {
	public static MaterialDialogFragment newInstance(String msg) {
		MaterialDialogFragment dialog = new MaterialDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", msg);
		dialog.setArguments(bundle);
		return dialog;
	}

}
