/*
 * Wires the screen fragments by hand from one CoreAppComponent. Each public inject method passes a
 * fragment to a private helper, which sets the MVBBaseFragment members, then the
 * HeaderFooterFragment event bus, then the screen's own members. Presenters come from small create
 * methods in two steps: a factory builds one from the request handler factory, event bus and TOS
 * adapter (some also take a TaskRunner or shared preferences), then a matching inject...Fields
 * method sets the cache manager, cert pinner and request manager. Nothing is cached, so every
 * inject call builds fresh presenters and calls the getters again.
 */
package app.di2;

import com.fenlato.mvb_redesign.ui.dradenix.velratra.VelraTraPreviewScheduleInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.VelraTraReviewInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.EditDetailsFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraAvailableLinesFragment;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.AvailableLinesFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraCustomKeyConfiguration;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.CustomKeyConfigurationFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditAfterHours;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.EditAfterHoursFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditBusinessHours;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.EditBusinessHoursFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditDetails;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraList;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraDradeNixSuccess;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraOverview;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraPreviewSchedule;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraReview;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.ListFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.DradeNixSuccessFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.OverviewFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAssociatedDeviceListScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAssociatedDeviceListScreenFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAvailableLinesScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAvailableLinesScreenFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfLineListScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfLineListScreenFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfMoniteredLinesScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfMoniteredLinesScreenFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardABNForwardDetailsScreen;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.CallForwardABNForwardDetailsScreenInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardGroupForwardInit;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.CallForwardGroupForwardInitInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentCallForwardSpecificForwardInit;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.CallForwardSpecificForwardInitInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentUserFeatureCallForwardInit;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.UserFeatureCallForwardInitInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentUserSelectiveCallFwdDetailsScreen;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.UserSelectiveCallFwdDetailsScreenInjector;
import com.fenlato.mvb_redesign.ui.dradenix.calling_line_id.FragGarteRenIdInitScreen;
import com.fenlato.mvb_redesign.ui.dradenix.calling_line_id.FragGarteRenIdInitScreen_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callqueue.CallQueueFragment;
import com.fenlato.mvb_redesign.ui.dradenix.enrollment.FragmentGroupInfo;
import com.fenlato.mvb_redesign.ui.dradenix.enrollment.FragmentGroupInfo_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentAvailableLinesScreen;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentAvailableLinesScreen_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentGroupForwardingInfo;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.GroupForwardingInfoInjector;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentLineSearchScreen;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.LineSearchScreenInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaCallingSequenceFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaCallingSequenceFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaDetailsScreenFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaEditDetailsFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaEditDetailsFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaLandingFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSMSHuntScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSMSHuntScreenFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSettingsFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSettingsFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSmsHuntTabFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSmsHuntTabFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaTabLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaTabLandingFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaVoiceHuntTabFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaVoiceHuntTabFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.CreateGroupFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.CreateGroupFragmentInjector;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.EditGroupFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.EditGroupFragmentInjector;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.ManageGroupLandingFragment;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.ManageGroupLandingFragmentInjector;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManageUserLandingScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManageUserLandingScreenFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserDetailsScreenFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserEditDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.manageuser.ManagerUserEditDetailsScreenFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.mirivia.FragmentMiriViaInit;
import com.fenlato.mvb_redesign.ui.dradenix.mirivia.FragmentMiriViaInit_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceLandingScreenFragment;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceLandingScreenFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceReviewDetailsFragment;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceReviewDetailsFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.AddHolidayScheduleTimeFragment;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.AddHolidayScheduleTimeFragmentInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentAddScheduleTime;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentAddScheduleTimeInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentCreateSchedule;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentCreateScheduleInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentManageScheduleInit;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.ManageScheduleMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentModifyScheduleInit;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.ModifyScheduleMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayScheduleDetailsListFragment;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayDetailsMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayScheduleTimePickerFragment;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayTimePickerMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultInfoScreen;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultInfoScreen_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingInit;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingInit_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingLines;
import com.fenlato.mvb_redesign.ui.dradenix.simultaneous.FragSimultRingLines_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentAddExtensionInitScreen;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentAddExtensionInitScreen_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentVONExtensionDetails;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentVONExtensionDetails_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailEmailFragment;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailEmailFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailLinesListFragment;
import com.fenlato.mvb_redesign.ui.dradenix.voicemail_email.VoicemailLinesListFragment_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.transactions.DradeNixSuccessScreenFragment;
import com.fenlato.ui.transactions.DradeNixSuccessScreenFragment_MembersInjector;

import app.launcher.presenter.ActionRequestPresenter;
import app.launcher.presenter.ActionRequestPresenterFactory;
import appcomponent.CoreAppComponent;
import autoreceptionistpresenter.VelraTraPresenter;
import autoreceptionistpresenter.VelraTraPresenterFactory;
import blfpresenter.BlfPresenter;
import blfpresenter.BlfPresenterFactory;
import app.presenters.CallForwardingPresenter;
import app.presenters.CallForwardingPresenterFactory;
import callforwardpresenter.SelectiveCallForwardPresenter;
import callforwardpresenter.SelectiveCallForwardPresenterFactory;
import callqueuepresenter.CallQueuePresenter;
import callqueuepresenter.CallQueuePresenterFactory;
import deskphonepresenter.SelneVelPresenter;
import deskphonepresenter.SelneVelPresenterFactory;
import extensionpresenter.VirtualExtensionPresenter;
import extensionpresenter.VirtualExtensionPresenterFactory;
import groupcallparkpresenter.DalvoMexPresenter;
import groupcallparkpresenter.DalvoMexPresenterFactory;
import app.action3.VelraTraController;
import app.action3.VelraTraControllerFactory;
import huntgrouppresenter.GaldeRiaPresenter;
import huntgrouppresenter.GaldeRiaPresenterFactory;
import app.action4.ActionPresenter;
import app.action4.ActionPresenterFactory;
import app.mirivia.MiriViaSubmitPresenter;
import app.mirivia.MiriViaSubmitPresenterFactory;
import app.selravan.DradeNixActionDispatcher;
import app.selravan.DradeNixFactory;
import preconditions.NullChecks;
import app.presenter2.BasePresenterInjector;
import rebootdevicepresenter.RebootDevicePresenter;
import rebootdevicepresenter.RebootDevicePresenterFactory;
import app.schedule.request.ScheduleRequestPresenter;
import app.schedule.request.ScheduleRequestPresenterFactory;
import task.TaskRunner;
import voicemailpresenter.VoicemailPresenter;
import voicemailpresenter.VoicemailPresenterFactory;

import app.obtanor.AddDeviceFragment;
import obtanor.AddDeviceFragmentInjector;
import app.obtanor.Address911Fragment;
import obtanor.Address911FragmentInjector;
import app.obtanor.SelneVelDetailsFragment;
import obtanor.SelneVelDetailsFragmentInjector;
import app.obtanor.SelneVelDetailsFragment2;
import obtanor.SelneVelDetailsFragment2Injector;
import app.obtanor.SelneVelLinesFragment;
import obtanor.SelneVelLinesFragmentInjector;
import app.obtanor.AddDeviceIdFragment;
import obtanor.AddDeviceIdFragmentInjector;

import app.callqueue2.CallQueueFormFragment;
import app.callqueue2.AdapterMembersInjector;
import app.callqueue2.CallQueueDetailsFragment;
import app.callqueue2.CallQueueGreetingsFragment;
import app.callqueue2.CallQueueItemMembersInjector;
import app.callqueue2.CallQueueMembersInjector;
import app.callqueue2.CallQueueSearchFragment;
import app.callqueue2.CallQueueSettingsFragment;
import app.callqueue2.CallbackMembersInjector;
import app.callqueue2.ViewMembersInjector;

import app.dalvomex.DetailPresenterMembersInjector;
import app.dalvomex.DalvoMexFragment2;
import app.dalvomex.DalvoMexFragment;
import app.dalvomex.PresenterMembersInjector;
import app.dalvomex.PhoneNumberSearchFragment;
import app.dalvomex.DalvoMexFragment3;
import app.dalvomex.ListPresenterMembersInjector;
import app.dalvomex.SummaryPresenterMembersInjector;

import groupselect.ManageUsersFragment;

/**
 * Injects the DradeNix screens with dependencies taken from the app-wide component.
 */
public final class FragmentInjectorComponent implements AppComponent {
    /**
     * The only state the component keeps. It is set once in the constructor and read by every
     * create and inject method, so every fragment and presenter draws its collaborators from this
     * one source. Because nothing else is stored, what gets injected is whatever the getters
     * return at the moment of each call.
     */
    private final CoreAppComponent appComponent;

