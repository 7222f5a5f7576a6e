/*
 * Shows custom-layout toasts, with or without an image, offset upward from the bottom by half the
 * screen height. Both paths inflate their layout on the application context, build a fresh Toast
 * and store it in the shared currentToast field, which getCurrentToast exposes. showToast posts
 * its work to the main looper, so it can be called from any thread and returns nothing.
 * showImageToast runs on the caller's thread, which therefore needs a looper, and returns the
 * toast.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alimm.tanx.core.R;
import sdk.AppContextHolder;

/**
 * 提示类工具类
 *
 */
public class ToastUtils {
    /**
     * Bound to the main looper, so posted runnables build and show toasts on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Toast currentToast;
    public static int durationLong = 3500;
    public static int durationShort = 2000;

    public static void showShort(String message) {
        showShort(AppContextHolder.getContext(), message);
    }

    public static void showShort(Context context, String message) {
        showToast(context, message, durationShort);
    }

    public static void showToast(Context context, String message, int duration) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The checks run inside the runnable, so an empty message or null context is
                // dropped silently after posting, and the caller gets no signal.
                if (TextUtils.isEmpty(message)) {
                    return;
                }

                if (context == null) {
                    return;
                }

                Context applicationContext = context.getApplicationContext();
                // Stored first so that the getCurrentToast calls below all refer to this new
                // toast.
                setCurrentToast(new Toast(applicationContext));

                LayoutInflater inflater = (LayoutInflater) applicationContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.layout_commont_toast, null);
                getCurrentToast().setView(view);
                // The y offset is measured from the bottom: if getScreenHeight returns 1920, the
                // toast sits 960 above the bottom edge.
                getCurrentToast().setGravity(Gravity.BOTTOM, 0, ScreenUtil.getScreenHeight(context) / 2);
                getCurrentToast().setDuration(duration);
                TextView tvToast = view.findViewById(R.id.tv_toast);
                tvToast.setText(message);
                getCurrentToast().show();
            }
        });
    }

    /**
     * Uses the long duration and the holder's context; it returns null when the message is empty
     * or the context is missing.
     */
    public static Toast showWithImage(String message, int imgId) {
        return showImageToast(AppContextHolder.getContext(), message, durationLong, imgId);
    }

    /**
     * Returns its argument so a new toast can be created and stored in one expression.
     */
    public static Toast setCurrentToast(Toast currentToast) {
        ToastUtils.currentToast = currentToast;
        return currentToast;
    }

    /**
     * 显示带图标
     */
    public static Toast showImageToast(Context context, String message, int duration, int imgId) {
        // Unlike showToast, these guards return null to the caller instead of silently doing
        // nothing.
        if (TextUtils.isEmpty(message)) {
            return null;
        }

        if (context == null) {
            return null;
        }

        Context applicationContext = context.getApplicationContext();
        // Replaces the shared toast, so getCurrentToast afterwards returns this one.
        currentToast = new Toast(applicationContext);

        LayoutInflater inflater = (LayoutInflater) applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_commont_toast_img, null);
        currentToast.setView(view);

        currentToast.setGravity(Gravity.BOTTOM, 0, ScreenUtil.getScreenHeight(context) / 2);
        currentToast.setDuration(duration);
        TextView tvToast = view.findViewById(R.id.tv_toast);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        ivImg.setImageResource(imgId);
        tvToast.setText(message);
        currentToast.show();
        return currentToast;
    }

    /**
     * Null until the first toast is built; after that it holds the most recent toast from either
     * method.
     */
    public static Toast getCurrentToast() {
        return currentToast;
    }

}
