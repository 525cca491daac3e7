package com.ixtemex.gamesdk;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int gridview_layoutborder=0x7f020000;
		public static final int ic_launcher=0x7f020001;
        public static final int icon=0x7f020002;
		public static final int yn_game_splash_l_1=0x7f020003;
		public static final int yn_game_splash_p_1=0x7f020004;
    }
    public static final class id {
	public static final int ext_roleid_et=0x7f070009;
		public static final int ext_rolename_et=0x7f07000a;
		public static final int ext_rolelevel_et=0x7f07000b;
		public static final int ext_serverid_et=0x7f07000c;
		public static final int ext_servername_et=0x7f07000d;
		public static final int ext_viplevel_et=0x7f07000e;
		public static final int ext_familyname_et=0x7f07000f;
		public static final int ext_coinnum_et=0x7f070010;
		public static final int ext_extname_et=0x7f070011;
		public static final int ext_rolecategory_et=0x7f070012;
		public static final int ext_datatype_spr=0x7f070013;
		public static final int sumbit_gameinfo_btn=0x7f070014;
		public static final int ext_name_et=0x7f070015;
		public static final int ordeid_et=0x7f070016;
		public static final int goods_id=0x7f070017;
		public static final int goods_name=0x7f070018;
		public static final int goods_desc=0x7f070019;
		public static final int paygoldrate_et=0x7f07001a;
		public static final int paytype_et=0x7f07001b;
		public static final int paymoney_et=0x7f07001c;
		public static final int pay_sdk_btn=0x7f07001d;
        public static final int getchannel_btn=0x7f070007;
        public static final int login_btn=0x7f070002;
        public static final int init_btn=0x7f070001;
		public static final int paytest_btn=0x7f070005;
		public static final int exit_btn=0x7f070008;
		public static final int show_floatview_btn=0x7f070004;
		public static final int logout_btn=0x7f070003;
		public static final int submit_game_info_btn=0x7f070006;
		public static final int tvSdkName=0x7f070000;
    }
    public static final class layout {
        public static final int activity_sdkdemo_layout=0x7f030000;
        public static final int activity_submitgameinfo_layout=0x7f030001;
        public static final int activity_testpay_layout=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int action_settings=0x7f050001;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
