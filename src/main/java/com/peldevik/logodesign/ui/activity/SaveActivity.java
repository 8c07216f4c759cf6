/*
 * Shows an image file whose path comes from the "filepath" intent extra, displaying it with Glide
 * and printing its absolute path. A back button and four share buttons follow; each share passes
 * the file to ShareFileUtils with a fixed package and activity name, and does nothing if no file
 * was set. Banner, native and vertical/rewarded ads are all turned off, and both reward callbacks
 * are empty.
 */
package com.peldevik.logodesign.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.databinding.ActivitySaveBinding;
import com.peldevik.logodesign.util.ShareFileUtils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.io.File;

public class SaveActivity extends BaseActivity<ActivitySaveBinding, BaseViewModel> {

    /**
     * Set only in initParam when an intent is present. initData and every share click check it for
     * null before using it.
     */
    private File file;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent()!=null){
            // The same extra is read twice: once to build the File and once for the toast that
            // shows the path.
            file=new File(getIntent().getStringExtra("filepath"));
            ToastUtils.showShort("保存路径："+getIntent().getStringExtra("filepath"));
        }
    }

    @Override
    public int initVariableId() {
        // Returns 0 because no binding variable is linked to the view model here.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#F0EFF7")
                .fitsSystemWindows(true)
                .init();

        if (file!=null){
            // Glide loads the file off the main thread and then puts the image into binding.iv.
            Glide.with(this).load(file).into(binding.iv);
            binding.tvFilePath.setText("路径："+file.getAbsolutePath());
        }

        // Runs after file is set, so the listeners see the file built in initParam.
        initClick();

    }

    private void initClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file!=null){
                    // Targets WeChat's timeline (Moments) share activity directly rather than
                    // letting the system offer a chooser; tvWchat targets its chat share.
                    ShareFileUtils.shareFile(SaveActivity.this,file,"com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI",true);
                }
            }
        });

        binding.tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file!=null){
                    // Works like the other share buttons, with only the package and activity pair
                    // changing; each call passes true as the last argument.
                    ShareFileUtils.shareFile(SaveActivity.this,file,"com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity",true);
                }
            }
        });

        binding.tvWchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file!=null){
                    ShareFileUtils.shareFile(SaveActivity.this,file,"com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI",true);
                }
            }
        });

        binding.tvWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file!=null){
                    ShareFileUtils.shareFile(SaveActivity.this,file,"com.sina.weibo","com.sina.weibo.EditActivity",true);
                }
            }
        });
    }

    /**
     * All three ad flags return false, so none of these ads appear on this screen.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
