/*
 * Lists the int IDs of the module's drawable resources: flag images, icons, splash art and a few
 * backgrounds. A caller turns an ID into an image with ContextCompat.getDrawable or passes it to
 * ImageView.setImageResource; the number itself carries no pixels. IDs climb strictly with field
 * order, which is alphabetical by name, so related images sit next to each other only when their
 * names sort together. Each field is a constant expression, inlined at compile time into any class
 * that reads it.
 */
package com.free.vpn.uikit;

public final class R$drawable {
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
