/*
 * Gathers int ids under fixed names in two blocks: letter-named fields set from integer literals,
 * and descriptive names set from com.fenlato.R.layout entries. Nothing is computed here. Each
 * field is read where a view is inflated, as PageListAdapter does with resourceLowerC. The class
 * is final and has no instance members, so it serves only as a namespace for static reads.
 */
package resources;

/**
 * Layout resource ids.
 */
public final class LayoutAndIdIds {

	/**
	 * Each uppercase letter from A to Z has a pair, a plain name and one ending in 0. The two
	 * members of a pair hold different values, so one cannot stand in for the other.
	 */
	public static final int resourceA0 = 2131559005;
	/**
	 * These literal fields are compile-time constants, so javac copies their values into every
	 * class that reads them. After changing one, recompile each reader, or it keeps the old
	 * number.
	 */
	public static final int resourceA = 2131558763;

	public static final int resourceB0 = 2131559015;
	public static final int resourceB = 2131558765;

	public static final int resourceC0 = 2131559016;
	public static final int resourceC = 2131558840;

	public static final int resourceD0 = 2131559017;
	public static final int resourceD = 2131558841;

	public static final int resourceE0 = 2131559018;
	public static final int resourceE = 2131558842;

	public static final int resourceF0 = 2131559019;
	public static final int resourceF = 2131558843;

	public static final int resourceG0 = 2131559020;
	public static final int resourceG = 2131558844;

	public static final int resourceH0 = 2131559021;
	public static final int resourceH = 2131558848;

	public static final int resourceI0 = 2131559022;
	public static final int resourceI = 2131558849;

	public static final int resourceJ0 = 2131559023;
	public static final int resourceJ = 2131558850;

	public static final int resourceK0 = 2131559024;
	public static final int resourceK = 2131558851;

	public static final int resourceL0 = 2131559025;
	public static final int resourceL = 2131558853;

	public static final int resourceM0 = 2131559026;
	public static final int resourceM = 2131558855;

	public static final int resourceN0 = 2131559027;
	public static final int resourceN = 2131558856;

	public static final int resourceO0 = 2131559028;
	public static final int resourceO = 2131558857;

	public static final int resourceP0 = 2131559029;
	public static final int resourceP = 2131558858;

	public static final int resourceQ0 = 2131559030;
	public static final int resourceQ = 2131558859;

	public static final int resourceR0 = 2131559111;
	public static final int resourceR = 2131558860;

	public static final int resourceS0 = 2131559112;
	public static final int resourceS = 2131558861;

	public static final int resourceT0 = 2131559113;
	public static final int resourceT = 2131558862;

	public static final int resourceU0 = 2131559114;
	public static final int resourceU = 2131558863;

	public static final int resourceV0 = 2131559170;
	public static final int resourceV = 2131558865;

	public static final int resourceW0 = 2131559171;
	public static final int resourceW = 2131558866;

	public static final int resourceX0 = 2131559216;
	public static final int resourceX = 2131558867;

	public static final int resourceY0 = 2131559217;
	public static final int resourceY = 2131558869;

	public static final int resourceZ0 = 2131559219;
	public static final int resourceZ = 2131558870;

	/**
	 * Lowercase letters add a third member ending in 1, giving triples from A through X. Y and Z
	 * have only the 0 and plain members, so code that builds on the triple pattern cannot count on
	 * a 1 field for them.
	 */
	public static final int resourceLowerA0 = 2131558871;
	public static final int resourceLowerA1 = 2131559222;
	public static final int resourceLowerA = 2131558459;

	public static final int resourceLowerB0 = 2131558872;
	public static final int resourceLowerB1 = 2131559223;
	public static final int resourceLowerB = 2131558460;

	public static final int resourceLowerC0 = 2131558873;
	public static final int resourceLowerC1 = 2131559224;
	/**
	 * This is the row layout PageListAdapter inflates. That layout must contain a view with id
	 * ViewIds.itemLabel; otherwise ItemHolder's lookup returns null and setText throws during
	 * binding.
	 */
	public static final int resourceLowerC = 2131558461;

	public static final int resourceLowerD0 = 2131558874;
	public static final int resourceLowerD1 = 2131559225;
	public static final int resourceLowerD = 2131558499;

	public static final int resourceLowerE0 = 2131558875;
	public static final int resourceLowerE1 = 2131559226;
	public static final int resourceLowerE = 2131558500;

	public static final int resourceLowerF0 = 2131558876;
	public static final int resourceLowerF1= 2131559227;
	public static final int resourceLowerF = 2131558501;

	public static final int resourceLowerG0 = 2131558877;
	public static final int resourceLowerG1 = 2131559228;
	public static final int resourceLowerG = 2131558502;

