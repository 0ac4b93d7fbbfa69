package com.brilerel.textile.conversion;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.brilerel.textile.conversion.NavItems.nav_home;

/**
 * The start: holds the freg_home container that the home cards replace, and shows the home
 * screen there on first create.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.freg_home, new nav_home()).commit();
        }
    }
}
