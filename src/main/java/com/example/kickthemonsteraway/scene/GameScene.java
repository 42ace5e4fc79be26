/*
 * Builds and runs one playable level. Construction sets up the background, music and lists,
 * creates the physics world with its contact listener, turns each entry of the level's XML file
 * into a game object bound to that world, and finally adds the back and replay buttons. The
 * physics world and both lists must exist before the level loads, because every add method passes
 * mPhysicsWorld and several of them append to fruitList or monsterList. Touches go through
 * onAreaTouched, which reshapes or pushes monsters and switches scenes for the buttons. clearScene
 * tears everything down on the update thread.
 */
package com.example.kickthemonsteraway.scene;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Joint;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.game.Child;
import com.example.kickthemonsteraway.manager.AudioManager;
import com.example.kickthemonsteraway.manager.LevelManager;
import com.example.kickthemonsteraway.manager.TextureManager;
import com.example.kickthemonsteraway.monster.BlackMonster;
import com.example.kickthemonsteraway.monster.BlueMonster;
import com.example.kickthemonsteraway.monster.CoffeeMonster;
import com.example.kickthemonsteraway.monster.GreenMonster;
import com.example.kickthemonsteraway.monster.Monster;
import com.example.kickthemonsteraway.monster.RedMonster;
import com.example.kickthemonsteraway.object.BigTerrain;
import com.example.kickthemonsteraway.object.Bridge;
import com.example.kickthemonsteraway.object.Circle;
import com.example.kickthemonsteraway.object.CustomJoint;
import com.example.kickthemonsteraway.object.Cutter;
import com.example.kickthemonsteraway.object.Fruit;
import com.example.kickthemonsteraway.object.PinkWoodBlock;
import com.example.kickthemonsteraway.object.Rotator;
import com.example.kickthemonsteraway.object.SmallTerrain;
import com.example.kickthemonsteraway.object.StoneBlock;
import com.example.kickthemonsteraway.object.WoodBlock;
import com.example.kickthemonsteraway.object.YellowBlackBlock;
import com.example.kickthemonsteraway.physics.MaxStepPhysicsWorld;
import com.example.kickthemonsteraway.physics.PhysicsListener;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.util.GLHelper;

/**
 * The scene is its own area-touch listener, so every area registered with registerTouchArea
 * (tappable monsters and the two buttons) is routed to onAreaTouched.
 */
public class GameScene extends BaseScene implements Scene.IOnAreaTouchListener {
	/**
	 * Registered as an update handler in createPhysicsWorld so it steps with the scene; clearScene
	 * destroys its contents and disposes it.
	 */
	private MaxStepPhysicsWorld mPhysicsWorld;
	/**
	 * Tags stored as sprite user data so onAreaTouched can tell the two buttons apart by string
	 * comparison.
	 */
	private final String USERDATA_BACK="BACK";
	private final String USERDATA_REPLAY="REPLAY";
	private AudioManager audioManager;
	/**
	 * Set by a monster branch of onAreaTouched on a press and cleared again at the end of the same
	 * call, so it never carries over between touches.
	 */
	private boolean flagTap;
	/**
	 * Filled only by addFruit while the level loads and handed out live through getFruitList.
	 */
	private ArrayList<Fruit> fruitList;
	/**
	 * Holds every monster created by the add*Monster methods, in level-file order, exposed through
	 * getMonsterList.
	 */
	private ArrayList<Monster> monsterList;
	
	public GameScene(TextureManager textureManager,
			KickTheMonsterAway kickTheMonsterAway) {
		super(textureManager, kickTheMonsterAway);
		// Order matters: loadInitialData creates the lists and the touch listener,
		// createPhysicsWorld must precede loadLevelObjects because every object is built in
		// mPhysicsWorld, and the buttons come last so they are attached and registered after all
		// level objects.
		loadInitialData();
		createPhysicsWorld();
		loadLevelObjects();
		addButtons();
	}

