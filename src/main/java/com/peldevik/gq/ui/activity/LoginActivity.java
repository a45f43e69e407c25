/*
 * Builds a vertical form in code with a phone field and a login button. A click reads the field,
 * refuses blank input with a toast, and otherwise passes the number to UserUtil.login and closes
 * the screen.
 */
package com.peldevik.gq.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.xinqidian.adcommon.login.UserUtil;

/**
 * Plain sign-in: a phone number and a login button, built in code. UserUtil records the number
 * and posts the login to the other screens.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 24 dp to pixels. For example, at density 3.0 this gives 72 px; the int cast
        // drops any fraction.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        final EditText etMobile = new EditText(this);
        etMobile.setHint("请输入手机号");
        etMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        // Full width so the field and the button line up inside the padding.
        layout.addView(etMobile, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button btnLogin = new Button(this);
        btnLogin.setText("登录");
        layout.addView(btnLogin, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, not when the form is built.
                String mobile = etMobile.getText().toString();
                // An empty number is refused and nothing is stored.
                if (StringUtils.isSpace(mobile)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                UserUtil.login(mobile);
                // Closes the screen only after a number has been handed to UserUtil.
                finish();
            }
        });
    }
}