	public static final int resourceLowerH0 = 2131558878;
	public static final int resourceLowerH1 = 2131559229;
	public static final int resourceLowerH = 2131558503;

	public static final int resourceLowerI0 = 2131558894;
	public static final int resourceLowerI1 = 2131559230;
	public static final int resourceLowerI = 2131558504;

	public static final int resourceLowerJ0 = 2131558895;
	public static final int resourceLowerJ1 = 2131559326;
	public static final int resourceLowerJ = 2131558553;

	public static final int resourceLowerK0 = 2131558902;
	public static final int resourceLowerK1 = 2131559327;
	public static final int resourceLowerK = 2131558554;

	public static final int resourceLowerL0 = 2131558906;
	public static final int resourceLowerL1 = 2131559328;
	public static final int resourceLowerL = 2131558555;

	public static final int resourceLowerM0 = 2131558912;
	public static final int resourceLowerM1 = 2131559329;
	public static final int resourceLowerM = 2131558556;

	public static final int resourceLowerN0 = 2131558935;
	public static final int resourceLowerN1= 2131559369;
	public static final int resourceLowerN = 2131558557;

	public static final int resourceLowerO0 = 2131558936;
	public static final int resourceLowerO1 = 2131559417;
	public static final int resourceLowerO = 2131558558;

	public static final int resourceLowerP0 = 2131558939;
	public static final int resourceLowerP1 = 2131559418;
	public static final int resourceLowerP = 2131558559;

	public static final int resourceLowerQ0 = 2131558940;
	public static final int resourceLowerQ1 = 2131559421;
	public static final int resourceLowerQ = 2131558560;

	public static final int resourceLowerR0 = 2131558942;
	public static final int resourceLowerR1 = 2131559437;
	public static final int resourceLowerR = 2131558561;

	public static final int resourceLowerS0 = 2131558943;
	public static final int resourceLowerS1 = 2131559441;
	public static final int resourceLowerS = 2131558562;

	public static final int resourceLowerT0 = 2131558944;
	public static final int resourceLowerT1 = 2131559503;
	public static final int resourceLowerT = 2131558563;

	public static final int resourceLowerU0 = 2131558987;
	public static final int resourceLowerU1 = 2131559506;
	public static final int resourceLowerU = 2131558564;

	public static final int resourceLowerV0 = 2131558988;
	public static final int resourceLowerV1 = 2131559507;
	public static final int resourceLowerV = 2131558570;

	public static final int resourceLowerW0 = 2131558989;
	public static final int resourceLowerW1 = 2131559508;
	public static final int resourceLowerW = 2131558571;

	public static final int resourceLowerX0 = 2131558997;
	public static final int resourceLowerX1 = 2131559509;
	public static final int resourceLowerX = 2131558697;

	public static final int resourceLowerY0 = 2131558998;
	public static final int resourceLowerY = 2131558722;

	public static final int resourceLowerZ0 = 2131559000;
	public static final int resourceLowerZ = 2131558762;

