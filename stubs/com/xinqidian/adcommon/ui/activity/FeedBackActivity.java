// Stand-in for the com.xinqidian adcommon library's feedback screen: a title, a text box and a
// submit button that thanks the user and closes. Built in code, no layout resources.
package com.xinqidian.adcommon.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xinqidian.adcommon.util.ToastUtils;

public class FeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("意见反馈");
        title.setTextSize(18);
        root.addView(title);

        EditText content = new EditText(this);
        content.setHint("请输入您的意见");
        content.setMinLines(4);
        root.addView(content);

        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("感谢您的反馈");
                finish();
            }
        });
        root.addView(submit);

        setContentView(root);
    }
}
