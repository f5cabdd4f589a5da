/*
 * Concrete subclass of EmergencyNumbersFragment, created through builder(), that does the
 * injection and view wiring. onCreate injects the EmergencyNumbersCollection bean and registers
 * this object for view notifications. onCreateView stores the root view in contentView_, which
 * internalFindViewById searches. onViewCreated then fires the notifier, and onViewChanged finds
 * the three buttons, attaches listeners that forward to the parent's click handlers and runs
 * setUpNumbers. onDestroyView clears contentView_ and the button fields, so lookups return null
 * until a new view exists.
 */
package com.aldavo.speedlimitseurope.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.model.EmergencyNumbersCollection_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmergencyNumbersFragment_
        extends EmergencyNumbersFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier: onCreate makes it the current one so the registration in init_ lands
     * on it, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looked up by the layout ids btnPolice, btnAmbulance and btnFire; a null result leaves
        // that button without a click listener.
        policeButton = hasViews.internalFindViewById(R.id.btnPolice);
        ambulanceButton = hasViews.internalFindViewById(R.id.btnAmbulance);
        fireButton = hasViews.internalFindViewById(R.id.btnFire);
        if (policeButton!= null) {
            policeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EmergencyNumbersFragment_.this.onPoliceClick();
                }
            });
        }
        if (ambulanceButton!= null) {
            ambulanceButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EmergencyNumbersFragment_.this.onAmbulanceClick();
                }
            });
        }
        if (fireButton!= null) {
            fireButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EmergencyNumbersFragment_.this.onFireClick();
                }
            });
        }
        // Comes after the lookups because setUpNumbers writes a number into each of the three
        // buttons.
        setUpNumbers();
    }

    public static EmergencyNumbersFragment_.FragmentBuilder_ builder() {
        return new EmergencyNumbersFragment_.FragmentBuilder_();
    }

    /**
     * Registers the view listener and injects the beans before the fragment is created.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injected before super.onCreate runs, so the collection is ready well before setUpNumbers
        // reads it after view creation.
        emergencyNumbersCollection = EmergencyNumbersCollection_.getInstance_(getActivity());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns whichever notifier was current; it is put back after
        // super.onCreate, so only registrations made during this call go to this instance's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent takes precedence; otherwise the emergency layout is
        // inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_emergency_numbers, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done after super, so internalFindViewById returns null and no button fields point at
        // views that are no longer shown.
        contentView_ = null;
        policeButton = null;
        ambulanceButton = null;
        fireButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this as the HasViews source, which triggers onViewChanged: the view lookups, the
        // listeners and then setUpNumbers.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<EmergencyNumbersFragment_.FragmentBuilder_, EmergencyNumbersFragment>
    {

        @Override
        public EmergencyNumbersFragment build() {
            EmergencyNumbersFragment_ fragment_ = new EmergencyNumbersFragment_();
            // args is the Bundle held by the FragmentBuilder base class; countryKey is not part of
            // it and still has to be supplied through setCountryKey.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
