package com.free.vpn.vpnlib.vpn.library;

public final class R {
    /*
     * Holds int IDs of array resources for Android's Resources array lookups. The values rise in name
     * order but skip numbers, so never derive one ID from another.
     */
    public static final class array {
        public static final int auth_retry_type       = 0x7f030000;
        public static final int crm_entries           = 0x7f030004;
        public static final int crm_values            = 0x7f030005;
        public static final int tls_directions_entries = 0x7f030007;
        public static final int tls_directions_values = 0x7f030008;
        public static final int vpn_types             = 0x7f030009;
    }

    /*
     * Holds int IDs of custom view attributes, all in the 0x7f04 range. R$styleable repeats these same
     * IDs, in decimal, inside its int arrays, so an attribute's value here and its slot there must
     * always agree.
     */
    public static final class attr {
        /**
         * certificate, fileTitle and showClear are the three entries of R$styleable.FileSelectLayout.
         * For example, 0x7f0400cc is 2130968780 in decimal, which is that array's first value.
         */
        public static final int certificate          = 0x7f0400cc;
        public static final int fileTitle            = 0x7f04023c;
        /**
         * The psts attributes run without a gap from 0x7f04043a to 0x7f04044a. That is seventeen IDs,
         * matching the seventeen entries of R$styleable.PagerSlidingTabStrip in the same order.
         */
        public static final int pstsDividerColor     = 0x7f04043a;
        public static final int pstsDividerPadding   = 0x7f04043b;
        public static final int pstsDividerWidth     = 0x7f04043c;
        public static final int pstsIndicatorColor   = 0x7f04043d;
        public static final int pstsIndicatorHeight  = 0x7f04043e;
        public static final int pstsPaddingMiddle    = 0x7f04043f;
        public static final int pstsScrollOffset     = 0x7f040440;
        public static final int pstsShouldExpand     = 0x7f040441;
        public static final int pstsTabBackground    = 0x7f040442;
        public static final int pstsTabPaddingLeftRight = 0x7f040443;
        public static final int pstsTextAllCaps      = 0x7f040444;
        public static final int pstsTextAlpha        = 0x7f040445;
        public static final int pstsTextSelectedAlpha = 0x7f040446;
        public static final int pstsTextSelectedStyle = 0x7f040447;
        public static final int pstsTextStyle        = 0x7f040448;
        public static final int pstsUnderlineColor   = 0x7f040449;
        public static final int pstsUnderlineHeight  = 0x7f04044a;
        public static final int showClear            = 0x7f040492;
    }

    /*
     * Holds int IDs of color resources. Most are constant expressions that javac copies into the
     * classes that read them, but green and red are set in the static initializer instead.
     */
    public static final class color {
        public static final int accent               = 0x7f060019;
        public static final int background_tab_pressed = 0x7f06003e;
        public static final int dataIn               = 0x7f06005d;
        public static final int dataOut              = 0x7f06005e;
        public static final int gelb                 = 0x7f0600a1;
        /**
         * This is a blank final assigned in the static block, so it is not a compile-time constant.
         * Callers read it once the class initializes, and it cannot serve as a switch case label.
         */
        public static final int green;
        public static final int primary              = 0x7f060463;
        public static final int primary_dark         = 0x7f060467;
        public static final int red;
        public static final int rot                  = 0x7f060476;
        public static final int switchbar            = 0x7f060481;

        static {
            green = 0x7f0600aa;
            red = 0x7f060470;
        }
    }

    /*
     * Holds IDs of two notification icon mipmaps. Both are set in a static block, so callers read them
     * at run time rather than as inlined constants.
     */
    public static final class mipmap {
        public static final int ic_shield_connected_notification;
        public static final int ic_shield_disconnected_notification;

        static {
            ic_shield_connected_notification = 0x7f100004;
            ic_shield_disconnected_notification = 0x7f100005;
        }
    }

    /*
     * Holds plural resource IDs for Resources.getQuantityString, which picks a form by count and
     * locale rules. For example, days_left with 1 and with 5 can give different wording.
     */
    public static final class plurals {
        public static final int days_left            = 0x7f110000;
        public static final int hours_left           = 0x7f110001;
        public static final int minutes_left         = 0x7f110002;
        public static final int months_left          = 0x7f110003;
    }

