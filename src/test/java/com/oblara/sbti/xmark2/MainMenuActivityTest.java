/*
 * Checks MainMenuActivity under Robolectric. Clicking the tiles in list order must start the
 * expected activities, and logout must clear SharedPrefManager's stored user and finish the
 * screen. The singleton is reset before each test.
 */
package com.oblara.sbti.xmark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.oblara.sbti.xmark2.model.UserModel;
import com.oblara.sbti.xmark2.utility.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.forgetLoginStore();
    }

    @Test
    public void eachTileOpensItsMenu() {
        MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
        // Same order as populateMenuModelList. getNextStartedActivity removes each intent as it
        // returns it, so every click is checked against its own intent.
        Class<?>[] menus = {ProductActivity.class, SimulationMenuActivity.class, XBookMenuActivity.class};
        for (int i = 0; i < menus.length; i++) {
            Intent next = TestSupport.clickTile(menu, R.id.recycleMainMenu, i);
            assertEquals(menus[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
        SharedPrefManager prefs = SharedPrefManager.getInstance(menu);
        // The user is stored after the menu opens, since MainMenuActivity itself never checks for
        // one.
        prefs.userLogin(new UserModel("andi", "198703122010", "Andi Pratama", "andi@example.com", "2"));

        menu.findViewById(R.id.button_logout).performClick();

        assertFalse(prefs.isLoggedIn());
        assertTrue(menu.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
