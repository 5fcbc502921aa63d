/*
 * Checks where the app's start leads: registration on a new phone, then each role's own home once
 * its settings are stored. It also checks that the first two screens fill the options menu.
 */
package com.norlemex.wifewishesApp;

import android.view.Menu;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTest
{
	@Test
	public void splashOpensRegistrationThenEachRolesHome() throws Exception {
		Map<String, ?> husband = coupleRegistered(); // each from the splash screen through registration
		next(launch(), AddOrListWishes.class);
		switchPhone(husband);
		next(launch(), ListOfWishes.class);
	}

	@Test
	public void wifeHomeOpensAddAndList() throws Exception {
		// The wife's label, not her radio button, picks the role here, and it still leads to her
		// home.
		AddOrListWishes home = (AddOrListWishes) register(R.id.wifetxt, WIFE, HUSBAND, AddOrListWishes.class);
		home.findViewById(R.id.add_item).performClick();
		next(home, Add_new_product.class);
		home.findViewById(R.id.list_item).performClick();
		next(home, ListOfWishes.class);
	}

	@Test
	public void splashAndRegistrationInflateTheMenu() throws Exception {
		Menu splashMenu = new RoboMenu(), registrationMenu = new RoboMenu();
		// Built without idling the main looper, so its menu is read before the splash's 2 s pass.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(splash.onCreateOptionsMenu(splashMenu));
		assertEquals("Settings", splashMenu.findItem(R.id.action_settings).getTitle());
		RegistrationActivity registration = next(launch(), RegistrationActivity.class);
		assertTrue(registration.onCreateOptionsMenu(registrationMenu));
		assertEquals("Settings", registrationMenu.findItem(R.id.action_settings).getTitle());
	}
}