    /*
     * Maps string resource names to int IDs, all sharing the 0x7f13 prefix, for lookups such as
     * Context.getString. The fields are compile-time constants, so javac copies their values into
     * every class that reads them, and a changed value reaches those callers only when they are
     * recompiled. IDs rise strictly down the list in ASCII name order, but many values in between are
     * skipped, so code must name each constant instead of deriving one ID from another by offset.
     */
    public static final class string {
        /**
         * Capitalised names sort ahead of lowercase ones. That is why Search and Use_no_proxy take the
         * lowest values here, 0x7f130001 and 0x7f130002, before any ab_ entry.
         */
        public static final int Search               = 0x7f130001;
        public static final int Use_no_proxy         = 0x7f130002;
        /**
         * Each ab_ key is followed by an ab_..._title key whose ID is exactly one higher, such as
         * 0x7f130003 and 0x7f130004. The adjacency follows from name order, so code must still
         * reference both fields by name.
         */
        public static final int ab_kitkat_mss        = 0x7f130003;
        public static final int ab_kitkat_mss_title  = 0x7f130004;
        public static final int ab_kitkat_reconnect  = 0x7f130005;
        public static final int ab_kitkat_reconnect_title = 0x7f130006;
        public static final int ab_lollipop_reinstall = 0x7f130007;
        public static final int ab_lollipop_reinstall_title = 0x7f130008;
        public static final int ab_not_route_to_vpn  = 0x7f130009;
        public static final int ab_not_route_to_vpn_title = 0x7f13000a;
        public static final int ab_only_cidr         = 0x7f13000b;
        public static final int ab_only_cidr_title   = 0x7f13000c;
        public static final int ab_persist_tun       = 0x7f13000d;
        public static final int ab_persist_tun_title = 0x7f13000e;
        public static final int ab_proxy             = 0x7f13000f;
        public static final int ab_proxy_title       = 0x7f130010;
        public static final int ab_secondary_users   = 0x7f130011;
        public static final int ab_secondary_users_title = 0x7f130012;
        /**
         * ab_tethering_44 is the only ab_ key in this class with no _title partner, so pairing logic
         * must not assume every ab_ entry has one.
         */
        public static final int ab_tethering_44      = 0x7f130013;
        public static final int ab_vpn_reachability_44 = 0x7f130014;
        public static final int ab_vpn_reachability_44_title = 0x7f130015;
        /**
         * abi_mismatch jumps from 0x7f130015 to 0x7f130031, skipping the 27 values 0x7f130016 through
         * 0x7f130030. Gaps like this recur all through the list.
         */
        public static final int abi_mismatch         = 0x7f130031;
        public static final int about                = 0x7f130032;
        /**
         * add (0x7f13006a) and add_new_vpn_hint (0x7f13006c) sit on neighbouring lines yet are two
         * apart, so neighbouring fields need not differ by one.
         */
        public static final int add                  = 0x7f13006a;
        public static final int add_new_vpn_hint     = 0x7f13006c;
        public static final int add_profile          = 0x7f13006d;
        public static final int add_profile_name_prompt = 0x7f13006e;
        public static final int add_remote           = 0x7f13006f;
        public static final int address              = 0x7f130070;
        public static final int advanced             = 0x7f130072;
        public static final int advanced_settings    = 0x7f130073;
        public static final int all_app_prompt       = 0x7f13007b;
        public static final int allow_vpn_changes    = 0x7f13007c;
        public static final int allowed_apps         = 0x7f13007d;
        public static final int allowed_vpn_apps_info = 0x7f13007e;
        public static final int app                  = 0x7f13008b;
        public static final int app_no_longer_exists = 0x7f13008e;
        public static final int appbehaviour         = 0x7f130092;
        /**
         * apprest_name, apprest_ovpn and apprest_uuid each have a _desc key one above them, such as
         * 0x7f13009f and 0x7f1300a0. apprest_ver, apprest_vpnconf and apprest_vpnlist (0x7f1300a5 to
         * 0x7f1300a7) have no _desc partner.
         */
        public static final int apprest_name         = 0x7f13009f;
        public static final int apprest_name_desc    = 0x7f1300a0;
        public static final int apprest_ovpn         = 0x7f1300a1;
        public static final int apprest_ovpn_desc    = 0x7f1300a2;
        public static final int apprest_uuid         = 0x7f1300a3;
        public static final int apprest_uuid_desc    = 0x7f1300a4;
        public static final int apprest_ver          = 0x7f1300a5;
        public static final int apprest_vpnconf      = 0x7f1300a6;
        public static final int apprest_vpnlist      = 0x7f1300a7;
        public static final int as_servername        = 0x7f1300a8;
        public static final int auth_dialog_message  = 0x7f1300ad;
        public static final int auth_dialog_title    = 0x7f1300ae;
        public static final int auth_failed_behaviour = 0x7f1300b1;
        public static final int auth_pwquery         = 0x7f1300b9;
        public static final int auth_username        = 0x7f1300bf;
        public static final int avghour              = 0x7f1300c1;
        public static final int avgmin               = 0x7f1300c2;
        public static final int backup_dns           = 0x7f1300c3;
        public static final int basic                = 0x7f1300c4;
        public static final int baterry_consumption  = 0x7f1300c5;
        public static final int battery_consumption_title = 0x7f1300c6;
        /**
         * bits_per_second, kbits_per_second, mbits_per_second and gbits_per_second are scattered by
         * name to 0x7f1300fa, 0x7f1302bd, 0x7f130346 and 0x7f130247. Their IDs do not follow the order
         * a unit scale would need, so code choosing a unit must map each step to its field explicitly.
         */
        public static final int bits_per_second      = 0x7f1300fa;
        public static final int blocklocal_summary   = 0x7f1300fb;
        public static final int blocklocal_title     = 0x7f1300fc;
        public static final int bouncy_castle        = 0x7f130102;
        public static final int broken_image_cert    = 0x7f130103;
        public static final int broken_image_cert_title = 0x7f130104;
        public static final int broken_images        = 0x7f130105;
        public static final int broken_images_faq    = 0x7f130106;
        public static final int building_configration = 0x7f130107;
        public static final int built_by             = 0x7f130108;
        public static final int ca_title             = 0x7f13010b;
        public static final int cancel               = 0x7f130116;
        /**
         * The four cancel_connection keys hold the consecutive values 0x7f130117 to 0x7f13011a. Here
         * cancel_connection_is_not_premium sorts before cancel_connection_long because 'i' precedes
         * 'l'.
         */
        public static final int cancel_connection    = 0x7f130117;
        public static final int cancel_connection_is_not_premium = 0x7f130118;
        public static final int cancel_connection_long = 0x7f130119;
        public static final int cancel_connection_query = 0x7f13011a;
        public static final int cannotparsecert      = 0x7f13011b;
        public static final int cant_read_folder     = 0x7f13011c;
        public static final int change_sorting       = 0x7f130126;
        /**
         * The channel_ keys form description and name sets for background, status and userreq. All
         * descriptions (0x7f130127 to 0x7f130129) sort before all names (0x7f13012a to 0x7f13012c), so
         * each matching name is exactly three above its description.
         */
        public static final int channel_description_background = 0x7f130127;
        public static final int channel_description_status = 0x7f130128;
        public static final int channel_description_userreq = 0x7f130129;
        public static final int channel_name_background = 0x7f13012a;
        public static final int channel_name_status  = 0x7f13012b;
        public static final int channel_name_userreq = 0x7f13012c;
        public static final int check_remote_tlscert = 0x7f130130;
        public static final int check_remote_tlscert_title = 0x7f130131;
        public static final int chipher_dialog_message = 0x7f130132;
        public static final int cipher_dialog_title  = 0x7f130133;
        public static final int clear                = 0x7f130134;
        public static final int clear_external_apps  = 0x7f130135;
        public static final int clear_log            = 0x7f130136;
        public static final int clear_log_on_connect = 0x7f130137;
        public static final int clearappsdialog      = 0x7f130139;
        public static final int client_behaviour     = 0x7f13013a;
        public static final int client_certificate_title = 0x7f13013b;
        public static final int client_key_title     = 0x7f13013c;
        public static final int client_no_certificate = 0x7f13013d;
        public static final int client_pkcs12_title  = 0x7f13013e;
        public static final int complete_dn          = 0x7f130154;
        public static final int config_error_found   = 0x7f130156;
        public static final int configuration_changed = 0x7f130157;
        public static final int configure            = 0x7f130158;
        public static final int configure_the_vpn    = 0x7f130159;
        public static final int connect_timeout      = 0x7f13015e;
        public static final int connection_retries   = 0x7f13015f;
        public static final int connectretrymaxmessage = 0x7f130162;
        public static final int connectretrymaxtitle = 0x7f130163;
        public static final int connectretrymessage  = 0x7f130164;
        public static final int connectretrywait     = 0x7f130165;
        public static final int converted_profile    = 0x7f13016d;
        public static final int converted_profile_i  = 0x7f13016e;
        public static final int copied_entry         = 0x7f13016f;
        public static final int copy_of_profile      = 0x7f130170;
        public static final int copying_log_entries  = 0x7f130172;
        public static final int copyright_blinktgui  = 0x7f130173;
        public static final int copyright_bouncycastle = 0x7f130174;
        public static final int copyright_file_dialog = 0x7f130175;
        public static final int copyright_guicode    = 0x7f130176;
        public static final int copyright_logo       = 0x7f130177;
        public static final int copyright_openssl    = 0x7f130178;
        public static final int copyright_others     = 0x7f130179;
        public static final int crash_toast_text     = 0x7f13017a;
        public static final int crashdump            = 0x7f13017b;
        public static final int crl_file             = 0x7f13017c;
        public static final int crl_title            = 0x7f13017d;
        public static final int crtext_requested     = 0x7f13017e;
        public static final int custom_config_summary = 0x7f13017f;
        public static final int custom_config_title  = 0x7f130180;
        public static final int custom_connection_options = 0x7f130181;
        public static final int custom_connection_options_warng = 0x7f130182;
        public static final int custom_option_warning = 0x7f130183;
        public static final int custom_options_title = 0x7f130184;
        public static final int custom_route_format_error = 0x7f130185;
        /**
         * Each excluded variant sits one above its base key: custom_route_message and its _excluded
         * form are 0x7f130186 and 0x7f130187. Likewise, custom_routes_title and its _excluded form are
         * 0x7f130188 and 0x7f130189.
         */
        public static final int custom_route_message = 0x7f130186;
        public static final int custom_route_message_excluded = 0x7f130187;
        public static final int custom_routes_title  = 0x7f130188;
        public static final int custom_routes_title_excluded = 0x7f130189;
        /**
         * data_in (0x7f13018a) and data_out (0x7f13018b) are string IDs. R$color has separate dataIn
         * and dataOut IDs in the 0x7f06 range, and the two sets are not interchangeable when passed to
         * string or color lookups.
         */
        public static final int data_in              = 0x7f13018a;
        public static final int data_out             = 0x7f13018b;
        public static final int debug_build          = 0x7f13018e;
        public static final int default_cipherlist_test = 0x7f130191;
        public static final int default_route_summary = 0x7f130194;
        public static final int defaultport          = 0x7f130195;
        public static final int defaultserver        = 0x7f130197;
        public static final int defaultvpn           = 0x7f130198;
        public static final int defaultvpnsummary    = 0x7f130199;
        public static final int delete               = 0x7f13019a;
        public static final int deprecated_tls_remote = 0x7f13019c;
        public static final int device_specific      = 0x7f13019d;
        public static final int disallowed_vpn_apps_info = 0x7f13019f;
        public static final int disconnect_by_notification = 0x7f1301a0;
        public static final int dns                  = 0x7f1301a6;
        public static final int dns1_summary         = 0x7f1301a7;
        public static final int dns_add_error        = 0x7f1301a8;
        public static final int dns_override_summary = 0x7f1301a9;
        public static final int dns_server           = 0x7f1301aa;
        public static final int dns_server_info      = 0x7f1301ab;
        public static final int donatePlayStore      = 0x7f1301ad;
        public static final int downloaded_data      = 0x7f1301af;
        public static final int duplicate_profile_name = 0x7f1301b1;
        public static final int duplicate_profile_title = 0x7f1301b2;
        public static final int duplicate_vpn        = 0x7f1301b3;
        public static final int edit_profile_title   = 0x7f1301c5;
        public static final int edit_vpn             = 0x7f1301c6;
        public static final int enabled_connection_entry = 0x7f1301c9;
        public static final int enableproxyauth      = 0x7f1301ca;
        public static final int encryption           = 0x7f1301cb;
        public static final int encryption_cipher    = 0x7f1301cc;
        public static final int enter_tlscn_dialog   = 0x7f1301cf;
        public static final int enter_tlscn_title    = 0x7f1301d0;
        public static final int error                = 0x7f1301d1;
        public static final int error_extapp_sign    = 0x7f1301d3;
        public static final int error_importing_file = 0x7f1301d5;
        public static final int error_orbot_and_proxy_options = 0x7f1301d6;
        public static final int error_reading_config_file = 0x7f1301d7;
        public static final int error_rsa_sign       = 0x7f1301da;
        public static final int expected_error_config_missing = 0x7f1301e6;
        public static final int expected_error_config_retrieving = 0x7f1301e7;
        public static final int export_config_chooser_title = 0x7f1301ea;
        public static final int export_config_title  = 0x7f1301eb;
        public static final int extauth_not_configured = 0x7f1301ed;
        public static final int external_authenticator = 0x7f1301ee;
        public static final int extracahint          = 0x7f1301ef;
        /**
         * Most faq_ bodies have a _title one above them, as faq_killswitch 0x7f130217 and
         * faq_killswitch_title 0x7f130218 show. faq, faq_copying, faq_hint, faq_shortcut,
         * faq_tap_mode, faq_tethering and faq_system_dialog_xposed have no such partner.
         */
        public static final int faq                  = 0x7f1301f9;
        public static final int faq_android_clients  = 0x7f1301fa;
        public static final int faq_androids_clients_title = 0x7f1301fb;
        public static final int faq_copying          = 0x7f130204;
        public static final int faq_duplicate_notification = 0x7f130208;
        public static final int faq_duplicate_notification_title = 0x7f130209;
        public static final int faq_hint             = 0x7f13020a;
        public static final int faq_howto            = 0x7f130212;
        public static final int faq_howto_shortcut   = 0x7f130213;
        public static final int faq_howto_title      = 0x7f130214;
        public static final int faq_killswitch       = 0x7f130217;
        public static final int faq_killswitch_title = 0x7f130218;
        public static final int faq_remote_api       = 0x7f130220;
        public static final int faq_remote_api_title = 0x7f130221;
        public static final int faq_routing          = 0x7f130222;
        public static final int faq_routing_title    = 0x7f130223;
        public static final int faq_security         = 0x7f130224;
        public static final int faq_security_title   = 0x7f130225;
        public static final int faq_shortcut         = 0x7f130226;
        public static final int faq_system_dialog_xposed = 0x7f13022c;
        public static final int faq_system_dialogs   = 0x7f13022d;
        public static final int faq_system_dialogs_title = 0x7f13022e;
        public static final int faq_tap_mode         = 0x7f13022f;
        public static final int faq_tethering        = 0x7f130230;
        public static final int faq_vpndialog43      = 0x7f130232;
        public static final int faq_vpndialog43_title = 0x7f130233;
        public static final int file_dialog          = 0x7f13023d;
        public static final int file_explorer_tab    = 0x7f13023e;
        public static final int file_icon            = 0x7f13023f;
        public static final int file_nothing_selected = 0x7f130240;
        public static final int file_select          = 0x7f130241;
        public static final int files_missing_hint   = 0x7f130242;
        public static final int float_summary        = 0x7f130243;
        public static final int float_title          = 0x7f130244;
        public static final int full_licenses        = 0x7f130246;
        public static final int gbits_per_second     = 0x7f130247;
        public static final int generalsettings      = 0x7f130249;
        public static final int generated_config     = 0x7f13024a;
        public static final int generated_config_summary = 0x7f13024b;
        public static final int getproxy_error       = 0x7f13024c;
        public static final int graph                = 0x7f130253;
        public static final int help_translate       = 0x7f130257;
        public static final int hwkeychain           = 0x7f130283;
        public static final int ics_openvpn_log_file = 0x7f130290;
        public static final int ignore               = 0x7f130291;
        public static final int ignore_multicast_route = 0x7f130292;
        public static final int ignore_routes_summary = 0x7f130293;
        public static final int ignored_pushed_routes = 0x7f130294;
        /**
         * import_config through importpkcs12fromconfig run 0x7f130296 to 0x7f1302a3 with no gap,
         * fourteen IDs. This works because imported_ and importing_ sort directly after import_, and
         * importp follows importi.
         */
        public static final int import_config        = 0x7f130296;
        public static final int import_config_error  = 0x7f130297;
        public static final int import_configuration_file = 0x7f130298;
        public static final int import_content_resolve_error = 0x7f130299;
        public static final int import_could_not_open = 0x7f13029a;
        public static final int import_done          = 0x7f13029b;
        public static final int import_error_message = 0x7f13029c;
        public static final int import_from_as       = 0x7f13029d;
        public static final int import_log           = 0x7f13029e;
        public static final int import_vpn           = 0x7f13029f;
        public static final int import_warning_custom_options = 0x7f1302a0;
        public static final int imported_from_file   = 0x7f1302a1;
        public static final int importing_config     = 0x7f1302a2;
        public static final int importpkcs12fromconfig = 0x7f1302a3;
        public static final int info_from_server     = 0x7f1302a6;
        public static final int inline_file_data     = 0x7f1302a7;
        public static final int inline_file_tab      = 0x7f1302a8;
        public static final int install_keychain     = 0x7f1302a9;
        public static final int internal_web_view    = 0x7f1302ac;
        /**
         * ip_add_error, ip_looks_like_subnet and ip_not_cidr sort before ipdns and ipv4, because '_'
         * (0x5f) comes before the lowercase letters.
         */
        public static final int ip_add_error         = 0x7f1302af;
        public static final int ip_looks_like_subnet = 0x7f1302b0;
        public static final int ip_not_cidr          = 0x7f1302b1;
        public static final int ipdns                = 0x7f1302b2;
        /**
         * The ipv4 keys hold four IDs, 0x7f1302b3 to 0x7f1302b6, while the ipv6 keys hold three,
         * 0x7f1302b7 to 0x7f1302b9. The two groups are not parallel, so code must not index one group
         * from the other.
         */
        public static final int ipv4                 = 0x7f1302b3;
        public static final int ipv4_address         = 0x7f1302b4;
        public static final int ipv4_dialog_title    = 0x7f1302b5;
        public static final int ipv4_format_error    = 0x7f1302b6;
        public static final int ipv6                 = 0x7f1302b7;
        public static final int ipv6_address        = 0x7f1302b8;
        public static final int ipv6_dialog_tile     = 0x7f1302b9;
        public static final int jelly_keystore_alphanumeric_bug = 0x7f1302bb;
        public static final int kbits_per_second     = 0x7f1302bd;
        public static final int keep                 = 0x7f1302be;
        public static final int keyChainAccessError  = 0x7f1302bf;
        public static final int keychain_access      = 0x7f1302c0;
        public static final int keychain_nocacert    = 0x7f1302c1;
        public static final int last5minutes         = 0x7f1302c2;
        public static final int last_openvpn_tun_config = 0x7f1302c3;
        public static final int lastdumpdate         = 0x7f1302c4;
        public static final int loading              = 0x7f1302c9;
        public static final int local_ip_info        = 0x7f1302cb;
        public static final int location             = 0x7f1302cd;
        public static final int logCleared           = 0x7f1302ce;
        public static final int log_no_last_vpn      = 0x7f1302cf;
        public static final int log_verbosity_level  = 0x7f1302d0;
        public static final int logview_options      = 0x7f1302d5;
        public static final int lzo                  = 0x7f1302d6;
        public static final int lzo_copyright        = 0x7f1302d7;
        public static final int make_selection_inline = 0x7f13032e;
        public static final int management_socket_closed = 0x7f13032f;
        public static final int mbits_per_second     = 0x7f130346;
        public static final int menu_add_profile     = 0x7f13037e;
        public static final int menu_import          = 0x7f130380;
        public static final int menu_import_short    = 0x7f130381;
        public static final int menu_use_inline_data = 0x7f130391;
        public static final int message_no_user_edit = 0x7f130392;
        public static final int minidump_generated   = 0x7f130393;
        public static final int missing_ca_certificate = 0x7f130394;
        public static final int missing_certificates = 0x7f130395;
        public static final int missing_tlsauth      = 0x7f130397;
        public static final int mobile_info          = 0x7f130398;
        /**
         * The mssfix_ keys occupy 0x7f1303bb to 0x7f1303be. mtu_invalid_value follows at 0x7f130401,
         * so its value sits far from the mssfix group despite the similar name.
         */
        public static final int mssfix_checkbox      = 0x7f1303bb;
        public static final int mssfix_dialogtitle   = 0x7f1303bc;
        public static final int mssfix_invalid_value = 0x7f1303bd;
        public static final int mssfix_value_dialog  = 0x7f1303be;
        public static final int mtu_invalid_value    = 0x7f130401;
        public static final int netchange            = 0x7f13040a;
        public static final int netchange_summary    = 0x7f13040b;
        public static final int netstatus            = 0x7f13040c;
        /**
         * The no_ keys from 0x7f130411 sort before nobind_summary and notenoughdata because '_'
         * precedes letters. As a result, no_bind (0x7f130412) and nobind_summary (0x7f130421) end up
         * fifteen apart.
         */
        public static final int no_allowed_app       = 0x7f130411;
        public static final int no_bind              = 0x7f130412;
        public static final int no_ca_cert_selected  = 0x7f130414;
        public static final int no_certificate       = 0x7f130415;
        public static final int no_data              = 0x7f130417;
        public static final int no_default_vpn_set   = 0x7f130418;
        public static final int no_error_found       = 0x7f130419;
        public static final int no_external_app_allowed = 0x7f13041a;
        public static final int no_keystore_cert_selected = 0x7f13041b;
        public static final int no_orbotfound        = 0x7f13041c;
        public static final int no_remote_defined    = 0x7f13041d;
        public static final int no_vpn_profiles_defined = 0x7f13041f;
        public static final int no_vpn_support_image = 0x7f130420;
        public static final int nobind_summary       = 0x7f130421;
        public static final int notenoughdata        = 0x7f130424;
        public static final int notifcation_title_notconnect = 0x7f130425;
        public static final int nought_alwayson_warning = 0x7f130429;
        public static final int novpn_selected       = 0x7f13042a;
        public static final int obscure              = 0x7f13042b;
        public static final int official_build       = 0x7f13042c;
        public static final int onbootrestart        = 0x7f130437;
        public static final int onbootrestartsummary = 0x7f130438;
        /**
         * openssl through opevpn_copyright run 0x7f13043a to 0x7f130445 without a gap. The openvpn3_
         * keys fall between openvpn and openvpn_is_no_free_vpn because '3' (0x33) sorts before '_'
         * (0x5f).
         */
        public static final int openssl              = 0x7f13043a;
        public static final int openssl_cipher_name  = 0x7f13043b;
        public static final int openssl_error        = 0x7f13043c;
        public static final int opentun_no_ipaddr    = 0x7f13043d;
        public static final int openurl_requested    = 0x7f13043e;
        public static final int openvpn              = 0x7f13043f;
        public static final int openvpn3_nostatickeys = 0x7f130440;
        public static final int openvpn3_pkcs12      = 0x7f130441;
        public static final int openvpn3_socksproxy  = 0x7f130442;
        public static final int openvpn_is_no_free_vpn = 0x7f130443;
        public static final int openvpn_log          = 0x7f130444;
        public static final int opevpn_copyright     = 0x7f130445;
        public static final int osslspeedtest        = 0x7f130446;
        public static final int override_dns         = 0x7f130447;
        public static final int owner_fix            = 0x7f130448;
        public static final int owner_fix_summary    = 0x7f130449;
        public static final int packet_auth          = 0x7f13044a;
        public static final int password             = 0x7f13044b;
        /**
         * pauseVPN (0x7f130451) and resumevpn (0x7f1304c1) are far apart even though their names
         * suggest a pair. The IDs reflect only name order, with 'VPN' sorting before lowercase letters
         * in the later pa keys.
         */
        public static final int pauseVPN             = 0x7f130451;
        public static final int payload_options      = 0x7f130452;
        public static final int permission_description = 0x7f130453;
        public static final int permission_icon_app  = 0x7f130454;
        public static final int permission_revoked   = 0x7f130455;
        public static final int persistent_tun_title = 0x7f130456;
        public static final int persisttun_summary   = 0x7f130457;
        public static final int pkcs12_file_encryption_key = 0x7f130458;
        public static final int pkcs12pwquery        = 0x7f130459;
        public static final int port                 = 0x7f130460;
        public static final int private_key_password = 0x7f13046a;
        public static final int profilename          = 0x7f13046b;
        public static final int prompt               = 0x7f13046d;
        public static final int protocol             = 0x7f13046e;
        public static final int proxy                = 0x7f130470;
        public static final int pull_off_summary     = 0x7f130473;
        public static final int pull_on_summary      = 0x7f130474;
        public static final int pushpeerinfo         = 0x7f130476;
        public static final int pushpeerinfosummary  = 0x7f130477;
        public static final int pw_query_hint        = 0x7f130478;
        /**
         * pw_request_dialog_prompt and pw_request_dialog_title are one apart at 0x7f130479 and
         * 0x7f13047a, because 'p' sorts just before 't'.
         */
        public static final int pw_request_dialog_prompt = 0x7f130479;
        public static final int pw_request_dialog_title = 0x7f13047a;
        public static final int qs_connect           = 0x7f13047b;
        public static final int qs_disconnect        = 0x7f13047c;
        public static final int qs_title             = 0x7f13047d;
        public static final int query_delete_remote  = 0x7f13047e;
        public static final int query_permissions_sdcard = 0x7f13047f;
        public static final int random_host_prefix   = 0x7f130480;
        public static final int random_host_summary  = 0x7f130481;
        public static final int rdn                  = 0x7f13048f;
        public static final int rdn_prefix           = 0x7f130490;
        public static final int reconnect            = 0x7f13049f;
        public static final int reconnection_settings = 0x7f1304a0;
        public static final int remote_no_server_selected = 0x7f1304a6;
        public static final int remote_random        = 0x7f1304a7;
        public static final int remote_tlscn_check_summary = 0x7f1304a8;
        public static final int remote_tlscn_check_title = 0x7f1304a9;
        public static final int remote_trust         = 0x7f1304aa;
        public static final int remote_warning       = 0x7f1304ab;
        public static final int remotetlsnote        = 0x7f1304ac;
        public static final int remove_connection_entry = 0x7f1304ad;
        public static final int remove_vpn           = 0x7f1304ae;
        public static final int remove_vpn_query     = 0x7f1304af;
        public static final int request_autologin    = 0x7f1304b0;
        public static final int reread_log           = 0x7f1304b6;
        public static final int restart              = 0x7f1304b7;
        public static final int restart_vpn_after_change = 0x7f1304b8;
        public static final int resumevpn            = 0x7f1304c1;
        public static final int route_not_cidr       = 0x7f1304c3;
        public static final int route_not_netip      = 0x7f1304c4;
        public static final int route_rejected       = 0x7f1304c5;
        public static final int routes_debug         = 0x7f1304c6;
        public static final int routes_info_excl     = 0x7f1304c7;
        public static final int routes_info_incl     = 0x7f1304c8;
        public static final int routing              = 0x7f1304c9;
        public static final int running_test         = 0x7f1304ca;
        public static final int samsung_broken       = 0x7f1304d2;
        public static final int samsung_broken_title = 0x7f1304d3;
        public static final int save_password        = 0x7f1304d4;
        public static final int screen_nopersistenttun = 0x7f1304d5;
        /**
         * screenoff_pause, screenoff_summary and screenoff_title are consecutive at 0x7f1304d8 to
         * 0x7f1304da. screen_nopersistenttun sorts earlier, at 0x7f1304d5, because '_' precedes 'o'.
         */
        public static final int screenoff_pause      = 0x7f1304d8;
        public static final int screenoff_summary    = 0x7f1304d9;
        public static final int screenoff_title      = 0x7f1304da;
        public static final int searchdomain         = 0x7f1304e4;
        public static final int secondary_dns_message = 0x7f1304e7;
        public static final int select               = 0x7f1304e8;
        public static final int select_file          = 0x7f1304e9;
        public static final int send                 = 0x7f1304eb;
        public static final int send_config          = 0x7f1304ec;
        public static final int send_logfile         = 0x7f1304ed;
        public static final int send_minidump        = 0x7f1304ee;
        public static final int send_minidump_summary = 0x7f1304ef;
        public static final int server_list          = 0x7f1304f0;
        public static final int service_action_paused = 0x7f1304f5;
        public static final int service_message_starting_up = 0x7f1304f6;
        public static final int service_notification_channel_status = 0x7f1304f7;
        public static final int service_notification_no_server = 0x7f1304f8;
        public static final int service_notification_no_server_description = 0x7f1304f9;
        public static final int service_restarted    = 0x7f1304fa;
        /**
         * The service_state_meta_ keys take five consecutive IDs, 0x7f1304fb to 0x7f1304ff. They
         * follow the alphabetical order of the last word (connected, connecting, disconnected, paused,
         * unknown), not any order of connection events.
         */
        public static final int service_state_meta_connected = 0x7f1304fb;
        public static final int service_state_meta_connecting = 0x7f1304fc;
        public static final int service_state_meta_disconnected = 0x7f1304fd;
        public static final int service_state_meta_paused = 0x7f1304fe;
        public static final int service_state_meta_unknown = 0x7f1304ff;
        public static final int session_ipv4string   = 0x7f130500;
        public static final int session_ipv6string   = 0x7f130501;
        public static final int setting_loadtun     = 0x7f130507;
        public static final int setting_loadtun_summary = 0x7f130508;
        public static final int settings_auth        = 0x7f13050b;
        public static final int shortcut_profile_notfound = 0x7f130518;
        public static final int show_log             = 0x7f130519;
        public static final int show_log_summary     = 0x7f13051a;
        public static final int show_log_window      = 0x7f13051b;
        public static final int show_password        = 0x7f13051c;
        public static final int sort                 = 0x7f130528;
        public static final int sorted_az            = 0x7f130529;
        public static final int sorted_lru           = 0x7f13052a;
        public static final int speed_waiting        = 0x7f13052b;
        public static final int start_vpn_ticker     = 0x7f130530;
        public static final int start_vpn_title      = 0x7f130531;
        /**
         * The state_ keys span 0x7f130532 (state_add_routes) to 0x7f13054c (state_waitorbot) in name
         * order. Comparing two of these IDs therefore says nothing about which phase comes first:
         * state_connected 0x7f130537 is below state_exiting 0x7f13053b only alphabetically.
         */
        public static final int state_add_routes     = 0x7f130532;
        public static final int state_assign_ip      = 0x7f130533;
        public static final int state_auth           = 0x7f130534;
        public static final int state_auth_failed    = 0x7f130535;
        public static final int state_auth_pending   = 0x7f130536;
        public static final int state_connected      = 0x7f130537;
        public static final int state_connecting     = 0x7f130538;
        public static final int state_disconnected   = 0x7f130539;
        /**
         * state_exiting at 0x7f13053b follows state_disconnected at 0x7f130539, and state_reconnecting
         * at 0x7f130541 follows state_noprocess at 0x7f13053e. The state block itself has holes, so it
         * cannot be treated as a dense table.
         */
        public static final int state_exiting        = 0x7f13053b;
        public static final int state_get_config     = 0x7f13053c;
        public static final int state_nonetwork      = 0x7f13053d;
        public static final int state_noprocess      = 0x7f13053e;
        public static final int state_reconnecting   = 0x7f130541;
        public static final int state_resolve        = 0x7f130542;
        public static final int state_screenoff      = 0x7f130543;
        public static final int state_tcp_connect    = 0x7f130544;
        /**
         * Each of the two user prompts has a _cancelled variant one ID above it. The password prompt
         * uses 0x7f130545 and 0x7f130546, and the permission prompt uses 0x7f130547 and 0x7f130548.
         */
        public static final int state_user_vpn_password = 0x7f130545;
        public static final int state_user_vpn_password_cancelled = 0x7f130546;
        public static final int state_user_vpn_permission = 0x7f130547;
        public static final int state_user_vpn_permission_cancelled = 0x7f130548;
        public static final int state_userpause      = 0x7f130549;
        public static final int state_wait           = 0x7f13054a;
        public static final int state_waitconnectretry = 0x7f13054b;
        public static final int state_waitorbot      = 0x7f13054c;
        public static final int static_keys_info     = 0x7f13054d;
        public static final int statusline_bytecount = 0x7f13054f;
        /**
         * summary_block_address_families (0x7f13056d) and title_block_address_families (0x7f130580)
         * share a suffix but sit 19 apart. The prefix, not the suffix, decides where an entry lands.
         */
        public static final int summary_block_address_families = 0x7f13056d;
        public static final int tap_faq2             = 0x7f130573;
        public static final int tap_faq3             = 0x7f130574;
        public static final int tap_mode             = 0x7f130575;
        public static final int test_algoirhtms      = 0x7f130578;
        public static final int thanks_for_donation  = 0x7f130579;
        /**
         * timestamp_iso, timestamp_short, timestamps and timestamps_none take 0x7f13057a to
         * 0x7f13057d. The singular timestamp_ keys sort first because '_' precedes 's'.
         */
        public static final int timestamp_iso        = 0x7f13057a;
        public static final int timestamp_short      = 0x7f13057b;
        public static final int timestamps           = 0x7f13057c;
        public static final int timestamps_none      = 0x7f13057d;
        public static final int title_activity_open_sslspeed = 0x7f13057f;
        public static final int title_block_address_families = 0x7f130580;
        public static final int title_cancel         = 0x7f130581;
        /**
         * The tls_ keys run from 0x7f130582 to 0x7f130589 with no gap, eight IDs. tls_direction here
         * is a string ID, separate from R$array.tls_directions_entries and tls_directions_values at
         * 0x7f030007 and 0x7f030008.
         */
        public static final int tls_auth_file        = 0x7f130582;
        public static final int tls_authentication   = 0x7f130583;
        public static final int tls_cipher_alert     = 0x7f130584;
        public static final int tls_cipher_alert_title = 0x7f130585;
        public static final int tls_direction        = 0x7f130586;
        public static final int tls_key_auth         = 0x7f130587;
        public static final int tls_remote_deprecated = 0x7f130588;
        public static final int tls_settings         = 0x7f130589;
        public static final int tor_orbot            = 0x7f13058d;
        public static final int translationby        = 0x7f13058f;
        public static final int tun_error_helpful    = 0x7f13060b;
        public static final int tun_open_error       = 0x7f13060c;
        /**
         * unhandled_exception and unhandled_exception_context are one apart at 0x7f13060d and
         * 0x7f13060e. Passing the wrong one to Context.getString yields the other string, with no
         * error raised.
         */
        public static final int unhandled_exception  = 0x7f13060d;
        public static final int unhandled_exception_context = 0x7f13060e;
        public static final int unknown_state        = 0x7f13060f;
        public static final int uploaded_data        = 0x7f130611;
        /**
         * useLZO and useTLSAuth (0x7f130612 and 0x7f130613) sort before use_default_title and the
         * other use_ keys, because uppercase letters precede '_'. use_system_proxy and its _summary
         * sit one apart at 0x7f130617 and 0x7f130618.
         */
        public static final int useLZO               = 0x7f130612;
        public static final int useTLSAuth           = 0x7f130613;
        public static final int use_default_title    = 0x7f130614;
        public static final int use_logarithmic_scale = 0x7f130615;
        public static final int use_pull             = 0x7f130616;
        public static final int use_system_proxy     = 0x7f130617;
        public static final int use_system_proxy_summary = 0x7f130618;
        public static final int userpw_file          = 0x7f13061a;
        public static final int using_proxy          = 0x7f13061b;
        public static final int version_and_later    = 0x7f13061c;
        public static final int version_info         = 0x7f13061d;
        public static final int version_upto         = 0x7f13061e;
        /**
         * volume_byte, volume_gbyte, volume_kbyte and volume_mbyte take 0x7f13061f to 0x7f130622 in
         * letter order. Code that scales a byte count must pick each unit by name rather than by
         * stepping the ID.
         */
        public static final int volume_byte          = 0x7f13061f;
        public static final int volume_gbyte         = 0x7f130620;
        public static final int volume_kbyte         = 0x7f130621;
        public static final int volume_mbyte         = 0x7f130622;
        /**
         * vpn_allow_radio (0x7f130624) and vpn_disallow_radio (0x7f130628) are four apart.
         * vpn_allowed_apps and two skipped values lie between them, so this pair is not adjacent.
         */
        public static final int vpn_allow_bypass     = 0x7f130623;
        public static final int vpn_allow_radio      = 0x7f130624;
        public static final int vpn_allowed_apps     = 0x7f130625;
        public static final int vpn_disallow_radio   = 0x7f130628;
        public static final int vpn_import_hint      = 0x7f13062a;
        public static final int vpn_launch_title     = 0x7f13062b;
        public static final int vpn_list_title       = 0x7f13062c;
        public static final int vpn_shortcut         = 0x7f13062e;
        public static final int vpn_status           = 0x7f13062f;
        public static final int vpn_tethering_title  = 0x7f130630;
        public static final int vpn_type             = 0x7f130631;
        public static final int vpnbehaviour         = 0x7f130632;
        public static final int vpnselected          = 0x7f130633;
        public static final int warn_no_dns          = 0x7f130634;
        /**
         * weakmd and weakmd_title are one apart, and weakmd_title at 0x7f130637 is the highest string
         * ID in this class.
         */
        public static final int weakmd               = 0x7f130636;
        public static final int weakmd_title         = 0x7f130637;
    }

