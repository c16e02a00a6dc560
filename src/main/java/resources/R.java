package resources;

/**
 * The resources the custom key configuration screen names through {@code resources.R}: the
 * constants of the aapt-made {@code com.fenlato.R}.
 */
public final class R {

    public static final class id {
        public static final int adapterContainer = com.fenlato.R.id.adapterContainer;
        public static final int associatedDevicesMainContainer = com.fenlato.R.id.associatedDevicesMainContainer;
        public static final int caller_drop_down = com.fenlato.R.id.caller_drop_down;
        public static final int default_call_forward_layout = com.fenlato.R.id.default_call_forward_layout;
        public static final int deviceNameTitle = com.fenlato.R.id.deviceNameTitle;
        public static final int dynamicBannerLayout = com.fenlato.R.id.dynamicBannerLayout;
        public static final int edt_transfer_to = com.fenlato.R.id.edt_transfer_to;
        public static final int headerbackButton = com.fenlato.R.id.headerbackButton;
        public static final int imgSearch = com.fenlato.R.id.imgSearch;
        public static final int imgSelection = com.fenlato.R.id.imgSelection;
        public static final int keySubTitleLayout = com.fenlato.R.id.keySubTitleLayout;
        public static final int leftButton = com.fenlato.R.id.leftButton;
        public static final int lineDetailsKey = com.fenlato.R.id.lineDetailsKey;
        public static final int lineDetailsValue = com.fenlato.R.id.lineDetailsValue;
        public static final int mvbTvDeviceNameLabelSD2 = com.fenlato.R.id.mvbTvDeviceNameLabelSD2;
        public static final int mvbTvDeviceNameSD2 = com.fenlato.R.id.mvbTvDeviceNameSD2;
        public static final int mvbTvMessageDetailsViewDS2 = com.fenlato.R.id.mvbTvMessageDetailsViewDS2;
        public static final int right_btn = com.fenlato.R.id.rightButton;
        public static final int rightButton = com.fenlato.R.id.rightButton;
        public static final int rvAssociatedDevicesDS2 = com.fenlato.R.id.rvAssociatedDevicesDS2;
        public static final int rvDeviceListD = com.fenlato.R.id.rvDeviceListD;
        public static final int rViewList = com.fenlato.R.id.rViewList;
        public static final int spin_label = com.fenlato.R.id.spin_label;
        public static final int text_custom_key_label = com.fenlato.R.id.text_custom_key_label;
        public static final int tv_transfer_to_lbl = com.fenlato.R.id.tv_transfer_to_lbl;
        public static final int tvGroupHeader = com.fenlato.R.id.tvGroupHeader;
        public static final int tvGroupSubHeader = com.fenlato.R.id.tvGroupSubHeader;
        public static final int tvNoResultsFound = com.fenlato.R.id.tvNoResultsFound;
        public static final int voiceMailCheck = com.fenlato.R.id.voiceMailCheck;

        private id() {
        }
    }

    public static final class drawable {
        public static final int able_to_make_calls_bg = com.fenlato.R.drawable.able_to_make_calls_bg;
        public static final int default_call_forwarding_bg = com.fenlato.R.drawable.default_call_forwarding_bg;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int custom_associateddevice_items2 = com.fenlato.R.layout.custom_associateddevice_items2;
        public static final int dt_manage_users = com.fenlato.R.layout.dt_manage_users;
        public static final int fragment_velratra_custom_key_configuration = com.fenlato.R.layout.fragment_velratra_custom_key_configuration;
        public static final int group_item_selection = com.fenlato.R.layout.group_item_selection;
        public static final int home_v2_fragment_add_device = com.fenlato.R.layout.home_v2_fragment_add_device;
        public static final int home_v2_fragment_selnevel_details_confirmation = com.fenlato.R.layout.home_v2_fragment_selnevel_details_confirmation;
        public static final int sub_feature_line_details_item_ds = com.fenlato.R.layout.sub_feature_line_details_item_ds;

        private layout() {
        }
    }

    private R() {
    }
}
