package com.free.vpn.uikit;

public final class R {
    /*
     * Holds compile-time int IDs for the module's color resources; each is a handle passed to
     * Context.getColor or ContextCompat.getColor, not an ARGB value, so handing one straight to a
     * setter that expects a color paints the ID's own bits.
     */
    public static final class color {
        /**
         * 2131099711 is 0x7F06003F: top byte 0x7F marks the app's own package, byte 0x06 is shared by
         * every color field here, and the low 16 bits give entry 63.
         */
        public static final int black = 2131099711;
        public static final int gray_100 = 2131099810;
        public static final int gray_200 = 2131099811;
        public static final int gray_300 = 2131099812;
        public static final int gray_400 = 2131099813;
        public static final int gray_500 = 2131099814;
        public static final int gray_600 = 2131099815;
        public static final int gray_700 = 2131099816;
        public static final int gray_800 = 2131099817;
        public static final int green_100 = 2131099819;
        public static final int green_200 = 2131099820;
        public static final int green_300 = 2131099821;
        public static final int primary_100 = 2131100772;
        public static final int primary_200 = 2131100773;
        public static final int primary_300 = 2131100774;
        public static final int red_100 = 2131100785;
        public static final int red_200 = 2131100786;
        public static final int red_300 = 2131100787;
        public static final int white = 2131100821;
        public static final int yellow_100 = 2131100822;
        public static final int yellow_200 = 2131100823;
        public static final int yellow_300 = 2131100824;
    }

    /*
     * Lists int IDs of radius dimension resources, resolved through Resources.getDimensionPixelSize;
     * IDs follow name order, not size, so radius_sm's exceeds radius_lg's.
     */
    public static final class dimen {
        public static final int radius_2xl = 2131166510;
        public static final int radius_3xl = 2131166511;
        public static final int radius_default = 2131166512;
        public static final int radius_full = 2131166513;
        public static final int radius_lg = 2131166514;
        public static final int radius_non = 2131166515;
        public static final int radius_sm = 2131166516;
        public static final int radius_xl = 2131166517;
        public static final int radius_xs = 2131166518;
    }

