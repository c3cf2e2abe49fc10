/*
 * Shows a list of completed long trips and, when a trip-details reply arrives, opens the screen
 * that matches the trip's status. The host activity must implement ActivityListener, and the
 * activity it returns is kept as longTrips for context and alert dialogs. When the view is built,
 * the list comes from LongTrips.getCompletedTrips() and is stored in the static completedTrips, so
 * other classes share it. Tapping a row copies that item into LongTrips.futureTrip. The response
 * callbacks pick a screen from the public tripStatus field, and a status that matches no known
 * value starts no screen.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dialler.rider.R;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.datamodels.JsonResponse;
import com.dorvatix.gofer.datamodels.long_trip.history.CompletedTripsItem;
import com.dorvatix.gofer.datamodels.trip.InvoiceModel;
import com.dorvatix.gofer.datamodels.trip.PaymentDetails;
import com.dorvatix.gofer.interfaces.ActivityListener;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.interfaces.ResponseListener;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.sendrequest.DriverRatingActivity;
import com.dorvatix.gofer.sendrequest.PaymentAmountPage;
import com.dorvatix.gofer.sendrequest.TripDetails2;
import com.dorvatix.gofer.trips.adapter.CompletedTripsAdapter;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;
import com.dorvatix.gofer.views.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Completed extends Fragment implements ResponseListener {
    @Inject
    public ApiService apiService;
    @Inject
    public LoadingDialog loadingDialog;
    @InjectView(R.id.rcView)
    public RecyclerView rcView;
    @InjectView(R.id.listempty)
    public TextView listempty;
    /**
     * Set once in onCreateView and not checked again before the response callbacks run.
     */
    protected boolean networkAvailable;
    public android.support.v7.app.AlertDialog alertDialog;
    @Inject
    public AppUtils appUtils;
    private LongTrips longTrips;
    private CompletedTripsAdapter tripsAdapter;
    /**
     * Static, so the last parsed trip details outlive this instance; each successful reply with
     * code 107 replaces it.
     */
    public static TripDetails2 driverDetails = new TripDetails2();
    private ActivityListener activityListener;
    @Inject
    public com.google.gson.Gson gson;
    public String tripStatus;
    @Inject
    public SessionManager sessionManager;
    /**
     * Static and reassigned on each view creation while online; the row callback reads positions
     * from this list.
     */
    public static List<CompletedTripsItem> completedTrips = new ArrayList<>();

    public boolean enabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host that does not implement ActivityListener fails here at creation, and the rethrow
        // swaps the cast message for a fixed one.
        try {
            activityListener = (ActivityListener) getActivity();
        } catch (ClassCastException castEx) {
            throw new ClassCastException("Past must implement ActivityListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View root = inflater.inflate(R.layout.activity_past, container, false);
        ButterKnife.inject(this, root);
        // Dependencies must be injected before appUtils is used on the next line.
        AppController.getAppComponent().inject(this);
        alertDialog = appUtils.getAlertDialog(getActivity());
        if (activityListener != null)
            longTrips = activityListener.getActivity();
        // Item changes will not resize the RecyclerView itself, so it can skip laying itself out
        // again.
        rcView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rcView.setLayoutManager(mLayoutManager);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_bottom_up);
        rcView.setLayoutAnimation(layoutAnimationController);
        // Uses the host's application context; when offline, a non-cancelable message is shown and
        // no adapter or empty text is set.
        networkAvailable = AppUtils.isNetworkAvailable(longTrips.getApplicationContext());
        if (!networkAvailable) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
            builder.setMessage(getString(R.string.turnoninternet))
                    .setCancelable(false);
            builder.create().show();
        } else {
            completedTrips = LongTrips.getCompletedTrips();
            // With zero trips no adapter is attached and the listempty text is made visible
            // instead.
            if (completedTrips.size() > 0) {
                tripsAdapter = new CompletedTripsAdapter(completedTrips, getContext());
                rcView.setAdapter(tripsAdapter);
                // For example, tapping row 2 stores completedTrips.get(2) in LongTrips.futureTrip,
                // and nothing else happens here.
                tripsAdapter.callback = position -> {
                    LongTrips.futureTrip = completedTrips.get(position);
                };
            } else
                listempty.setVisibility(View.VISIBLE);

        }
        return root;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse, String data) {
        // The progress dialog is hidden first for every reply, whatever its code or outcome.
        AppUtils.hideProgressDialog();
        if (jsonResponse.isOnline()) {
            // trip details response
            if (jsonResponse.getRequestCode() == 107) {
                if (jsonResponse.isSuccess()) {
                    AppUtils.hideProgressDialog();
                    // Skips navigation when the fragment is no longer attached, because
                    // getActivity() and startActivity need a host.
                    if (isAdded()) {
                        String strResponse = jsonResponse.getStrResponse();

                        // The raw reply is parsed into TripDetails2 and kept in the static field;
                        // its payment details and invoices are read for the Payment branch.
                        driverDetails = gson.fromJson(strResponse, TripDetails2.class);

                        PaymentDetails paymentDetails = driverDetails.paymentDetails;
                        ArrayList<InvoiceModel> invoiceModels = driverDetails.invoiceModels;
                        // Marks an active trip instead of a pending request; the Payment branch
                        // clears both flags again.
                        sessionManager.setIsRequest(false);
                        sessionManager.setIsTrip(true);
                        // Scheduled and Begin trip both set arrive_now with isTripBegin false. End
                        // trip sets end_trip with isTripBegin true. For example, "End trip" gives
                        // status end_trip, marks the trip in progress and opens MainActivity
                        // carrying the parsed details.
                        if ("Scheduled".equals(tripStatus) || "Begin trip".equals(tripStatus) || "End trip".equals(tripStatus)) {
                            if ("Scheduled".equals(tripStatus)) {
                                sessionManager.setTripStatus("arrive_now");
                            } else if ("Begin trip".equals(tripStatus)) {
                                sessionManager.setTripStatus("arrive_now");
                            } else if ("End trip".equals(tripStatus)) {
                                sessionManager.setTripStatus("end_trip");
                            }
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.putExtra("driverDetails", driverDetails);
                            if ("Scheduled".equals(tripStatus) || "Begin trip".equals(tripStatus)) {
                                intent.putExtra("isTripBegin", false);
                            } else if ("End trip".equals(tripStatus)) {
                                intent.putExtra("isTripBegin", true);
                            }
                            sessionManager.setTripInProgress(Boolean.TRUE);
                            startActivity(intent);
                        }
                        else if ("Rating".equals(tripStatus)) {
                            sessionManager.setTripInProgress(Boolean.FALSE);
                            AppUtils.prepareForRating(longTrips);
                            Intent intent = new Intent(getActivity(), DriverRatingActivity.class);
                            intent.putExtra("imgprofile", driverDetails.profileImage);
                            startActivity(intent);
                        } else if ("Payment".equals(tripStatus)) {
                            sessionManager.setIsRequest(false);
                            sessionManager.setIsTrip(false);
                            // The invoices go in through a Bundle merged with putExtras, next to
                            // the raw reply text, payment details, parsed details and isBack set
                            // to 1.
                            Bundle args = new Bundle();
                            args.putSerializable("invoiceModels", invoiceModels);
                            Intent intent = new Intent(getActivity(), PaymentAmountPage.class);
                            intent.putExtra("AmountDetails", jsonResponse.getStrResponse().toString());
                            intent.putExtra("paymentDetails", paymentDetails);
                            intent.putExtra("driverDetails", driverDetails);
                            intent.putExtra("isBack", 1);

                            intent.putExtras(args);
                            startActivity(intent);
                        }
                        // Runs for every status, even one that matched no branch and started
                        // nothing.
                        getActivity().overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left);

                    }
                } else if (!TextUtils.isEmpty(jsonResponse.getStatusMsg())) {
                    AppUtils.hideProgressDialog();
                    AppUtils.showAlertDialog(longTrips, alertDialog, jsonResponse.getStatusMsg());
                }
            } else {
                // Replies with any other request code only surface a non-empty status message.
                if (!TextUtils.isEmpty(jsonResponse.getStatusMsg())) {
                    AppUtils.hideProgressDialog();
                    AppUtils.showAlertDialog(longTrips, alertDialog, jsonResponse.getStatusMsg());
                }
            }
        } else {
            // When the reply is not online, the data text is shown if it is not empty.
            if (!TextUtils.isEmpty(data))
                AppUtils.showAlertDialog(longTrips, alertDialog, data);
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResponse, String data) {
        // Only a non-empty status message hides the progress dialog and shows an alert; with no
        // message the dialog stays up.
        if (!TextUtils.isEmpty(jsonResponse.getStatusMsg())) {
            AppUtils.hideProgressDialog();
            AppUtils.showAlertDialog(longTrips, alertDialog, jsonResponse.getStatusMsg());
        }
    }
}
