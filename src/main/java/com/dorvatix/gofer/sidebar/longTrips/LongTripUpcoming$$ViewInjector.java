/*
 * Binds the upcoming long-trips fragment's list view and empty-state text from its inflated layout
 * into the fragment's fields, and clears them on reset; a missing id fails binding.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.view.View;

import butterknife.ButterKnife;

import com.dialler.rider.R;

public class LongTripUpcoming$$ViewInjector<T extends LongTripUpcoming> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcView, "field 'rcView'");
        target.rcView = finder.castView(view, R.id.rcView, "field 'rcView'");
        view = finder.findRequiredView(source, R.id.listempty, "field 'listempty'");
        target.listempty = finder.castView(view, R.id.listempty, "field 'listempty'");
    }

    /**
     * Nulls both fields so the fragment drops its view references.
     */
    @Override
    public void reset(T target) {
        target.rcView = null;
        target.listempty = null;
    }
}
