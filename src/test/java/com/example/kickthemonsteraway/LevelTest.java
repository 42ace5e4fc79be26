/*
 * Checks the levels and their monsters through Player, starting each test at level select with
 * sound on. One test compares every level's built objects against the type attributes in its XML
 * asset. The others tap single monsters and measure positions, gravity scales, fixtures and sound
 * counts after a given amount of loop time. Levels are left with the back key or the replay
 * button, and these rely on the level-select and in-level buttons being at fixed camera points.
 */
package com.example.kickthemonsteraway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.AudioManager;
import com.example.kickthemonsteraway.monster.BlackMonster;
import com.example.kickthemonsteraway.monster.BlueMonster;
import com.example.kickthemonsteraway.monster.CoffeeMonster;
import com.example.kickthemonsteraway.monster.GreenMonster;
import com.example.kickthemonsteraway.monster.Monster;
import com.example.kickthemonsteraway.object.Fruit;
import com.example.kickthemonsteraway.scene.GameScene;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/**
	 * The 22 object types that the 24 level files must use between them; the first test checks
	 * that each one appears somewhere.
	 */
	private static final List<String> ALL_TYPES = List.of("RED_MONSTER", "GREEN_SQUARE_MONSTER", "GREEN_CIRCLE_MONSTER",
			"COFFEE_MONSTER", "BLUE_SQUARE_MONSTER", "BLUE_CIRCLE_MONSTER", "BLACK_MONSTER", "BRIDGE", "ROTATOR", "FRUIT_APPLE",
			"FRUIT_GRAPES", "FRUIT_PINEAPPLE", "FRUIT_PLUM", "BIG_TERRAIN", "SMALL_TERRAIN", "WOOD", "PINK_WOOD",
			"YELLOW_BLACK_BLOCK", "STONE", "JOINT", "CIRCLE", "CUTTER");

	private Player player;
	private AudioManager audio;

	@Before
	public void startAtLevelSelect() {
		Utility.flagSound = true;
		player = new Player().run(3).tap(512, 530);
		audio = player.activity.getAudioManager();
	}

	/**
	 * Reads the whole asset as one string (the \A delimiter matches only at the input's start, so
	 * next() returns everything). It returns each type attribute value in file order, with
	 * duplicates kept.
	 */
	private List<String> typesInFile(int level) throws Exception {
		List<String> types = new ArrayList<String>();
		try (InputStream in = player.activity.getAssets().open("game/xml/level" + level + ".xml")) {
			Matcher matcher = Pattern.compile("type=\"(\\w+)\"").matcher(new Scanner(in).useDelimiter("\\A").next());
			while (matcher.find()) {
				types.add(matcher.group(1));
			}
		}
		return types;
	}

	/** The user data that the scene gives each object of the file: one tag per kind. */
	private static String tagOf(String type) {
		// A joint gets no user data, and String.valueOf turns that into "null". Otherwise all
		// fruits share "FRUIT" and the form is dropped from monster names, so
		// "BLUE_CIRCLE_MONSTER" becomes "BLUE_MONSTER".
		if (type.equals("JOINT")) {
			return "null";
		}
		return type.replaceAll("^FRUIT_\\w+", "FRUIT").replaceAll("_(SQUARE|CIRCLE)_MONSTER", "_MONSTER");
	}

	@Test
	public void everyLevelBuildsEachObjectOfItsFileWithItsBody() throws Exception {
		Set<String> typesSeen = new HashSet<String>();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		for (int level = 1; level <= 24; level++) {
			GameScene scene = player.openLevel(level);
			assertEquals(Constants.GAME_SCENE, player.sceneId());
			assertEquals(level, Utility.levelId);
			// Besides the file's objects, each level scene holds one child without user data plus
			// the BACK and REPLAY buttons.
			List<String> expected = new ArrayList<String>(List.of("null", "BACK", "REPLAY"));
			for (String type : typesInFile(level)) {
				expected.add(tagOf(type));
				typesSeen.add(type);
			}
			List<String> built = new ArrayList<String>();
			for (int i = 0; i < scene.getChildCount(); i++) {
				built.add(String.valueOf(scene.getChild(i).getUserData()));
			}
			// Both lists are sorted, so only the multiset of tags is compared, not the order of
			// the children.
			Collections.sort(expected);
			Collections.sort(built);
			assertEquals("level " + level, expected, built);
			for (Monster monster : scene.getMonsterList()) {
				assertNotNull(monster.getMonsterBody().getUserData());
			}
			for (Fruit fruit : scene.getFruitList()) {
				assertEquals("FRUIT", fruit.getFruitBody().getUserData());
			}
			// Back returns to level select, which the next openLevel call needs.
			player.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertEquals(Constants.LEVEL_SELECT_SCENE, player.sceneId());
		}
		assertEquals(new HashSet<String>(ALL_TYPES), typesSeen);
		// The black monster test below depends on level 8 containing one.
		assertTrue(typesInFile(8).contains("BLACK_MONSTER"));
	}

	/**
	 * A monster has two fixtures, and the one not matching its form is a sensor. Tiles below 10
	 * count as the circle form.
	 */
	private static void assertForm(AnimatedSprite monster, Body body, boolean circle) {
		assertEquals(circle, monster.getCurrentTileIndex() < 10);
		assertEquals(circle, body.getFixtureList().get(1).isSensor());
		assertEquals(!circle, body.getFixtureList().get(0).isSensor());
	}

	@Test
	public void tapsSwitchGreenAndBlueBetweenSquareAndCircleWithATapSoundWhenSoundIsOn() {
		player.openLevel(1);
		GreenMonster green = player.find("GREEN_MONSTER");
		assertForm(green, green.getMonsterBody(), false);
		assertEquals(0.75f, green.getScaleX(), 0);
		float x = green.getX();
		player.run(1);
		// Checked after 1 s of loop so the square has time to slide if it were going to; it may
		// drift at most 15 px.
		assertEquals("a square stays on the slope", x, green.getX(), 15);
		int sounds = audio.tapSound.getPlayCount();
		player.tap(green);
		assertForm(green, green.getMonsterBody(), true);
		assertEquals(1.0f, green.getScaleX(), 0);
		assertEquals(sounds + 1, audio.tapSound.getPlayCount());
		// In 1.5 s the circle form must roll more than 60 px.
		player.run(1.5);
		assertTrue("a circle rolls down", green.getX() > x + 60);

		player.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		player.openLevel(2);
		BlueMonster blue = player.find("BLUE_MONSTER");
		assertForm(blue, blue.getMonsterBody(), false);
		// With sound off, two taps still switch the form and back, but the tap sound count stays
		// put.
		Utility.flagSound = false;
		sounds = audio.tapSound.getPlayCount();
		player.tap(blue);
		assertForm(blue, blue.getMonsterBody(), true);
		player.tap(blue);
		assertForm(blue, blue.getMonsterBody(), false);
		assertEquals(sounds, audio.tapSound.getPlayCount());
	}

	@Test
	public void aGreenMonsterKeepsTheAngleItIsMadeWith() {
		// Built outside any level, with zero gravity, so after one 1/60 s step the sprite can only
		// show the angle the body was created with.
		PhysicsWorld world = new PhysicsWorld(new Vector2(0, 0), false);
		TiledTextureRegion region = new TiledTextureRegion(
				new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA), 0, 0, 512, 512, 5, 4);
		GreenMonster green = new GreenMonster(100, 100, 0, 0, 30, region, world, player.activity);
		world.onUpdate(1 / 60f);
		assertEquals(30, green.getRotation(), 0.01f);
	}

	@Test
	public void tapsFlipTheCoffeeMonstersGravity() {
		player.openLevel(3);
		CoffeeMonster coffee = player.find("COFFEE_MONSTER");
		player.run(0.5);
		float y = coffee.getY();
		player.tap(coffee);
		// A tap sets a gravity scale of -0.5, so the monster rises more than 20 px in 0.5 s; a
		// second tap restores 1.
		assertEquals(-0.5f, coffee.getMonsterBody().getGravityScale(), 0);
		player.run(0.5);
		assertTrue("it rises", coffee.getY() < y - 20);
		player.tap(coffee);
		assertEquals(1f, coffee.getMonsterBody().getGravityScale(), 0);
	}

	@Test
	public void aTapOnTheBlackMonsterPushesTheBodiesNearIt() {
		player.openLevel(8);
		BlackMonster black = player.find("BLACK_MONSTER");
		GreenMonster green = player.find("GREEN_MONSTER");
		// Half a second lets the bodies settle before the positions the push is measured from are
		// taken.
		player.run(0.5);
		float x = green.getX();
		float blackX = black.getX();
		// The green monster must move more than 30 px to the right within 0.5 s, while the black
		// monster stays within 0.01.
		player.tap(black).run(0.5);
		assertTrue("the green monster is pushed away", green.getX() > x + 30);
		assertEquals("the black monster stays", blackX, black.getX(), 0.01f);
	}

	@Test
	public void aMonsterCollectsTheFruitsItTouches() {
		GameScene scene = player.openLevel(1);
		List<Fruit> fruits = new ArrayList<Fruit>(scene.getFruitList());
		assertEquals(2, fruits.size());
		player.play("GreenMonster@90,204");
		// Both fruits of level 1 are picked up, one fruit sound each, and the level ends with
		// levelStar at 2.
		assertEquals(2, Utility.levelStar);
		assertTrue(scene.getFruitList().isEmpty());
		assertEquals(2, audio.fruitSound.getPlayCount());
		for (Fruit fruit : fruits) {
			assertFalse(fruit.isVisible());
		}
	}

	@Test
	public void aMonsterTouchingACutterIsRemovedAndNoLongerTakesTaps() {
		GameScene scene = player.openLevel(16);
		CoffeeMonster coffee = player.find("COFFEE_MONSTER");
		// Tapped before the blue monster, the coffee monster rises and drifts into the cutter.
		player.tap(coffee).run(7);
		assertFalse(scene.getMonsterList().contains(coffee));
		assertNull(player.find("COFFEE_MONSTER"));
		// The removed monster no longer switches: its gravity stays at the -0.5 it had, and no
		// overlay appears.
		player.tap(coffee);
		assertEquals(-0.5f, coffee.getGravity(), 0);
		assertNull(scene.getChildScene());
	}

	@Test
	public void aTapOnABlockChangesNothing() {
		GameScene scene = player.openLevel(1);
		GreenMonster green = player.find("GREEN_MONSTER");
		player.run(0.5);
		int sounds = audio.tapSound.getPlayCount();
		// (218, 308) is on a level 1 block: the scene, the green monster's form and the tap sound
		// count must all stay unchanged.
		player.tap(218, 308);
		assertSame(scene, player.scene());
		assertForm(green, green.getMonsterBody(), false);
		assertEquals(sounds, audio.tapSound.getPlayCount());
	}

	@Test
	public void replayRestartsTheLevelAndBackOpensLevelSelect() {
		GameScene scene = player.openLevel(1);
		player.tap(player.find("GREEN_MONSTER"));
		// Waits in 0.25 s steps, for up to 5 s, until levelStar leaves 0; it must reach 1 without
		// ending the level.
		for (int i = 0; i < 20 && Utility.levelStar == 0; i++) {
			player.run(0.25);
		}
		assertEquals(1, Utility.levelStar);
		assertNull(scene.getChildScene());
		// Replay makes a new scene of the same level with levelStar back at 0; (39, 557) is the
		// back button.
		player.tap(979, 557);
		assertNotSame(scene, player.scene());
		assertEquals(Constants.GAME_SCENE, player.sceneId());
		assertEquals(1, Utility.levelId);
		assertEquals(0, Utility.levelStar);
		player.tap(39, 557);
		assertEquals(Constants.LEVEL_SELECT_SCENE, player.sceneId());
	}
}
