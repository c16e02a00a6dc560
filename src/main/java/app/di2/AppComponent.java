/*
 * Declares one abstract injection method for each of 75 fragment types, on top of whatever
 * ScreenNavigator declares. The types come from the dradenix feature packages,
 * com.fenlato.ui.transactions, app.obtanor, app.callqueue2, app.dalvomex and groupselect. No
 * method has a default, so a class implementing this interface must implement all of them, and
 * adding a screen means adding a method here and in that class together. Each method takes one
 * exact fragment class under its own name, so similarly named screens never share an injector. The
 * interface shares its simple name with app.di.AppComponent, so a file using both must qualify
 * one.
 */
package app.di2;

import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraAvailableLinesFragment;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraCustomKeyConfiguration;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditAfterHours;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditBusinessHours;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditDetails;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraList;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraDradeNixSuccess;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraOverview;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraPreviewSchedule;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraReview;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAssociatedDeviceListScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAvailableLinesScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfLineListScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfMoniteredLinesScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardABNForwardDetailsScreen;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardGroupForwardInit;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardSpecificForwardInit;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentUserFeatureCallForwardInit;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentUserSelectiveCallFwdDetailsScreen;
import com.fenlato.mvb_redesign.ui.dradenix.calling_line_id.FragGarteRenIdInitScreen;
import com.fenlato.mvb_redesign.ui.dradenix.callqueue.CallQueueFragment;
import com.fenlato.mvb_redesign.ui.dradenix.enrollment.FragmentGroupInfo;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentAvailableLinesScreen;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentGroupForwardingInfo;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentLineSearchScreen;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaCallingSequenceFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaEditDetailsFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSMSHuntScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSettingsFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSmsHuntTabFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaTabLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaVoiceHuntTabFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.CreateGroupFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.EditGroupFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.ManageGroupLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManageUserLandingScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserEditDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.mirivia.FragmentMiriViaInit;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceLandingScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceReviewDetailsFragment;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.AddHolidayScheduleTimeFragment;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentAddScheduleTime;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentCreateSchedule;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentManageScheduleInit;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentModifyScheduleInit;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayScheduleDetailsListFragment;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayScheduleTimePickerFragment;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultInfoScreen;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingInit;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingLines;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentAddExtensionInitScreen;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentVONExtensionDetails;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailEmailFragment;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailLinesListFragment;
import com.fenlato.ui.transactions.DradeNixSuccessScreenFragment;
import app.obtanor.AddDeviceFragment;
import app.obtanor.Address911Fragment;
import app.obtanor.SelneVelDetailsFragment;
import app.obtanor.SelneVelDetailsFragment2;
import app.obtanor.SelneVelLinesFragment;
import app.obtanor.AddDeviceIdFragment;
import app.callqueue2.CallQueueFormFragment;
import app.callqueue2.CallQueueDetailsFragment;
import app.callqueue2.CallQueueGreetingsFragment;
import app.callqueue2.CallQueueSearchFragment;
import app.callqueue2.CallQueueSettingsFragment;
import app.dalvomex.DalvoMexFragment2;
import app.dalvomex.DalvoMexFragment;
import app.dalvomex.PhoneNumberSearchFragment;
import app.dalvomex.DalvoMexFragment3;
import groupselect.ManageUsersFragment;

/**
 * The DradeNix screens' injector: one method per fragment that FragmentInjectorComponent fills.
 */
public interface AppComponent extends ScreenNavigator {
    /**
     * Methods follow no package or name order, so search by type name. This one takes the galderia
     * SMS hunt screen; GaldeRiaSmsHuntTabFragment, spelled with lower-case "ms", is a different
     * type with its own method.
     */
    void injectGaldeRiaSMSHuntScreenFragment(GaldeRiaSMSHuntScreenFragment fragment);

    /**
     * The groupforwarding line search. CallQueueSearchFragment and PhoneNumberSearchFragment are
     * other search screens with their own injectors.
     */
    void injectFragmentLineSearchScreen(FragmentLineSearchScreen screen);

    /**
     * FragmentGroupInfo is the only enrollment-package screen here, distinct from
     * groupforwarding's FragmentGroupForwardingInfo.
     */
    void injectFragmentGroupInfo(FragmentGroupInfo info);

    /**
     * One of five callforwarding screens, each with its own method: this one, the ABN forward
     * details, the group forward init, the specific forward init and the user feature init.
     */
    void injectFragmentUserSelectiveCallFwdDetailsScreen(FragmentUserSelectiveCallFwdDetailsScreen screen);

