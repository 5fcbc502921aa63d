package com.norlemex.wifewishesApp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservices.WebServiceStub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// Starts the web service stand-in on a free loopback port for each test and drives the app as Android would.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	HttpServer server;

	static final String WIFE = "9000000001", HUSBAND = "9000000002";

	@Before
	public void startService() throws Exception {
		// Port 0 lets the system choose a free port. Each start also makes a new handler, so users
		// and wishes never carry over between tests.
		server = WebServiceStub.start(0);
		// JSONParser reads this property on every post, so every request from this test reaches
		// this server.
		System.setProperty("wifewishes.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopService() {
		server.stop(0);
	}

	// lets every AsyncTask started so far finish, then runs what they posted to the main thread
	static void settle() throws Exception {
		// There are two rounds because a task's result may start another task. A longer chain than
		// that is not waited for.
		for (int i = 0; i < 2; i++) {
			// SERIAL_EXECUTOR runs its tasks one at a time in order, so this marker finishes only
			// after every task queued before it. Idling the looper then runs what those tasks
			// posted.
			FutureTask<Void> marker = new FutureTask<>(() -> null);
			AsyncTask.SERIAL_EXECUTOR.execute(marker);
			// The wait is bounded so that a task that never ends fails with TimeoutException
			// instead of hanging.
			marker.get(30, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// the activity that `from` started, created as Android creates it
	static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
		// This removes the intent from the started list, so repeated calls on one activity see its
		// starts in order. If nothing was started, the next line throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		settle();
		return activity;
	}

	// the app's start: the splash screen, and the screen it opens after its 2 s
	static SplashActivity launch() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// This must cover the splash delay, or no screen has been started yet when next() looks
		// for one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		settle();
		return splash;
	}

	// registers this phone from the app's start: role is R.id.wife_radio, R.id.husband_radio, ...
	static Activity register(int role, String own, String partner, Class<? extends Activity> home) throws Exception {
		RegistrationActivity registration = next(launch(), RegistrationActivity.class);
		press(registration.findViewById(role));
		submit(registration, own, partner);
		return next(registration, home);
	}

	// a touch: the view stays pressed while its click runs
	static void press(View view) {
		view.setPressed(true);
		view.performClick();
		view.setPressed(false);
	}

	static void submit(RegistrationActivity registration, String own, String partner) throws Exception {
		((EditText) registration.findViewById(R.id.ed_u_mbno)).setText(own);
		((EditText) registration.findViewById(R.id.ed_wife_mbno)).setText(partner);
		registration.findViewById(R.id.Submit_btn).performClick();
		settle();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	// puts another phone's stored settings in place of this one's, and returns this one's
	static Map<String, ?> switchPhone(Map<String, ?> other) {
		// The copy is taken before clear(), so it still holds this phone's values.
		Map<String, ?> mine = new HashMap<>(prefs().getAll());
		SharedPreferences.Editor edit = prefs().edit().clear();
		for (Map.Entry<String, ?> e : other.entrySet())
			if (e.getValue() instanceof Boolean) edit.putBoolean(e.getKey(), (Boolean) e.getValue());
			else edit.putString(e.getKey(), (String) e.getValue());
		edit.commit();
		return mine;
	}

	// the wife registers on this phone, her husband on another; this phone stays hers. Returns his settings.
	static Map<String, ?> coupleRegistered() throws Exception {
		// She registers before him, so the service knows no partner for her yet.
		register(R.id.wife_radio, WIFE, HUSBAND, AddOrListWishes.class);
		Map<String, ?> wife = switchPhone(new HashMap<String, Object>());
		register(R.id.husband_radio, HUSBAND, WIFE, ListOfWishes.class);
		return switchPhone(wife);
	}

	// the wife adds a wish from the app's start; returns the list that Submit opens
	static ListOfWishes addWish(String name, String detail) throws Exception {
		AddOrListWishes home = next(launch(), AddOrListWishes.class);
		home.findViewById(R.id.add_item).performClick();
		Add_new_product add = next(home, Add_new_product.class);
		((EditText) add.findViewById(R.id.p_name)).setText(name);
		((EditText) add.findViewById(R.id.P_detail)).setText(detail);
		add.findViewById(R.id.prdct_Sbmt_btn).performClick();
		settle();
		return next(add, ListOfWishes.class);
	}

	// the wife's list from the app's start
	static ListOfWishes wifeList() throws Exception {
		AddOrListWishes home = next(launch(), AddOrListWishes.class);
		home.findViewById(R.id.list_item).performClick();
		return next(home, ListOfWishes.class);
	}

	static View row(ListOfWishes wishes, int position) {
		// No view is passed for reuse, so each call builds the row from the adapter's current
		// data.
		return wishes.list.getAdapter().getView(position, null, wishes.list);
	}

	// the wish names that the list shows
	static List<String> names(ListOfWishes wishes) {
		List<String> names = new ArrayList<>();
		// A list without an adapter gives no names.
		for (int i = 0; wishes.list.getAdapter() != null && i < wishes.list.getAdapter().getCount(); i++)
			names.add(((TextView) row(wishes, i).findViewById(R.id.product_txt)).getText().toString());
		return names;
	}

	// the drawable that a row's status icon shows
	static int statusIcon(ListOfWishes wishes, int position) {
		return background(row(wishes, position).findViewById(R.id.complete_img));
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
