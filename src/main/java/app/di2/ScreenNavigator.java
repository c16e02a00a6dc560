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

import app.callqueue2.CallQueueDetailsFragment;
import app.callqueue2.CallQueueFormFragment;
import app.callqueue2.CallQueueGreetingsFragment;
import app.callqueue2.CallQueueSearchFragment;
import app.callqueue2.CallQueueSettingsFragment;

import app.obtanor.AddDeviceFragment;
import app.obtanor.AddDeviceIdFragment;
import app.obtanor.Address911Fragment;
import app.obtanor.SelneVelDetailsFragment;
import app.obtanor.SelneVelDetailsFragment2;
import app.obtanor.SelneVelLinesFragment;

import app.dalvomex.DalvoMexFragment;
import app.dalvomex.DalvoMexFragment2;
import app.dalvomex.DalvoMexFragment3;
import app.dalvomex.PhoneNumberSearchFragment;

import groupselect.ManageUsersFragment;

/**
 * One void method per concrete fragment class, each taking the fragment instance to inject into.
 * There are no default methods, so adding a screen means adding a method here and in every
 * implementation. Each method is named after its class instead of sharing one overloaded name, so
 * a call never depends on overload resolution between related fragment types. Several packages
 * hold fragments with similar names, and the import decides which class a method refers to.
 */
