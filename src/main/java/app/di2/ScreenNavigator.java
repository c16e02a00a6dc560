/*
 * Declares the injection entry points for fragment screens from the dradenix packages, the
 * transactions package, app.callqueue2, app.obtanor, app.dalvomex and groupselect. Every screen
 * class gets an abstract method named after it, which an implementing component must supply. Each
 * also gets a default inject overload taking the same class, which only forwards to that method.
 * The overloads appear in the same order as the named methods. Java selects an overload by the
 * argument's compile-time type, so a screen calling inject(this) reaches the method for its own
 * declared class. The interface holds no state and requires no order between calls.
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
 * Adding a screen means adding a method here and in every implementation. The screens that call
 * inject(this) reach their method through the inject overloads at the end, which hand on to it. Each method is named after its class instead of sharing one overloaded name, so
 * a call never depends on overload resolution between related fragment types. Several packages
 * hold fragments with similar names, and the import decides which class a method refers to.
 */
public interface ScreenNavigator {
    /**
     * Every abstract method here needs a body in a concrete implementing class, because the inject
     * overloads below only forward to them. Being void, each one's effect shows only in what the
     * implementation does to the fragment passed in. ManageGroupLandingFragment shares the
     * managegroup package with CreateGroupFragment and EditGroupFragment further down.
     */
    public void injectManageGroupLandingFragment(ManageGroupLandingFragment fragment);
    /**
     * FragGarteRenIdInitScreen is the one screen imported from the dradenix calling_line_id
     * package.
     */
    public void injectFragGarteRenIdInitScreen(FragGarteRenIdInitScreen fragment);
    /**
     * FragmentMiriViaInit is likewise the only import from the mirivia package.
     */
    public void injectFragmentMiriViaInit(FragmentMiriViaInit fragment);
    /**
     * These auto receptionist screens continue in the Review and AvailableLines methods further
     * down. All of them come from the same dradenix velratra package.
     */
    public void injectFragmentVelraTraEditDetails(FragmentVelraTraEditDetails fragment);
    /**
     * The after-hours and business-hours edit screens are separate velratra classes, so each has
     * its own method and neither covers the other.
     */
    public void injectFragmentVelraTraEditAfterHours(FragmentVelraTraEditAfterHours fragment);
    public void injectFragmentVelraTraEditBusinessHours(FragmentVelraTraEditBusinessHours fragment);
    public void injectFragmentVelraTraCustomKeyConfiguration(FragmentVelraTraCustomKeyConfiguration fragment);
    public void injectFragmentVelraTraOverview(FragmentVelraTraOverview fragment);
    public void injectFragmentVelraTraPreviewSchedule(FragmentVelraTraPreviewSchedule fragment);
    public void injectFragmentVelraTraList(FragmentVelraTraList fragment);
    public void injectFragmentVelraTraDradeNixSuccess(FragmentVelraTraDradeNixSuccess fragment);
    /**
     * The three manage user screens come from the dradenix manageuser package. Two of the class
     * names begin with Manager rather than Manage, and each method name repeats its class name
     * exactly.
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
    /**
     * The GaldeRia screens are spread through this list rather than kept together. The others are
     * CallingSequence, AvailableLines, VoiceHuntTab, EditDetails, SMSHuntScreen and Settings, all
     * from the dradenix galderia package.
     */
    public void injectGaldeRiaLandingFragment(GaldeRiaLandingFragment fragment);
    public void injectGaldeRiaTabLandingFragment(GaldeRiaTabLandingFragment fragment);
    public void injectGaldeRiaDetailsScreenFragment(GaldeRiaDetailsScreenFragment fragment);
    /**
     * The five call forwarding screens sit together and all come from the dradenix callforwarding
     * package. That package is separate from the groupforwarding package used by
     * FragmentGroupForwardingInfo and its neighbours.
     */
    public void injectFragmentUserFeatureCallForwardInit(FragmentUserFeatureCallForwardInit fragment);
    public void injectFragmentCallForwardSpecificForwardInit(FragmentCallForwardSpecificForwardInit fragment);
    public void injectFragmentCallForwardABNForwardDetailsScreen(FragmentCallForwardABNForwardDetailsScreen fragment);
    /**
     * An implementation's override must match this name letter for letter, including the shortened
     * Fwd; otherwise this abstract method stays unimplemented.
     */
    public void injectFragmentUserSelectiveCallFwdDetailsScreen(FragmentUserSelectiveCallFwdDetailsScreen fragment);
    public void injectFragmentCallForwardGroupForwardInit(FragmentCallForwardGroupForwardInit fragment);
    public void injectGaldeRiaCallingSequenceFragment(GaldeRiaCallingSequenceFragment fragment);
    /**
     * The seven screens from the dradenix schedule package follow in one block.
     */
    public void injectFragmentModifyScheduleInit(FragmentModifyScheduleInit fragment);
    public void injectFragmentManageScheduleInit(FragmentManageScheduleInit fragment);
    public void injectFragmentCreateSchedule(FragmentCreateSchedule fragment);
    public void injectHolidayScheduleDetailsListFragment(HolidayScheduleDetailsListFragment fragment);
    /**
     * AddHolidayScheduleTimeFragment and FragmentAddScheduleTime are different classes in the same
     * schedule package, so an add-time screen must reach the method for its own class.
     */
    public void injectAddHolidayScheduleTimeFragment(AddHolidayScheduleTimeFragment fragment);
    public void injectHolidayScheduleTimePickerFragment(HolidayScheduleTimePickerFragment fragment);
    public void injectFragmentAddScheduleTime(FragmentAddScheduleTime fragment);
    /**
     * The four Blf screens, all from the dradenix blf package, stay together in this block.
     */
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
    /**
     * PhoneNumberSearchFragment is imported from app.dalvomex along with the three DalvoMex
     * screens above it.
     */
    public void injectPhoneNumberSearchFragment(PhoneNumberSearchFragment fragment);
    /**
     * SelneVelLinesFragment is from app.obtanor; its two SelneVelDetails counterparts are declared
     * further down.
     */
    public void injectSelneVelLinesFragment(SelneVelLinesFragment fragment);
    public void injectGaldeRiaAvailableLinesFragment(GaldeRiaAvailableLinesFragment fragment);
    public void injectGaldeRiaVoiceHuntTabFragment(GaldeRiaVoiceHuntTabFragment fragment);
    /**
     * AddDeviceFragment and AddDeviceIdFragment, which is declared later, are separate app.obtanor
     * classes with separate methods.
     */
    public void injectAddDeviceFragment(AddDeviceFragment fragment);
    /**
     * The two extension screens come from the dradenix vitrualonnetext package.
     */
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
    /**
     * The three FragSimult screens from the dradenix simultaneous package use the shorter
     * FragSimult prefix, and their method names copy it.
     */
    public void injectFragSimultRingInit(FragSimultRingInit fragment);
    public void injectFragSimultInfoScreen(FragSimultInfoScreen fragment);
    public void injectFragSimultRingLines(FragSimultRingLines fragment);
    public void injectFragmentVelraTraReview(FragmentVelraTraReview fragment);
    /**
     * These three screens come from the dradenix groupforwarding package.
     * FragmentAvailableLinesScreen here is a different class from the Blf, GaldeRia and velratra
     * available lines screens.
     */
    public void injectFragmentGroupForwardingInfo(FragmentGroupForwardingInfo fragment);
    public void injectFragmentAvailableLinesScreen(FragmentAvailableLinesScreen fragment);
    public void injectFragmentLineSearchScreen(FragmentLineSearchScreen fragment);
    public void injectCreateGroupFragment(CreateGroupFragment fragment);
    public void injectEditGroupFragment(EditGroupFragment fragment);
    /**
     * GaldeRiaEditDetailsFragment is a different class from the velratra EditDetails screen near
     * the top, so each edit screen must reach its own method.
     */
    public void injectGaldeRiaEditDetailsFragment(GaldeRiaEditDetailsFragment fragment);
    public void injectGaldeRiaSMSHuntScreenFragment(GaldeRiaSMSHuntScreenFragment fragment);
    /**
     * Both voicemail screens come from the dradenix voicemail_email package.
     */
    public void injectVoicemailEmailFragment(VoicemailEmailFragment fragment);
    public void injectVoicemailLinesListFragment(VoicemailLinesListFragment fragment);
    public void injectAddDeviceIdFragment(AddDeviceIdFragment fragment);
    /**
     * SelneVelDetailsFragment and SelneVelDetailsFragment2 are separate classes, so each keeps
     * its own method.
     */
    public void injectSelneVelDetailsFragment(SelneVelDetailsFragment fragment);
    public void injectSelneVelDetailsFragment2(SelneVelDetailsFragment2 fragment);
    /**
     * The two reboot screens are the only imports from the dradenix rebootdeskphone package.
     */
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