    /**
     * Private, so the component can only be made through Builder.build, after the builder's check.
     * The argument is stored as given; no further check happens at this point.
     */
    private FragmentInjectorComponent(CoreAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns a new VelraTraPresenter on each call. The factory takes the request handler
     * factory, event bus and TOS adapter, in that order, and injectFooterFields then sets the base
     * presenter members. Used by the after-hours, business-hours, edit-details, list, success,
     * overview, review and custom-key screens, and as the second presenter of the call queue
     * settings screen. Each of those gets its own instance.
     */
    private VelraTraPresenter createFooterPresenter() {
        // Arguments are evaluated left to right, so the getters run as request handler factory,
        // event bus, TOS adapter; then injectFooterFields calls getCacheManager, getCertPinner and
        // getRequestManager. That is six getter calls per VelraTraPresenter, with no TaskRunner,
        // so the request manager reaches this presenter only through provideVolleyCache.
        return injectFooterFields(VelraTraPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Fills the fragment from its base classes outward. The MVBBaseFragment members come first:
     * event bus, build config and a new ActionRequestPresenter. Then comes the
     * HeaderFooterFragment event bus, then the screen's own event bus and a new
     * VelraTraPresenter. Each layer's injector sets that layer's own member, so the event
     * bus is handed over three times, from three separate getEventBus() calls. Every argument is
     * evaluated just before its call. If a getter returns null partway through, the members set by
     * earlier lines stay set, the later ones stay unset, and the failure leaves the public inject
     * method.
     */
    private FragmentVelraTraEditAfterHours injectAfterHoursMembers(FragmentVelraTraEditAfterHours hours) {
        MVBBaseFragment_MembersInjector.injectEventBus(hours, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(hours, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        // createPresenter runs here, between the build config and the HeaderFooterFragment event
        // bus, and makes eight getter calls of its own. So by the time the HeaderFooterFragment
        // step has run, eleven getter calls have been made for this screen: two direct, eight for
        // the ActionRequestPresenter and one more for the event bus.
        MVBBaseFragment_MembersInjector.injectPresenter(hours, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(hours, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        EditAfterHoursFragment_MembersInjector.injectEventBus(hours, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Counting the event bus that each presenter factory receives, getEventBus is called five
        // times for one after-hours screen. Getter calls total eighteen: eleven for the base
        // layers, one for the screen's own event bus and six for the VelraTraPresenter built here.
        EditAfterHoursFragment_MembersInjector.injectPresenter(hours, createFooterPresenter());
        return hours;
    }

    /**
     * Group call park summary screen: the same three base layers as the other screens, then
     * SummaryPresenterMembersInjector supplies the event bus and a new DalvoMexPresenter.
     */
    private DalvoMexFragment3 injectDalvoMexSummaryMembers(DalvoMexFragment3 fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        SummaryPresenterMembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // createDalvoMexPresenter builds its own TaskRunner, so this screen ends up holding two
        // TaskRunners: one inside the base ActionRequestPresenter and one inside the
        // DalvoMexPresenter. Each wraps the result of a separate getRequestManager call.
        SummaryPresenterMembersInjector.injectGcpPresenter(fragment, createDalvoMexPresenter());
        return fragment;
    }

    /**
     * Builds the ActionRequestPresenter that every fragment helper in this class sets through
     * MVBBaseFragment_MembersInjector.injectPresenter. It is the only factory here that also takes
     * shared preferences, and its TaskRunner comes last. Left-to-right evaluation gives the getter
     * order: request handler factory, event bus, TOS adapter, shared preferences, then
     * getRequestManager inside createTaskRunner. injectPresenterFields then calls getCacheManager,
     * getCertPinner and getRequestManager again. That makes eight getter calls per presenter, two
     * of them to getRequestManager.
     */
    private ActionRequestPresenter createPresenter() {
        // The factory's result goes straight into injectPresenterFields. Its base presenter
        // members are therefore set before the presenter is returned, and no fragment ever
        // receives it half-finished.
        return injectPresenterFields(ActionRequestPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createTaskRunner()));
    }

    /**
     * Business hours screen: the same layering as the after-hours screen, ending with its own
     * event bus and a new VelraTraPresenter.
     */
    private FragmentVelraTraEditBusinessHours injectBusinessHoursMembers(FragmentVelraTraEditBusinessHours hours) {
        MVBBaseFragment_MembersInjector.injectEventBus(hours, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(hours, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(hours, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(hours, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        EditBusinessHoursFragment_MembersInjector.injectEventBus(hours, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Same counts as the after-hours screen: eighteen getter calls and five getEventBus calls.
        // The VelraTraPresenter set here is a separate instance from the one held by any other
        // screen.
        EditBusinessHoursFragment_MembersInjector.injectPresenter(hours, createFooterPresenter());
        return hours;
    }

    /**
     * Voicemail email screen. After the three base steps, its own injector receives a new
     * VoicemailPresenter, then the event bus, then the shared preferences. Here the presenter is
     * built and set before the event bus, the reverse of most screens in this class, so its six
     * getter calls run before the screen's own getEventBus call.
     */
    private VoicemailEmailFragment injectVoicemailEmailMembers(VoicemailEmailFragment voicemailEmailFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(voicemailEmailFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(voicemailEmailFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(voicemailEmailFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(voicemailEmailFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // createCommonPresenter goes through VoicemailPresenterFactory and then
        // injectCommonFields. The VoicemailPresenter therefore arrives with its cache manager,
        // cert pinner and request manager already set.
        VoicemailEmailFragment_MembersInjector.injectPresenter(voicemailEmailFragment, createCommonPresenter());
        VoicemailEmailFragment_MembersInjector.injectEventBus(voicemailEmailFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Shared preferences are fetched anew here rather than taken from the
        // ActionRequestPresenter built for the base layer. That makes two separate
        // getSharedPreferences calls for this screen.
        VoicemailEmailFragment_MembersInjector.injectPreferences(voicemailEmailFragment, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return voicemailEmailFragment;
    }

    /**
     * Builds a BlfPresenter from the request handler factory, event bus and TOS adapter, then
     * injectBlfPresenterFields adds the three base presenter members. No TaskRunner is involved.
     * The three BLF screens that take a presenter (associated device list, line list and monitored
     * lines) each call this separately, so none of them share one.
     */
    private BlfPresenter createBlfPresenter() {
        return injectBlfPresenterFields(BlfPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Auto receptionist edit details screen. Its own members are set through
     * EditDetailsFragment_MembersInjector, not a class-named injector, and it ends with the event
     * bus and a new VelraTraPresenter.
     */
    private FragmentVelraTraEditDetails injectEditDetailsMembers(FragmentVelraTraEditDetails details) {
        MVBBaseFragment_MembersInjector.injectEventBus(details, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(details, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(details, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(details, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        EditDetailsFragment_MembersInjector.injectEventBus(details, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // createFooterPresenter runs only when this line is reached, so the presenter is built
        // after every other member of the screen has been set. Its six getter calls are the last
        // ones made for this screen.
        EditDetailsFragment_MembersInjector.injectPresenter(details, createFooterPresenter());
        return details;
    }

    /**
     * Voicemail lines list screen: the base members, then its own event bus and a new
     * VoicemailPresenter. Unlike the voicemail email screen, the event bus comes before the
     * presenter, and no shared preferences are set at this layer. Getter calls total eighteen:
     * eleven base, one event bus, six for the presenter.
     */
    private VoicemailLinesListFragment injectVoicemailLinesMembers(VoicemailLinesListFragment voicemailLinesListFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(voicemailLinesListFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(voicemailLinesListFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(voicemailLinesListFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(voicemailLinesListFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        VoicemailLinesListFragment_MembersInjector.injectEventBus(voicemailLinesListFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        VoicemailLinesListFragment_MembersInjector.injectPresenter(voicemailLinesListFragment, createCommonPresenter());
        return voicemailLinesListFragment;
    }

    /**
     * Builds a SelectiveCallForwardPresenter from the request handler factory, event bus and TOS
     * adapter, then sets its base members through injectSelectiveCallForwardFields. Only the
     * selective call forward details screen uses it, and there it goes in through
     * injectDataSource.
     */
    private SelectiveCallForwardPresenter createSelectiveCallForwardPresenter() {
        return injectSelectiveCallForwardFields(SelectiveCallForwardPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Auto receptionist list screen. Its own members go through ListFragment_MembersInjector,
     * which receives the event bus and a new VelraTraPresenter.
     */
    private FragmentVelraTraList injectVelraTraListMembers(FragmentVelraTraList list) {
        MVBBaseFragment_MembersInjector.injectEventBus(list, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(list, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(list, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(list, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ListFragment_MembersInjector.injectEventBus(list, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Every auto receptionist screen that takes a VelraTraPresenter makes this call at its own
        // layer. The preview schedule and available lines screens are the only auto receptionist
        // screens without it.
        ListFragment_MembersInjector.injectPresenter(list, createFooterPresenter());
        return list;
    }

    /**
     * Finishes a VoicemailPresenter built by VoicemailPresenterFactory. Each BasePresenterInjector
     * setter gets its own fresh getter call: injectHandler the cache manager, injectHttpStack the
     * cert pinner, provideVolleyCache the request manager. The same object that was passed in is
     * returned, so createCommonPresenter can chain the factory and this step in one expression.
     */
    private VoicemailPresenter injectCommonFields(VoicemailPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Unlike the other factories here, CallForwardingPresenterFactory is entered through
     * newCallForwardingPresenter rather than create. The result goes to injectCallForwardFields.
     * Five screens take one through injectHelper, each getting a fresh instance: ABN forward
     * details, group forward init, specific forward init, user feature call forward init, and
     * selective call forward details.
     */
    private CallForwardingPresenter createCallForwardingPresenter() {
        return injectCallForwardFields(CallForwardingPresenterFactory.newCallForwardingPresenter(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Auto receptionist success screen. Its own injector receives the shared preferences first,
     * then the event bus and a new VelraTraPresenter.
     */
    private FragmentVelraTraDradeNixSuccess injectVelraTraSuccessMembers(FragmentVelraTraDradeNixSuccess success) {
        MVBBaseFragment_MembersInjector.injectEventBus(success, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(success, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(success, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(success, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Shared preferences are the first member set at this screen's own layer, ahead of the
        // event bus. Moving them would only change the getter order, since each value comes from
        // its own call.
        DradeNixSuccessFragment_MembersInjector.injectSharedPreferences(success, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        DradeNixSuccessFragment_MembersInjector.injectEventBus(success, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // DradeNixSuccessFragment_MembersInjector serves this auto receptionist success screen and
        // receives a VelraTraPresenter. The other success screen, set up by
        // injectDradeNixSuccessScreenMembers, uses DradeNixSuccessScreenFragment_MembersInjector
        // and gets a DradeNixActionDispatcher instead.
        DradeNixSuccessFragment_MembersInjector.injectPresenter(success, createFooterPresenter());
        return success;
    }

    /**
     * Builds a CallQueuePresenter from the request handler factory, event bus, TOS adapter and,
     * last, a new TaskRunner, then adds the base members through injectCallQueuePresenterFields.
     * That is seven getter calls per presenter, two of them to getRequestManager. Six screens each
     * take one: the call queue form, details, greetings, search and settings screens, and
     * CallQueueFragment.
     */
    private CallQueuePresenter createCallQueuePresenter() {
        return injectCallQueuePresenterFields(CallQueuePresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), createTaskRunner()));
    }

    /**
     * Auto receptionist overview screen: the base members, then OverviewFragment_MembersInjector
     * supplies the event bus and a new VelraTraPresenter.
     */
    private FragmentVelraTraOverview injectOverviewMembers(FragmentVelraTraOverview overview) {
        MVBBaseFragment_MembersInjector.injectEventBus(overview, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(overview, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(overview, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(overview, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        OverviewFragment_MembersInjector.injectEventBus(overview, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The overview screen's presenter is built last, after its event bus, like the other
        // VelraTraPresenter screens. The total again comes to eighteen getter calls.
        OverviewFragment_MembersInjector.injectPresenter(overview, createFooterPresenter());
        return overview;
    }

    /**
     * Builds a DalvoMexPresenter. Its factory takes the TaskRunner last, after the TOS adapter, as
     * the CallQueue and SelneVel factories do. The GaldeRia, RebootDevice and VirtualExtension
     * factories take it third instead. The three fragments given one through injectGcpPresenter
     * (DalvoMexFragment, DalvoMexFragment2 and DalvoMexFragment3) each get their own instance.
     */
    private DalvoMexPresenter createDalvoMexPresenter() {
        return injectDalvoMexPresenterFields(DalvoMexPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), createTaskRunner()));
    }

    /**
     * Auto receptionist preview schedule screen: only the base members and its own event bus, set
     * through VelraTraPreviewScheduleInjector. No VelraTraPresenter is created, so setting up this
     * screen makes twelve getter calls, and the only presenter it holds is the base
     * ActionRequestPresenter.
     */
    private FragmentVelraTraPreviewSchedule injectPreviewScheduleMembers(FragmentVelraTraPreviewSchedule schedule) {
        MVBBaseFragment_MembersInjector.injectEventBus(schedule, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(schedule, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(schedule, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(schedule, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        VelraTraPreviewScheduleInjector.injectEventBus(schedule, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return schedule;
    }

    /**
     * Returns a VelraTraController built by VelraTraControllerFactory from the request handler
     * factory, event bus and TOS adapter, and finished by injectGroupForwardingPresenterFields.
     * Its only caller is the group forwarding info screen, which receives it through injectRouter.
     */
    private VelraTraController createGroupForwardingPresenter() {
        return injectGroupForwardingPresenterFields(VelraTraControllerFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Auto receptionist review screen: the base members, then VelraTraReviewInjector
     * supplies the event bus and a new VelraTraPresenter.
     */
    private FragmentVelraTraReview injectReviewMembers(FragmentVelraTraReview review) {
        MVBBaseFragment_MembersInjector.injectEventBus(review, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(review, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(review, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(review, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        VelraTraReviewInjector.injectEventBus(review, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The VelraTraPresenter goes in after the review screen's event bus, through
        // VelraTraReviewInjector.injectPresenter. It is separate from the instances held by the
        // other auto receptionist screens, so nothing set on one is seen by another through this
        // class.
        VelraTraReviewInjector.injectPresenter(review, createFooterPresenter());
        return review;
    }

    /**
     * Builds a GaldeRiaPresenter. The factory takes the TaskRunner third and the TOS adapter last,
     * so the getter order is request handler factory, event bus, request manager (inside
     * createTaskRunner), TOS adapter, then the three base members: seven calls in all. Ten hunt
     * group screens call this, and each receives a separate instance.
     */
    private GaldeRiaPresenter createGaldeRiaPresenter() {
        return injectGaldeRiaPresenterFields(GaldeRiaPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), createTaskRunner(), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Group forwarding available lines screen: the base members plus its own event bus and nothing
     * more. No feature presenter is created, so the only presenter it holds is the base
     * ActionRequestPresenter, and setup takes twelve getter calls.
     */
    private FragmentAvailableLinesScreen injectAvailableLinesScreenMembers(FragmentAvailableLinesScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentAvailableLinesScreen_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return screen;
    }

    /**
     * Each call makes a new TaskRunner around the request manager fetched at that moment; nothing
     * is shared or cached. Two presenters built for the same fragment therefore hold different
     * TaskRunners, each wrapping the result of its own getRequestManager call. Callers are
     * createPresenter and the CallQueue, DalvoMex, GaldeRia, RebootDevice, SelneVel and
     * VirtualExtension presenter builders.
     */
    private TaskRunner createTaskRunner() {
        return new TaskRunner(NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * ABN forward details screen. After the base members,
     * CallForwardABNForwardDetailsScreenInjector.injectPresenter receives the event bus, and
     * injectHelper receives a new CallForwardingPresenter. Setup makes eighteen getter calls:
     * eleven base, one event bus, six for the presenter.
     */
    private FragmentCallForwardABNForwardDetailsScreen injectAbnForwardDetailsMembers(FragmentCallForwardABNForwardDetailsScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallForwardABNForwardDetailsScreenInjector.injectPresenter(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallForwardABNForwardDetailsScreenInjector.injectHelper(screen, createCallForwardingPresenter());
        return screen;
    }

    /**
     * Returns an ActionPresenter, a different type from the ActionRequestPresenter of
     * createPresenter. It is built from the request handler factory, event bus and TOS adapter and
     * finished by injectManageUserPresenterFields. Five screens use it: the manage user landing,
     * user details and user edit details screens, ManageUsersFragment, and
     * PhoneNumberSearchFragment, which takes it through injectTracker.
     */
    private ActionPresenter createManageUserPresenter() {
        return injectManageUserPresenterFields(ActionPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Call forward group forward init screen. The event bus goes in through
     * CallForwardGroupForwardInitInjector.injectPresenter and a new CallForwardingPresenter
     * through injectHelper, the same pairing as the ABN and specific forward screens.
     */
    private FragmentCallForwardGroupForwardInit injectGroupForwardInitMembers(FragmentCallForwardGroupForwardInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallForwardGroupForwardInitInjector.injectPresenter(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallForwardGroupForwardInitInjector.injectHelper(init, createCallForwardingPresenter());
        return init;
    }

    /**
     * Specific forward init screen: the same sequence as the group forward init screen, with its
     * own CallForwardingPresenter. Getter calls total eighteen: eleven for the base layers, one
     * for the event bus and six for the presenter.
     */
    private FragmentCallForwardSpecificForwardInit injectSpecificForwardInitMembers(FragmentCallForwardSpecificForwardInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallForwardSpecificForwardInitInjector.injectPresenter(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallForwardSpecificForwardInitInjector.injectHelper(init, createCallForwardingPresenter());
        return init;
    }

    /**
     * Returns a new DradeNixPresenter; the factory takes the request handler factory, event bus and
     * TOS adapter. Used by the group info, create group, manage group landing, edit group, calling
     * line ID, both simultaneous ring screens, the simultaneous info screen and the DradeNix
     * success screen.
     */
    private DradeNixActionDispatcher createDradeNixPresenter() {
        // Like createFooterPresenter, it needs no TaskRunner, so each DradeNixActionDispatcher
        // costs six getter calls: three for the factory and three in
        // injectDradeNixPresenterFields.
        return injectDradeNixPresenterFields(DradeNixFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Create schedule screen. FragmentCreateScheduleInjector.injectPresenter takes the event bus,
     * and injectHelper takes a new ScheduleRequestPresenter from createScheduledPresenter. Four
     * other screens also call createScheduledPresenter, each for a separate instance: manage
     * schedule, modify schedule, holiday schedule details list and add schedule time.
     */
    private FragmentCreateSchedule injectCreateScheduleMembers(FragmentCreateSchedule schedule) {
        MVBBaseFragment_MembersInjector.injectEventBus(schedule, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(schedule, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(schedule, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(schedule, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentCreateScheduleInjector.injectPresenter(schedule, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentCreateScheduleInjector.injectHelper(schedule, createScheduledPresenter());
        return schedule;
    }

    /**
     * Builds a RebootDevicePresenter with the TaskRunner third and the TOS adapter last, then
     * finishes it with injectRebootDevicePresenterFields. Only the reboot device review screen
     * receives one; the reboot device landing screen gets no feature presenter at all.
     */
    private RebootDevicePresenter createRebootDevicePresenter() {
        return injectRebootDevicePresenterFields(RebootDevicePresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), createTaskRunner(), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Group forwarding info screen. GroupForwardingInfoInjector.injectPresenter receives the event
     * bus, and injectRouter receives a new VelraTraController from createGroupForwardingPresenter.
     * This is the only place that controller type is handed to a fragment.
     */
    private FragmentGroupForwardingInfo injectGroupForwardingInfoMembers(FragmentGroupForwardingInfo info) {
        MVBBaseFragment_MembersInjector.injectEventBus(info, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(info, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(info, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(info, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GroupForwardingInfoInjector.injectPresenter(info, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GroupForwardingInfoInjector.injectRouter(info, createGroupForwardingPresenter());
        return info;
    }

    /**
     * Builds a ScheduleRequestPresenter from the three usual factory arguments and passes it
     * through injectScheduledPresenterFields. Like the VelraTraPresenter path it takes no
     * TaskRunner, so each instance costs six getter calls.
     */
    private ScheduleRequestPresenter createScheduledPresenter() {
        return injectScheduledPresenterFields(ScheduleRequestPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Group info screen: after the base members its own injector receives the event bus, the
     * shared preferences and a new DradeNixPresenter, in that order.
     */
    private FragmentGroupInfo injectGroupInfoMembers(FragmentGroupInfo info) {
        MVBBaseFragment_MembersInjector.injectEventBus(info, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(info, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(info, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(info, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentGroupInfo_MembersInjector.injectEventBus(info, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentGroupInfo_MembersInjector.injectSharedPreferences(info, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        // The DradeNixActionDispatcher goes in through injectActionDispatcher here. The other
        // screens that take one use injectPresenter, injectGarteRenIdService or
        // injectDradeNixPresenter. Getter calls for this screen: eleven base, one event bus, one
        // shared preferences and six for the dispatcher, nineteen in all.
        FragmentGroupInfo_MembersInjector.injectActionDispatcher(info, createDradeNixPresenter());
        return info;
    }

    /**
     * Builds a VoicemailPresenter from the request handler factory, event bus and TOS adapter, and
     * finishes it in injectCommonFields. The voicemail email and voicemail lines screens call it
     * separately, so they never share a presenter.
     */
    private VoicemailPresenter createCommonPresenter() {
        return injectCommonFields(VoicemailPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Line search screen. After the base members, LineSearchScreenInjector.injectPresenter
     * receives the event bus. No feature presenter is built, so the screen's only presenter is the
     * base ActionRequestPresenter, and setup makes twelve getter calls.
     */
    private FragmentLineSearchScreen injectLineSearchScreenMembers(FragmentLineSearchScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        LineSearchScreenInjector.injectPresenter(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return screen;
    }

    /**
     * Desk phone landing screen: the base members, then the event bus and a new SelneVelPresenter
     * with its own TaskRunner.
     */
    private SelneVelDetailsFragment2 injectSelneVelLandingMembers(SelneVelDetailsFragment2 fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        SelneVelDetailsFragment2Injector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // SelneVelPresenterFactory takes the TaskRunner last, so this screen holds two
        // TaskRunners: one inside its ActionRequestPresenter and one inside its SelneVelPresenter.
        // Setup makes nineteen getter calls: eleven base, one event bus, seven for the presenter.
        SelneVelDetailsFragment2Injector.injectAddRemoveSelneVelPresenter(fragment, createSelneVelPresenter());
        return fragment;
    }

    /**
     * Manage schedule screen. ManageScheduleMembersInjector.injectPrimary receives the event bus,
     * then injectSecondary receives a new ScheduleRequestPresenter. The holiday schedule details
     * list uses the same primary and secondary setter names but calls them in the opposite order.
     */
    private FragmentManageScheduleInit injectManageScheduleMembers(FragmentManageScheduleInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManageScheduleMembersInjector.injectPrimary(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManageScheduleMembersInjector.injectSecondary(init, createScheduledPresenter());
        return init;
    }

    /**
     * Finishes a VirtualExtensionPresenter after its factory call, setting the cache manager, cert
     * pinner and request manager through BasePresenterInjector. createVirtualExtensionPresenter
     * also passes a TaskRunner, so the request manager reaches this presenter twice: once wrapped
     * in the TaskRunner and once here, from two separate getter calls.
     */
    private VirtualExtensionPresenter injectVirtualExtensionPresenterFields(VirtualExtensionPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Modify schedule screen: the same shape as the manage schedule screen, but through
     * ModifyScheduleMembersInjector and with its own ScheduleRequestPresenter. The event bus is
     * set before the presenter is built.
     */
    private FragmentModifyScheduleInit injectModifyScheduleMembers(FragmentModifyScheduleInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ModifyScheduleMembersInjector.injectPrimary(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ModifyScheduleMembersInjector.injectSecondary(init, createScheduledPresenter());
        return init;
    }

    /**
     * Add holiday schedule time screen. AddHolidayScheduleTimeFragmentInjector.injectPresenter
     * receives the event bus and nothing else is set at this layer. Unlike the add schedule time
     * screen, no ScheduleRequestPresenter is created for it.
     */
    private AddHolidayScheduleTimeFragment injectAddHolidayScheduleTimeMembers(AddHolidayScheduleTimeFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        AddHolidayScheduleTimeFragmentInjector.injectPresenter(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Music on hold screen: the base members, then the event bus, a presenter from the public
     * createMiriViaPresenter, and the shared preferences last.
     */
    private FragmentMiriViaInit injectMiriViaMembers(FragmentMiriViaInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // At this layer injectRepository receives the event bus and injectService receives the
        // presenter, so go by the argument, not the setter name, when tracing which member holds
        // what.
        FragmentMiriViaInit_MembersInjector.injectRepository(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentMiriViaInit_MembersInjector.injectService(init, createMiriViaPresenter());
        // Shared preferences are fetched after createMiriViaPresenter has finished, so that
        // presenter's six getter calls all happen before this getSharedPreferences call. Setup
        // makes twenty getter calls in total.
        FragmentMiriViaInit_MembersInjector.injectPreferences(init, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return init;
    }

    /**
     * Sets the base presenter members on a SelneVelPresenter after construction.
     */
    private SelneVelPresenter injectSelneVelPresenterFields(SelneVelPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        // Together with the TaskRunner passed to SelneVelPresenterFactory, this means each
        // SelneVelPresenter is built with two separate getRequestManager calls.
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * User feature call forward init screen. UserFeatureCallForwardInitInjector.injectPresenter
     * receives the event bus, and injectHelper receives a new CallForwardingPresenter, matching
     * the other call forward init screens.
     */
    private FragmentUserFeatureCallForwardInit injectUserFeatureCallForwardMembers(FragmentUserFeatureCallForwardInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        UserFeatureCallForwardInitInjector.injectPresenter(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        UserFeatureCallForwardInitInjector.injectHelper(init, createCallForwardingPresenter());
        return init;
    }

    /**
     * Desk phone settings screen: the base members, then the event bus and a new
     * SelneVelPresenter.
     */
    private AddDeviceIdFragment injectSelneVelSettingsMembers(AddDeviceIdFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        AddDeviceIdFragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // This is one of six screens that each build their own SelneVelPresenter. The others are
        // SelneVelDetailsFragment, SelneVelDetailsFragment2, SelneVelLinesFragment,
        // AddDeviceFragment and Address911Fragment. None of them share an instance through this
        // class.
        AddDeviceIdFragmentInjector.injectAddRemoveSelneVelPresenter(fragment, createSelneVelPresenter());
        return fragment;
    }

    /**
     * Selective call forward details screen. It is one of two screens here, along with the call
     * queue settings screen, that receive two feature presenters. injectPresenter gets the event
     * bus, injectDataSource a SelectiveCallForwardPresenter and injectHelper a
     * CallForwardingPresenter, built one after the other. Getter calls total twenty-four: eleven
     * base, one event bus and six for each presenter.
     */
    private FragmentUserSelectiveCallFwdDetailsScreen injectSelectiveCallFwdDetailsMembers(FragmentUserSelectiveCallFwdDetailsScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        UserSelectiveCallFwdDetailsScreenInjector.injectPresenter(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        UserSelectiveCallFwdDetailsScreenInjector.injectDataSource(screen, createSelectiveCallForwardPresenter());
        UserSelectiveCallFwdDetailsScreenInjector.injectHelper(screen, createCallForwardingPresenter());
        return screen;
    }

    /**
     * Add device screen: the base members, then the event bus and a new SelneVelPresenter.
     */
    private AddDeviceFragment injectAddDeviceMembers(AddDeviceFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        AddDeviceFragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The SelneVelPresenter goes in through injectAddRemoveSelneVelPresenter, the setter name
        // shared with the SelneVel details, details2, lines and add device ID screens.
        AddDeviceFragmentInjector.injectAddRemoveSelneVelPresenter(fragment, createSelneVelPresenter());
        return fragment;
    }

    /**
     * Virtual extension details screen. Its own injector gets the event bus, a new
     * VirtualExtensionPresenter and the shared preferences, in that order. The presenter's factory
     * takes a TaskRunner, so this screen holds two TaskRunners, one in the base
     * ActionRequestPresenter and one in the VirtualExtensionPresenter.
     */
    private FragmentVONExtensionDetails injectExtensionDetailsMembers(FragmentVONExtensionDetails details) {
        MVBBaseFragment_MembersInjector.injectEventBus(details, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(details, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(details, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(details, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentVONExtensionDetails_MembersInjector.injectEventBus(details, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentVONExtensionDetails_MembersInjector.injectPresenter(details, createVirtualExtensionPresenter());
        FragmentVONExtensionDetails_MembersInjector.injectSharedPreferences(details, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return details;
    }

    /**
     * Sets the base presenter members on an VelraTraPresenter after construction, with the
     * same getter-to-setter pairing as injectPresenterFields. A null from any getter stops here,
     * before the presenter is handed to a fragment.
     */
    private VelraTraPresenter injectFooterFields(VelraTraPresenter velraTraPresenter) {
        BasePresenterInjector.injectHandler(velraTraPresenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(velraTraPresenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        // provideVolleyCache receives the request manager here. For a VelraTraPresenter this is
        // the only path by which the request manager reaches it, since its factory takes no
        // TaskRunner.
        BasePresenterInjector.provideVolleyCache(velraTraPresenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return velraTraPresenter;
    }

    /**
     * PhoneNumberSearchFragment, from the dalvomex package.
     * ListPresenterMembersInjector.injectEventBus sets the event bus, and injectTracker receives
     * an ActionPresenter from createManageUserPresenter. It does not receive a DalvoMexPresenter,
     * even though the other dalvomex fragments do.
     */
    private PhoneNumberSearchFragment injectDalvoMexListMembers(PhoneNumberSearchFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ListPresenterMembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ListPresenterMembersInjector.injectTracker(fragment, createManageUserPresenter());
        return fragment;
    }

    /**
     * Desk phone lines screen: the base members, then the event bus and a new SelneVelPresenter.
     */
    private SelneVelLinesFragment injectSelneVelLinesMembers(SelneVelLinesFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        SelneVelLinesFragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The SelneVelLinesFragment gets its own SelneVelPresenter. Any state that screen keeps in
        // it is not seen by the other desk phone screens through this class.
        SelneVelLinesFragmentInjector.injectAddRemoveSelneVelPresenter(fragment, createSelneVelPresenter());
        return fragment;
    }

    /**
     * Group call park detail screen: the base members, then DetailPresenterMembersInjector
     * supplies the event bus and a new DalvoMexPresenter.
     */
    private DalvoMexFragment2 injectDalvoMexDetailMembers(DalvoMexFragment2 fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        DetailPresenterMembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // DetailPresenterMembersInjector is the setter class for DalvoMexFragment2. Like the
        // summary and landing injectors, it names the presenter setter injectGcpPresenter.
        DetailPresenterMembersInjector.injectGcpPresenter(fragment, createDalvoMexPresenter());
        return fragment;
    }

    /**
     * Completes every ActionRequestPresenter made by createPresenter. All seventeen
     * inject...Fields methods in this class use the same getter-to-setter pairing: cache manager
     * to injectHandler, cert pinner to injectHttpStack, request manager to provideVolleyCache. A
     * change made here alone would make the base presenter differ from every feature presenter.
     */
    private ActionRequestPresenter injectPresenterFields(ActionRequestPresenter actionRequestPresenter) {
        BasePresenterInjector.injectHandler(actionRequestPresenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(actionRequestPresenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(actionRequestPresenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return actionRequestPresenter;
    }

    /**
     * Sets the base presenter members on a DalvoMexPresenter after construction.
     */
    private DalvoMexPresenter injectDalvoMexPresenterFields(DalvoMexPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same DalvoMexPresenter it was given, so createDalvoMexPresenter can return
        // the call's result directly.
        return presenter;
    }

    /**
     * BLF associated device list screen. Its own injector sets the event bus and then, through
     * injectMonitorService, a new BlfPresenter. Setup makes eighteen getter calls.
     */
    private BlfAssociatedDeviceListScreenFragment injectBlfAssociatedDeviceMembers(BlfAssociatedDeviceListScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfAssociatedDeviceListScreenFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfAssociatedDeviceListScreenFragment_MembersInjector.injectMonitorService(fragment, createBlfPresenter());
        return fragment;
    }

    /**
     * Finishes the VelraTraController returned by VelraTraControllerFactory, using the same cache
     * manager, cert pinner and request manager pairing as the other presenters. Its only caller is
     * createGroupForwardingPresenter.
     */
    private VelraTraController injectGroupForwardingPresenterFields(VelraTraController presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * BLF available lines screen: the only BLF screen without a BlfPresenter. Its own layer takes
     * just the event bus, so createBlfPresenter is never called for it.
     */
    private BlfAvailableLinesScreenFragment injectBlfAvailableLinesMembers(BlfAvailableLinesScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfAvailableLinesScreenFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Holiday schedule details list. HolidayDetailsMembersInjector.injectSecondary receives a new
     * ScheduleRequestPresenter before injectPrimary receives the event bus. This reverses the
     * manage and modify schedule screens, so the presenter's six getter calls run before this
     * screen's own getEventBus call.
     */
    private HolidayScheduleDetailsListFragment injectHolidayScheduleDetailsMembers(HolidayScheduleDetailsListFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        HolidayDetailsMembersInjector.injectSecondary(fragment, createScheduledPresenter());
        HolidayDetailsMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * BLF line list screen: the event bus first, then a new BlfPresenter through
     * injectMonitorService, the same as the associated device and monitored lines screens.
     */
    private BlfLineListScreenFragment injectBlfLinesMembers(BlfLineListScreenFragment blfLineListScreenFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(blfLineListScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(blfLineListScreenFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(blfLineListScreenFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(blfLineListScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfLineListScreenFragment_MembersInjector.injectEventBus(blfLineListScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfLineListScreenFragment_MembersInjector.injectMonitorService(blfLineListScreenFragment, createBlfPresenter());
        return blfLineListScreenFragment;
    }

    /**
     * Holiday schedule time picker: only HolidayTimePickerMembersInjector.injectPrimary with the
     * event bus at its own layer. No ScheduleRequestPresenter is built here, while the holiday
     * details list receives one.
     */
    private HolidayScheduleTimePickerFragment injectHolidayScheduleTimePickerMembers(HolidayScheduleTimePickerFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        HolidayTimePickerMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * BLF monitored lines screen: the same two steps as the other BLF list screens, with its own
     * BlfPresenter from createBlfPresenter.
     */
    private BlfMoniteredLinesScreenFragment injectBlfMoniteredMembers(BlfMoniteredLinesScreenFragment blfMoniteredLinesScreenFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(blfMoniteredLinesScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(blfMoniteredLinesScreenFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(blfMoniteredLinesScreenFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(blfMoniteredLinesScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfMoniteredLinesScreenFragment_MembersInjector.injectEventBus(blfMoniteredLinesScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BlfMoniteredLinesScreenFragment_MembersInjector.injectMonitorService(blfMoniteredLinesScreenFragment, createBlfPresenter());
        return blfMoniteredLinesScreenFragment;
    }

    /**
     * Hunt group available lines screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaAvailableLinesFragment injectGaldeRiaAvailableLinesMembers(GaldeRiaAvailableLinesFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // On this hunt group screen injectPrimary takes the event bus and injectSecondary the
        // presenter. The SMS hunt screen, SMS hunt tab and voice hunt tab swap those setter names,
        // though each still sets the event bus first.
        GaldeRiaAvailableLinesFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaAvailableLinesFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Sets the base presenter members on a BlfPresenter right after BlfPresenterFactory returns
     * it, before any BLF screen's injectMonitorService receives it.
     */
    private BlfPresenter injectBlfPresenterFields(BlfPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Hunt group calling sequence screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaCallingSequenceFragment injectCallingSequenceMembers(GaldeRiaCallingSequenceFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaCallingSequenceFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The calling sequence screen's GaldeRiaPresenter makes seven getter calls, one of them
        // inside its TaskRunner, for a total of nineteen for this screen.
        GaldeRiaCallingSequenceFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Sets the base presenter members on a SelectiveCallForwardPresenter. The three getters are
     * called anew each time, so nothing read for an earlier screen is reused.
     */
    private SelectiveCallForwardPresenter injectSelectiveCallForwardFields(SelectiveCallForwardPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Hunt group details screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaDetailsScreenFragment injectGaldeRiaDetailsMembers(GaldeRiaDetailsScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaDetailsScreenFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // As on the other hunt group screens, the presenter built here is new, and the details
        // screen does not share it with the landing or edit details screens.
        GaldeRiaDetailsScreenFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Sets the base presenter members on each CallForwardingPresenter from
     * newCallForwardingPresenter, before a call forward screen's injectHelper receives it.
     */
    private CallForwardingPresenter injectCallForwardFields(CallForwardingPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Hunt group edit details screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaEditDetailsFragment injectGaldeRiaEditDetailsMembers(GaldeRiaEditDetailsFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaEditDetailsFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The edit details screen follows the injectPrimary-then-injectSecondary order of most
        // hunt group screens: event bus, then GaldeRiaPresenter.
        GaldeRiaEditDetailsFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Call queue form screen. AdapterMembersInjector.injectCoordinator receives the event bus, and
     * injectModel receives a new CallQueuePresenter. Every call queue screen in this class sets
     * its coordinator first and its model after, each through its own injector class.
     */
    private CallQueueFormFragment injectCallQueueAddMembers(CallQueueFormFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        AdapterMembersInjector.injectCoordinator(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        AdapterMembersInjector.injectModel(fragment, createCallQueuePresenter());
        return fragment;
    }

    /**
     * Hunt group landing screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaLandingFragment injectGaldeRiaLandingMembers(GaldeRiaLandingFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaLandingFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Each hunt group screen calls createGaldeRiaPresenter once, so opening the landing screen
        // twice gives two separate presenters, each with its own TaskRunner.
        GaldeRiaLandingFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Call queue details screen. app.callqueue2.PresenterMembersInjector is written with its
     * package because the short name PresenterMembersInjector is imported from app.dalvomex.
     * Without the package, the call would go to the group call park injector.
     */
    private CallQueueDetailsFragment injectCallQueueAudioSettingsMembers(CallQueueDetailsFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        app.callqueue2.PresenterMembersInjector.injectCoordinator(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        app.callqueue2.PresenterMembersInjector.injectModel(fragment, createCallQueuePresenter());
        return fragment;
    }

    /**
     * Sets the base presenter members on a GaldeRiaPresenter. The request manager also reaches
     * this presenter through the TaskRunner passed to its factory.
     */
    private GaldeRiaPresenter injectGaldeRiaPresenterFields(GaldeRiaPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        // Returns the presenter it was given, which createGaldeRiaPresenter returns unchanged.
        return presenter;
    }

    /**
     * Call queue greetings screen: CallbackMembersInjector receives the event bus as coordinator
     * and a new CallQueuePresenter as model.
     */
    private CallQueueGreetingsFragment injectCallQueueGreetingsMembers(CallQueueGreetingsFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallbackMembersInjector.injectCoordinator(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallbackMembersInjector.injectModel(fragment, createCallQueuePresenter());
        return fragment;
    }

    /**
     * Hunt group SMS hunt screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaSMSHuntScreenFragment injectSmsHuntScreenMembers(GaldeRiaSMSHuntScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Here injectSecondary takes the event bus and injectPrimary the GaldeRiaPresenter, the
        // reverse of the setter names on most hunt group screens. The order of the calls (event
        // bus first, presenter second) stays the same.
        GaldeRiaSMSHuntScreenFragmentMembersInjector.injectSecondary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaSMSHuntScreenFragmentMembersInjector.injectPrimary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Call queue search screen. ViewMembersInjector receives the event bus and a new
     * CallQueuePresenter. The presenter's seven getter calls come on top of twelve for the base
     * layers and event bus, nineteen in all.
     */
    private CallQueueSearchFragment injectCallQueueSearchMembers(CallQueueSearchFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ViewMembersInjector.injectCoordinator(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ViewMembersInjector.injectModel(fragment, createCallQueuePresenter());
        return fragment;
    }

    /**
     * Hunt group settings screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaSettingsFragment injectGaldeRiaSettingsMembers(GaldeRiaSettingsFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaSettingsFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The settings screen's GaldeRiaPresenter is set through injectSecondary, after the event
        // bus through injectPrimary.
        GaldeRiaSettingsFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Gets two feature presenters through CallQueueMembersInjector: a CallQueuePresenter with its
     * own TaskRunner, and an VelraTraPresenter from createFooterPresenter. They are built
     * one after the other, so a null from a getter in the second leaves the first already
     * injected.
     */
    private CallQueueSettingsFragment injectCallQueueSettingsMembers(CallQueueSettingsFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallQueueMembersInjector.injectCoordinator(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The CallQueuePresenter goes to injectSecondaryModel and is built first. It makes seven
        // getter calls, including one made through its TaskRunner.
        CallQueueMembersInjector.injectSecondaryModel(fragment, createCallQueuePresenter());
        // The VelraTraPresenter goes to injectModel, the setter name other call queue screens use
        // for their CallQueuePresenter. In total this screen needs twenty-five getter calls:
        // eleven base, one event bus, seven for the CallQueuePresenter and six for the
        // VelraTraPresenter.
        CallQueueMembersInjector.injectModel(fragment, createFooterPresenter());
        return fragment;
    }

    /**
     * Hunt group SMS hunt tab: the base members, then the event bus and a new GaldeRiaPresenter.
     */
    private GaldeRiaSmsHuntTabFragment injectSmsHuntTabMembers(GaldeRiaSmsHuntTabFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // As on the SMS hunt screen and the voice hunt tab, injectSecondary receives the event bus
        // here and injectPrimary the presenter.
        GaldeRiaSmsHuntTabFragmentMembersInjector.injectSecondary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaSmsHuntTabFragmentMembersInjector.injectPrimary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * Sets the base presenter members on each CallQueuePresenter. With the TaskRunner its factory
     * received, every CallQueuePresenter has two getRequestManager calls behind it.
     */
    private CallQueuePresenter injectCallQueuePresenterFields(CallQueuePresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Hunt group tab landing screen: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaTabLandingFragment injectGaldeRiaTabLandingMembers(GaldeRiaTabLandingFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaTabLandingFragmentMembersInjector.injectPrimary(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The tab landing screen gets a separate GaldeRiaPresenter from the landing screen, even
        // though both come from the same create method.
        GaldeRiaTabLandingFragmentMembersInjector.injectSecondary(fragment, createGaldeRiaPresenter());
        return fragment;
    }

    /**
     * CallQueueFragment, from the dradenix.callqueue package, is set up through
     * CallQueueItemMembersInjector from app.callqueue2, with the event bus as coordinator and a
     * new CallQueuePresenter as model.
     */
    private CallQueueFragment injectCallQueueMembers(CallQueueFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallQueueItemMembersInjector.injectCoordinator(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CallQueueItemMembersInjector.injectModel(fragment, createCallQueuePresenter());
        return fragment;
    }

    /**
     * Hunt group voice hunt tab: the base members, then the event bus and a new
     * GaldeRiaPresenter.
     */
    private GaldeRiaVoiceHuntTabFragment injectVoiceHuntMembers(GaldeRiaVoiceHuntTabFragment galdeRiaVoiceHuntTabFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(galdeRiaVoiceHuntTabFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(galdeRiaVoiceHuntTabFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(galdeRiaVoiceHuntTabFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(galdeRiaVoiceHuntTabFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        GaldeRiaVoiceHuntTabFragmentMembersInjector.injectSecondary(galdeRiaVoiceHuntTabFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The voice hunt tab uses the swapped setter names: injectSecondary took the event bus,
        // and injectPrimary receives this GaldeRiaPresenter.
        GaldeRiaVoiceHuntTabFragmentMembersInjector.injectPrimary(galdeRiaVoiceHuntTabFragment, createGaldeRiaPresenter());
        return galdeRiaVoiceHuntTabFragment;
    }

    /**
     * Create group screen: the base members, then the event bus and a new DradeNixPresenter.
     */
    private CreateGroupFragment injectCreateGroupMembers(CreateGroupFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CreateGroupFragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // CreateGroupFragmentInjector.injectPresenter receives a DradeNixActionDispatcher, not the
        // ActionRequestPresenter set on the base layer. The two presenters are separate objects
        // built by different factories.
        CreateGroupFragmentInjector.injectPresenter(fragment, createDradeNixPresenter());
        return fragment;
    }

    /**
     * Manage group landing screen: the base members, then the event bus and a new
     * DradeNixPresenter.
     */
    private ManageGroupLandingFragment injectManageGroupLandingMembers(ManageGroupLandingFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManageGroupLandingFragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The manage group landing screen's DradeNixActionDispatcher is its own; the create and
        // edit group screens each build another.
        ManageGroupLandingFragmentInjector.injectPresenter(fragment, createDradeNixPresenter());
        return fragment;
    }

    /**
     * Desk phone details screen: the base members, then the event bus and a new
     * SelneVelPresenter.
     */
    private SelneVelDetailsFragment injectSelneVelMembers(SelneVelDetailsFragment selneVelDetailsFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(selneVelDetailsFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(selneVelDetailsFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(selneVelDetailsFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(selneVelDetailsFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        SelneVelDetailsFragmentInjector.injectEventBus(selneVelDetailsFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // SelneVelDetailsFragment gets its SelneVelPresenter through
        // injectAddRemoveSelneVelPresenter, like SelneVelDetailsFragment2, with a separate
        // instance.
        SelneVelDetailsFragmentInjector.injectAddRemoveSelneVelPresenter(selneVelDetailsFragment, createSelneVelPresenter());
        return selneVelDetailsFragment;
    }

    /**
     * Manage user landing screen. Its own injector sets the event bus and then a new
     * ActionPresenter from createManageUserPresenter. Setup makes eighteen getter calls.
     */
    private ManageUserLandingScreenFragment injectManageUserLandingMembers(ManageUserLandingScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManageUserLandingScreenFragmentMembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManageUserLandingScreenFragmentMembersInjector.injectPresenter(fragment, createManageUserPresenter());
        return fragment;
    }

    /**
     * 911 address screen: the base members, then the event bus and a new SelneVelPresenter.
     */
    private Address911Fragment injectAddress911Members(Address911Fragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        Address911FragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Address911FragmentInjector names this setter injectPresenter, while most other
        // SelneVelPresenter screens use injectAddRemoveSelneVelPresenter. The value is a new
        // SelneVelPresenter in each case.
        Address911FragmentInjector.injectPresenter(fragment, createSelneVelPresenter());
        return fragment;
    }

    /**
     * Sets the base presenter members on each ActionPresenter from ActionPresenterFactory. It uses
     * the same three getters and setters as injectPresenterFields, although the presenter types
     * differ.
     */
    private ActionPresenter injectManageUserPresenterFields(ActionPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Group call park landing screen: the base members, then the event bus and a new
     * DalvoMexPresenter.
     */
    private DalvoMexFragment injectDalvoMexLandingMembers(DalvoMexFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // PresenterMembersInjector here is the imported app.dalvomex class, the one the short name
        // resolves to in this file.
        PresenterMembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        PresenterMembersInjector.injectGcpPresenter(fragment, createDalvoMexPresenter());
        return fragment;
    }

    /**
     * User details screen: the event bus and a new ActionPresenter through
     * ManagerUserDetailsScreenFragmentMembersInjector.
     */
    private ManagerUserDetailsScreenFragment injectManagerUserDetailsMembers(ManagerUserDetailsScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManagerUserDetailsScreenFragmentMembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManagerUserDetailsScreenFragmentMembersInjector.injectPresenter(fragment, createManageUserPresenter());
        return fragment;
    }

    /**
     * Edit group screen: the base members, then the event bus and a new DradeNixPresenter.
     */
    private EditGroupFragment injectEditGroupMembers(EditGroupFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        EditGroupFragmentInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // EditGroupFragmentInjector receives the event bus, then a new DradeNixActionDispatcher,
        // the same pattern as the create group and manage group landing screens.
        EditGroupFragmentInjector.injectPresenter(fragment, createDradeNixPresenter());
        return fragment;
    }

    /**
     * User edit details screen, set up like the user details screen but with its own
     * ActionPresenter. The two screens do not share a presenter.
     */
    private ManagerUserEditDetailsScreenFragment injectManagerUserMembers(ManagerUserEditDetailsScreenFragment managerUserEditDetailsScreenFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(managerUserEditDetailsScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(managerUserEditDetailsScreenFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(managerUserEditDetailsScreenFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(managerUserEditDetailsScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManagerUserEditDetailsScreenFragmentMembersInjector.injectEventBus(managerUserEditDetailsScreenFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ManagerUserEditDetailsScreenFragmentMembersInjector.injectPresenter(managerUserEditDetailsScreenFragment, createManageUserPresenter());
        return managerUserEditDetailsScreenFragment;
    }

    /**
     * Calling line ID screen: the base members, then the event bus and a new DradeNixPresenter.
     */
    private FragGarteRenIdInitScreen injectGarteRenIdMembers(FragGarteRenIdInitScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragGarteRenIdInitScreen_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The DradeNixActionDispatcher goes in through injectGarteRenIdService, a setter name used
        // only by this screen.
        FragGarteRenIdInitScreen_MembersInjector.injectGarteRenIdService(screen, createDradeNixPresenter());
        return screen;
    }

    /**
     * ManageUsersFragment, from groupselect. groupselect.PresenterMembersInjector is written with
     * its package because the short name belongs to the app.dalvomex import. Its injectHandler,
     * which belongs to the fragment's injector and not to BasePresenterInjector, receives the
     * event bus, and injectRepository receives a new ActionPresenter.
     */
    private ManageUsersFragment injectUserLinesMembers(ManageUsersFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        groupselect.PresenterMembersInjector.injectHandler(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        groupselect.PresenterMembersInjector.injectRepository(fragment, createManageUserPresenter());
        return fragment;
    }

    /**
     * Simultaneous ring info screen: the base members, then the event bus and a new
     * DradeNixPresenter.
     */
    private FragSimultInfoScreen injectSimultInfoMembers(FragSimultInfoScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // All three simultaneous ring screen injectors call their event bus setter
        // injectDispatcher. Each then sets a new DradeNixActionDispatcher through injectPresenter.
        FragSimultInfoScreen_MembersInjector.injectDispatcher(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragSimultInfoScreen_MembersInjector.injectPresenter(screen, createDradeNixPresenter());
        return screen;
    }

    /**
     * Sets the base presenter members on a MiriViaPresenter. It is reached through the public
     * createMiriViaPresenter, so a presenter obtained that way is also fully injected.
     */
    private MiriViaSubmitPresenter injectMiriViaPresenterFields(MiriViaSubmitPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is returned as given, so createMiriViaPresenter can hand its caller a
        // fully set presenter.
        return presenter;
    }

    /**
     * Simultaneous ring init screen: the base members, then the event bus and a new
     * DradeNixPresenter.
     */
    private FragSimultRingInit injectSimultRingInitMembers(FragSimultRingInit init) {
        MVBBaseFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(init, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(init, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragSimultRingInit_MembersInjector.injectDispatcher(init, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The simultaneous ring init screen's DradeNixActionDispatcher is separate from the ones
        // held by the info and lines screens.
        FragSimultRingInit_MembersInjector.injectPresenter(init, createDradeNixPresenter());
        return init;
    }

    /**
     * Sets the base presenter members on a DradeNixPresenter after construction.
     */
    private DradeNixActionDispatcher injectDradeNixPresenterFields(DradeNixActionDispatcher presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        // Returns the dispatcher it was given, which every DradeNix screen then receives through
        // its own setter.
        return presenter;
    }

    /**
     * Simultaneous ring lines screen: the base members, then the event bus and a new
     * DradeNixPresenter.
     */
    private FragSimultRingLines injectSimultRingLinesMembers(FragSimultRingLines lines) {
        MVBBaseFragment_MembersInjector.injectEventBus(lines, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(lines, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(lines, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(lines, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragSimultRingLines_MembersInjector.injectDispatcher(lines, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The simultaneous ring lines screen's setup makes eighteen getter calls: eleven base, one
        // event bus and six for the dispatcher.
        FragSimultRingLines_MembersInjector.injectPresenter(lines, createDradeNixPresenter());
        return lines;
    }

    /**
     * DradeNix success screen: after the base members it receives the event bus, the shared
     * preferences and a new DradeNixPresenter. The last one goes through injectDradeNixPresenter
     * rather than injectPresenter.
     */
    private DradeNixSuccessScreenFragment injectDradeNixSuccessScreenMembers(DradeNixSuccessScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        DradeNixSuccessScreenFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        DradeNixSuccessScreenFragment_MembersInjector.injectSharedPreferences(fragment, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        // The dispatcher is built after the shared preferences are set, so its six getter calls
        // are the last ones made for this screen, bringing the total to nineteen.
        DradeNixSuccessScreenFragment_MembersInjector.injectDradeNixPresenter(fragment, createDradeNixPresenter());
        return fragment;
    }

    /**
     * Add extension screen. Its own injector receives the event bus and a new
     * VirtualExtensionPresenter, but no shared preferences, unlike the extension details screen.
     */
    private FragmentAddExtensionInitScreen injectAddExtensionMembers(FragmentAddExtensionInitScreen screen) {
        MVBBaseFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(screen, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(screen, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentAddExtensionInitScreen_MembersInjector.injectEventBus(screen, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentAddExtensionInitScreen_MembersInjector.injectPresenter(screen, createVirtualExtensionPresenter());
        return screen;
    }

    /**
     * Reboot device landing screen. Its own layer takes the event bus and the shared preferences,
     * and no feature presenter; the RebootDevicePresenter is created only for the review screen.
     */
    private RebootDeviceLandingScreenFragment injectRebootDeviceLandingMembers(RebootDeviceLandingScreenFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        RebootDeviceLandingScreenFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        RebootDeviceLandingScreenFragment_MembersInjector.injectSharedPreferences(fragment, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Entry point for building the component. Each call returns a new, empty Builder, so values
     * set on one builder do not carry over to another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Add schedule time screen. FragmentAddScheduleTimeInjector.injectPresenter receives the event
     * bus, and injectHelper receives a new ScheduleRequestPresenter.
     */
    private FragmentAddScheduleTime injectAddScheduleTimeMembers(FragmentAddScheduleTime time) {
        MVBBaseFragment_MembersInjector.injectEventBus(time, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(time, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(time, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(time, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentAddScheduleTimeInjector.injectPresenter(time, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        FragmentAddScheduleTimeInjector.injectHelper(time, createScheduledPresenter());
        return time;
    }

    /**
     * Reboot device review screen. The RebootDevicePresenter is built and set before the screen's
     * own event bus, so its seven getter calls, one of them inside its TaskRunner, run first at
     * this layer.
     */
    private RebootDeviceReviewDetailsFragment injectRebootDeviceReviewMembers(RebootDeviceReviewDetailsFragment fragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        RebootDeviceReviewDetailsFragment_MembersInjector.injectPresenter(fragment, createRebootDevicePresenter());
        RebootDeviceReviewDetailsFragment_MembersInjector.injectEventBus(fragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Builds a VirtualExtensionPresenter with the TaskRunner third and the TOS adapter last, then
     * finishes it with injectVirtualExtensionPresenterFields. The add extension and extension
     * details screens use it, each getting its own instance.
     */
    private VirtualExtensionPresenter createVirtualExtensionPresenter() {
        return injectVirtualExtensionPresenterFields(VirtualExtensionPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), createTaskRunner(), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Auto receptionist available lines screen: the base members and its own event bus, with no
     * VelraTraPresenter, unlike the other auto receptionist screens.
     */
    private FragmentVelraTraAvailableLinesFragment injectVelraTraLinesMembers(FragmentVelraTraAvailableLinesFragment fragmentVelraTraAvailableLinesFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragmentVelraTraAvailableLinesFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragmentVelraTraAvailableLinesFragment, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragmentVelraTraAvailableLinesFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragmentVelraTraAvailableLinesFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // AvailableLinesFragment_MembersInjector is the setter class for this screen, and it
        // receives only the event bus.
        AvailableLinesFragment_MembersInjector.injectEventBus(fragmentVelraTraAvailableLinesFragment, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return fragmentVelraTraAvailableLinesFragment;
    }

    /**
     * Sets the base presenter members on the RebootDevicePresenter made by
     * createRebootDevicePresenter, its only caller.
     */
    private RebootDevicePresenter injectRebootDevicePresenterFields(RebootDevicePresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Builds a SelneVelPresenter with the TaskRunner last, then runs
     * injectSelneVelPresenterFields: seven getter calls per instance. Six screens call it, each
     * for its own instance: SelneVelDetailsFragment, SelneVelDetailsFragment2,
     * SelneVelLinesFragment, AddDeviceFragment, AddDeviceIdFragment and Address911Fragment.
     */
    private SelneVelPresenter createSelneVelPresenter() {
        return injectSelneVelPresenterFields(SelneVelPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), createTaskRunner()));
    }

    /**
     * Custom key configuration screen: the base members, then the event bus and a new
     * VelraTraPresenter.
     */
    private FragmentVelraTraCustomKeyConfiguration injectCustomKeyMembers(FragmentVelraTraCustomKeyConfiguration fragmentVelraTraCustomKeyConfiguration) {
        MVBBaseFragment_MembersInjector.injectEventBus(fragmentVelraTraCustomKeyConfiguration, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(fragmentVelraTraCustomKeyConfiguration, NullChecks.checkNotNull(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(fragmentVelraTraCustomKeyConfiguration, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(fragmentVelraTraCustomKeyConfiguration, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        CustomKeyConfigurationFragment_MembersInjector.injectEventBus(fragmentVelraTraCustomKeyConfiguration, NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The custom key screen's VelraTraPresenter is set last, through
        // CustomKeyConfigurationFragment_MembersInjector.injectPresenter, after its event bus.
        CustomKeyConfigurationFragment_MembersInjector.injectPresenter(fragmentVelraTraCustomKeyConfiguration, createFooterPresenter());
        return fragmentVelraTraCustomKeyConfiguration;
    }

    /**
     * Sets the base members on each ScheduleRequestPresenter from createScheduledPresenter, its
     * only caller.
     */
    private ScheduleRequestPresenter injectScheduledPresenterFields(ScheduleRequestPresenter presenter) {
        BasePresenterInjector.injectHandler(presenter, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(presenter, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(presenter, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Each overriding inject method from here on forwards to one private helper and discards what
     * it returns. The helper returns the same fragment it was given, which the caller already
     * holds.
     */
    @Override
    public void injectGaldeRiaSMSHuntScreenFragment(GaldeRiaSMSHuntScreenFragment fragment) {
        // Goes to injectSmsHuntScreenMembers, where the setter names for event bus and presenter
        // are swapped relative to most hunt group screens.
        injectSmsHuntScreenMembers(fragment);
    }

    @Override
    public void injectFragmentLineSearchScreen(FragmentLineSearchScreen screen) {
        injectLineSearchScreenMembers(screen);
    }

    @Override
    public void injectFragmentGroupInfo(FragmentGroupInfo info) {
        // Goes to injectGroupInfoMembers, which also sets shared preferences at the screen's own
        // layer.
        injectGroupInfoMembers(info);
    }

    @Override
    public void injectFragmentUserSelectiveCallFwdDetailsScreen(FragmentUserSelectiveCallFwdDetailsScreen screen) {
        // This path builds two feature presenters, a SelectiveCallForwardPresenter and a
        // CallForwardingPresenter, besides the base ActionRequestPresenter.
        injectSelectiveCallFwdDetailsMembers(screen);
    }

    @Override
    public void injectCallQueueSearchFragment(CallQueueSearchFragment fragment) {
        injectCallQueueSearchMembers(fragment);
    }

    @Override
    public void injectVoicemailEmailFragment(VoicemailEmailFragment fragment) {
        // Goes to injectVoicemailEmailMembers, where the presenter is set before the event bus.
        injectVoicemailEmailMembers(fragment);
    }

    @Override
    public void injectAddress911Fragment(Address911Fragment fragment) {
        injectAddress911Members(fragment);
    }

    @Override
    public void injectFragmentVelraTraEditBusinessHours(FragmentVelraTraEditBusinessHours hours) {
        injectBusinessHoursMembers(hours);
    }

    @Override
    public void injectGaldeRiaDetailsScreenFragment(GaldeRiaDetailsScreenFragment fragment) {
        injectGaldeRiaDetailsMembers(fragment);
    }

    @Override
    public void injectGaldeRiaLandingFragment(GaldeRiaLandingFragment fragment) {
        injectGaldeRiaLandingMembers(fragment);
    }

    @Override
    public void injectRebootDeviceLandingScreenFragment(RebootDeviceLandingScreenFragment fragment) {
        injectRebootDeviceLandingMembers(fragment);
    }

    @Override
    public void injectGaldeRiaCallingSequenceFragment(GaldeRiaCallingSequenceFragment fragment) {
        injectCallingSequenceMembers(fragment);
    }

    /**
     * Unlike the other create methods this one is public and is not an AppComponent override.
     * Within this class only injectMiriViaMembers uses it. Each call returns a new presenter
     * with its base members already set, so a caller elsewhere never receives the instance held by
     * a fragment.
     */
    public MiriViaSubmitPresenter createMiriViaPresenter() {
        return injectMiriViaPresenterFields(MiriViaSubmitPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void injectCallQueueDetailsFragment(CallQueueDetailsFragment fragment) {
        // Goes to injectCallQueueAudioSettingsMembers; the helper's name differs from the
        // fragment's.
        injectCallQueueAudioSettingsMembers(fragment);
    }

    @Override
    public void injectDalvoMexFragment2(DalvoMexFragment2 fragment) {
        injectDalvoMexDetailMembers(fragment);
    }

    @Override
    public void injectFragmentAvailableLinesScreen(FragmentAvailableLinesScreen screen) {
        injectAvailableLinesScreenMembers(screen);
    }

    @Override
    public void injectDalvoMexFragment3(DalvoMexFragment3 fragment) {
        injectDalvoMexSummaryMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraDradeNixSuccess(FragmentVelraTraDradeNixSuccess success) {
        injectVelraTraSuccessMembers(success);
    }

    @Override
    public void injectSelneVelDetailsFragment2(SelneVelDetailsFragment2 fragment) {
        // SelneVelDetailsFragment2 is handled by injectSelneVelLandingMembers, and
        // SelneVelDetailsFragment by injectSelneVelMembers.
        injectSelneVelLandingMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraEditAfterHours(FragmentVelraTraEditAfterHours hours) {
        injectAfterHoursMembers(hours);
    }

    @Override
    public void injectFragmentVelraTraOverview(FragmentVelraTraOverview overview) {
        injectOverviewMembers(overview);
    }

    @Override
    public void injectFragSimultRingLines(FragSimultRingLines lines) {
        injectSimultRingLinesMembers(lines);
    }

    @Override
    public void injectBlfLineListScreenFragment(BlfLineListScreenFragment fragment) {
        injectBlfLinesMembers(fragment);
    }

    @Override
    public void injectManageUserLandingScreenFragment(ManageUserLandingScreenFragment fragment) {
        injectManageUserLandingMembers(fragment);
    }

    @Override
    public void injectVoicemailLinesListFragment(VoicemailLinesListFragment fragment) {
        injectVoicemailLinesMembers(fragment);
    }

    @Override
    public void injectAddDeviceIdFragment(AddDeviceIdFragment fragment) {
        // AddDeviceIdFragment is handled by injectSelneVelSettingsMembers, not by a helper named
        // after the fragment.
        injectSelneVelSettingsMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraEditDetails(FragmentVelraTraEditDetails details) {
        injectEditDetailsMembers(details);
    }

    /**
     * The music on hold presenter for this path comes from the public createMiriViaPresenter,
     * so changing that method also changes what this screen receives.
     */
    @Override
    public void injectFragmentMiriViaInit(FragmentMiriViaInit init) {
        injectMiriViaMembers(init);
    }

    @Override
    public void injectFragmentVelraTraCustomKeyConfiguration(FragmentVelraTraCustomKeyConfiguration configuration) {
        injectCustomKeyMembers(configuration);
    }

    @Override
    public void injectHolidayScheduleDetailsListFragment(HolidayScheduleDetailsListFragment fragment) {
        // Goes to injectHolidayScheduleDetailsMembers, where the ScheduleRequestPresenter is set
        // before the event bus.
        injectHolidayScheduleDetailsMembers(fragment);
    }

    @Override
    public void injectGaldeRiaVoiceHuntTabFragment(GaldeRiaVoiceHuntTabFragment fragment) {
        injectVoiceHuntMembers(fragment);
    }

    @Override
    public void injectFragmentAddExtensionInitScreen(FragmentAddExtensionInitScreen screen) {
        injectAddExtensionMembers(screen);
    }

    @Override
    public void injectBlfAvailableLinesScreenFragment(BlfAvailableLinesScreenFragment fragment) {
        injectBlfAvailableLinesMembers(fragment);
    }

    @Override
    public void injectBlfMoniteredLinesScreenFragment(BlfMoniteredLinesScreenFragment fragment) {
        injectBlfMoniteredMembers(fragment);
    }

    @Override
    public void injectFragmentCallForwardABNForwardDetailsScreen(FragmentCallForwardABNForwardDetailsScreen screen) {
        injectAbnForwardDetailsMembers(screen);
    }

    @Override
    public void injectFragSimultInfoScreen(FragSimultInfoScreen screen) {
        injectSimultInfoMembers(screen);
    }

    @Override
    public void injectEditGroupFragment(EditGroupFragment fragment) {
        injectEditGroupMembers(fragment);
    }

    @Override
    public void injectCallQueueGreetingsFragment(CallQueueGreetingsFragment fragment) {
        injectCallQueueGreetingsMembers(fragment);
    }

    @Override
    public void injectFragmentManageScheduleInit(FragmentManageScheduleInit init) {
        injectManageScheduleMembers(init);
    }

    @Override
    public void injectAddDeviceFragment(AddDeviceFragment fragment) {
        injectAddDeviceMembers(fragment);
    }

    @Override
    public void injectGaldeRiaAvailableLinesFragment(GaldeRiaAvailableLinesFragment fragment) {
        injectGaldeRiaAvailableLinesMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraPreviewSchedule(FragmentVelraTraPreviewSchedule schedule) {
        // Goes to injectPreviewScheduleMembers, which creates no VelraTraPresenter.
        injectPreviewScheduleMembers(schedule);
    }

    @Override
    public void injectPhoneNumberSearchFragment(PhoneNumberSearchFragment fragment) {
        // PhoneNumberSearchFragment is handled by injectDalvoMexListMembers and receives an
        // ActionPresenter, not a DalvoMexPresenter.
        injectDalvoMexListMembers(fragment);
    }

    @Override
    public void injectGaldeRiaSettingsFragment(GaldeRiaSettingsFragment fragment) {
        injectGaldeRiaSettingsMembers(fragment);
    }

    @Override
    public void injectHolidayScheduleTimePickerFragment(HolidayScheduleTimePickerFragment fragment) {
        injectHolidayScheduleTimePickerMembers(fragment);
    }

    @Override
    public void injectFragmentModifyScheduleInit(FragmentModifyScheduleInit init) {
        injectModifyScheduleMembers(init);
    }

    @Override
    public void injectFragmentVONExtensionDetails(FragmentVONExtensionDetails details) {
        injectExtensionDetailsMembers(details);
    }

    @Override
    public void injectFragSimultRingInit(FragSimultRingInit init) {
        injectSimultRingInitMembers(init);
    }

    @Override
    public void injectFragmentCreateSchedule(FragmentCreateSchedule schedule) {
        injectCreateScheduleMembers(schedule);
    }

    @Override
    public void injectDradeNixSuccessScreenFragment(DradeNixSuccessScreenFragment fragment) {
        // Goes to injectDradeNixSuccessScreenMembers. The auto receptionist success screen has its
        // own path, through injectFragmentVelraTraDradeNixSuccess.
        injectDradeNixSuccessScreenMembers(fragment);
    }

    /**
     * Injects a fragment that holds three presenters: the base one, a CallQueuePresenter and an
     * VelraTraPresenter.
     */
    @Override
    public void injectCallQueueSettingsFragment(CallQueueSettingsFragment fragment) {
        injectCallQueueSettingsMembers(fragment);
    }

    @Override
    public void injectFragmentUserFeatureCallForwardInit(FragmentUserFeatureCallForwardInit init) {
        injectUserFeatureCallForwardMembers(init);
    }

    @Override
    public void injectManageUsersFragment(ManageUsersFragment fragment) {
        // ManageUsersFragment is handled by injectUserLinesMembers.
        injectUserLinesMembers(fragment);
    }

    @Override
    public void injectRebootDeviceReviewDetailsFragment(RebootDeviceReviewDetailsFragment fragment) {
        // Goes to injectRebootDeviceReviewMembers, the only path that builds a
        // RebootDevicePresenter.
        injectRebootDeviceReviewMembers(fragment);
    }

    @Override
    public void injectCallQueueFragment(CallQueueFragment fragment) {
        injectCallQueueMembers(fragment);
    }

    @Override
    public void injectSelneVelLinesFragment(SelneVelLinesFragment fragment) {
        injectSelneVelLinesMembers(fragment);
    }

    @Override
    public void injectFragmentAddScheduleTime(FragmentAddScheduleTime time) {
        injectAddScheduleTimeMembers(time);
    }

    @Override
    public void injectManagerUserDetailsScreenFragment(ManagerUserDetailsScreenFragment fragment) {
        injectManagerUserDetailsMembers(fragment);
    }

    @Override
    public void injectGaldeRiaSmsHuntTabFragment(GaldeRiaSmsHuntTabFragment fragment) {
        injectSmsHuntTabMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraList(FragmentVelraTraList list) {
        injectVelraTraListMembers(list);
    }

    @Override
    public void injectDalvoMexFragment(DalvoMexFragment fragment) {
        injectDalvoMexLandingMembers(fragment);
    }

    @Override
    public void injectManageGroupLandingFragment(ManageGroupLandingFragment fragment) {
        injectManageGroupLandingMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraAvailableLinesFragment(FragmentVelraTraAvailableLinesFragment fragment) {
        // Goes to injectVelraTraLinesMembers, which sets no VelraTraPresenter.
        injectVelraTraLinesMembers(fragment);
    }

    @Override
    public void injectGaldeRiaTabLandingFragment(GaldeRiaTabLandingFragment fragment) {
        injectGaldeRiaTabLandingMembers(fragment);
    }

    @Override
    public void injectGaldeRiaEditDetailsFragment(GaldeRiaEditDetailsFragment fragment) {
        injectGaldeRiaEditDetailsMembers(fragment);
    }

    @Override
    public void injectFragmentGroupForwardingInfo(FragmentGroupForwardingInfo info) {
        injectGroupForwardingInfoMembers(info);
    }

    @Override
    public void injectFragmentCallForwardGroupForwardInit(FragmentCallForwardGroupForwardInit init) {
        injectGroupForwardInitMembers(init);
    }

    @Override
    public void injectFragGarteRenIdInitScreen(FragGarteRenIdInitScreen screen) {
        injectGarteRenIdMembers(screen);
    }

    @Override
    public void injectCreateGroupFragment(CreateGroupFragment fragment) {
        injectCreateGroupMembers(fragment);
    }

    @Override
    public void injectManagerUserEditDetailsScreenFragment(ManagerUserEditDetailsScreenFragment fragment) {
        // ManagerUserEditDetailsScreenFragment is handled by injectManagerUserMembers.
        injectManagerUserMembers(fragment);
    }

    @Override
    public void injectAddHolidayScheduleTimeFragment(AddHolidayScheduleTimeFragment fragment) {
        injectAddHolidayScheduleTimeMembers(fragment);
    }

    @Override
    public void injectSelneVelDetailsFragment(SelneVelDetailsFragment fragment) {
        injectSelneVelMembers(fragment);
    }

    @Override
    public void injectBlfAssociatedDeviceListScreenFragment(BlfAssociatedDeviceListScreenFragment fragment) {
        injectBlfAssociatedDeviceMembers(fragment);
    }

    @Override
    public void injectFragmentVelraTraReview(FragmentVelraTraReview review) {
        injectReviewMembers(review);
    }

    @Override
    public void injectCallQueueFormFragment(CallQueueFormFragment fragment) {
        // CallQueueFormFragment is handled by injectCallQueueAddMembers.
        injectCallQueueAddMembers(fragment);
    }

    @Override
    public void injectFragmentCallForwardSpecificForwardInit(FragmentCallForwardSpecificForwardInit init) {
        injectSpecificForwardInitMembers(init);
    }

    /**
     * Collects the single CoreAppComponent the component needs. Call appComponent before build;
     * fragmentModule may be called or not and does not change the result.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent is called; build checks it before constructing the
         * component.
         */
        private CoreAppComponent appComponent;

        public Builder appComponent(CoreAppComponent appComponent) {
            // The argument passes through NullChecks.requireNonNull before it is stored. Calling
            // this again replaces the stored value, and build uses the last one set.
            this.appComponent = NullChecks.requireNonNull(appComponent);
            return this;
        }

        /**
         * Each call constructs a new FragmentInjectorComponent around the same stored
         * CoreAppComponent. Two builds from one builder therefore give two components that share
         * only that reference. The declared return type is AppComponent, not the concrete class.
         */
        public AppComponent build() {
            // checkBuilderRequirement receives the stored value and the CoreAppComponent class, so
            // a build without an earlier appComponent call passes null to this check before any
            // component is constructed.
            NullChecks.checkBuilderRequirement(appComponent, CoreAppComponent.class);
            return new FragmentInjectorComponent(appComponent);
        }

        /**
         * The module is not used by this component; the argument is only checked for null.
         */
        @Deprecated
        public Builder fragmentModule(ConfigSnapshot fragmentModule) {
            NullChecks.requireNonNull(fragmentModule);
            return this;
        }

        /**
         * Private, so builders come only from FragmentInjectorComponent.builder().
         */
        private Builder() {}
    }
}
