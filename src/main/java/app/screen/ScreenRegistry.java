/*
 * Keeps a table from screen id strings to ModelMapper classes and uses it to turn a JSON response
 * into a model for that screen. The constructor fills the table once through registerScreens, and
 * convert later looks up the mapper by id. convert reads the same content twice, once through the
 * mapper's parseModel and once into a ServiceResponse. It then returns whatever the mapper's
 * applyCommon builds from the two.
 */
package app.screen;

import com.fenlato.data.common.BaseModel;

import app.base2.ServiceResponse;
import app.base3.ModelMapper;
import app.callforwarding.convert.AbnForwardDetailsConverter;
import app.callforwarding.convert.EmptyForwardConverter;
import app.callforwarding.convert.GroupForwardConverter;
import app.callforwarding.convert.UserFeatureForwardConverter;
import app.garteren.convert.GarteRenIdConverter;
import app.prisatia.converter.EditDalvoMexConverter;
import app.prisatia.converter.DalvoMexGaldeRiaLinesConverter;
import app.prisatia.converter.DalvoMexLandingConverter;
import app.prisatia.converter.ViewDalvoMexConverter;
import app.converter.GsonUtils;
import app.converter.ResponseConverterMap;
import app.selnevel.SelnevelDialogParser;
import app.selnevel.DeviceDetailParser;
import app.selnevel.DeviceInfoParser;
import app.selnevel.DeviceListParser;
import app.selnevel.DeviceStatusParser;
import app.selnevel.PhoneNumberListParser;
import app.selnevel.convert.SelneVelListConverter;
import app.extension.convert.AddExtensionConverter;
import app.extension.convert.ExtensionListDetailsConverter;
import app.forwarding.convert.BannerConverter;
import app.forwarding.convert.ForwardingOptionsConverter;
import app.forwarding.convert.FwdGroupConverter;
import app.forwarding.convert.FwdModelConverter;
import app.forwarding.convert.GroupFwdInfoConverter;
import app.forwarding.convert.SpecificFwdConverter;
import app.galderia.convert.CallSequenceMapper;
import app.galderia.convert.EditGaldeRiaMapper;
import app.galderia.convert.GaldeRiaAvailableLinesMapper;
import app.galderia.convert.GaldeRiaListMapper;
import app.galderia.convert.GaldeRiaOverviewMapper;
import app.galderia.convert.GaldeRiaSettingsMapper;
import app.galderia.convert.GaldeRiaTabLandingMapper;
import app.galderia.convert.SmsGaldeRiaMapper;
import app.mapper4.LearnMoreMapper;
import app.mapper4.PopUpMapper;
import app.mapper4.ScreenMapper;
import app.moveuser.MoveUserLandingConverter;
import app.zentavia.MiriViaConverter;
import app.receptionist.mapper.VelraTraMapper;
import app.receptionist.mapper.CallRoutingSetupMapper;
import app.schedule.convert.CreateScheduleConverter;
import app.schedule.convert.EditScheduleConverter;
import app.schedule.convert.ManageScheduleListConverter;
import app.schedule.convert.ScheduleDetailsConverter;
import app.schedule.convert.ScheduleListConverter;
import app.schedule3.IconListMapper;
import app.schedule3.RouteMapper;
import app.schedule3.ScheduleScreenMapper;
import app.screen.loader.BannerScreenLoader;
import app.screen.loader.DetailScreenLoader;
import app.screen.loader.KnowMoreScreenLoader;
import app.screen.loader.ListScreenLoader;
import app.screen.loader.PaymentScreenLoader;
import app.screen.loader.SimpleScreenLoader;
import app.voicemail.convert.VoicemailDetailConverter;
import app.voicemail.convert.VoicemailLineListConverter;
import converter2.AssociatedDeviceConverter;
import converter2.LineListConverter;
import converter2.LinesActionConverter;
import converter2.SelectAllConverter;
import manageuser.convert.EditUserDetailsConverter;
import manageuser.convert.ManageUserDetailsConverter;
import manageuser.convert.ManageUserLandingConverter;
import receptionist.model.AfterHoursScheduleMapper;
import receptionist.model.AutoReceptionAvailableLinesMapper;
import receptionist.model.BusinessHoursScheduleMapper;
import receptionist.model.ConfirmationMapper;
import receptionist.model.ReceptionistListMapper;
import receptionist.model.ReceptionistOptionsMapper;
import receptionist.model.ReceptionistPreviewMapper;
import receptionist.model.ReceptionistScheduleMapper;
import receptionist.model.ReceptionistSummaryMapper;