    /**
     * A screen added after this method also needs a matching inject overload appended at the end
     * below if it is to call inject(this).
     */
    public void injectFragmentVelraTraAvailableLinesFragment(FragmentVelraTraAvailableLinesFragment fragment);

    // inject(this) from the screens, handed on to the method named after each class.

    default void inject(ManageGroupLandingFragment fragment) {
        // This calls through the interface, so the implementation's body for the named method
        // runs. An implementation may also override this overload itself, and then the named
        // method is reached only if that override calls it.
        injectManageGroupLandingFragment(fragment);
    }

    /**
     * Overloads are chosen by the compile-time type of the argument. A screen held in a variable
     * whose declared type is neither one of these parameter types nor a subtype of one matches
     * nothing, and the call does not compile.
     */
    default void inject(FragGarteRenIdInitScreen fragment) {
        injectFragGarteRenIdInitScreen(fragment);
    }

    /**
     * A bare null argument fits every overload, so inject(null) is rejected as ambiguous unless
     * one parameter type is a subtype of all the others. A typed null variable resolves normally
     * and is passed on unchanged.
     */
    default void inject(FragmentMiriViaInit fragment) {
        injectFragmentMiriViaInit(fragment);
    }

    /**
     * If one of these screen classes extends another, inject(this) in the subclass picks the
     * subclass overload as the more specific one. It does not reach the parent's named method
     * here.
     */
    default void inject(FragmentVelraTraEditDetails fragment) {
        injectFragmentVelraTraEditDetails(fragment);
    }