    /*
     * Lists the int IDs of the module's drawable resources: flag images, icons, splash art and a few
     * backgrounds. A caller turns an ID into an image with ContextCompat.getDrawable or passes it to
     * ImageView.setImageResource; the number itself carries no pixels. IDs climb strictly with field
     * order, which is alphabetical by name, so related images sit next to each other only when their
     * names sort together. Each field is a constant expression, inlined at compile time into any class
     * that reads it.
     */
    public static final class drawable {
        /**
         * 2131230855 is 0x7F080087: top byte 0x7F marks the app's own package, byte 0x08 is the type
         * every drawable field here shares, and the low 16 bits give entry 135.
         */
        public static final int ads_banner = 2131230855;
        /**
         * Entry 223, between ads_banner at 135 and the checkbox pair at 375; IDs are dense only within
         * runs of names that sort together, not across the whole class.
         */
        public static final int background_permission_vpn = 2131230943;
        /**
         * Entries 375 and 376 form the checked and unchecked pair. Code that swaps between them should
         * name both constants rather than add 1 to one, because their adjacency comes only from name
         * order and holds only for these exact values.
         */
        public static final int checkbox_checked = 2131231095;
        public static final int checkbox_unchecked = 2131231096;
        /**
         * Starts an unbroken run of 244 flag fields, entries 416 through 659. Every suffix in the run
         * is two lowercase letters except flag_auto.
         */
        public static final int flag_ad = 2131231136;
        public static final int flag_ae = 2131231137;
        public static final int flag_af = 2131231138;
        public static final int flag_ai = 2131231139;
        public static final int flag_al = 2131231140;
        public static final int flag_am = 2131231141;
        public static final int flag_aq = 2131231142;
        public static final int flag_ar = 2131231143;
        public static final int flag_as = 2131231144;
        public static final int flag_at = 2131231145;
        public static final int flag_au = 2131231146;
        /**
         * flag_auto sorts between flag_au (426) and flag_aw (428), so it takes entry 427 inside the
         * run; code that walks the run or maps suffixes to entries by position meets it as an ordinary
         * member.
         */
        public static final int flag_auto = 2131231147;
        public static final int flag_aw = 2131231148;
        public static final int flag_ax = 2131231149;
        public static final int flag_az = 2131231150;
        public static final int flag_ba = 2131231151;
        public static final int flag_bb = 2131231152;
        public static final int flag_bd = 2131231153;
        public static final int flag_be = 2131231154;
        public static final int flag_bf = 2131231155;
        public static final int flag_bg = 2131231156;
        public static final int flag_bh = 2131231157;
        public static final int flag_bi = 2131231158;
        public static final int flag_bj = 2131231159;
        public static final int flag_bl = 2131231160;
        public static final int flag_bm = 2131231161;
        public static final int flag_bn = 2131231162;
        public static final int flag_bo = 2131231163;
        public static final int flag_bq = 2131231164;
        public static final int flag_br = 2131231165;
        public static final int flag_bs = 2131231166;
        public static final int flag_bt = 2131231167;
        public static final int flag_bv = 2131231168;
        public static final int flag_bw = 2131231169;
        public static final int flag_by = 2131231170;
        public static final int flag_bz = 2131231171;
        public static final int flag_ca = 2131231172;
        public static final int flag_cc = 2131231173;
        public static final int flag_cd = 2131231174;
        public static final int flag_cf = 2131231175;
        public static final int flag_cg = 2131231176;
        public static final int flag_ch = 2131231177;
        public static final int flag_ci = 2131231178;
        public static final int flag_ck = 2131231179;
        public static final int flag_cl = 2131231180;
        public static final int flag_cm = 2131231181;
        public static final int flag_cn = 2131231182;
        public static final int flag_co = 2131231183;
        public static final int flag_cr = 2131231184;
        public static final int flag_cu = 2131231185;
        public static final int flag_cv = 2131231186;
        public static final int flag_cw = 2131231187;
        public static final int flag_cx = 2131231188;
        public static final int flag_cy = 2131231189;
        public static final int flag_cz = 2131231190;
        /**
         * If a flag is chosen by name through Resources.getIdentifier, a suffix with no field in this
         * run yields 0 rather than an exception; 0 is never a valid resource ID, so the caller must
         * test for it before loading.
         */
        public static final int flag_de = 2131231191;
        public static final int flag_dj = 2131231192;
        public static final int flag_dk = 2131231193;
        public static final int flag_dm = 2131231194;
        public static final int flag_do = 2131231195;
        public static final int flag_dz = 2131231196;
        public static final int flag_ec = 2131231197;
        public static final int flag_ee = 2131231198;
        public static final int flag_eg = 2131231199;
        public static final int flag_eh = 2131231200;
        public static final int flag_er = 2131231201;
        public static final int flag_es = 2131231202;
        public static final int flag_et = 2131231203;
        /**
         * Entry 484 equals flag_ad's 416 plus 68, this field's position in the run, which confirms no
         * number is skipped between flag_ad and flag_eu.
         */
        public static final int flag_eu = 2131231204;
        public static final int flag_fi = 2131231205;
        public static final int flag_fj = 2131231206;
        public static final int flag_fk = 2131231207;
        public static final int flag_fm = 2131231208;
        public static final int flag_fo = 2131231209;
        public static final int flag_fr = 2131231210;
        public static final int flag_ga = 2131231211;
        public static final int flag_gb = 2131231212;
        public static final int flag_gd = 2131231213;
        public static final int flag_ge = 2131231214;
        public static final int flag_gf = 2131231215;
        public static final int flag_gg = 2131231216;
        public static final int flag_gh = 2131231217;
        public static final int flag_gl = 2131231218;
        public static final int flag_gm = 2131231219;
        public static final int flag_gn = 2131231220;
        public static final int flag_gp = 2131231221;
        public static final int flag_gq = 2131231222;
        public static final int flag_gr = 2131231223;
        public static final int flag_gs = 2131231224;
        public static final int flag_gt = 2131231225;
        /**
         * Flag fields share the type byte 0x08 with the icons, so nothing in an ID separates a flag
         * from any other drawable; only the name prefix does.
         */
        public static final int flag_gu = 2131231226;
        public static final int flag_gw = 2131231227;
        public static final int flag_gy = 2131231228;
        public static final int flag_hk = 2131231229;
        public static final int flag_hn = 2131231230;
        public static final int flag_hr = 2131231231;
        public static final int flag_ht = 2131231232;
        public static final int flag_hu = 2131231233;
        public static final int flag_id = 2131231234;
        public static final int flag_ie = 2131231235;
        public static final int flag_il = 2131231236;
        public static final int flag_im = 2131231237;
        public static final int flag_in = 2131231238;
        public static final int flag_io = 2131231239;
        public static final int flag_iq = 2131231240;
        public static final int flag_ir = 2131231241;
        public static final int flag_is = 2131231242;
        public static final int flag_it = 2131231243;
        public static final int flag_je = 2131231244;
        public static final int flag_jm = 2131231245;
        public static final int flag_jo = 2131231246;
        public static final int flag_jp = 2131231247;
        public static final int flag_ke = 2131231248;
        public static final int flag_kg = 2131231249;
        public static final int flag_kh = 2131231250;
        public static final int flag_ki = 2131231251;
        public static final int flag_km = 2131231252;
        public static final int flag_kn = 2131231253;
        public static final int flag_kp = 2131231254;
        /**
         * Because the flag run has no gaps, entry = 416 + position: flag_kr is position 119, so entry
         * 535, which is 2131231255. That arithmetic holds only for these exact values.
         */
        public static final int flag_kr = 2131231255;
        public static final int flag_kw = 2131231256;
        public static final int flag_ky = 2131231257;
        public static final int flag_kz = 2131231258;
        public static final int flag_la = 2131231259;
        public static final int flag_lb = 2131231260;
        public static final int flag_lc = 2131231261;
        public static final int flag_li = 2131231262;
        public static final int flag_lk = 2131231263;
        public static final int flag_lr = 2131231264;
        public static final int flag_ls = 2131231265;
        public static final int flag_lt = 2131231266;
        public static final int flag_lu = 2131231267;
        public static final int flag_lv = 2131231268;
        public static final int flag_ly = 2131231269;
        public static final int flag_ma = 2131231270;
        public static final int flag_mc = 2131231271;
        public static final int flag_md = 2131231272;
        public static final int flag_me = 2131231273;
        public static final int flag_mf = 2131231274;
        public static final int flag_mg = 2131231275;
        public static final int flag_mh = 2131231276;
        public static final int flag_mk = 2131231277;
        public static final int flag_ml = 2131231278;
        public static final int flag_mm = 2131231279;
        public static final int flag_mn = 2131231280;
        public static final int flag_mo = 2131231281;
        public static final int flag_mp = 2131231282;
        public static final int flag_mq = 2131231283;
        public static final int flag_mr = 2131231284;
        public static final int flag_ms = 2131231285;
        public static final int flag_mt = 2131231286;
        public static final int flag_mu = 2131231287;
        public static final int flag_mv = 2131231288;
        public static final int flag_mw = 2131231289;
        public static final int flag_mx = 2131231290;
        public static final int flag_my = 2131231291;
        public static final int flag_mz = 2131231292;
        public static final int flag_na = 2131231293;
        public static final int flag_nc = 2131231294;
        public static final int flag_ne = 2131231295;
        public static final int flag_nf = 2131231296;
        public static final int flag_ng = 2131231297;
        /**
         * Resources.getResourceEntryName turns a stored ID back into its name, for example 2131231298
         * into "flag_ni", which is how a suffix can be recovered from an ID.
         */
        public static final int flag_ni = 2131231298;
        public static final int flag_nl = 2131231299;
        public static final int flag_no = 2131231300;
        public static final int flag_np = 2131231301;
        public static final int flag_nr = 2131231302;
        public static final int flag_nu = 2131231303;
        public static final int flag_nz = 2131231304;
        public static final int flag_om = 2131231305;
        public static final int flag_pa = 2131231306;
        public static final int flag_pe = 2131231307;
        public static final int flag_pf = 2131231308;
        public static final int flag_pg = 2131231309;
        public static final int flag_ph = 2131231310;
        public static final int flag_pk = 2131231311;
        public static final int flag_pl = 2131231312;
        public static final int flag_pm = 2131231313;
        public static final int flag_pn = 2131231314;
        public static final int flag_pr = 2131231315;
        public static final int flag_ps = 2131231316;
        public static final int flag_pt = 2131231317;
        public static final int flag_pw = 2131231318;
        public static final int flag_py = 2131231319;
        public static final int flag_qa = 2131231320;
        public static final int flag_ro = 2131231321;
        public static final int flag_rs = 2131231322;
        public static final int flag_ru = 2131231323;
        public static final int flag_rw = 2131231324;
        public static final int flag_sa = 2131231325;
        public static final int flag_sb = 2131231326;
        public static final int flag_sc = 2131231327;
        public static final int flag_sd = 2131231328;
        public static final int flag_se = 2131231329;
        public static final int flag_sg = 2131231330;
        public static final int flag_si = 2131231331;
        public static final int flag_sj = 2131231332;
        public static final int flag_sk = 2131231333;
        public static final int flag_sl = 2131231334;
        public static final int flag_sm = 2131231335;
        public static final int flag_sn = 2131231336;
        public static final int flag_sr = 2131231337;
        public static final int flag_ss = 2131231338;
        public static final int flag_st = 2131231339;
        public static final int flag_sv = 2131231340;
        public static final int flag_sx = 2131231341;
        public static final int flag_sy = 2131231342;
        public static final int flag_sz = 2131231343;
        public static final int flag_tc = 2131231344;
        public static final int flag_td = 2131231345;
        public static final int flag_tf = 2131231346;
        public static final int flag_tg = 2131231347;
        public static final int flag_th = 2131231348;
        public static final int flag_tj = 2131231349;
        public static final int flag_tk = 2131231350;
        public static final int flag_tl = 2131231351;
        public static final int flag_tm = 2131231352;
        public static final int flag_tn = 2131231353;
        public static final int flag_to = 2131231354;
        public static final int flag_tp = 2131231355;
        public static final int flag_tr = 2131231356;
        public static final int flag_tt = 2131231357;
        public static final int flag_tv = 2131231358;
        public static final int flag_tw = 2131231359;
        public static final int flag_tz = 2131231360;
        public static final int flag_ua = 2131231361;
        public static final int flag_ug = 2131231362;
        public static final int flag_um = 2131231363;
        /**
         * As constant expressions, flag IDs can serve as case labels, and since each value appears
         * once, a switch over several of them never has colliding labels.
         */
        public static final int flag_us = 2131231364;
        public static final int flag_uy = 2131231365;
        public static final int flag_uz = 2131231366;
        public static final int flag_va = 2131231367;
        public static final int flag_vc = 2131231368;
        public static final int flag_ve = 2131231369;
        public static final int flag_vg = 2131231370;
        public static final int flag_vn = 2131231371;
        public static final int flag_vu = 2131231372;
        public static final int flag_wf = 2131231373;
        public static final int flag_ws = 2131231374;
        public static final int flag_ye = 2131231375;
        public static final int flag_yt = 2131231376;
        public static final int flag_za = 2131231377;
        public static final int flag_zm = 2131231378;
        /**
         * Closes the flag run at entry 659; home_background below is entry 662, so the numbering jumps
         * after the run and 659 + 1 does not name any drawable field here.
         */
        public static final int flag_zw = 2131231379;
        public static final int home_background = 2131231382;
        /**
         * Icons start at entry 693 (0x2B5) and are spaced only by name: ic_box follows at 694, then
         * ic_camera_off jumps to 701.
         */
        public static final int ic_book_open = 2131231413;
        public static final int ic_box = 2131231414;
        public static final int ic_camera_off = 2131231421;
        /**
         * The four category icons take entries 702 to 705 in alphabetical order; nothing here ties
         * each one to a category value, so that pairing is made wherever the IDs are chosen.
         */
        public static final int ic_category_double_vpn = 2131231422;
        public static final int ic_category_gaming = 2131231423;
        public static final int ic_category_streaming = 2131231424;
        public static final int ic_category_torrenting = 2131231425;
        public static final int ic_check = 2131231426;
        /**
         * Chevrons run down 707, left 708, right 709, up 710: name order, not a rotation order, so
         * code mapping a direction to an icon must name each constant instead of stepping from
         * ic_chevron_down.
         */
        public static final int ic_chevron_down = 2131231427;
        public static final int ic_chevron_left = 2131231428;
        public static final int ic_chevron_right = 2131231429;
        public static final int ic_chevron_up = 2131231430;
        public static final int ic_clear = 2131231431;
        public static final int ic_credit_card = 2131231434;
        /**
         * ic_eye_off (717) precedes ic_eye_on (718) only by name; code that swaps the two must choose
         * by state, since neither ID can be derived from the other.
         */
        public static final int ic_eye_off = 2131231437;
        public static final int ic_eye_on = 2131231438;
        public static final int ic_facebook = 2131231439;
        public static final int ic_heart = 2131231440;
        public static final int ic_info = 2131231441;
        public static final int ic_lock = 2131231444;
        public static final int ic_logo_app_update = 2131231445;
        public static final int ic_logo_text = 2131231446;
        public static final int ic_logout = 2131231447;
        /**
         * ic_menu is entry 731 and its six ic_menu_ variants follow at 732 to 737, because every
         * ic_menu_ name sorts directly after ic_menu and before ic_minus at 738.
         */
        public static final int ic_menu = 2131231451;
        public static final int ic_menu_about = 2131231452;
        public static final int ic_menu_faq = 2131231453;
        public static final int ic_menu_rate = 2131231454;
        public static final int ic_menu_settings = 2131231455;
        public static final int ic_menu_share = 2131231456;
        public static final int ic_menu_subscription_plan = 2131231457;
        public static final int ic_minus = 2131231458;
        public static final int ic_not_protected = 2131231465;
        public static final int ic_plus = 2131231466;
        public static final int ic_plus_outline = 2131231467;
        public static final int ic_search = 2131231468;
        public static final int ic_send_arrow = 2131231470;
        public static final int ic_share_2 = 2131231471;
        /**
         * ic_shield (752) and ic_shield_off (753) sit apart from ic_not_protected (745), since
         * adjacency follows names only.
         */
        public static final int ic_shield = 2131231472;
        public static final int ic_shield_off = 2131231473;
        /**
         * Signal icons are green 754, red 755, yellow 756, in alphabetical order rather than red,
         * yellow, green; mapping three levels by offset from ic_signal_green would give red for the
         * middle step.
         */
        public static final int ic_signal_green = 2131231474;
        public static final int ic_signal_red = 2131231475;
        public static final int ic_signal_yellow = 2131231476;
        public static final int ic_star = 2131231477;
        public static final int ic_status = 2131231478;
        public static final int ic_user = 2131231479;
        /**
         * logo_square is entry 771 (0x303), the last value before the splash images jump to 1084.
         */
        public static final int logo_square = 2131231491;
        /**
         * splash_bg, splash_logo and splash_text are entries 1084 to 1086 (0x43C onward), the highest
         * drawable IDs here, ending at 2131231806.
         */
        public static final int splash_bg = 2131231804;
        public static final int splash_logo = 2131231805;
        public static final int splash_text = 2131231806;
    }

