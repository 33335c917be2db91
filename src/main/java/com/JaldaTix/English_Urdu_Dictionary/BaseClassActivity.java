/*
 * Builds the shared drawer screen and answers its menu buttons. onCreate sets activity_base as the
 * content and wraps the drop_down view in a DropDown that reports taps back here. It then ties the
 * menu to the drawer: opening the drawer calls showHideMenu and closing it calls hideMenu. Each of
 * the four callbacks starts an outside activity: this package's store page, a link from resources,
 * the developer's store listing, or a chooser that shares the store link as plain text.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvivio.objects.DropDown;

/**
 * Holds the drawer (R.layout.activity_base) that each screen puts its own view into, and
 * answers the buttons of the drawer's menu.
 */
public class BaseClassActivity extends Activity implements DropDown.OndropDownButtonListener {

    /**
     * Subclasses reach this field directly; it stays null until onCreate has run.
     */
    protected DrawerLayout mDrawer;
    private DropDown menuContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mDrawer = findViewById(R.id.drawer_layout);
        menuContainer = new DropDown(this, findViewById(R.id.drop_down));
        menuContainer.setOnbuttonListener(this);
        mDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                menuContainer.showHideMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                menuContainer.hideMenu();
            }
        });
    }

    @Override
    public void onRatusClick() {
        // Only this callback catches ActivityNotFoundException, so a device with no market app
        // logs the error instead of crashing; the other three callbacks let it propagate.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFblikeClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.popular_link))));
    }

    @Override
    public void onMoreAppClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
    }

    @Override
    public void onInviteFriendsClick() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.invitefriends)));
    }
}
