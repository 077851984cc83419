// Stand-in for the mylhyl barcode scanner: told of each decoded code, or of a scan failure.
package com.mylhyl.barcode.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {

    void scanResult(Result rawResult, Bundle bundle);

    void scanError(Exception e);
}
