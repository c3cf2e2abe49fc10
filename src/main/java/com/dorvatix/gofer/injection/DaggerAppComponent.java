/*
 * Builds every provider and MembersInjector once in the constructor, then routes each inject
 * overload to its injector. SessionManager, AppUtils and LoadingDialog come from method references
 * on AppModule, so each get() makes a new object. Gson and ApiService are built once and handed
 * out by lambdas, so every injected class shares them. Entry is builder(), then both module
 * setters, then build(); every build() yields an independent component with its own Gson and API
 * client, and a screen injected twice gets new SessionManager, AppUtils and LoadingDialog objects
 * each time.
 */
package com.dorvatix.gofer.injection;

import com.dorvatix.gofer.LongTripBooking;
import com.dorvatix.gofer.LongTripBookingMembersInjector;
import com.dorvatix.gofer.ScheduleRideDetailActivity;
import com.dorvatix.gofer.adapters.DataAdapter;
import com.dorvatix.gofer.adapters.ItemAdapter;
import com.dorvatix.gofer.adapters.YourTripsAdapter;
import com.dorvatix.gofer.common.PaymentAdapter;
import com.dorvatix.gofer.dependencies.module.AppModule;
import com.dorvatix.gofer.dependencies.module.NetworkModule;
import com.dorvatix.gofer.helper.CommonDialog;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.longtrip.LongTripAdapter;
import com.dorvatix.gofer.map.drawpolyline.DownloadTask;
import com.dorvatix.gofer.network.ApiClient;
import com.dorvatix.gofer.pushnotification.MyFirebaseInstanceIDService;
import com.dorvatix.gofer.pushnotification.MyFirebaseInstanceIDService_MembersInjector;
import com.dorvatix.gofer.pushnotification.MyFirebaseMessagingService;
import com.dorvatix.gofer.pushnotification.MyFirebaseMessagingService_MembersInjector;
import com.dorvatix.gofer.sendrequest.CancelYourTripActivity;
import com.dorvatix.gofer.sendrequest.DriverNotAcceptActivity;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sendrequest.PaymentAmountPage;
import com.dorvatix.gofer.sendrequest.SendingRequestActivity;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.sidebar.AddHome;
import com.dorvatix.gofer.sidebar.DriverContactActivity;
import com.dorvatix.gofer.sidebar.EnRoute;
import com.dorvatix.gofer.sidebar.FareBreakdown;
import com.dorvatix.gofer.sidebar.FareBreakdownMembersInjector;
import com.dorvatix.gofer.sidebar.Profile;
import com.dorvatix.gofer.sidebar.ProfileMobileVerify;
import com.dorvatix.gofer.sidebar.Setting;
import com.dorvatix.gofer.sidebar.longTrips.Completed;
import com.dorvatix.gofer.sidebar.longTrips.CompletedMembersInjector;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivity;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivityMembersInjector;
import com.dorvatix.gofer.sidebar.longTrips.LongTripUpcoming;
import com.dorvatix.gofer.sidebar.longTrips.LongTripUpcomingMembersInjector;
import com.dorvatix.gofer.sidebar.longTrips.LongTrips;
import com.dorvatix.gofer.sidebar.longTrips.LongTripsMembersInjector;
import com.dorvatix.gofer.sidebar.payment.AddWalletActivity;
import com.dorvatix.gofer.sidebar.payment.PaymentFragment;
import com.dorvatix.gofer.sidebar.payment.PaymentPage;
import com.dorvatix.gofer.sidebar.payment.PaymentPageMembersInjector;
import com.dorvatix.gofer.sidebar.payment.PromoAmountActivity;
import com.dorvatix.gofer.sidebar.paymentmethods.PaymentMethodAdapter;
import com.dorvatix.gofer.sidebar.referral.ShowReferralOptions;
import com.dorvatix.gofer.sidebar.trips.Past;
import com.dorvatix.gofer.sidebar.trips.Receipt;
import com.dorvatix.gofer.sidebar.trips.TripDetails;
import com.dorvatix.gofer.sidebar.trips.Upcoming;
import com.dorvatix.gofer.sidebar.trips.YourTrips;
import com.dorvatix.gofer.sidebar.wallet.WalletAdapter;
import com.dorvatix.gofer.trips.adapter.CompletedTripsAdapter;
import com.dorvatix.gofer.trips.adapter.CompletedTripsAdapterInjector;
import com.dorvatix.gofer.trips.adapter.PendingTripsAdapter;
import com.dorvatix.gofer.trips.adapter.PendingTripsAdapter_MembersInjector;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.SearchLongTrip;
import com.dorvatix.gofer.views.SearchLongTripInjectorFactory;
import com.dorvatix.gofer.views.addCardDetails.AddCardActivity;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import com.dorvatix.gofer.views.emergency.EmergencyContact;
import com.dorvatix.gofer.views.emergency.SosActivity;
import com.dorvatix.gofer.views.facebookAccountKit.FacebookAccountKitActivity;
import com.dorvatix.gofer.views.firebaseChat.ActivityChat;
import com.dorvatix.gofer.views.firebaseChat.ChatAdapter;
import com.dorvatix.gofer.views.firebaseChat.ChatHandler;
import com.dorvatix.gofer.views.main.MainActivity;
import com.dorvatix.gofer.views.peakPricing.PeakPricing;
import com.dorvatix.gofer.views.search.PlaceSearchActivity;
import com.dorvatix.gofer.views.signinsignup.SSForgotMyEmail;
import com.dorvatix.gofer.views.signinsignup.SSLoginActivity;
import com.dorvatix.gofer.views.signinsignup.SSMobileActivity;
import com.dorvatix.gofer.views.signinsignup.SSOTPActivity;
import com.dorvatix.gofer.views.signinsignup.SSPassword;
import com.dorvatix.gofer.views.signinsignup.SSRegisterActivity;
import com.dorvatix.gofer.views.signinsignup.SSResetPassword;
import com.dorvatix.gofer.views.signinsignup.SSSocialActivity;
import com.dorvatix.gofer.views.signinsignup.SigninSignupActivity;
import com.dorvatix.gofer.views.signinsignup.SignupNameActivity;
import com.dorvatix.gofer.views.splash.SplashActivity;
import com.dorvatix.gofer.views.voip.CallingProcessingActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The app's injection component, written in the form Dagger generates. Screens whose fields are
 * injected go through their MembersInjector; the other overloads of Injector have nothing to inject.
 */