    /**
     * From app.callqueue2, which has five screens here (form, details, greetings, search,
     * settings); CallQueueFragment comes from the dradenix callqueue package instead.
     */
    void injectCallQueueSearchFragment(CallQueueSearchFragment fragment);

    /**
     * The voicemail_email package contributes this screen and VoicemailLinesListFragment.
     */
    void injectVoicemailEmailFragment(VoicemailEmailFragment fragment);

    /**
     * One of six app.obtanor screens, alongside the two add-device screens, the two SelneVel
     * details screens and the SelneVel lines screen.
     */
    void injectAddress911Fragment(Address911Fragment fragment);

    /**
     * One of ten velratra screens; the business-hours and after-hours editors are separate types
     * with separate methods.
     */
    void injectFragmentVelraTraEditBusinessHours(FragmentVelraTraEditBusinessHours hours);

    void injectGaldeRiaDetailsScreenFragment(GaldeRiaDetailsScreenFragment fragment);

    void injectGaldeRiaLandingFragment(GaldeRiaLandingFragment fragment);

    /**
     * One of the two rebootdeskphone screens; RebootDeviceReviewDetailsFragment has its own
     * method.
     */
    void injectRebootDeviceLandingScreenFragment(RebootDeviceLandingScreenFragment fragment);

    void injectGaldeRiaCallingSequenceFragment(GaldeRiaCallingSequenceFragment fragment);

    void injectCallQueueDetailsFragment(CallQueueDetailsFragment fragment);

    /**
     * DalvoMexFragment, DalvoMexFragment2 and DalvoMexFragment3 are three distinct types, so each
     * needs its own injector; PhoneNumberSearchFragment is the fourth dalvomex screen.
     */
    void injectDalvoMexFragment2(DalvoMexFragment2 fragment);

    /**
     * Four different available-lines types are injected here: this groupforwarding one and the
     * GaldeRia, Blf and VelraTra ones.
     */
    void injectFragmentAvailableLinesScreen(FragmentAvailableLinesScreen screen);

    void injectDalvoMexFragment3(DalvoMexFragment3 fragment);

    /**
     * The velratra success screen; the shared DradeNixSuccessScreenFragment from
     * com.fenlato.ui.transactions is injected separately.
     */
    void injectFragmentVelraTraDradeNixSuccess(FragmentVelraTraDradeNixSuccess success);

    /**
     * SelneVelDetailsFragment2 is a different class from SelneVelDetailsFragment, whose method
     * sits near the end.
     */
    void injectSelneVelDetailsFragment2(SelneVelDetailsFragment2 fragment);

    void injectFragmentVelraTraEditAfterHours(FragmentVelraTraEditAfterHours hours);

    void injectFragmentVelraTraOverview(FragmentVelraTraOverview overview);

    /**
     * One of three simultaneous-package screens, with FragSimultInfoScreen and FragSimultRingInit.
     */
    void injectFragSimultRingLines(FragSimultRingLines lines);

    /**
     * One of four blf screens: line list, available lines, monitored lines and associated device
     * list.
     */
    void injectBlfLineListScreenFragment(BlfLineListScreenFragment fragment);

    /**
     * One of three manageuser screens; ManageUsersFragment from groupselect is another class with
     * its own method.
     */
    void injectManageUserLandingScreenFragment(ManageUserLandingScreenFragment fragment);

    void injectVoicemailLinesListFragment(VoicemailLinesListFragment fragment);

    void injectAddDeviceIdFragment(AddDeviceIdFragment fragment);

    void injectFragmentVelraTraEditDetails(FragmentVelraTraEditDetails details);

    void injectFragmentMiriViaInit(FragmentMiriViaInit init);

    void injectFragmentVelraTraCustomKeyConfiguration(FragmentVelraTraCustomKeyConfiguration configuration);

    /**
     * One of seven schedule-package screens; HolidayScheduleTimePickerFragment and
     * AddHolidayScheduleTimeFragment are separate types from FragmentAddScheduleTime.
     */
    void injectHolidayScheduleDetailsListFragment(HolidayScheduleDetailsListFragment fragment);

    void injectGaldeRiaVoiceHuntTabFragment(GaldeRiaVoiceHuntTabFragment fragment);

    /**
     * From the vitrualonnetext package, as its import spells it, together with
     * FragmentVONExtensionDetails.
     */
    void injectFragmentAddExtensionInitScreen(FragmentAddExtensionInitScreen screen);

    void injectBlfAvailableLinesScreenFragment(BlfAvailableLinesScreenFragment fragment);

