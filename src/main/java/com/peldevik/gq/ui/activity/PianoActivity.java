/*
 * Drives a piano screen that switches among four layouts of keyboard rows and chord pads by a mode
 * string, with a metronome panel and a microphone recorder. initParam derives spacer and slider
 * widths from one dimension resource; initData applies them, attaches the keyboard listeners, sets
 * the mode and wires each panel once. Each keyboard and its seek bar drive each other: scrolling
 * the keyboard sets the bar's progress, and moving the bar resizes a spacer and scrolls the
 * keyboard. mMediaRecorder, recordfileName and filePath carry one recording from the record button
 * through initRecord to saveRecordFile, which appends it to a JSON list in shared preferences.
 */
package com.peldevik.gq.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.gq.R;
import com.peldevik.gq.bean.RecycMyRecordBean;
import com.peldevik.gq.databinding.ActivityPianoBinding;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.model.RecordFileModel;
import com.peldevik.gq.util.DialogUtils;
import com.peldevik.gq.view.TextSeekBar;
import com.peldevik.gq.viewModel.PianoModel;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tech.oom.library.keyBoard.Key;
import tech.oom.library.keyBoard.PianoKeyBoard;

public class PianoActivity extends BaseActivity<ActivityPianoBinding, PianoModel> {

    /**
     * Created on the first recording and reused for later ones; reset after a failed start or
     * stop, and released and set to null in onDestroy.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Timestamp name without directory or extension, set by initRecord and read by saveRecordFile,
     * so it must be set before a save happens.
     */
    private String recordfileName;
    /**
     * Absolute path of the m4a file the recorder writes; only assigned when the app's record
     * directory is available.
     */
    private String filePath;
    /**
     * Fixed width given to vWhite1 in initData.
     */
    private int llWhiteWidth;
    /**
     * Width of vResizable1 at seek bar progress 100; smaller progress scales it down linearly.
     */
    private int _vResizableMaxSize;
    /**
     * Same pair of values for the second keyboard row.
     */
    private int llWhiteWidth2;
    private int _vResizableMaxSize2;
    /**
     * Same pair of values for the third keyboard row.
     */
    private int llWhiteWidth3;
    private int _vResizableMaxSize3;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_piano;
    }

    @Override
    public int initVariableId() {
        return 5;
    }


    @Override
    public void initParam() {
        super.initParam();


        // Android requires requestWindowFeature before the content view is set, so this line
        // depends on initParam running before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getDimension returns pixels as a float and the cast drops the fraction.
        int mediumWhite = (int) getResources().getDimension(R.dimen.seek_bar_width);
        // Multiplying before dividing keeps the integer result usable; 10 / 35 alone is 0. With
        // mediumWhite = 350 this gives 3500 / 35 = 100, and the resizable maximum is 350 - 100 =
        // 250.
        llWhiteWidth = 10 * mediumWhite / 35;
        _vResizableMaxSize = mediumWhite - llWhiteWidth;

        // The three rows use the same formula, so all three pairs get equal values.
        llWhiteWidth2 = 10 * mediumWhite / 35;
        _vResizableMaxSize2 = mediumWhite - llWhiteWidth2;

        llWhiteWidth3 = 10 * mediumWhite / 35;
        _vResizableMaxSize3 = mediumWhite - llWhiteWidth3;
    }

    @Override
    public void initData() {
        super.initData();
        // Hides both the status bar and the navigation bar for this screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();


        // The cast requires vWhite1 to sit inside a LinearLayout; any other parent type makes this
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.vWhite1.getLayoutParams();
        layoutParams1.width = llWhiteWidth;
        binding.vWhite1.setLayoutParams(layoutParams1);
        // listener reports the keyboard's scroll position to seekBar1; the seek bar's own listener
        // is attached later in danpaiClick.
        binding.keyboard1.setKeyListener(listener);


        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.vWhite2.getLayoutParams();
        layoutParams2.width = llWhiteWidth2;
        binding.vWhite2.setLayoutParams(layoutParams2);
        binding.keyboard2.setKeyListener(listener2);


        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.vWhite3.getLayoutParams();
        layoutParams3.width = llWhiteWidth3;
        binding.vWhite3.setLayoutParams(layoutParams3);
        binding.keyboard3.setKeyListener(listener3);

        // The title and the visible layout both come from the same stored mode string.
        binding.tvTitle.setText(GlobalConfig.MODE);


        // The selected state of ivLuyin doubles as the "recording in progress" flag read by its
        // click handler.
        binding.ivLuyin.setSelected(false);


        binding.metronomeView.setParams(4, 10, 50, 1);

        // A string matching none of the four cases leaves every panel as the layout file defines
        // it.
        setMode(GlobalConfig.MODE);

        initClick();

        // Each of these calls only attaches listeners and initial state to its panel whatever mode
        // is shown, so a later mode change needs no rewiring.
        danpaiClick();
        shuangpaiClick();
        duitanClick();
        jiepaiClick();
        hexianClick();

    }

    /**
     * Wires the header buttons: record toggle, tone screen, mode dialog and chord popup.
     */
    private void initClick() {
        binding.ivLuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivLuyin.isSelected()) {
                    // Stopping must come before saveRecordFile, because the saved entry refers to
                    // the file this recorder has just closed; the button is only selected while a
                    // recording runs, since initRecord clears it when starting fails. stop throws
                    // when no sound was recorded yet (a stop right after the start); that file is
                    // not saved, and reset lets the next tap record again.
                    try {
                        mMediaRecorder.stop();
                    } catch (RuntimeException e) {
                        mMediaRecorder.reset();
                        binding.ivLuyin.setSelected(false);
                        ToastUtils.showShort("出现未知错误");
                        return;
                    }
                    binding.ivLuyin.setSelected(false);
                    saveRecordFile();
                    ToastUtils.showShort("已成功保存到我的录音");
                } else {
                    // The button is marked selected before initRecord so that initRecord's failure
                    // path can clear it again.
                    binding.ivLuyin.setSelected(true);
                    initRecord();
                    ToastUtils.showShort("开始录音");
                }

            }
        });

        binding.ivYinse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tone screen; no result is read back here.
                startActivity(new Intent(PianoActivity.this, SelectToneActivity.class));

            }
        });

        binding.ivMoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // On confirm, the dialog hands back the chosen mode string, which updates the
                // title and the layout together.
                new DialogUtils().showSelectMode(PianoActivity.this, binding.ivMoshi, new DialogUtils.OnConfirmClickListener() {
                    @Override
                    public void onConfirem(String mode) {
                        binding.tvTitle.setText(mode);
                        setMode(mode);

                    }
                });

            }
        });

        binding.ivShowPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes this screen's layout resource id to the chord dialog.
                new DialogUtils().showHexian(PianoActivity.this, R.layout.activity_piano);

            }
        });


    }

    /**
     * Every case sets all six panels, so the result does not depend on the previous mode. 单排模式
     * shows rllPiano and llDanpai; 双排模式 adds llKeyboard2; 对弹模式 adds llKeyboard3 instead; 和弦模式
     * hides the piano and shows llHexian. llJiepai is hidden in every case.
     */
    private void setMode(String mode) {

        switch (mode) {
            case "单排模式":
                binding.llKeyboard3.setVisibility(View.GONE);
                binding.llKeyboard2.setVisibility(View.GONE);
                binding.llJiepai.setVisibility(View.GONE);
                binding.rllPiano.setVisibility(View.VISIBLE);
                binding.llHexian.setVisibility(View.GONE);
                binding.llDanpai.setVisibility(View.VISIBLE);

                break;
            case "双排模式":
                binding.llKeyboard3.setVisibility(View.GONE);
                binding.llKeyboard2.setVisibility(View.VISIBLE);
                binding.llJiepai.setVisibility(View.GONE);
                binding.rllPiano.setVisibility(View.VISIBLE);
                binding.llHexian.setVisibility(View.GONE);
                binding.llDanpai.setVisibility(View.VISIBLE);
                break;
            case "对弹模式":
                binding.llKeyboard3.setVisibility(View.VISIBLE);
                binding.llKeyboard2.setVisibility(View.GONE);
                binding.llJiepai.setVisibility(View.GONE);
                binding.rllPiano.setVisibility(View.VISIBLE);
                binding.llHexian.setVisibility(View.GONE);
                binding.llDanpai.setVisibility(View.VISIBLE);

                // Turns llKeyboard3 from 0 to 180 degrees within 50 ms; since the animation starts
                // at 0 each time, choosing this mode again ends at 180 again rather than turning
                // the row back.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llKeyboard3, "rotation", 0, 180);
                animator.setDuration(50);
                animator.setRepeatCount(0);
                animator.start();
                break;
            case "和弦模式":
                binding.llKeyboard3.setVisibility(View.GONE);
                binding.llKeyboard2.setVisibility(View.GONE);
                binding.llJiepai.setVisibility(View.GONE);
                binding.rllPiano.setVisibility(View.GONE);
                binding.llHexian.setVisibility(View.VISIBLE);
                binding.llDanpai.setVisibility(View.GONE);
                break;
        }

    }


    /**
     * 开始录音
     */
    public void initRecord() {
        // Created lazily so that a screen where nothing is recorded never allocates a recorder.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. Calling them out of order throws, and the catch below then resets the
            // recorder.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // yyyyMMdd_HHmmss names the file to the second, so two recordings started within the
            // same second get the same name and path.
            recordfileName = "" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
            // Application-specific directory named "record" on external storage;
            // getExternalFilesDir can return null when that storage is not available.
            File file = getExternalFilesDir("record");
            if (file != null && !file.exists()) {
                file.mkdirs();
            }

            // isSpace is true for null, empty or whitespace-only strings, so filePath is only
            // built from a usable directory path.
            if (file != null && !StringUtils.isSpace(file.getAbsolutePath())) {
                filePath = file.getAbsolutePath() + "/" + recordfileName + ".m4a";
            }


            // If getExternalFilesDir returned null, filePath is not assigned here and still holds
            // the previous recording's path, or null on the first recording; setOutputFile or
            // prepare then throws and the catch below resets the recorder and shows a toast.
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            // reset returns the recorder to its initial state, so the next tap can set it up again.
            mMediaRecorder.reset();
            binding.ivLuyin.setSelected(false);
            ToastUtils.showShort("出现未知错误");
        }

    }

    /**
     * Reads the stored JSON list of recordings, appends one entry for the file just closed, and
     * writes the whole list back.
     */
    private void saveRecordFile() {
        String records = (String) SharedPreferencesUtil.getParam(GlobalConfig.RECORD_FILE, "");
        RecordFileModel model;
        // No stored list yet: the first entry is numbered "01".
        if (records == null || "".equals(records)) {
            List<RecycMyRecordBean> mData = new ArrayList<>();
            // Only the base name is stored, not filePath, so the entry carries neither the
            // directory nor the .m4a extension. The date uses yyyy-MM-dd in the default locale.
            mData.add(new RecycMyRecordBean("01", recordfileName,
                    TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"))));

            model = new RecordFileModel();
            model.setmData(mData);

        } else {
            // Gson rebuilds the model from the stored string, so the JSON must match
            // RecordFileModel's fields.
            model = new Gson().fromJson(records, RecordFileModel.class);


            // The next number is the list size plus one in two digits (01 to 09, then 10); the
            // numbers follow the list length, so removing entries can give repeated numbers.
            model.getmData().add(new RecycMyRecordBean(String.format(Locale.US, "%02d", model.getmData().size() + 1), recordfileName,
                    TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"))));
        }

        // The entire list is serialized and written on every save, replacing the previous value
        // under RECORD_FILE.
        SharedPreferencesUtil.setParam(GlobalConfig.RECORD_FILE, new Gson().toJson(model));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Leaving the screen while recording stops the recorder without calling saveRecordFile, so
        // that file is written to disk but gets no entry in the list.
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // the recorder was not recording
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // The metronome is stopped whether or not its panel is showing.
        if (binding.metronomeView != null) {

            binding.metronomeView.stopAnimation();
        }

    }

    /**
     * All three ad flags return false for this screen, and the two callbacks below do nothing.
     */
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


    /**
     * Only currentFirstKeyPosition does work; key presses and releases are ignored here.
     */
    PianoKeyBoard.KeyListener listener = new PianoKeyBoard.KeyListener() {
        @Override
        public void onKeyPressed(Key key) {
        }

        @Override
        public void onKeyUp(Key key) {

        }

        @Override
        public void currentFirstKeyPosition(int position) {

            // Maps a first key position in 0..40 to progress 0..100: position 10 gives 10 / 40 *
            // 100 = 25. setProgress then fires seekBar1's listener, which maps 25 back to 25 / 100
            // * 40 = 10 and moves the keyboard there; SeekBar does not fire again when the value
            // is unchanged.
            int progress = (int) ((position * 1f / 40) * 100);
            binding.seekBar1.setProgress(progress);
        }
    };

    /**
     * Same mapping as listener, feeding seekBar2 for keyboard2.
     */
    PianoKeyBoard.KeyListener listener2 = new PianoKeyBoard.KeyListener() {
        @Override
        public void onKeyPressed(Key key) {

        }

        @Override
        public void onKeyUp(Key key) {

        }

        @Override
        public void currentFirstKeyPosition(int position) {

            int progress = (int) ((position * 1f / 40) * 100);
            binding.seekBar2.setProgress(progress);
        }
    };

    /**
     * Same mapping as listener, feeding seekBar3 for keyboard3.
     */
    PianoKeyBoard.KeyListener listener3 = new PianoKeyBoard.KeyListener() {
        @Override
        public void onKeyPressed(Key key) {
        }

        @Override
        public void onKeyUp(Key key) {

        }

        @Override
        public void currentFirstKeyPosition(int position) {

            int progress = (int) ((position * 1f / 40) * 100);
            binding.seekBar3.setProgress(progress);
        }
    };


    /**
     * Sets up the metronome panel: tempo slider, open and close buttons, and three time signature
     * buttons that each hand a beat pattern to metronomeView.
     */
    private void jiepaiClick() {

        // Progress 0 corresponds to 50 BPM, matching the starting text.
        binding.seekBar.setProgress(0);
        binding.seekBar.setText("50");
        binding.seekBar.setOnSeekBarChangeListener(new TextSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(TextSeekBar seekBar, int progress, boolean isStart) {


                // BPM = progress * 2 + 50, so progress 0 gives 50 and progress 25 gives 100; the
                // label and the metronome always receive the same value.
                binding.seekBar.setText((progress * 2 + 50) + "");
                binding.metronomeView.setBPM(progress * 2 + 50);
            }

            @Override
            public void onStartTrackingTouch(TextSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TextSeekBar seekBar) {


            }
        });
        // Three four-beat intensity patterns: lst1 is 1,2,2,2, lst2 is 1,1,1,2 and lst3 is
        // 1,1,1,1. They are built once here and captured by the tv14, tv34 and tv44 handlers.
        ArrayList<Integer> lst1 = new ArrayList<>();
        lst1.add(1);
        lst1.add(2);
        lst1.add(2);
        lst1.add(2);
        ArrayList<Integer> lst2 = new ArrayList<>();
        lst2.add(1);
        lst2.add(1);
        lst2.add(1);
        lst2.add(2);
        ArrayList<Integer> lst3 = new ArrayList<>();
        lst3.add(1);
        lst3.add(1);
        lst3.add(1);
        lst3.add(1);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // stopAnimation runs before the panel is hidden so the beat stops together with
                // it.
                binding.metronomeView.stopAnimation();
                binding.rllPiano.setVisibility(View.VISIBLE);
                binding.llJiepai.setVisibility(View.GONE);

            }
        });
        binding.ivJiepai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the metronome always resets it to pattern lst1 through tv14's own
                // handler, which also shows tv14 selected again even if another time signature
                // button was selected before.
                binding.tv14.callOnClick();
                // The piano area is hidden while the metronome panel is open.
                binding.rllPiano.setVisibility(View.GONE);
                binding.llJiepai.setVisibility(View.VISIBLE);
                binding.metronomeView.startAnimation();
                // The selected state of ivJiepai flips on each opening; the close button does not
                // change it.
                binding.ivJiepai.setSelected(!binding.ivJiepai.isSelected());
            }
        });

        // tv14 starts selected, but its pattern only reaches the metronome once its handler runs,
        // which opening the panel does.
        binding.tv14.setSelected(true);
        binding.tv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three handlers passes its own list and leaves only its own button
                // selected, so exactly one of tv14, tv34 and tv44 shows as selected after any tap.
                binding.metronomeView.setMetronomeIntensity(lst1);
                if (!binding.tv14.isSelected())
                    binding.tv14.setSelected(true);
                binding.tv34.setSelected(false);
                binding.tv44.setSelected(false);
            }
        });
        binding.tv34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.metronomeView.setMetronomeIntensity(lst2);
                if (!binding.tv34.isSelected())
                    binding.tv34.setSelected(true);
                binding.tv14.setSelected(false);
                binding.tv44.setSelected(false);
            }
        });
        binding.tv44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.metronomeView.setMetronomeIntensity(lst3);
                if (!binding.tv44.isSelected())
                    binding.tv44.setSelected(true);
                binding.tv14.setSelected(false);
                binding.tv34.setSelected(false);
            }
        });
    }

    /**
     * Wires the third keyboard row: paging buttons and the seek bar that scrolls it.
     */
    private void duitanClick() {


        binding.leftPlay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the left button resets the pronunciation text size; 12 sp times
                // scaledDensity gives pixels, e.g. 36 px at a scaledDensity of 3.
                binding.keyboard3.showPrevious();
                float textSize = 12f;
                binding.keyboard3.setPronuncTextDimension(textSize * getResources().getDisplayMetrics().scaledDensity);

            }
        });

        binding.rightPlay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboard3.showNext();
            }
        });


        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // 调整可变区域的宽度
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.vResizable3.getLayoutParams();
                // Multiplying before dividing keeps the width from truncating to 0: with a maximum
                // of 250 and progress 40 this is 10000 / 100 = 100 px.
                layoutParams1.width = (_vResizableMaxSize3 * progress / 100);
                binding.vResizable3.setLayoutParams(layoutParams1);

                // 移动琴键
                int position = (int) ((progress * 1f / 100) * 40);
                // Moving the keyboard makes listener3 report a position, which sets seekBar3
                // again; the two stay in step without looping because an unchanged progress fires
                // no further callback.
                binding.keyboard3.moveToPosition(position);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Same wiring as duitanClick for keyboard2, seekBar2 and vResizable2.
     */
    private void shuangpaiClick() {

        binding.leftPlay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboard2.showPrevious();
                float textSize = 12f;
                binding.keyboard2.setPronuncTextDimension(textSize * getResources().getDisplayMetrics().scaledDensity);

            }
        });

        binding.rightPlay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboard2.showNext();
            }
        });


        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // 调整可变区域的宽度
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.vResizable2.getLayoutParams();
                // Width from _vResizableMaxSize2, scaled by progress out of 100.
                layoutParams1.width = (_vResizableMaxSize2 * progress / 100);
                binding.vResizable2.setLayoutParams(layoutParams1);

                // 移动琴键
                int position = (int) ((progress * 1f / 100) * 40);
                binding.keyboard2.moveToPosition(position);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    /**
     * Same wiring as duitanClick for keyboard1, seekBar1 and vResizable1.
     */
    private void danpaiClick() {
        binding.leftPlay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboard1.showPrevious();
                float textSize = 12f;
                binding.keyboard1.setPronuncTextDimension(textSize * getResources().getDisplayMetrics().scaledDensity);

            }
        });

        binding.rightPlay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keyboard1.showNext();
            }
        });


        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                // 调整可变区域的宽度
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.vResizable1.getLayoutParams();
                // Width from _vResizableMaxSize, scaled by progress out of 100.
                layoutParams1.width = (_vResizableMaxSize * progress / 100);
                binding.vResizable1.setLayoutParams(layoutParams1);

                // 移动琴键
                int position = (int) ((progress * 1f / 100) * 40);
                binding.keyboard1.moveToPosition(position);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    /**
     * Attaches one touch handler to each of the eight chord pad rows; each handler lights the pads
     * of its own row that lie under the finger.
     */
    private void hexianClick() {
        // Pads are found by position only, so a finger sliding along a row presses each pad it
        // reaches and releases the one it leaves.
        View[] views = new View[]{

                binding.viewHexian10, binding.viewHexian11, binding.viewHexian12, binding.viewHexian13,
                binding.viewHexian14, binding.viewHexian15, binding.viewHexian16, binding.viewHexian17,
        };
        // The row is made clickable so it takes part in touch handling as a target for the
        // gesture.
        binding.llHexian1.setClickable(true);
        binding.llHexian1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // DOWN and MOVE both recheck every pad of the row against the current touch point;
                // UP releases them all. Other actions match no case and leave pad states
                // unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views) {
                            view.setPressed(false);
                        }

                        break;
                }

                // Returning true consumes the gesture, so this row keeps receiving MOVE and UP
                // even after the finger slides outside it, and pads of other rows do not react.
                return true;
            }
        });
        // Second row of eight pads, handled in the same way as the first.
        View[] views2 = new View[]{

                binding.viewHexian20, binding.viewHexian21, binding.viewHexian22, binding.viewHexian23,
                binding.viewHexian24, binding.viewHexian25, binding.viewHexian26, binding.viewHexian27
        };
        binding.llHexian2.setClickable(true);
        binding.llHexian2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views2) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views2) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views2) {
                            view.setPressed(false);
                        }

                        break;
                }


                return true;
            }
        });

        // Third row of eight pads, handled in the same way.
        View[] views3 = new View[]{

                binding.viewHexian30, binding.viewHexian31, binding.viewHexian32, binding.viewHexian33,
                binding.viewHexian34, binding.viewHexian35, binding.viewHexian36, binding.viewHexian37
        };
        binding.llHexian3.setClickable(true);
        binding.llHexian3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views3) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views3) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views3) {
                            view.setPressed(false);
                        }

                        break;
                }


                return true;
            }
        });

        // Fourth row of eight pads, handled in the same way.
        View[] views4 = new View[]{

                binding.viewHexian40, binding.viewHexian41, binding.viewHexian42, binding.viewHexian43,
                binding.viewHexian44, binding.viewHexian45, binding.viewHexian46, binding.viewHexian47
        };
        binding.llHexian4.setClickable(true);
        binding.llHexian4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views4) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views4) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views4) {
                            view.setPressed(false);
                        }

                        break;
                }

                return true;
            }
        });

        // Fifth row of eight pads, handled in the same way.
        View[] views5 = new View[]{

                binding.viewHexian50, binding.viewHexian51, binding.viewHexian52, binding.viewHexian53,
                binding.viewHexian54, binding.viewHexian55, binding.viewHexian56, binding.viewHexian57
        };
        binding.llHexian5.setClickable(true);
        binding.llHexian5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views5) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views5) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views5) {
                            view.setPressed(false);
                        }

                        break;
                }

                return true;
            }
        });
        // Sixth row of eight pads, handled in the same way.
        View[] views6 = new View[]{

                binding.viewHexian60, binding.viewHexian61, binding.viewHexian62, binding.viewHexian63,
                binding.viewHexian64, binding.viewHexian65, binding.viewHexian66, binding.viewHexian67
        };
        binding.llHexian6.setClickable(true);
        binding.llHexian6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views6) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views6) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views6) {
                            view.setPressed(false);
                        }

                        break;
                }

                return true;
            }
        });
        // Seventh row of eight pads, handled in the same way.
        View[] views7 = new View[]{

                binding.viewHexian70, binding.viewHexian71, binding.viewHexian72, binding.viewHexian73,
                binding.viewHexian74, binding.viewHexian75, binding.viewHexian76, binding.viewHexian77
        };
        binding.llHexian7.setClickable(true);
        binding.llHexian7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views7) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views7) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views7) {
                            view.setPressed(false);
                        }

                        break;
                }

                return true;
            }
        });
        // Eighth row of eight pads, handled in the same way.
        View[] views8 = new View[]{

                binding.viewHexian80, binding.viewHexian81, binding.viewHexian82, binding.viewHexian83,
                binding.viewHexian84, binding.viewHexian85, binding.viewHexian86, binding.viewHexian87
        };
        binding.llHexian8.setClickable(true);
        binding.llHexian8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        for (View view : views8) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:

                        for (View view : views8) {
                            inRangeOfView(view, event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        for (View view : views8) {
                            view.setPressed(false);
                        }

                        break;
                }

                return true;
            }
        });
    }

    /**
     * 判定触屏位置
     */

    private void inRangeOfView(View view, MotionEvent ev) {

        // Compares raw screen coordinates of the touch with the view's on-screen rectangle, so the
        // check works no matter which container delivered the event.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Edges count as inside: a view at (100, 200) sized 50 by 40 is pressed for raw x from 100
        // to 150 and raw y from 200 to 240.
        if (ev.getRawX() < x
                || ev.getRawX() > (x + view.getWidth())
                || ev.getRawY() < y
                || ev.getRawY() > (y + view.getHeight())) {
            //按钮抬起效果
            view.setPressed(false);
        } else {
            //按钮点击效果
            view.setPressed(true);
        }
    }

}
