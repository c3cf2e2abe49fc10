/*
 * Declares one contract through which a single implementing object receives many unrelated
 * classes, with one overloaded void inject method per concrete type. A caller hands an object to
 * inject, and because every overload returns nothing, any effect of the call must land on the
 * argument itself. The interface holds no fields and fixes no call order. The Java compiler
 * decides which overload runs from the static type of the argument. A class that is neither listed
 * nor a subtype of a listed type cannot be passed at all.
 */
package com.dorvatix.gofer.injection;

import com.dorvatix.gofer.LongTripBooking;
import com.dorvatix.gofer.ScheduleRideDetailActivity;
import com.dorvatix.gofer.adapters.DataAdapter;
import com.dorvatix.gofer.adapters.ItemAdapter;
import com.dorvatix.gofer.adapters.YourTripsAdapter;
import com.dorvatix.gofer.trips.adapter.CompletedTripsAdapter;
import com.dorvatix.gofer.trips.adapter.PendingTripsAdapter;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.common.PaymentAdapter;
import com.dorvatix.gofer.helper.CommonDialog;
import com.dorvatix.gofer.longtrip.LongTripAdapter;
import com.dorvatix.gofer.map.drawpolyline.DownloadTask;
import com.dorvatix.gofer.network.ApiClient;
import com.dorvatix.gofer.pushnotification.MyFirebaseInstanceIDService;
import com.dorvatix.gofer.pushnotification.MyFirebaseMessagingService;
import com.dorvatix.gofer.sendrequest.CancelYourTripActivity;
import com.dorvatix.gofer.sendrequest.DriverNotAcceptActivity;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sendrequest.PaymentAmountPage;
import com.dorvatix.gofer.sendrequest.SendingRequestActivity;
import com.dorvatix.gofer.sidebar.AddHome;
import com.dorvatix.gofer.sidebar.DriverContactActivity;
import com.dorvatix.gofer.sidebar.EnRoute;
import com.dorvatix.gofer.sidebar.FareBreakdown;
import com.dorvatix.gofer.sidebar.Profile;
import com.dorvatix.gofer.sidebar.ProfileMobileVerify;
import com.dorvatix.gofer.sidebar.Setting;
import com.dorvatix.gofer.sidebar.longTrips.Completed;
import com.dorvatix.gofer.sidebar.longTrips.LongTripDetailsActivity;
import com.dorvatix.gofer.sidebar.longTrips.LongTripUpcoming;
import com.dorvatix.gofer.sidebar.longTrips.LongTrips;
import com.dorvatix.gofer.sidebar.payment.AddWalletActivity;
import com.dorvatix.gofer.sidebar.payment.PaymentFragment;
import com.dorvatix.gofer.sidebar.payment.PaymentPage;
import com.dorvatix.gofer.sidebar.payment.PromoAmountActivity;
import com.dorvatix.gofer.sidebar.paymentmethods.PaymentMethodAdapter;
import com.dorvatix.gofer.sidebar.referral.ShowReferralOptions;
import com.dorvatix.gofer.sidebar.trips.Past;
import com.dorvatix.gofer.sidebar.trips.Receipt;
import com.dorvatix.gofer.sidebar.trips.TripDetails;
import com.dorvatix.gofer.sidebar.trips.Upcoming;
import com.dorvatix.gofer.sidebar.trips.YourTrips;
import com.dorvatix.gofer.sidebar.wallet.WalletAdapter;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.views.SearchLongTrip;
import com.dorvatix.gofer.views.addCardDetails.AddCardActivity;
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

/**
 * Overloads are chosen at compile time, so an argument whose static type is a subclass of a listed
 * type binds to that listed type's overload, whatever its runtime class. Passing a bare null
 * literal does not compile, because it fits every overload equally and the call is ambiguous. A
 * cast such as inject((Profile) null) names the overload explicitly. To support a new class, add
 * an overload here and give it a body in every non-abstract implementer, otherwise those
 * implementers stop compiling.
 */
public interface Injector {
    /* Splash Activity*/
    void inject(SplashActivity requestLoad);

    /* Signin Activity*/
    void inject(SigninSignupActivity signinActivity);

    /* Social Activity*/
    void inject(SSSocialActivity socialActivity);

    /* Forgot My Email Activity*/
    void inject(SSForgotMyEmail ssForgotMyEmail);

    /* Login Activity*/
    void inject(SSLoginActivity loginActivity);

    /* Mobile Activity*/
    void inject(SSMobileActivity mobileActivity);

    /* OTP Activity*/
    void inject(SSOTPActivity ssotpActivity);

    /* Register Activity*/
    void inject(SSRegisterActivity ssRegisterActivity);

    /* Password Activity*/
    void inject(SSPassword ssPassword);

    /* Reset Password Activity*/
    void inject(SSResetPassword ssResetPassword);

    /* Signup name Activity*/
    void inject(SignupNameActivity signupNameActivity);

    /* Main Activity*/
    void inject(MainActivity mainActivity);

    /* App utils*/
    void inject(AppUtils appUtils);

    /* Api Callback*/
    void inject(ApiCallback apiCallback);

    /* Place search Activity*/
    void inject(PlaceSearchActivity searchActivity);

    /* DriverNotAcceptActivity*/
    void inject(DriverNotAcceptActivity driverNotAcceptActivity);

