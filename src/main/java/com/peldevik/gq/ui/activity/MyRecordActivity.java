/*
 * Lists saved recordings and lets the user play, delete or share them. initParam reads the JSON
 * list stored under RECORD_FILE, falls back to an empty model, and gives its list to the adapter.
 * Each entry maps to a file named by the entry's name plus ".m4a" in the app's external "record"
 * folder. Tapping a row toggles looped playback through one MediaPlayer field and the playClick
 * flag. The more icon opens a dialog whose delete removes the file, the adapter entry and the
 * stored entry at the same position.
 */
package com.peldevik.gq.ui.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.gq.R;
import com.peldevik.gq.adapter.RecycMyRecordAdapter;
import com.peldevik.gq.bean.RecycMyRecordBean;
import com.peldevik.gq.databinding.ActivityMyRecordBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.model.RecordFileModel;
import com.peldevik.gq.util.DialogUtils;
import com.peldevik.gq.util.ShareFileUtils;
import com.peldevik.gq.viewModel.MyRecordViewModel;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.io.File;
import java.util.List;

public class MyRecordActivity extends BaseActivity<ActivityMyRecordBinding, MyRecordViewModel> {

    private RecordFileModel recordFileModel;
    public RecycMyRecordAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_record;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void initParam() {
        super.initParam();

        // The empty default covers the first run; Gson returns null for an empty string, which the
        // null check below turns into an empty model.
        String list= (String) SharedPreferencesUtil.getParam(GlobalConfig.RECORD_FILE,"");

        recordFileModel=new Gson().fromJson(list, RecordFileModel.class);
        if (recordFileModel==null){
            recordFileModel=new RecordFileModel();
        }


        adapter = new RecycMyRecordAdapter(R.layout.layout_item_recyc_my_record, recordFileModel.getmData());

        // Created up front for the first tap; the click handler makes a new one whenever a stop
        // has released it and set it to null.
        mMediaPlayer=new MediaPlayer();
        
    }

    private MediaPlayer mMediaPlayer;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(MyRecordActivity.this)
                .reset()
                .statusBarColor("#FFFFFFFF")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        binding.recycMyRecord.setLayoutManager(new LinearLayoutManager(MyRecordActivity.this));
        binding.recycMyRecord.setAdapter(adapter);

        // The adapter shows this view while the list has no entries.
        View viewEmpty1 = LayoutInflater.from(MyRecordActivity.this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(viewEmpty1);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter here is the listener's parameter, not the field, and the position is
                // the tapped row.
                List<RecycMyRecordBean>datas=adapter.getData();
                if (view.getId()==R.id.iv_more){
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.showMore(MyRecordActivity.this, R.layout.activity_my_record, new DialogUtils.OnMoreClickListener() {
                        @Override
                        public void onDelete() {
                            // The file is deleted first, then the adapter entry. The stored list
                            // is read again from preferences, the entry at the same index is
                            // removed, and the list is saved back. This relies on the stored order
                            // matching the shown order. For example, deleting position 2 of 5
                            // drops the third entry from both lists, leaving 4.
                            FileUtils.delete(getExternalFilesDir("record") + "/" + datas.get(position).getName()+".m4a");
                            datas.remove(position);
                            String deleteS= (String) SharedPreferencesUtil.getParam(GlobalConfig.RECORD_FILE,"");
                            recordFileModel=new Gson().fromJson(deleteS, RecordFileModel.class);
                            recordFileModel.getmData().remove(position);
                            SharedPreferencesUtil.setParam(GlobalConfig.RECORD_FILE,new Gson().toJson(recordFileModel));
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onShare() {
                            // Shares the same path that playback and delete build, so a renamed or
                            // missing file fails here too.
                            ShareFileUtils.shareAudio(MyRecordActivity.this,new File(getExternalFilesDir("record") + "/" + datas.get(position).getName()+".m4a"));
                        }
                    });
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                List<RecycMyRecordBean>datas=adapter.getData();
                // A name such as "take1" resolves to take1.m4a inside the external "record"
                // folder.
                File file=new File(getExternalFilesDir("record") + "/" + datas.get(i).getName()+".m4a");
                if (!StringUtils.isSpace(file.getAbsolutePath())){
                    if (mMediaPlayer==null){
                        mMediaPlayer=new MediaPlayer();
                    }
                    // This is a toggle shared by all rows: if a clip is playing, any tap stops and
                    // releases it instead of switching clips. For example, tapping A plays A,
                    // tapping B stops A, and tapping B again plays B.
                    if (playClick) {
                        playClick=false;
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer=null;
                    } else {
                        playClick=true;
                        try {
                            mMediaPlayer.setDataSource(file.getAbsolutePath());//设置音频文件到MediaPlayer对象中
                            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音频流类型
                            // Looping keeps the clip repeating until the next row tap or until the
                            // screen is destroyed.
                            mMediaPlayer.setLooping(true);
                            // Preparation runs asynchronously, and playback starts only from the
                            // prepared callback.
                            mMediaPlayer.prepareAsync();
                            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mMediaPlayer.start();
                                }
                            });

                        } catch (Exception e) {
                            // Resetting the flag makes the next tap try to play again rather than
                            // run the stop branch.
                            playClick=false;
                            ToastUtils.showShort("文件出错");
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen stops any clip and frees the player.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Set to true by the tap that starts a clip and cleared by the tap that stops it or by a
     * failed start.
     */
    private boolean playClick;
}
