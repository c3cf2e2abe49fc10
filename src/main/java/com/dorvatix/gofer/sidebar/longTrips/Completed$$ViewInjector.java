/*
 * Binds the fragment's recycler list and empty-list text from an inflated layout into its fields,
 * and clears both fields again on reset.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.view.View;

import butterknife.ButterKnife;

import com.dialler.rider.R;

public class Completed$$ViewInjector<T extends Completed> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup requires the id to be present in the layout.
    view = finder.findRequiredView(source, R.id.rcView, "field 'rcView'");
    target.rcView = finder.castView(view, R.id.rcView, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.listempty, "field 'listempty'");
    target.listempty = finder.castView(view, R.id.listempty, "field 'listempty'");
  }

  /**
   * Nulling both fields drops the target's references to the bound views.
   */
  @Override public void reset(T target) {
    target.rcView = null;
    target.listempty = null;
  }
}
