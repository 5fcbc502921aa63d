/*
 * Shows a two-choice menu whose tapped layouts open either the wish entry screen or the wish list.
 * Both intents clear the current task, so the chosen screen becomes the new root and Back does not
 * return here.
 */
package com.norlemex.wifewishesApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class AddOrListWishes extends Activity {
	LinearLayout addItem, listItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_or_viewlist);

		addItem = findViewById(R.id.add_item);
		listItem = findViewById(R.id.list_item);

		addItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(AddOrListWishes.this, Add_new_product.class);
				// NEW_TASK together with CLEAR_TASK empties the existing task before
				// Add_new_product starts, and CLEAR_TOP is added on top of those.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		listItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent ii = new Intent(AddOrListWishes.this, ListOfWishes.class);
				ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(ii);
			}
		});

	}

}
