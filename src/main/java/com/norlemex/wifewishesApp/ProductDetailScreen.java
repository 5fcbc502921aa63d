/*
 * Shows the name and detail of one wish item handed over by the caller, and returns to the wish
 * list when OK is pressed. The caller must put a list of string maps under the extra "Array". Only
 * the first map is read, using the keys product_name and product_detail.
 */
package com.norlemex.wifewishesApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductDetailScreen extends Activity {
	
	TextView prod_nm, prod_detail;
	Button ok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail_screen);
		
		prod_nm = findViewById(R.id.p_name_detail);
		prod_detail = findViewById(R.id.P_detail_detail);
		
		ok = findViewById(R.id.ok_btn);
		
		// The extra must be present and hold at least one map. Otherwise the reads below throw, on
		// a null list or an index out of range.
		ArrayList<HashMap<String, String>> RowData = (ArrayList<HashMap<String, String>>) getIntent()
				.getSerializableExtra("Array");
		
		prod_nm.setText(RowData.get(0).get("product_name"));
		prod_detail.setText(RowData.get(0).get("product_detail"));
		
		ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Go back to the wish list
				Intent back = new Intent(ProductDetailScreen.this, ListOfWishes.class);
				// The list below is closed with this screen and opened afresh, so the stack does not grow.
				back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(back);
				
			}
		});
		
	}

}
