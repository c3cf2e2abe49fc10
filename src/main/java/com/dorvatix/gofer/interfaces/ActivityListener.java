/*
 * Lets a page reach its host as a concrete LongTrips, with no cast needed.
 */
package com.dorvatix.gofer.interfaces;

import com.dorvatix.gofer.sidebar.longTrips.LongTrips;

/**
 * Implemented by the screen that hosts the long-trip history pages, so the pages can reach it.
 */
public interface ActivityListener {
    LongTrips getActivity();
}
