package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.store.SubscriptionManager;
import b.b.a.a.d;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.storage.db.AppDatabase;
import com.parse.ParseTestReset;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs each test in the app as Android starts it (MyEOApp, then the screen under test), against the
 * local Parse server that server/start.sh runs, with a fresh database and an unpaid billing client.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Exceptions the app leaves uncaught on its threads; on a device each one ends the app. */
    private final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void freshState() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Crashes are collected, not fatal, so tearDown can fail the test that caused them. The
        // previous handler is put back there.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Android creates the manifest's content providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The device clock reads today's date, as the app's own Date objects do.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Cleared so no earlier test's database instance is reused.
        AppDatabase.INSTANCE = null;
        SubscriptionManager.billingClient = new d(MyEOApp.getInstance());
        SubscriptionManager.INSTANCE.updatePurchases();
        // The first start's onboarding is the onboarding test's own subject.
        MyEOApp.getInstance().getSharedPreferences("My_EO_Info", 0).edit().putBoolean("Onboarding_Complete_Key", true).commit();
    }

    @After
    public void tearDown() {
        // This must come before close(); work still writing to the database would otherwise fail
        // on a closed database.
        settle();
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
        }
        AppDatabase.INSTANCE = null;
        ParseTestReset.destroy();
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        if (!crashes.isEmpty()) {
            // Reported only after cleanup, so a crash does not leave the database open for the
            // next test. Only the first crash becomes the cause.
            throw new AssertionError("uncaught in app code", crashes.get(0));
        }
    }

    /** Code that the app runs on other threads: its own storage tasks, Parse's queries and Room. */
    private static final java.util.regex.Pattern APP_CODE =
            java.util.regex.Pattern.compile("(app|com\\.drarifen|com\\.parse|bolts|androidx\\.room|androidx\\.sqlite|android\\.database)\\.");

    /**
     * Waits until no other thread runs app code and the main looper is idle, twice in a row, so that
     * work a test leaves running (the home feed's saves, a detail's lookups) ends before its database
     * closes instead of failing in the next test.
     */
    private static void settle() {
        int[] quiet = {0};
        waitFor("the app's background work", () -> {
            // A thread is busy if any stack frame's class starts with one of the prefixes.
            // lookingAt anchors at the start, and the trailing dot makes "app.store.X" match while
            // "application.X" does not.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || Thread.getAllStackTraces().entrySet().stream()
                    .anyMatch(t -> t.getKey() != Thread.currentThread()
                            && java.util.Arrays.stream(t.getValue()).anyMatch(f -> APP_CODE.matcher(f.getClassName()).lookingAt()));
            // A single quiet poll can fall in the gap between two tasks. Two in a row, about 20 ms
            // apart, make that much less likely.
            quiet[0] = busy ? 0 : quiet[0] + 1;
            return quiet[0] >= 2;
        });
    }

    /** Runs the main looper until the condition holds; Parse and Room answer on other threads. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        // 20 s deadline. The message names what was awaited.
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
                // Callbacks posted to the main thread run only when the looper is idled.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // One more idle, so main-thread work posted by the step that met the condition runs
            // before the test goes on.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            // The timeout's AssertionError is an Error, not an Exception, so it passes through
            // unwrapped.
            throw new AssertionError(e);
        }
    }

    /** Reads the app's database off the main thread, as Room requires. */
    public static <T> T stored(java.util.function.Function<app.data.model.StorageDao, T> read) {
        try {
            // get() blocks until the read ends and rethrows its failure wrapped.
            return java.util.concurrent.Executors.newSingleThreadExecutor()
                    .submit(() -> read.apply(AppDatabase.getInstance(MyEOApp.getInstance()).storageDao())).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until Picasso has set an image on the view and returns it. Picasso hands its results to
     * the main thread after a short delay on the looper's clock, so the wait advances that clock.
     */
    public static Bitmap loadedImage(ImageView view) {
        waitFor("the image", () -> {
            // Each turn moves the looper clock 250 ms, past Picasso's delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return view.getDrawable() instanceof BitmapDrawable;
        });
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every TextView under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Lays a RecyclerView out tall enough to hold all its rows and returns their texts. */
    public static List<String> rows(RecyclerView recyclerView) {
        // An exact 480 x 20000 px gives the RecyclerView room to bind every row, not just one
        // screen's worth. Rows beyond 20000 px would still be left out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 20000);
        return texts(recyclerView);
    }

    public static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
