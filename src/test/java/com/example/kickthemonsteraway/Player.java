package com.example.kickthemonsteraway;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: drives the game as a player would, through the activity's content view. */
public class Player {
	public final ActivityController<KickTheMonsterAway> controller;
	public final KickTheMonsterAway activity;

	public Player() {
		controller = Robolectric.buildActivity(KickTheMonsterAway.class).setup();
		activity = controller.get();
	}

	/** Lets the game loop run for the given seconds. */
	public Player run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
		return this;
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	public int sceneId() {
		return (Integer) scene().getUserData();
	}

	/** Sends one touch action at a point of the 1024 x 600 camera, then lets one frame pass. */
	public Player touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1024f, y * view.getHeight() / 600f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		return run(0.05);
	}

	public Player tap(float x, float y) {
		return touch(MotionEvent.ACTION_DOWN, x, y).touch(MotionEvent.ACTION_UP, x, y);
	}
}
