/*
 * Binds FareBreakdown's views once its layout is set. inject looks up each required view by id and
 * casts four of them into the activity's TextView fields. It also gives the back view a debounced
 * click listener that calls the activity's onBackPressed. reset clears only the four fields.
 */
package com.dorvatix.gofer.sidebar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dialler.rider.R;

public class FareBreakdown$$ViewInjector<T extends FareBreakdown> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, if the id is absent, so a layout
    // lacking any of these ids fails during inject.
    view = finder.findRequiredView(source, R.id.amount1, "field 'amount1'");
    target.amount1 = finder.<TextView>castView(view, R.id.amount1, "field 'amount1'");
    view = finder.findRequiredView(source, R.id.amount2, "field 'amount2'");
    target.amount2 = finder.<TextView>castView(view, R.id.amount2, "field 'amount2'");
    view = finder.findRequiredView(source, R.id.amount3, "field 'amount3'");
    target.amount3 = finder.<TextView>castView(view, R.id.amount3, "field 'amount3'");
    view = finder.findRequiredView(source, R.id.amount4, "field 'amount4'");
    target.amount4 = finder.<TextView>castView(view, R.id.amount4, "field 'amount4'");
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    // The back view is not stored; the debounced listener ignores rapid repeat taps, so one burst
    // closes the screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackPressed();
        }
      });
  }

  @Override public void reset(T target) {
    target.amount1 = null;
    target.amount2 = null;
    target.amount3 = null;
    target.amount4 = null;
  }
}
