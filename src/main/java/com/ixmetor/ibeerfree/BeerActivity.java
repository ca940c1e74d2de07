/*
 * Builds the screen: preloads the smash sound, then shows a GL surface rendered by a FluidView
 * that is also handed to the view through SetBeer.
 */
package com.ixmetor.ibeerfree;

import android.app.Activity;
import android.os.Bundle;

public class BeerActivity extends Activity
{
	SoundManager soundManager;
	BasicGLSurfaceView view;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		soundManager = new SoundManager(this);
		soundManager.loadSound(R.raw.smash);
		fluid.FluidView beer = new fluid.FluidView(soundManager, R.raw.smash);
		view = new BasicGLSurfaceView(this);
		view.setRenderer(beer);
		view.SetBeer(beer);
		setContentView(view);
	}
}