	/**
	 * From here each field copies a com.fenlato.R.layout value, so the name on the right decides
	 * what gets inflated. Renaming a layout resource removes its R entry and breaks the matching
	 * line here at compile time, so the failure shows up at build rather than at run time.
	 */
	public static final int abnForwardDetailsLayout = com.fenlato.R.layout.abn_forward_details_layout;
	public static final int adapter_calling_sequence = com.fenlato.R.layout.adapter_calling_sequence;
	public static final int adapterdetail = com.fenlato.R.layout.adapterdetail;
	public static final int availableLineItem = com.fenlato.R.layout.available_line_item;
	public static final int blf_monitored_line_item = com.fenlato.R.layout.blf_monitored_line_item;
	public static final int blf_monitored_lines_screen = com.fenlato.R.layout.blf_monitored_lines_screen;
	public static final int blfAvailableLinesScreen = com.fenlato.R.layout.blf_available_lines_screen;
	public static final int blfLineListScreen = com.fenlato.R.layout.blf_line_list_screen;
	public static final int calendarDayItem = com.fenlato.R.layout.calendar_day_item;
	public static final int call_forward_option = com.fenlato.R.layout.call_forward_option;
	public static final int callQueueForm = com.fenlato.R.layout.call_queue_form;
	public static final int callQueueGreetingsLayout = com.fenlato.R.layout.call_queue_greetings_layout;
	public static final int callQueueLinesListItem = com.fenlato.R.layout.call_queue_lines_list_item;
	public static final int device_details_selnevel = com.fenlato.R.layout.device_details_selnevel;
	public static final int dradenix_fragment_success_screen = com.fenlato.R.layout.dradenix_fragment_success_screen;
	public static final int frag_calling_line_id_init_screen = com.fenlato.R.layout.frag_calling_line_id_init_screen;
	public static final int FRAGMENT_AVAILABLE_LINES = com.fenlato.R.layout.fragment_available_lines;
	public static final int fragment_call_queue_settings = com.fenlato.R.layout.fragment_call_queue_settings;
	public static final int fragment_create_group = com.fenlato.R.layout.fragment_create_group;
	public static final int fragment_group_call_park = com.fenlato.R.layout.fragment_group_call_park;
	public static final int fragment_group_forwarding_info = com.fenlato.R.layout.fragment_group_forwarding_info;
	public static final int fragment_group_info = com.fenlato.R.layout.fragment_group_info;
	public static final int fragment_holiday_schedule_add = com.fenlato.R.layout.fragment_holiday_schedule_add;
	public static final int fragment_holiday_schedule_details_list = com.fenlato.R.layout.fragment_holiday_schedule_details_list;
	public static final int fragment_holiday_schedule_time_picker = com.fenlato.R.layout.fragment_holiday_schedule_time_picker;
	public static final int fragment_hunt_group_calling_sequence = com.fenlato.R.layout.fragment_hunt_group_calling_sequence;
	public static final int fragment_hunt_group_details_screen = com.fenlato.R.layout.fragment_hunt_group_details_screen;
	public static final int fragment_hunt_group_edit_details = com.fenlato.R.layout.fragment_hunt_group_edit_details;
	public static final int fragment_hunt_group_tab_landing = com.fenlato.R.layout.fragment_hunt_group_tab_landing;
	public static final int fragment_hunt_group_voice_hunt_tab = com.fenlato.R.layout.fragment_hunt_group_voice_hunt_tab;
	public static final int fragment_line_search_screen = com.fenlato.R.layout.fragment_line_search_screen;
	public static final int fragment_manage_schedule_init = com.fenlato.R.layout.fragment_manage_schedule_init;
	public static final int fragment_manage_user_edit_details = com.fenlato.R.layout.fragment_manage_user_edit_details;
	public static final int fragment_modify_schedule_init = com.fenlato.R.layout.fragment_modify_schedule_init;
	public static final int fragment_reboot_device_review = com.fenlato.R.layout.fragment_reboot_device_review;
	public static final int fragment_voicemail_email = com.fenlato.R.layout.fragment_voicemail_email;
	public static final int fragmentAddress911 = com.fenlato.R.layout.fragment_address911;
	public static final int fragmentCallQueue = com.fenlato.R.layout.fragment_call_queue;
	public static final int fragmentCallQueueDetails = com.fenlato.R.layout.fragment_call_queue_details;
	public static final int fragmentCallQueueSearch = com.fenlato.R.layout.fragment_call_queue_search;
	public static final int fragmentDalvoMex = com.fenlato.R.layout.fragment_dalvo_mex;
	public static final int fragmentGaldeRiaAvailableLines = com.fenlato.R.layout.fragment_galde_ria_available_lines;
	public static final int fragmentGaldeRiaSmsHunt = com.fenlato.R.layout.fragment_galde_ria_sms_hunt;
	public static final int fragmentMiriViaInit = com.fenlato.R.layout.fragment_miri_via_init;
	public static final int fragmentVonExtensionDetails = com.fenlato.R.layout.fragment_von_extension_details;
	public static final int fragSimultInfoScreen = com.fenlato.R.layout.frag_simult_info_screen;
	public static final int fragSimultRingInit = com.fenlato.R.layout.frag_simult_ring_init;
	public static final int fragSimultRingLines = com.fenlato.R.layout.frag_simult_ring_lines;
	public static final int galdeRiaSettingsLayout = com.fenlato.R.layout.galde_ria_settings_layout;
	public static final int galdeRiaSmsHuntTabLayout = com.fenlato.R.layout.galde_ria_sms_hunt_tab_layout;
	public static final int greetingsListItem = com.fenlato.R.layout.greetings_list_item;
	/**
	 * group_title_row and groupInfoHeaderItem both read R.layout.group_info_header_item, so
	 * inflating either one gives the same layout. To give one of them a different layout, repoint
	 * only that field.
	 */
	public static final int group_title_row = com.fenlato.R.layout.group_info_header_item;
	public static final int groupForwardInitLayout = com.fenlato.R.layout.group_forward_init_layout;
	public static final int groupInfoHeaderItem = com.fenlato.R.layout.group_info_header_item;
	public static final int groupInfoListItem = com.fenlato.R.layout.group_info_list_item;
	public static final int groupNameListItem = com.fenlato.R.layout.group_name_list_item;
	public static final int hunt_group_tab_item = com.fenlato.R.layout.hunt_group_tab_item;
	public static final int hunt_group_voice_hunt_details_item = com.fenlato.R.layout.hunt_group_voice_hunt_details_item;
	public static final int hunt_group_voice_hunt_header_item = com.fenlato.R.layout.hunt_group_voice_hunt_header_item;
	public static final int item_drag = com.fenlato.R.layout.item_drag;
	public static final int item_hunt_group_custom_text = com.fenlato.R.layout.item_hunt_group_custom_text;
	public static final int item_hunt_group_details = com.fenlato.R.layout.item_hunt_group_details;
	public static final int item_hunt_group_details_header = com.fenlato.R.layout.item_hunt_group_details_header;
	public static final int item_option = com.fenlato.R.layout.item_option;
	public static final int itemCallQueueDetails = com.fenlato.R.layout.item_call_queue_details;
	public static final int itemCallQueueList = com.fenlato.R.layout.item_call_queue_list;
	public static final int itemGaldeRiaAvailableLine = com.fenlato.R.layout.item_galde_ria_available_line;
	public static final int itemGaldeRiaCallingSequence = com.fenlato.R.layout.item_galde_ria_calling_sequence;
	public static final int itemMtnList = com.fenlato.R.layout.item_mtn_list;
	public static final int layout_business_details_adapter = com.fenlato.R.layout.layout_business_details_adapter;
	public static final int line_info_adapter = com.fenlato.R.layout.line_info_adapter;
	public static final int linear_common_galderia_list__header = com.fenlato.R.layout.linear_common_galderia_list__header;
	public static final int list_call_forwarding_items = com.fenlato.R.layout.list_call_forwarding_items;
	public static final int list_call_forwarding_line_items = com.fenlato.R.layout.list_call_forwarding_line_items;
	public static final int list_item_drag_n_drop_row = com.fenlato.R.layout.list_item_drag_n_drop_row;
	public static final int list_sequence_items = com.fenlato.R.layout.list_sequence_items;
	public static final int listHeader = com.fenlato.R.layout.list_header;
	public static final int listItem = com.fenlato.R.layout.list_item;
	public static final int manageScheduleListItem = com.fenlato.R.layout.manage_schedule_list_item;
	public static final int manageUserDetailsScreen = com.fenlato.R.layout.manage_user_details_screen;
	public static final int manageUserLandingScreen = com.fenlato.R.layout.manage_user_landing_screen;
	public static final int manageUserListItem = com.fenlato.R.layout.manage_user_list_item;
	public static final int mirivia_option_row = com.fenlato.R.layout.mirivia_option_row;
	public static final int modifyDayDetailsListItem = com.fenlato.R.layout.modify_day_details_list_item;
	public static final int mtnListSearchFragment = com.fenlato.R.layout.mtn_list_search_fragment;
	public static final int mtnSelectionScreen = com.fenlato.R.layout.mtn_selection_screen;
	/**
	 * option_row and groupInfoListItem both read R.layout.group_info_list_item, so they also
	 * inflate one shared layout, as the header pair does.
	 */
	public static final int option_row = com.fenlato.R.layout.group_info_list_item;
	public static final int overviewHeaderItem = com.fenlato.R.layout.overview_header_item;
	public static final int overviewKeyItem = com.fenlato.R.layout.overview_key_item;
	public static final int overviewScheduleItem = com.fenlato.R.layout.overview_schedule_item;
	public static final int previewScheduleItem = com.fenlato.R.layout.preview_schedule_item;
	public static final int registerOptionItem = com.fenlato.R.layout.register_option_item;
	public static final int registerOptionsRow = com.fenlato.R.layout.register_options_row;
	public static final int relative_hunt_group_list_header_item = com.fenlato.R.layout.relative_hunt_group_list_header_item;
	public static final int relative_hunt_group_list_sub_item_srcll = com.fenlato.R.layout.relative_hunt_group_list_sub_item_srcll;
	public static final int selnevel_add_device_id = com.fenlato.R.layout.selnevel_add_device_id;
	public static final int selnevel_devices_list_form_item = com.fenlato.R.layout.selnevel_devices_list_form_item;
	public static final int selneVelLinesFragment = com.fenlato.R.layout.selne_vel_lines_fragment;
	public static final int simultRingInitRow = com.fenlato.R.layout.simult_ring_init_row;
	public static final int simultRingSelectedLineRow = com.fenlato.R.layout.simult_ring_selected_line_row;
	public static final int userSelectiveCallFwdDetailsLayout = com.fenlato.R.layout.user_selective_call_fwd_details_layout;
	public static final int view_reboot_desk_device_list_row = com.fenlato.R.layout.view_reboot_desk_device_list_row;
	public static final int voicemail_list_item = com.fenlato.R.layout.voicemail_list_item;
	public static final int voicemailLinesList = com.fenlato.R.layout.voicemail_lines_list;
	public static final int vonExtensionListItem = com.fenlato.R.layout.von_extension_list_item;
	public static final int x = com.fenlato.R.layout.drop_down_selected_item;
}
