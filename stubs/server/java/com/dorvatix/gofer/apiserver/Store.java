// Stand-in for the app's API server: its data, loaded from data.json, and the JSON shapes of replies.
package com.dorvatix.gofer.apiserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final String DATA_FILE = "stubs/server/data.json";
    static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson READER = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    static final class Rider {
        String userId;
        String accessToken;
        String currencyCode;
        String currencySymbol;
        double wallet;
        String deviceToken;
    }

    static final class Car {
        int id;
        String carName;
        String vehicleCategory;
    }

    static final class Driver {
        int id;
        String firstName;
        String lastName;
        String phoneNumber;
        Car car;
    }

    static final class Pickup {
        int id;
        String location;
        double lat;
        double lng;
        String time;
        String baseFare;
        int bookedSeats;
    }

    static final class Trip {
        int id;
        int driverId;
        String status;
        int tripStart;
        int day;
        String dropTime;
        int noOfSeats;
        int availableSeatCount;
        String driverPayout;
        String dropLocation;
        double dropLat;
        double dropLng;
        List<Pickup> pickups;

        Pickup pickup(int pickupId) {
            return pickups.stream().filter(pickup -> pickup.id == pickupId).findFirst().orElse(null);
        }
    }

    static final class Cancel {
        String refundAmount;
        String refundStatus;
        String adminComments;
    }

    static final class Booking {
        int id;
        int longTripId;
        int longTripPickupId;
        String userId;
        int noOfSeats;
        String subtotal;
        String serviceFee;
        String walletAmount;
        String totalFare;
        String paymentMode;
        String paymentStatus;
        String transactionId;
        String driverPayout;
        String driverCommission;
        String status;
        Cancel cancel;
    }

    String accessFee;
    String paypalAppId;
    List<Rider> riders = new ArrayList<>();
    List<Driver> drivers = new ArrayList<>();
    List<Trip> trips = new ArrayList<>();
    List<Booking> bookings = new ArrayList<>();
    private transient LocalDate startDay;
    private transient ZoneId zone;
    private transient String imageUrl;

    static Store load(LocalDate startDay, ZoneId zone, String imageUrl) {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE))) {
            Store store = READER.fromJson(reader, Store.class);
            store.startDay = startDay;
            store.zone = zone;
            store.imageUrl = imageUrl;
            return store;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Rider riderByToken(String token) {
        return riders.stream().filter(rider -> rider.accessToken.equals(token)).findFirst().orElse(null);
    }

    Rider rider(String userId) {
        return riders.stream().filter(rider -> rider.userId.equals(userId)).findFirst().orElse(null);
    }

    Trip trip(int tripId) {
        return trips.stream().filter(trip -> trip.id == tripId).findFirst().orElse(null);
    }

    private Driver driver(int driverId) {
        return drivers.stream().filter(driver -> driver.id == driverId).findFirst().orElse(null);
    }

    int nextBookingId() {
        return bookings.stream().mapToInt(booking -> booking.id).max().orElse(500) + 1;
    }

    ZonedDateTime time(Trip trip, String hoursAndMinutes) {
        // Trips carry no stored dates. Each time is the data's clock time on startDay plus
        // trip.day days, in the server's default zone. For example, day 1 with "08:30" means 08:30
        // tomorrow whenever the server was started, and reset keeps the same startDay.
        return ZonedDateTime.of(startDay.plusDays(trip.day), LocalTime.parse(hoursAndMinutes), zone);
    }

    Map<String, Object> searchTrip(Trip trip, List<Object> pickups) {
        Driver driver = driver(trip.driverId);
        return map("id", trip.id, "drop_location", trip.dropLocation,
                "available_seat_count", trip.availableSeatCount, "driver", driver(driver),
                "car_type", map("car_name", driver.car.carName, "vehicle_image", imageUrl),
                "long_trip_pickup", pickups);
    }

    Map<String, Object> searchPickup(Trip trip, Pickup pickup, Rider rider, ZonedDateTime time,
                                     double[] from, double[] to) {
        Map<String, Object> item = map("id", pickup.id, "long_trip_id", trip.id,
                "pickup_location", pickup.location, "drop_location", trip.dropLocation,
                "pickup_lat", String.valueOf(pickup.lat), "pickup_lng", String.valueOf(pickup.lng),
                "drop_lat", String.valueOf(trip.dropLat), "drop_lng", String.valueOf(trip.dropLng),
                "base_fare", pickup.baseFare, "pickup_time", time.format(TIME_FORMAT),
                "pick_distance", distance(from[0], from[1], pickup.lat, pickup.lng),
                "drop_distance", distance(to[0], to[1], trip.dropLat, trip.dropLng),
                "booked_seats", pickup.bookedSeats);
        putCurrency(item, rider);
        return item;
    }

    Map<String, Object> historyItem(Booking booking, Rider rider) {
        Trip trip = trip(booking.longTripId);
        Pickup pickup = trip.pickup(booking.longTripPickupId);
        Map<String, Object> cancel = null;
        if (booking.cancel != null) {
            cancel = map("refund_amount", booking.cancel.refundAmount,
                    "refund_status", booking.cancel.refundStatus,
                    "admin_comments", booking.cancel.adminComments,
                    "currency_code", rider.currencyCode, "currency_symbol", rider.currencySymbol);
        }
        Map<String, Object> item = map("id", booking.id, "long_trip_id", trip.id,
                "long_trip_pickup_id", pickup.id, "user_id", Integer.parseInt(booking.userId),
                "no_of_seats", booking.noOfSeats, "pickup_location", pickup.location,
                "drop_location", trip.dropLocation,
                "pickup_time", time(trip, pickup.time).format(TIME_FORMAT),
                "drop_time", time(trip, trip.dropTime).format(TIME_FORMAT),
                "base_fare", pickup.baseFare, "subtotal", booking.subtotal,
                "service_fee", booking.serviceFee, "wallet_amount", booking.walletAmount,
                "total_fare", booking.totalFare, "payment_mode", booking.paymentMode,
                "payment_status", booking.paymentStatus, "transaction_id", booking.transactionId,
                "driver_payout", booking.driverPayout, "driver_commission", booking.driverCommission,
                "status", booking.status, "cancel", cancel,
                "long_trip", historyTrip(trip, rider), "long_trip_pickup", historyPickup(trip, pickup, rider));
        putCurrency(item, rider);
        return item;
    }

    private Map<String, Object> historyTrip(Trip trip, Rider rider) {
        Driver driver = driver(trip.driverId);
        Pickup first = trip.pickups.get(0);
        Map<String, Object> item = map("id", trip.id, "driver_id", trip.driverId,
                "no_of_seats", trip.noOfSeats, "available_seat_count", trip.availableSeatCount,
                "pickup_location", first.location, "drop_location", trip.dropLocation,
                "pickup_time", time(trip, first.time).format(TIME_FORMAT), "trip_start", trip.tripStart,
                "status", trip.status, "car_id", driver.car.id, "driver_payout", trip.driverPayout,
                "car_type", map("id", driver.car.id, "car_name", driver.car.carName,
                        "vehicle_image", imageUrl, "vehicle_category", driver.car.vehicleCategory),
                "driver", driver(driver));
        putCurrency(item, rider);
        return item;
    }

    private Map<String, Object> historyPickup(Trip trip, Pickup pickup, Rider rider) {
        Map<String, Object> item = map("id", pickup.id, "long_trip_id", trip.id,
                "pickup_location", pickup.location, "drop_location", trip.dropLocation,
                "pickup_time", time(trip, pickup.time).format(TIME_FORMAT), "base_fare", pickup.baseFare,
                "booked_seats", String.valueOf(pickup.bookedSeats),
                "pickup_lat", String.valueOf(pickup.lat), "pickup_lng", String.valueOf(pickup.lng),
                "drop_lat", String.valueOf(trip.dropLat), "drop_lng", String.valueOf(trip.dropLng));
        putCurrency(item, rider);
        return item;
    }

    private Map<String, Object> driver(Driver driver) {
        return map("id", driver.id, "first_name", driver.firstName, "last_name", driver.lastName,
                "phone_number", driver.phoneNumber, "profile_image", imageUrl, "car_type", driver.car.carName);
    }

    private static void putCurrency(Map<String, Object> item, Rider rider) {
        item.put("currency_code", rider.currencyCode);
        item.put("currency_symbol", rider.currencySymbol);
        // original_currency_code is always the rider's own currency code. These replies therefore
        // never show an amount as converted from another currency.
        item.put("original_currency_code", rider.currencyCode);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Great-circle distance in km, rounded to 2 decimals. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371.0 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }
}
