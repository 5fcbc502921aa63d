/*
 * Checks the wish list end to end through the screens, from both the wife's and the husband's
 * phone: adding, showing, detail, marking done, deleting one or ticked wishes, select-all mode and
 * updating. Each test registers a couple against the local server and swaps stored settings to act
 * as the other phone. It reaches each screen as the app starts it.
 */
package com.norlemex.wifewishesApp;

import android.os.AsyncTask;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WishesTest extends AppTest
{
	/**
	 * The husband's stored settings, kept so a test can switch this phone to his.
	 */
	Map<String, ?> husband;

	@Test
	public void wishThatTheWifeAddsShowsInHerList() throws Exception {
		husband = coupleRegistered();
		ListOfWishes wishes = addWish("Perfume", "Rose, 50 ml");
		assertEquals(Arrays.asList("Perfume"), names(wishes));
		LocalDate today = LocalDate.now();
		// The row's date is the day of adding as year-month-day with no leading zeros, so months
		// and days below ten show one digit.
		assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(),
				((TextView) row(wishes, 0).findViewById(R.id.date)).getText().toString());
		assertEquals(R.drawable.uncompleted, statusIcon(wishes, 0));
		// The wish is linked to the husband through his user id as its parent_id.
		assertEquals(husband.get("U_ID"), wishes.productlist.get(0).get("parent_id"));
	}

	@Test
	public void addScreenRefusesAnEmptyWishAndItsIconsNavigate() throws Exception {
		AddOrListWishes home = (AddOrListWishes) register(R.id.wife_radio, WIFE, HUSBAND, AddOrListWishes.class);
		home.findViewById(R.id.add_item).performClick();
		Add_new_product add = next(home, Add_new_product.class);
		((EditText) add.findViewById(R.id.p_name)).setText("Perfume");
		// The detail is left empty, so Submit only warns.
		add.findViewById(R.id.prdct_Sbmt_btn).performClick();
		assertEquals("please enter something", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(add).getNextStartedActivity()); // she stays to complete the wish
		// The screen's own add icon warns and still opens the add screen again.
		add.findViewById(R.id.add_new_p).performClick();
		assertEquals("You Are Already Here", ShadowToast.getTextOfLatestToast());
		next(add, Add_new_product.class);
		// Each of the two list icons opens the list screen.
		add.findViewById(R.id.list_icon_img1).performClick();
		next(add, ListOfWishes.class);
		add.findViewById(R.id.list_icon_img2).performClick();
		ListOfWishes wishes = next(add, ListOfWishes.class);
		// her husband has not registered yet: no list, but the alert
		assertEquals(Collections.emptyList(), names(wishes));
		assertTrue(wishes.alertDialog.isShowing());
		assertEquals("Please Download This App In Your Husband's Mobile", shadowOf(wishes.alertDialog).getMessage());
	}

	@Test
	public void husbandSeesHisWifesWishesWithoutAddOrUpdate() throws Exception {
		register(R.id.husband_radio, HUSBAND, WIFE, ListOfWishes.class); // before his wife: no parent id yet
		husband = switchPhone(new HashMap<String, Object>());
		register(R.id.wife_radio, WIFE, HUSBAND, AddOrListWishes.class);
		String wifeId = prefs().getString("U_ID", "");
		addWish("Perfume", "Rose, 50 ml");
		switchPhone(husband);
		// On his launch, the list request stores her user id under H_NEW_P_ID, which his
		// registration could not yet learn.
		ListOfWishes wishes = next(launch(), ListOfWishes.class);
		assertEquals(Arrays.asList("Perfume"), names(wishes));
		assertEquals(wifeId, prefs().getString("H_NEW_P_ID", ""));
		// His screen hides both the add button and each row's update icon.
		assertEquals(View.GONE, wishes.findViewById(R.id.img_plus).getVisibility());
		assertEquals(View.GONE, row(wishes, 0).findViewById(R.id.update_img).getVisibility());
	}

	@Test
	public void tappingAWishShowsItsDetail() throws Exception {
		coupleRegistered();
		ListOfWishes wishes = addWish("Perfume", "Rose, 50 ml");
		// Clicking row 0 opens its detail, filled from that wish; OK then goes back to the list.
		wishes.list.performItemClick(row(wishes, 0), 0, 0);
		ProductDetailScreen detail = next(wishes, ProductDetailScreen.class);
		assertEquals("Perfume", ((TextView) detail.findViewById(R.id.p_name_detail)).getText().toString());
		assertEquals("Rose, 50 ml", ((TextView) detail.findViewById(R.id.P_detail_detail)).getText().toString());
		detail.findViewById(R.id.ok_btn).performClick();
		next(detail, ListOfWishes.class);
	}

	@Test
	public void husbandMarksAWishDoneInBothLists() throws Exception {
		twoWishes();
		Map<String, ?> wife = switchPhone(husband);
		// On his phone he taps the status icon of the second wish, Scarf. settle lets its request
		// finish before the list is loaded again.
		row(next(launch(), ListOfWishes.class), 1).findViewById(R.id.complete_img).performClick();
		settle();
		ListOfWishes his = next(launch(), ListOfWishes.class);
		// Only that row changes, and her list shows the same status after switching back.
		assertEquals(R.drawable.uncompleted, statusIcon(his, 0));
		assertEquals(R.drawable.pink_arrow, statusIcon(his, 1));
		switchPhone(wife);
		ListOfWishes hers = wifeList();
		assertEquals(R.drawable.uncompleted, statusIcon(hers, 0));
		assertEquals(R.drawable.pink_arrow, statusIcon(hers, 1));
	}

	@Test
	public void deleteIconRemovesItsWish() throws Exception {
		ListOfWishes wishes = twoWishes();
		// Row 0 is Perfume, the first wish added.
		row(wishes, 0).findViewById(R.id.delete_img).performClick();
		assertEquals(Arrays.asList("Scarf"), names(next(wishes, ListOfWishes.class)));
	}

	@Test
	public void deleteRemovesTheTickedWishes() throws Exception {
		twoWishes();
		// A third wish is added, and Scarf is ticked on the list that Submit opened; she then
		// leaves that list for a new one.
		row(addWish("Book", "A novel"), 1).findViewById(R.id.checkbox).performClick(); // a tick on a list she left
		ListOfWishes wishes = wifeList();
		// Perfume and Book are ticked and Scarf is expected to stay, so the tick on the left list
		// must not count.
		row(wishes, 0).findViewById(R.id.checkbox).performClick();
		row(wishes, 2).findViewById(R.id.checkbox).performClick();
		// a slow network: each delete waits behind a request still running
		CountDownLatch slow = new CountDownLatch(1);
		// A task blocked on the latch holds the serial executor, so the delete queues behind it
		// until countDown.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> { try { slow.await(); } catch (InterruptedException e) { } });
		wishes.findViewById(R.id.dltall_txt).performClick();
		slow.countDown();
		assertEquals(Arrays.asList("Scarf"), names(next(wishes, ListOfWishes.class)));
	}

	@Test
	public void selectAllThenDeleteRemovesEveryWishButTheUnticked() throws Exception {
		twoWishes();
		ListOfWishes wishes = addWish("Book", "A novel");
		// Select all swaps in LazyAdapterTwo with every row ticked.
		wishes.findViewById(R.id.selectall_txt).performClick();
		assertTrue(wishes.list.getAdapter() instanceof LazyAdapterTwo);
		for (int i = 0; i < 3; i++)
			assertTrue(((CheckBox) row(wishes, i).findViewById(R.id.checkbox)).isChecked());
		// row builds a fresh view each time, so the unticked state has to be kept outside the
		// view.
		row(wishes, 1).findViewById(R.id.checkbox).performClick();
		assertFalse(((CheckBox) row(wishes, 1).findViewById(R.id.checkbox)).isChecked()); // as it comes back into view
		row(wishes, 0).findViewById(R.id.checkbox).performClick();
		row(wishes, 0).findViewById(R.id.checkbox).performClick(); // ticked again
		// Perfume and Book stay ticked and are deleted, leaving Scarf.
		wishes.findViewById(R.id.dltall_txt).performClick();
		wishes = next(wishes, ListOfWishes.class);
		assertEquals(Arrays.asList("Scarf"), names(wishes));
		// Selecting all again and deleting empties the list.
		wishes.findViewById(R.id.selectall_txt).performClick();
		wishes.findViewById(R.id.dltall_txt).performClick();
		wishes = next(wishes, ListOfWishes.class);
		assertEquals(Collections.emptyList(), names(wishes));
		// her husband is registered: an empty list is no reason to ask her to install the app for him
		assertFalse(wishes.alertDialog.isShowing());
	}

	@Test
	public void updateIconEditsItsWish() throws Exception {
		ListOfWishes wishes = twoWishes();
		// The update screen opened from row 1 shows Scarf's detail "Silk", and the new name and
		// detail replace the old ones.
		row(wishes, 1).findViewById(R.id.update_img).performClick();
		wishes = update(wishes, "Silk", "Silk Scarf", "Blue");
		assertEquals(Arrays.asList("Perfume", "Silk Scarf"), names(wishes));
		assertEquals("Blue", wishes.productlist.get(1).get("product_detail"));
	}

	@Test
	public void selectAllRowUpdatesItsOwnWish() throws Exception {
		ListOfWishes wishes = twoWishes();
		wishes.findViewById(R.id.selectall_txt).performClick();
		// In select-all mode, row 0's update icon still opens Perfume's own details.
		row(wishes, 0).findViewById(R.id.update_img).performClick();
		assertEquals(Arrays.asList("Eau de parfum", "Scarf"), names(update(wishes, "Rose, 50 ml", "Eau de parfum", "Rose")));
	}

	@Test
	public void selectAllRowMarksItsOwnWishDone() throws Exception {
		twoWishes();
		switchPhone(husband);
		ListOfWishes his = next(launch(), ListOfWishes.class);
		his.findViewById(R.id.selectall_txt).performClick();
		// In select-all mode, row 0's status icon marks only Perfume done, and the reloaded list
		// shows it alone as completed.
		row(his, 0).findViewById(R.id.complete_img).performClick();
		settle();
		his = next(launch(), ListOfWishes.class);
		assertEquals(R.drawable.pink_arrow, statusIcon(his, 0));
		assertEquals(R.drawable.uncompleted, statusIcon(his, 1));
	}

	// a registered couple and two of her wishes; returns her list as the second Submit opened it
	ListOfWishes twoWishes() throws Exception {
		// Perfume is added before Scarf, and the lists show them in that order.
		husband = coupleRegistered();
		addWish("Perfume", "Rose, 50 ml");
		return addWish("Scarf", "Silk");
	}

	// the update screen that `wishes` opened shows `detail`; it sends the new name and detail
	static ListOfWishes update(ListOfWishes wishes, String detail, String newName, String newDetail) throws Exception {
		// Checks that the update screen arrives filled with the wish's current detail, then
		// overwrites name and detail and submits.
		UpdateProductDetails update = next(wishes, UpdateProductDetails.class);
		assertEquals(detail, ((EditText) update.findViewById(R.id.Update_Pr_detail)).getText().toString());
		((EditText) update.findViewById(R.id.update_Pr_Name)).setText(newName);
		((EditText) update.findViewById(R.id.Update_Pr_detail)).setText(newDetail);
		update.findViewById(R.id.updt_btn).performClick();
		return next(update, ListOfWishes.class);
	}
}
