/*
 * Draws the beer by clearing each frame to one amber colour, and from onDrawFrame turns a public
 * tap flag into the smash sound.
 */
package fluid;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.ixmetor.ibeerfree.SoundManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The glass of beer. Placeholder art: each frame is one solid amber colour.
 */
public class FluidView implements GLSurfaceView.Renderer
{
	public boolean mButtonView;
	public boolean smashsoundhit;
	public boolean ScreenHitFlag;
	private SoundManager soundManager;
	private int smashSound;

	public FluidView(SoundManager sm, int sound)
	{
		soundManager=sm;
		smashSound=sound;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

	public void onSurfaceChanged(GL10 gl, int width, int height) {}

	public void onDrawFrame(GL10 gl)
	{
		GLES20.glClearColor(0.95f, 0.6f, 0.05f, 1f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		// A tap plays the smash sound once
		if(ScreenHitFlag)
		{
			// The flag is cleared before the sound check, so each tap is consumed by one frame;
			// smashsoundhit is never reset here, so later taps play nothing.
			ScreenHitFlag=false;
			if(!smashsoundhit)
			{
				smashsoundhit=true;
				soundManager.playSound(smashSound, 0);
			}
		}
	}
}
