/*
 * Runs a barcode scan screen built on zxing-android-embedded's CaptureManager. onCreate inflates
 * the layout and adds a title bar whose back action finishes the screen. The manager then reads
 * the launching intent and starts decoding. Resume, pause, save and destroy are each forwarded to
 * the manager so the camera starts and stops with the activity, and a camera permission denial
 * finishes the screen with a warning.
 */
package com.hzy.turtle.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hzy.turtle.R;
import com.hzy.turtle.utils.XToastUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

public class QrCodeActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener{

    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private View contentView;


    /**
     * 初始化标题栏
     */
    private TitleBar initTitleBar() {
        TitleBar titleBar = TitleUtils.addTitleBarDynamic((ViewGroup) contentView, getString(R.string.shortcut_scan), (View v) -> {
            finish();
        });
        titleBar.setBackgroundColor(getResources().getColor(R.color.style_base_color_lvjia));
        return titleBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and kept so the title bar can be inserted into it; the
        // layout's root must be a ViewGroup for the cast in initTitleBar.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_qr_code,null,false);
        setContentView(contentView);
        initTitleBar();

        barcodeView = findViewById(R.id.decoratedBarcodeView);
        captureManager = new CaptureManager(this, barcodeView);
        // Scan options come from the intent's extras and, on recreation, from the state saved in
        // onSaveInstanceState; decode then starts a single scan, whose result the manager returns
        // to the caller.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
        barcodeView.setTorchListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and a denial finishes the screen. An empty results
        // array, from a cancelled request, counts as a denial.
        if(grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            //相机权限被拒绝
            XToastUtils.showWarning("请开启相机权限使用");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {

    }
}
