package com.example.kickthemonsteraway;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.kickthemonsteraway.monster.Monster;
import com.example.kickthemonsteraway.scene.GameScene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: drives the game as a player would, through the activity's content view. */
public class Player {
	public final ActivityController<KickTheMonsterAway> controller;
	public final KickTheMonsterAway activity;

	public Player() {
		// setup() takes the activity through create, start, resume and visible.
		controller = Robolectric.buildActivity(KickTheMonsterAway.class).setup();
		activity = controller.get();
	}

	/** Lets the game loop run for the given seconds. */
	public Player run(double seconds) {
		// Advancing the main Looper's clock fires the engine's posted ticks, one per 16 ms, so 1 s
		// gives about 60 updates.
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
		// The engine's view is the first child of the content frame.
		view = ((android.view.ViewGroup) view).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scales camera coordinates to the view's pixels, which the engine scales back; x 512 on a
		// 2048 pixel view is sent as 1024.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1024f, y * view.getHeight() / 600f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		// A 50 ms pass lets the engine take the queued touch.
		return run(0.05);
	}

	public Player tap(float x, float y) {
		return touch(MotionEvent.ACTION_DOWN, x, y).touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the centre of a shape of the current scene. */
	public Player tap(Shape shape) {
		return tap(shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
	}

	/** From level select, taps the button of the level. */
	public GameScene openLevel(int level) {
		// Buttons stand six to a row, 130 apart from x 180 and 100 apart from y 140; level 8 is at
		// 310,240.
		tap(180 + 130 * ((level - 1) % 6), 140 + 100 * ((level - 1) / 6));
		return (GameScene) scene();
	}

	/**
	 * Plays the current level: taps each monster, named by its class and its place in the level
	 * file (as "GreenMonster@90,204"), 2 s apart, then waits up to 12 s for the level to end.
	 */
	public GameScene play(String... taps) {
		GameScene scene = (GameScene) scene();
		List<Monster> targets = new ArrayList<Monster>();
		for (String tap : taps) {
			String[] part = tap.split("[@,]");
			Monster nearest = null;
			for (Monster monster : scene.getMonsterList()) {
				// Nearest by x plus y distance among monsters of that class; with no match null is
				// added and its tap throws.
				if (monster.getClass().getSimpleName().equals(part[0]) && (nearest == null
						|| distance(monster, part) < distance(nearest, part))) {
					nearest = monster;
				}
			}
			targets.add(nearest);
		}
		for (int i = 0; i < targets.size(); i++) {
			// No wait after the last tap; the loop below waits instead.
			tap(targets.get(i)).run(i + 1 < targets.size() ? 2 : 0);
		}
		// Up to 24 half-second steps, 12 s, stopping once an overlay shows.
		for (int i = 0; i < 24 && scene.getChildScene() == null; i++) {
			run(0.5);
		}
		return scene;
	}

	private static float distance(Monster monster, String[] place) {
		return Math.abs(monster.getX() - Float.parseFloat(place[1])) + Math.abs(monster.getY() - Float.parseFloat(place[2]));
	}

	/** The first child of the current scene with the given user data. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T find(String userData) {
		for (int i = 0; i < scene().getChildCount(); i++) {
			// String.valueOf lets a child without user data match "null".
			if (userData.equals(String.valueOf(scene().getChild(i).getUserData()))) {
				return (T) scene().getChild(i);
			}
		}
		return null;
	}
}
