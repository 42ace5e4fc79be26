/*
 * Reacts to Box2D contacts by matching the string user data of the two touching bodies. A fruit
 * touching a monster collects the fruit, a red monster touching a monster ends the level as a win,
 * and a cutter touching a monster removes the monster. Changes to the world are queued on the
 * update thread, because Box2D locks the world during contact callbacks. The fruit and monster
 * lists held by the game scene are searched by body to find the object to remove.
 */
package com.example.kickthemonsteraway.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.AudioManager;
import com.example.kickthemonsteraway.manager.TextureManager;
import com.example.kickthemonsteraway.monster.Monster;
import com.example.kickthemonsteraway.object.Fruit;
import com.example.kickthemonsteraway.scene.GameOverScene;
import com.example.kickthemonsteraway.scene.GameScene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class PhysicsListener implements ContactListener{
	private TextureManager textureManager;
	private KickTheMonsterAway kickTheMonsterAway;
	private GameScene gameScene;
	private PhysicsWorld mPhysicsWorld;
	private AudioManager audioManager;
	/**
	 * Set on the first red-monster contact and never reset here, so one listener ends the level at
	 * most once.
	 */
	private boolean gameCompleted;
	
	public PhysicsListener(TextureManager textureManager, PhysicsWorld physicsWorld, KickTheMonsterAway kickTheMonsterAway, GameScene gameScene) {
		this.textureManager = textureManager;
		this.kickTheMonsterAway = kickTheMonsterAway;
		this.mPhysicsWorld = physicsWorld;
		this.gameScene = gameScene;
		this.audioManager = kickTheMonsterAway.getAudioManager();
	}
	
	@Override
	public void beginContact(Contact contact) {
		Body bodyA = contact.getFixtureA().getBody();
		Body bodyB = contact.getFixtureB().getBody();
		
		// Each body that can collide must carry user data, because a null value would make
		// toString throw.
		String nameA = bodyA.getUserData().toString();
		
		String nameB = bodyB.getUserData().toString();
		
		// Each pair is checked in both orders because Box2D does not fix which fixture is A. Any
		// other pairing, such as two fruits, is ignored.
		if((nameA.equals("FRUIT") && nameB.equals("MONSTER")) || (nameA.equals("MONSTER") && nameB.equals("FRUIT"))){
			if(nameA.equals("FRUIT"))
				doFruitTask(bodyA);
			else
				doFruitTask(bodyB);
		}
		else if((nameA.equals("RED_MONSTER") && nameB.equals("MONSTER")) || (nameA.equals("MONSTER") && nameB.equals("RED_MONSTER"))){
			gameComplete();
		}
		else if((nameA.equals("CUTTER") && nameB.equals("MONSTER")) || (nameA.equals("MONSTER") && nameB.equals("CUTTER"))){
			if(nameA.equals("MONSTER"))
				removeMonster(bodyA);
			else
				removeMonster(bodyB);
		}
	}

	@Override
	public void endContact(Contact contact) {
		
	}
	
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
	}
	
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		
	}
	
	/**
	 * Finds the fruit that owns this body, plays the sound if enabled, destroys the body, starts
	 * the fruit's animation, drops it from the scene list and counts one star. If no fruit
	 * matches, for example because an earlier queued contact already removed it, nothing happens.
	 */
	private void doFruitTask(final Body fruitBody){
		kickTheMonsterAway.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				ArrayList<Fruit> fruits = gameScene.getFruitList();
				for(int index = 0; index < fruits.size(); index++){
					if(fruitBody.equals(fruits.get(index).getFruitBody())){
						if(Utility.flagSound)
							audioManager.fruitSound.play();
						mPhysicsWorld.destroyBody(fruitBody);
						fruits.get(index).performAnimation();
						fruits.remove(index);
						// Stars gathered in this attempt; GameOverScene compares this total with
						// the saved best.
						Utility.levelStar++;
						break;
					}
				}
			}
		});
	}
	
	private void gameComplete(){
		if(gameCompleted)
			return;
		gameCompleted = true;
		if(Utility.flagSound)
			audioManager.goalSound.play();
		// Shows the game over scene after one second; the handler unregisters itself so it fires
		// only once, and gameCompleted keeps a repeat contact from registering another timer.
		gameScene.registerUpdateHandler(new TimerHandler(1.00f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// GameOverScene reads this flag while it is being built to choose the win layout,
				// so the flag must be set before the next line.
				Utility.winFlag = true;
				gameScene.setChildScene(new GameOverScene(textureManager, kickTheMonsterAway), false, true, true);
    			gameScene.unregisterUpdateHandler(pTimerHandler);
			}
		}));
	}
	
	/**
	 * Removes the matching monster in this order: first its connector, so it stops reading the
	 * body, then the body, the touch area and the sprite, and finally the list entry. The Monster
	 * itself serves as the shape key when its connector is looked up.
	 */
	private void removeMonster(final Body monsterBody){
		kickTheMonsterAway.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				ArrayList<Monster> monsters = gameScene.getMonsterList();
				for(int index = 0; index < monsters.size(); index++){
					if(monsterBody.equals(monsters.get(index).getMonsterBody())){
						mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(monsters.get(index)));
						mPhysicsWorld.destroyBody(monsterBody);
						gameScene.unregisterTouchArea(monsters.get(index));
						monsters.get(index).detachSelf();
						monsters.remove(index);
						break;
					}
				}
			}
		});
	}
}
