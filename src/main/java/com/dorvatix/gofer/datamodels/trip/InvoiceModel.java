package com.dorvatix.gofer.datamodels.trip;

import java.io.Serializable;

/**
 * Gson model of one invoice line of a trip, handed on to the payment screen.
 */
public class InvoiceModel implements Serializable {
}
