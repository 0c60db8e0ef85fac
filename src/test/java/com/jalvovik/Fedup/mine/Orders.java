package com.jalvovik.Fedup.mine;

import fedup.server.ApiServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders of a user put where the server keeps them (user.data "orders"), as the complaint flow
 * leaves a submitted order: id, order_no, cptype, flightData, state, status 1.
 */
public final class Orders {

    private static int nextId = 7000;

    private Orders() {
    }

    /** A submitted order in this state (0 awaiting review, 1 processing, 2 to pay, 3 completed). */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> add(ApiServer.User user, int state) {
        Map<String, Object> flight = new LinkedHashMap<>();
        flight.put("dCode", "PEK");
        flight.put("aCode", "FRA");
        flight.put("fnum", "CA931");
        flight.put("fdate", "2026-12-01");
        List<Object> flights = new ArrayList<>();
        flights.add(flight);
        int id = nextId++;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(id));
        order.put("order_no", "FD" + id);
        order.put("cptype", "Delay");
        order.put("flightData", flights);
        order.put("state", state);
        order.put("status", 1);
        ((List<Map<String, Object>>) user.data.computeIfAbsent("orders", k -> new ArrayList<>())).add(order);
        return order;
    }
}
