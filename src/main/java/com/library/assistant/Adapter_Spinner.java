/*
 * Shows a plain string array, one row per entry, in the caller's row layout; ArrayAdapter uses
 * that layout for drop-down rows too unless told otherwise.
 */
package com.library.assistant;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The translator's spinners: each language in the layout's txt_dil, closed and in the drop-down.
 */
public class Adapter_Spinner extends ArrayAdapter<String> {

	public Adapter_Spinner(Context c, int layout, String[] items) {
		super(c, layout, R.id.txt_dil, items);
	}
}
