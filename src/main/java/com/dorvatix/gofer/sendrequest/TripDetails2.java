/*
 * Gson fills each field from the JSON key in its annotation, and Serializable lets the whole
 * object be put into an Intent or Bundle extra.
 */
package com.dorvatix.gofer.sendrequest;

import com.dorvatix.gofer.datamodels.trip.InvoiceModel;
import com.dorvatix.gofer.datamodels.trip.PaymentDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of a trip-details reply: the driver's picture, the payment details and the invoice.
 */
public class TripDetails2 implements Serializable {

    @SerializedName("profile_image")
    public String profileImage;

    @SerializedName("payment_details")
    public PaymentDetails paymentDetails;

    /**
     * A reply without "invoice" leaves this list null, not empty.
     */
    @SerializedName("invoice")
    public ArrayList<InvoiceModel> invoiceModels;
}
