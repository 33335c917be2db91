/*
 * Runs the app's startup end to end under Robolectric against a local dictionary server. The test
 * builds SplashActivity from a launcher intent. It then repeatedly records the current screen,
 * pumps the main looper until that screen starts another activity, and builds the new activity
 * from the captured intent. The loop ends when a screen starts nothing within the wait, and that
 * last screen must be CounterActivity. The server is stopped in finally, so a failed step does not
 * leave the port bound.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import dictionaryserver.DictionaryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would: the dictionary server, then SplashActivity from the
 * manifest, following each screen that it opens until the main screen. Prints what each screen
 * shows and saves target/screen-N-Name.png of it. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = DictionaryServer.start(DictionaryServer.PORT, DictionaryServer.DATA);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.JaldaTix.English_Urdu_Dictionary", SplashActivity.class.getName());
            Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            for (int n = 1; ; n++) {
                show(n, screen);
                Intent next = null;
                // Each round advances 50 ms of looper time and sleeps 20 ms of real time, so work
                // on other threads can post back. The 300 rounds give a screen up to 15 s of
                // looper time to move on before it counts as the last one.
                for (int i = 0; i < 300 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(20);
                    next = shadowOf(screen).getNextStartedActivity();
                }
                if (next == null) break;
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(cls, next).setup().get();
            }
            assertEquals(CounterActivity.class, screen.getClass());
        } finally {
            server.stop(0);
        }
    }

    private static void show(int n, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("== screen " + n + ": " + screen.getClass().getSimpleName());
        print(root);
        // NATIVE graphics mode is what lets draw put real pixels into the bitmap; createBitmap
        // throws if the laid-out root has a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + n + "-" + screen.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A view that is hidden or gone is skipped together with all its children, so only what is
        // on screen gets printed; empty texts are skipped as well.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
