/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;

/** An engine that updates at most the given number of times a second. */
public class LimitedFPSEngine extends Engine {
	private final long mUpdateIntervalMilliseconds;

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		this.mUpdateIntervalMilliseconds = 1000 / pFramesPerSecond;
	}

	@Override
	protected long getUpdateIntervalMilliseconds() {
		return this.mUpdateIntervalMilliseconds;
	}
}