	private void loadInitialData() {
		setUserData(Constants.GAME_SCENE);
		
		// The background sprite stretches the game background region to the full camera size, with
		// dithering switched on for its GL state before it draws.
		setBackground(new SpriteBackground(new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				textureManager.gameBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}

		}));
		
		audioManager = kickTheMonsterAway.getAudioManager();
		// With sound on, the level-select music is paused and the game music is rewound to zero,
		// so every entry into this scene, replays included, starts the track from the beginning.
		if (Utility.flagSound) {
			audioManager.levelBgMusic.pause();
			audioManager.gameBgMusic.seekTo(0);
			audioManager.gameBgMusic.play();
		}
		
		fruitList = new ArrayList<Fruit>();
		monsterList = new ArrayList<Monster>();
		
		setOnAreaTouchListener(this);
		// Back-to-front traversal gives touches to the most recently registered area first, which
		// here means the buttons, registered last, win over overlapping monsters.
		setOnAreaTouchTraversalBackToFront();
		
		// The level's star count starts at zero each time a game scene is built.
		Utility.levelStar = 0;
		
		// The label is built from Utility.levelId, e.g. level 3 shows "Level 3" in the top-left
		// corner.
		attachChild(new Text(10, 10, textureManager.gameSceneFont,"Level "+Utility.levelId));
	}
	
	private void addButtons() {   	
		float pX = 7.5f;
		float pY = 525;
		// The back button reuses the next-button texture and flips it horizontally so it points
		// the other way.
		Sprite backSprite = new Sprite(pX, pY, textureManager.nextBtnRegion.deepCopy());
		backSprite.setUserData(USERDATA_BACK);
		registerTouchArea(backSprite);
		backSprite.setFlippedHorizontal(true);
		attachChild(backSprite);
	
		// The replay button sits on the same row as the back button but near the right edge.
		pX = 947.2f;
		pY = 525;
		Sprite replaySprite = new Sprite(pX, pY,
				textureManager.replayBtnRegion.deepCopy());
		replaySprite.setUserData(USERDATA_REPLAY);
		registerTouchArea(replaySprite);
		attachChild(replaySprite);
	}
	
	private void createPhysicsWorld() {
		// Gravity is (0, SensorManager.GRAVITY_EARTH), about 9.81 along positive y, which is
		// downward in screen coordinates; the third argument is passed as false.
		mPhysicsWorld = new MaxStepPhysicsWorld(MaxStepPhysicsWorld.STEPSPERSECOND_DEFAULT,new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		// The listener is given the world, the game object and this scene, so collision handling
		// can reach the scene, for example its fruit and monster lists.
		mPhysicsWorld.setContactListener(new PhysicsListener(textureManager,mPhysicsWorld, kickTheMonsterAway,this));
		// Registering the world as an update handler is what makes it step every frame; without
		// this line bodies would never move.
		registerUpdateHandler(mPhysicsWorld);
	}
	
	private void loadLevelObjects(){
		// The level file path is built from the current level id, e.g. levelId 4 loads
		// "xml/level4.xml". Types are matched by exact string and any unmatched type is skipped
		// without error. Square and circle monster variants share one add method, which reads the
		// type again to choose the shape.
		final ArrayList<Child> childList = new LevelManager(kickTheMonsterAway).loadLevel("xml/level"+Utility.levelId+".xml");
		for(Child child:childList){
			if(child.getType().equals("RED_MONSTER")){
				addRedMonster(child);
			}
			else if(child.getType().equals("GREEN_SQUARE_MONSTER")){
				addGreenMonster(child);
			}
			else if(child.getType().equals("GREEN_CIRCLE_MONSTER")){
				addGreenMonster(child);
			}
			else if(child.getType().equals("COFFEE_MONSTER")){
				addCoffeeMonster(child);
			}
			else if(child.getType().equals("BLUE_SQUARE_MONSTER")){
				addBlueMonster(child);
			}
			else if(child.getType().equals("BLUE_CIRCLE_MONSTER")){
				addBlueMonster(child);
			}
			else if(child.getType().equals("BLACK_MONSTER")){
				addBlackMonster(child);
			}
			else if(child.getType().equals("BRIDGE")){
				addBridge(child);
			}
			else if(child.getType().equals("ROTATOR")){
				addRotator(child);
			}
			else if(child.getType().equals("FRUIT_APPLE")){
				addFruit(child,textureManager.appleRegion);
			}
			else if(child.getType().equals("FRUIT_GRAPES")){
				addFruit(child,textureManager.grapesRegion);
			}
			else if(child.getType().equals("FRUIT_PINEAPPLE")){
				addFruit(child,textureManager.pineAppleRegion);
			}
			else if(child.getType().equals("FRUIT_PLUM")){
				addFruit(child,textureManager.plumRegion);
			}
			else if(child.getType().equals("BIG_TERRAIN")){
				addBigTerrain(child);	
			}
			else if(child.getType().equals("SMALL_TERRAIN")){
				addSmallTerrain(child);	
			}
			else if(child.getType().equals("WOOD")){
				addWoodBlock(child);	
			}
			else if(child.getType().equals("PINK_WOOD")){
				addPinkWoodBlock(child);	
			}
			else if(child.getType().equals("YELLOW_BLACK_BLOCK")){
				addYellowBlackBlock(child);	
			}
			else if(child.getType().equals("STONE")){
				addStoneBlock(child);	
			}
			else if(child.getType().equals("JOINT")){
				addJoint(child);	
			}
			else if(child.getType().equals("CIRCLE")){
				addCircle(child);	
			}
			else if(child.getType().equals("CUTTER")){
				addCutter(child);	
			}
		}
	}
	
	private void addCutter(Child child) {
		final TextureRegion cutterRegion=textureManager.cutterRegion;
		// A width of 0 means the level file gave no size, so the texture's own width and height
		// are used; height is defaulted only together with width.
		if(child.getWidth()==0){
			child.setWidth(cutterRegion.getWidth());
			child.setHeight(cutterRegion.getHeight());
		}
		Cutter cutter=new Cutter(child.getX(), child.getY(), child.getWidth(), child.getHeight(), cutterRegion, mPhysicsWorld);
		attachChild(cutter);
	}

	private void addFruit(Child child, TextureRegion fruitRegion) {
		// Fruit takes its size from the region; adding it to fruitList makes it visible through
		// getFruitList.
		final Fruit fruit=new Fruit(child.getX(), child.getY(), fruitRegion, mPhysicsWorld);
		attachChild(fruit);
		fruitList.add(fruit);
	}
	
	private void addBigTerrain(Child child) {
		final TextureRegion bigTerrainRegion=textureManager.bigTerrainRegion;
		if(child.getWidth()==0){
			child.setWidth(bigTerrainRegion.getWidth());
			child.setHeight(bigTerrainRegion.getHeight());
		}
		BigTerrain bigTerrain=new BigTerrain(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), bigTerrainRegion, mPhysicsWorld);
		attachChild(bigTerrain);
	}
	
	private void addWoodBlock(Child child) {
		final TextureRegion woodBlockRegion=textureManager.woodBlockRegion;
		if(child.getWidth()==0){
			child.setWidth(woodBlockRegion.getWidth());
			child.setHeight(woodBlockRegion.getHeight());
		}
		WoodBlock woodBlock=new WoodBlock(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), woodBlockRegion, mPhysicsWorld);
		attachChild(woodBlock);
	}
	
	private void addPinkWoodBlock(Child child) {
		final TextureRegion pinkWoodBlockRegion=textureManager.pinkWoodBlockRegion;
		if(child.getWidth()==0){
			child.setWidth(pinkWoodBlockRegion.getWidth());
			child.setHeight(pinkWoodBlockRegion.getHeight());
		}
		PinkWoodBlock pinkWoodBlock=new PinkWoodBlock(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), pinkWoodBlockRegion, mPhysicsWorld);
		attachChild(pinkWoodBlock);
	}
	
	private void addYellowBlackBlock(Child child) {
		final TextureRegion yellowBlackBlockRegion=textureManager.yellowBlackBlockRegion;
		if(child.getWidth()==0){
			child.setWidth(yellowBlackBlockRegion.getWidth());
			child.setHeight(yellowBlackBlockRegion.getHeight());
		}
		YellowBlackBlock yellowBlackBlock=new YellowBlackBlock(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), yellowBlackBlockRegion, mPhysicsWorld);
		attachChild(yellowBlackBlock);
	}
	
	private void addStoneBlock(Child child) {
		final TextureRegion stoneRegion=textureManager.stoneBlockRegion;
		if(child.getWidth()==0){
			child.setWidth(stoneRegion.getWidth());
			child.setHeight(stoneRegion.getHeight());
		}
		StoneBlock stoneBlock=new StoneBlock(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), stoneRegion, mPhysicsWorld);
		attachChild(stoneBlock);
	}
	
	private void addSmallTerrain(Child child) {
		final TextureRegion smallTerrainRegion=textureManager.smallTerrainRegion;
		if(child.getWidth()==0){
			child.setWidth(smallTerrainRegion.getWidth());
			child.setHeight(smallTerrainRegion.getHeight());
		}
		SmallTerrain smallTerrain=new SmallTerrain(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), smallTerrainRegion, mPhysicsWorld);
		attachChild(smallTerrain);
	}
	
	private void addRotator(Child child) {
		// The rotator is drawn with the yellow-black block texture plus the joint texture and,
		// unlike the blocks, receives no rotation from the level entry.
		final TextureRegion yellowBlackBlockRegion=textureManager.yellowBlackBlockRegion;
		if(child.getWidth()==0){
			child.setWidth(yellowBlackBlockRegion.getWidth());
			child.setHeight(yellowBlackBlockRegion.getHeight());
		}
		final Rotator rotator=new Rotator(child.getX(), child.getY(), child.getWidth(), child.getHeight(), yellowBlackBlockRegion, 
				textureManager.jointRegion, mPhysicsWorld);
		attachChild(rotator);
	}
	
	private void addRedMonster(Child child) {
		final TiledTextureRegion redMonsterTileRegion=textureManager.redMonsterTileRegion;
		// Monster size always comes from one tile of its tiled region, overriding any size given
		// in the level file.
		child.setWidth(redMonsterTileRegion.getTileWidth());
		child.setHeight(redMonsterTileRegion.getTileHeight());
		// The red monster is the only one given the texture manager and this scene, and it is not
		// registered as a touch area, so tapping it does nothing here.
		RedMonster redMonster=new RedMonster(child.getX(), child.getY(), child.getWidth(), child.getHeight(),child.getRotation(), redMonsterTileRegion, mPhysicsWorld, kickTheMonsterAway, textureManager,this);
		attachChild(redMonster);
		monsterList.add(redMonster);
	}
	
	private void addGreenMonster(Child child) {
		final TiledTextureRegion greenMonsterTileRegion=textureManager.greenMonsterTileRegion;
		child.setWidth(greenMonsterTileRegion.getTileWidth());
		child.setHeight(greenMonsterTileRegion.getTileHeight());
		GreenMonster greenMonster=new GreenMonster(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), greenMonsterTileRegion, mPhysicsWorld , kickTheMonsterAway);
		// Registered so taps reach onAreaTouched, where they toggle the monster's shape; the
		// starting shape follows the level entry's type.
		registerTouchArea(greenMonster);
		if(child.getType().equals("GREEN_CIRCLE_MONSTER")){
			greenMonster.doCircleMonster();
		}
		else{
			greenMonster.doSquareMonster();
		}
		attachChild(greenMonster);
		monsterList.add(greenMonster);
	}
	
	private void addJoint(Child child) {
		// Only the entry's position is used; the joint's size comes from the joint region.
		final CustomJoint joint=new CustomJoint(child.getX(), child.getY(), textureManager.jointRegion, mPhysicsWorld);
		attachChild(joint);
	}
	
	private void addCircle(Child child) {
		final TextureRegion circleRegion=textureManager.circleRegion;
		if(child.getWidth()==0){
			child.setWidth(circleRegion.getWidth());
			child.setHeight(circleRegion.getHeight());
		}
		final Circle circle=new Circle(child.getX(), child.getY(), child.getWidth(), child.getHeight(), circleRegion, mPhysicsWorld);
		attachChild(circle);
	}
	
	private void addCoffeeMonster(Child child) {
		final TiledTextureRegion coffeeMonsterTileRegion=textureManager.coffeeMonsterTileRegion;
		child.setWidth(coffeeMonsterTileRegion.getTileWidth());
		child.setHeight(coffeeMonsterTileRegion.getTileHeight());
		CoffeeMonster coffeeMonster=new CoffeeMonster(child.getX(), child.getY(), child.getWidth(), child.getHeight(), coffeeMonsterTileRegion, mPhysicsWorld, kickTheMonsterAway);
		// Registered so a tap can flip this monster's gravity in onAreaTouched.
		registerTouchArea(coffeeMonster);
		attachChild(coffeeMonster);
		monsterList.add(coffeeMonster);
	}
	
	private void addBlueMonster(Child child) {
		final TiledTextureRegion blueMonsterTileRegion=textureManager.blueMonsterTileRegion;
		child.setWidth(blueMonsterTileRegion.getTileWidth());
		child.setHeight(blueMonsterTileRegion.getTileHeight());
		BlueMonster blueMonster=new BlueMonster(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), blueMonsterTileRegion, mPhysicsWorld, kickTheMonsterAway);
		if(child.getType().equals("BLUE_CIRCLE_MONSTER")){
			blueMonster.doCircleMonster();
		}
		else{
			blueMonster.doSquareMonster();
		}
		registerTouchArea(blueMonster);
		attachChild(blueMonster);
		monsterList.add(blueMonster);
	}
	
	private void addBlackMonster(Child child) {
		final TiledTextureRegion blackMonsterTileRegion=textureManager.blackMonsterTileRegion;
		child.setWidth(blackMonsterTileRegion.getTileWidth());
		child.setHeight(blackMonsterTileRegion.getTileHeight());
		BlackMonster blackMonster=new BlackMonster(child.getX(), child.getY(), child.getWidth(), child.getHeight(), blackMonsterTileRegion, mPhysicsWorld, kickTheMonsterAway);
		// Registered so a tap can call applyVelocity in onAreaTouched.
		registerTouchArea(blackMonster);
		attachChild(blackMonster);
		monsterList.add(blackMonster);
	}
	
	private void addBridge(Child child) {
		final TextureRegion bridgeRegion=textureManager.bridgeRegion;
		if(child.getWidth()==0){
			child.setWidth(bridgeRegion.getWidth());
			child.setHeight(bridgeRegion.getHeight());
		}
		Bridge bridge=new Bridge(child.getX(), child.getY(), child.getWidth(), child.getHeight(), child.getRotation(), bridgeRegion, mPhysicsWorld);
		attachChild(bridge);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,float pTouchAreaLocalY) {
		
		if(pTouchArea instanceof GreenMonster){
			final GreenMonster greenMonster=(GreenMonster)pTouchArea;
			if(pSceneTouchEvent.isActionDown()){
				// flagTap is set here; the tap sound below plays for this touch, which is then
				// consumed.
				flagTap=true;
				// A tap toggles the shape, with the current tile index compared against 10 to
				// decide which of the two forms to switch to.
				if(greenMonster.getCurrentTileIndex()<10){
					greenMonster.doSquareMonster();
				}
				else{
					greenMonster.doCircleMonster();
				}
			}
		}
		else if(pTouchArea instanceof CoffeeMonster){
			final CoffeeMonster coffeeMonster=(CoffeeMonster)pTouchArea;
			if(pSceneTouchEvent.isActionDown()){
				flagTap=true;
				// A negative gravity scale becomes 1 and any other value becomes -0.5, so
				// successive taps alternate, e.g. 1 → -0.5 → 1.
				if(coffeeMonster.getGravity()<0){
					coffeeMonster.setGravity(1f);
				}
				else{
					coffeeMonster.setGravity(-0.5f);
				}
			}
		}
		else if(pTouchArea instanceof BlueMonster){
			final BlueMonster blueMonster=(BlueMonster)pTouchArea;
			if(pSceneTouchEvent.isActionDown()){
				flagTap=true;
				if(blueMonster.getCurrentTileIndex()<10){
					blueMonster.doSquareMonster();
				}
				else{
					blueMonster.doCircleMonster();
				}
			}
		}
		else if(pTouchArea instanceof BlackMonster){
			final BlackMonster blackMonster=(BlackMonster)pTouchArea;
			if(pSceneTouchEvent.isActionDown()){
				flagTap=true;
				blackMonster.applyVelocity();
			}
		}
		else if(pTouchArea instanceof Sprite){
			final Sprite sprite=(Sprite)pTouchArea;
			String data=sprite.getUserData().toString();
			// Buttons act on release rather than press; a press on a button falls through to
			// return false because flagTap is not set.
			if(pSceneTouchEvent.isActionUp()){
				if(data.equals(USERDATA_BACK)){
					// The button is enlarged slightly before the scene switch; replay switches to
					// GAME_SCENE again.
					sprite.setScale(1.1f);
					kickTheMonsterAway.setScene(Constants.LEVEL_SELECT_SCENE);
				}
				else if(data.equals(USERDATA_REPLAY)){
					sprite.setScale(1.1f);
					kickTheMonsterAway.setScene(Constants.GAME_SCENE);
				}
				return true;
			}
		}
		// Reached with flagTap true only after a monster press, so the tap sound plays once for
		// that press and the event is consumed.
		if(flagTap){
			if (Utility.flagSound) {
				audioManager.tapSound.play();
			}
			flagTap=false;
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the live list, so changes by the caller affect this scene's list.
	 */
	public ArrayList<Fruit> getFruitList() {
		return fruitList;
	}
	
	@Override
	public void clearScene() {
		// Teardown is posted to the update thread so it runs between updates rather than while the
		// physics world is being stepped or entities updated.
		kickTheMonsterAway.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Children, modifiers, touch areas and update handlers are removed first; once the
				// update handlers are cleared the physics world is no longer stepped.
				GameScene.this.detachChildren();
				GameScene.this.clearChildScene();
				GameScene.this.clearEntityModifiers();
				GameScene.this.clearTouchAreas();
				GameScene.this.clearUpdateHandlers();
				
				// Every body is destroyed, skipping null entries, and then every joint still in
				// the world.
				final Iterator<Body> iterator = mPhysicsWorld.getBodies();
				 
		        while (iterator.hasNext()) {
		            final Body body = iterator.next();
		            if (body != null)
		                mPhysicsWorld.destroyBody(body);
		        }
		        final Iterator<Joint> jointIterator = mPhysicsWorld.getJoints();
		  
		        while (jointIterator.hasNext()) {
		            mPhysicsWorld.destroyJoint(jointIterator.next());
		        }
				// Forces and physics connectors are cleared before dispose, after which
				// mPhysicsWorld must not be used again.
				mPhysicsWorld.clearForces();
				mPhysicsWorld.clearPhysicsConnectors();
				mPhysicsWorld.dispose();
			}
		});
	}

	/**
	 * Returns the live list of all monsters added while loading, in level-file order.
	 */
	public ArrayList<Monster> getMonsterList() {
		return monsterList;
	}
	
}
