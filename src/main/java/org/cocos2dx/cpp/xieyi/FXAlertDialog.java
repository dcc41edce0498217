/*
 * Shows a modal dialog of styled text with tappable links and two buttons, and reports the user's
 * choice through an FXCallback. The constructor inflates the layout, then looks up views, fills
 * them and wires clicks in that order, since later steps use the views found first. The ok button
 * reports true and the other reports false; each then dismisses the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lsxxzxwld.hlx.R;

public class FXAlertDialog extends Dialog {

    private TextView tv_content, tv_title;
    private Button btn_ok, btn_cancel;

    private SpannableString ss;
    private Context context;
    private boolean isAgree;
    private FXCallback fxCallback;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses and outside taps cannot close it, so pressing a button is the only way out.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {

        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // With isAgree true, the title and button labels keep the layout's own text.
        if (isAgree == false) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // LinkMovementMethod makes the clickable spans in ss respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setListener must be called before either button is pressed, since fxCallback is
                // used without a null check.
                FXAlertDialog.this.fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FXAlertDialog.this.fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });

    }

}
