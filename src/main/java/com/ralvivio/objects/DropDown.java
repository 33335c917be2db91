/*
 * Drives a drop-down menu held in one container view. The constructor finds four buttons inside
 * the container, sets this object as their click listener, and hides the container. Clicks go on
 * to an optional OndropDownButtonListener and are ignored when none is set. showHideMenu toggles
 * visibility with a vertical scale animation. Building either animation also sets openClose, so
 * openClose follows the last animation made.
 */
package com.ralvivio.objects;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.JaldaTix.English_Urdu_Dictionary.R;

public class DropDown implements View.OnClickListener{
	
	private OndropDownButtonListener buttonlistener;
	private View rateus,facebooklike,invitefriends,moreapp ;
	private View myViewContain;
	/**
	 * Changes to "open" or "close" each time MenuDownAnim or MenuUpAnim runs, or when setOpenClose
	 * is called.
	 */
	private String openClose="close";
	
	
	public DropDown(Context c, View view) {
		this.myViewContain=view;
		setbuttons();
		// Acts only when the container is VISIBLE; a container already GONE or INVISIBLE is left
		// as is.
		hideMenu();
		
	}
	
	
	public void setOnbuttonListener(OndropDownButtonListener buttonlistener) {
		this.buttonlistener = buttonlistener;
	}
	public void setOpenClose(String openClose) {		
		 this.openClose=openClose;		
	}	
	public String getOpenClose() {
		return openClose;
	}
	
	
	private void setbuttons(){
		// If any of these ids is missing from the container, findViewById returns null and the
		// setOnClickListener call below throws.
		rateus=myViewContain.findViewById(R.id.rateus);
		moreapp=myViewContain.findViewById(R.id.moreapp);
		facebooklike=myViewContain.findViewById(R.id.facebooklike);
		invitefriends=myViewContain.findViewById(R.id.invitefriends);
		rateus.setOnClickListener(this);
		facebooklike.setOnClickListener(this);
		moreapp.setOnClickListener(this);
		invitefriends.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Views are matched by reference, so only the four buttons found in setbuttons trigger a
		// callback.
		if(buttonlistener!=null){
			if(v==rateus)buttonlistener.onRatusClick();
			else if(v==facebooklike)buttonlistener.onFblikeClick();
			else if(v==moreapp)buttonlistener.onMoreAppClick();
			else if(v==invitefriends)buttonlistener.onInviteFriendsClick();
			
		}
		
	}
	
	public   interface OndropDownButtonListener {
		public void onRatusClick();
		public void onFblikeClick();
		public void onMoreAppClick();
		public void onInviteFriendsClick();
	}
	
	
	/**
	  * Shows the menu if it is hidden, otherwise hides it, with the matching animation.
	  */
	 public void showHideMenu() {
	  // Visibility changes at once and the animation is only attached after it. Since each branch
	  // builds its animation, openClose becomes "close" or "open" here.
	  if (this.myViewContain.getVisibility() == View.VISIBLE) {
	   this.myViewContain.setVisibility(View.GONE);
	   this.myViewContain.setAnimation(MenuUpAnim());
	  } else {
		  this.myViewContain.setVisibility(View.VISIBLE);
		  this.myViewContain.setAnimation(MenuDownAnim());
	  } 
	 }
	 
	 public void hideMenu() {
		  if (this.myViewContain.getVisibility() == View.VISIBLE) {
		   this.myViewContain.setVisibility(View.GONE);
		   this.myViewContain.setAnimation(MenuUpAnim());
		  } 
		 }
		 
		 	 
	 
	 
	 
	 
	 
	 /**
	   * Animation for menu pulling down
	   *@return ScaleAnimation
	   */
	  public ScaleAnimation MenuDownAnim() {
	   setOpenClose("open");
	   // Width stays at full scale while height grows from 0 to 1 over 350 ms, about the default
	   // top-left pivot.
	   ScaleAnimation animation = new ScaleAnimation(1, 1, 0, 1);
	   animation.setDuration(350);
	   return animation;
	  }
	  /**
	   * Animation for menu being pulled up
	   *@return ScaleAnimation
	   */
	  public ScaleAnimation MenuUpAnim() {
	   setOpenClose("close");
	   // Reverse of MenuDownAnim: height shrinks from 1 to 0 over the same 350 ms.
	   ScaleAnimation animation = new ScaleAnimation(1, 1, 1, 0);
	   animation.setDuration(350);
	   return animation;
	  }	
	  
	  

}
