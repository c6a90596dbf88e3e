/*
 * Builds a slide-puzzle captcha dialog in code and runs each round as reset, loadCaptcha, drag,
 * check. The caller supplies a CaptchaLoader and a CaptchaChecker. reset clears the old round and
 * asks the loader, whose callback decodes both images and scales them to 4/5 of the screen width.
 * The drag view reports each touch point into trackList and, when the drag ends, triggers check,
 * which sends the id, the original image size, the timings and a copy of the track. A passed check
 * closes the dialog after 1.5 s, and a failed one starts a new round after 1.5 s.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatatra.etamine.mvp.model.bean.BlockPuzzleCaptchaResult;
import com.quatatra.etamine.mvp.model.bean.CheckBlockPuzzleCaptchaBean;
import com.quatatra.etamine.utils.captcha.CaptchaImageUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Slide-puzzle captcha: the loader fetches a background and a piece (base64 images with an id);
 * the user drags the piece into its gap, and the track of the drag (points in the background's own
 * pixels) goes with the id to the checker. A failed check shakes off and loads a new puzzle.
 */
public class BlockPuzzleDialog extends Dialog {

    private final DragCaptchaView captchaView;
    private final TextView tipView;
    private CaptchaLoader captchaLoader;
    private CaptchaChecker captchaChecker;
    /**
     * Null until a puzzle has loaded and again after each reset, which keeps check from sending a
     * stale id.
     */
    private String captchaId;
    /**
     * Pixel size of the decoded background before scaling; sent to the checker alongside the
     * track.
     */
    private int bgWidth;
    private int bgHeight;
    private long startTime;
    /**
     * Touch points of the current drag, each a map of type, x, y and t; cleared when a drag starts
     * and on reset.
     */
    private final List<Map<String, Object>> trackList = new ArrayList<>();

    public BlockPuzzleDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, e.g. 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("请完成安全验证");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView refresh = new TextView(context);
        refresh.setText("换一张");
        refresh.setTextColor(0xFF777777);
        refresh.setPadding(pad, 0, pad, 0);
        bar.addView(refresh);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setTextColor(0xFF777777);
        bar.addView(close);
        root.addView(bar);

        captchaView = new DragCaptchaView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad / 2;
        root.addView(captchaView, lp);

