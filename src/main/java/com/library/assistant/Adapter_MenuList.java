/*
 * Adapts one of four row sources to a ListView, chosen by page. Pages 1 to 3 read parallel image
 * and text arrays from Class_Statics. Page 4 reads the weatherCodes and sicak arrays given to the
 * second constructor, with titles from Class_Statics.City_Specific. getCount sizes the list from
 * the page's array, and getView inflates and fills a new row for each position.
 */
package com.library.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * page picks the data source. 1 is the menu, 2 the countries, 3 the emergency calls, and 4 the
 * weather rows built from weatherCodes and sicak.
 */
public class Adapter_MenuList extends BaseAdapter {
		
		private Context ctx;
		/**
		 * Point to the views of the row getView is building, and are overwritten on each call.
		 */
		private ImageView iv;
		private TextView tx, tx2;
		/**
		 * Also picks the row layout in getView: page 4 uses listitem_weather, every other value
		 * listitem_menu.
		 */
		public int page = 0;
		/**
		 * Holds the arrays the caller passed, so values written there later show on the next
		 * getView.
		 */
		public Integer[] weatherCodes;
		public String[] sicak;

		/**
		 * Use only with pages 1 to 3. Any other page makes getCount read weatherCodes, which this
		 * constructor leaves null.
		 */
		public Adapter_MenuList(Context c, int i) {
			ctx = c;
			page = i;
		}
		
		public Adapter_MenuList(Context c, Integer[] weatherCodes, String[] sicakliklar, int i) {
			ctx = c;
			page = i;
			this.weatherCodes = weatherCodes;
			sicak = sicakliklar;
		}

		public int getCount() {
			// Any page other than 1 to 3 counts weatherCodes. City_Specific and sicak must then be at
			// least as long as weatherCodes.
			return page == 1 ? Class_Statics.menu_resimler.length : (page == 2
					? Class_Statics.Ulkeler_resim.length : (page == 3 ? Class_Statics.Emergency_Calls_Resim.length : weatherCodes.length));
		}

		/**
		 * Items carry no object; the position is both item and ID.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// Both branches below do the same work, so a recycled convertView is never reused and
			// every call inflates a fresh row.
			if (convertView == null) {
				LayoutInflater li = (LayoutInflater) ctx
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (page != 4) {
					v = li.inflate(R.layout.listitem_menu, null);
					iv = (ImageView) v.findViewById(R.id.icon);
					tx = (TextView) v.findViewById(R.id.txt_text);
				} else {
					v = li.inflate(R.layout.listitem_weather, null);
					iv = (ImageView) v.findViewById(R.id.icon);
					tx = (TextView) v.findViewById(R.id.txt_text_baslik);
					tx2 = (TextView) v.findViewById(R.id.txt_text_aciklama);
				}
				if (page == 1) {
					iv.setImageResource(Class_Statics.menu_resimler[position]);
					tx.setText(Class_Statics.menu_textler[position]);
				} else if (page == 2) {
					iv.setImageResource(Class_Statics.Ulkeler_resim[position]);
					tx.setText(Class_Statics.Ulkeler_text[position]);
				} else if (page == 3) {
					iv.setImageResource(Class_Statics.Emergency_Calls_Resim[position]);
					tx.setText(Class_Statics.Emergency_Calls_Text[position]);
				} else if (page == 4) {
					// weatherCodes[position] is unboxed, so it must be non-null, and it must index
					// both WeatherImages and Weather_Statuses. The activity only builds this
					// adapter after every slot is set.
					iv.setImageResource(Class_Statics.WeatherImages[weatherCodes[position]]);
					tx.setText(Class_Statics.City_Specific[position]);
					tx2.setText(Class_Statics.Weather_Statuses[weatherCodes[position]] + "  ("+ sicak[position] + ")");
				}
				// Any page outside 1 to 4 still returns an inflated menu row, with no image or
				// text set.
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				LayoutInflater li = (LayoutInflater) ctx
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (page != 4) {
					v = li.inflate(R.layout.listitem_menu, null);
					iv = (ImageView) v.findViewById(R.id.icon);
					tx = (TextView) v.findViewById(R.id.txt_text);
				} else {
					v = li.inflate(R.layout.listitem_weather, null);
					iv = (ImageView) v.findViewById(R.id.icon);
					tx = (TextView) v.findViewById(R.id.txt_text_baslik);
					tx2 = (TextView) v.findViewById(R.id.txt_text_aciklama);
				}
				if (page == 1) {
					iv.setImageResource(Class_Statics.menu_resimler[position]);
					tx.setText(Class_Statics.menu_textler[position]);
				} else if (page == 2) {
					iv.setImageResource(Class_Statics.Ulkeler_resim[position]);
					tx.setText(Class_Statics.Ulkeler_text[position]);
				} else if (page == 3) {
					iv.setImageResource(Class_Statics.Emergency_Calls_Resim[position]);
					tx.setText(Class_Statics.Emergency_Calls_Text[position]);
				} else if (page == 4) {
					iv.setImageResource(Class_Statics.WeatherImages[weatherCodes[position]]);
					tx.setText(Class_Statics.City_Specific[position]);
					tx2.setText(Class_Statics.Weather_Statuses[weatherCodes[position]] + "  ("+ sicak[position] + ")");
				}
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
			}
			return v;
		}
	}
