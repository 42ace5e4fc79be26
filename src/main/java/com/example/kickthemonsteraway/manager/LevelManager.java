/*
 * Parses a level XML asset under "game/" into a list of Child objects. Two handlers are registered
 * on a LevelLoader. A "level" element creates a fresh list, and each "child" element builds a
 * Child from its position, size, type and rotation attributes and appends it to that list. The
 * list is returned, or null if reading failed or no "level" element was seen.
 */
package com.example.kickthemonsteraway.manager;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.game.Child;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.level.LevelLoader.IEntityLoader;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

public class LevelManager {

	// ============================================
	// PRIVATE VARS
	// ============================================

	private KickTheMonsterAway kickTheMonsterAway;
	private ArrayList<Child> childList;

	// ============================================
	// CONSTRUCTOR
	// ============================================
	public LevelManager(KickTheMonsterAway kickTheMonsterAway) {
		this.kickTheMonsterAway = kickTheMonsterAway;
	}

	public ArrayList<Child> loadLevel(String levelID) {

		// Reset here so a list from an earlier call is never returned when this load fails.
		childList = null;
		final LevelLoader levelLoader = new LevelLoader();
		levelLoader.setAssetBasePath("game/");

		levelLoader.registerEntityLoader("level",
				new IEntityLoader() {
					@Override
					public void onLoadEntity(final String pEntityName,
							final Attributes pAttributes) {
						// A second "level" element would replace the list and drop the children
						// read before it.
						childList = new ArrayList<Child>();
					}
				});

		levelLoader.registerEntityLoader("child",
				new IEntityLoader() {
					@Override
					public void onLoadEntity(final String pEntityName,
							final Attributes pAttributes) {
						Child child = new Child();
						// Missing numeric attributes default to 0, and a missing type defaults to
						// an empty string.
						child.setX(SAXUtils.getFloatAttribute(pAttributes, "x",
								0.0f));
						child.setY(SAXUtils.getFloatAttribute(pAttributes, "y",
								0.0f));
						child.setWidth(SAXUtils.getFloatAttribute(pAttributes,
								"width", 0.0f));
						child.setHeight(SAXUtils.getFloatAttribute(pAttributes,
								"height", 0.0f));
						child.setType(SAXUtils.getAttribute(pAttributes,
								"type", ""));
						child.setRotation(SAXUtils.getFloatAttribute(
								pAttributes, "rotation", 0.0f));
						childList.add(child);
					}
				});

		try {
			levelLoader.loadLevelFromAsset(kickTheMonsterAway, levelID);
		} catch (IOException e) {
			// Read errors are only logged, so the caller then gets null or the children parsed
			// before the error.
			Debug.e(e);
		}
		return childList;
	}
}
