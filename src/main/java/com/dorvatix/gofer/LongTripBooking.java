/*
 * Runs the booking screen for one long trip. The trip, seat count and access-fee percentage come
 * from the launching Intent, and updateFares turns them into the seat price, access fee, wallet
 * share and payableAmount whenever the seat count, the chosen pickup or the resumed session
 * settings change. bookThisTrip takes one of two paths. It either sends the booking straight away,
 * or it first asks the server for PayPal settings (request code 109), starts the PayPal service
 * and activity, and sends the booking from onActivityResult together with the PayPal transaction
 * id. Every booking reply comes back to onSuccess under BOOK_SINGLE_TRIP_STRIPE, which stores the
 * new wallet balance and closes the screen. The inner PickupAdapter reads and writes the
 * activity's selectedPickupIndex, selectedPickup and baseFare.
 */
package com.dorvatix.gofer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.dialler.rider.R;
import com.google.gson.Gson;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.dorvatix.gofer.custompalette.FontTextView;
import com.dorvatix.gofer.datamodels.JsonResponse;
import com.dorvatix.gofer.datamodels.long_trip.LongTripPickup;
import com.dorvatix.gofer.datamodels.long_trip.Trip;
import com.dorvatix.gofer.interfaces.ApiService;
import com.dorvatix.gofer.interfaces.ResponseListener;
import com.dorvatix.gofer.network.AppController;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.sidebar.payment.PaymentPage;
import com.dorvatix.gofer.utils.ApiCallback;
import com.dorvatix.gofer.utils.AppUtils;
import com.dorvatix.gofer.views.dialogs.LoadingDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class LongTripBooking extends AppCompatActivity implements ResponseListener {

    /**
     * Request code for the PayPal activity; onActivityResult ignores any result that does not
     * carry it.
     */
    private static final int PAYPAL_PAYLOAD = 1;
    /**
     * Request code of every booking call, whatever the payment method, so every booking response
     * lands in the same onSuccess case.
     */
    private static final int BOOK_SINGLE_TRIP_STRIPE = 110;

    /**
     * Filled only in the request-109 branch of onSuccess from the server's reply. Being static,
     * these values outlive this activity and are overwritten on each PayPal attempt.
     */
    private static String payPalEnvironment;
    private static String payPalClientId;


    private static PayPalConfiguration payPalConfiguration;
    /**
     * These public fields are filled by AppController.getAppComponent().inject(this) in onCreate
     * and are null before that call.
     */
    public SessionManager sessionManager;
    public AlertDialog alertDialog;
    public ApiService apiService;
    public LoadingDialog loadingDialog;
    public Gson gson;
    /**
     * The pickup the booking is sent for. onCreate sets it to pickup 0 and
     * PickupAdapter.onPickupSelected replaces it.
     */
    LongTripPickup selectedPickup;
    /**
     * The part of the total the wallet does not cover. Only updateFares sets it, and bookThisTrip
     * tests it against 0 to decide whether an online payment is needed.
     */
    float payableAmount;
    public AppUtils appUtils;

    /**
     * The seat buttons keep this between 1 and trip.getAvailableSeatCount(). The starting value is
     * the Intent's "bookedSeats", or 0 when that extra is absent, and it is taken as given.
     */
    int bookedSeats;
    /**
     * accessFee is a percentage and baseFare a per-seat price, both held as strings. updateFares
     * parses them with Float.parseFloat, so a non-numeric value throws NumberFormatException
     * there.
     */
    String accessFee;
    String baseFare;
    Trip trip;
    /**
     * Sent to the server as "Yes" or "No". updateFares rewrites it from sessionManager.isWallet()
     * on each call.
     */
    String useWallet = "No";

    /**
     * Adapter position of the highlighted pickup row. It must stay in step with selectedPickup,
     * and both start at 0.
     */
    int selectedPickupIndex = 0;

    /**
     * ButterKnife.inject(this) in onCreate fills these view fields from the ids in their
     * annotations.
     */
    @InjectView(R.id.tv_start_location)
    TextView tvStartLocation;
    @InjectView(R.id.tv_drop_location)
    TextView tvDropLocation;
    @InjectView(R.id.tv_drop_location_trip)
    TextView tvDropLocationTrip;
    @InjectView(R.id.tv_trip_date)
    TextView tvTripDateAndTime;
    @InjectView(R.id.tv_trip_driver_name)
    TextView tvDriverName;
    @InjectView(R.id.tv_trip_vehicle_type)
    TextView tvVehicleType;
    @InjectView(R.id.tvSeatCount)
    TextView tvSeatCount;
    @InjectView(R.id.paymentmethod_type)
    TextView tvPaymentType;

    @InjectView(R.id.tv_seats_value)
    TextView tvSeatsValue;
    @InjectView(R.id.tv_access_fee_value)
    TextView tvAccessFeeValue;
    @InjectView(R.id.tv_wallet_value)
    TextView tvWalletValue;
    @InjectView(R.id.lltWalletDetails)
    LinearLayout lltWalletDetails;
    @InjectView(R.id.tv_total_value)
    TextView tvTotalValue;

    @InjectView(R.id.wallet_img)
    ImageView imgvWallet;
    @InjectView(R.id.paymentmethod_img)
    ImageView paymentImage;
    @InjectView(R.id.imgv_driver_profile)
    ImageView imgvDriverImage;
    @InjectView(R.id.imgv_vehicle_picture)
    ImageView imgvCarImage;

    @InjectView(R.id.rv_avail_pickups)
    RecyclerView rvAvailablePickupLocations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject so the ids exist, and the component
        // inject must come before updateFares, which reads sessionManager.
        setContentView(R.layout.activity_long_trip_booking);
        ButterKnife.inject(this);
        AppController.getAppComponent().inject(this);
        trip = (Trip) getIntent().getSerializableExtra("trip");
        bookedSeats = getIntent().getIntExtra("bookedSeats", 0);
        accessFee = getIntent().getStringExtra("accessFee");
        // The trip must have at least one pickup, because get(0) throws on an empty list.
        // baseFare, selectedPickup and selectedPickupIndex all start from pickup 0, so the fares
        // and the highlighted row agree.
        baseFare = trip.getLongTripPickup().get(0).getBaseFare();
        tvDropLocation.setText(trip.getDropLocation());
        tvDropLocationTrip.setText(trip.getDropLocation());
        tvDriverName.setText(trip.getDriver().getFirstName() + " " + trip.getDriver().getLastName());
        tvVehicleType.setText(trip.getCarType().getCarName());
        tvSeatCount.setText(String.valueOf(bookedSeats));

        // Picasso loads both images in the background with no callback, so this step does not hold
        // up the rest of onCreate.
        Picasso.with(this).load(trip.getDriver().getProfileImage()).into(imgvDriverImage, null);
        Picasso.with(this).load(trip.getCarType().getVehicleImage()).into(imgvCarImage, null);

        rvAvailablePickupLocations.setLayoutManager(new LinearLayoutManager(this));
        PickupAdapter adapter = new PickupAdapter();
        rvAvailablePickupLocations.setAdapter(adapter);
        selectedPickup = trip.getLongTripPickup().get(0);
        updateFares();
    }

    @OnClick(R.id.btn_cancel)
    public void closePage() {
        onBackPressed();
    }

    /**
     * If nothing remains to pay, because the wallet covers the total, the booking is sent at once
     * with the session's payment method and an empty transaction id. Otherwise Stripe books
     * directly, and any other method first fetches PayPal settings.
     */
    @OnClick(R.id.btn_book)
    public void bookThisTrip() {
        if (payableAmount > 0) {
            if (sessionManager.getPaymentMethod().equals("Stripe")) {

                if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                    AppUtils.showProgressDialog(LongTripBooking.this, loadingDialog);

                    apiService.longTripPayment(sessionManager.getAccessToken(),
                            sessionManager.getUserId(), selectedPickup.getId(), bookedSeats, trip.getId(), "Stripe", useWallet, "")
                            .enqueue(new ApiCallback(BOOK_SINGLE_TRIP_STRIPE, this));
                } else {
                    AppUtils.showAlertDialog(LongTripBooking.this, alertDialog, getString(R.string.no_connection));
                }
            } else {
                AppUtils.showProgressDialog(LongTripBooking.this, loadingDialog);
                // The amount is sent as String.valueOf of the float, so for example 160.0f goes
                // out as "160.0". The reply is handled in the case 109 of onSuccess.
                apiService.paypalCurrency(sessionManager.getAccessToken(),
                        sessionManager.getCurrencyCode(),
                        String.valueOf(payableAmount)).enqueue(new ApiCallback(109, this));
            }
        } else {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                AppUtils.showProgressDialog(LongTripBooking.this, loadingDialog);

                apiService.longTripPayment(sessionManager.getAccessToken(),
                        sessionManager.getUserId(), selectedPickup.getId(), bookedSeats, trip.getId(), sessionManager.getPaymentMethod(), useWallet, "").enqueue(new ApiCallback(BOOK_SINGLE_TRIP_STRIPE, this));
            } else {
                AppUtils.showAlertDialog(LongTripBooking.this, alertDialog, getString(R.string.no_connection));
            }
        }
    }

    /**
     * Refreshes the seat label and then recomputes fares from the new bookedSeats.
     */
    public final void updateSeatCount() {
        tvSeatCount.setText(String.valueOf(bookedSeats));
        updateFares();
    }

    /**
     * Worked example with baseFare "100", accessFee "5" and 2 seats: totalFare is 200,
     * serviceAmount is (200/100)*5 = 10, and total is 210. With the wallet on and a balance of 50,
     * walletAmount is 50 and payableAmount is 160. With a balance of 300, walletAmount is 210 and
     * payableAmount is 0. With the wallet off, payableAmount is 210 and useWallet is "No".
     */
    public final void updateFares() {
        tvStartLocation.setText(selectedPickup.getPickupLocation());
        tvTripDateAndTime.setText(selectedPickup.getPickupTime());
        final float baseFare = Float.parseFloat(this.baseFare);
        final float serviceTaxPercentage = Float.parseFloat(accessFee);

        float totalFare = baseFare * bookedSeats;
        float serviceAmount = (totalFare / 100) * serviceTaxPercentage;

        final float total = totalFare + serviceAmount;
        float walletAmount;
        if (sessionManager.isWallet()) {
            lltWalletDetails.setVisibility(View.VISIBLE);
            useWallet = "Yes";
            // The balance is stored as a string and parsed here. A balance of zero or less counts
            // as no wallet money, so the full total stays payable.
            if (Float.valueOf(sessionManager.getWalletAmount()) > 0) {
                float currentWalletBalance = Float.valueOf(sessionManager.getWalletAmount());
                if (currentWalletBalance >= total) {
                    walletAmount = total;
                    payableAmount = 0.0f;
                } else {
                    walletAmount = currentWalletBalance;
                    payableAmount = total - currentWalletBalance;
                }
            } else {
                walletAmount = 0.0f;
                payableAmount = total;
            }
        } else {
            walletAmount = 0.0f;
            payableAmount = total;
            useWallet = "No";
            lltWalletDetails.setVisibility(View.GONE);
        }

        String currencySymbol = sessionManager.getCurrencySymbol();
        tvSeatsValue.setText(currencySymbol + "\t" + totalFare);
        // "##.##" rounds to at most two decimals and drops trailing zeros, so 10.0 shows as "10"
        // and 160.456 as "160.46". totalFare and walletAmount skip this format and print as raw
        // floats, such as "200.0".
        DecimalFormat df = new DecimalFormat("##.##");
        tvAccessFeeValue.setText(currencySymbol + "\t" + df.format(serviceAmount));
        tvWalletValue.setText(currencySymbol + "\t" + walletAmount);
        tvTotalValue.setText(currencySymbol + "\t" + df.format(payableAmount));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (sessionManager.getPaymentMethod().equals("")) {
            sessionManager.setPaymentMethod(getResources().getString(R.string.paypal_payment));
        }

        //Wallet
        if (sessionManager.isWallet()) {
            imgvWallet.setVisibility(View.VISIBLE);
        } else {
            imgvWallet.setVisibility(View.GONE);
        }

        //Payment Type
        if (sessionManager.getPaymentMethod().equals("Stripe")) {
            paymentImage.setImageDrawable(getResources().getDrawable(R.drawable.card));
            tvPaymentType.setText(getResources().getString(R.string.card));
        } else {
            paymentImage.setImageDrawable(getResources().getDrawable(R.drawable.paypal));
            tvPaymentType.setText(getResources().getString(R.string.paypal));
        }

        updateFares();
    }


    @OnClick(R.id.tvMinus)
    public void decreaseSeatCount() {
        // Never lets the count go below one seat.
        if (bookedSeats > 1) {
            bookedSeats--;
            updateSeatCount();
        }
    }

    @OnClick(R.id.tvPlus)
    public void increaseSeatCount() {
        // Stops at the trip's available seat count.
        if (bookedSeats < trip.getAvailableSeatCount()) {
            bookedSeats++;
            updateSeatCount();
        }
    }

    @OnClick(R.id.paymentmethod_change)
    public void changePaymentMethod() {
        // Opens PaymentPage with type 3. This activity does not read a result back; the choice is
        // picked up from sessionManager in onResume.
        Intent intent = new Intent(getApplicationContext(), PaymentPage.class);
        intent.putExtra("type", 3);
        startActivity(intent);
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left);
    }

    @Override
    public void onSuccess(JsonResponse response, String data) {
        // A reply marked offline hides the progress dialog and shows the text in data, but only
        // when that text is not empty.
        if (!response.isOnline()) {
            AppUtils.hideProgressDialog();
            if (!TextUtils.isEmpty(data)) {
                AppUtils.showAlertDialog(LongTripBooking.this, alertDialog, data);
            }
        } else {
            if (response.isSuccess()) {
                AppUtils.hideProgressDialog();
                int requestCode = response.getRequestCode();
                switch (requestCode) {
                    case 109: {
                        if (response.isSuccess()) {
                            // The PayPal reply supplies the amount, currency code, mode and app
                            // id. A mode of 0 selects the "sandbox" environment and any other
                            // value selects "live".
                            String paymentamount = (String) AppUtils.getJsonValue(response.getStrResponse(), "amount", String.class);
                            String paymentcurrencycode = (String) AppUtils.getJsonValue(response.getStrResponse(), "currency_code", String.class);
                            int paypalMode = (int) AppUtils.getJsonValue(response.getStrResponse(), "paypal_mode", String.class);
                            String paypalAppId = (String) AppUtils.getJsonValue(response.getStrResponse(), "paypal_app_id", String.class);
                            // Start PayPal Service
                            if (paypalMode == 0) {
                                payPalEnvironment = "sandbox";
                            } else {
                                payPalEnvironment = "live";
                            }
                            payPalClientId = paypalAppId;
                            payPalConfiguration = new PayPalConfiguration();
                            payPalConfiguration.environment(payPalEnvironment);
                            payPalConfiguration.clientId(payPalClientId);
                            payPalConfiguration.merchantName(getResources().getString(R.string.wallet));
                            payPalConfiguration.merchantPrivacyPolicyUri(Uri.parse("https://www.example.com/privacy"));
                            payPalConfiguration.merchantUserAgreementUri(Uri.parse("https://www.example.com/legal"));
                            payPalConfiguration.acceptCreditCards(false);

                            // A running PayPalService is stopped first, so the service is started
                            // afresh with the configuration carried in this Intent.
                            Intent intent = new Intent(this, PayPalService.class);
                            boolean serviceRunning = isServiceRunning(PayPalService.class);
                            System.out.println("Service Running check : "+serviceRunning);
                            if (serviceRunning){
                                stopService(intent);
                            }
                            serviceRunning = isServiceRunning(PayPalService.class);
                            System.out.println("Service Running check twice : "+serviceRunning);
                            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfiguration);
                            startService(intent);
                            // PayPal charges the amount and currency from the server's reply, not
                            // the local payableAmount, using the "sale" intent.
                            PayPalPayment paymentinfo = new PayPalPayment(new BigDecimal(paymentamount), paymentcurrencycode, getResources().getString(R.string.payment_name), "sale");
                            // Start PayPal Activity
                            Intent intent1 = new Intent(this, PaymentActivity.class);
                            intent1.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfiguration);
                            intent1.putExtra("com.paypal.android.sdk.payment", paymentinfo);
                            startActivityForResult(intent1, PAYPAL_PAYLOAD);
                        } else if (!TextUtils.isEmpty(response.getStatusMsg())) {
                            AppUtils.hideProgressDialog();
                        }
                    }
                    break;

                    // The booking succeeded. The reply's "remining_wallet_amount", spelled as the
                    // key the server sends, replaces the stored wallet balance, and then the
                    // screen closes.
                    case BOOK_SINGLE_TRIP_STRIPE:
                        AppUtils.showMessage(getResources().getString(R.string.long_trip_booked_succesfully));
                        String remainingBalance = (String) AppUtils.getJsonValue(response.getStrResponse(), "remining_wallet_amount", String.class);
                        sessionManager.setWalletAmount(remainingBalance);
                        AppUtils.printLog("updated wal bal", sessionManager.getWalletAmount());
                        finish();
                        break;
                }
            } else {
                // The progress dialog is hidden, and the alert shown only when the server sent a
                // status message.
                AppUtils.hideProgressDialog();
                if (!TextUtils.isEmpty(response.getStatusMsg())) {
                    AppUtils.showAlertDialog(LongTripBooking.this, alertDialog, response.getStatusMsg());
                }
            }
        }
    }

    @Override
    public void onFailure(JsonResponse response, String data) {
        // Hides the progress dialog and shows the response's status message, whatever request
        // failed.
        AppUtils.hideProgressDialog();
        AppUtils.showAlertDialog(LongTripBooking.this, alertDialog, response.getStatusMsg());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result that carries a confirmation goes on. Its response id is sent as
        // the transaction id with method "PayPal". A cancelled payment sends nothing.
        if (requestCode == PAYPAL_PAYLOAD) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirm != null) {
                    try {
                        JSONObject jsonObject = confirm.toJSONObject().getJSONObject("response");
                        String txnID = jsonObject.get("id").toString();
                        AppUtils.showProgressDialog(LongTripBooking.this, loadingDialog);
                        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                            apiService.longTripPayment(sessionManager.getAccessToken(), sessionManager.getUserId(), selectedPickup.getId(),
                                    bookedSeats, trip.getId(), "PayPal", useWallet, txnID).enqueue(new ApiCallback(BOOK_SINGLE_TRIP_STRIPE, this));
                        } else {
                            AppUtils.showAlertDialog(LongTripBooking.this, alertDialog, getString(R.string.no_connection));
                        }
                    } catch (JSONException err) {

                    }
                }
            }
        }
    }

    /**
     * Shows one row per pickup of the trip and highlights the row at selectedPickupIndex. A tap
     * changes the activity's selection and fares.
     */
    public final class PickupAdapter extends RecyclerView.Adapter {

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            return new PickupViewHolder(inflater.inflate(R.layout.adapter_longtrip_single_pickup_location_detail, viewGroup, false));
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final PickupViewHolder viewHolder = (PickupViewHolder) holder;
            final LongTripPickup pickup = trip.getLongTripPickup().get(position);
            viewHolder.locationText.setText(pickup.getPickupLocation());
            viewHolder.dateTimeText.setText(pickup.getPickupTime());
            viewHolder.locationLabel.setText(getResources().getString(R.string.location) + " " + pickup.getLocationNo());
            viewHolder.priceText.setText(sessionManager.getCurrencySymbol() + " " + pickup.getBaseFare() + " /" + getResources().getString(R.string.s_seat));


            // Both branches set the tint and the background because holders are recycled. Without
            // the else branch, a reused row would keep an old highlight.
            if (selectedPickupIndex == position) {
                viewHolder.image.setColorFilter(getResources().getColor(R.color.green_text_color));
                viewHolder.container.setBackground(getResources().getDrawable(R.drawable.d_blue_outline_crave));
            } else {
                viewHolder.container.setBackground(null);
                viewHolder.image.setColorFilter(getResources().getColor(R.color.quantum_grey500));
            }

            // The listener captures the position at bind time. notifyDataSetChanged in
            // onPickupSelected rebinds every row, which refreshes those captured positions.
            viewHolder.container.setOnClickListener(view -> {
                onPickupSelected(viewHolder, position, pickup, view);
            });
        }

        /**
         * The tapped row is tinted at once. The shared selection is then updated and the fares
         * recomputed before notifyDataSetChanged redraws all rows from that same selection.
         */
        private void onPickupSelected(PickupViewHolder viewHolder, int position, LongTripPickup pickup, View view) {
            viewHolder.image.setColorFilter(getResources().getColor(R.color.green_text_color));
            selectedPickupIndex = position;
            baseFare = pickup.getBaseFare();
            selectedPickup = pickup;
            updateFares();
            notifyDataSetChanged();
        }


        @Override
        public final int getItemCount() {
            return trip.getLongTripPickup().size();
        }

        /**
         * Looks up the row's child views once when the row is inflated, so binding does not have
         * to search for them again.
         */
        public final class PickupViewHolder extends RecyclerView.ViewHolder {
            FontTextView locationText;
            FontTextView dateTimeText;
            FontTextView locationLabel;
            FontTextView priceText;
            ConstraintLayout container;
            ImageView image;

            public PickupViewHolder(View view) {
                super(view);
                this.locationText = view.findViewById(R.id.tv_pickup_location);
                this.dateTimeText = view.findViewById(R.id.tv_pickup_date_and_time);
                this.locationLabel = view.findViewById(R.id.tv_location_label);
                this.priceText = view.findViewById(R.id.tv_price);
                this.container = view.findViewById(R.id.cl_pickuplocation);
                this.image = view.findViewById(R.id.pickup_image);
            }
        }
    }

    /**
     * Reports whether a service with this exact class name appears in the ActivityManager's list
     * of running services. case 109 calls it before and after stopping PayPalService.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())){
                return true;
            }
        }
        return false;
    }
}
