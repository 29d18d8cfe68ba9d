package com.library.assistant;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int bg_menu_list=0x7f020000;
        public static final int brazil=0x7f020001;
        public static final int button_separator=0x7f020002;
        public static final int china=0x7f020003;
        public static final int divider=0x7f020004;
        public static final int earth=0x7f020005;
        public static final int france=0x7f020006;
        public static final int germany=0x7f020007;
        public static final int greece=0x7f020008;
        public static final int ic_action_search=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int icon_ambulance=0x7f02000b;
        public static final int icon_emergency=0x7f02000c;
        public static final int icon_fire=0x7f02000d;
        public static final int icon_info=0x7f02000e;
        public static final int icon_journey=0x7f02000f;
        public static final int icon_listen=0x7f020010;
        public static final int icon_places=0x7f020011;
        public static final int icon_police=0x7f020012;
        public static final int icon_readyphrases=0x7f020013;
        public static final int icon_speak=0x7f020014;
        public static final int icon_star=0x7f020015;
        public static final int icon_translate=0x7f020016;
        public static final int icon_weather=0x7f020017;
        public static final int india=0x7f020018;
        public static final int italy=0x7f020019;
        public static final int location=0x7f02001a;
        public static final int malaysia=0x7f02001b;
        public static final int menu_bg=0x7f02001c;
        public static final int menu_bg_br=0x7f02001d;
        public static final int menu_bg_ch=0x7f02001e;
        public static final int menu_bg_fr=0x7f02001f;
        public static final int menu_bg_ge=0x7f020020;
        public static final int menu_bg_gr=0x7f020021;
        public static final int menu_bg_in=0x7f020022;
        public static final int menu_bg_it=0x7f020023;
        public static final int menu_bg_ma=0x7f020024;
        public static final int menu_bg_me=0x7f020025;
        public static final int menu_bg_ru=0x7f020026;
        public static final int menu_bg_sa=0x7f020027;
        public static final int menu_bg_sp=0x7f020028;
        public static final int menu_bg_tr=0x7f020029;
        public static final int menu_bg_uk=0x7f02002a;
        public static final int menu_bg_us=0x7f02002b;
        public static final int menu_ustbar=0x7f02002c;
        public static final int mexico=0x7f02002d;
        public static final int nextarrow=0x7f02002e;
        public static final int russia=0x7f02002f;
        public static final int saudi=0x7f020030;
        public static final int seperator=0x7f020031;
        public static final int spain=0x7f020032;
        public static final int splash_bg=0x7f020033;
        public static final int translatebutton=0x7f020034;
        public static final int turkey=0x7f020035;
        public static final int uk=0x7f020036;
        public static final int us=0x7f020037;
        public static final int w0=0x7f020038;
        public static final int w1=0x7f020039;
        public static final int w10=0x7f02003a;
        public static final int w11=0x7f02003b;
        public static final int w12=0x7f02003c;
        public static final int w13=0x7f02003d;
        public static final int w14=0x7f02003e;
        public static final int w15=0x7f02003f;
        public static final int w16=0x7f020040;
        public static final int w17=0x7f020041;
        public static final int w18=0x7f020042;
        public static final int w19=0x7f020043;
        public static final int w2=0x7f020044;
        public static final int w20=0x7f020045;
        public static final int w21=0x7f020046;
        public static final int w22=0x7f020047;
        public static final int w23=0x7f020048;
        public static final int w24=0x7f020049;
        public static final int w25=0x7f02004a;
        public static final int w26=0x7f02004b;
        public static final int w27=0x7f02004c;
        public static final int w28=0x7f02004d;
        public static final int w29=0x7f02004e;
        public static final int w3=0x7f02004f;
        public static final int w30=0x7f020050;
        public static final int w31=0x7f020051;
        public static final int w32=0x7f020052;
        public static final int w33=0x7f020053;
        public static final int w34=0x7f020054;
        public static final int w35=0x7f020055;
        public static final int w36=0x7f020056;
        public static final int w37=0x7f020057;
        public static final int w38=0x7f020058;
        public static final int w39=0x7f020059;
        public static final int w4=0x7f02005a;
        public static final int w40=0x7f02005b;
        public static final int w41=0x7f02005c;
        public static final int w42=0x7f02005d;
        public static final int w43=0x7f02005e;
        public static final int w44=0x7f02005f;
        public static final int w45=0x7f020060;
        public static final int w46=0x7f020061;
        public static final int w47=0x7f020062;
        public static final int w5=0x7f020063;
        public static final int w6=0x7f020064;
        public static final int w7=0x7f020065;
        public static final int w8=0x7f020066;
        public static final int w9=0x7f020067;
        public static final int weather_find_bg=0x7f020068;
    }
    public static final class id {
        public static final int button1=0x7f080026;
        public static final int button_translator_listen=0x7f080021;
        public static final int editText1=0x7f080024;
        public static final int editText2=0x7f080028;
        public static final int icon=0x7f080000;
        public static final int imageView10=0x7f08001e;
        public static final int imageView2=0x7f08000b;
        public static final int imageView30=0x7f080022;
        public static final int img_back_emergency=0x7f08000a;
        public static final int img_back_profile=0x7f080014;
        public static final int img_back_translator=0x7f08001b;
        public static final int img_back_weather=0x7f08002c;
        public static final int img_flag=0x7f08000d;
        public static final int img_flag_emergency=0x7f08000c;
        public static final int img_flag_profile=0x7f080015;
        public static final int img_flag_weather=0x7f08002d;
        public static final int img_journey_background=0x7f080005;
        public static final int img_menu_background=0x7f08000e;
        public static final int img_profile_background=0x7f080012;
        public static final int img_translator_background=0x7f080018;
        public static final int img_weather_background=0x7f080029;
        public static final int lst_journey_list=0x7f080006;
        public static final int lst_menu_list=0x7f08000f;
        public static final int lst_weather_list=0x7f08002e;
        public static final int menu_banner=0x7f080007;
        public static final int menu_settings=0x7f080030;
        public static final int prg_weather=0x7f08002f;
        public static final int progressBar1=0x7f080017;
        public static final int relative_ustjourneymenu=0x7f080008;
        public static final int relative_ustmenu=0x7f080010;
        public static final int relative_ustprofilemenu=0x7f080013;
        public static final int relative_usttranslatormenu=0x7f080019;
        public static final int relative_ustweathermenu=0x7f08002a;
        public static final int spinner1=0x7f08001f;
        public static final int spinner2=0x7f080020;
        public static final int tableRow1=0x7f080023;
        public static final int tableRow2=0x7f080025;
        public static final int tableRow3=0x7f080027;
        public static final int textView1=0x7f08001c;
        public static final int textView2=0x7f08001d;
        public static final int txt_dil=0x7f080002;
        public static final int txt_journey=0x7f080009;
        public static final int txt_journeyto=0x7f080011;
        public static final int txt_text=0x7f080001;
        public static final int txt_text_aciklama=0x7f080004;
        public static final int txt_text_baslik=0x7f080003;
        public static final int txt_translator=0x7f08001a;
        public static final int txt_weather=0x7f08002b;
        public static final int webView1_profile=0x7f080016;
    }
    public static final class layout {
        public static final int listitem_menu=0x7f030000;
        public static final int listitem_spinner=0x7f030001;
        public static final int listitem_weather=0x7f030002;
        public static final int view_emergencycalls=0x7f030003;
        public static final int view_journey=0x7f030004;
        public static final int view_menu=0x7f030005;
        public static final int view_profile=0x7f030006;
        public static final int view_splash=0x7f030007;
        public static final int view_translator=0x7f030008;
        public static final int view_weather=0x7f030009;
    }
    public static final class menu {
        public static final int view_splash=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_activity__splash=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
