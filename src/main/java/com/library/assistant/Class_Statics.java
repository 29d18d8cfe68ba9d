/*
 * Holds the app's fixed tables as parallel static arrays, plus one stored number, the journey,
 * kept in a private preferences file. The country tables share positions 0 to 14, so journey N
 * reads entry N - 1 of each, and the per-country blocks of Emergency_Numbers and the city tables
 * step by four and by ten from that same position. Languages and Languages_abr share positions 0
 * to 37, and the two weather tables share the condition code. The two journey methods read the
 * static prefs that the constructor sets, so an instance must have been built before either is
 * called.
 */
package com.library.assistant;

import android.content.Context;
import android.content.SharedPreferences;

import com.memetix.mst.language.Language;

/**
 * The app's data and the journey store. Activity_Splash builds it before any screen reads the
 * journey. Journey N (1 to 15) is entry N - 1 of every Ulkeler_ array; 0 means none.
 */
public class Class_Statics {

	/**
	 * Static and shared by every caller; each new Class_Statics replaces it with the preferences
	 * of the Context it was given.
	 */
	private static SharedPreferences prefs;

	/**
	 * Building an instance does nothing but point prefs at the file named journey, so the tests
	 * build one again whenever they need the store, as AppTest does before it rereads the chosen
	 * journey.
	 */
	public Class_Statics(Context c) {
		prefs = c.getSharedPreferences("journey", Context.MODE_PRIVATE);
	}

	/**
	 * Gives the stored journey number, or 0 when none was ever saved; for example, picking Spain,
	 * position 11 of Ulkeler_text, stores 12, and this then returns 12.
	 */
	public static int IsThereAnyJourney() {
		return prefs.getInt("journey", 0);
	}

	/**
	 * commit writes before it returns, so a read straight afterwards sees the new value. No range
	 * is checked: any int is stored, while the tables cover only 1 to 15.
	 */
	public static void SetJourney(int journey) {
		prefs.edit().putInt("journey", journey).commit();
	}

	// 0 About, 1 Translator, 2 Weather, 3 Emergency Calls, 4 Top ten; Activity_Menu rewrites row 0.
	public static String[] menu_textler = { "About", "Translator", "Weather", "Emergency Calls", "Top ten" };
	/**
	 * One icon per menu row, in the same order as menu_textler.
	 */
	public static int[] menu_resimler = { R.drawable.icon_info, R.drawable.icon_translate,
			R.drawable.icon_weather, R.drawable.icon_emergency, R.drawable.icon_star };

	/**
	 * Position is journey minus one: journey 3 is France, 10 is Russia and 12 is Spain.
	 * Ulkeler_resim, Ulkeler_background and Ulkeler_abr follow this order, and so do the blocks of
	 * Emergency_Numbers and Cities.
	 */
	public static String[] Ulkeler_text = { "Brazil", "China", "France", "Germany", "Greece", "India",
			"Italy", "Malaysia", "Mexico", "Russia", "Saudi Arabia", "Spain", "Turkey",
			"United Kingdom", "United States" };
	/**
	 * One flag per country in the same order; the menu shows R.drawable.spain for journey 12.
	 */
	public static int[] Ulkeler_resim = { R.drawable.brazil, R.drawable.china, R.drawable.france,
			R.drawable.germany, R.drawable.greece, R.drawable.india, R.drawable.italy,
			R.drawable.malaysia, R.drawable.mexico, R.drawable.russia, R.drawable.saudi,
			R.drawable.spain, R.drawable.turkey, R.drawable.uk, R.drawable.us };
	/**
	 * One menu background per country, in the same order as Ulkeler_text.
	 */
	public static int[] Ulkeler_background = { R.drawable.menu_bg_br, R.drawable.menu_bg_ch,
			R.drawable.menu_bg_fr, R.drawable.menu_bg_ge, R.drawable.menu_bg_gr, R.drawable.menu_bg_in,
			R.drawable.menu_bg_it, R.drawable.menu_bg_ma, R.drawable.menu_bg_me, R.drawable.menu_bg_ru,
			R.drawable.menu_bg_sa, R.drawable.menu_bg_sp, R.drawable.menu_bg_tr, R.drawable.menu_bg_uk,
			R.drawable.menu_bg_us };
	// Each country's language, as a position in Languages.
	public static int[] Ulkeler_abr = { 26, 2, 10, 11, 12, 15, 18, 22, 31, 28, 0, 31, 34, 7, 7 };