    default void inject(FragmentVelraTraEditAfterHours fragment) {
        injectFragmentVelraTraEditAfterHours(fragment);
    }

    /**
     * The business-hours and after-hours edit screens each reach their own named method; neither
     * overload calls the other.
     */
    default void inject(FragmentVelraTraEditBusinessHours fragment) {
        injectFragmentVelraTraEditBusinessHours(fragment);
    }

    default void inject(FragmentVelraTraCustomKeyConfiguration fragment) {
        injectFragmentVelraTraCustomKeyConfiguration(fragment);
    }

    /**
     * Being a default method, this needs no body in implementations. An abstract overload here
     * would instead have to be implemented by every implementing class.
     */
    default void inject(FragmentVelraTraOverview fragment) {
        injectFragmentVelraTraOverview(fragment);
    }

    default void inject(FragmentVelraTraPreviewSchedule fragment) {
        injectFragmentVelraTraPreviewSchedule(fragment);
    }

    default void inject(FragmentVelraTraList fragment) {
        injectFragmentVelraTraList(fragment);
    }

    default void inject(FragmentVelraTraDradeNixSuccess fragment) {
        injectFragmentVelraTraDradeNixSuccess(fragment);
    }

    default void inject(ManagerUserDetailsScreenFragment fragment) {
        injectManagerUserDetailsScreenFragment(fragment);
    }

    default void inject(ManagerUserEditDetailsScreenFragment fragment) {
        injectManagerUserEditDetailsScreenFragment(fragment);
    }

    default void inject(ManageUserLandingScreenFragment fragment) {
        injectManageUserLandingScreenFragment(fragment);
    }

    /**
     * The overloads use the same imports as the named methods. Switching an import such as this
     * app.obtanor one therefore retargets both the overload and the named method at once.
     */
    default void inject(Address911Fragment fragment) {
        injectAddress911Fragment(fragment);
    }

    default void inject(GaldeRiaSmsHuntTabFragment fragment) {
        injectGaldeRiaSmsHuntTabFragment(fragment);
    }

    default void inject(GaldeRiaLandingFragment fragment) {
        injectGaldeRiaLandingFragment(fragment);
    }

    /**
     * GaldeRiaLandingFragment and GaldeRiaTabLandingFragment each have an overload, so a tab
     * landing screen does not reach the plain landing method here.
     */
    default void inject(GaldeRiaTabLandingFragment fragment) {
        injectGaldeRiaTabLandingFragment(fragment);
    }