        tipView = new TextView(context);
        tipView.setTextColor(0xFFFF0036);
        tipView.setGravity(Gravity.CENTER);
        root.addView(tipView);

        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background means only the white layout shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        refresh.setOnClickListener(v -> reset());
        close.setOnClickListener(v -> dismiss());
        captchaView.setTrackListener(new DragCaptchaView.TrackListener() {
            @Override
            public void onTrackStart(long time) {
                // A new drag discards the points of any earlier drag, so the track always covers
                // one gesture.
                startTime = time;
                trackList.clear();
            }

            @Override
            public void onTrackDown(int x, int y, long t) {
                addPoint("down", x, y, t);
            }

            @Override
            public void onTrackMove(int x, int y, long t) {
                addPoint("move", x, y, t);
            }

            @Override
            public void onTrackUp(int x, int y, long t) {
                addPoint("up", x, y, t);
            }
        });
        // The reported position is unused; check reads everything from the recorded track.
        captchaView.setDragListener(position -> check());
    }

    private void addPoint(String type, int x, int y, long t) {
        Map<String, Object> point = new HashMap<>();
        point.put("type", type);
        point.put("x", x);
        point.put("y", y);
        point.put("t", t);
        trackList.add(point);
    }

    public void setCaptchaLoader(CaptchaLoader captchaLoader) {
        this.captchaLoader = captchaLoader;
    }

    public void setCaptchaChecker(CaptchaChecker captchaChecker) {
        this.captchaChecker = captchaChecker;
    }

    /** Clears the puzzle and loads a new one. */
    public void reset() {
        // Clearing the id first means a drag during loading, or after a failed load, sends
        // nothing.
        captchaId = null;
        trackList.clear();
        tipView.setText("");
        captchaView.reset();
        // Without a loader the view stays empty and no puzzle appears.
        if (captchaLoader == null) {
            return;
        }
        captchaLoader.loadCaptcha(new CaptchaLoadCallback() {
            @Override
            public void onSuccess(BlockPuzzleCaptchaResult result) {
                // A null image string is decoded as an empty one. If either image fails to decode,
                // the failure message shows in the tip line and the round keeps no id.
                Bitmap bg = CaptchaImageUtil.INSTANCE.base64ToBitmap(result.getBackgroundImage() == null ? "" : result.getBackgroundImage());
                Bitmap piece = CaptchaImageUtil.INSTANCE.base64ToBitmap(result.getTemplateImage() == null ? "" : result.getTemplateImage());
                if (bg == null || piece == null) {
                    onFailed("验证码加载失败，请重试");
                    return;
                }
                captchaId = result.getId();
                bgWidth = bg.getWidth();
                bgHeight = bg.getHeight();
                // This uses integer math: a 1080 px wide screen gives 1080 × 4 / 5 = 864 px. With
                // a 310 px background the ratio is about 2.787, and both images use it, so the
                // piece still fits its gap.
                int available = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
                float ratio = available / (float) bg.getWidth();
                captchaView.setScaleRatio(ratio);
                captchaView.setBlockInitialOffset(0);
                captchaView.setUp(scale(bg, ratio), scale(piece, ratio));
                captchaView.ensureBlockVisible();
            }

            @Override
            public void onFailed(String msg) {
                tipView.setText(msg);
            }
        });
    }

    private static Bitmap scale(Bitmap bitmap, float ratio) {
        // Rounds to whole pixels and never goes below 1, since createScaledBitmap rejects zero
        // sizes; a 155 px tall image at ratio 2.787 becomes 432 px.
        int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    private void check() {
        // Nothing is sent without a checker or before a puzzle has loaded.
        if (captchaChecker == null || captchaId == null) {
            return;
        }
        Map<String, Object> track = new HashMap<>();
        track.put("bgImageWidth", bgWidth);
        track.put("bgImageHeight", bgHeight);
        track.put("startSlidingTime", startTime);
        track.put("endSlidingTime", System.currentTimeMillis());
        // The list is copied so that a new drag or a reset clearing trackList does not change what
        // is sent.
        track.put("trackList", new ArrayList<>(trackList));
        CheckBlockPuzzleCaptchaBean bean = new CheckBlockPuzzleCaptchaBean();
        bean.setId(captchaId);
        bean.setTrack(track);
        captchaChecker.checkCaptcha(bean, new CaptchaCheckCallback() {
            @Override
            public void onSuccess() {
                // The success state shows for 1500 ms before the dialog closes.
                captchaView.ok();
                captchaView.postDelayed(BlockPuzzleDialog.this::dismiss, 1500);
            }

            @Override
            public void onFailed(String msg) {
                // Shows the failure state and any non-null message, then after 1500 ms resets and
                // loads a fresh puzzle.
                captchaView.fail();
                if (msg != null) {
                    ToastUtil.show2Txt(msg);
                }
                captchaView.postDelayed(BlockPuzzleDialog.this::reset, 1500);
            }
        });
    }

    /** Fetches a puzzle. */
    public interface CaptchaLoader {
        void loadCaptcha(CaptchaLoadCallback callback);
    }

    /** Checks a solved puzzle. */
    public interface CaptchaChecker {
        void checkCaptcha(CheckBlockPuzzleCaptchaBean captchaBean, CaptchaCheckCallback callback);
    }

    public interface CaptchaLoadCallback {
        void onSuccess(BlockPuzzleCaptchaResult result);

        void onFailed(String msg);
    }

    public interface CaptchaCheckCallback {
        void onSuccess();

        void onFailed(String msg);
    }
}