    /* SendingRequestActivity*/
    void inject(SendingRequestActivity sendingRequestActivity);

    /* CancelYourTripActivity*/
    void inject(CancelYourTripActivity requestActivity);

    /* DriverRatingActivity*/
    void inject(DriverRatingActivity driverRatingActivity);

    /* PaymentAmountPage*/
    void inject(PaymentAmountPage paymentAmountPage);

    /* YourTrips*/
    void inject(YourTrips yourTrips);

    /* Upcoming*/
    void inject(Upcoming upcoming);

    /* Past*/
    void inject(Past past);

    /* FareBreakdown*/
    void inject(FareBreakdown fareBreakdown);

    /* Profile*/
    void inject(Profile profile);

    /* Your Trips Adapter*/
    void inject(YourTripsAdapter adapter);

    /* Payment Page*/
    void inject(PaymentPage paymentPage);

    /* Add Wallet Activity*/
    void inject(AddWalletActivity addWalletActivity);

    /* Promo Amount Activity*/
    void inject(PromoAmountActivity promoAmountActivity);

    /* Driver Contact Activity*/
    void inject(DriverContactActivity driverContactActivity);

    /* Short Trip Completed Trip Adapter*/
    void inject(CompletedTripsAdapter adapter);

    /* Short Trip Pending Trip Adapter*/
    void inject(PendingTripsAdapter adapter);

    /* Short Trip Trip Details */
    void inject(TripDetails adapter);

    /* Add Home Activity */
    void inject(AddHome addHome);

    /* EnRoute Activity */
    void inject(EnRoute enRoute);

    /* Setting Activity */
    void inject(Setting setting);

    /* Receipt */
    void inject(Receipt receipt);

    /* Peak Pricing Dialog */
    void inject(PeakPricing peakPricing);

    /* Payment Fragment */
    void inject(PaymentFragment paymentFragment);

    /* Payment Method Adapter */
    void inject(PaymentMethodAdapter adapter);

    /* Wallet Adapter */
    void inject(WalletAdapter adapter);

    /* Payment Adapter */
    void inject(PaymentAdapter adapter);

    /* Add Card Activity */
    void inject(AddCardActivity paymentAdapter);

    /* Apiclient */
    void inject(ApiClient apiClient);

    /* Calling Processing Activity */
    void inject(CallingProcessingActivity callingProcessingActivity);

    /* FacebookAccountKitActivity */
    void inject(FacebookAccountKitActivity requestActivity);

    /* ProfileMobileVerify */
    void inject(ProfileMobileVerify profileMobileVerify);

    /* search long trip */
    void inject(SearchLongTrip searchLongTrip);

    /* long trip adapter */
    void inject(LongTripAdapter longTripAdapter);

    /* long trip booking */
    void inject(LongTripBooking longTripBooking);

    /* long trip upcoming */
    void inject(LongTripUpcoming longTripUpcoming);

    /* long trip History */
    void inject(LongTrips longTrips);

    /* long trip details activity */
    void inject(LongTripDetailsActivity longTripDetailsActivity);

    /* add referral screen */
    void inject(ShowReferralOptions showReferralOptions);

    /* long trip Completed fragment */
    void inject(Completed completed);


    /* ScheduleRideDetailActivity */
    void inject(ScheduleRideDetailActivity scheduleRideDetailActivity);

    /* Sos Activity */
    void inject(SosActivity sosActivity);

    /* Add Contact Activity */
    void inject(EmergencyContact emergencyContact);

    /* Session Manager */
    void inject(SessionManager sessionManager);

    /*Firebase Instance Id Service*/
    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    /*Firebase Messaging Service*/
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    /**
     * From here on the declarations carry no label comment, but they follow the same rule of one
     * parameter type per method. If a subtype of DownloadTask were added as its own overload,
     * calls made with that subtype would bind to the new method instead of this one.
     */
    void inject(DownloadTask downloadTask);

    /**
     * ActivityChat, ChatHandler and ChatAdapter each get a separate overload. A call with one of
     * them is never ambiguous with the others unless one type extends another, and in that case
     * the more specific overload wins.
     */
    void inject(ActivityChat activityChat);

    /**
     * An object held only through an unrelated supertype reference, such as a plain Object
     * variable that refers to a CommonDialog, will not compile against this method without a cast.
     * Overloads are never picked by runtime type.
     */
    void inject(CommonDialog commonDialog);

    /**
     * Because inject returns void, the ChatHandler must already exist, and the caller must keep a
     * reference to it for any effect of the call to be observable.
     */
    void inject(ChatHandler chatHandler);

    /**
     * Two overloads with the same parameter type are illegal in one interface. A second
     * inject(ChatAdapter) would be a compile error rather than a silent replacement of this one.
     */
    void inject(ChatAdapter chatAdapter);

    /**
     * DataAdapter is a separate method from the other adapter overloads such as WalletAdapter and
     * PaymentAdapter. An implementation may therefore handle each one differently, even though
     * every signature has the same shape.
     */
    void inject(DataAdapter dataAdapter);

    /**
     * The parameter name is not part of the signature, so renaming itemAdapter changes nothing for
     * callers or implementers. Changing its type would change which calls compile.
     */
    void inject(ItemAdapter itemAdapter);
}
