/*
 * Binds the LongTrips activity's views. inject finds the tab layout and pager by id, casts them
 * into the target's fields, and attaches a debounced click handler to the back button. reset
 * clears the two view fields but leaves the click listener on the button view.
 */
package com.dorvatix.gofer.sidebar.longTrips;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dialler.rider.R;
import com.dorvatix.gofer.views.main.MainActivity;

public class LongTrips$$ViewInjector<T extends LongTrips> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    // findRequiredView reports the given description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public final void doClick(View view) {
          // The extra is read when the click happens, so the activity must have been started with
          // an "upcome" string extra. When it equals "upcome", back opens MainActivity carrying
          // the same extra instead of simply closing this screen.
          if (target.getIntent().getStringExtra("upcome").equals("upcome")) {
            Intent intent = new Intent(target, MainActivity.class);
            intent.putExtra("upcome", "upcome");
            target.startActivity(intent);
          } else {
            target.onBackPressed();
          }
        }
      });
  }

  @Override public void reset(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