    /*
     * Gives int IDs of font resources, resolved to a Typeface with ResourcesCompat.getFont, which
     * throws Resources.NotFoundException for an ID with no font.
     */
    public static final class font {
        public static final int montserrat_black = 2131296266;
        public static final int montserrat_bold = 2131296267;
        public static final int montserrat_extrabold = 2131296268;
        public static final int montserrat_medium = 2131296269;
        public static final int montserrat_regular = 2131296270;
        public static final int montserrat_semibold = 2131296271;
        public static final int sans_serif_regular = 2131296272;
    }

    /*
     * Holds IDs of raw resources, read through Resources.openRawResource.
     */
    public static final class raw {
        public static final int anim_home_planet = 2131886080;
        public static final int anim_splash_planet = 2131886081;
    }

    /*
     * Maps each string resource name to its int ID, which Context.getString or Resources.getString
     * turns into text for the current locale and configuration. Every field is a compile-time
     * constant: javac copies the number into each class that reads it, so a changed value reaches that
     * class only after it is recompiled. Values are distinct and rise strictly in name order, which is
     * why related strings sit together only when their names sort together. Being constant and
     * distinct, the fields can share one switch as case labels.
     */
    public static final class string {
        /**
         * 2131951667 is 0x7F130033: package byte 0x7F, type byte 0x13 shared by every field in this
         * class, entry 51. Resources.getString throws Resources.NotFoundException for a number that
         * matches no string, including 0.
         */
        public static final int about_button_copyright = 2131951667;
        public static final int about_button_privacy = 2131951668;
        public static final int about_button_subscriptions = 2131951669;
        public static final int about_button_terms = 2131951670;
        public static final int about_text_version_name = 2131951671;
        /**
         * Day and hour wordings come as three separate string IDs each (…672 to …677), not one plurals
         * resource, so getString returns a single fixed form and the caller alone decides which of the
         * three fits a given count.
         */
        public static final int account_day_without_ending = 2131951672;
        public static final int account_days_with_ending_default = 2131951673;
        public static final int account_days_with_ending_from_2_to_4 = 2131951674;
        public static final int account_hour_without_ending = 2131951675;
        public static final int account_hours_with_ending_default = 2131951676;
        public static final int account_hours_with_ending_from_2_to_4 = 2131951677;
        public static final int account_screen_expiration_date = 2131951678;
        public static final int account_screen_free = 2131951679;
        /**
         * The join-community strings pair a label with a link string per service, each under its own
         * ID; labels and links are related only by name.
         */
        public static final int account_screen_join_community = 2131951680;
        public static final int account_screen_join_community_facebook = 2131951681;
        public static final int account_screen_join_community_facebook_url = 2131951682;
        public static final int account_screen_join_community_telegram = 2131951683;
        public static final int account_screen_join_community_telegram_chat = 2131951684;
        public static final int account_screen_join_community_telegram_chat_url = 2131951685;
        /**
         * The _ru link variants are separate IDs (telegram_chat_url 2131951685, its _ru twin
         * 2131951686). Android's locale qualifiers pick a translation within one ID and never switch
         * between these two, so the caller must select the _ru field itself.
         */
        public static final int account_screen_join_community_telegram_chat_url_ru = 2131951686;
        public static final int account_screen_join_community_telegram_url = 2131951687;
        public static final int account_screen_join_community_telegram_url_ru = 2131951688;
        public static final int account_screen_join_community_twitter = 2131951689;
        public static final int account_screen_join_community_twitter_url = 2131951690;
        public static final int account_screen_join_community_vkontakte = 2131951691;
        public static final int account_screen_join_community_vkontakte_url = 2131951692;
        public static final int account_screen_join_community_youtube = 2131951693;
        public static final int account_screen_join_community_youtube_url = 2131951694;
        /**
         * youtube_url_ru (2131951695) directly follows youtube_url (…694) because the _ru suffix sorts
         * right after the base name, the same as the other _ru twins.
         */
        public static final int account_screen_join_community_youtube_url_ru = 2131951695;
        public static final int account_screen_manage = 2131951696;
        public static final int account_screen_plan = 2131951697;
        public static final int account_screen_plus_more_days = 2131951698;
        public static final int account_screen_premium = 2131951699;
        public static final int account_screen_premium_years = 2131951700;
        public static final int account_screen_renewal_date = 2131951701;
        public static final int account_screen_title = 2131951702;
        public static final int account_screen_you_dont_have_an_active_subscription = 2131951703;
        /**
         * ad_info_add_text1 to text9 hold consecutive values 2131951705 to 2131951713, entries 89 to
         * 97, because "text1" through "text9" sort in numeric order; a "text10" would sort right after
         * text1 and break any index arithmetic, so each constant should be named.
         */
        public static final int ad_info_add_text1 = 2131951705;
        public static final int ad_info_add_text2 = 2131951706;
        public static final int ad_info_add_text3 = 2131951707;
        public static final int ad_info_add_text4 = 2131951708;
        public static final int ad_info_add_text5 = 2131951709;
        public static final int ad_info_add_text6 = 2131951710;
        public static final int ad_info_add_text7 = 2131951711;
        public static final int ad_info_add_text8 = 2131951712;
        public static final int ad_info_add_text9 = 2131951713;
        public static final int ad_info_add_title = 2131951714;
        public static final int ad_info_button_cancel = 2131951715;
        public static final int ad_info_button_continue = 2131951716;
        /**
         * ad_info_minimum_price and its _gp variant are separate resources at …717 and …718; which one
         * a screen shows is decided outside this class.
         */
        public static final int ad_info_minimum_price = 2131951717;
        public static final int ad_info_minimum_price_gp = 2131951718;
        public static final int ad_info_text_desc = 2131951719;
        public static final int add_button_title = 2131951723;
        public static final int alert_email_is_registered = 2131951734;
        public static final int alert_email_not_registered = 2131951735;
        public static final int alert_message_something_wrong = 2131951736;
        public static final int alert_title_error = 2131951737;
        public static final int alert_update_app_button_close = 2131951738;
        /**
         * app_name is entry 141; like every string here, its text can differ per locale while the ID
         * stays the same.
         */
        public static final int app_name = 2131951757;
        public static final int ask_vpn_permission_sheet_description = 2131951785;
        public static final int ask_vpn_permission_sheet_title = 2131951786;
        public static final int auth_button_sign_in = 2131951787;
        public static final int auth_button_sign_up = 2131951788;
        /**
         * The too-many-login text is split over two IDs, _first and _second (…791, …792); getString
         * fetches each separately, so any joining happens in the caller.
         */
        public static final int auth_error_too_many_login_text_first = 2131951791;
        public static final int auth_error_too_many_login_text_second = 2131951792;
        public static final int auth_hint_email = 2131951794;
        public static final int auth_hint_password = 2131951795;
        public static final int auth_label_contact_us = 2131951796;
        public static final int auth_label_question = 2131951797;
        public static final int auth_label_restore = 2131951798;
        public static final int auth_label_title = 2131951799;
        public static final int auth_progress_wait = 2131951800;
        public static final int auth_registration_success_button_text = 2131951802;
        public static final int auth_registration_success_subtitle = 2131951803;
        public static final int auth_registration_success_title = 2131951804;
        public static final int auth_registration_suggestion = 2131951805;
        public static final int auth_registration_suggestion_url = 2131951806;
        public static final int benefits_title = 2131951815;
        public static final int button_navigate_added_app = 2131951881;
        public static final int button_navigate_to_add_app = 2131951882;
        /**
         * Protocol labels are plain display strings; no field links an ID here to a protocol value, so
         * matching a protocol to its label is the caller's mapping.
         */
        public static final int change_protocol_automatic = 2131951901;
        public static final int change_protocol_ikev2 = 2131951902;
        public static final int change_protocol_open_vpn_error_connection_text = 2131951903;
        public static final int change_protocol_open_vpn_error_connection_title = 2131951904;
        public static final int change_protocol_open_vpn_tcp = 2131951905;
        public static final int change_protocol_open_vpn_udp = 2131951906;
        public static final int change_protocol_start = 2131951907;
        public static final int change_protocol_title = 2131951908;
        public static final int change_protocol_tost_text = 2131951909;
        public static final int connect_permission_description = 2131951962;
        public static final int connect_permission_title = 2131951963;
        public static final int connect_permission_vpn_alert_text = 2131951964;
        public static final int connect_permission_vpn_alert_title = 2131951965;
        public static final int connectivity_dialog_message = 2131951968;
        public static final int connectivity_dialog_title = 2131951969;
        public static final int consent_button = 2131951974;
        /**
         * consent_text_positive_one, _three and _two take …977, …978 and …979: alphabetical order puts
         * three before two, so stepping from _one by +1 reaches _three, not _two.
         */
        public static final int consent_text = 2131951975;
        public static final int consent_text_link = 2131951976;
        public static final int consent_text_positive_one = 2131951977;
        public static final int consent_text_positive_three = 2131951978;
        public static final int consent_text_positive_two = 2131951979;
        public static final int consent_title = 2131951980;
        public static final int delete_button_title = 2131952027;
        public static final int disconnect_receiver_hour = 2131952033;
        public static final int disconnect_receiver_minute = 2131952034;
        public static final int disconnect_receiver_second = 2131952035;
        public static final int download_btn = 2131952046;
        /**
         * Descriptions precede titles throughout, as with end_session_sheet_popup_description at …077
         * and _title at …078, because "description" sorts before "title".
         */
        public static final int end_session_sheet_popup_description = 2131952077;
        public static final int end_session_sheet_popup_title = 2131952078;
        public static final int error_receiving_configs_button = 2131952088;
        public static final int error_receiving_configs_title = 2131952089;
        public static final int exclude_apps_desc_text = 2131952091;
        public static final int exclude_apps_edit_list_empty = 2131952092;
        public static final int expected_error_config_missing = 2131952102;
        public static final int expected_error_config_retrieving = 2131952103;
        public static final int expected_error_country_missing = 2131952104;
        public static final int expected_error_protocol_missing = 2131952105;
        public static final int facebook_app_id = 2131952114;
        public static final int faq_anyQuestions = 2131952124;
        public static final int faq_auto_start = 2131952125;
        public static final int faq_auto_start_text = 2131952126;
        public static final int faq_cancel_subscription = 2131952127;
        public static final int faq_cancel_subscription_text = 2131952128;
        /**
         * faq_cancel_subscription_text and its three suffixed variants are four distinct IDs; nothing
         * here selects among them.
         */
        public static final int faq_cancel_subscription_text_amazon = 2131952129;
        public static final int faq_cancel_subscription_text_huawei = 2131952130;
        public static final int faq_cancel_subscription_text_playmarket = 2131952131;
        public static final int faq_description_characters_error = 2131952133;
        public static final int faq_do_you_follow = 2131952134;
        public static final int faq_do_you_follow_text = 2131952135;
        /**
         * Field names copy resource names exactly, camelCase included, as in faq_howCanWeHelpYou at
         * entry 523; renaming the resource renames the field, so stale references fail to compile
         * instead of silently reading another string.
         */
        public static final int faq_howCanWeHelpYou = 2131952139;
        public static final int faq_how_many_devices = 2131952140;
        public static final int faq_how_many_devices_text = 2131952141;
        public static final int faq_how_use = 2131952142;
        public static final int faq_how_use_app = 2131952143;
        public static final int faq_how_use_app_text = 2131952144;
        public static final int faq_how_use_text = 2131952145;
        public static final int faq_is_it_free = 2131952149;
        public static final int faq_is_it_free_text = 2131952150;
        public static final int faq_my_password = 2131952153;
        public static final int faq_my_password_text = 2131952154;
        public static final int faq_needMoreInfo = 2131952155;
        public static final int faq_not_connecting = 2131952156;
        public static final int faq_not_connecting_text = 2131952157;
        public static final int faq_premium_not_appear = 2131952158;
        public static final int faq_premium_not_appear_text = 2131952159;
        public static final int faq_showAllButton = 2131952167;
        public static final int faq_support_contact_us = 2131952168;
        /**
         * faq_support_contact_us_ru (…169) is a separate ID from faq_support_contact_us (…168), chosen
         * by the caller like the community _ru links.
         */
        public static final int faq_support_contact_us_ru = 2131952169;
        public static final int faq_support_email = 2131952170;
        public static final int faq_support_instruction_url = 2131952171;
        public static final int faq_title = 2131952177;
        public static final int faq_why_need = 2131952180;
        public static final int faq_why_need_text = 2131952181;
        public static final int faq_why_speed_drop = 2131952182;
        public static final int faq_why_speed_drop_text = 2131952183;
        public static final int faq_writeToUs = 2131952184;
        public static final int faq_youEmail = 2131952185;
        public static final int feedback_form_send = 2131952187;
        public static final int feedback_form_what_like = 2131952188;
        public static final int fragment_exclude_apps_title = 2131952197;
        public static final int got_it = 2131952210;
        /**
         * The connect, disconnect and disconnecting button labels are separate IDs per state; choosing
         * the label for a state is done by the caller.
         */
        public static final int home_button_change_server = 2131952217;
        public static final int home_button_connect = 2131952218;
        public static final int home_button_connection_cancel = 2131952219;
        public static final int home_button_disconnect = 2131952220;
        public static final int home_button_disconnecting = 2131952221;
        public static final int home_button_get_premium = 2131952222;
        public static final int home_button_select_server = 2131952223;
        public static final int home_connection_status_connected = 2131952224;
        public static final int home_connection_status_disconnected = 2131952225;
        public static final int home_default_ip = 2131952226;
        /**
         * home_hours (entry 611), home_minutes (615) and home_seconds (619) are four apart because
         * other home_ names sort between them, so none can be reached from another by a fixed step of
         * 1.
         */
        public static final int home_hours = 2131952227;
        public static final int home_label_ip = 2131952228;
        public static final int home_label_select_server = 2131952229;
        public static final int home_location_text = 2131952230;
        public static final int home_minutes = 2131952231;
        public static final int home_protection_status_protected = 2131952232;
        public static final int home_protection_status_unprotected = 2131952233;
        public static final int home_protocol_connecting = 2131952234;
        public static final int home_seconds = 2131952235;
        public static final int home_session_time_left = 2131952236;
        public static final int home_status_label_not_connected = 2131952237;
        public static final int home_verification_failure_message = 2131952238;
        public static final int home_verification_failure_title = 2131952239;
        public static final int home_verification_success_message = 2131952240;
        public static final int home_verification_success_title = 2131952241;
        public static final int home_you_are_protected = 2131952242;
        /**
         * The hotspot_label_ strings for all, free, premium and special servers are separate IDs
         * (…243, …245, …246, …248), with hotspot_label_empty and _selecting_server falling between
         * them by name.
         */
        public static final int hotspot_label_all_servers = 2131952243;
        public static final int hotspot_label_empty = 2131952244;
        public static final int hotspot_label_free_servers = 2131952245;
        public static final int hotspot_label_premium_servers = 2131952246;
        public static final int hotspot_label_selecting_server = 2131952247;
        public static final int hotspot_label_special_servers = 2131952248;
        public static final int hotspot_open_all_servers_button = 2131952249;
        public static final int hotspot_prem = 2131952250;
        public static final int hotspot_search_hint = 2131952251;
        public static final int hotspot_select_server = 2131952252;
        public static final int hotspot_server_search = 2131952253;
        /**
         * The four hotspot_special_group_ labels (…254 to …257) sort in the same order as the four
         * ic_category_ drawables: double_vpn, gaming, streaming, torrenting. They still belong to
         * different resource types, so a label ID never loads an icon.
         */
        public static final int hotspot_special_group_double_vpn = 2131952254;
        public static final int hotspot_special_group_gaming = 2131952255;
        public static final int hotspot_special_group_streaming = 2131952256;
        public static final int hotspot_special_group_torrenting = 2131952257;
        public static final int hotspot_unlock_all_servers = 2131952258;
        public static final int ike_vpn_prefix = 2131952277;
        public static final int launch_screen_alert_update_app_button_cancel = 2131952325;
        public static final int launch_screen_alert_update_app_button_update = 2131952326;
        public static final int launch_screen_alert_update_app_message = 2131952327;
        public static final int launch_screen_alert_update_app_title = 2131952328;
        public static final int loading_title = 2131952330;
        /**
         * locale is an ordinary string resource: getString returns whichever value the active
         * configuration selects, by the same lookup as every other field here.
         */
        public static final int locale = 2131952332;
        public static final int logout_popup_description = 2131952339;
        public static final int logout_popup_title = 2131952340;
        public static final int main_button_go_premium = 2131952424;
        public static final int main_drawer_subtitle_active = 2131952425;
        public static final int main_drawer_subtitle_fast = 2131952426;
        public static final int main_drawer_subtitle_not_active = 2131952427;
        public static final int main_drawer_subtitle_signin = 2131952428;
        public static final int main_toolbar_title = 2131952429;
        public static final int menu_account_button_manage = 2131952499;
        public static final int menu_account_button_more_days = 2131952500;
        public static final int menu_account_label_days = 2131952501;
        public static final int menu_account_label_email = 2131952502;
        public static final int menu_account_label_expire_date = 2131952503;
        public static final int menu_account_label_plan = 2131952504;
        public static final int menu_account_label_renewal_date = 2131952505;
        /**
         * As with the day and hour strings, month, months, year and years are four separate IDs (…506
         * to …509), so singular or plural is picked by the caller.
         */
        public static final int menu_account_subtext_month = 2131952506;
        public static final int menu_account_subtext_months = 2131952507;
        public static final int menu_account_subtext_year = 2131952508;
        public static final int menu_account_subtext_years = 2131952509;
        public static final int menu_hotspots_search = 2131952511;
        public static final int menu_item_about = 2131952514;
        public static final int menu_item_pool_params = 2131953218;
        public static final int menu_item_account = 2131952515;
        public static final int menu_item_auth = 2131952516;
        public static final int menu_item_help = 2131952517;
        public static final int menu_item_home = 2131952518;
        public static final int menu_item_logout = 2131952519;
        public static final int menu_item_settings = 2131952520;
        public static final int menu_item_share = 2131952521;
        public static final int menu_item_store = 2131952522;
        public static final int menu_item_subscription_plans = 2131952523;
        public static final int menu_item_support = 2131952524;
        public static final int menu_label_application = 2131952525;
        public static final int menu_label_profile = 2131952526;
        public static final int menu_log_out = 2131952527;
        public static final int menu_title = 2131952528;
        public static final int need_recconect_after_add_exclude_app = 2131952648;
        public static final int need_turn_and_recconect_after_add_exclude_app = 2131952649;
        public static final int network_error_default_text = 2131952653;
        public static final int network_error_message = 2131952654;
        public static final int new_version_available = 2131952655;
        public static final int no_button_text = 2131952659;
        public static final int no_connection_all_protocol = 2131952662;
        public static final int ok_button_text = 2131952694;
        public static final int open_vpn_prefix = 2131952697;
        public static final int planet_vpn_x = 2131952730;
        public static final int planet_vpn_x_tcp = 2131952731;
        public static final int planet_vpn_x_udp = 2131952732;
        public static final int policy_note_5_part_full = 2131952734;
        public static final int policy_note_5_part_policy_part = 2131952735;
        /**
         * premium_features_screen_feature_1 to _7 run …737 to …743, and the title follows at …744
         * because "title" sorts after the digits.
         */
        public static final int premium_features_screen_feature_1 = 2131952737;
        public static final int premium_features_screen_feature_2 = 2131952738;
        public static final int premium_features_screen_feature_3 = 2131952739;
        public static final int premium_features_screen_feature_4 = 2131952740;
        public static final int premium_features_screen_feature_5 = 2131952741;
        public static final int premium_features_screen_feature_6 = 2131952742;
        public static final int premium_features_screen_feature_7 = 2131952743;
        public static final int premium_features_screen_title = 2131952744;
        public static final int premium_in_brackets = 2131952745;
        /**
         * The eleven rate_app_ strings form one run, …772 to …782, because no other name sorts among
         * them.
         */
        public static final int rate_app_button_text = 2131952772;
        public static final int rate_app_dialog_after_send_text = 2131952773;
        public static final int rate_app_dialog_after_send_title = 2131952774;
        public static final int rate_app_dialog_description = 2131952775;
        public static final int rate_app_dialog_title = 2131952776;
        public static final int rate_app_header_hint = 2131952777;
        public static final int rate_app_header_title = 2131952778;
        public static final int rate_app_send_button = 2131952779;
        public static final int rate_app_text_input_hint = 2131952780;
        public static final int rate_app_text_input_title = 2131952781;
        public static final int rate_app_toolbar_title = 2131952782;
        /**
         * The fourteen reason_ strings are consecutive, …785 to …798, but in alphabetical order; any
         * order shown on screen has to be written out explicitly, since the IDs do not encode it.
         */
        public static final int reason_connection_problem = 2131952785;
        public static final int reason_disconnects = 2131952786;
        public static final int reason_hangs_up_completely = 2131952787;
        public static final int reason_here_you_can_add_a_comment = 2131952788;
        public static final int reason_inconvenient_app_interface = 2131952789;
        public static final int reason_insufficient_application_functionality = 2131952790;
        public static final int reason_interface_works_slowly = 2131952791;
        public static final int reason_low_speed = 2131952792;
        public static final int reason_missing_servers = 2131952793;
        public static final int reason_not_connecting = 2131952794;
        public static final int reason_one_or_more_features_not_working = 2131952795;
        public static final int reason_required_features_are_missing = 2131952796;
        public static final int reason_the_app_is_not_stable = 2131952797;
        public static final int reason_your_comment_or_problematic_location_optional = 2131952798;
        public static final int registration_label_title = 2131952802;
        public static final int request_vpn_dialog_always_on_button = 2131952817;
        public static final int request_vpn_dialog_always_on_description = 2131952818;
        public static final int request_vpn_dialog_always_on_title = 2131952819;
        public static final int request_vpn_permission_text = 2131952820;
        public static final int request_vpn_permission_title = 2131952821;
        /**
         * The restore_error_ strings are split by cause (common, empty email, empty password,
         * incorrect email), each under its own ID, so code mapping a validation result to text needs
         * one branch per constant.
         */
        public static final int restore_alert_message = 2131952825;
        public static final int restore_alert_title = 2131952826;
        public static final int restore_btn_text = 2131952827;
        public static final int restore_error_common = 2131952828;
        public static final int restore_error_empty_email = 2131952829;
        public static final int restore_error_empty_password = 2131952830;
        public static final int restore_error_incorrect_email = 2131952831;
        public static final int restore_title = 2131952832;
        public static final int retrofit_error_message_state_connecting = 2131952834;
        public static final int screen_tab_countries = 2131952854;
        public static final int screen_tab_favorites = 2131952855;
        public static final int search_app_empty_text = 2131952862;
        public static final int search_app_hint = 2131952863;
        public static final int search_app_title = 2131952864;
        public static final int server_response = 2131952881;
        /**
         * service_action_ (…882 to …885) and service_state_meta_ (…891 to …895) both cover connected,
         * connecting, disconnected and paused, but only the meta set has an unknown entry; they are
         * distinct IDs, so swapping one family for the other changes which text appears.
         */
        public static final int service_action_connected = 2131952882;
        public static final int service_action_connecting = 2131952883;
        public static final int service_action_disconnected = 2131952884;
        public static final int service_action_paused = 2131952885;
        public static final int service_message_starting_up = 2131952886;
        public static final int service_notification_channel_status = 2131952887;
        public static final int service_notification_no_server = 2131952888;
        public static final int service_notification_no_server_description = 2131952889;
        public static final int service_state_meta_connected = 2131952891;
        public static final int service_state_meta_connecting = 2131952892;
        public static final int service_state_meta_disconnected = 2131952893;
        public static final int service_state_meta_paused = 2131952894;
        public static final int service_state_meta_unknown = 2131952895;
        public static final int setting_exclude_apps_count = 2131952898;
        public static final int setting_exclude_apps_edit_list = 2131952899;
        public static final int setting_exclude_apps_not_premium_title = 2131952900;
        public static final int setting_exclude_apps_title = 2131952901;
        /**
         * The setting_ and settings_ prefixes sort apart, so setting_extra (…902) and
         * settings_autoconnect_content (…908) are not neighbours even though both are settings
         * strings.
         */
        public static final int setting_extra = 2131952902;
        public static final int setting_select_location = 2131952905;
        public static final int settings_autoconnect_content = 2131952908;
        public static final int settings_autoconnect_label = 2131952909;
        public static final int settings_autoconnect_when_started = 2131952910;
        public static final int settings_button_more = 2131952911;
        public static final int settings_killswitch_content = 2131952912;
        public static final int settings_killswitch_label = 2131952913;
        public static final int settings_location_selection_title = 2131952914;
        public static final int settings_msg_box_last_used = 2131952915;
        public static final int settings_msg_box_recommended = 2131952916;
        public static final int settings_preferred_server_label = 2131952917;
        public static final int settings_select_protocol = 2131952918;
        public static final int shadowsoks = 2131952919;
        /**
         * The sign_up_ and signin_ prefixes differ, so these error strings are spread out:
         * sign_up_error_message at …930, signin_common_error at …932.
         */
        public static final int sign_up_error_message = 2131952930;
        public static final int sign_up_error_title = 2131952931;
        public static final int signin_common_error = 2131952932;
        public static final int signin_enter_your_email = 2131952933;
        public static final int signin_input_hint_password = 2131952934;
        /**
         * The four splash_session_expired_ strings sit at …940 to …943, buttons first, then message,
         * then title, by name.
         */
        public static final int splash_session_expired_button_email = 2131952940;
        public static final int splash_session_expired_button_without_authorization = 2131952941;
        public static final int splash_session_expired_message = 2131952942;
        public static final int splash_session_expired_title = 2131952943;
        public static final int store_item_info = 2131952976;
        public static final int store_item_info_once = 2131952977;
        /**
         * Store period strings sort by name, one_month …978, one_year …979, period …980, six_months
         * …981, so their IDs do not rise with duration.
         */
        public static final int store_item_one_month = 2131952978;
        public static final int store_item_one_year = 2131952979;
        public static final int store_item_period = 2131952980;
        public static final int store_item_six_months = 2131952981;
        public static final int store_item_web_one_year = 2131952982;
        public static final int store_item_web_three_years = 2131952983;
        public static final int store_label_discount = 2131952984;
        public static final int store_message_button_retry = 2131952985;
        public static final int store_message_failure_message = 2131952986;
        public static final int store_message_failure_title = 2131952987;
        public static final int store_message_success_button_connect = 2131952988;
        public static final int store_message_success_message = 2131952989;
        public static final int store_message_success_title = 2131952990;
        public static final int store_premium_subscription_is_not_mandatory = 2131952991;
        public static final int store_purchase_unavailable_button = 2131952992;
        public static final int store_purchase_unavailable_description = 2131952993;
        public static final int store_purchase_unavailable_title = 2131952994;
        public static final int store_subscription_is_automatically_renewed = 2131952995;
        public static final int store_subscription_terms = 2131952996;
        public static final int store_title = 2131952997;
        public static final int store_toast_message = 2131952998;
        public static final int store_you_can_cancel_the_premium_subscription = 2131952999;
        public static final int subscription_screen_period_per_month = 2131953000;
        public static final int subscription_screen_price_with_currency = 2131953001;
        public static final int subscription_screen_saving = 2131953002;
        public static final int subscriptions_title = 2131953003;
        public static final int support_text = 2131953006;
        public static final int support_text_email = 2131953007;
        /**
         * vpn_connected …190, vpn_connecting …191, vpn_disconnecting …193, vpn_not_connected …197: the
         * gaps mean no field here holds …192 or …194 to …196.
         */
        public static final int vpn_connected = 2131953190;
        public static final int vpn_connecting = 2131953191;
        public static final int vpn_disconnecting = 2131953193;
        public static final int vpn_not_connected = 2131953197;
        public static final int write_to_support_email_title = 2131953208;
        public static final int write_to_support_name_placeholder = 2131953209;
        public static final int write_to_support_name_title = 2131953210;
        public static final int x_ray = 2131953211;
        /**
         * yes_button_text closes the class at entry 1601 (0x641); the 393 fields spread over entries
         * 51 to 1601, so an entry number is not an index into the field list.
         */
        public static final int yes_button_text = 2131953217;
    }
}