public interface ScreenNavigator {
    public void injectManageGroupLandingFragment(ManageGroupLandingFragment fragment);
    public void injectFragGarteRenIdInitScreen(FragGarteRenIdInitScreen fragment);
    public void injectFragmentMiriViaInit(FragmentMiriViaInit fragment);
    /**
     * These auto receptionist screens continue in the Review and AvailableLines methods further
     * down. All of them come from the same dradenix velratra package.
     */
    public void injectFragmentVelraTraEditDetails(FragmentVelraTraEditDetails fragment);
    public void injectFragmentVelraTraEditAfterHours(FragmentVelraTraEditAfterHours fragment);
    public void injectFragmentVelraTraEditBusinessHours(FragmentVelraTraEditBusinessHours fragment);
    public void injectFragmentVelraTraCustomKeyConfiguration(FragmentVelraTraCustomKeyConfiguration fragment);
    public void injectFragmentVelraTraOverview(FragmentVelraTraOverview fragment);
    public void injectFragmentVelraTraPreviewSchedule(FragmentVelraTraPreviewSchedule fragment);
    public void injectFragmentVelraTraList(FragmentVelraTraList fragment);
    public void injectFragmentVelraTraDradeNixSuccess(FragmentVelraTraDradeNixSuccess fragment);
    /**
     * These class names use both "ManagerUser" and "ManageUser", so each method name has to match
     * its own class exactly.
     */
    public void injectManagerUserDetailsScreenFragment(ManagerUserDetailsScreenFragment fragment);
    public void injectManagerUserEditDetailsScreenFragment(ManagerUserEditDetailsScreenFragment fragment);
    public void injectManageUserLandingScreenFragment(ManageUserLandingScreenFragment fragment);
    /**
     * Address911Fragment is imported from app.obtanor, like the other desk phone screens, not
     * from the dradenix packages.
     */
    public void injectAddress911Fragment(Address911Fragment fragment);
    /**
     * GaldeRiaSmsHuntTabFragment and GaldeRiaSMSHuntScreenFragment are two separate classes, and
     * each needs its own method.
     */
    public void injectGaldeRiaSmsHuntTabFragment(GaldeRiaSmsHuntTabFragment fragment);
    public void injectGaldeRiaLandingFragment(GaldeRiaLandingFragment fragment);
    public void injectGaldeRiaTabLandingFragment(GaldeRiaTabLandingFragment fragment);
    public void injectGaldeRiaDetailsScreenFragment(GaldeRiaDetailsScreenFragment fragment);
    public void injectFragmentUserFeatureCallForwardInit(FragmentUserFeatureCallForwardInit fragment);
    public void injectFragmentCallForwardSpecificForwardInit(FragmentCallForwardSpecificForwardInit fragment);
    public void injectFragmentCallForwardABNForwardDetailsScreen(FragmentCallForwardABNForwardDetailsScreen fragment);
    public void injectFragmentUserSelectiveCallFwdDetailsScreen(FragmentUserSelectiveCallFwdDetailsScreen fragment);
    public void injectFragmentCallForwardGroupForwardInit(FragmentCallForwardGroupForwardInit fragment);
    public void injectGaldeRiaCallingSequenceFragment(GaldeRiaCallingSequenceFragment fragment);
    public void injectFragmentModifyScheduleInit(FragmentModifyScheduleInit fragment);
    public void injectFragmentManageScheduleInit(FragmentManageScheduleInit fragment);
    public void injectFragmentCreateSchedule(FragmentCreateSchedule fragment);
    public void injectHolidayScheduleDetailsListFragment(HolidayScheduleDetailsListFragment fragment);
    public void injectAddHolidayScheduleTimeFragment(AddHolidayScheduleTimeFragment fragment);
    public void injectHolidayScheduleTimePickerFragment(HolidayScheduleTimePickerFragment fragment);
    public void injectFragmentAddScheduleTime(FragmentAddScheduleTime fragment);
    public void injectBlfAvailableLinesScreenFragment(BlfAvailableLinesScreenFragment fragment);
    public void injectBlfAssociatedDeviceListScreenFragment(BlfAssociatedDeviceListScreenFragment fragment);
    public void injectBlfLineListScreenFragment(BlfLineListScreenFragment fragment);
    public void injectBlfMoniteredLinesScreenFragment(BlfMoniteredLinesScreenFragment fragment);
    /**
     * DalvoMexFragment, DalvoMexFragment2 and DalvoMexFragment3 are three distinct
     * types from app.dalvomex, and none of them stands in for another.
     */
    public void injectDalvoMexFragment2(DalvoMexFragment2 fragment);
    public void injectDalvoMexFragment3(DalvoMexFragment3 fragment);
    public void injectDalvoMexFragment(DalvoMexFragment fragment);
    public void injectPhoneNumberSearchFragment(PhoneNumberSearchFragment fragment);
    public void injectSelneVelLinesFragment(SelneVelLinesFragment fragment);
    public void injectGaldeRiaAvailableLinesFragment(GaldeRiaAvailableLinesFragment fragment);
    public void injectGaldeRiaVoiceHuntTabFragment(GaldeRiaVoiceHuntTabFragment fragment);
    public void injectAddDeviceFragment(AddDeviceFragment fragment);
    public void injectFragmentVONExtensionDetails(FragmentVONExtensionDetails fragment);
    public void injectFragmentAddExtensionInitScreen(FragmentAddExtensionInitScreen fragment);
    /**
     * CallQueueFragment comes from the dradenix callqueue package, while the other call queue
     * screens here come from app.callqueue2. Changing either import switches which class is
     * injected.
     */
    public void injectCallQueueFormFragment(CallQueueFormFragment fragment);
    public void injectCallQueueDetailsFragment(CallQueueDetailsFragment fragment);
    public void injectCallQueueSettingsFragment(CallQueueSettingsFragment fragment);
    public void injectCallQueueFragment(CallQueueFragment fragment);
    public void injectCallQueueSearchFragment(CallQueueSearchFragment fragment);
    public void injectCallQueueGreetingsFragment(CallQueueGreetingsFragment fragment);
    public void injectFragSimultRingInit(FragSimultRingInit fragment);
    public void injectFragSimultInfoScreen(FragSimultInfoScreen fragment);
    public void injectFragSimultRingLines(FragSimultRingLines fragment);
    public void injectFragmentVelraTraReview(FragmentVelraTraReview fragment);
    /**
     * FragmentAvailableLinesScreen belongs to group forwarding. It is a different class from the
     * hunt group, BLF and auto receptionist available lines screens.
     */
    public void injectFragmentGroupForwardingInfo(FragmentGroupForwardingInfo fragment);
    public void injectFragmentAvailableLinesScreen(FragmentAvailableLinesScreen fragment);
    public void injectFragmentLineSearchScreen(FragmentLineSearchScreen fragment);
    public void injectCreateGroupFragment(CreateGroupFragment fragment);
    public void injectEditGroupFragment(EditGroupFragment fragment);
    public void injectGaldeRiaEditDetailsFragment(GaldeRiaEditDetailsFragment fragment);
    public void injectGaldeRiaSMSHuntScreenFragment(GaldeRiaSMSHuntScreenFragment fragment);
    public void injectVoicemailEmailFragment(VoicemailEmailFragment fragment);
    public void injectVoicemailLinesListFragment(VoicemailLinesListFragment fragment);
    public void injectAddDeviceIdFragment(AddDeviceIdFragment fragment);
    /**
     * SelneVelDetailsFragment and SelneVelDetailsFragment2 are separate classes, so each keeps
     * its own method.
     */
    public void injectSelneVelDetailsFragment(SelneVelDetailsFragment fragment);
    public void injectSelneVelDetailsFragment2(SelneVelDetailsFragment2 fragment);
    public void injectRebootDeviceReviewDetailsFragment(RebootDeviceReviewDetailsFragment fragment);
    public void injectRebootDeviceLandingScreenFragment(RebootDeviceLandingScreenFragment fragment);
    /**
     * FragmentGroupInfo is the only screen taken from the dradenix enrollment package.
     */
    public void injectFragmentGroupInfo(FragmentGroupInfo fragment);

    /**
     * DradeNixSuccessScreenFragment comes from the transactions package and is a different class
     * from FragmentVelraTraDradeNixSuccess above.
     */
    public void injectDradeNixSuccessScreenFragment(DradeNixSuccessScreenFragment fragment);
    public void injectGaldeRiaSettingsFragment(GaldeRiaSettingsFragment fragment);

    /**
     * ManageUsersFragment is imported from the groupselect package, outside both the app and
     * dradenix trees.
     */
    public void injectManageUsersFragment(ManageUsersFragment fragment);

    public void injectFragmentVelraTraAvailableLinesFragment(FragmentVelraTraAvailableLinesFragment fragment);
}
