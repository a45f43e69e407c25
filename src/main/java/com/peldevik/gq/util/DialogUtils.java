/*
 * Builds three popup windows: an action sheet with share, delete and cancel, a four-way mode
 * picker, and a three-wheel chord picker. Each method inflates its own layout, creates a
 * PopupWindow, shows it at once and only then wires the views inside it; nothing is kept between
 * calls. The two bottom sheets dim the host window to alpha 0.4 when they open and restore 1 in
 * their dismiss listeners, so the Context passed in must be an Activity. The mode picker reads and
 * writes the shared static GlobalConfig.MODE and reports each new value through a callback.
 */
package com.peldevik.gq.util;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.peldevik.gq.R;
import com.peldevik.gq.global.GlobalConfig;
import com.peldevik.gq.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class DialogUtils {

    /**
     * Shows the share/delete/cancel sheet at the bottom of the screen. parent is a layout resource
     * id, inflated fresh here only to give showAtLocation a view. listener must be non-null, or a
     * share or delete tap throws NullPointerException.
     */
    public void showMore(final Context contex, int parent, final OnMoreClickListener listener) {
        final View view = LayoutInflater.from(contex).inflate(R.layout.layout_dialog_record_more, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        // Dimming works on the host window's attributes, and the cast throws ClassCastException if
        // contex is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) contex).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) contex).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) contex).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // With outside touch on and the background set, a tap outside the sheet dismisses it, and
        // that dismissal also runs the alpha restore below.
        mPopWindow.setOutsideTouchable(true);

        //设置backgroundDrawable后，setOnDismissListener()才会触发监听事件有效
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the window back to full opacity. Every way of closing the sheet ends here,
                // whether a button or an outside tap.
                WindowManager.LayoutParams lp = ((Activity) contex).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) contex).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) contex).getWindow().setAttributes(lp);
            }
        });
        mPopWindow.setAnimationStyle(R.style.pop_animation);
        View rootview = LayoutInflater.from(contex).inflate(parent, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        mPopWindow.update();

        // Listeners are attached after the popup is already shown. This works because the handlers
        // only fire on later taps on these same views.
        TextView tv_share = view.findViewById(R.id.tv_share);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal. The isShowing guard means dismiss is called
                // only while the window is still up.
                listener.onShare();
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete();
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses and calls no listener method. The dim is still undone by
                // onDismiss.
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
    }

    /**
     * Callbacks from showMore. At most one of them fires per showing, because either tap closes
     * the sheet.
     */
    public interface OnMoreClickListener {
        void onShare();

        void onDelete();
    }

    /**
     * Callback from showSelectMode. It receives the mode string that was just written to
     * GlobalConfig.MODE.
     */
    public interface OnConfirmClickListener {
        void onConfirem(String m);
    }

    /**
     * Shows the mode list as a drop-down under the parent view, with no dimming. The focusable
     * flag passed to the constructor is turned off again below.
     */
    public void showSelectMode(final Context contex, View parent, final OnConfirmClickListener listener) {
        View view = LayoutInflater.from(contex).inflate(R.layout.layout_pop_select_mode, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setAnimationStyle(R.style.pop_animation);
        mPopWindow.showAsDropDown(parent);
        mPopWindow.update();

        LinearLayout ll_danpai = view.findViewById(R.id.ll_danpai);
        LinearLayout ll_shuangpai = view.findViewById(R.id.ll_shuangpai);
        LinearLayout ll_hexian = view.findViewById(R.id.ll_hexian);
        LinearLayout ll_duitan = view.findViewById(R.id.ll_duitan);
        ImageView iv_danpai = view.findViewById(R.id.iv_danpai);
        ImageView iv_shuangpai = view.findViewById(R.id.iv_shuangpai);
        ImageView iv_hexian = view.findViewById(R.id.iv_hexian);
        ImageView iv_duitan = view.findViewById(R.id.iv_duitan);

        iv_danpai.setVisibility(View.INVISIBLE);
        iv_shuangpai.setVisibility(View.INVISIBLE);
        iv_hexian.setVisibility(View.INVISIBLE);
        iv_duitan.setVisibility(View.INVISIBLE);
        // Marks the current mode: all four check icons are hidden first, then only the icon whose
        // constant equals MODE is shown. A value that matches no case leaves all four hidden, and
        // a null MODE makes the string switch throw NullPointerException.
        switch (GlobalConfig.MODE) {
            case "\u5355\u6392\u6a21\u5f0f":
                iv_danpai.setVisibility(View.VISIBLE);
                break;
            case "\u548c\u5f26\u6a21\u5f0f":
                iv_hexian.setVisibility(View.VISIBLE);
                break;
            case "\u53cc\u6392\u6a21\u5f0f":
                iv_shuangpai.setVisibility(View.VISIBLE);
                break;
            case "\u5bf9\u5f39\u6a21\u5f0f":
                iv_duitan.setVisibility(View.VISIBLE);
                break;
        }
        ll_danpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row writes the same constant its switch case tests, so reopening the picker
                // marks the row chosen last. The case order above differs from the row order here,
                // so keep each row, icon and constant paired when editing.
                GlobalConfig.MODE = "\u5355\u6392\u6a21\u5f0f";
                listener.onConfirem(GlobalConfig.MODE);
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        ll_hexian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalConfig.MODE = "\u548c\u5f26\u6a21\u5f0f";
                listener.onConfirem(GlobalConfig.MODE);
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        ll_shuangpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalConfig.MODE = "\u53cc\u6392\u6a21\u5f0f";
                listener.onConfirem(GlobalConfig.MODE);
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        ll_duitan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalConfig.MODE = "\u5bf9\u5f39\u6a21\u5f0f";
                listener.onConfirem(GlobalConfig.MODE);
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows the chord picker sheet at the bottom, dimmed the same way as showMore, and fills three
     * wheels. Nothing the user picks is returned or stored.
     */
    public void showHexian(final Context contex, int parent) {
        View view = LayoutInflater.from(contex).inflate(R.layout.layout_pop_hexian, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = ((Activity) contex).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) contex).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) contex).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // setClipToScreenEnabled is called through reflection. Any exception, such as the method
        // not being found, is swallowed, and the popup is shown without it.
        try {
            Method method = PopupWindow.class.getMethod("setClipToScreenEnabled", boolean.class);
            method.invoke(mPopWindow, true);
        } catch (Exception ex) {
        }

        //设置backgroundDrawable后，setOnDismissListener()才会触发监听事件有效
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) contex).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) contex).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) contex).getWindow().setAttributes(lp);
            }
        });
        mPopWindow.setAnimationStyle(R.style.pop_animation);
        View rootview = LayoutInflater.from(contex).inflate(parent, null);
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        mPopWindow.update();

        // Wheel contents: data1 holds twelve note names from C to B spelled with flats, data2
        // holds seven chord qualities, and data3 holds eight extension labels.
        ArrayList<String> data1 = new ArrayList<>();
        ArrayList<String> data2 = new ArrayList<>();
        ArrayList<String> data3 = new ArrayList<>();
        data1.add("C");
        data1.add("Db");
        data1.add("D");
        data1.add("Eb");
        data1.add("E");
        data1.add("F");
        data1.add("Gb");
        data1.add("G");
        data1.add("Ab");
        data1.add("A");
        data1.add("Bb");
        data1.add("B");

        data2.add("Maj");
        data2.add("Min");
        data2.add("Dim");
        data2.add("Aug");
        data2.add("Sus2");
        data2.add("Sus4");
        data2.add("5");

        data3.add("无");
        data3.add("6");
        data3.add("7");
        data3.add("Maj7");
        data3.add("add9");
        data3.add("9");
        data3.add("11");
        data3.add("13");

        WheelView wheelView1 = view.findViewById(R.id.wheel1);
        WheelView wheelView2 = view.findViewById(R.id.wheel2);
        WheelView wheelView3 = view.findViewById(R.id.wheel3);
        wheelView1.setData(data1);
        wheelView2.setData(data2);
        wheelView3.setData(data3);
        // Only selecting reacts, showing the text it receives as a short toast. endSelect is
        // empty, so the final choice is not kept anywhere. The other two wheels are wired the same
        // way.
        wheelView1.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
                ToastUtils.showShort(text);
            }
        });
        wheelView2.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
                ToastUtils.showShort(text);
            }
        });
        wheelView3.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
                ToastUtils.showShort(text);
            }
        });
    }
}
