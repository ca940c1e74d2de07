/*
 * A GL surface view that reports touches to a fluid.FluidView by setting its flags, so SetBeer
 * must run before any touch arrives.
 */
package com.ixmetor.ibeerfree;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class BasicGLSurfaceView extends GLSurfaceView implements
      SurfaceHolder.Callback 
{
	BasicGLSurfaceView(Context context)
	{
		super(context);
	}

	fluid.FluidView beer;
 	public  BasicGLSurfaceView(Context c, AttributeSet attrs) {
        super(c, attrs);
 	}
 	public void SetBeer(fluid.FluidView be)
 	{
 		beer=be;
 	}

 	@Override
 	public boolean onTouchEvent(MotionEvent event) {
 		// Time the finger has been down, for example 2500 ms, which counts as a long press.
 		long holdTouchMsec= (event.getEventTime() - event.getDownTime());
 		// Long presses are ignored unless the button view is shown
 		if(!((holdTouchMsec>(2000))&!beer.mButtonView))
 		{
 			beer.smashsoundhit=false;	
 			if(event.getAction()==MotionEvent.ACTION_UP)
 		 			beer.ScreenHitFlag =true;
 		}
 		// Always consuming the event keeps later events of the gesture, including ACTION_UP,
 		// coming here.
 		return true;
 	}
}
