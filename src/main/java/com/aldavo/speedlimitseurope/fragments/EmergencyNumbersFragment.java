/*
 * Shows the police, ambulance and fire numbers for one country and places a phone call when a
 * button is tapped. setCountryKey has to be called before the view is built. After views are
 * bound, setUpNumbers looks up that country's numbers in the injected collection, writes them into
 * the three buttons and asks for CALL_PHONE if it is not yet granted. Each click handler reads the
 * stored numbers and goes through call, which starts the call only while the permission is held.
 */
package com.aldavo.speedlimitseurope.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.aldavo.speedlimitseurope.R;
import com.aldavo.speedlimitseurope.custom_controls.ControlEmergencyButton;
import com.aldavo.speedlimitseurope.model.EmergencyNumbers;
import com.aldavo.speedlimitseurope.model.EmergencyNumbersCollection;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_emergency_numbers)
public class EmergencyNumbersFragment extends Fragment {
    /**
     * Tag sent with the CALL_PHONE request; because the request is made through getActivity(), the
     * answer reaches the activity's permission-result callback carrying this code.
     */
    private static final int MAKE_CALL_PERMISSION_REQUEST_CODE = 1;
    @ViewById
    ControlEmergencyButton policeButton, ambulanceButton, fireButton;

    /**
     * Read once by setUpNumbers after the views are bound, so it must be set before the fragment's
     * view is created.
     */
    String countryKey;
    @Bean
    EmergencyNumbersCollection emergencyNumbersCollection;
    /**
     * Filled by setUpNumbers; the three click handlers read it, so they rely on that setup having
     * already run.
     */
    EmergencyNumbers emergencyNumbers;

    /**
     * ACTION_CALL starts the call at once rather than opening the dialer, which is why CALL_PHONE
     * is checked first; without the permission the tap has no effect. For example, the number 112
     * becomes the URI tel:112.
     */
    private void call(int number) {
        if(checkPermission(Manifest.permission.CALL_PHONE)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        }
    }

    private boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Click(R.id.btnAmbulance)
    void onAmbulanceClick() {
        call(emergencyNumbers.getAmbulance());
    }

    @Click(R.id.btnFire)
    void onFireClick() {
        call(emergencyNumbers.getFire());
    }

    @Click(R.id.btnPolice)
    void onPoliceClick() {
        call(emergencyNumbers.getPolice());
    }

    @AfterViews
    void setUpNumbers() {
        emergencyNumbers = emergencyNumbersCollection.getEmergencyNumber(countryKey);
        policeButton.setNumber(emergencyNumbers.getPolice());
        ambulanceButton.setNumber(emergencyNumbers.getAmbulance());
        fireButton.setNumber(emergencyNumbers.getFire());

        // The answer to the request is not awaited here; the buttons keep working because call
        // repeats the check on every tap.
        if (!checkPermission(Manifest.permission.CALL_PHONE)) {
            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
            ActivityCompat.requestPermissions(getActivity(), permissions, MAKE_CALL_PERMISSION_REQUEST_CODE);
        }
    }

    public void setCountryKey(String countryKey) {
        this.countryKey = countryKey;
    }
}
