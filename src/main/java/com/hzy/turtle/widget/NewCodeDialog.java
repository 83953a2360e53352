/*
 * Shows a QR code built from a code string fetched for the user's stored area. The constructor
 * sets up the views and at once sends a GET with request id 31 and this dialog as the callback;
 * when a message with id 31 arrives, its string is drawn into codeImage as a QR bitmap. The
 * refresh button sends the request again and spins, and the save button writes the image view to a
 * file. The dialog cannot be closed by back or an outside touch.
 */
package com.hzy.turtle.widget;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.QRCodeUtil;
import com.hzy.turtle.utils.Utils;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.HashMap;

import org.json.JSONException;

public class NewCodeDialog extends Dialog implements ITCPSocketReadManage {

    public ImageView cancelButton;
    public ImageView resetCodeButton;
    public TextView nameView;
    public TextView timeView;
    public ImageView codeImage;
    public TextView saveButton;

    private CancelListener cancelListener;
    private ResetCodeListener resetCodeListener;

    public NewCodeDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_new_code, null);
        resetCodeButton = view.findViewById(R.id.btn_reset_code);
        cancelButton = view.findViewById(R.id.btn_cancel);
        codeImage = view.findViewById(R.id.img_code);
        nameView = view.findViewById(R.id.text_name);
        timeView = view.findViewById(R.id.text_time);
        saveButton = view.findViewById(R.id.btn_save);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        });
        // The new request is sent before the animation and listener, and the listener runs at
        // once, not when the new code arrives.
        resetCodeButton.setOnClickListener(v -> {
            requestCode();
            ObjectAnimator rotation = ObjectAnimator.ofFloat(resetCodeButton, "rotation", 0f, 360f);
            // One full turn over 1000 ms, from 0 to 360 degrees.
            rotation.setDuration(1000).start();
            if (resetCodeListener != null) {
                resetCodeListener.onResetCode();
            }
        });
        saveButton.setOnClickListener(v -> {
            // Saves whatever the image view shows at that moment, which is empty if no code has
            // arrived yet.
            Utils.saveViewAsImage(codeImage, "OpenCode.png");
        });
        setContentView(view);
        DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);//获取屏幕的宽高
        WindowManager.LayoutParams lp = getWindow().getAttributes();//获取窗口属性
        // Width comes from the screen height, as in the other dialogs: 1920 / 2.5 gives 768
        // pixels.
        lp.width = (int) (displayMetrics.heightPixels / 2.5); //设置窗口宽度
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCancelable(false); //不可以取消
        setCanceledOnTouchOutside(false);
        // The stored user info must be present here and in requestCode, where its area id is sent.
        nameView.setText(MMKVUtils.getUserInfo().getAreaName());
        timeView.setText("");
        requestCode();
    }

    @Override
    public void onSocketError(int whatProtocol, Object socketErrorMsg) {

    }

    @Override
    public boolean onSocketMessage(int whatProtocol, Object socketMessage) throws JSONException {
        // 31 matches the id given in requestCode, so other replies are ignored; the payload is
        // cast to String and a non-String value throws ClassCastException. false is returned in
        // every case.
        if (whatProtocol == 31) {
            String code = (String) socketMessage;
            showQrCode(code);
        }
        return false;
    }

    /**
     * 请求开门码
     */
    private void requestCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("areaId", MMKVUtils.getUserInfo().getAreaId());
        ClentLinkNet.sendGet(31, "living/opendoor", params, this);
    }

    private void showQrCode(String code) {
        // The bitmap is 1000 by 1000 pixels and the image view scales it to its own size.
        codeImage.setImageBitmap(QRCodeUtil.createQRCode(code, 1000, 1000));
    }

    public interface CancelListener {
        void cancel();
    }

    public interface ResetCodeListener {
        void onResetCode();
    }
}