    void injectBlfMoniteredLinesScreenFragment(BlfMoniteredLinesScreenFragment fragment);

    void injectFragmentCallForwardABNForwardDetailsScreen(FragmentCallForwardABNForwardDetailsScreen screen);

    void injectFragSimultInfoScreen(FragSimultInfoScreen screen);

    /**
     * One of three managegroup screens, with CreateGroupFragment and ManageGroupLandingFragment.
     */
    void injectEditGroupFragment(EditGroupFragment fragment);

    void injectCallQueueGreetingsFragment(CallQueueGreetingsFragment fragment);

    void injectFragmentManageScheduleInit(FragmentManageScheduleInit init);

    void injectAddDeviceFragment(AddDeviceFragment fragment);

    void injectGaldeRiaAvailableLinesFragment(GaldeRiaAvailableLinesFragment fragment);

    void injectFragmentVelraTraPreviewSchedule(FragmentVelraTraPreviewSchedule schedule);

    void injectPhoneNumberSearchFragment(PhoneNumberSearchFragment fragment);

    void injectGaldeRiaSettingsFragment(GaldeRiaSettingsFragment fragment);

    void injectHolidayScheduleTimePickerFragment(HolidayScheduleTimePickerFragment fragment);

    void injectFragmentModifyScheduleInit(FragmentModifyScheduleInit init);

    void injectFragmentVONExtensionDetails(FragmentVONExtensionDetails details);

    void injectFragSimultRingInit(FragSimultRingInit init);

    void injectFragmentCreateSchedule(FragmentCreateSchedule schedule);

    /**
     * Takes the success screen from com.fenlato.ui.transactions, the only import here outside the
     * dradenix, obtanor, callqueue2, dalvomex and groupselect packages.
     */
    void injectDradeNixSuccessScreenFragment(DradeNixSuccessScreenFragment fragment);

    void injectCallQueueSettingsFragment(CallQueueSettingsFragment fragment);

    void injectFragmentUserFeatureCallForwardInit(FragmentUserFeatureCallForwardInit init);

    /**
     * The only groupselect screen, a different class from the manageuser screens.
     */
    void injectManageUsersFragment(ManageUsersFragment fragment);

    void injectRebootDeviceReviewDetailsFragment(RebootDeviceReviewDetailsFragment fragment);

    /**
     * The dradenix callqueue screen, a different class from the app.callqueue2 screens.
     */
    void injectCallQueueFragment(CallQueueFragment fragment);

    void injectSelneVelLinesFragment(SelneVelLinesFragment fragment);

    void injectFragmentAddScheduleTime(FragmentAddScheduleTime time);

    void injectManagerUserDetailsScreenFragment(ManagerUserDetailsScreenFragment fragment);

    void injectGaldeRiaSmsHuntTabFragment(GaldeRiaSmsHuntTabFragment fragment);

    void injectFragmentVelraTraList(FragmentVelraTraList list);

    void injectDalvoMexFragment(DalvoMexFragment fragment);

    void injectManageGroupLandingFragment(ManageGroupLandingFragment fragment);

    void injectFragmentVelraTraAvailableLinesFragment(FragmentVelraTraAvailableLinesFragment fragment);

    /**
     * galderia has ten screens here, among them separate tab-landing and landing types and
     * separate voice-hunt and SMS-hunt tabs.
     */
    void injectGaldeRiaTabLandingFragment(GaldeRiaTabLandingFragment fragment);

    void injectGaldeRiaEditDetailsFragment(GaldeRiaEditDetailsFragment fragment);

    void injectFragmentGroupForwardingInfo(FragmentGroupForwardingInfo info);

    void injectFragmentCallForwardGroupForwardInit(FragmentCallForwardGroupForwardInit init);

    /**
     * The single calling_line_id screen.
     */
    void injectFragGarteRenIdInitScreen(FragGarteRenIdInitScreen screen);

    void injectCreateGroupFragment(CreateGroupFragment fragment);

    void injectManagerUserEditDetailsScreenFragment(ManagerUserEditDetailsScreenFragment fragment);

    void injectAddHolidayScheduleTimeFragment(AddHolidayScheduleTimeFragment fragment);

    void injectSelneVelDetailsFragment(SelneVelDetailsFragment fragment);

    void injectBlfAssociatedDeviceListScreenFragment(BlfAssociatedDeviceListScreenFragment fragment);

    void injectFragmentVelraTraReview(FragmentVelraTraReview review);

    void injectCallQueueFormFragment(CallQueueFormFragment fragment);

    void injectFragmentCallForwardSpecificForwardInit(FragmentCallForwardSpecificForwardInit init);
}
