/*
 * Barcode scanning screen. ScanManager runs the camera preview and scan line and reports back
 * through scanResult and scanError. Each decoded or manually typed code is stored in sku and
 * looked up with HomeRequest.scanSku. The response's jump value then opens SkuActivity for
 * "goods_standards" or SearchGoodsActivity otherwise, while an empty jump shows a not-found
 * dialog. Scanning restarts with reScan, either two seconds after a navigation or failure, or when
 * the dialog is confirmed. ScanManager must receive the activity's onResume and onPause.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.mylhyl.barcode.zxing.ScanListener;
import com.mylhyl.barcode.zxing.ScanManager;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.ScanDialog;
import com.draletia.quanyaotong.business.entities.ScanKuEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;

public class SweepBarCodeActivity extends BaseCompatActivity implements ScanListener, View.OnClickListener {

    /*扫描框容器*/
    View scanContainer;
    /*动态扫描线*/
    ImageView scanLine;
    private int scanMode = 256;
    ScanManager scanManager;
    SurfaceView scanPreview;
    View scanCropView;


    /**
     * Reused for each successful lookup and replaced by whichever screen the jump value selects.
     */
    Intent intent;
    ImageView iv_sdt;
    TextView tv_hint;


    @Override
    public int getLayout() {
        return R.layout.activity_swwp_bar_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        scanPreview = (SurfaceView) findViewById(R.id.capture_preview);
        scanCropView = findViewById(R.id.capture_crop_view);
        scanContainer = findViewById(R.id.root);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        iv_sdt =  findViewById(R.id.iv_sdt);
        tv_hint = findViewById(R.id.tv_hint);
        scanManager = new ScanManager(this, scanPreview, scanContainer, scanCropView,
                scanLine, scanMode, this);

        initListener();
    }



    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        /*重要代码，初始化 */
        scanManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        /*重要代码,不要遗漏*/
        scanManager.onPause();
    }


    @Override
    public void scanResult(Result rawResult, Bundle bundle) {
        if (!scanManager.isScanning()) {
            byte[] rawBytes = bundle.getByteArray("barcode_bitmap");
            if (rawBytes != null) {
                BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length, null).copy(Bitmap.Config.ARGB_8888, true);
            }
        }


        // The toast reports the decode right away, before the server lookup finishes.
        sku = rawResult.getText();
        getData();
        ToastUtil.toastShortPositive("扫描成功");
    }

    @Override
    public void scanError(Exception e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        // The preview is hidden only for errors whose message starts with "相机". Other errors just
        // show the toast.
        if (e.getMessage() != null && e.getMessage().startsWith("相机")) {
            scanPreview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shared by camera scans and the manual-input dialog, and read by getData for the lookup and
     * the "text" extra.
     */
    String sku = "";

    public void getData() {

        HomeRequest.scanSku(sku)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ScanKuEntity>(this) {
                    @Override
                    protected void onSuccess(ScanKuEntity result) {

                        // An empty or null jump value means no match and leads to the not-found
                        // dialog.
                        if (!TextUtils.isEmpty(result.getData().getJump())) {

                            if (result.getData().getJump().equals("goods_standards")) {//多规格

                                intent = new Intent(SweepBarCodeActivity.this, SkuActivity.class);

                                // detail_info must be integer text, or Integer.valueOf throws. For
                                // example, "0123" is passed on as "123".
                                intent.putExtra("goods_id", "" + Integer.valueOf(result.getData().getDetail_info()));
                                intent.putExtra("search", true);
                                intent.putExtra("text", sku);
                            } else {//单规格

                                intent = new Intent(SweepBarCodeActivity.this, SearchGoodsActivity.class);
                                intent.putExtra("bar_code", result.getData().getDetail_info());
                            }

                            startActivity(intent);

                            // The delayed reScan is posted on a view, so scanning resumes two
                            // seconds after the next screen opens.
                            iv_sdt.postDelayed(() -> {

                                scanManager.reScan();
                            }, 2000);

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SweepBarCodeActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("查无此商品");
                            // The dialog cannot be dismissed another way, so confirming it is the
                            // only path that restarts scanning.
                            builder.setCancelable(false);//不可取消
                            builder.setPositiveButton("确定", (dialog, which) -> {
                                scanManager.reScan();
                            });

                            builder.show();

                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        // A failed lookup also restarts scanning after two seconds.
                        iv_sdt.postDelayed(() -> scanManager.reScan(), 2000);
                    }
                });

    }

    private void initListener() {

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        // Typed codes go through the same sku field and lookup as camera scans.
        findViewById(R.id.iv_add).setOnClickListener(view -> {

            ScanDialog dialog = new ScanDialog(this);
            dialog.setOnINPutClike(s -> {
                sku = s;

                getData();

            });
            dialog.show();
        });


        // flag tracks the torch state for the icon and hint text, while switchLight toggles the
        // light itself. Both assume the torch starts off.
        findViewById(R.id.iv_sdt).setOnClickListener(view -> {

            if (!flag) {
                flag = true;
                iv_sdt.setImageResource(R.mipmap.sdt_saoma_gb);
                tv_hint.setText("点击关闭");

            } else {
                flag = false;
                iv_sdt.setImageResource(R.mipmap.sdt_saoma);
                tv_hint.setText("点击开启");

            }
            scanManager.switchLight();
        });
    }


    boolean flag = false;

}