public final class DaggerAppComponent implements Injector {
    /**
     * These are fields so that every injector below is handed the very same Provider objects; they
     * are assigned once in the constructor and never changed.
     */
    private Provider<SessionManager> sessionManagerProvider;
    /**
     * A method reference to AppModule.provideAppUtils, so each get() returns a new AppUtils.
     */
    private Provider<AppUtils> appUtilsProvider;
    private Provider<LoadingDialog> loadingDialogProvider;
    /**
     * Returns the single Gson created in the constructor on every get().
     */
    private Provider<Gson> gsonProvider;
    private Provider<ApiService> apiServiceProvider;
    /**
     * One injector per injected type, created once per component; the inject overloads only call
     * injectMembers on them.
     */
    private MembersInjector<SearchLongTrip> searchLongTripMembersInjector;
    private MembersInjector<LongTripBooking> longTripBookingMembersInjector;
    private MembersInjector<LongTrips> longTripsMembersInjector;
    private MembersInjector<Completed> completedMembersInjector;
    private MembersInjector<LongTripUpcoming> longTripUpcomingMembersInjector;
    private MembersInjector<LongTripDetailsActivity> longTripDetailsActivityMembersInjector;
    private MembersInjector<CompletedTripsAdapter> completedTripsAdapterMembersInjector;
    private MembersInjector<PendingTripsAdapter> pendingTripsAdapterMembersInjector;
    private MembersInjector<FareBreakdown> fareBreakdownMembersInjector;
    private MembersInjector<PaymentPage> paymentPageMembersInjector;
    private MembersInjector<MyFirebaseInstanceIDService> myFirebaseInstanceIDServiceMembersInjector;
    private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

