/*
 * Collects free-text feedback and hands it to a mail app. The send button trims the input and
 * refuses it with a toast when it is blank. Otherwise it starts an ACTION_SENDTO intent with a
 * mailto URI for Contants.FEEDBACK_EMAIL, plus subject and body extras. The screen finishes only
 * after a mail app has started; if no mail app exists, a toast is shown and the typed text stays.
 */
package com.zalrotia.adcommon.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * Hands the person's feedback to the mail app, addressed to Contants.FEEDBACK_EMAIL.
 */
public class FeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Final so the send listener can read the field when it is clicked later.
        final EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                // A mailto URI with ACTION_SENDTO limits the choice to apps that send mail.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Contants.FEEDBACK_EMAIL));
                intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
                intent.putExtra(Intent.EXTRA_TEXT, content);
                try {
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("您的手机没有安装邮件应用");
                }
            }
        });
    }
}