    /*
     * Gives the attribute ID arrays that Context.obtainStyledAttributes takes, plus the index
     * constants that read the TypedArray it returns. Each index is a position in its array. For
     * example, FileSelectLayout_fileTitle = 1 selects FileSelectLayout[1], which is 2130969148, the
     * decimal form of R$attr.fileTitle 0x7f04023c.
     */
    public static final class styleable {
        public static final int FileSelectLayout_certificate     = 0;
        public static final int FileSelectLayout_fileTitle       = 1;
        public static final int FileSelectLayout_showClear       = 2;
        /**
         * Indexes restart at 0 for each array, so these address PagerSlidingTabStrip only and must
         * never be used with FileSelectLayout.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor   = 0;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
        public static final int PagerSlidingTabStrip_pstsDividerWidth   = 2;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 3;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 4;
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle  = 5;
        public static final int PagerSlidingTabStrip_pstsScrollOffset   = 6;
        public static final int PagerSlidingTabStrip_pstsShouldExpand   = 7;
        public static final int PagerSlidingTabStrip_pstsTabBackground  = 8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps    = 10;
        public static final int PagerSlidingTabStrip_pstsTextAlpha      = 11;
        public static final int PagerSlidingTabStrip_pstsTextSelectedAlpha = 12;
        public static final int PagerSlidingTabStrip_pstsTextSelectedStyle = 13;
        public static final int PagerSlidingTabStrip_pstsTextStyle      = 14;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 15;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 16;
        /**
         * These are the decimal forms of R$attr.certificate, fileTitle and showClear, in that order.
         * Reordering this array without renumbering indexes 0 to 2 would read the wrong attribute.
         */
        public static final int[] FileSelectLayout     = { 2130968780, 2130969148, 2130969746 };
        /**
         * Holds seventeen consecutive IDs, from 2130969658 (0x7f04043a, pstsDividerColor) to
         * 2130969674 (0x7f04044a, pstsUnderlineHeight). PagerSlidingTabStrip_pstsUnderlineHeight = 16
         * therefore reads the last slot.
         */
        public static final int[] PagerSlidingTabStrip = {
            2130969658, 2130969659, 2130969660, 2130969661, 2130969662,
            2130969663, 2130969664, 2130969665, 2130969666, 2130969667,
            2130969668, 2130969669, 2130969670, 2130969671, 2130969672,
            2130969673, 2130969674
        };
    }
}