    /**
     * Reached only through Builder.build, which has already rejected a missing module, so both
     * locals are non-null here.
     */
    private DaggerAppComponent(Builder builder) {
        AppModule appModule = builder.appModule;
        NetworkModule networkModule = builder.networkModule;
        // Method references call AppModule on each get() with no caching, so two injected screens
        // hold two separate SessionManager objects.
        sessionManagerProvider = appModule::provideSessionManager;
        appUtilsProvider = appModule::provideAppUtils;
        loadingDialogProvider = appModule::provideLoadingDialog;
        // Created eagerly, so building the component also builds the Gson; the lambda then returns
        // this one instance for the component's life.
        Gson gson = networkModule.provideGson();
        gsonProvider = () -> gson;
        // One API client for the whole app.
        ApiService apiService = networkModule.provideApiService();
        // Because the Retrofit client is built here, an invalid base URL makes build() throw
        // instead of failing at the first request.
        apiServiceProvider = () -> apiService;
        // The providers must be assigned before these factory calls. Each factory keeps the
        // Provider references it is given, so a field still null at this point would be captured
        // as null and fail at the first injection.
        searchLongTripMembersInjector = SearchLongTripInjectorFactory.create(sessionManagerProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
        longTripBookingMembersInjector = LongTripBookingMembersInjector.create(sessionManagerProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
        longTripsMembersInjector = LongTripsMembersInjector.create(sessionManagerProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
        completedMembersInjector = CompletedMembersInjector.create(sessionManagerProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
        // Only three providers, so a LongTripUpcoming gets no ApiService or Gson from this
        // component.
        longTripUpcomingMembersInjector = LongTripUpcomingMembersInjector.create(sessionManagerProvider, appUtilsProvider, loadingDialogProvider);
        longTripDetailsActivityMembersInjector = LongTripDetailsActivityMembersInjector.create(sessionManagerProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
        // CompletedTripsAdapter, FareBreakdown, PaymentPage and the messaging service receive only
        // the session manager provider.
        completedTripsAdapterMembersInjector = CompletedTripsAdapterInjector.create(sessionManagerProvider);
        pendingTripsAdapterMembersInjector = PendingTripsAdapter_MembersInjector.create(sessionManagerProvider, appUtilsProvider, apiServiceProvider, loadingDialogProvider, gsonProvider);
        fareBreakdownMembersInjector = FareBreakdownMembersInjector.create(sessionManagerProvider);
        paymentPageMembersInjector = PaymentPageMembersInjector.create(sessionManagerProvider);
        // Gets the session manager, API client and Gson providers, but no AppUtils or
        // LoadingDialog.
        myFirebaseInstanceIDServiceMembersInjector = MyFirebaseInstanceIDService_MembersInjector.create(sessionManagerProvider, apiServiceProvider, gsonProvider);
        // Order matters only relative to the provider assignments above; the injectors do not
        // depend on each other.
        myFirebaseMessagingServiceMembersInjector = MyFirebaseMessagingService_MembersInjector.create(sessionManagerProvider);
    }

    /**
     * Returns an empty Builder; both modules must be set before build(), or it throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two modules; nothing is created until build().
     */
    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * The setters accept null, and a second call replaces the first value; only build()
         * checks.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        /**
         * Typed as Injector, so callers see only the inject overloads. Each call constructs a new
         * component: building twice from one Builder gives two ApiService instances over the same
         * modules.
         */
        public Injector build() {
            // Fails before any provider or injector exists when either module is missing, for
            // example when networkModule was never called.
            if (appModule == null || networkModule == null) {
                throw new IllegalStateException("AppModule and NetworkModule must be set");
            }
            // Hands over the Builder itself; the constructor reads both modules from it.
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Empty, like every overload without an injector: the call has no effect and leaves all of the
     * argument's fields as they were.
     */
    @Override
    public void inject(SplashActivity requestLoad) {
    }

    @Override
    public void inject(SigninSignupActivity signinActivity) {
    }

    @Override
    public void inject(SSSocialActivity socialActivity) {
    }

    @Override
    public void inject(SSForgotMyEmail ssForgotMyEmail) {
    }

    @Override
    public void inject(SSLoginActivity loginActivity) {
    }

    @Override
    public void inject(SSMobileActivity mobileActivity) {
    }

    @Override
    public void inject(SSOTPActivity ssotpActivity) {
    }

    @Override
    public void inject(SSRegisterActivity ssRegisterActivity) {
    }

    @Override
    public void inject(SSPassword ssPassword) {
    }

    @Override
    public void inject(SSResetPassword ssResetPassword) {
    }

    @Override
    public void inject(SignupNameActivity signupNameActivity) {
    }

    /**
     * Empty; a MainActivity gets no session manager or API client from this component.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    /**
     * AppUtils is supplied to other classes through appUtilsProvider, but an AppUtils passed here
     * gets nothing.
     */
    @Override
    public void inject(AppUtils appUtils) {
    }

    /**
     * Empty; an ApiCallback receives no ApiService or Gson from this component.
     */
    @Override
    public void inject(ApiCallback apiCallback) {
    }

    @Override
    public void inject(PlaceSearchActivity searchActivity) {
    }

    @Override
    public void inject(DriverNotAcceptActivity driverNotAcceptActivity) {
    }

    @Override
    public void inject(SendingRequestActivity sendingRequestActivity) {
    }

    @Override
    public void inject(CancelYourTripActivity requestActivity) {
    }

    @Override
    public void inject(DriverRatingActivity driverRatingActivity) {
    }

    @Override
    public void inject(PaymentAmountPage paymentAmountPage) {
    }

    @Override
    public void inject(YourTrips yourTrips) {
    }

    /**
     * Empty; unlike LongTripUpcoming, this Upcoming has no injector.
     */
    @Override
    public void inject(Upcoming upcoming) {
    }

    @Override
    public void inject(Past past) {
    }

    /**
     * Delegates to the injector built with only sessionManagerProvider, so each call draws a new
     * SessionManager.
     */
    @Override
    public void inject(FareBreakdown fareBreakdown) {
        fareBreakdownMembersInjector.injectMembers(fareBreakdown);
    }

    @Override
    public void inject(Profile profile) {
    }

    @Override
    public void inject(YourTripsAdapter adapter) {
    }

    /**
     * As with FareBreakdown: one fresh SessionManager per call and nothing else.
     */
    @Override
    public void inject(PaymentPage paymentPage) {
        paymentPageMembersInjector.injectMembers(paymentPage);
    }

    /**
     * Empty; an AddWalletActivity gets nothing, although PaymentPage in the same package has an
     * injector.
     */
    @Override
    public void inject(AddWalletActivity addWalletActivity) {
    }

    @Override
    public void inject(PromoAmountActivity promoAmountActivity) {
    }

    @Override
    public void inject(DriverContactActivity driverContactActivity) {
    }

    /**
     * Backed by CompletedTripsAdapterInjector, which was given only the session manager provider.
     */
    @Override
    public void inject(CompletedTripsAdapter adapter) {
        completedTripsAdapterMembersInjector.injectMembers(adapter);
    }

    /**
     * Uses all five providers: a new SessionManager, AppUtils and LoadingDialog per call, plus the
     * shared ApiService and Gson.
     */
    @Override
    public void inject(PendingTripsAdapter adapter) {
        pendingTripsAdapterMembersInjector.injectMembers(adapter);
    }

    @Override
    public void inject(TripDetails adapter) {
    }

    @Override
    public void inject(AddHome addHome) {
    }

    @Override
    public void inject(EnRoute enRoute) {
    }

    @Override
    public void inject(Setting setting) {
    }

    @Override
    public void inject(Receipt receipt) {
    }

    @Override
    public void inject(PeakPricing peakPricing) {
    }

    /**
     * Empty, unlike PaymentPage, which has an injector.
     */
    @Override
    public void inject(PaymentFragment paymentFragment) {
    }

    @Override
    public void inject(PaymentMethodAdapter adapter) {
    }

    @Override
    public void inject(WalletAdapter adapter) {
    }

    @Override
    public void inject(PaymentAdapter adapter) {
    }

    @Override
    public void inject(AddCardActivity paymentAdapter) {
    }

    /**
     * Empty; the ApiService handed to injected classes is the Retrofit client from NetworkModule,
     * not anything from ApiClient.
     */
    @Override
    public void inject(ApiClient apiClient) {
    }

    @Override
    public void inject(CallingProcessingActivity callingProcessingActivity) {
    }

    @Override
    public void inject(FacebookAccountKitActivity requestActivity) {
    }

    @Override
    public void inject(ProfileMobileVerify profileMobileVerify) {
    }

    /**
     * Its injector comes from SearchLongTripInjectorFactory and was given all five providers.
     */
    @Override
    public void inject(SearchLongTrip searchLongTrip) {
        searchLongTripMembersInjector.injectMembers(searchLongTrip);
    }

    @Override
    public void inject(LongTripAdapter longTripAdapter) {
    }

    /**
     * LongTripBookingMembersInjector throws NullPointerException for a null argument before any
     * provider is called; otherwise it sets all five fields, drawing new SessionManager, AppUtils
     * and LoadingDialog objects.
     */
    @Override
    public void inject(LongTripBooking longTripBooking) {
        longTripBookingMembersInjector.injectMembers(longTripBooking);
    }

    /**
     * Three providers only, without ApiService or Gson.
     */
    @Override
    public void inject(LongTripUpcoming longTripUpcoming) {
        longTripUpcomingMembersInjector.injectMembers(longTripUpcoming);
    }

    /**
     * All five providers; the ApiService is the component-wide instance.
     */
    @Override
    public void inject(LongTrips longTrips) {
        longTripsMembersInjector.injectMembers(longTrips);
    }

    /**
     * All five providers, the same set as LongTrips.
     */
    @Override
    public void inject(LongTripDetailsActivity longTripDetailsActivity) {
        longTripDetailsActivityMembersInjector.injectMembers(longTripDetailsActivity);
    }

    @Override
    public void inject(ShowReferralOptions showReferralOptions) {
    }

    /**
     * All five providers, like LongTrips and LongTripDetailsActivity.
     */
    @Override
    public void inject(Completed completed) {
        completedMembersInjector.injectMembers(completed);
    }

    /**
     * Empty; a ScheduleRideDetailActivity gets nothing from this component.
     */
    @Override
    public void inject(ScheduleRideDetailActivity scheduleRideDetailActivity) {
    }

    @Override
    public void inject(SosActivity sosActivity) {
    }

    @Override
    public void inject(EmergencyContact emergencyContact) {
    }

    /**
     * Empty; AppModule builds each SessionManager from the Application alone, and this call adds
     * nothing.
     */
    @Override
    public void inject(SessionManager sessionManager) {
    }

    /**
     * Injects from the session manager, API client and Gson providers.
     */
    @Override
    public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
        myFirebaseInstanceIDServiceMembersInjector.injectMembers(myFirebaseInstanceIDService);
    }

    /**
     * Backed by an injector that was given only sessionManagerProvider.
     */
    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
        myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
    }

    @Override
    public void inject(DownloadTask downloadTask) {
    }

    @Override
    public void inject(ActivityChat activityChat) {
    }

    /**
     * Empty; a CommonDialog gets nothing.
     */
    @Override
    public void inject(CommonDialog commonDialog) {
    }

    @Override
    public void inject(ChatHandler chatHandler) {
    }

    @Override
    public void inject(ChatAdapter chatAdapter) {
    }

    @Override
    public void inject(DataAdapter dataAdapter) {
    }

    /**
     * The last overload; like the other adapters without an injector, an ItemAdapter is left
     * unchanged.
     */
    @Override
    public void inject(ItemAdapter itemAdapter) {
    }
}