    default void inject(GaldeRiaDetailsScreenFragment fragment) {
        injectGaldeRiaDetailsScreenFragment(fragment);
    }

    default void inject(FragmentUserFeatureCallForwardInit fragment) {
        injectFragmentUserFeatureCallForwardInit(fragment);
    }

    default void inject(FragmentCallForwardSpecificForwardInit fragment) {
        injectFragmentCallForwardSpecificForwardInit(fragment);
    }

    default void inject(FragmentCallForwardABNForwardDetailsScreen fragment) {
        injectFragmentCallForwardABNForwardDetailsScreen(fragment);
    }

    default void inject(FragmentUserSelectiveCallFwdDetailsScreen fragment) {
        injectFragmentUserSelectiveCallFwdDetailsScreen(fragment);
    }

    default void inject(FragmentCallForwardGroupForwardInit fragment) {
        injectFragmentCallForwardGroupForwardInit(fragment);
    }

    default void inject(GaldeRiaCallingSequenceFragment fragment) {
        injectGaldeRiaCallingSequenceFragment(fragment);
    }

    /**
     * The schedule overloads cover seven distinct classes, so a holiday screen calling
     * inject(this) reaches its holiday method, not the general schedule ones.
     */
    default void inject(FragmentModifyScheduleInit fragment) {
        injectFragmentModifyScheduleInit(fragment);
    }

    default void inject(FragmentManageScheduleInit fragment) {
        injectFragmentManageScheduleInit(fragment);
    }

    default void inject(FragmentCreateSchedule fragment) {
        injectFragmentCreateSchedule(fragment);
    }

    default void inject(HolidayScheduleDetailsListFragment fragment) {
        injectHolidayScheduleDetailsListFragment(fragment);
    }

    default void inject(AddHolidayScheduleTimeFragment fragment) {
        injectAddHolidayScheduleTimeFragment(fragment);
    }

    default void inject(HolidayScheduleTimePickerFragment fragment) {
        injectHolidayScheduleTimePickerFragment(fragment);
    }

    default void inject(FragmentAddScheduleTime fragment) {
        injectFragmentAddScheduleTime(fragment);
    }

    default void inject(BlfAvailableLinesScreenFragment fragment) {
        injectBlfAvailableLinesScreenFragment(fragment);
    }

    /**
     * Each Blf overload forwards to the method for the same class, not to another Blf screen's
     * method, even though all four share a package.
     */
    default void inject(BlfAssociatedDeviceListScreenFragment fragment) {
        injectBlfAssociatedDeviceListScreenFragment(fragment);
    }

    default void inject(BlfLineListScreenFragment fragment) {
        injectBlfLineListScreenFragment(fragment);
    }

    default void inject(BlfMoniteredLinesScreenFragment fragment) {
        injectBlfMoniteredLinesScreenFragment(fragment);
    }

    /**
     * The order of these three overloads does not affect which one a call picks; selection depends
     * only on the argument's type.
     */
    default void inject(DalvoMexFragment2 fragment) {
        injectDalvoMexFragment2(fragment);
    }

    default void inject(DalvoMexFragment3 fragment) {
        injectDalvoMexFragment3(fragment);
    }

    default void inject(DalvoMexFragment fragment) {
        injectDalvoMexFragment(fragment);
    }

    /**
     * PhoneNumberSearchFragment forwards on its own class, so it does not share a method with the
     * DalvoMex screens from the same package.
     */
    default void inject(PhoneNumberSearchFragment fragment) {
        injectPhoneNumberSearchFragment(fragment);
    }

    default void inject(SelneVelLinesFragment fragment) {
        injectSelneVelLinesFragment(fragment);
    }

    /**
     * The available lines screens from galderia, blf, groupforwarding and velratra each have their
     * own overload, so the argument's class, not its package, decides the target.
     */
    default void inject(GaldeRiaAvailableLinesFragment fragment) {
        injectGaldeRiaAvailableLinesFragment(fragment);
    }

    default void inject(GaldeRiaVoiceHuntTabFragment fragment) {
        injectGaldeRiaVoiceHuntTabFragment(fragment);
    }

    /**
     * AddDeviceIdFragment has its own overload further down. Passing one device screen does not
     * reach the other's named method unless one class extends the other.
     */
    default void inject(AddDeviceFragment fragment) {
        injectAddDeviceFragment(fragment);
    }