public class ScreenRegistry extends ResponseConverterMap {

    /**
     * registerScreens runs inside the constructor, so a subclass that overrides it runs before
     * that subclass's own field initializers. Such an override must not read its own instance
     * fields, which still hold their defaults at that point.
     */
    public ScreenRegistry() {
        registerScreens();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseModel> T convert(String content, String screenId) {
        // The object getConverter returns for this id is cast to ModelMapper without a check. A
        // non-mapper object fails here with ClassCastException. If getConverter yields null for an
        // unknown id, the parseModel call below throws NullPointerException.
        ModelMapper converter = (ModelMapper) getConverter(screenId);
        // T is picked by the caller and the raw ModelMapper gives no check. A mapper that builds a
        // different model type therefore fails with ClassCastException where the caller stores the
        // result, not inside this method.
        T model = converter.parseModel(content);
        // The whole content string is parsed a second time, into ServiceResponse, so this part of
        // the result does not depend on which fields the screen's mapper chose to read.
        ServiceResponse serviceResponse = GsonUtils.fromJson(ServiceResponse.class, content);
        // applyCommon receives both parses, and its return value is what convert hands back. The
        // mapper may therefore return the model it was given or a different object.
        T finalModel = converter.applyCommon(serviceResponse, model);

        return finalModel;
    }

    /**
     * Registers the mapper class that converts the screen with this id.
     */
    protected void register(String screenId, Class<? extends ModelMapper> mapperClass) {
        // The Class bound limits ids added here to ModelMapper subclasses, which the cast in
        // convert relies on. A class is passed, not an instance.
        registerConverter(screenId, mapperClass);
    }

    /**
     * Each call ties one screen id string to one mapper class, grouped by feature with blank
     * lines. Ids are looked up as given to convert, so a caller's screen id must match one of
     * these strings to find a mapper.
     */
    protected void registerScreens() {
        register("autoReceptionAvailableLines", AutoReceptionAvailableLinesMapper.class);
        register("editAfterHoursScreen", AfterHoursScheduleMapper.class);
        register("editBusinessHoursScreen", BusinessHoursScheduleMapper.class);
        register("editAutoReceptionScreen", ReceptionistListMapper.class);
        register("autoReceptionListScreen", ReceptionistOptionsMapper.class);
        register("dradeNixSuccessScreen", ConfirmationMapper.class);
        register("autoReceptionOverviewScreen", ReceptionistScheduleMapper.class);
        register("previewScheduleScreen", ReceptionistPreviewMapper.class);
        register("reviewAutoReceptionScreen", ReceptionistSummaryMapper.class);

        // These are the call-forwarding screens. The ids are used exactly as written, including
        // the capital first letter of "CallForwardUpdateLines", unlike the lowercase start of the
        // other ids.
        register("userCallForwardingInitScreen", FwdModelConverter.class);
        register("userGroupFwdInitScreen", FwdGroupConverter.class);
        register("userFwdInitScreen", SpecificFwdConverter.class);
        register("CallForwardUpdateLines", BannerConverter.class);
        register("userFwdDetailsScreen", ForwardingOptionsConverter.class);
        register("userSelectiveCallFwdDetailsScreen", GroupFwdInfoConverter.class);

        register("garteRenIdInitScreen", GarteRenIdConverter.class);

        register("groupInfoScreen", VelraTraMapper.class);
        register("groupRefreshScreen", CallRoutingSetupMapper.class);
        register("groupForwardInfoScreenRefresh", EmptyForwardConverter.class);
        register("groupForwardInfoScreen", GroupForwardConverter.class);
        register("searchLines", UserFeatureForwardConverter.class);
        register("availableLines", AbnForwardDetailsConverter.class);

        register("galdeRiaListScreen", GaldeRiaListMapper.class);
        register("galdeRiaOverviewScreen", GaldeRiaOverviewMapper.class);
        register("editGaldeRiaScreen", EditGaldeRiaMapper.class);
        register("editCallSequenceScreen", CallSequenceMapper.class);
        register("editSettingsScreen", GaldeRiaSettingsMapper.class);
        register("availableLinesScreen", GaldeRiaAvailableLinesMapper.class);

        register("galdeRiaTabLandingScreen", GaldeRiaTabLandingMapper.class);
        register("editSMSGaldeRiaScreen", SmsGaldeRiaMapper.class);
        register("galdeRiaTabLandingScreen", GaldeRiaTabLandingMapper.class);

        register("miriViaInitScreen", MiriViaConverter.class);

        register("selneVelListScreen", SelneVelListConverter.class);

        register("editBusinessScheduleDeails", EditScheduleConverter.class);
        register("getHolidayScheduleDetailsScreen", ScheduleListConverter.class);
        register("createScheduleInitScreen", CreateScheduleConverter.class);
        register("scheduleListScreen", ManageScheduleListConverter.class);
        register("getBusinessScheduleDetailsScreen", ScheduleDetailsConverter.class);


        register("simultaneousRingInitScreen", RouteMapper.class);
        register("simultaneousRingLinesScreen", IconListMapper.class);
        register("simultaneousRingInfoScreen", ScheduleScreenMapper.class);

        register("addExtensionInitScreen", AddExtensionConverter.class);
        register("getExtensionListDetailsScreen", ExtensionListDetailsConverter.class);

        register("manageGroupsScreen", PopUpMapper.class);
        register("createGroupInitScreen", LearnMoreMapper.class);
        register("editGroupDetailsScreen", ScreenMapper.class);

        register("busylampLineListScreen", LineListConverter.class);
        register("busylampAssociatedDevicesScreen", AssociatedDeviceConverter.class);
        register("busylampMonitorLinesScreen", LinesActionConverter.class);
        register("busylampAvailableLineInfoScreen", SelectAllConverter.class);

        register("manageUsersInitScreen", ManageUserLandingConverter.class);
        register("manageUsersLineDetailsScreen", ManageUserDetailsConverter.class);
        register("manageUsersEditLineDetailsScreen", EditUserDetailsConverter.class);

        register("voicemailLinesSummaryListScreen", VoicemailLineListConverter.class);
        register("voicemailEmailDetailsScreen", VoicemailDetailConverter.class);

        // Here the id comes from a constant on the mapper class rather than a literal. Changing
        // MoveUserLandingConverter.SCREEN_NAME changes which screen id reaches this mapper.
        register(MoveUserLandingConverter.SCREEN_NAME, MoveUserLandingConverter.class);

        // The device and 911-address screens use parser classes from app.selnevel. They are
        // registered through the same ModelMapper-bounded register as the converters above.
        register("availableSelneVelLines", DeviceStatusParser.class);
        register("associatedDevicesScreen", DeviceListParser.class);
        register("selneVelDetailsScreen", SelnevelDialogParser.class);
        register("addDeviceInitScreen", PhoneNumberListParser.class);
        register("editAddress911Init", DeviceDetailParser.class);
        register("alternate911AddressScreen", DeviceInfoParser.class);

        // These follow the same pattern with a screenName constant per class, so each of the four
        // converters supplies its own screen id.
        register(DalvoMexLandingConverter.screenName, DalvoMexLandingConverter.class);
        register(ViewDalvoMexConverter.screenName, ViewDalvoMexConverter.class);
        register(EditDalvoMexConverter.screenName, EditDalvoMexConverter.class);
        register(DalvoMexGaldeRiaLinesConverter.screenName, DalvoMexGaldeRiaLinesConverter.class);

        // The call-queue screens map to classes from app.screen.loader. Because register only
        // accepts ModelMapper subclasses, each of these loaders is also a ModelMapper, and convert
        // treats them exactly like the other mappers.
        register("callQueueInitScreen", ListScreenLoader.class);
        register("callQueueInfoScreen", SimpleScreenLoader.class);
        register("editQueueDetailsScreen", PaymentScreenLoader.class);
        register("callQueueSequenceDetailsScreen", BannerScreenLoader.class);
        register("callQueueOptionsScreen", DetailScreenLoader.class);
        register("callQueueGreetingsScreen", KnowMoreScreenLoader.class);

    }

}
