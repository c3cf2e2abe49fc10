package com.dorvatix.gofer.datamodels.trip;

import java.io.Serializable;

/**
 * Gson model of a trip's payment details, handed on to the payment screen.
 */
public class PaymentDetails implements Serializable {
}
