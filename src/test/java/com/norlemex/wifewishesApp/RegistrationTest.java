/*
 * Checks registration: how a couple's two phones get linked by their numbers, how the role buttons
 * behave, what happens when the service can't be reached, and which entries are refused.
 */
package com.norlemex.wifewishesApp;

import android.telephony.SmsManager;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationTest extends AppTest
{
	@Test
	public void wifeAndHusbandAreLinkedByTheirNumbersAndInviteEachOther() throws Exception {
		register(R.id.wife_radio, WIFE, HUSBAND, AddOrListWishes.class);
		String wifeId = prefs().getString("U_ID", "");
		assertNotEquals("", wifeId);
		// The husband has no account yet, so her stored partner id is present but empty; a missing
		// key would give null and fail.
		assertEquals("", prefs().getString("P_ID", null));
		// The invitation SMS goes to the partner number and carries her own number.
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals(HUSBAND, sms.getDestinationAddress());
		assertTrue(sms.getText().contains(WIFE));

		// An empty map clears every setting, so the husband registers as if on a second, fresh
		// phone.
		switchPhone(new HashMap<String, Object>());
		register(R.id.husbandtxt, HUSBAND, WIFE, ListOfWishes.class);
		// His partner id is the wife's user id, which the service finds from the numbers they both
		// gave.
		assertEquals(wifeId, prefs().getString("P_ID", ""));
		assertEquals(WIFE, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
	}

	@Test
	public void roleButtonsMarkTheLastChoiceOnly() throws Exception {
		RegistrationActivity registration = next(launch(), RegistrationActivity.class);
		press(registration.findViewById(R.id.wifetxt));
		assertEquals(R.drawable.pink_arrow, background(registration.findViewById(R.id.wife_radio)));
		assertEquals(R.drawable.black_arrow, background(registration.findViewById(R.id.husband_radio)));
		assertEquals("Enter Your Husband Mobile Number", ((TextView) registration.findViewById(R.id.wife_mbno_txt)).getText());

		press(registration.findViewById(R.id.husband_radio));
		assertEquals(R.drawable.black_arrow, background(registration.findViewById(R.id.wife_radio)));
		assertEquals(R.drawable.pink_arrow, background(registration.findViewById(R.id.husband_radio)));
		assertEquals("Enter Your Wife Mobile Number", ((TextView) registration.findViewById(R.id.wife_mbno_txt)).getText());

		submit(registration, HUSBAND, WIFE);
		next(registration, ListOfWishes.class);
		assertFalse(prefs().getBoolean("wife_click", false));
	}

	@Test
	public void registrationThatTheServerNeverGotIsAskedForAgain() throws Exception {
		RegistrationActivity registration = next(launch(), RegistrationActivity.class);
		// With the server stopped, every post returns "", which the test expects to end in the
		// failure toast.
		server.stop(0); // no network
		press(registration.findViewById(R.id.wife_radio));
		submit(registration, WIFE, HUSBAND);
		assertEquals("Registration failed, please try again.", ShadowToast.getTextOfLatestToast());
		// After the toast, the registration screen is started again and then the wife's home. A
		// new start still asks to register, because nothing stored marks the phone as registered.
		next(registration, RegistrationActivity.class);
		next(registration, AddOrListWishes.class);
		next(launch(), RegistrationActivity.class);
	}

	@Test
	public void refusesBadNumbersAndAMissingRole() throws Exception {
		RegistrationActivity registration = next(launch(), RegistrationActivity.class);
		// Nine digits for the partner and then eleven give two different messages; two ten-digit
		// numbers without a chosen role give a third.
		submit(registration, WIFE, "900000000");
		assertEquals("Please Enter Both Number & valid Number..", ShadowToast.getTextOfLatestToast());
		submit(registration, WIFE, "90000000021");
		assertEquals("Please Enter valid Number..", ShadowToast.getTextOfLatestToast());
		submit(registration, WIFE, HUSBAND);
		assertEquals("Please Select one option From Wife or Husband..", ShadowToast.getTextOfLatestToast());
		// None of the three attempts starts another screen.
		assertNull(shadowOf(registration).getNextStartedActivity());
	}
}
