/*
 * Drives the app to its first settled screen inside the Robolectric runtime and renders it without
 * a device. The single test resolves the launcher from the package manager, then alternates
 * simulated main-looper time with testsupport.Host.runServices and short real sleeps. Afterwards
 * it gathers the activity's decor view plus every other registered root view and paints each
 * visible one, in that order, onto one shared 1080×1920 canvas. printText walks each painted
 * window's view tree depth first, so the printed lines follow the drawing order.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app, as a device would: Robolectric creates the Application the manifest
 * names, then this starts the manifest's launcher activity, lets its main thread run, prints the text of the
 * windows on the screen and saves the screen as target/screen.png, with the backend replacement serving it.
 * Run by ./start, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @org.junit.Rule
    public testsupport.Backend backend = new testsupport.Backend();
    @org.junit.Rule
    public testsupport.Host host = new testsupport.Host();

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The launcher is read from the manifest rather than named here, so whatever activity the
        // manifest marks as launcher is the one shown.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Twenty rounds give 5 s of simulated looper time, at 250 ms each, and 2 s of real time,
        // at 100 ms each, so work finishing on other threads is picked up by a later idle.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            testsupport.Host.runServices();
            Thread.sleep(100);
        }
        System.out.println("Screen of " + launcher.getName() + ":");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Every window on screen, bottom first: the activity, then any dialog over it, dimmed below.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // The decor view goes in first so the activity is painted at the bottom of the stack.
        List<View> onScreen = new ArrayList<>();
        onScreen.add(activity.getWindow().getDecorView());
        for (String name : windows.getViewRootNames()) {
            // The activity's own decor view is normally among the registered roots too, so the
            // contains check keeps it from being painted a second time.
            if (!onScreen.contains(windows.getRootView(name))) {
                onScreen.add(windows.getRootView(name));
            }
        }
        for (View window : onScreen) {
            // A hidden window is skipped for both the printed text and the screenshot.
            if (window.getVisibility() != View.VISIBLE) {
                continue;
            }
            printText(window);
            boolean full = window == activity.getWindow().getDecorView();
            // The activity window is forced to exactly 1080×1920. Any other window, such as a
            // dialog, gets at most 960 wide and 1920 high, so it wraps its content.
            int mode = full ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            window.measure(View.MeasureSpec.makeMeasureSpec(full ? 1080 : 960, mode),
                    View.MeasureSpec.makeMeasureSpec(1920, mode));
            // This centres the window. A dialog measured at 960×600 gets left (1080-960)/2 = 60
            // and top (1920-600)/2 = 660, while the full-screen activity gets 0 and 0.
            int left = (1080 - window.getMeasuredWidth()) / 2;
            int top = (1920 - window.getMeasuredHeight()) / 2;
            // The view is laid out at its own origin, and its place on the screen comes only from
            // the canvas translate below.
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            if (!full) {
                // Before each window above the activity, a translucent black layer covers
                // everything painted so far, so lower layers look dimmed.
                canvas.drawColor(0x99000000);
            }
            // Save and restore undo the translate, so the next window starts again from the canvas
            // origin.
            canvas.save();
            canvas.translate(left, top);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Recursion stops at any invisible view, so nothing inside a hidden subtree is printed. Every
     * TextView with non-empty text is printed, indented two spaces, and that includes subclasses
     * such as buttons.
     */
    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
