/*
 * Shows fare components for one car picked from a list sent in the launching intent. onCreate sets
 * the layout, binds the views, and has the app component inject dependencies. It then reads the
 * "list" and "position" extras and writes currency-prefixed values into the four text fields.
 * Going back plays a slide animation.
 */
package com.dorvatix.gofer.sidebar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dialler.rider.R;
import com.dorvatix.gofer.session.SessionManager;
import com.dorvatix.gofer.datamodels.main.NearestCar;
import com.dorvatix.gofer.network.AppController;

import java.util.ArrayList;

public class FareBreakdown extends AppCompatActivity {

    @InjectView(R.id.amount1) public TextView amount1;
    @InjectView(R.id.amount2) public TextView amount2;
    @InjectView(R.id.amount3) public TextView amount3;
    @InjectView(R.id.amount4) public TextView amount4;
    public SessionManager sessionManager;
    public ArrayList<NearestCar> nearestCars;
    public int position = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_breakdown);
        // Must follow setContentView, because binding searches the inflated layout for the ids.
        ButterKnife.inject(this);

        // Nothing in this class assigns sessionManager, so this must run before the amounts are
        // set.
        AppController.getAppComponent().inject(this);
        // The cast assumes the extra is an ArrayList of NearestCar; if the extra is null, the get
        // calls below throw.
        nearestCars = (ArrayList<NearestCar>) getIntent().getSerializableExtra("list");
        // A missing extra yields 0, the first car; an index past the list's end makes get throw.
        position = getIntent().getIntExtra("position",0);
        // Each text is the symbol string concatenated with the getter's value, so a symbol "$" and
        // a base fare of 5 give "$5".
        amount1.setText(sessionManager.getCurrencySymbol()+nearestCars.get(position).getBaseFare());
        amount2.setText(sessionManager.getCurrencySymbol()+nearestCars.get(position).getBaseFare());
        amount3.setText(sessionManager.getCurrencySymbol()+nearestCars.get(position).getPerMin());
        amount4.setText(sessionManager.getCurrencySymbol()+nearestCars.get(position).getPerKm());

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so this slide pair replaces the default closing
        // transition.
        overridePendingTransition(R.anim.ub__slide_in_left,R.anim.ub__slide_out_right);
    }
}