    default void inject(FragmentVONExtensionDetails fragment) {
        injectFragmentVONExtensionDetails(fragment);
    }

    default void inject(FragmentAddExtensionInitScreen fragment) {
        injectFragmentAddExtensionInitScreen(fragment);
    }

    default void inject(CallQueueFormFragment fragment) {
        injectCallQueueFormFragment(fragment);
    }

    default void inject(CallQueueDetailsFragment fragment) {
        injectCallQueueDetailsFragment(fragment);
    }

    default void inject(CallQueueSettingsFragment fragment) {
        injectCallQueueSettingsFragment(fragment);
    }

    default void inject(CallQueueFragment fragment) {
        injectCallQueueFragment(fragment);
    }

    default void inject(CallQueueSearchFragment fragment) {
        injectCallQueueSearchFragment(fragment);
    }

    default void inject(CallQueueGreetingsFragment fragment) {
        injectCallQueueGreetingsFragment(fragment);
    }

    default void inject(FragSimultRingInit fragment) {
        injectFragSimultRingInit(fragment);
    }

    default void inject(FragSimultInfoScreen fragment) {
        injectFragSimultInfoScreen(fragment);
    }

    default void inject(FragSimultRingLines fragment) {
        injectFragSimultRingLines(fragment);
    }

    default void inject(FragmentVelraTraReview fragment) {
        injectFragmentVelraTraReview(fragment);
    }

    default void inject(FragmentGroupForwardingInfo fragment) {
        injectFragmentGroupForwardingInfo(fragment);
    }

    default void inject(FragmentAvailableLinesScreen fragment) {
        injectFragmentAvailableLinesScreen(fragment);
    }

    default void inject(FragmentLineSearchScreen fragment) {
        injectFragmentLineSearchScreen(fragment);
    }

    default void inject(CreateGroupFragment fragment) {
        injectCreateGroupFragment(fragment);
    }

    default void inject(EditGroupFragment fragment) {
        injectEditGroupFragment(fragment);
    }

    default void inject(GaldeRiaEditDetailsFragment fragment) {
        injectGaldeRiaEditDetailsFragment(fragment);
    }

    /**
     * The parameter types differ by letter case, so a call from the SmsHuntTab screen resolves to
     * the earlier overload and not to this one.
     */
    default void inject(GaldeRiaSMSHuntScreenFragment fragment) {
        injectGaldeRiaSMSHuntScreenFragment(fragment);
    }

    default void inject(VoicemailEmailFragment fragment) {
        injectVoicemailEmailFragment(fragment);
    }

    default void inject(VoicemailLinesListFragment fragment) {
        injectVoicemailLinesListFragment(fragment);
    }

    default void inject(AddDeviceIdFragment fragment) {
        injectAddDeviceIdFragment(fragment);
    }

    default void inject(SelneVelDetailsFragment fragment) {
        injectSelneVelDetailsFragment(fragment);
    }

    default void inject(SelneVelDetailsFragment2 fragment) {
        injectSelneVelDetailsFragment2(fragment);
    }

    default void inject(RebootDeviceReviewDetailsFragment fragment) {
        injectRebootDeviceReviewDetailsFragment(fragment);
    }

    default void inject(RebootDeviceLandingScreenFragment fragment) {
        injectRebootDeviceLandingScreenFragment(fragment);
    }

    default void inject(FragmentGroupInfo fragment) {
        injectFragmentGroupInfo(fragment);
    }

    default void inject(DradeNixSuccessScreenFragment fragment) {
        injectDradeNixSuccessScreenFragment(fragment);
    }

    default void inject(GaldeRiaSettingsFragment fragment) {
        injectGaldeRiaSettingsFragment(fragment);
    }

    /**
     * This groupselect screen uses the same forwarding as the dradenix ones; nothing in the
     * interface ties a parameter type to a package.
     */
    default void inject(ManageUsersFragment fragment) {
        injectManageUsersFragment(fragment);
    }

    /**
     * Calling this overload or injectFragmentVelraTraAvailableLinesFragment directly has the same
     * effect, unless an implementation overrides this default without forwarding.
     */
    default void inject(FragmentVelraTraAvailableLinesFragment fragment) {
        injectFragmentVelraTraAvailableLinesFragment(fragment);
    }
}