	// Positions 0, 3, 15, 19, 20, 27, 32 and 35 have no voice (Activity_Translator).
	public static String[] Languages = { "Arabic", "Bulgarian", "Chinese Simplified",
			"Chinese Traditional", "Czech", "Danish", "Dutch", "English", "Estonian", "Finnish",
			"French", "German", "Greek", "Haitian Creole", "Hebrew", "Hindi", "Hungarian",
			"Indonesian", "Italian", "Japanese", "Korean", "Lithuanian", "Malay", "Norwegian",
			"Persian", "Polish", "Portuguese", "Romanian", "Russian", "Slovak", "Slovenian", "Spanish",
			"Swedish", "Thai", "Turkish", "Ukrainian", "Urdu", "Vietnamese" };
	/**
	 * Same order as Languages, so a spinner position picks its Language here; Ulkeler_abr's 10 for
	 * France picks FRENCH and 26 for Brazil picks PORTUGUESE, the United Kingdom and United States
	 * share 7, ENGLISH, and Mexico and Spain share 31, SPANISH.
	 */
	public static Language[] Languages_abr = { Language.ARABIC, Language.BULGARIAN,
			Language.CHINESE_SIMPLIFIED, Language.CHINESE_TRADITIONAL, Language.CZECH, Language.DANISH,
			Language.DUTCH, Language.ENGLISH, Language.ESTONIAN, Language.FINNISH, Language.FRENCH,
			Language.GERMAN, Language.GREEK, Language.HAITIAN_CREOLE, Language.HEBREW, Language.HINDI,
			Language.HUNGARIAN, Language.INDONESIAN, Language.ITALIAN, Language.JAPANESE,
			Language.KOREAN, Language.LITHUANIAN, Language.MALAY, Language.NORWEGIAN,
			Language.PERSIAN, Language.POLISH, Language.PORTUGUESE, Language.ROMANIAN,
			Language.RUSSIAN, Language.SLOVAK, Language.SLOVENIAN, Language.SPANISH, Language.SWEDISH,
			Language.THAI, Language.TURKISH, Language.UKRAINIAN, Language.URDU, Language.VIETNAMESE };

	/**
	 * Row r here matches, for country position c, entry c * 4 + r of Emergency_Numbers: journey 3
	 * (France, c = 2) with Fire (r = 2) gives entry 10, which is 18.
	 */
	public static String[] Emergency_Calls_Text = { "Police", "Ambulance", "Fire", "Emergency" };
	/**
	 * One icon per service, in the same order as Emergency_Calls_Text.
	 */
	public static int[] Emergency_Calls_Resim = { R.drawable.icon_police, R.drawable.icon_ambulance,
			R.drawable.icon_fire, R.drawable.icon_emergency };
	// Four a country, in Emergency_Calls_Text's order.
	public static String[] Emergency_Numbers = {
			"190", "192", "193", "112", // Brazil
			"110", "120", "119", "110", // China
			"17", "15", "18", "112", // France
			"110", "112", "112", "112", // Germany
			"100", "166", "199", "112", // Greece
			"100", "102", "101", "112", // India
			"113", "118", "115", "112", // Italy
			"999", "999", "994", "999", // Malaysia
			"911", "911", "911", "911", // Mexico
			"102", "103", "101", "112", // Russia
			"999", "997", "998", "911", // Saudi Arabia
			"091", "061", "080", "112", // Spain
			"155", "112", "110", "112", // Turkey
			"999", "999", "999", "112", // United Kingdom
			"911", "911", "911", "911" }; // United States

