/*
 * Shows the favourites in two swipeable pages, English first and Urdu second, through a
 * FragmentPagerAdapter whose page count and tab titles both come from TITLES.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.JaldaTix.Fragments.EngFavFragment;
import com.JaldaTix.Fragments.UrduFavFragment;

/**
 * The favourites screen: an English and an Urdu page.
 */
public class FavEngUrduScreen extends FragmentActivity {

    /**
     * The order matters: index 0 is both the English page and its title.
     */
    private static final String[] TITLES = {"English", "Urdu"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_eng_urdu_screen);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the Urdu page; since getCount is 2, position 1
                // is the only other one the pager asks for.
                if (position == 0) {
                    return EngFavFragment.newInstance(TITLES[0]);
                }
                return UrduFavFragment.newInstance(TITLES[1]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }
}
