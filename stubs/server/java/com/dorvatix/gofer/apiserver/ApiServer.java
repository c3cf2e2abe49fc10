// Stand-in for the app's API server: answers the app's long-trip requests on localhost from data.json.
package com.dorvatix.gofer.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ApiServer {
    private static final Gson WRITER = new GsonBuilder().serializeNulls().create();
    private static ApiServer running;

    private final Billing billing = new Billing();
    private final ZoneId zone = ZoneId.systemDefault();
    private final LocalDate startDay = LocalDate.now(zone);
    private final byte[] placeholder;
    private final String imageUrl;
    private Store store;

    private ApiServer(int port) throws IOException {
        placeholder = Files.readAllBytes(Paths.get("stubs/server/placeholder.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every image URL in the replies points at this one placeholder PNG, served by the same
        // server. That covers each driver's profile_image and each vehicle_image alike.
        imageUrl = "http://localhost:" + server.getAddress().getPort() + "/images/placeholder.png";
        store = Store.load(startDay, zone, imageUrl);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on localhost:port once; later calls return the running one. */
    public static synchronized ApiServer start(int port) {
        if (running == null) {
            try {
                running = new ApiServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        start(port);
        System.out.println("Listening on http://localhost:" + port + "/api/");
        Thread.currentThread().join();
    }

    /** Reloads data.json and turns card payments off. */
    public synchronized void reset() {
        store = Store.load(startDay, zone, imageUrl);
        billing.setCardPayments(false);
    }

    /** Card billing; billing().setCardPayments(true) makes Stripe charges pass. */
    public Billing billing() {
        return billing;
    }

    public synchronized String deviceToken(String userId) {
        Store.Rider rider = store.rider(userId);
        return rider == null ? null : rider.deviceToken;
    }

    public synchronized int availableSeats(int longTripId) {
        Store.Trip trip = store.trip(longTripId);
        return trip == null ? -1 : trip.availableSeatCount;
    }

    public synchronized double wallet(String userId) {
        Store.Rider rider = store.rider(userId);
        return rider == null ? 0 : rider.wallet;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/search_long_trip":
                reply = search(query);
                break;
            case "/api/long_trip_payment":
                reply = payment(query);
                break;
            case "/api/paypal_currency":
                reply = paypalCurrency(query);
                break;
            case "/api/long_trips":
                reply = longTrips(query);
                break;
            case "/api/update_device":
                reply = updateDevice(query);
                break;
            case "/images/placeholder.png":
                send(exchange, 200, "image/png", placeholder);
                return;
            default:
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json; charset=utf-8", WRITER.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> search(Map<String, String> query) {
        Store.Rider rider = store.riderByToken(query.get("token"));
        if (rider == null) {
            return status("0", "Invalid token");
        }
        double[] from = position(query.get("pickup"));
        double[] to = position(query.get("drop"));
        if (from == null || to == null) {
            return status("0", "Pickup and drop need lat and lng");
        }
        LocalDate date;
        ZoneId askedZone;
        try {
            date = LocalDate.parse(query.get("date"));
            askedZone = ZoneId.of(query.get("timezone"));
        } catch (RuntimeException e) {
            return status("0", "Invalid date or timezone");
        }
        List<Object> trips = new ArrayList<>();
        for (Store.Trip trip : store.trips) {
            if (trip.availableSeatCount <= 0) {
                continue;
            }
            List<Object> pickups = new ArrayList<>();
            for (Store.Pickup pickup : trip.pickups) {
                ZonedDateTime time = store.time(trip, pickup.time).withZoneSameInstant(askedZone);
                if (time.toLocalDate().equals(date)) {
                    pickups.add(store.searchPickup(trip, pickup, rider, time, from, to));
                }
            }
            if (!pickups.isEmpty()) {
                trips.add(store.searchTrip(trip, pickups));
            }
        }
        Map<String, Object> reply = status("1", trips.isEmpty() ? "No trips found" : "Trips found");
        reply.put("access_fee", store.accessFee);
        reply.put("trips", trips);
        return reply;
    }

    private Map<String, Object> payment(Map<String, String> query) {
        Store.Rider rider = rider(query);
        if (rider == null) {
            return status("0", "Invalid token");
        }
        Store.Trip trip = store.trip(toInt(query.get("long_trip_id")));
        Store.Pickup pickup = trip == null ? null : trip.pickup(toInt(query.get("pickup_id")));
        if (pickup == null) {
            return status("0", "Trip or pickup not found");
        }
        int seats = toInt(query.get("seats"));
        if (seats < 1 || seats > trip.availableSeatCount) {
            return status("0", "Only " + trip.availableSeatCount + " seats are available");
        }
        double subtotal = cents(Double.parseDouble(pickup.baseFare) * seats);
        double fee = cents(subtotal * Double.parseDouble(store.accessFee) / 100);
        double total = subtotal + fee;
        double fromWallet = "Yes".equals(query.get("use_wallet")) ? Math.min(Math.max(rider.wallet, 0), total) : 0;
        double due = cents(total - fromWallet);
        String method = query.get("payment_method");
        String transactionId = query.getOrDefault("transaction_id", "");
        if (due > 0) {
            if ("PayPal".equals(method)) {
                // A PayPal payment counts as paid as soon as transaction_id is non-empty. This
                // stub never asks PayPal whether that transaction exists or covers the due amount.
                if (transactionId.isEmpty()) {
                    return status("0", "PayPal payment has no transaction id");
                }
            } else if ("Stripe".equals(method)) {
                // Stripe is never called here: billing.charge only reports whether
                // billing().setCardPayments(true) was set and the amount is positive. A card
                // payment in this stub passes or is declined on that switch alone, where a real
                // Stripe charge would bill the card.
                if (!billing.charge(due)) {
                    return status("0", "Card payment was declined");
                }
            } else {
                return status("0", "Payment method not supported");
            }
        }
        trip.availableSeatCount -= seats;
        pickup.bookedSeats += seats;
        rider.wallet = cents(rider.wallet - fromWallet);
        Store.Booking booking = new Store.Booking();
        booking.id = store.nextBookingId();
        booking.longTripId = trip.id;
        booking.longTripPickupId = pickup.id;
        booking.userId = rider.userId;
        booking.noOfSeats = seats;
        booking.subtotal = money(subtotal);
        booking.serviceFee = money(fee);
        booking.walletAmount = money(fromWallet);
        booking.totalFare = money(due);
        booking.paymentMode = due > 0 ? method : "Wallet";
        booking.paymentStatus = "Completed";
        booking.transactionId = transactionId;
        booking.driverPayout = money(subtotal);
        booking.driverCommission = money(0);
        booking.status = "Scheduled";
        store.bookings.add(booking);
        Map<String, Object> reply = status("1", "Trip booked successfully");
        reply.put("remining_wallet_amount", money(rider.wallet));
        return reply;
    }

    private Map<String, Object> paypalCurrency(Map<String, String> query) {
        if (store.riderByToken(query.get("token")) == null) {
            return status("0", "Invalid token");
        }
        double amount;
        try {
            amount = Double.parseDouble(query.get("amount"));
        } catch (RuntimeException e) {
            return status("0", "Invalid amount");
        }
        // No currency conversion happens despite the message. The amount is only rounded to two
        // decimals and currency_code is echoed unchanged, so amount=10 with currency_code=EUR
        // returns "10.00" and EUR.
        Map<String, Object> reply = status("1", "Amount converted");
        reply.put("amount", money(amount));
        reply.put("currency_code", query.get("currency_code"));
        // paypal_mode is a fixed 0 in every reply, whatever the request asks.
        reply.put("paypal_mode", 0);
        reply.put("paypal_app_id", store.paypalAppId);
        return reply;
    }

    private Map<String, Object> longTrips(Map<String, String> query) {
        Store.Rider rider = rider(query);
        if (rider == null) {
            return status("0", "Invalid token");
        }
        List<Object> pending = new ArrayList<>();
        List<Object> completed = new ArrayList<>();
        for (Store.Booking booking : store.bookings) {
            if (booking.userId.equals(rider.userId)) {
                boolean upcoming = List.of("Scheduled", "Begin trip", "End trip").contains(booking.status);
                (upcoming ? pending : completed).add(store.historyItem(booking, rider));
            }
        }
        Map<String, Object> reply = status("1", "Long trips");
        reply.put("pending_trips", pending);
        reply.put("completed_trips", completed);
        return reply;
    }

    private Map<String, Object> updateDevice(Map<String, String> query) {
        Store.Rider rider = rider(query);
        if (rider == null) {
            return status("0", "Invalid token");
        }
        rider.deviceToken = query.get("device_id");
        return status("1", "Device updated");
    }

    /** The rider whose user_id and token both match, or null. */
    private Store.Rider rider(Map<String, String> query) {
        Store.Rider rider = store.riderByToken(query.get("token"));
        return rider != null && rider.userId.equals(query.get("user_id")) ? rider : null;
    }

    private static Map<String, Object> status(String code, String message) {
        return Store.map("status_code", code, "status_message", message);
    }

    private static double[] position(String json) {
        try {
            JsonObject position = JsonParser.parseString(json).getAsJsonObject();
            return new double[] {position.get("lat").getAsDouble(), position.get("lng").getAsDouble()};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
