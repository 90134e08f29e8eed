/*
 * Follows the chain of screens from SplashActivity, launching each activity the current one
 * started until one starts nothing, and prints each class name. It asserts nothing; its output is
 * the record of the path taken.
 */
package com.oblara.sbti.xmark2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start, as Android would do it: launches SplashActivity, then each activity
 * that the screen on show asks for, printing the class of every screen that opens. Run it as the
 * README says, with the server stand-in behind the proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        // Shows whether requests will reach a server; both values print as null when no proxy was
        // set.
        System.out.println("server behind http.proxyHost=" + System.getProperty("http.proxyHost")
                + " http.proxyPort=" + System.getProperty("http.proxyPort"));
        Activity screen = Robolectric.setupActivity(SplashActivity.class);
        System.out.println("opened " + screen.getClass().getName());
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each is launched once. A screen
        // that starts nothing, such as the login form with no stored user, ends the loop.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = TestSupport.launch(next);
            System.out.println("opened " + screen.getClass().getName());
        }
    }
}