	// Ten a country, and each city's Yahoo WOEID in the same order.
	public static String[] Cities = {
			"Sao Paulo", "Rio de Janeiro", "Brasilia", "Salvador", "Fortaleza", "Belo Horizonte", "Manaus", "Curitiba", "Recife", "Porto Alegre",
			"Beijing", "Shanghai", "Guangzhou", "Shenzhen", "Chengdu", "Wuhan", "Tianjin", "Xi'an", "Hangzhou", "Nanjing",
			"Paris", "Marseille", "Lyon", "Toulouse", "Nantes", "Strasbourg", "Montpellier", "Bordeaux", "Lille", "Rennes",
			"Berlin", "Hamburg", "Munich", "Cologne", "Frankfurt", "Stuttgart", "Dusseldorf", "Dortmund", "Essen", "Leipzig",
			"Athens", "Thessaloniki", "Patras", "Heraklion", "Larissa", "Volos", "Ioannina", "Chania", "Kavala", "Rhodes",
			"Mumbai", "Delhi", "Bangalore", "Hyderabad", "Ahmedabad", "Chennai", "Kolkata", "Pune", "Jaipur", "Lucknow",
			"Rome", "Milan", "Naples", "Turin", "Palermo", "Genoa", "Bologna", "Florence", "Venice", "Verona",
			"Kuala Lumpur", "George Town", "Ipoh", "Johor Bahru", "Malacca", "Kota Kinabalu", "Kuching", "Shah Alam", "Seremban", "Kuantan",
			"Mexico City", "Guadalajara", "Monterrey", "Puebla", "Tijuana", "Leon", "Merida", "Chihuahua", "Acapulco", "Cancun",
			"Moscow", "Saint Petersburg", "Novosibirsk", "Yekaterinburg", "Nizhny Novgorod", "Kazan", "Samara", "Omsk", "Rostov-on-Don", "Volgograd",
			"Riyadh", "Jeddah", "Mecca", "Medina", "Dammam", "Taif", "Tabuk", "Buraidah", "Abha", "Khobar",
			"Madrid", "Barcelona", "Valencia", "Seville", "Zaragoza", "Malaga", "Murcia", "Palma", "Bilbao", "Las Palmas",
			"Istanbul", "Ankara", "Izmir", "Bursa", "Adana", "Gaziantep", "Konya", "Antalya", "Kayseri", "Eskisehir",
			"London", "Birmingham", "Manchester", "Glasgow", "Liverpool", "Leeds", "Edinburgh", "Bristol", "Cardiff", "Belfast",
			"New York", "Los Angeles", "Chicago", "Houston", "Phoenix", "Philadelphia", "San Francisco", "Seattle", "Miami", "Boston" };
	/**
	 * Same order as Cities, 150 entries: country position c owns entries c * 10 to c * 10 + 9, so
	 * journey 10 (Russia, c = 9) gives 90 to 99, Moscow to Volgograd, the rows that WeatherTest
	 * checks.
	 */
	public static String[] City_Yahoo_IDs = {
			"455827", "455825", "455819", "455826", "455830", "455821", "455833", "455822", "455824", "455823",
			"2151330", "2151849", "2161838", "2161853", "2158433", "2163866", "2159908", "2157249", "2132574", "2137321",
			"615702", "610264", "609125", "628886", "613858", "627791", "612977", "580778", "608105", "619163",
			"638242", "656958", "676757", "667931", "650272", "698064", "646099", "645458", "648820", "671072",
			"946738", "963291", "951600", "949146", "950087", "964101", "949817", "946874", "950000", "953130",
			"2295411", "20070458", "2295420", "2295414", "2295402", "2295424", "2295386", "2295412", "2295401", "2295377",
			"721943", "718345", "719258", "725003", "719846", "716085", "711080", "717280", "725746", "725798",
			"1154781", "1141268", "1154679", "1153903", "1154777", "1154698", "1154726", "1155094", "1154877", "1154789",
			"116545", "124162", "134047", "137612", "149361", "131068", "133327", "115958", "110978", "117990",
			"2122265", "2123260", "2122541", "2112237", "2122471", "2121267", "2077746", "2122641", "2123177", "2124298",
			"1939753", "1939873", "1939897", "1937801", "1939574", "1940119", "1940204", "1938413", "1937646", "1939640",
			"766273", "753692", "776688", "774508", "779063", "766356", "768026", "769293", "754542", "764814",
			"2344116", "2343732", "2344117", "2343843", "2343678", "2343999", "2344210", "2343733", "2344174", "2343980",
			"44418", "12723", "28218", "21125", "26734", "26042", "19344", "13963", "15127", "44544",
			"2459115", "2442047", "2379574", "2424766", "2471390", "2471217", "2487956", "2490383", "2450022", "2367105" };
	// The journey's ten cities, filled by Activity_Weather.
	public static String[] City_Specific = new String[10];

	// Indexed by the feed's condition code, 0 to 47; 29 stands for "not available" (code 3200).
	public static int[] WeatherImages = { R.drawable.w0, R.drawable.w1, R.drawable.w2, R.drawable.w3,
			R.drawable.w4, R.drawable.w5, R.drawable.w6, R.drawable.w7, R.drawable.w8, R.drawable.w9,
			R.drawable.w10, R.drawable.w11, R.drawable.w12, R.drawable.w13, R.drawable.w14,
			R.drawable.w15, R.drawable.w16, R.drawable.w17, R.drawable.w18, R.drawable.w19,
			R.drawable.w20, R.drawable.w21, R.drawable.w22, R.drawable.w23, R.drawable.w24,
			R.drawable.w25, R.drawable.w26, R.drawable.w27, R.drawable.w28, R.drawable.w29,
			R.drawable.w30, R.drawable.w31, R.drawable.w32, R.drawable.w33, R.drawable.w34,
			R.drawable.w35, R.drawable.w36, R.drawable.w37, R.drawable.w38, R.drawable.w39,
			R.drawable.w40, R.drawable.w41, R.drawable.w42, R.drawable.w43, R.drawable.w44,
			R.drawable.w45, R.drawable.w46, R.drawable.w47 };
	/**
	 * Same order as WeatherImages, one text per code from 0 to 47, so code 32 reads Sunny and
	 * shows w32; in WeatherTest the uncovered codes 3200 and 99 both come to 29, Not available.
	 */
	public static String[] Weather_Statuses = { "Tornado", "Tropical storm", "Hurricane",
			"Severe thunderstorms", "Thunderstorms", "Mixed rain and snow", "Mixed rain and sleet",
			"Mixed snow and sleet", "Freezing drizzle", "Drizzle", "Freezing rain", "Showers", "Showers",
			"Snow flurries", "Light snow showers", "Blowing snow", "Snow", "Hail", "Sleet", "Dust",
			"Foggy", "Haze", "Smoky", "Blustery", "Windy", "Cold", "Cloudy", "Mostly cloudy (night)",
			"Mostly cloudy (day)", "Not available", "Partly cloudy (day)", "Clear (night)", "Sunny",
			"Fair (night)", "Fair (day)", "Mixed rain and hail", "Hot", "Isolated thunderstorms",
			"Scattered thunderstorms", "Scattered thunderstorms", "Scattered showers", "Heavy snow",
			"Scattered snow showers", "Heavy snow", "Partly cloudy", "Thundershowers", "Snow showers",
			"Isolated thundershowers" };
}
