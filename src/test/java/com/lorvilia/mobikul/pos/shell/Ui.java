package com.lorvilia.mobikul.pos.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.Supplier;

/** Drives the main looper while the app's background database work finishes. */
final class Ui {
    private Ui() { }

    /** The dashboard, which sign-in and a signed-in start open (by name, as they do). */
    static final String DASHBOARD = "com.lorvilia.mobikul.pos.activity.MainDashActivity";

    /** Runs the main looper until the condition gives a non-null value (30 s at most: the first run in a test JVM loads and instruments many classes). */
    static <T> T await(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the given one starts (waiting for it). */
    static Intent nextStarted(Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    /** The first view at or under root that reacts to a tap. */
    static android.view.View clickable(android.view.View root) {
        if (root.hasOnClickListeners()) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View v = clickable(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    /** Measures and lays out a list on a phone-sized screen, so its rows exist. */
    static <V extends android.view.View> V laidOut(V view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        Class<A> c = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }
}
